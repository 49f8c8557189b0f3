/*
 * Renders the history divider row: it runs the base bind and then applies the skin to the whole
 * row, except for messages from a game chat.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.view.View;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.ChatBubbleResolver;
import unnamed.SkinManager;

/**
 * 历史消息分割线
 */
public class HistoryDividerViewHolder extends MessageViewHolder {

    public HistoryDividerViewHolder(MessageListAdapter messageAdapter, View itemView, ChatBubbleResolver itemListener) {
        super(messageAdapter, itemView, itemListener);
    }

    @Override
    public void bind(MsgItem messageItem) throws JSONException {
        // The base bind runs before the skin is applied.
        super.bind(messageItem);

        // 不是游戏聊天
        if(msgFrom != MsgFrom.GAME_CHAT) {
            // Skin is applied to the whole row view, not to a single child.
            SkinManager.getInstance().applySkin(itemView);
        }
    }
}
