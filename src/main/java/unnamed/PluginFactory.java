package unnamed;

import androidx.fragment.app.Fragment;

/**
 * <p>Factory that creates a Fragment
 */
public interface PluginFactory {
    /**
     * Implementations must never return null.
     */
    @NonNull2
    Fragment create();
}
