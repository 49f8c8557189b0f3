/*
 * Shows a chat card for a shared feed post, using the already-parsed MsgBodyLatestFeed for the
 * thumbnail, publish time, title, picture count and a play icon for certain feed types. When the
 * body carries a valid JSON list of mentioned users, buildTitleSpan colours each of their names
 * inside the title. A throttled tap on the card records a stat and navigates to the body's option
 * route. If the route needs web arguments, the chat's target id is first stored under "toId" or
 * "groupId". The skin is applied unless the message comes from game chat.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyLatestFeed;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.bean.FeedUser;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import unnamed.ChatGameStats;
import rx.functions.Action1;
import unnamed.GsonHolder;
import unnamed.JsonResponseUtils;
import unnamed.ChatBubbleResolver;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class LastestFeedViewHolder extends MessageViewHolder {


    public ImageView picView;
    public TextView titleView;

    public TextView timeView2;

    public TextView picNumView;

    public RelativeLayout feedLayout;
    public ImageView playIcon;

    public ChatBubbleResolver listener;

    public LastestFeedViewHolder(MessageListAdapter adapter, View itemView, ChatBubbleResolver listener) {
        super(adapter, itemView, listener);
        this.picView = (ImageView) itemView.findViewById(com.zalvotec.who.friend.R.id.pic_view);
        this.timeView2 = (TextView) itemView.findViewById(com.zalvotec.who.friend.R.id.time_view);
        this.titleView = (TextView) itemView.findViewById(com.zalvotec.who.friend.R.id.title_view);
        this.picNumView = (TextView) itemView.findViewById(com.zalvotec.who.friend.R.id.pic_num);
        this.feedLayout = (RelativeLayout) itemView.findViewById(com.zalvotec.who.friend.R.id.feed_layout);
        this.playIcon = (ImageView) itemView.findViewById(com.zalvotec.who.friend.R.id.icon_play);
        this.listener = listener;
    }


    @Override
    public void bind(MsgItem item) throws JSONException {
        super.bind(item);
        // The parsed body must be a MsgBodyLatestFeed, because any other type makes this cast
        // throw.
        MsgBodyLatestFeed body = (MsgBodyLatestFeed) item.getMsgBody();
        if (body != null) {
            // The thumbnail is loaded with a corner radius of 2.
            loadRoundedImageRadius(body.getImgUrl(), picView, 2);
            if (body.getPublishTimestamp() != null) {
                // The time is shown as month-day hour:minute with no year, in the device's default
                // time zone. A null timestamp leaves the previous text.
                Format formatter = new SimpleDateFormat("MM-dd HH:mm");
                timeView2.setText(formatter.format(body.getPublishTimestamp()));
            }
            // A missing or invalid mention list, or one that parses to null, falls back to the
            // plain title.
            if (body.getTitleAtUserList() != null && JsonResponseUtils.isValidJson(body.getTitleAtUserList())) {
                final List<FeedUser> userCardBeens = GsonHolder.getGson().fromJson(body.getTitleAtUserList(), new TypeToken<List<FeedUser>>() {
                }.getType());
                if (userCardBeens != null) {
                    SpannableStringBuilder builder = buildTitleSpan(body.getTitle(), userCardBeens);
                    titleView.setText(builder);

                } else {
                    titleView.setText(body.getTitle());
                }

            } else {
                titleView.setText(body.getTitle());
            }

            // The count appears only for more than one image, so null, 0 or 1 hides it.
            if (body.getImgNum() != null && body.getImgNum() > 1) {
                picNumView.setVisibility(View.VISIBLE);
                picNumView.setText(String.valueOf(body.getImgNum()));
            } else {
                picNumView.setVisibility(View.GONE);
            }

            // Feed types "18" and "7" show the play icon, and every other type hides it.
            if (TextUtils.equals("18", body.getFeedType()) || TextUtils.equals("7", body.getFeedType())) {
                playIcon.setVisibility(View.VISIBLE);
            } else {
                playIcon.setVisibility(View.GONE);
            }

            RxView.clicks(feedLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // An empty option makes the tap do nothing, not even record the stat.
                    if (!TextUtils.isEmpty(body.getOption())) {
                        ChatGameStats.trackChatFeedClick(context, item.getFromId(), body.getFeedId());
                        if (WebViewArgumentsManager.needAddArgs(body.getOption())) {
                            // A chat type of 1 stores the id under "toId", and any other type
                            // under "groupId". The value is the item's toId in both cases.
                            String key = item.getChatType() == 1 ? "toId" : "groupId";
                            WebViewArgumentsManager.getInstance().setWebViewArg(key, item.getToId());
                        }
                        RouteNavigator.navigate(context, body.getOption());
                    }
                }
            });

        }
        // This runs even when the body is null.
        if (msgFrom != MsgFrom.GAME_CHAT) {
            SkinManager.getInstance().applySkin(feedLayout);
        }
    }

    /**
     * Users are matched in list order, each search starting after the previous match, so names
     * must appear in the title in that order. A name not found after that point is skipped. For
     * example, with "hi Ann and Bob" and [Ann, Bob], Ann is found at 3 and lastIndex becomes 6,
     * then Bob is found at 11 and lastIndex becomes 14. Because ssb always holds exactly
     * originText[0, lastIndex), index and lastIndex are also valid span positions in ssb.
     */
    public final SpannableStringBuilder buildTitleSpan(String originText, List<FeedUser> userCardBeens) {
        // bind checks for null before calling, so the null return is not reached from there.
        if (userCardBeens == null) return null;

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int lastIndex = 0;
        for (int i = 0; i < userCardBeens.size(); i++) {
            int index = originText.indexOf(userCardBeens.get(i).getUserName(), lastIndex);
            if (index < 0) continue;
            ssb.append(originText.substring(lastIndex, (index)));
            lastIndex = index + userCardBeens.get(i).getUserName().length();
            ssb.append(userCardBeens.get(i).getUserName());
            ssb.setSpan(new ForegroundColorSpan(WBContext.getContext().getResources().getColor(com.zalvotec.business.base.R.color.color_38bafe)), index, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Text after the last matched name is appended unchanged.
        ssb.append(originText.substring(lastIndex, originText.length()));
        return ssb;
    }

}
