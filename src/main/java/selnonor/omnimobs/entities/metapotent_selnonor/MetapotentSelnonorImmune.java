package selnonor.omnimobs.entities.metapotent_selnonor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an entity class of this mod that Metapotent Selnonor never targets or erases, such as
 * the effect entities his own attacks spawn. Read at run time, and only honoured on classes under
 * selnonor.omnimobs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MetapotentSelnonorImmune {
}
