/*
 * Gives each thread its own 1024-char scratch array, created on that thread's first get and then
 * returned again on every later call from it.
 */
package unnamed;

import java.util.Objects;
import com.google.common.annotations.GwtCompatible;

/**
 * 每个线程持有一个可复用的字符缓冲区
 *
 */
@NonNullByDefault2
@GwtCompatible(emulated = true)
public final class CharArrayPool {
    public static final ThreadLocal<char[]> CHAR_BUFFER = new ThreadLocal<char[]>() {
        @Override
        public char[] initialValue() {
            return new char[1024];
        }
    };

    public static char[] getCharBuffer() {
        return Objects.requireNonNull(CHAR_BUFFER.get());
    }
}
