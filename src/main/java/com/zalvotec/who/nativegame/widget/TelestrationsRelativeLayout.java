/*
 * Resizes the chat list to exactly fill the vertical gap between the player view and the send
 * panel. The resize runs only while the list's layout height is not a positive fixed value.
 * onLayout reads all three views without null checks, so the inflated layout must contain their
 * ids.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.nativegame.R;

public class TelestrationsRelativeLayout extends RelativeLayout {


    public RecyclerView chatList;
    public View playerView;
    public View sendPanel;

    public TelestrationsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        playerView = this.findViewById(R.id.player_view);
        chatList = this.findViewById(R.id.chat_list);
        sendPanel = this.findViewById(R.id.send_panel_layout);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Covers match_parent (-1), wrap_content (-2) and 0. Once a positive h is written, later
        // passes skip this block, so the size is fixed after the first successful computation.
        if(chatList.getLayoutParams().height <= 0){
            int h = sendPanel.getTop() - playerView.getBottom();
            // A gap of zero or less is ignored. requestLayout schedules another pass so the new
            // height takes effect.
            if(h>0 && chatList.getLayoutParams().height != h){
                chatList.getLayoutParams().height = h;
                chatList.requestLayout();
            }
        }
    }
}
