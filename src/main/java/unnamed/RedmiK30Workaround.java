/*
 * Adjusts a bottom layout's padding only on one device model, matched by Build.MODEL. With a
 * positive status bar height the padding is that height minus realOffset; otherwise it is a fixed
 * 884, and shouldAdjustTop reports this second case.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public class RedmiK30Workaround {
    public static boolean shouldAdjustTop(int statusBarHeight){
        return TextUtils.equals(Build.MODEL, "Redmi K30") && statusBarHeight <= 0;
    }

    public static void applyTopOffset(int statusBarHeight, int realOffset, View layBottom){
        if (!TextUtils.equals(Build.MODEL, "Redmi K30")) return;
        if (statusBarHeight > 0) {
            SystemBarUtil.setBottomPadding(layBottom,statusBarHeight - realOffset);
        } else {
            SystemBarUtil.setBottomPadding(layBottom,884);
        }
    }
}
