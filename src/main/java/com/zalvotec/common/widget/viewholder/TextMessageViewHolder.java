/*
 * Binds a text message by putting the body's message field into the content view after the base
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
 * A group chat text message: the body's message.
 */
public class TextMessageViewHolder extends MessageViewHolder {

    private final TextView content;


    public TextMessageViewHolder(MessageListAdapter adapter, View itemView) {
        super(adapter, itemView);
        content = (TextView) itemView.findViewById(R.id.content);
    }

    @Override
    public void bindMessage(final MqttChatMessage message) throws JSONException {
        super.bindMessage(message);
        // A missing field shows as empty text, since optString returns an empty string.
        content.setText(body.optString("message"));
    }
}
