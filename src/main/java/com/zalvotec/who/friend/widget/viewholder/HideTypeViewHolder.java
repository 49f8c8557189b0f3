/*
 * View holder whose bind runs only the base binding and adds no content of its own.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.view.View;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.ChatBubbleResolver;

public class HideTypeViewHolder extends MessageViewHolder {

    public HideTypeViewHolder(MessageListAdapter messageAdapter, View itemView, ChatBubbleResolver itemListener) {
        super(messageAdapter, itemView, itemListener);
    }

    @Override
    public void bind(MsgItem messageItem) throws JSONException {
        // Nothing beyond the base bind is done, so only state the base class sets is shown.
        super.bind(messageItem);

    }
}
