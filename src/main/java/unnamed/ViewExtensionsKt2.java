package unnamed;

import android.view.View;

public final class ViewExtensionsKt2 {
    @NonNull2
    public static final ViewDragger findBinding(@NonNull2 View $this$findBinding) {
        QY0.p($this$findBinding, "<this>");
        return ViewDragger.Companion.from($this$findBinding);
    }
}
