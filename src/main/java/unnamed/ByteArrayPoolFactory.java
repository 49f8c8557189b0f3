/*
 * Lets a generic array pool handle byte arrays: each element counts as one byte, so an array's
 * length equals its size in bytes, and new arrays are created at the requested length.
 */
package unnamed;

public final class ByteArrayPoolFactory implements PoolArrayAdapter<byte[]> {

    public static final String TAG = "ByteArrayPool";

    @Override
    public int getElementSizeInBytes() {
        return 1;
    }

    @Override
    public int getArrayLength(byte[] array) {
        return array.length;
    }

    @Override
    public byte[] newArray(int size) {
        return new byte[size];
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
