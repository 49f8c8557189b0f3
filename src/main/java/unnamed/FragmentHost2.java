package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

/**
 * 宿主容器往外暴露的
 */
public interface FragmentHost2 {
    /**
     * Either value may be null, so callers check it before attaching fragments.
     */
    @Nullable2
    FragmentManager getFragmentManager();
    @Nullable2
    ViewGroup getContainerView();
}
