package com.zalvotec.who.friend.dialog.daziRecommend;

import unnamed.PushDialogManager;

/**
 * 搭子推荐助手
 */
public final class DaziRecommendHelper {
    /**
     * Resets all state held by the PushDialogManager singleton, not only state related to
     * recommendations.
     */
    public static final void clearState() {
        PushDialogManager.getInstance().clear();
    }
}
