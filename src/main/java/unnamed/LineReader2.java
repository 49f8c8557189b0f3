/*
 * Reads text line by line from any Readable. It fills a 2048-char buffer and feeds it to a
 * LineSplitter, whose handleLine adds each line to a queue. readLine returns queued lines first
 * and refills only when the queue is empty.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;
import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.CheckForNull;

@GwtIncompatible
@Beta
@J2ktIncompatible
public final class LineReader2 {
  public final Readable source;
  @CheckForNull public final Reader reader;
  public final CharBuffer buffer = CharBuffer.allocate(0x800);
  public final char[] bufferArray = buffer.array();

  public final Queue<String> lines = new ArrayDeque<>();
  public final LineSplitter lineListener =
      new LineSplitter() {
        @Override
        public void handleLine(String line, String end) {
          lines.add(line);
        }
      };

  public LineReader2(Readable readable) {
    this.source = Preconditions.checkNotNull(readable);
    // Keeping a Reader lets readLine read straight into the backing array instead of going through
    // Readable.read.
    this.reader = (readable instanceof Reader) ? (Reader) readable : null;
  }

  @CheckForNull
  @TraceMarker
  public String readLine() throws IOException {
    while (lines.peek() == null) {
      ((java.nio.Buffer) buffer).clear();
      // The CharBuffer wraps bufferArray, so both branches leave the new chars in bufferArray
      // starting at index 0.
      int read = (reader != null) ? reader.read(bufferArray, 0, bufferArray.length) : source.read(buffer);
      if (read == -1) {
        // At end of input the loop stops even if the queue is still empty, so poll then returns
        // null.
        lineListener.finished();
        break;
      }
      lineListener.add(bufferArray, 0, read);
    }

    return lines.poll();
  }
}
