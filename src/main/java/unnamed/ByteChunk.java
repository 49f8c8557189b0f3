/*
 * Abstract holder of a byte array and one flag byte; subclasses define how release() frees it.
 */
package unnamed;

public abstract class ByteChunk {
    public byte flag;
    public byte[] data;
    public abstract void release();
}
