package unnamed;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;

/**
 * <p>Factory that creates a Fragment
 */
public interface PluginFactory {
    /**
     * Implementations must never return null.
     */
    @NonNull
    Fragment create();
}
