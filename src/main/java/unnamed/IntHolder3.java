/*
 * Wraps a fixed int returned by getValue; release does nothing.
 */
package unnamed;

public final class IntHolder3 implements IntHolder {
    public final int value;

    public IntHolder3(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    @Override
    public void release() {
    }
}
