/*
 * Holds a tip-style message row with no views or binding of its own, passing a null bubble
 * resolver to the base holder.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.view.View;

import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

public class TextTipViewHoler extends MessageViewHolder {

    public TextTipViewHoler(MessageListAdapter adapter, View view) {
        super(adapter,view, null);

    }

}
