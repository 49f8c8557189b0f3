/*
 * Controls a send panel: shows an extra fragment, switches InputType, sets panel and emoji
 * visibility, hides the panel and returns the extra fragment.
 */
package com.zalvotec.who.message.interfaces;

import android.support.v4.app.Fragment;

import com.zalvotec.who.message.InputType;

public interface SendPanelSwitch {
    void showExtraFragment(Fragment extraFragment);

    void switchInputType(InputType inputType);

    void setPanelVisible(boolean isVisible);

    void setEmojiVisible(boolean isEmojiVisible);

    boolean isPanelVisible();

    void hidePanel();

    Fragment getExtra();
}
