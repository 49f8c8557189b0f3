package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

public final class ViewExtensionsKt2 {
    @NonNull
    public static final ViewDragger findBinding(@NonNull View $this$findBinding) {
        QY0.p($this$findBinding, "<this>");
        return ViewDragger.Companion.from($this$findBinding);
    }
}
