package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.zalvotec.sdk.photopreview.immersionbar.BarHide;

/**
 * Sets up the system bars of an immersive page: dark or light status bar icons and which bars are
 * hidden, applied by init().
 */
public class SystemBarHelper {
    public final Activity activity;
    public boolean darkFont;
    public BarHide barHide = BarHide.FLAG_SHOW_BAR;

    public SystemBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static SystemBarHelper with(Activity activity) {
        return new SystemBarHelper(activity);
    }

    public SystemBarHelper statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public SystemBarHelper hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        switch (barHide) {
            case FLAG_HIDE_STATUS_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                break;
            case FLAG_HIDE_NAVIGATION_BAR:
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                break;
            case FLAG_HIDE_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                break;
            default:
                break;
        }
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
