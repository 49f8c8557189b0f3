package unnamed;

/**
 * Base of UnsignedCompatHolder.
 */
public class UnsignedBaseType {
}
