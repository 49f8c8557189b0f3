/*
 * Builds feed text in which each mentioned user name becomes a colored, clickable span, and offers
 * helpers for paragraph indentation and line-break stripping. buildMentionText clears the shared
 * static atInfos list and has updateAtPosition locate each named mention in the description and
 * record it. It then styles every recorded range that fits inside the text. Because atInfos is
 * static and cleared on each call, calls must not overlap, and it reflects only the latest call.
 * AtClickSpan turns a tap into navigation to the user's page plus a tracking report, throttled per
 * span.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * @ 高亮文本格式化管理器
 * <p/>
 * 功能：用于格式化@高亮显示信息
 */
public class AtTextFormatter {

    /**
     * Mentions located during the latest buildMentionText call, each with its position set;
     * updateAtPosition reads it to place repeated or overlapping names.
     */
    public static List<FeedModel.AtInfo> atInfos = new ArrayList<>();


    public static final int FIRST_CODE = 100;

    public static final int SECOND_CODE = 101;

    public static final int THIRD_CODE = 102;

    /**
     * Matches a single carriage return or line feed; stripLineBreaks removes every match, then
     * trims the ends.
     */
    public static Pattern NEWLINE_PATTERN = Pattern.compile("\r|\n");

    /**
     * 设置首行缩进和换行对齐缩进
     */
    public static SpannableString indentedText(String text, int firstLineOffset, int restLinesOffset) {
        // The margin span covers the whole text: the first line is indented by firstLineOffset
        // pixels and each wrapped line by restLinesOffset.
        SpannableString spannableStr = new SpannableString(text);
        spannableStr.setSpan(new LeadingMarginSpan.Standard(firstLineOffset,
                restLinesOffset), 0, text.length(), 0);
        return spannableStr;
    }

    public static SpannableStringBuilder buildMentionText(String desc, final List<FeedModel.AtInfo> atInfo, String pageName, String feedId) {
        atInfos.clear();
        // With no mention list only the plain text comes back, and a null or empty desc gives an
        // empty builder; atInfos has still been cleared above.
        if (atInfo == null) {
            return new SpannableStringBuilder().append(TextUtils.isEmpty(desc) ? "" : desc);
        }
        FeedModel feedModel = new FeedModel();
        for (int i = 0; i < atInfo.size(); i++) {
            // Entries without a user name are skipped here; entries whose name is not found in
            // desc are dropped inside updateAtPosition.
            if (!TextUtils.isEmpty(atInfo.get(i).userName)) {
                updateAtPosition(desc, atInfo.get(i), feedModel);
            }
        }
        final SpannableStringBuilder styled = new SpannableStringBuilder(desc);
        for (int i = 0; i < atInfos.size(); i++) {
            // Only ranges that end inside desc are styled, so setSpan is never given an end past
            // the text. Example: with desc length 10, a name of length 3 at position 8 ends at 11
            // and is skipped.
            if (atInfos.get(i).position <= desc.length() && atInfos.get(i).position + atInfos.get(i).userName.length() <= desc.length()) {
                // atColor is stored without the leading '#', which is added here; an empty value
                // falls back to a fixed default. A malformed value makes Color.parseColor throw.
                String color = TextUtils.isEmpty(atInfos.get(i).atColor) ? "#FF21DB9E" : "#" + atInfos.get(i).atColor;
                // The click and color spans share one exclusive range, so text inserted at either
                // edge does not join the mention.
                styled.setSpan(new AtClickSpan(atInfos.get(i).uid, pageName, feedId), atInfos.get(i).position, atInfos.get(i).position + atInfos.get(i).userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                styled.setSpan(new ForegroundColorSpan(Color.parseColor(color)), atInfos.get(i).position, atInfos.get(i).position + atInfos.get(i).userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return styled;
    }

    public static SpannableStringBuilder format(String desc, List<FeedModel.AtInfo> atInfo, String pageName, String feedId) {
        return buildMentionText(desc, atInfo, pageName, feedId);
    }

    public static String format(String text) {
        return stripLineBreaks(text);
    }

    public static String stripLineBreaks(String text) {
        if (!TextUtils.isEmpty(text)) {
            return NEWLINE_PATTERN.matcher(text).replaceAll("").trim();
        } else {
            return "";
        }
    }

    public static List<FeedModel.AtInfo> updateAtPosition(String desc, FeedModel.AtInfo info, FeedModel feed) {
        int index = 0;
        boolean iscontains = false;
        for (FeedModel.AtInfo box : atInfos) {
            if (!TextUtils.isEmpty(info.userName) && !TextUtils.isEmpty(box.userName)) {
                if (box.userName.contains(info.userName)) {
                    iscontains = true;
                    index = box.position;
                }
            }
        }
        // A zero index is ambiguous: it means either no match or a match at position 0. iscontains
        // separates the two, and for a match at 0 the search starts at 1.
        if (index == 0) {
            if (iscontains) {
                index = desc.indexOf(info.userName, index + 1);
            } else {
                index = desc.indexOf(info.userName, index);
            }
        } else {
            index = desc.indexOf(info.userName, index + 1);
        }
        if (index != -1) {
            // The caller's AtInfo object is changed in place and added to the shared list.
            info.position = index;
            atInfos.add(info);
        }
        return atInfos;
    }


    public static class AtClickSpan extends ClickableSpan {

        public String uid;

        /**
         * Each span owns its limiter, so the 500 ms window applies per span under a fixed tag.
         */
        public RateLimiter<String> clickLimiter = new RateLimiter<>(500, TimeUnit.MILLISECONDS);

        public String pageName, feedId;

        public AtClickSpan(String uid, String pageName, String feedId) {
            super();
            this.pageName = pageName;
            this.feedId = feedId;
            this.uid = uid;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (clickLimiter.tryAcquire("clickTag")) {         //防快速连续点击
                StringBuffer sb;
                String pageName = this.pageName;
                String module = "feed_comment";
                // The page name is trimmed only when splitting on the marker yields exactly two
                // parts. Example: "detailfeed_forward_sourcetab" gives "detail" and the forward
                // module. A marker with nothing after it splits into one part, so module stays
                // "feed_comment".
                if (!TextUtils.isEmpty(pageName) && pageName.contains("feed_forward_source")) {
                    if (pageName.split("feed_forward_source") != null && 2 == pageName.split("feed_forward_source").length) {
                        pageName = pageName.split("feed_forward_source")[0];
                        module = "feed_forward_source";
                    }
                } else if (TextUtils.equals("home", pageName)) {
                    module = "find_fun";
                }
                // Both page_name and entry carry the possibly trimmed pageName.
                sb = new StringBuffer(RealNameUrls.USER_PAGE_URL)
                        .append("?uid=").append(uid)
                        .append("&feed_id=").append(feedId)
                        .append("&button_name=").append("user_name")
                        .append("&module_name=").append(module)
                        .append("&page_name=").append(pageName)
                        .append("&entry=").append(pageName);

                RouteNavigator.navigate(widget.getContext(), sb.toString());
                EventTracker.reportFeedNoticeClick(widget.getContext(), pageName, uid);
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Turns off the default link underline, so the mention shows only through its color
            // span.
            ds.setUnderlineText(false);
        }

    }

}
