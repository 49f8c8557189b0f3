package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ConversionsKt {
    @NonNull2
    public static final Hu0 asWrapper(@NonNull2 Xk2 $this$asWrapper) {
        Intrinsics.checkNotNullParameter($this$asWrapper, "<this>");
        return new Hu0($this$asWrapper);
    }
}
