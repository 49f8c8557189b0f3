package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.common.base.Preconditions;

/** Common implementation for {@link HashSink} instances that always use little endian order. */
@NonNullByDefault2
public abstract class LittleEndianByteSink extends ByteSinkBase {

  /**
   * Eight bytes of scratch space hold the widest value written, a long. Multi-byte values come out
   * low byte first.
   */
  public final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

  @TraceMarker
  @Override
  public HashSink writeByte(byte b) {
    putByte(b);
    return this;
  }

  @TraceMarker
  @Override
  public HashSink writeBytes(byte[] bytes) {
    Preconditions.checkNotNull(bytes);
    writeArray(bytes);
    return this;
  }

  @TraceMarker
  @Override
  public HashSink writeChar(char c) {
    // Example: 'A' (0x0041) is written as 0x41 and then 0x00.
    buffer.putChar(c);
    return flushBuffer(2);
  }

  @TraceMarker
  @Override
  public HashSink writeBytesRange(byte[] bytes, int off, int len) {
    // Checks that off through off + len lies within bytes before any byte is written.
    Preconditions.checkPositionIndexes(off, off + len, bytes.length);
    writeRaw(bytes, off, len);
    return this;
  }

  @TraceMarker
  @Override
  public HashSink writeByteBuffer(ByteBuffer b) {
    writeBuffer(b);
    return this;
  }

  @TraceMarker
  @Override
  public HashSink putInt(int i) {
    buffer.putInt(i);
    return flushBuffer(4);
  }

  @TraceMarker
  @Override
  public HashSink putLong(long l) {
    buffer.putLong(l);
    return flushBuffer(8);
  }

  @TraceMarker
  @Override
  public HashSink putShort(short s) {
    buffer.putShort(s);
    return flushBuffer(2);
  }

  @TraceMarker
  public final HashSink flushBuffer(int bytes) {
    try {
      writeRaw(buffer.array(), 0, bytes);
    } finally {
      BufferHelper.clear(buffer);
    }
    return this;
  }

  /** Subclasses must implement this method to write a single byte. */
  public abstract void putByte(byte b);

  /**
   * Writes the remaining bytes from the given {@link ByteBuffer}.
   *
   * <p>This method "consumes" the bytes from the buffer as if they were "read" from it. The default
   * implementation is correct, but can be overridden for performance. Be sure to update the buffer
   * according to the number of bytes written.
   */
  public void writeBuffer(ByteBuffer b) {
    // A heap buffer is written straight from its backing array, starting at arrayOffset() +
    // position(). Moving the position to the limit then marks those bytes as consumed.
    if (b.hasArray()) {
      this.writeRaw(b.array(), b.arrayOffset() + b.position(), b.remaining());
      BufferHelper.setPosition(b, b.limit());
    } else {
      // Without an array, each get() moves the position on, so the buffer ends up consumed as
      // well.
      for (int bytes = b.remaining(); bytes > 0; bytes--) {
        this.putByte(b.get());
      }
    }
  }

  /**
   * Writes all of the bytes from the given {@code byte[]}.
   *
   * <p>The default implementation is correct, but can be overridden for performance.
   */
  public void writeArray(byte[] bytes) {
    this.writeRaw(bytes, 0, bytes.length);
  }

  /**
   * Writes a range from the given {@code byte[]}.
   *
   * <p>The default implementation is correct, but can be overridden for performance.
   */
  public void writeRaw(byte[] bytes, int off, int len) {
    // Writes one byte at a time and does no range check of its own.
    for (int i = off; i < off + len; i++) {
      putByte(bytes[i]);
    }
  }
}
