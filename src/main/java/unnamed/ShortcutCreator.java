package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Puts a game's desktop shortcut on the home screen (DesktopShortcutShareHandler): the game's name and icon, opening the game's
 * link in the app.
 */
public class ShortcutCreator {

    /**
     * False when the launcher takes no pinned shortcuts or the game has no name or link.
     */
    public static boolean create(Context context, String gameType, String gameName, Bitmap icon, String url) {
        if (context == null || TextUtils.isEmpty(gameName) || TextUtils.isEmpty(url)
                || !ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName());
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, "game_" + gameType)
                .setShortLabel(gameName)
                .setIntent(intent);
        if (icon != null) {
            builder.setIcon(IconCompat.createWithBitmap(icon));
        }
        return ShortcutManagerCompat.requestPinShortcut(context, builder.build(), null);
    }
}
