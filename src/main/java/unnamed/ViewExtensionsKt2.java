/*
 * Static form of a Kotlin View extension that null-checks the view and returns
 * ViewDragger.Companion.create's result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt2 {
    @NonNull
    public static final ViewDragger findBinding(@NonNull View $this$findBinding) {
        Intrinsics.checkNotNullParameter($this$findBinding, "<this>");
        return ViewDragger.Companion.create($this$findBinding);
    }
}
