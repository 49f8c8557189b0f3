// Stand-in for com.qq.gdt.action.GDTAction (Tencent GDT user action SDK, not served here):
// actions are dropped.
package com.qq.gdt.action;

import android.content.Context;

public class GDTAction {

    private GDTAction() {
    }

    public static void setAnidEnable(boolean enable) {
    }

    public static void init(Context context, String userActionSetId, String appSecretKey) {
    }

    public static void start() {
    }

    public static void logAction(String actionType) {
    }
}
