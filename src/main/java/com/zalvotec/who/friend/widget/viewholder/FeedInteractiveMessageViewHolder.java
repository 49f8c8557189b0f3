/*
 * Renders a card for a feed-interaction message and handles its two buttons and the card click.
 * bind stores the message body and item in fields and fills the title, the optional text, the feed
 * preview (with an optional image and play icon), the right button and the like icon. The click
 * handlers read those fields when a click happens, so they act on whatever bind set last. The left
 * button sends one of two upvote requests, chosen by the button's likeType. A successful request
 * goes through markLiked, which updates the body, the icon and the stored like state. The left
 * button, the right button, the card click and each bind also send tracking events.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.MessageService;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyFeedInteractive;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import unnamed.FriendChatApiClient;
import unnamed.ChatListItemTemplate;
import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.ChatBubbleResolver;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 动态类消息
 */
public class FeedInteractiveMessageViewHolder extends MessageViewHolder {

    /**
     * Body of the currently bound message, cast in bind. Click handlers read it, and markLiked
     * compares it by reference to tell whether the holder has been rebound since a request
     * started.
     */
    public MsgBodyFeedInteractive interactive;
    /**
     * Currently bound item. Its sender and receiver ids go into the tracking events, and its sid
     * keys the stored like state.
     */
    public MsgItem messageItem;

    /**
     * Set once in the constructor. When true, the content container gets the right-side card
     * background.
     */
    public boolean alignRight = false;

    public LinearLayout leftButton;
    public LinearLayout rightButton;

    public TextView titleText;
    public TextView contentText;
    public ImageView feedImage;
    public TextView feedContentText;

    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView rightText;
    public View contentContainer;
    public ImageView playIcon;

