/*
 * Final subclass of UnsignedBaseType that adds no members.
 */
package unnamed;

public final class UnsignedCompatHolder extends UnsignedBaseType {}
