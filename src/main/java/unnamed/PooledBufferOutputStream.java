/*
 * Buffers writes to a wrapped stream in a byte array borrowed from an ArrayPool, which is 65536
 * bytes unless a size is given. Data collects in buffer and is pushed to out when the buffer
 * fills, on flush or on close. Close also returns the array to the pool.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferOutputStream extends OutputStream {
  @NonNull
  public final OutputStream out;
  public ArrayPool pool;
  public byte[] buffer;
  /**
   * Number of bytes held at the start of buffer that have not yet been written to out; flushBuffer
   * resets it to 0.
   */
  public int position;

  public PooledBufferOutputStream(@NonNull OutputStream out, @NonNull ArrayPool byteArrayPool) {
    this(out, byteArrayPool, 65536);
  }

  @VisibleForTesting
  public PooledBufferOutputStream(
      @NonNull OutputStream out, ArrayPool byteArrayPool, int bufferSize) {
    this.out = out;
    pool = byteArrayPool;
    buffer = byteArrayPool.get(bufferSize, byte[].class);
  }

  @Override
  public void write(@NonNull byte[] b) throws IOException {
    write(b, 0, b.length);
  }

  @Override
  public void write(@NonNull byte[] b, int offset, int length) throws IOException {
    int remainingLength = length;
    int currentOffset = 0;

    do {
      // Despite its name, this is the number of bytes from b still to be written, not the free
      // space in the buffer.
      int availableBufferBytes = remainingLength - currentOffset;
      int writeOffset = currentOffset + offset;
      // When nothing is pending, a write at least one buffer long skips the buffer: at position 0,
      // 70000 bytes against a 65536 buffer go straight to out. Otherwise data is copied in chunks.
      // With 60000 bytes pending, 5536 fill and flush the buffer, and the remaining 4464 stay
      // buffered.
      if (position == 0 && availableBufferBytes >= buffer.length) {
        out.write(b, writeOffset, availableBufferBytes);
        return;
      } else {
        int writeSizeBytes = Math.min(availableBufferBytes, buffer.length - position);
        System.arraycopy(b, writeOffset, buffer, position, writeSizeBytes);
        position += writeSizeBytes;
        currentOffset += writeSizeBytes;
        flushIfFull();
      }
    } while (currentOffset < length);
  }

  public final void flushBuffer() throws IOException {
    if (position > 0) {
      out.write(buffer, 0, position);
      position = 0;
    }
  }

  public final void flushIfFull() throws IOException {
    if (position == buffer.length) {
      flushBuffer();
    }
  }

  @Override
  public void write(int oneByte) throws IOException {
    buffer[position++] = (byte) oneByte;
    flushIfFull();
  }

  public final void releaseBuffer() {
    if (buffer != null) {
      pool.put(buffer);
      buffer = null;
    }
  }

  @Override
  public void close() throws IOException {
    try {
      // Our buffer isn't a part of the buffered stream, flush and close are independent.
      flush();
    } finally {
      out.close();
    }
    releaseBuffer();
  }

  @Override
  public void flush() throws IOException {
    flushBuffer();
    out.flush();
  }
}
