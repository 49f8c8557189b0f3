/*
 * Hands an H5 message body to ChatJudgeMessageContent for display. bind passes the message type,
 * the source, the body and the sender id, and wires two callbacks bound to that item. The
 * sign-date callback forwards to the item listener, and a root click only submits a sensor event.
 * The skin is applied to the content view afterwards.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.view.View;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyH5;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.ChatJudgeMessageContent;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.ChatBubbleResolver;
import unnamed.SkinManager;

public class H5JudgeMessageViewHolder extends MessageViewHolder {

    public ChatJudgeMessageContent judgeContent;

    /**
     * Takes an already inflated item view, unlike the holders built from a template.
     */
    public H5JudgeMessageViewHolder(MessageListAdapter messageAdapter, View itemView, ChatBubbleResolver itemListener) {
        super(messageAdapter, itemView, itemListener);
        judgeContent = itemView.findViewById(R.id.message_content);
    }

    /**
     * Forwards the item to the listener's sign-date handler. Nothing else is done here.
     */
    public final void onSignDate(MsgItem messageItem) {
        itemListener.onSignDateClick(messageItem);
    }

    /**
     * Only submits the sensor event. The clicked view is not used.
     */
    public final void onRootClick(MsgItem messageItem, View view) {
        submitSensorEvent(createSensorEvent(messageItem, "web_invite_card"));
    }

    @Override
    public void bind(MsgItem messageItem) throws JSONException {
        super.bind(messageItem);
        MsgBodyH5 message = (MsgBodyH5) messageItem.getMsgBody();
        if (message != null) {
            // Type and source are set on the content view before its data and listeners.
            judgeContent.setMsgType(this.msgType);
            judgeContent.setMsgFrom(this.msgFrom);
            judgeContent.setData(message, messageItem.getFromId());
            // The lambdas capture the item of this bind, and each rebind replaces both listeners.
            judgeContent.setSiginDateListener(() -> onSignDate(messageItem));
            judgeContent.setOnRootViewClickListener((v) -> onRootClick(messageItem, v));
            SkinManager.getInstance().applySkin(judgeContent);
        }
    }

}
