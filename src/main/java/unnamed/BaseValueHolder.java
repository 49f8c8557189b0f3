package unnamed;

/**
 * Holds one nullable ShareChannelBase; get and set do no checks.
 */
public abstract class BaseValueHolder {
    @Nullable2
    public ShareChannelBase value;

    @Nullable2
    public final ShareChannelBase getValue() {
        return this.value;
    }

    public final void setValue(@Nullable2 ShareChannelBase shareChannelBase) {
        this.value = shareChannelBase;
    }
}
