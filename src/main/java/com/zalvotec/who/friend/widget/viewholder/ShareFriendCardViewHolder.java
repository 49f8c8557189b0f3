/*
 * Renders a shared card message with a title, content and a circle-cropped icon, and opens the
 * card's target link on tap. bind takes every value from the ShareFriendMsg body. It then
 * subscribes a throttled click on the card layout that reports a click event, may pass the chat's
 * target id to the web view argument store, and navigates to the link. Any exception during bind,
 * such as a body of another type, is caught and printed.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.sdk.core.storage.db.dao.ShareFriendMsg;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import unnamed.DefaultJumpNavigator;
import unnamed.ChatListItemTemplate;
import unnamed.CropCircleTransformation;
import rx.functions.Action1;
import unnamed.TrackEventReporter;
import com.bumptech.glide.RequestBuilder;
import unnamed.ChatBubbleResolver;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class ShareFriendCardViewHolder extends MessageViewHolder {

    private ConstraintLayout shareLayout;
    private ImageView iconImage;
    private TextView contentText;
    private TextView titleText;

    public ShareFriendCardViewHolder(MessageListAdapter adapter, ChatListItemTemplate itemTemplate, ChatBubbleResolver messageListener) {
        super(adapter, itemTemplate, messageListener);
        shareLayout = (ConstraintLayout) itemView.findViewById(R.id.share_friend_layout);
        iconImage = (ImageView) itemView.findViewById(R.id.image_icon);
        contentText = (TextView) itemView.findViewById(R.id.tv_content_text);
        titleText = (TextView) itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void bind(final MsgItem msgItem) throws JSONException {
        super.bind(msgItem);
        try {
            // The body and msgItem are final because the click handler below reads them when the
            // tap happens, not at bind time.
            final ShareFriendMsg shareMsg = (ShareFriendMsg) msgItem.getMsgBody();
            if (shareMsg != null) {
                final String content = shareMsg.getContent();
                String imgUrl = shareMsg.getImage();
                String title = shareMsg.getTitle();
                // Title and content are set as given, so null values leave the views empty.
                titleText.setText(title);
                contentText.setText(content);
                if (!TextUtils.isEmpty(imgUrl)) {
                    RequestBuilder imageRequestBuilder = Glide.with(context).load(imgUrl).placeholder(com.zalvotec.sdk.imageloader.R.drawable.default_image_placeholder);
                    ((RequestBuilder) imageRequestBuilder.transform(new CropCircleTransformation())).into(iconImage);
                } else {
                    iconImage.setImageResource(com.zalvotec.sdk.imageloader.R.drawable.default_image_placeholder);
                }

                // throttleFirst lets the first click through and drops others for 500 ms, so one
                // quick double tap reports and navigates once.
                RxView.clicks(shareLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {

                    @Override
                    public void call(Void aVoid) {
                        // The page name is "private_chat" or "group_chat" by message type; any
                        // other type reports an empty page name.
                        String module = "";
                        if (msgType == MsgType.CHAT) {
                            module = "private_chat";
                        } else if (msgType == MsgType.GROUP) {
                            module = "group_chat";
                        }
                        HashMap<String, Object> params = new HashMap<>();

                        params.put("event_type", "click");
                        params.put("page_name", module);
                        params.put("button_name", "general_share_msg");
                        params.put("msg", shareMsg.getBusMsgId());
                        params.put("source", shareMsg.getSource());
                        TrackEventReporter.reportRawClick(params);

                        // Only links flagged by needAddArgs receive the chat target. Chat type 1
                        // stores toId under "toId" and every other type stores it under "groupId",
                        // before navigation starts.
                        if (WebViewArgumentsManager.needAddArgs(shareMsg.getGotoUrl())) {
                            String key = "";
                            if (msgItem.getChatType() == 1) {
                                key = "toId";
                            } else {
                                key = "groupId";
                            }
                            WebViewArgumentsManager.getInstance().setWebViewArg(key, msgItem.getToId());
                        }
                        // An empty link still reports the click and may store the argument, but
                        // nothing opens.
                        if (!TextUtils.isEmpty(shareMsg.getGotoUrl())) {
                            RouteNavigator.navigateBasic(context, shareMsg.getGotoUrl(), DefaultJumpNavigator.getNavigationCallback());
                        }
                    }
                });
                // The skin is applied only when the body is non-null, after the click is wired.
                SkinManager.getInstance().applySkin(shareLayout);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
