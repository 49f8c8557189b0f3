/*
 * Wraps another OutputStream and runs every write through a CompressionCodec, keeping one
 * CodecState for the life of the stream. syncMode is fixed at construction and decides whether
 * processSync or process is called. Each non-empty write hands its bytes to the codec, then copies
 * whatever output the codec reports as pending into the wrapped stream. close first sends a length
 * of -1 as the end of input, then drains and flushes, so output that the end signal produces still
 * reaches the wrapped stream before it is closed.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 每次写入的数据立即送入 {@link CompressionCodec} 处理，输出立即写入底层流。
 */
public class BaseCipherStream extends FilterOutputStream {

  /**
   * Reused by write(int) so a single byte can take the array path without allocating; finish
   * passes it with length -1.
   */
  public final byte[] singleByte = new byte[1];

  public final CompressionCodec codec;
  /**
   * Passed to every codec call, so successive writes continue the same codec run.
   */
  public final CompressionCodec.CodecState codecState = new CompressionCodec.CodecState();
  public final boolean syncMode;

  /**
   * 构造输出流。
   *
   * @param downstream 底层输出流
   * @param codec      编解码器
   * @param syncMode   为 true 时使用 processSync，否则使用 process
   */
  public BaseCipherStream(final OutputStream downstream, final CompressionCodec codec, final boolean syncMode) {
    super(downstream);
    this.codec = codec;
    this.syncMode = syncMode;
  }

  /** 写入单个字节。 */
  @Override
  public void write(final int b) throws IOException {
    this.singleByte[0] = (byte) b;
    write(this.singleByte, 0, 1);
  }

  /** 写入字节数组。 */
  @Override
  public void write(final byte[] b, final int off, final int len) throws IOException {
    if (b == null) {
      throw new NullPointerException();
    }
    // Rejects bad ranges before the codec sees them; e.g. b.length 10, off 8, len 3 gives 11 > 10
    // and throws.
    if (off < 0 || len < 0 || off > b.length || off + len > b.length) {
      throw new IndexOutOfBoundsException();
    }
    // A zero-length write never reaches the codec, so only finish sends the length of -1.
    if (len > 0) {
      if (syncMode) {
        codec.processSync(b, off, len, codecState);
      } else {
        codec.process(b, off, len, codecState);
      }
      // false leaves the wrapped stream unflushed; only flush and close flush it.
      drainOutput(false);
    }
  }

  /**
   * 通知编解码器输入结束（长度 -1）。
   */
  public void finish() throws IOException {
    if (syncMode) {
      codec.processSync(singleByte, 0, -1, codecState);
    } else {
      codec.process(singleByte, 0, -1, codecState);
    }
  }

  /**
   * 排出编解码器的输出并写入底层流。
   */
  public final void drainOutput(final boolean flushUnderlying) throws IOException {
    final int pending = codec.pendingOutput(codecState);
    if (pending > 0) {
      // The buffer is sized to the pending count; readOutput may return fewer bytes, and only the
      // produced bytes are written.
      final byte[] out = new byte[pending];
      final int produced = codec.readOutput(out, 0, pending, codecState);
      if (produced > 0) {
        this.out.write(out, 0, produced);
      }
    }
    if (flushUnderlying) {
      this.out.flush();
    }
  }

  /** 结束输入、刷出剩余数据并关闭底层流。 */
  @Override
  public void close() throws IOException {
    finish();
    flush();
    out.close();
  }

  /** 刷出编解码器的待输出数据并刷底层流。 */
  @Override
  public void flush() throws IOException {
    drainOutput(true);
  }
}
