/*
 * Contract for a host that handles reload and back, exposing a possibly null Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

public interface FragmentHost {

    void onReload();
    void onBack();

    @Nullable Fragment getFragment();
}
