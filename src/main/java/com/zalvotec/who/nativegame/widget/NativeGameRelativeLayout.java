/*
 * Sizes the chat list to fill the gap between the player info area and the send panel, after the
 * normal layout pass.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.nativegame.R;

/**
 * Stretches the chat list to fill the space between the player info area and the send panel.
 */
public class NativeGameRelativeLayout extends RelativeLayout {

    public View playerInfoLayout;
    public View sendPanelLayout;
    public RecyclerView chatRecyclerView;

    public NativeGameRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        playerInfoLayout = findViewById(R.id.player_info_layout);
        chatRecyclerView = findViewById(R.id.chat_recycler_view);
        sendPanelLayout = findViewById(R.id.send_panel_layout);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a non-positive height, such as match_parent, wrap_content or 0, is replaced. Once a
        // real height is set the check fails, so it is not adjusted again.
        if (chatRecyclerView.getLayoutParams().height <= 0) {
            // Example: a send panel top of 1500 and a player area bottom of 600 give a height of
            // 900. A gap of zero or less is ignored.
            int realHeight = sendPanelLayout.getTop() - playerInfoLayout.getBottom();
            if (realHeight > 0 && chatRecyclerView.getLayoutParams().height != realHeight) {
                chatRecyclerView.getLayoutParams().height = realHeight;
                chatRecyclerView.requestLayout();
            }
        }
    }
}
