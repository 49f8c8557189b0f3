/*
 * Shows a feed notification in the chat list: the comment line, the feed content or a fallback
 * string, an optional thumbnail with a play icon, and a tappable area that sends a tracking event
 * and then opens a page. bind reads the MsgBodyFeed, fills the views, subscribes a throttled click
 * handler on buttonContainer, and then applies the skin, the quick button and the divider colour.
 * Quick-button results come back through onQuickButtonActionExecuted, which stores the new status
 * on the body, persists it and redraws the message. matchesText sorts the displayed comment text
 * against the pattern constants to pick the tracked content label.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeed;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChatListItemTemplate;
import rx.functions.Action1;
import unnamed.ChatGameStats;
import unnamed.UrlBuilder;
import unnamed.RouteNavigator;
import com.zalvotec.common.core.storage.db.service.RMessageService;
import unnamed.ForumPageUrls;
import unnamed.ChatBubbleResolver;
import unnamed.SkinManager;
import unnamed.AtTextFormatter;
import unnamed.UserSession;
import unnamed.TrackEventReporter;
import com.jakewharton.rxbinding.view.RxView;

public class CommentMessageViewHolder extends MessageViewHolder {

    /**
     * These constants are regular expressions for matchesText, not literal labels. find() matches
     * them anywhere in the comment, so the comment only has to contain one of them. sendRoseText
     * needs one or more digits in its middle.
     */
    public static final String feedNoticeText = "在动态中@了你";
    public static final String feedPraiseText = "赞了你的动态";
    public static final String commentPraiseText = "赞了你的评论";
    public static final String sendRoseText = "送你[0-9]+朵花";
    public static final String sendCallText = "打call";


    /**
     * The click handler classifies the text shown in commentText, not the body's comment field.
     */
    public TextView commentText;
    public TextView contentText;
    public ImageView feedImage;
    public ConstraintLayout rightLayout;
    public ImageView playIcon;
    public FrameLayout feedImageLayout;

    public CommentMessageViewHolder(MessageListAdapter messageListAdapter, ChatListItemTemplate chatItemLayout, ChatBubbleResolver messageListener) {
        super(messageListAdapter, chatItemLayout, messageListener);

        commentText = itemView.findViewById(R.id.comment);
        feedImage = itemView.findViewById(R.id.feed_image);
        contentText = itemView.findViewById(R.id.content);
        rightLayout = itemView.findViewById(R.id.comment_right_layout);
        // playIcon and feedImageLayout are looked up inside buttonContainer from the parent class,
        // not inside itemView.
        playIcon = buttonContainer.findViewById(R.id.icon_play);
        feedImageLayout = buttonContainer.findViewById(R.id.feed_image_layout);
    }


    @Override
    public void onQuickButtonActionExecuted(MsgItem msgItem, int code) {
        super.onQuickButtonActionExecuted(msgItem, code);
        // Assumes the item carries a non-null MsgBodyFeed. The status is written on the body
        // before it is persisted and redrawn, so the database and the view both get the new code.
        MsgBodyFeed msgBody = (MsgBodyFeed) msgItem.getMsgBody();
        msgBody.setQuickButtonStatus(code);
        RMessageService.getInstance().updateCommonMessageBtnState(msgItem, msgBody.getQuickButtonStatus());
        refreshMessage(msgItem.getSid(), false);
    }

    @Override
    public void bind(final MsgItem msgItem) throws JSONException {
        super.bind(msgItem);
        final MsgBodyFeed msgBody = (MsgBodyFeed) msgItem.getMsgBody();
        // With no body the method returns after super.bind, so this recycled holder keeps whatever
        // the previous item put in its views.
        if (msgBody == null) {
            return;
        }

        commentText.setText(msgBody.getComment());
        // Null or empty content falls back to the str_circle_message string. Non-empty content is
        // passed through AtTextFormatter first.
        if (!TextUtils.isEmpty(msgBody.getContent())) {
            contentText.setText(AtTextFormatter.format(msgBody.getContent()));
        } else {
            contentText.setText(context.getResources().getString(com.zalvotec.business.base.R.string.str_circle_message));
        }

        // Both branches set playIcon explicitly, because a recycled holder may still show the icon
        // from an earlier item.
        if (!TextUtils.isEmpty(msgBody.getImgUrl())) {
            feedImage.setVisibility(View.VISIBLE);
            ImageLoader.loadUrlWithRequestManager(Glide.with(context), msgBody.getImgUrl(), feedImage);
            // 可播放的动态类型显示播放图标
            if (18 == msgBody.getFeedType() || 7 == msgBody.getFeedType()) {
                playIcon.setVisibility(View.VISIBLE);
            } else {
                playIcon.setVisibility(View.GONE);
            }

        } else {
            feedImage.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
        }

        if (buttonContainer != null) {
            // After a click, further clicks within 500 ms are dropped.
            RxView.clicks(buttonContainer)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // The first pattern that matches wins, and anything unmatched becomes
                            // "feed_comment". For example, a comment containing the rose pattern
                            // with 12 as the number gives "feed_sendrose". A comment that also
                            // contains feedPraiseText gives "feed_praise", because that check
                            // comes first.
                            CharSequence charSequence = commentText.getText();
                            if (charSequence != null) {
                                String extCotent = "";
                                if (matchesText(charSequence.toString(), feedNoticeText)) {
                                    extCotent = "feed_notice";
                                } else if (matchesText(charSequence.toString(), feedPraiseText)) {
                                    extCotent = "feed_praise";
                                } else if (matchesText(charSequence.toString(), commentPraiseText)) {
                                    extCotent = "comment_praise";
                                } else if (matchesText(charSequence.toString(), sendRoseText)) {
                                    extCotent = "feed_sendrose";
                                } else if (matchesText(charSequence.toString(), sendCallText)) {
                                    extCotent = "feed_sendgift";
                                }else {
                                    extCotent = "feed_comment";
                                }

                                // The event is sent only when buildSensorEvent returns a builder.
                                TrackEventReporter.EventBuilder eventBuilder = buildSensorEvent(msgItem, "feed_card", "news");
                                if(eventBuilder != null){
                                    eventBuilder.putParam("content", extCotent);
                                    eventBuilder.send();
                                }
                            }


                            // Navigation runs whether or not tracking happened. With no unified
                            // jump link the forum page opens by feed id, so feed id 42 gives
                            // ForumPageUrls.FORUM + "?fid=42".
                            if (TextUtils.isEmpty(msgBody.getUnifyJump())) {
                                RouteNavigator.open(context, ForumPageUrls.FORUM + "?fid=" + msgBody.getFeedId());
                            } else {
                                String jumpParams = UrlBuilder.getParamsJson(Uri.parse(msgBody.getUnifyJump()));
                                // The path check is only a first guess. When the query parameters
                                // parse as JSON, isBroadRoom is overwritten by whether sourceType
                                // equals 11, so a missing sourceType (-1) gives false even for a
                                // broadcast/detail path. The path alone decides only when parsing
                                // throws.
                                boolean isBroadRoom = msgBody.getUnifyJump().contains("broadcast/detail");
                                String sourceId = "";
                                try {
                                    JSONObject jsonObject = new JSONObject(jumpParams);
                                    // sourceType 11 表示广播房间
                                    isBroadRoom = jsonObject.optInt("sourceType", -1) == 11;
                                    sourceId = jsonObject.optString("sourceId", "");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (isBroadRoom) {
                                    String friendId = "";
                                    // friendId is the other side of the chat. If the current uid
                                    // matches fromId, ignoring case, it is toId; otherwise it is
                                    // fromId.
                                    if (UserSession.getUid().equalsIgnoreCase(msgItem.getFromId())) {
                                        friendId = msgItem.getToId();
                                    } else {
                                        friendId = msgItem.getFromId();
                                    }
                                    ChatGameStats.trackChatFeedClick(context, friendId, sourceId);
                                }

                                // The web view argument is stored before the route opens, so the
                                // page can read it. Chat type 1 stores toId under "toId", and
                                // every other type stores it under "groupId".
                                if (WebViewArgumentsManager.needAddArgs(msgBody.getUnifyJump())) {
                                    String key = "";
                                    if (msgItem.getChatType() == 1) {
                                        key = "toId";
                                    } else {
                                        key = "groupId";
                                    }

                                    WebViewArgumentsManager.getInstance().setWebViewArg(key, msgItem.getToId());
                                }

                                RouteNavigator.open(context, msgBody.getUnifyJump());
                            }
                        }
                    });
        }

        // Game-chat messages keep their layout without the skin.
        if (msgFrom != MsgFrom.GAME_CHAT) {
            SkinManager.getInstance().applySkin(rightLayout);
        }

        if (buttonText != null) {
            bindQuickButton(msgItem);
        }

        if (buttonLine != null) {
            // The divider colour is read from the current skin's "bg_b15_color" on every bind, so
            // it follows a skin change.
            int color = SkinManager.getInstance().getSkinResources().getColor("bg_b15_color");
            buttonLine.setBackgroundColor(color);
        }

    }

    /**
     * The expression is compiled as a regex on every call, so its metacharacters are not taken
     * literally. The method returns true if any substring of text matches.
     */
    public final boolean matchesText(@NonNull String text,String expression) {
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }
}
