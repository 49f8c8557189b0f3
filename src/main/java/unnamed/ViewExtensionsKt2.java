package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ViewExtensionsKt2 {
    @NonNull2
    public static final ViewDragger findBinding(@NonNull2 View $this$findBinding) {
        Intrinsics.checkNotNullParameter($this$findBinding, "<this>");
        return ViewDragger.Companion.from($this$findBinding);
    }
}
