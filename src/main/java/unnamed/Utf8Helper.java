/*
 * Deprecated object that forwards to okio.Utf8 to count how many bytes a string takes in UTF-8.
 */
package unnamed;

import okio.Utf8;
import kotlin.jvm.internal.Intrinsics;
import kotlin.DeprecationLevel;
import androidx.annotation.NonNull;
import kotlin.Deprecated;
import kotlin.ReplaceWith;
import okio.Utf8;

@Deprecated(message = "changed in Okio 2.x")
public final class Utf8Helper {
    @NonNull
    public static final Utf8Helper INSTANCE = new Utf8Helper();

    /**
     * The ERROR level makes Kotlin calls fail to compile and points to the utf8Size extension.
     * Example: "aé" gives 3, because "é" takes two bytes.
     */
    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "string.utf8Size()", imports = {"okio.utf8Size"}))
    public final long utf8Size(@NonNull String string) {
        Intrinsics.checkNotNull(string, "string");
        return Utf8.size(string);
    }

    /**
     * Counts only the chars from beginIndex inclusive up to endIndex exclusive; for "aé", the
     * range 1 to 2 gives 2.
     */
    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "string.utf8Size(beginIndex, endIndex)", imports = {"okio.utf8Size"}))
    public final long utf8SizeOfRange(@NonNull String string, int beginIndex, int endIndex) {
        Intrinsics.checkNotNull(string, "string");
        return Utf8.size(string, beginIndex, endIndex);
    }
}
