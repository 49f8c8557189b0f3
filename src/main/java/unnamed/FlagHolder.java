/*
 * Holds one mutable boolean so a flag can be shared and changed by reference.
 */
package unnamed;

/**
 * 标志位
 */
public class FlagHolder {
	public boolean flag;
}
