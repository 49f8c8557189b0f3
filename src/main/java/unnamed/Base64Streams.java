/*
 * Exposes Kotlin's Base64 stream extension functions to Java callers as static methods. Each
 * method checks both arguments for null with Kotlin's intrinsics, throwing before any stream is
 * wrapped, then returns a stream that decodes or encodes through the given Base64 variant while
 * reading from or writing to the wrapped stream.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.encoding.Base64;
import kotlin.io.encoding.ExperimentalEncodingApi;
import kotlin.io.encoding.StreamEncodingKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

public class Base64Streams {
    @ExperimentalEncodingApi
    @SinceKotlin(version = "1.8")
    @NonNull
    public static final InputStream decodingInputStream(@NonNull InputStream inputStream, @NonNull Base64 base64) {
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        Intrinsics.checkNotNullParameter(base64, "base64");
        return StreamEncodingKt.decodingWith(inputStream, base64);
    }

    @ExperimentalEncodingApi
    @SinceKotlin(version = "1.8")
    @NonNull
    public static final OutputStream encodingOutputStream(@NonNull OutputStream outputStream, @NonNull Base64 base64) {
        Intrinsics.checkNotNullParameter(outputStream, "<this>");
        Intrinsics.checkNotNullParameter(base64, "base64");
        return StreamEncodingKt.encodingWith(outputStream, base64);
    }
}
