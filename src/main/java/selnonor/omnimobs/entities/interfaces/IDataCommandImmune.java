package selnonor.omnimobs.entities.interfaces;

/**
 * Marker for entities whose NBT should not be modifiable through the /data command.
 */
public interface IDataCommandImmune
{
}
