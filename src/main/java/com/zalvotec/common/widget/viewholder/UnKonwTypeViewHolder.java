package com.zalvotec.common.widget.viewholder;

import android.view.View;
import android.widget.TextView;

import com.zalvotec.common.widget.MessageViewHolder;
import com.zalvotec.protocol.db.dao.MqttChatMessage;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.MessageListAdapter;

import org.json.JSONException;

/**
 * A message of a kind this version cannot show: a hint line saying so (the text the current chat
 * shows for it).
 */
public class UnKonwTypeViewHolder extends MessageViewHolder {

    private final TextView hint;


    public UnKonwTypeViewHolder(MessageListAdapter adapter, View itemView) {
        super(adapter, itemView);
        hint = (TextView) itemView.findViewById(R.id.weak_hint_text);
    }

    @Override
    public void bindMessage(final MqttChatMessage message) throws JSONException {
        super.bindMessage(message);
        hint.setText("收到不支持的消息类型");
    }
}
