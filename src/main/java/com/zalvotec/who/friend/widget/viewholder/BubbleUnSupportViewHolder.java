/*
 * Shows message formats this list does not render as a single text line telling the user to view
 * them on the chat page. bind picks one of five fixed labels from the message format and clears
 * the click handlers on the button area.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.view.View;
import android.widget.TextView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.ChatListItemTemplate;
import unnamed.ChatBubbleResolver;

public class BubbleUnSupportViewHolder extends MessageViewHolder {
    public TextView contentView3;
    public ChatBubbleResolver helper;

    public BubbleUnSupportViewHolder(MessageListAdapter adapter, ChatListItemTemplate fragment, ChatBubbleResolver listener) {
        super(adapter, fragment, listener);
        contentView3 = itemView.findViewById(R.id.content);
        helper = listener;
    }

    @Override
    public void bind(MsgItem msg) throws JSONException {
        super.bind(msg);

        // Each group of format codes maps to one label. Any format not listed, including unknown
        // ones, gets the generic special-message label.
        if (msg.getFormat() == 10 || msg.getFormat() == 13 || msg.getFormat() == 39){
            contentView3.setText("[送礼消息，请在聊天页查看]");
        }else if (msg.getFormat() == 20 || msg.getFormat() == 28 || msg.getFormat() == 30){
            contentView3.setText("[约玩邀请，请在聊天页查看]");
        }else if (msg.getFormat() == 5 || msg.getFormat() == 29 || msg.getFormat() == 32 || msg.getFormat() == 34 || msg.getFormat() == 35 || msg.getFormat() == 38){
            contentView3.setText("[卡片消息，请在聊天页查看]");
        }else if (msg.getFormat() == 9) {
            contentView3.setText("[收到邀请，请在聊天页查看]");
        }else{
            contentView3.setText("[特殊消息，请在聊天页查看]");
        }

        // Both listeners are cleared, so the placeholder row's button area ignores taps and long
        // presses; a null container is skipped.
        View buttonContainer = this.buttonContainer;
        if (buttonContainer != null) {
            buttonContainer.setOnClickListener(null);
            this.buttonContainer.setOnLongClickListener(null);
        }
    }
}
