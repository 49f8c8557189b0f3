package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/**
 * 宿主 Activity 自己提供 H5 游戏的挂载容器与 FragmentManager（语音房）；
 * 见 {@link H5GameContainerMountPointResolver}。
 */
public interface H5GameContainerHostProvider {
    @Nullable
    ViewGroup getH5GameContainerView();

    @Nullable
    FragmentManager getH5GameFragmentManager();
}
