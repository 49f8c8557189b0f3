/*
 * Copies text to the system clipboard under the label "text"; a null context or a missing
 * clipboard service makes the call do nothing.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts plain text on the clipboard.
 */
public final class ClipboardHelper {

    public static void copy(String text, Context context) {
        if (context == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
