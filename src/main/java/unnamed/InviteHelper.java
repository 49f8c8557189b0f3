package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the friend list to invite friends into a game room (the "/selectfriend/gameinvite" screen).
 */
public final class InviteHelper {

    private InviteHelper() {
    }

    public static void inviteFriends(Activity activity, String roomId) {
        if (activity == null) {
            return;
        }
        ARouter.getInstance().build("/selectfriend/gameinvite").withString("roomId", roomId).navigation(activity);
    }
}
