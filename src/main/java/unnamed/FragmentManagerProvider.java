/*
 * Supplies a FragmentManager on request; implementations may return null.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.annotation.Nullable;

public interface FragmentManagerProvider {

    @Nullable
    FragmentManager getFragmentManager();
}
