package unnamed;

import android.app.Activity;

/**
 * Launch bookkeeping for game pages.
 */
public final class GameLaunchHelper {

    /**
     * A game page is up: the launch that opened it is over, so the launcher no longer counts as launching (invite
     * dialogs are held back only while a launch runs).
     */
    public static void onGameActivityCreated(Activity activity) {
        JoinGameLauncher.companion.getInstance().setLaunched(false);
    }
}
