package unnamed;

import android.view.View;

/**
 * Callbacks that set flags and offsets and create a target view for a FragmentHost.
 */
public interface TransitionHost {
    void setFlags(boolean flagA, boolean flagB);

    void setOffset(float offsetX, float offsetY);

    void setFlagsAnimated(boolean animated, boolean flag);

    @Nullable2
    View createTargetView(@NonNull2 FragmentHost host, boolean flag);
}
