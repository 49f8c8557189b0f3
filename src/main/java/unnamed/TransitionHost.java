/*
 * Contract for a transition host: flag setters, one of them animated, an offset setter, and a
 * factory for a target view that may return null.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TransitionHost {
    void setFlags(boolean flagA, boolean flagB);

    void setOffset(float offsetX, float offsetY);

    void setFlagsAnimated(boolean animated, boolean flag);

    @Nullable
    View createTargetView(@NonNull FragmentHost host, boolean flag);
}
