/*
 * Wraps a source in an InflaterSource, following Kotlin's pattern for a function with a default
 * argument.
 */
package unnamed;

import java.util.zip.Inflater;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import okio.Source;

/**
 * Returns a source that inflates another source with the given {@link Inflater}.
 */
public final class InflaterSourceKt {

    @NonNull
    public static final InflaterSource inflaterSource(@NonNull Source streamSource, @NonNull Inflater inflater) {
        // "<this>" names the receiver of the extension function; a null source throws before
        // anything is built.
        Intrinsics.checkNotNullParameter(streamSource, "<this>");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return new InflaterSource(streamSource, inflater);
    }

    /**
     * Default-argument bridge: if bit 1 of i is set, no inflater was given and a new one is made;
     * e.g. i = 1 replaces inflater, i = 0 keeps it, and obj is not read.
     */
    public static InflaterSource inflaterSource$default(Source streamSource, Inflater inflater, int i, Object obj) {
        if ((i & 1) != 0) {
            inflater = new Inflater();
        }
        Intrinsics.checkNotNullParameter(streamSource, "<this>");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return new InflaterSource(streamSource, inflater);
    }
}