    /**
     * Finds the views and wires the button clicks. The click handlers read interactive and
     * messageItem at click time, so a click before the first bind would find them unset.
     */
    public FeedInteractiveMessageViewHolder(MessageListAdapter messageAdapter, ChatListItemTemplate template, ChatBubbleResolver itemListener, boolean alignRight) {
        super(messageAdapter, template, itemListener);
        this.alignRight = alignRight;
        titleText = itemView.findViewById(R.id.title_tv);
        contentText = itemView.findViewById(R.id.content_tv);
        feedImage = itemView.findViewById(R.id.img_iv);
        feedContentText = itemView.findViewById(R.id.feed_content_tv);
        leftIcon = itemView.findViewById(R.id.left_icon);
        rightIcon = itemView.findViewById(R.id.right_icon);
        rightText = itemView.findViewById(R.id.right_tv);

        leftButton = itemView.findViewById(R.id.left_btn);
        rightButton = itemView.findViewById(R.id.right_btn);
        contentContainer = itemView.findViewById(R.id.content_container);
        playIcon = itemView.findViewById(R.id.play_iv);

        // throttleFirst passes the first click and drops the others for the next 500 ms. For
        // example, taps at 0, 200 and 600 ms trigger the handler at 0 and 600.
        RxView.clicks(leftButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // hasStar 0 means not yet liked, and any other value shows the "already liked"
                // toast. likeType 0 sends a feed upvote and 1 sends a comment upvote. A missing
                // left button or any other likeType sends no request, but the tracking event below
                // is still sent.
                if (interactive.getHasStar() == 0) {
                    if (interactive.getLeftButton() != null && interactive.getLeftButton().likeType == 0) {
                        requestLeftButtonAction();
                    } else if (interactive.getLeftButton() != null && interactive.getLeftButton().likeType == 1) {
                        requestCommentLike();
                    }
                } else {
                    AppToastUtil.showToast("已经赞过啦");
                }

                // Sent on every accepted click whichever branch ran. A null messageItem gives
                // empty id strings.
                new TrackEventReporter.EventBuilder()
                        .buttonName("button_1")
                        .moduleName("double_button_msg_card")
                        .pageName("private_chat")
                        .putStringParam("from_uid", messageItem == null ? "" : messageItem.getFromId())
                        .putStringParam("to_uid", messageItem == null ? "" : messageItem.getToId())
                        .send();
            }
        });

        RxView.clicks(rightButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Navigates only when the body has a right button. Its jumpUrl is passed to the
                // navigator unchanged.
                if (interactive.getRightButton() != null) {
                    RouteNavigator.navigate(context, interactive.getRightButton().jumpUrl);
                }

                new TrackEventReporter.EventBuilder()
                        .buttonName("button_2")
                        .moduleName("double_button_msg_card")
                        .pageName("private_chat")
                        .putStringParam("from_uid", messageItem == null ? "" : messageItem.getFromId())
                        .putStringParam("to_uid", messageItem == null ? "" : messageItem.getToId())
                        .send();
            }
        });

        // Besides the right-side background, stores a skin resource name on the container under
        // the skin tag id.
        if (alignRight) {
            contentContainer.setBackgroundResource(com.zalvotec.business.base.R.drawable.chat_card_full_bg_right_light);
            contentContainer.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getResources().getString(R.string.skin_friend_msg_chat_card_full_bg_right));
        }
    }

    /**
     * Reads feedId, opType and position from the left button's params. A missing key is passed as
     * null. Returns without a request when the body, the button or its params are absent.
     */
    private void requestLeftButtonAction() {
        if (interactive == null || interactive.getLeftButton() == null || interactive.getLeftButton().params == null) {
            return;
        }
        Map<String, String> params = interactive.getLeftButton().params;
        String feedId = params.get("feedId");
        String opType = params.get("opType");
        String phoneType = params.get("position");
        // Captures the body and item at request time so the callbacks mark the message that was
        // clicked, even if the holder is rebound to another message before the response arrives.
        final MsgBodyFeedInteractive requested = interactive;
        final MsgItem requestedItem = messageItem;
        // Sends upvoteFeed with empty strings in the remaining slots, routed through the
        // SchedulerProvider2.io() transformer.
        FriendChatApiClient.getService().upvoteFeed(feedId, phoneType, "", opType, "", "", "")
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String errorMsg, JsonElement data) {
                        // Server-side failure: shows the server's error message and leaves the
                        // like state unchanged.
                        AppToastUtil.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(JsonElement data, String desc) {
                        // Marks the captured message as liked, not whatever is bound now.
                        markLiked(requested, requestedItem);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // For a V2ApiException, shows its error description. Any other throwable
                        // shows a generic network error toast.
                        if (throwable instanceof V2ApiException) {
                            AppToastUtil.showMessage(((V2ApiException) throwable).getErrorDesc());
                        } else {
                            AppToastUtil.showMessage("网络异常，请检查网络连接");
                        }
                    }
                });
    }

    /**
     * Same flow as requestLeftButtonAction, but upvotes a comment using the comment-related keys
     * from the same params map.
     */
    public final void requestCommentLike() {
        if (interactive == null || interactive.getLeftButton() == null || interactive.getLeftButton().params == null) {
            return;
        }
        Map<String, String> params = interactive.getLeftButton().params;
        // The owner id comes from the current user session, not from the params.
        String ownerId = UserSession.getUserId();
        String feedId = params.get("feedId");
        String sourceOwnerId = params.get("sourceOwnerId");
        String sourceId = params.get("sourceId");
        String sourceType = params.get("sourceType");
        String commentId = params.get("commentId");
        String phoneType = params.get("position");
        // Captured for the same reason as in requestLeftButtonAction, so a late response marks the
        // clicked message.
        final MsgBodyFeedInteractive requested = interactive;
        final MsgItem requestedItem = messageItem;
        FriendChatApiClient.getService().upvoteComment(ownerId, feedId, sourceOwnerId, sourceId, sourceType, commentId, phoneType)
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int errorCode, String errorMsg, JsonElement data) {
                        AppToastUtil.showMessage(errorMsg);
                    }

                    @Override
                    public void onSuccess(JsonElement data, String desc) {
                        markLiked(requested, requestedItem);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (throwable instanceof V2ApiException) {
                            AppToastUtil.showMessage(((V2ApiException) throwable).getErrorDesc());
                        } else {
                            AppToastUtil.showMessage("网络异常，请检查网络连接");
                        }
                    }
                });

    }

    /**
     * Calls the base bind first, then stores the body and item. Views are filled only when the
     * body is non-null, while the exposure event is sent on every bind.
     */
    @Override
    public void bind(MsgItem messageItem) throws JSONException {
        super.bind(messageItem);
        interactive = (MsgBodyFeedInteractive) messageItem.getMsgBody();
        this.messageItem = messageItem;
        if (interactive != null) {
            titleText.setText(interactive.getTitle());

            // The text is shown only when content1 is non-empty. GONE also removes the space the
            // view takes.
            if (!TextUtils.isEmpty(interactive.getContent1())) {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(interactive.getContent1());
            } else {
                contentText.setVisibility(View.GONE);
            }

            // When feedContent is null, the text is cleared and the image and play icon are
            // hidden.
            if (interactive.getFeedContent() != null) {
                // Each branch below sets visibility explicitly, so nothing shown by an earlier
                // bind of this holder stays visible.
                feedContentText.setText(interactive.getFeedContent().content);
                if (!TextUtils.isEmpty(interactive.getFeedContent().imgUrl)) {
                    feedImage.setVisibility(View.VISIBLE);
                    // Loads the image with corners sized by the wb_dp_7 dimension, truncated to
                    // int, and shows the default placeholder on error.
                    ImageLoader.loadUrlRoundedWithError(context, interactive.getFeedContent().imgUrl, feedImage,
                            (int) context.getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_7), com.zalvotec.sdk.imageloader.R.drawable.default_image_placeholder);
                    // The play icon appears only when an image is shown and the content type
                    // equals 18.
                    if (interactive.getContentType() == 18) {
                        playIcon.setVisibility(View.VISIBLE);
                    } else {
                        playIcon.setVisibility(View.GONE);
                    }
                } else {
                    feedImage.setVisibility(View.GONE);
                    playIcon.setVisibility(View.GONE);
                }
            } else {
                feedContentText.setText("");
                feedImage.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
            }
            // In night mode the atNightIcon URL replaces the normal icon. When no right button is
            // present, rightIcon and rightText keep whatever an earlier bind put there.
            if (interactive.getButtonRight() != null) {
                String url = interactive.getRightButton().icon;
                if (SkinManager.getInstance().isNightMode()) {
                    url = interactive.getRightButton().atNightIcon;
                }
                ImageLoader.loadUrl(context, url, rightIcon);
                rightText.setText(interactive.getRightButton().content);
            }

            // hasStar 1 shows the done icon. Any other value loads "chat_feed_zan_normal" from the
            // current skin resources, so the icon follows the active skin.
            if (interactive.getHasStar() == 1) {
                leftIcon.setImageResource(R.drawable.chat_feed_zan_done);
            } else {
                Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("chat_feed_zan_normal");
                leftIcon.setImageDrawable(drawable);
            }
        }

        // Runs after all views are set, so the skin is applied over the freshly bound content.
        SkinManager.getInstance().applySkin(itemView);

        // Exposure event sent on every bind, including rebinds of the same item.
        new TrackEventReporter.EventBuilder()
                .setEventName("moduleExposure")
                .moduleName("double_button_msg_card")
                .pageName("private_chat")
                .putStringParam("from_uid", messageItem.getFromId())
                .putStringParam("to_uid", messageItem.getToId())
                .send();
    }

    /**
     * Marks the currently bound message as liked locally, without any network request.
     */
    public final void setLikedState() {
        markLiked(interactive, messageItem);
    }

    /**
     * Sets hasStar to 1 so a later tap on the left button only shows the toast. The icon changes
     * only while target is still the bound body, so a late response does not change the icon of a
     * different message now shown in this holder. The like state is then persisted by sid.
     */
    private void markLiked(MsgBodyFeedInteractive target, MsgItem item) {
        if (target != null) {
            target.setHasStar(1);
        }
        if (leftIcon != null && target == interactive) {
            leftIcon.setImageResource(R.drawable.chat_feed_zan_done);
        }
        if (item != null) {
            MessageService.getInstance().updateFeedInteractiveLikeState(item.getSid(), 1);
        }
    }

    /**
     * Navigates to the body's unified jump target and does not call the base click handling. The
     * tracking ids come from the parameter, not from the field.
     */
    @Override
    public void onMessageClick(MsgItem messageItem) {
        RouteNavigator.navigate(context, interactive.getUnifyJump());

        new TrackEventReporter.EventBuilder()
                .buttonName("card")
                .moduleName("double_button_msg_card")
                .pageName("private_chat")
                .putStringParam("from_uid", messageItem == null ? "" : messageItem.getFromId())
                .putStringParam("to_uid", messageItem == null ? "" : messageItem.getToId())
                .send();
    }
}
