package unnamed;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

/**
 * Whether desktop shortcuts can be made: -1 when the launcher refuses them (the user is sent to the settings), 0 when
 * it takes them.
 */
public class ShortcutPermissionChecker {

    public static int getPermissionState(Context context) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context) ? 0 : -1;
    }
}
