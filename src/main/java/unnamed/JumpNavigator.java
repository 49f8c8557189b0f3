package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 闪屏结束后打开首页（/main/enter）。
 */
public final class JumpNavigator {

    private final Activity activity;

    private JumpNavigator(Activity activity) {
        this.activity = activity;
    }

    public static JumpNavigator with(Activity activity) {
        return new JumpNavigator(activity);
    }

    /**
     * The extras the activity was started with (tabId, action, isPush ...) are passed on to the main
     * screen; the callback hears when it has been opened.
     */
    public void navigate(NavigationCallback callback) {
        Postcard postcard = ARouter.getInstance().build("/main/enter");
        Intent intent = activity.getIntent();
        if (intent != null && intent.getExtras() != null) {
            postcard.with(intent.getExtras());
        }
        postcard.navigation(activity, callback);
    }
}
