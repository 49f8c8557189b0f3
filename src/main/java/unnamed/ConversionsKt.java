package unnamed;

import androidx.annotation.NonNull;

public final class ConversionsKt {
    @NonNull
    public static final Hu0 asWrapper(@NonNull Xk2 $this$asWrapper) {
        QY0.p($this$asWrapper, "<this>");
        return new Hu0($this$asWrapper);
    }
}
