/*
 * Fixed-capacity byte buffer: append writes at the current size and then moves it forward, and
 * toByteArray copies the result into a new array sized by computeSize.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The backing array is allocated once and never grows; an append at index capacity throws
 * ArrayIndexOutOfBoundsException.
 */
public final class ByteArrayBuilder extends BaseArrayBuffer<byte[]> {
    @NonNull
    public final byte[] data;

    public ByteArrayBuilder(int capacity) {
        super(capacity);
        this.data = new byte[capacity];
    }

    public final void append(byte value) {
        byte[] accessor$iv = this.data;
        int i$iv = getSize();
        setSize(i$iv + 1);
        accessor$iv[i$iv] = value;
    }

    @Override
    public int getSpreadSize(@NonNull byte[] $this$spreadSize) {
        Intrinsics.checkNotNullParameter($this$spreadSize, "<this>");
        // The spread size of a byte array is its length.
        return $this$spreadSize.length;
    }

    @NonNull
    public final byte[] toByteArray() {
        return spreadInto(this.data, new byte[computeSize()]);
    }
}
