/*
 * Shows a shared-feed card: text, a thumbnail with rounded corners, a video icon for type 2, and a
 * click that opens the share's link or the forum page and then reports a feed_card event. All of
 * this runs only when the body is a MsgBodyFeedShareMsg. Any other body leaves the views as the
 * previous bind left them. Unless the message comes from game chat, the card layout is skinned.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeedShareMsg;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import com.bumptech.glide.Glide;

import unnamed.RouteNavigator;
import com.bumptech.glide.RequestBuilder;
import unnamed.SkinManager;
import unnamed.DefaultJumpNavigator;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.TrackEventReporter;
import unnamed.ChatListItemTemplate;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.ForumPageUrls;
import unnamed.ChatBubbleResolver;

public class FeedCardViewHolder extends MessageViewHolder {

    public ImageView imageView;
    public TextView textView;
    public ImageView videoIcon;
    public TextView titleView;
    public View cardLayout;

    public FeedCardViewHolder(MessageListAdapter messageListAdapter, ChatListItemTemplate chatItemLayout, ChatBubbleResolver messageListener) {
        super(messageListAdapter, chatItemLayout, messageListener);

        imageView = itemView.findViewById(R.id.image);
        textView = itemView.findViewById(R.id.text);
        videoIcon = itemView.findViewById(R.id.ic_video);
        titleView = itemView.findViewById(R.id.tv_title);
        cardLayout = itemView.findViewById(R.id.feed_card_layout);

    }

    @Override
    public void bind(final MsgItem msgItem) throws JSONException {
        super.bind(msgItem);
        if (msgItem.getMsgBody() instanceof MsgBodyFeedShareMsg) {
            final MsgBodyFeedShareMsg shareMsg = (MsgBodyFeedShareMsg) msgItem.getMsgBody();
            // A null type counts as 0, so the video icon stays hidden.
            int type = 0;
            if (shareMsg.getType() != null) {
                type = shareMsg.getType();
            }
            // Both views are reset to GONE first, so a recycled holder does not keep the icon from
            // an earlier card.
            imageView.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
            // 类型 2 显示视频图标
            if (type == 2) {
                videoIcon.setVisibility(View.VISIBLE);
            }
            textView.setText(shareMsg.getText());
            // Both branches make the image visible, so the card always shows one. A message image
            // is center-cropped, then rounded by 6, with the avatar placeholder while it loads.
            // Without one, the default share icon gets the same transforms and no placeholder.
            if (!TextUtils.isEmpty(shareMsg.getImageUrl())) {
                imageView.setVisibility(View.VISIBLE);
                RequestBuilder requestBuilder = Glide.with(context).load(shareMsg.getImageUrl()).transforms(new CenterCrop(), new RoundedCorners(6)).placeholder(BaseApplication.sAvatarPlaceholder);
                requestBuilder.into(imageView);
            } else {
                imageView.setVisibility(View.VISIBLE);
                RequestBuilder requestBuilder = Glide.with(context).load(R.drawable.default_feed_share_icon).transforms(new CenterCrop(), new RoundedCorners(6));
                requestBuilder.into(imageView);
            }


            // setOnClickListener replaces the listener set by any earlier bind, so only this
            // item's shareMsg and msgItem are used.
            cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-empty optUrl is opened with DefaultJumpNavigator's route extras.
                    // Otherwise the forum page is opened by feed id, and a null feedId becomes
                    // "?fid=null" through string concatenation.
                    if (!TextUtils.isEmpty(shareMsg.getOptUrl())) {
                        RouteNavigator.navigateBasic(context, shareMsg.getOptUrl(), DefaultJumpNavigator.getRouteExtra());
                    } else {
                        String feedId = shareMsg.getFeedId();
                        RouteNavigator.open(context, ForumPageUrls.FORUM + "?fid=" + feedId);
                    }

                    // The tracking event is built and submitted after navigating, whichever route
                    // was taken.
                    TrackEventReporter.EventBuilder eventBuilder = createSensorEvent(msgItem, "feed_card");
                    submitSensorEvent(eventBuilder);
                }
            });

            if (msgFrom != MsgFrom.GAME_CHAT) {
                SkinManager.getInstance().applySkin(cardLayout);
            }
        }
    }
}
