/*
 * Displays an image-and-text card message. bind reads the parsed MsgBodyImageTextNew to fill a
 * picture with a corner radius of 4, a title and the content text, and applies the skin unless the
 * message comes from game chat. A click keeps the base class's handling and also submits a sensor
 * event labelled "img_text_card".
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyImageTextNew;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.ChatListItemTemplate;
import unnamed.ChatBubbleResolver;
import unnamed.SkinManager;

public class PicAndTextViewHolder extends MessageViewHolder {

    public ImageView picView;

    public TextView titleView;

    public TextView contentView4;

    public View picAndTextLayout;

    public ChatBubbleResolver listener;

    public PicAndTextViewHolder(MessageListAdapter adapter, ChatListItemTemplate itemView, ChatBubbleResolver listener) {
        super(adapter, itemView, listener);
        this.picView = (ImageView) this.itemView.findViewById(com.zalvotec.who.friend.R.id.pic_view);
        this.contentView4 = (TextView) this.itemView.findViewById(com.zalvotec.who.friend.R.id.content_view);
        this.titleView = (TextView) this.itemView.findViewById(com.zalvotec.who.friend.R.id.title_view);
        this.picAndTextLayout = this.itemView.findViewById(com.zalvotec.who.friend.R.id.pic_and_view_layout);
        this.listener = listener;
    }


    @Override
    public void bind(MsgItem item) throws JSONException {

        super.bind(item);

        // The parsed body must be a MsgBodyImageTextNew, because any other type makes this cast
        // throw.
        MsgBodyImageTextNew body = (MsgBodyImageTextNew) item.getMsgBody();

        // A null body leaves every view as the previous bind left it, and the skin is not applied.
        if (body != null) {

            loadRoundedImageRadius(body.getImgUrl(), picView, 4);
            contentView4.setText(body.getContent());
            titleView.setText(body.getTitle());

            if (msgFrom != MsgFrom.GAME_CHAT) {
                SkinManager.getInstance().applySkin(picAndTextLayout);
            }
        }
    }

    @Override
    public void onMessageClick(MsgItem item) {
        super.onMessageClick(item);
        // Runs after the base click handling, so the event is sent in addition to that handling.
        submitSensorEvent(createSensorEvent(item, "img_text_card"));
    }
}
