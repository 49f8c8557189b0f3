package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;
import okio.Buffer;

public final class FileChannelWrapper {
  public final FileChannel channel;

  public FileChannelWrapper(FileChannel channel) {
    this.channel = channel;
  }

  /**
   * Copies {@code numBytes} bytes starting at position {@code offset} of this wrapper's channel
   * into {@code sink}.
   */
  public void transferToChannel(long offset, Buffer sink, long numBytes) throws IOException {
    if (numBytes < 0) {
      throw new IndexOutOfBoundsException();
    }
    while (numBytes > 0) {
      long bytesTransferred = channel.transferTo(offset, numBytes, sink);
      offset += bytesTransferred;
      numBytes -= bytesTransferred;
    }
  }

  /**
   * Copies {@code numBytes} bytes from {@code source} into this wrapper's channel, starting
   * at position {@code offset}.
   */
  public void transferFromChannel(long offset, Buffer source, long numBytes) throws IOException {
    if (numBytes < 0 || numBytes > source.size()) {
      throw new IndexOutOfBoundsException();
    }
    while (numBytes > 0) {
      long bytesTransferred = channel.transferFrom(source, offset, numBytes);
      offset += bytesTransferred;
      numBytes -= bytesTransferred;
    }
  }
}
