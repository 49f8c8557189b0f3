/*
 * Binds a centered hint row by setting the body's message field as its text after the base
 * binding.
 */
package com.zalvotec.common.widget.viewholder;

import android.view.View;
import android.widget.TextView;

import com.zalvotec.common.widget.MessageViewHolder;
import com.zalvotec.protocol.db.dao.MqttChatMessage;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.MessageListAdapter;

import org.json.JSONException;

/**
 * A grey hint line in the middle of the chat: the body's message.
 */
public class WeakHintViewHolder extends MessageViewHolder {

    private final TextView hint;


    public WeakHintViewHolder(MessageListAdapter adapter, View itemView) {
        super(adapter, itemView);
        hint = (TextView) itemView.findViewById(R.id.weak_hint_text);
    }

    @Override
    public void bindMessage(final MqttChatMessage message) throws JSONException {
        super.bindMessage(message);
        // optString turns a missing field into an empty line instead of failing.
        hint.setText(body.optString("message"));
    }
}
