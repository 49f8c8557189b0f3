/*
 * Success callback for a fans club sign-in: it hides the sign action, sets its text to the signed
 * label, and shows signCount plus one while leaving the module's own count unchanged.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.fragment;

import com.zalvotec.who.voiceroom.R;

import kotlin.jvm.functions.Function0;
import unnamed.ViewVisibility;

class FansSignCallback implements Function0<Void> {

    private final FansSignClickAction clickAction;

    FansSignCallback(FansSignClickAction clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public Void invoke() {
        ViewVisibility.showIf(clickAction.fragment.binding.signActionText, false);
        clickAction.fragment.binding.signActionText.setText(R.string.club_fans_text_signed);
        clickAction.fragment.setSignCountText(clickAction.module.signCount + 1);
        return null;
    }

}
