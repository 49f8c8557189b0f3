/*
 * Offers three static entry points, create, with and createBuilder, that each return
 * SystemDialogFragment.createBuilder's builder for the given context and fragment manager; they
 * differ only in name.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

/**
 * Entry points to the system style dialog builder.
 */
public class SystemDialogBuilder {

    /**
     * Same result as with and createBuilder below, so callers may use any of the three.
     */
    public static SystemDialogFragment.Builder<SystemDialogFragment> create(Context context, FragmentManager fragmentManager) {
        return SystemDialogFragment.createBuilder(context, fragmentManager);
    }

    public static SystemDialogFragment.Builder<SystemDialogFragment> with(Context context, FragmentManager fragmentManager) {
        return SystemDialogFragment.createBuilder(context, fragmentManager);
    }

    public static SystemDialogFragment.Builder<SystemDialogFragment> createBuilder(Context context, FragmentManager fragmentManager) {
        return SystemDialogFragment.createBuilder(context, fragmentManager);
    }
}
