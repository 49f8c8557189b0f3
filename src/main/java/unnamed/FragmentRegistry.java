package unnamed;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Holds the native game fragment that was created last (AbsGameNativeFragment registers itself in
 * onCreate). Held weakly, so a destroyed fragment is not kept.
 */
public final class FragmentRegistry {
    private static WeakReference<Fragment> current;

    private FragmentRegistry() {
    }

    public static void register(Fragment fragment) {
        current = new WeakReference<>(fragment);
    }
}
