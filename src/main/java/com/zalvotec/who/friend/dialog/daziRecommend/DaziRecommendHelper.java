package com.zalvotec.who.friend.dialog.daziRecommend;

import unnamed.DialogManager2;

/**
 * 搭子推荐助手
 */
public final class DaziRecommendHelper {
    /**
     * Resets all state held by the DialogManager2 singleton, not only state related to
     * recommendations.
     */
    public static final void clearState() {
        DialogManager2.getInstance().clear();
    }
}
