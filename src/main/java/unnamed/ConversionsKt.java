/*
 * Wraps a non-null Xk2 in a new Hu0; a null receiver makes the parameter check throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
public final class ConversionsKt {
    @NonNull
    public static final Hu0 asWrapper(@NonNull Xk2 $this$asWrapper) {
        Intrinsics.checkNotNullParameter($this$asWrapper, "<this>");
        return new Hu0($this$asWrapper);
    }
}
