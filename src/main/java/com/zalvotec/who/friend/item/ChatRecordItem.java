/*
 * Binds one chat-history search result: a formatted timestamp and, for text messages, the message
 * with the search keyword colored and shortened when the keyword sits far into the text. The
 * keyword lives in a static field shared by every item, so it must be set before results are
 * bound. openSearchResult reuses it to open the private or group chat positioned on the found
 * message.
 */
package com.zalvotec.who.friend.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.text.style.ForegroundColorSpan;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyText;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ItemChatRecordBinding;

import java.text.SimpleDateFormat;

import unnamed.DefaultJumpNavigator;
import unnamed.ColorParser;
import unnamed.ProfilePageUrls;
import unnamed.RouteNavigator;

/**
 * 聊天记录搜索结果页Item
 */
public class ChatRecordItem extends BaseMvvmItemViewModel<MsgItem, ItemChatRecordBinding> {

    /**
     * Shared by all instances and read both when highlighting and when building the chat URL.
     */
    public static String searchKeyword;


    public ChatRecordItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_record;
    }

    @Override
    public void onBindingCreated() {
        binding.setItem(this);
    }

    @Override
    public void bindData(MvvmViewHolder<MsgItem> viewHolder, MsgItem o, int position) {
        super.bindData(viewHolder, o, position);
        binding.timeTv.setText(formatTime(context, o.getTime()));
        if (o.getMsgBody() instanceof MsgBodyText) {
            String messageStr = ((MsgBodyText) o.getMsgBody()).getMessage();
            int searchIndex = messageStr.indexOf(searchKeyword);
            // Highlighting only happens when the keyword is non-empty and found; otherwise the
            // full message text is shown as is.
            if (searchIndex >= 0 && !TextUtils.isEmpty(searchKeyword)) {
                //消息太长, 只显示一部分
                int maxLength = 16;
                // Example: a 3-character keyword at index 20 gives 23 > 16, so showStart is 15.
                // The text becomes "..." plus everything from index 15, which puts the keyword at
                // index 8.
                if (searchKeyword.length() + searchIndex > maxLength) {
                    int showStart = Math.max(0, searchIndex - 5); //从关键词左边5个字的位置开始显示
                    messageStr = "..." + messageStr.substring(showStart);
                }
                // The index is looked up again because trimming and the prefix moved the keyword.
                searchIndex = messageStr.indexOf(searchKeyword);
                Spannable sp = new SpannableString(messageStr);
                int spanColor = ColorParser.parseColor("#21DB9E");
                ForegroundColorSpan span = new ForegroundColorSpan(spanColor);
                // The span covers exactly the keyword's characters.
                sp.setSpan(span, searchIndex, searchIndex + searchKeyword.length(), 0);
                binding.msgTv.setText(sp);
            } else {
                binding.msgTv.setText(messageStr);
            }
        }
    }

    public void openSearchResult() {
        if (data == null) return;

        // Chat type 1 opens the private chat by session id with SINGLE_TOP. Any other type is
        // treated as a group chat keyed by toId and opened with CLEAR_TOP. The keyword and group
        // name are URL-encoded so spaces or & cannot break the query.
        if (data.getChatType() == 1) {
            String detailUrl = ProfilePageUrls.CHAT_PAGE + "?uid=" + data.getSessionId() + "&searchMsgSid=" + data.getSid() + "&searchContent=" + Uri.encode(searchKeyword);
            RouteNavigator.navigateResolved(context, detailUrl, Intent.FLAG_ACTIVITY_SINGLE_TOP, -1, null, DefaultJumpNavigator.getRouteOptions());
        } else {
            StringBuffer groupUrl = new StringBuffer(ProfilePageUrls.GROUP_CHAT_PAGE);
            groupUrl.append("?groupId=").append(data.getToId())
                    .append("&groupName=").append(Uri.encode(data.getUserName()))
                    .append("&searchMsgSid=").append(data.getSid())
                    .append("&searchContent=").append(Uri.encode(searchKeyword));
            RouteNavigator.navigateResolved(context, groupUrl.toString(), Intent.FLAG_ACTIVITY_CLEAR_TOP, -1, null, DefaultJumpNavigator.getRouteOptions());
        }
    }

    public static String formatTime(Context context, long time) {
        // Zero or negative times yield an empty string.
        if (time <= 0) {
            return "";
        }
        Time dateTime = new Time();
        dateTime.set(time);
        Time todayTime = new Time();
        todayTime.setToNow();
        // Compares Julian day numbers, so different years and year boundaries are handled.
        int dateDay = Time.getJulianDay(time, dateTime.gmtoff);
        int todayDay = Time.getJulianDay(todayTime.toMillis(false), todayTime.gmtoff);
        // Same-day and previous-day times use the same DateUtils flags, and the previous-day case
        // gets the yesterday prefix. Everything else, including times later than today, gets a
        // year/month/day date.
        if (dateDay == todayDay) {
            return DateUtils.formatDateTime(context, time, 526465);
        } else if (todayDay - dateDay == 1) {
            return "昨天 " + DateUtils.formatDateTime(context, time, 526465);
        } else {
            return new SimpleDateFormat("yyyy/MM/dd").format(time);
        }
    }
}
