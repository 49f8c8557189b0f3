package unnamed;

import android.content.Context;

/**
 * On-screen notice for debug builds only (a 【Debug】 toast); release builds show nothing.
 */
public final class DebugNotice {

    private DebugNotice() {
    }

    public static void show(Context context, String msg) {
        AppToastUtil.showDebugToast(DebugFlags.debugEnabled, msg);
    }
}
