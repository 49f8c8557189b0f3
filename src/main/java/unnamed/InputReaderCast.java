/*
 * Casts any object to MediaParser.InputReader and throws ClassCastException when it is not one.
 */
package unnamed;

import android.media.MediaParser;

public final class InputReaderCast {

    public static MediaParser.InputReader asInputReader(Object o) {
        return (MediaParser.InputReader) o;
    }
}
