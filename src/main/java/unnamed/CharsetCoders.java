/*
 * Builds charset encoders and decoders from a ConnectionConfig and applies its malformed-input and
 * unmappable-character actions. Both factories return null when the config or its charset is null,
 * so callers must handle a missing coder. Both also fall back to CodingErrorAction.REPORT for any
 * action left null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

/**
 * Factory methods for charset aware encoders and decoders.
 */
public final class CharsetCoders {

    /**
     * When both actions are null, the decoder reports bad input instead of replacing or skipping
     * it: decode(ByteBuffer) throws a CharacterCodingException on malformed bytes.
     */
    public static CharsetDecoder createDecoder(final ConnectionConfig cconfig) {
        if (cconfig == null) {
            return null;
        }
        final Charset charset = cconfig.getCharset();
        final CodingErrorAction malformed = cconfig.getMalformedInputAction();
        final CodingErrorAction unmappable = cconfig.getUnmappableInputAction();
        if (charset != null) {
            final CharsetDecoder decoder = charset.newDecoder();
            decoder.onMalformedInput(
                    malformed != null ? malformed : CodingErrorAction.REPORT);
            decoder.onUnmappableCharacter(
                    unmappable != null ? unmappable : CodingErrorAction.REPORT);
            return decoder;
        } else {
            return null;
        }
    }

    /**
     * Works like createDecoder but for encoding. The error actions are read only after a charset
     * is known to exist, and the REPORT fallback is the same.
     */
    public static CharsetEncoder createEncoder(final ConnectionConfig cconfig) {
        if (cconfig == null) {
            return null;
        }
        final Charset charset = cconfig.getCharset();
        if (charset != null) {
            final CodingErrorAction malformed = cconfig.getMalformedInputAction();
            final CodingErrorAction unmappable = cconfig.getUnmappableInputAction();
            final CharsetEncoder encoder = charset.newEncoder();
            encoder.onMalformedInput(
                    malformed != null ? malformed : CodingErrorAction.REPORT);
            encoder.onUnmappableCharacter(
                    unmappable != null ? unmappable : CodingErrorAction.REPORT);
            return encoder;
        } else {
            return null;
        }
    }

}
