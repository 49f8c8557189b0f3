package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConversionsKt {
    @NonNull
    public static final Hu0 asWrapper(@NonNull Xk2 $this$asWrapper) {
        Intrinsics.checkNotNullParameter($this$asWrapper, "<this>");
        return new Hu0($this$asWrapper);
    }
}
