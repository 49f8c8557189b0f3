/*
 * Keeps proxied media bytes entirely in memory. append copies the old array and the new bytes into
 * a larger array and swaps it in, read serves a slice at a given offset, and complete only sets a
 * flag. Because append replaces the array rather than editing it, a read works on whichever array
 * it fetched.
 */
package unnamed;

import com.zalvotec.core.media.video.videocache.ProxyCacheException;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

public class ByteArraySource implements ProxySource2 {
   public volatile byte[] data;
   public volatile boolean completed;

   public ByteArraySource() {
      this(new byte[0]);
   }

   public ByteArraySource(byte[] bytes) {
      this.data = Preconditions3.checkNotNull(bytes);
   }

   @Override
   public long available() throws ProxyCacheException {
      return this.data.length;
   }

   @Override
   public boolean isCompleted() {
      return this.completed;
   }

   @Override
   public void append(byte[] newData, int length) throws ProxyCacheException {
      Preconditions3.checkNotNull(this.data);
      // A length of zero is accepted and appends nothing; a length larger than newData is
      // rejected.
      Preconditions3.checkArgument(length >= 0 && length <= newData.length);
      // Example: with 10 bytes stored and length 4, the new 14-byte array holds the old bytes at
      // 0..9 and newData[0..3] at 10..13.
      byte[] appendedData = Arrays.copyOf(this.data, this.data.length + length);
      System.arraycopy(newData, 0, appendedData, this.data.length, length);
      this.data = appendedData;
   }

   @Override
   public void close() throws ProxyCacheException {
   }

   @Override
   public void complete() {
      this.completed = true;
   }

   @Override
   public int read(byte[] buffer, long offset, int length) throws ProxyCacheException {
      // An offset at or past the stored length returns -1, meaning no bytes are available at that
      // position yet.
      if (offset >= this.data.length) {
         return -1;
      } else if (offset > 2147483647L) {
         throw new IllegalArgumentException("Too long offset for memory cache " + offset);
      } else {
         // ByteArrayInputStream clamps the range to the end of the array, so a request longer than
         // the remaining data returns fewer bytes.
         return new ByteArrayInputStream(this.data, (int)offset, length).read(buffer, 0, length);
      }
   }
}
