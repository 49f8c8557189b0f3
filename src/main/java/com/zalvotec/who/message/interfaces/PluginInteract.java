/*
 * Contract for chat plugins: a title and an icon for display, a click handler given the target
 * uid, message type and a Bundle, a request-code setter, and a type drawn from three constants.
 */
package com.zalvotec.who.message.interfaces;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

public interface PluginInteract {
    String getTitle();

    Drawable getIcon();

    void onPluginClick(String targetUid, int msgType, Bundle outerParams);

    void setRequestCode(int code);

    int getType();

    /**
     * 类型为activity
     */
    int TYPE_ACTIVITY = 0;

    /**
     * 类型为dialog 通过xmpp下发
     */
    int TYPE_DIALOG = 1;

    /**
     * 类型为action 界面交互操作
     */
    int TYPE_ACTION = 2;
}
