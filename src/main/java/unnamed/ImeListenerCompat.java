package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keyboard height from the window's IME insets (Android 13 and above, where the room's send panel
 * does not measure it with KeyboardPopupWindow). The listener gets the IME height and whether the
 * keyboard shows, as KeyboardPopupWindow reports them.
 */
public final class ImeListenerCompat {
    private ImeListenerCompat() {
    }

    public static void register(@Nullable Context context, @Nullable final KeyboardHeightChangeListener listener) {
        if (!(context instanceof Activity) || listener == null) {
            return;
        }
        View decorView = ((Activity) context).getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, insets) -> {
            int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            listener.onKeyboardHeightChanged(height, insets.isVisible(WindowInsetsCompat.Type.ime()));
            return ViewCompat.onApplyWindowInsets(v, insets);
        });
    }
}
