package selnonor.omnimobs.entities.interfaces;

/**
 * Marker for Selnonor entities.
 */
public interface ISelnonor
{
}
