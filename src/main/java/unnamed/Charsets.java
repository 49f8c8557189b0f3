package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charsets every platform has. DEFAULT_CHARSET is what URIs are encoded in when none is
 * given; DEFAULT is what a connection falls back to when only coding error actions are set.
 */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset UTF_16 = StandardCharsets.UTF_16;
    public static final Charset UTF_16BE = StandardCharsets.UTF_16BE;
    public static final Charset UTF_16LE = StandardCharsets.UTF_16LE;
    public static final Charset ASCII = StandardCharsets.US_ASCII;
    public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

    public static final Charset DEFAULT_CHARSET = UTF_8;
    public static final Charset DEFAULT = ASCII;

    private Charsets() {
    }
}
