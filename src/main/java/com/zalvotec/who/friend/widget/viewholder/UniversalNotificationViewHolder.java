/*
 * Binds a system-notice chat message into a row showing an image, an optional title and content
 * text, and makes the row tappable to open the notice's link. bind lets MessageViewHolder bind the
 * message first, then reads the notice body; context and msgFrom used here come from that parent.
 * A tap runs a fixed order: check the URL, block partner-chat links in game chat, report a click
 * event, optionally hand the chat id to the web view, then navigate.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodySystemNotice;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import unnamed.UrlUtil;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import rx.functions.Action1;
import unnamed.TrackEventReporter;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ToastUtil;
import unnamed.ChatBubbleResolver;

public class UniversalNotificationViewHolder extends MessageViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView contentView6;
    public RelativeLayout feedLayout;
    public ChatBubbleResolver callback;

    public UniversalNotificationViewHolder(MessageListAdapter adapter, View itemView, ChatBubbleResolver callback) {
        super(adapter, itemView, callback);
        imageView = itemView.findViewById(com.zalvotec.who.friend.R.id.un_img);
        titleView = itemView.findViewById(com.zalvotec.who.friend.R.id.un_title);
        contentView6 = itemView.findViewById(com.zalvotec.who.friend.R.id.un_content);
        feedLayout = itemView.findViewById(com.zalvotec.who.friend.R.id.feed_layout);
        this.callback = callback;
    }

    @Override
    public void bind(final MsgItem msgItem) throws JSONException {
        super.bind(msgItem);
        final MsgBodySystemNotice notice = (MsgBodySystemNotice) msgItem.getMsgBody();
        // A message without a notice body clears these views and their tap, since nothing below
        // runs.
        if (notice == null) {
            imageView.setImageDrawable(null);
            titleView.setText("");
            titleView.setVisibility(View.GONE);
            contentView6.setText("");
            feedLayout.setOnClickListener(null);
            return;
        }
        loadRoundedImageRadius(notice.getImg(), imageView, 2);
        // An empty title hides the view so a reused row does not show the previous notice's title.
        if (TextUtils.isEmpty(notice.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(notice.getTitle());
            titleView.setVisibility(View.VISIBLE);
        }
        // Empty content clears the text but leaves the view visible.
        if (TextUtils.isEmpty(notice.getContent())) {
            contentView6.setText("");
        } else {
            contentView6.setText(notice.getContent());
        }
        // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
        // opens the link once.
        RxView.clicks(feedLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The URL is read at tap time from the notice captured during this bind;
                        // an empty URL makes the tap do nothing.
                        final String url = notice.getGotoUrl();
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        // A link whose path ends in /chat/partner is refused in game chat with a
                        // toast, before any tracking or navigation.
                        if (UrlUtil.getPath(url).endsWith("/chat/partner") && msgFrom == MsgFrom.GAME_CHAT) {
                            ToastUtil.show(com.zalvotec.business.base.R.string.common_chat_function_limit_tip);
                            return;
                        }
                        final HashMap map = new HashMap<>();
                        map.put("event_type", "click");
                        // Chat type 1 is reported as a private chat; every other value counts as a
                        // group chat.
                        if (msgItem.getChatType() == 1) {
                            map.put("page_name", "private_chat");
                        } else {
                            map.put("page_name", "group_chat");
                        }
                        map.put("button_name", "general_msg");
                        // A message without an id is reported as "0"; an empty notice source
                        // yields just "system_".
                        map.put("msg", msgItem.getId() == null ? "0" : msgItem.getId());
                        map.put("source", "system_" + (TextUtils.isEmpty(notice.getFrom()) ? "" : notice.getFrom()));
                        map.put("from_uid", msgItem.getFromId());
                        TrackEventReporter.reportRawClick(map);
                        // For such URLs the recipient id is stored under toId in private chat or
                        // groupId otherwise, before the route opens so the page can read it.
                        if (WebViewArgumentsManager.needAddArgs(url)) {
                            String key = msgItem.getChatType() == 1 ? "toId" : "groupId";
                            WebViewArgumentsManager.getInstance().setWebViewArg(key, msgItem.getToId());
                        }
                        RouteNavigator.open(context, url);
                    }
                });
        // The skin is applied to the row only outside game chat.
        if (msgFrom != MsgFrom.GAME_CHAT) {
            SkinManager.getInstance().applySkinView(feedLayout);
        }
    }
}
