/*
 * Exposes a host container's fragment manager and container view; either may be null.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.annotation.Nullable;

/**
 * 宿主容器往外暴露的
 */
public interface FragmentHost2 {
    @Nullable
    FragmentManager getFragmentManager();
    @Nullable
    ViewGroup getContainerView();
}
