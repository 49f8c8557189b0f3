/*
 * Displays a plain text chat message and highlights the first match of a search keyword when the
 * row's sid equals the one set through setSid. bind writes the text, always passes the text view
 * to the bubble resolver for styling, and colors the nickname by night mode. setKeyword and setSid
 * must be called before bind for the highlight to apply.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.widget.TextView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyText;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.ChatListItemTemplate;
import unnamed.ColorParser;
import unnamed.ChatBubbleResolver;
import unnamed.NameColorHelper;
import unnamed.SkinManager;

public class TextMessageViewHolder extends MessageViewHolder {

    /**
     * Both start null. An empty keyword, or a sid that differs from the message's, turns
     * highlighting off.
     */
    private String keyword;
    private String sid;
    private TextView contentText;
    private ChatBubbleResolver bubbleBinder;

    public TextMessageViewHolder(MessageListAdapter adapter, ChatListItemTemplate itemTemplate, ChatBubbleResolver messageListener) {
        super(adapter, itemTemplate, messageListener);
        contentText = (TextView) itemView.findViewById(R.id.content);
        bubbleBinder = messageListener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    public void bind(final MsgItem tempMsgItem) throws JSONException {
        super.bind(tempMsgItem);
        // The cast assumes a text body; any other body type makes bind throw ClassCastException.
        MsgBodyText msgBody = (MsgBodyText)tempMsgItem.getMsgBody();
        // The text is cleared first, so a recycled row shows nothing old when the new body is null
        // or its message is empty.
        contentText.setText("");
        if (msgBody != null) {
            if (!TextUtils.isEmpty(msgBody.getMessage())) {
                // TextUtils.equals treats two nulls as equal, so a null sid matches a message
                // whose sid is also null.
                if (TextUtils.isEmpty(keyword) || !TextUtils.equals(tempMsgItem.getSid(), sid)) {
                    contentText.setText(msgBody.getMessage());
                } else {
                    String content = msgBody.getMessage();
                    // indexOf returns -1 when the keyword is absent, in which case no span is set.
                    // Only the first occurrence is highlighted. Example: keyword "ab" in "xxab"
                    // spans [2,4).
                    int index = content.indexOf(keyword);
                    Spannable spanned = new SpannableString(content);
                    int backgroundColor = ColorParser.parseColor("#21DB9E");
                    BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(backgroundColor);
                    if (index >= 0) {
                        spanned.setSpan(backgroundColorSpan, index, keyword.length() + index, 0);
                    }
                    contentText.setText(spanned);
                }
            }
        }
        // The bubble is bound even when the body is null or empty, in which case contentText is
        // left empty.
        bubbleBinder.applyTextBubble(String.valueOf(tempMsgItem.getBubble()), contentText,tempMsgItem.getFromId(),tempMsgItem.getFormat());
        // The nickname color depends only on the night-mode flag. The message's username pattern
        // is used with a different fallback color in each mode.
        if (SkinManager.getInstance().isNightMode()){
            NameColorHelper.getInstance().applyColor(nicknameView,tempMsgItem.getUsernamePattern(),"#FFFFFF");
        }else {
            NameColorHelper.getInstance().applyColor(nicknameView,tempMsgItem.getUsernamePattern(),"#9D9D9D");
        }
    }
}
