/*
 * Mutable holder for a single long that callers can change in place.
 */
package unnamed;

public class LongValue {

	public long value;

	public LongValue(long value) {
		this.value = value;
	}

}
