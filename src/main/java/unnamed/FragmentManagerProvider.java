package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * The returned FragmentManager may be null, so callers must check.
 */
public interface FragmentManagerProvider {

    @Nullable2
    FragmentManager getFragmentManager();
}
