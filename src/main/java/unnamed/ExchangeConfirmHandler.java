package unnamed;

import android.app.Activity;

/**
 * The confirm button of the exchange dialog on the room create screen. The screens that handle
 * the same button (TempGroupChatActivity, BackYardBrowserActivity) close themselves on it, so
 * confirming closes the screen.
 */
public final class ExchangeConfirmHandler {

    public void confirm(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
