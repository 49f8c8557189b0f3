/*
 * Picks where an H5 game is mounted inside an activity: a FragmentManager, a container view and a
 * host type, wrapped in an H5GameMountPoint. An activity that implements
 * H5GameContainerHostProvider supplies both itself. A BaseWebViewActivity uses its content view,
 * and any other activity uses its window's decor view with its support FragmentManager. The method
 * returns null when the chosen case cannot supply a view or manager.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.hybrid.view.activity.BaseWebViewActivity;
import com.zalvotec.core.soofun.h5game.H5GameHostType;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 宿主 Activity → {@link H5GameMountPoint}：{@link FragmentManager} 与挂载 {@link ViewGroup}。
 * <p>规则：宿主实现 {@link H5GameContainerHostProvider} 时为
 * {@link H5GameHostType#AUDIO_ROOM}；否则 {@link BaseWebViewActivity} 使用 {@code content}，
 * 其余使用 DecorView，均使用 {@code supportFragmentManager}。</p>
 */
public final class H5GameContainerMountPointResolver {

    /**
     * Shared instance; the class keeps no state, so one instance serves every activity.
     */
    @NonNull
    public static final H5GameContainerMountPointResolver INSTANCE =
            new H5GameContainerMountPointResolver();

    /**
     * 宿主是否实现了 {@link H5GameContainerHostProvider}，仅根据 Java 类型判断。
     */
    public final boolean isH5GameHost(@NonNull FragmentActivity activity) {
        return activity instanceof H5GameContainerHostProvider;
    }

    @Nullable
    public final H5GameMountPoint resolveMountPoint(@NonNull FragmentActivity activity) {
        H5GameContainerHostProvider provider =
                activity instanceof H5GameContainerHostProvider
                        ? (H5GameContainerHostProvider) activity
                        : null;
        if (provider != null) {
            ViewGroup container = provider.getH5GameContainerView();
            // If the provider returns no container or no FragmentManager, the method logs and
            // returns null without falling back to the content or decor cases.
            if (container == null) {
                LogUtil.b("实现了H5GameContainerHostProvider接口,但是没有返回 container", "H5GameContainerMountPointResolver");
                return null;
            }
            FragmentManager fragmentManager = provider.getH5GameFragmentManager();
            if (fragmentManager == null) {
                LogUtil.b("实现了H5GameContainerHostProvider接口,但是没有返回相应的 FragmentManager", "H5GameContainerMountPointResolver");
                return null;
            }
            // Provider hosts pass null and true in the two middle positions, where the other hosts
            // pass the root view a second time and false.
            return new H5GameMountPoint(
                    activity,
                    fragmentManager,
                    container,
                    null,
                    true,
                    H5GameHostType.AUDIO_ROOM);
        }

        ViewGroup contentRoot;
        H5GameHostType hostType;

        if (activity instanceof BaseWebViewActivity) {
            hostType = H5GameHostType.BASE_WEB_ACTIVITY;
            ViewGroup dialogRoot =
                    (ViewGroup) activity.findViewById(android.R.id.content);
            // findViewById returns null when the content view is not present, and then nothing is
            // mounted.
            if (dialogRoot == null) {
                return null;
            }
            contentRoot = dialogRoot;
        } else {
            hostType = H5GameHostType.DECOR;
            View decor = activity.getWindow().getDecorView();
            // The decor view is only used when it is a ViewGroup, because views have to be added
            // to it.
            if (!(decor instanceof ViewGroup)) {
                return null;
            }
            contentRoot = (ViewGroup) decor;
        }
        return new H5GameMountPoint(
                activity,
                activity.getSupportFragmentManager(),
                contentRoot,
                contentRoot,
                false,
                hostType);
    }
}
