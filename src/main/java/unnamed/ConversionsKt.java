package unnamed;

public final class ConversionsKt {
    @NonNull2
    public static final Hu0 asWrapper(@NonNull2 Xk2 $this$asWrapper) {
        QY0.p($this$asWrapper, "<this>");
        return new Hu0($this$asWrapper);
    }
}
