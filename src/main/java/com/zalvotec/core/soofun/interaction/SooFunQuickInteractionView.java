package com.zalvotec.core.soofun.interaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.OnSendGiftListener;

/**
 * Quick interaction strip at the bottom of SooFunView. SooFunView gives it the gift listener and
 * the bottom-config showType it serves, and turns its interaction messages on or off; the shown
 * messages are its child views, cleared by resetMessages.
 */
public final class SooFunQuickInteractionView extends FrameLayout {
    @Nullable
    private OnSendGiftListener onSendGiftListener;
    private int acceptedInteractionShowType;
    private boolean interactionMessageEnabled;

    public SooFunQuickInteractionView(@NonNull Context context) {
        this(context, null);
    }

    public SooFunQuickInteractionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SooFunQuickInteractionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSendGiftListener(@Nullable OnSendGiftListener listener) {
        this.onSendGiftListener = listener;
    }

    public void setAcceptedInteractionShowType(int showType) {
        this.acceptedInteractionShowType = showType;
    }

    public void setInteractionMessageEnabled(boolean enabled) {
        this.interactionMessageEnabled = enabled;
    }

    public void resetMessages() {
        removeAllViews();
    }
}
