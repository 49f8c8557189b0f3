/*
 * Renders a text message that quotes another message: the body text goes into the main content
 * view, and the quote strip shows the quoted sender and content or a fixed placeholder. The body
 * text gets a background highlight on the first match of a search keyword, but only for the row
 * whose sid equals highlightSid. bind looks up the quoted message by sid in one of three places,
 * chosen by chat kind: the chat-room store, the adapter's loaded items, or the message store. It
 * then writes quoteText, canClick and image URLs back onto the QuoteInfo, and onQuoteClick, wired
 * as the strip's click listener, reads canClick.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.ChatRoomService;
import com.zalvotec.common.core.storage.db.service.RMessageService;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImage;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyText;
import com.zalvotec.sdk.core.storage.db.dao.QuoteInfo;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.List;

import org.json.JSONException;

import unnamed.ColorParser;
import unnamed.SkinManager;
import unnamed.ChatListItemTemplate;
import unnamed.ChatBubbleResolver;

public class TextReferenceMsgViewHolder extends MessageViewHolder {

    public TextView contentView5;
    public TextView referenceView;

    public ChatBubbleResolver bubbleRenderer;

    /**
     * The highlight needs both values: highlightKeyword must be non-empty and highlightSid must
     * equal the bound item's sid, so the setters must be called before bind.
     */
    public String highlightKeyword;
    public String highlightSid;

    public TextReferenceMsgViewHolder(MessageListAdapter adapter, ChatListItemTemplate view, ChatBubbleResolver bubbleRenderer) {
        super(adapter,view, bubbleRenderer);
        this.contentView5 = itemView.findViewById(R.id.content);
        referenceView = itemView.findViewById(R.id.reference_content);
        this.bubbleRenderer=bubbleRenderer;
    }



    /**
     * Forwards only quotes that bind marked clickable, which happens only when the quoted message
     * was found, not recalled, and had displayable content.
     */
    public final void onQuoteClick(QuoteInfo quoteInfo, View v) {
        if (itemListener!=null && quoteInfo != null && quoteInfo.canClick) {
            itemListener.onQuoteClick(quoteInfo);
        }
    }

    public void setHighlightKeyword(String keyword) {
        this.highlightKeyword = keyword;
    }

    public void setHighlightSid(String sid) {
        this.highlightSid = sid;
    }

    public final boolean isGameChatType() {
        return msgType == MsgType.GAMECHAT;
    }

    @Override
    public void bind(MsgItem item) throws JSONException {
        super.bind(item);
        // The cast assumes the item carries a text body; a different body type throws
        // ClassCastException here.
        MsgBodyText body = (MsgBodyText) item.getMsgBody();

        if (body != null) {
            if (!TextUtils.isEmpty(body.getMessage())) {
                if(!TextUtils.isEmpty(highlightKeyword) && TextUtils.equals(item.getSid(),highlightSid)){
                    // indexOf finds only the first match; for message "abab" and keyword "b" the
                    // span covers index 1 to 2. When there is no match (-1), the text is still set
                    // as a Spannable, just without a span.
                    int startIndex = body.getMessage().indexOf(highlightKeyword);
                    Spannable spannable = new SpannableString(body.getMessage());
                    BackgroundColorSpan colorSpan = new BackgroundColorSpan(ColorParser.parseColor("#21DB9E"));
                    if (startIndex >= 0) {
                        spannable.setSpan(colorSpan,startIndex,startIndex + highlightKeyword.length(),0);
                    }
                    contentView5.setText(spannable);
                }else{
                    contentView5.setText(body.getMessage());
                }
            }

            // init reference view
            QuoteInfo quoteInfo = body.getQuoteInfo();

            if (quoteInfo != null) {
                // The QuoteInfo lives on the message model, so these are reset on every bind and a
                // rebind cannot keep a result from an earlier lookup.
                quoteInfo.quoteText = null;
                quoteInfo.canClick = false;


                if (TextUtils.isEmpty(quoteInfo.sid)) {
                    referenceView.setText(quoteInfo.username + "："+"该消息内容暂不能显示");
                    quoteInfo.canClick = false;
                } else {
                    MsgItem quoteMsgItem = null;
                    if (item.isNormalChatRoomMessage()) {
                        quoteMsgItem = ChatRoomService.getInstance().getMsgBySid(item.getSessionId(), quoteInfo.sid);
                    } else if (item.isSmallChatRoomMessage()) {
                        // Small chat rooms search only the items the adapter has loaded, and the
                        // loop does not stop early, so the last item with a matching sid wins; a
                        // quote outside the loaded list falls through to the placeholder.
                        List<MsgItem> items = adapter.getItems();
                        if (items != null && !items.isEmpty()) {
                            for (MsgItem i : items) {
                                if (TextUtils.equals(i.getSid(), quoteInfo.sid)) {
                                    quoteMsgItem = i;
                                }
                            }
                        }
                    } else {
                        quoteMsgItem = RMessageService.getInstance().getMessageBySidSync(item.getChatType(), quoteInfo.sid);
                    }

                    // A recalled quoted message is treated the same as one that could not be
                    // found.
                    if (quoteMsgItem != null && !quoteMsgItem.isRecall()) {
                        String replyContent = null;
                        String name = quoteInfo.getUsername();

                        // quoteType 0 expects a text body and 1 an image body; any other type or
                        // mismatch leaves replyContent null and ends in the placeholder. Image
                        // quotes fill the URLs but leave quoteText null.
                        if (quoteInfo.quoteType == 0 && quoteMsgItem.getMsgBody() instanceof MsgBodyText) {
                            replyContent = ((MsgBodyText) quoteMsgItem.getMsgBody()).getMessage();
                            quoteInfo.quoteText = replyContent;
                        } else if (quoteInfo.quoteType == 1 && quoteMsgItem.getMsgBody() instanceof MsgBodyImage) {
                            quoteInfo.thumbnailUrl = ((MsgBodyImage) quoteMsgItem.getMsgBody()).getThumbnailUrl();
                            quoteInfo.urlLarge = ((MsgBodyImage) quoteMsgItem.getMsgBody()).getUrlLarge();
                            replyContent = "[图片]";
                        }

                        // A text quote whose message is empty also ends here in the placeholder
                        // branch and is not clickable.
                        if (!TextUtils.isEmpty(replyContent)) {
                            if (!TextUtils.isEmpty(name)) {
                                referenceView.setText(name + ": " + replyContent);
                            } else {
                                referenceView.setText(replyContent);
                            }
                            quoteInfo.canClick = true;
                        } else {
                            referenceView.setText(quoteInfo.username + "："+"该消息内容暂不能显示");
                            quoteInfo.canClick = false;
                        }
                    } else {
                        referenceView.setText(quoteInfo.username + "："+"该消息内容暂不能显示");
                        quoteInfo.canClick = false;
                    }

                }
            } else {
                // With no QuoteInfo, the placeholder has no sender name, and the click listener
                // below receives null, which onQuoteClick ignores.
                referenceView.setText("该消息内容暂不能显示");
            }

            // Game chat rows keep the layout's own background and color; other rows take the
            // skin's reference background and text color.
            if(!isGameChatType()){
                Drawable backgroundDrawable = SkinManager.getInstance().getSkinResources().getDrawable("chat_shape_reference_bg");
                referenceView.setBackground(backgroundDrawable);

                int textColor = SkinManager.getInstance().getSkinResources().getColor("text_t7_color");
                referenceView.setTextColor(textColor);
            }

            // The lambda captures this bind's QuoteInfo, so clicks always use the state just
            // written above.
            referenceView.setOnClickListener(view -> onQuoteClick(quoteInfo, view));

        }
        // The bubble style is applied even when the body is null, using the item's bubble id,
        // sender and format.
        bubbleRenderer.applyTextBubble(String.valueOf(item.getBubble()), contentView5, item.getFromId(), item.getFormat());
    }
}
