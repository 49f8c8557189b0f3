/*
 * Presents either a byte array range or a java.nio ByteBuffer behind one buffer API with a size, a
 * read position and access to the backing storage. The static factories return anonymous
 * subclasses. wrap(byte[]) and wrapChecked both end in wrapRange, which keeps its own position
 * counter over the range. wrap(ByteBuffer) forwards each call to the buffer, so its position and
 * size are the buffer's own.
 */
package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;
import java.nio.ByteBuffer;

@CheckReturnValue
public abstract class AllocatedBuffer {
    public AllocatedBuffer() {
    }

    /**
     * Both factories return the backing storage itself rather than a copy, so writes to the
     * returned array change the wrapped data. The valid bytes start at getArrayOffset.
     */
    public abstract byte[] toByteArray();

    public abstract int getArrayOffset();

    public abstract boolean hasArray();

    public abstract boolean isDirect();

    public abstract int size();

    public abstract ByteBuffer asByteBuffer();

    public abstract int getPosition();

    /**
     * The class asks callers to use return values; this setter is exempt because it returns the
     * same instance for chaining.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public abstract AllocatedBuffer setPosition( final int position);

    public abstract int remaining();

    public static AllocatedBuffer wrap( final byte[] bytes) {
        return wrapRange(bytes, 0, bytes.length);
    }

    /**
     * Checks bounds before wrapping. For bytes.length 10, offset 8 and length 4, the end 12
     * exceeds 10, so it throws IndexOutOfBoundsException naming all three values. wrapRange itself
     * checks nothing.
     */
    public static AllocatedBuffer wrapChecked( final byte[] bytes,  int offset,  int length) {
        int totalSize = bytes.length;
        if (offset >= 0 && length >= 0 && offset + length <= totalSize) {
            return wrapRange(bytes, offset, length);
        } else {
            Object[] args = new Object[]{totalSize, offset, length};
            String message = String.format("bytes.length=%d, offset=%d, length=%d", args);
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static AllocatedBuffer wrap( final ByteBuffer buffer) {
        java.util.Objects.requireNonNull(buffer, "buffer");
        return new AllocatedBuffer() {
            public byte[] toByteArray() {
                // ByteBuffer.array throws when the buffer has no accessible array, so hasArray
                // should be checked first.
                return buffer.array();
            }

            public int getArrayOffset() {
                return buffer.arrayOffset();
            }

            public boolean hasArray() {
                return buffer.hasArray();
            }

            public boolean isDirect() {
                return true;
            }

            public int size() {
                return buffer.limit();
            }

            public ByteBuffer asByteBuffer() {
                return buffer;
            }

            public int getPosition() {
                return buffer.position();
            }

            // The cast to Buffer calls Buffer.position, which keeps the call usable on runtimes
            // where ByteBuffer has no covariant override.
            public AllocatedBuffer setPosition( int position) {
                ((java.nio.Buffer) buffer).position(position);
                return this;
            }

            public int remaining() {
                return buffer.remaining();
            }
        };
    }

    public static AllocatedBuffer wrapRange( final byte[] bytes, final int offset, final int length) {
        return new AllocatedBuffer() {
            // Read position within the range. It starts at 0 and setPosition keeps it between 0
            // and length. It counts from the start of the range, not from offset.
            public int position;

            public byte[] toByteArray() {
                return bytes;
            }

            public int getArrayOffset() {
                return offset;
            }

            public boolean hasArray() {
                return true;
            }

            public boolean isDirect() {
                return false;
            }

            public int size() {
                return length;
            }

            public ByteBuffer asByteBuffer() {
                throw new UnsupportedOperationException();
            }

            public int getPosition() {
                return this.position;
            }

            public AllocatedBuffer setPosition( int position) {
                if (position >= 0 && position <= length) {
                    this.position = position;
                    return this;
                } else {
                    throw new IllegalArgumentException("Invalid position: " + position);
                }
            }

            // With length 5 and position 2 this gives 3.
            public int remaining() {
                return length - this.position;
            }
        };
    }
}
