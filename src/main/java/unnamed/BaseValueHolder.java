/*
 * Abstract holder of one nullable ShareChannelBase, read and replaced through final accessors.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class BaseValueHolder {
    @Nullable
    public ShareChannelBase value;

    @Nullable
    public final ShareChannelBase getValue() {
        return this.value;
    }

    public final void setValue(@Nullable ShareChannelBase shareChannelBase) {
        this.value = shareChannelBase;
    }
}
