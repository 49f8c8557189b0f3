/*
 * Shows a rose-gift message: a count line worded by whether the sender is the current user, the
 * feed text or a fallback string, and an optional feed image. A tap opens the forum page for the
 * feed. bind fills the views from the MsgBodyFeedRose body, subscribes a throttled click on
 * buttonContainer, and applies the skin to the comment layout on both the null-body and full
 * paths.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeedRose;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import unnamed.ChatGameStats;
import unnamed.ChatListItemTemplate;
import rx.functions.Action1;
import unnamed.ForumPageUrls;
import unnamed.ChatBubbleResolver;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.AtTextFormatter;
import com.jakewharton.rxbinding.view.RxView;

public class SendRoseMessageViewHolder extends MessageViewHolder{

    private TextView commentText;
    private ImageView feedImage,playIcon;
    private ConstraintLayout commentLayout;
    private TextView contentText;
    private FrameLayout feedImageLayout;

    public SendRoseMessageViewHolder(MessageListAdapter adapter, ChatListItemTemplate itemTemplate, ChatBubbleResolver messageListener) {
        super(adapter, itemTemplate, messageListener);
        commentText = itemView.findViewById(R.id.comment);
        feedImage = itemView.findViewById(R.id.feed_image);
        contentText = itemView.findViewById(R.id.content);
        commentLayout = itemView.findViewById(R.id.comment_layout);
        playIcon = buttonContainer.findViewById(R.id.icon_play);
        feedImageLayout = buttonContainer.findViewById(R.id.feed_image_layout);
    }

    @Override
    public void bind(final MsgItem item) throws JSONException {
        super.bind(item);
        final MsgBodyFeedRose rose = (MsgBodyFeedRose) item.getMsgBody();
        // The count line is cleared first and written only when a count exists.
        commentText.setText("");
        if (rose == null) {
            SkinManager.getInstance().applySkin(commentLayout);
            return;
        }
        if (rose.getRoseCount() != null) {
            // The wording differs only by whether the sender id is the current user's. The count
            // is inserted as given, so a count of 3 puts "3" between the prefix and the unit.
            if (isSelfUser(item.getFromId())){
                commentText.setText("送上" + rose.getRoseCount() + "朵" + "\uD83C\uDF39");
            }else {
                commentText.setText("送你" + rose.getRoseCount() + "朵" + "\uD83C\uDF39");
            }
        }
        // rose is known to be non-null here.
        if (!TextUtils.isEmpty(rose.getContent())) {
            contentText.setText(AtTextFormatter.format(rose.getContent()));
        } else {
            contentText.setText(context.getResources().getString(com.zalvotec.business.base.R.string.str_circle_message));
        }

        // playIcon is hidden only when there is no image. With an image, its visibility stays as
        // the layout or an earlier bind left it.
        if (!TextUtils.isEmpty(rose.getImgUrl())){
            feedImage.setVisibility(View.VISIBLE);
            ImageLoader.loadUrlWithRequestManager(Glide.with(context), rose.getImgUrl(), feedImage);
        }else {
            playIcon.setVisibility(View.GONE);
            feedImage.setVisibility(View.GONE);
        }
        if (buttonContainer != null) {
            // throttleFirst passes the first click and drops further clicks for 500 ms, so a
            // double tap tracks and navigates once. Each click records a stats event and then
            // opens the forum route with the feed id as fid; feed id 42 gives FORUM + "?fid=42".
            RxView.clicks(buttonContainer).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ChatGameStats.trackFeedCardClick("feed_sendrose", item.getFromId());
                    RouteNavigator.navigate(context, ForumPageUrls.FORUM + "?fid="+rose.getFeedId());

                }
            });
        }
        SkinManager.getInstance().applySkin(commentLayout);
    }
}
