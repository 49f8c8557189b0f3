/*
 * Holds two byte arrays as passed in, by reference, with no copying; they are exposed both as
 * public final fields and through getters.
 */
package unnamed;

/**
 * Simple pair consisting of two byte arrays.
 */
public final class ByteArrayPair {

    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public byte[] getFirst() {
        return first;
    }

    public byte[] getSecond() {
        return second;
    }
}
