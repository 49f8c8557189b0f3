package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Opens another installed app by its package name (the game list's outside apps), through its
 * launcher intent. Nothing happens when the app is not installed.
 */
public final class AppLauncher {
    private AppLauncher() {
    }

    public static boolean launch(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
