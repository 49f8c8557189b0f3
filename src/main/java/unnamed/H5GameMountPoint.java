package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.soofun.h5game.H5GameHostType;

/**
 * Where an H5 game is mounted in its host activity, as {@link H5GameContainerMountPointResolver}
 * resolves it: the FragmentManager, the container view, the dialog root (null when the host
 * provides its own container), whether the host provided it, and the host's kind.
 */
public final class H5GameMountPoint {
    @NonNull
    public final FragmentActivity activity;
    @NonNull
    public final FragmentManager fragmentManager;
    @NonNull
    public final ViewGroup container;
    @Nullable
    public final ViewGroup dialogRoot;
    public final boolean hostProvided;
    @NonNull
    public final H5GameHostType hostType;

    public H5GameMountPoint(@NonNull FragmentActivity activity, @NonNull FragmentManager fragmentManager,
                            @NonNull ViewGroup container, @Nullable ViewGroup dialogRoot,
                            boolean hostProvided, @NonNull H5GameHostType hostType) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.container = container;
        this.dialogRoot = dialogRoot;
        this.hostProvided = hostProvided;
        this.hostType = hostType;
    }
}
