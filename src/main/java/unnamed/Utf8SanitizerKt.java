/*
 * Replaces characters that cannot be encoded as UTF-8 with ?: the text is encoded by an encoder
 * set to substitute on malformed or unmappable input, then decoded back. Example: a lone high
 * surrogate between a and b comes back as a?b.
 */
package unnamed;

import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class Utf8SanitizerKt {
    @NonNull
    public static final String sanitizeUtf8(@NonNull String text) throws java.nio.charset.CharacterCodingException {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // A fresh encoder is made on each call, since a CharsetEncoder keeps state.
        CharsetEncoder replacement = StandardCharsets.UTF_8.newEncoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
        byte[] bytes = "?".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String charBuffer = StandardCharsets.UTF_8.decode(replacement.replaceWith(bytes).encode(CharBuffer.wrap(text))).toString();
        Intrinsics.checkNotNullExpressionValue(charBuffer, "toString(...)");
        return charBuffer;
    }
}
