/*
 * Renders a red-packet card message with a title, content, a circle-cropped icon and a status
 * line. On tap it registers the message with the adapter when the message carries a red-packet id.
 * bind reads everything from the RedPacketMsg body and maps its numeric status to text through
 * getStatusText. Any exception while binding, including a body of another type, is caught and
 * printed, leaving whatever was already set.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.RedPacketMsg;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.Map;

import org.json.JSONException;

import unnamed.ChatListItemTemplate;
import unnamed.CropCircleTransformation;
import com.bumptech.glide.RequestBuilder;
import unnamed.ChatBubbleResolver;
import unnamed.SkinManager;

public class RedPacketCardViewHolder extends MessageViewHolder {

    private ConstraintLayout rootLayout;
    private ImageView iconImage;
    private TextView contentText;
    private TextView titleText, stateText;
    private Map<String, MsgItem> msgMap;

    public RedPacketCardViewHolder(MessageListAdapter adapter, ChatListItemTemplate itemTemplate, ChatBubbleResolver messageListener, Map<String, MsgItem> msgMap) {
        super(adapter, itemTemplate, messageListener);
        rootLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_root);
        iconImage = itemView.findViewById(R.id.image_icon);
        contentText = (TextView) itemView.findViewById(R.id.tv_content_text);
        titleText = (TextView) itemView.findViewById(R.id.tv_title);
        stateText = (TextView) itemView.findViewById(R.id.tv_state_describe);
        this.msgMap = msgMap;
    }

    @Override
    public void bind(MsgItem msgItem) throws JSONException {
        super.bind(msgItem);
        try {
            // For a non-red-packet body this cast throws ClassCastException, which the catch
            // absorbs, so the views keep values from the row's previous bind.
            RedPacketMsg redPacketMsg = (RedPacketMsg) msgItem.getMsgBody();
            if (redPacketMsg != null) {
                if (rootLayout != null) {
                    SkinManager.getInstance().applySkin(rootLayout);
                }
                String content = "";
                String imgUrl = redPacketMsg.getImage();
                titleText.setText(TextUtils.isEmpty(redPacketMsg.getTitle()) ? "" : redPacketMsg.getTitle());
                contentText.setText(TextUtils.isEmpty(redPacketMsg.getContent()) ? "" : redPacketMsg.getContent());
                // With an image URL, Glide shows the placeholder while loading and then a circle
                // crop. Without a URL the placeholder is set directly, so a recycled icon does not
                // keep an old image.
                if (!TextUtils.isEmpty(imgUrl)) {
                    RequestBuilder imageRequestBuilder = Glide.with(context).load(imgUrl).placeholder(com.zalvotec.sdk.imageloader.R.drawable.default_image_placeholder);
                    ((RequestBuilder) imageRequestBuilder.transform(new CropCircleTransformation())).into(iconImage);
                } else {
                    iconImage.setImageResource(com.zalvotec.sdk.imageloader.R.drawable.default_image_placeholder);
                }
                // The status line is hidden only for a null status. A status other than 1 or 2
                // keeps it visible with empty text.
                stateText.setVisibility(redPacketMsg.getStatus() == null ? View.GONE : View.VISIBLE);

                String stateContent = getStatusText(redPacketMsg);
                content = !TextUtils.isEmpty(stateContent)?stateContent:"";
                stateText.setText(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageClick(MsgItem msgItem) {
        // Only bodies of type RedPacketMsg are handled; any other body returns before the base
        // click handling.
        if (msgItem == null || msgItem.getMsgBody() == null || !(msgItem.getMsgBody() instanceof RedPacketMsg)) {
            return;
        }
        // An empty red-packet id skips adapter registration but still reaches the base click
        // handling.
        if(!TextUtils.isEmpty(((RedPacketMsg)msgItem.getMsgBody()).getRedPackId())) {
            adapter.addRedPacketItem(msgItem);
        }
        super.onMessageClick(msgItem);
    }

    /**
     * Maps status 1 and 2 to their string resources. A null packet, a null status or any other
     * value returns "".
     */
    private String getStatusText(RedPacketMsg redPacketMsg) {
        if (redPacketMsg == null) {
            return "";
        }
        Integer status = redPacketMsg.getStatus();
        if (status == null) {
            return "";
        }
        switch (status.intValue()) {
            case 1:
                return context.getString(R.string.str_red_packet_state_success);
            case 2:
                return context.getString(R.string.str_red_packet_state_empty);
        }
        return "";
    }
}
