/*
 * Turns server feed and comment models into display-ready state by filling remark names, styled
 * comment spans, time and distance labels, tag lists, merged forward-chain text and tag-grid
 * pages. Network results enter through feedDetailTransformer or feedListTransformer, which flatten
 * group feeds and pass each FeedModel to processFeedByType. That method dispatches on the feed
 * type to applyFeedDisplayInfo, prepareFeed, applyRecommendReason and per-type checks. When it is
 * given the list iterator from processFeedItems, it can drop a feed that has no usable payload.
 * All results are written back into the same model objects, and several steps read global state:
 * the remark cache, the dark-mode skin setting, VIP name colours and the square config stored in
 * preferences.
 */
package unnamed;

import rx.functions.Action0;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.CommentModel.CommentContentText;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.FeedModel.AtInfo;
import com.zalvotec.who.feed.bean.FeedModel.AudioMap;
import com.zalvotec.who.feed.bean.FeedModel.ContentText;
import com.zalvotec.who.feed.bean.FeedModel.Forward;
import com.zalvotec.who.feed.bean.FeedModel.ImageMap;
import com.zalvotec.who.feed.bean.FeedModelParent;
import com.zalvotec.who.feed.bean.SpecialConfigModel;
import com.zalvotec.who.feed.widget.CommentContentLayout;
import com.zalvotec.who.feed.widget.FeedEmojiListTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedProcessor {

    /**
     * Passes the raw Iterator on unchecked; a non-null iterator lets processFeedByType remove this
     * feed from the list being walked, so it must be positioned on this feed.
     */
    public static void processFeed(FeedModel feedModel, String channelId, Iterator iterator) {
        processFeedByType(feedModel, channelId, iterator);
    }

    /**
     * The list must support Iterator.remove, because null entries and feeds without usable content
     * are deleted from it in place.
     */
    public static void processFeedList(List feedList, String channelId) {
        processFeedItems(feedList, channelId);
    }

    /**
     * Picks up to three avatar URLs for the ranking strip, taking them from call senders when
     * giftType is 3 and from likers otherwise. If the source list is null or empty, rankUrls keeps
     * whatever value it already had.
     */
    public static void buildRankUrls(FeedModel feedModel) {
        if (feedModel.giftType == 3) {
            if (feedModel.call != null) {
                if (feedModel.call.callList != null && feedModel.call.callList.size() > 0) {
                    feedModel.rankUrls = new ArrayList<>();
                    for (int i = 0; i < Math.min(feedModel.call.callList.size(), 3); i++) {
                        feedModel.rankUrls.add(feedModel.call.callList.get(i).sendIcon);
                    }
                    // The list is reversed after the first three are taken, so senders [a, b, c,
                    // d] become [c, b, a].
                    Collections.reverse(feedModel.rankUrls);
                }
            }
        } else {
            // With giftType other than 3 the call data is ignored, even when it is present.
            if (feedModel.likes != null && feedModel.likes.size() > 0) {
                feedModel.rankUrls = new ArrayList<>();
                for (int i = 0; i < Math.min(feedModel.likes.size(), 3); i++) {
                    feedModel.rankUrls.add(feedModel.likes.get(i).likerIcon);
                }
                Collections.reverse(feedModel.rankUrls);
            }
        }
    }

    /**
     * Resolves display names for the commenter and the replied user from the remark cache. The
     * commenter's styled text is built between the two lookups.
     */
    public static void applyCommentRemarks(CommentModel comment) {
        if (comment == null) {
            return;
        }

        // Any cached remark counts here, including an empty one. The replied-user check below also
        // requires non-empty text.
        RemarkDWDataResult commentUserDbResult = RemarkDWManager.getInstance().getInSync(comment.uid, comment.userName);
        if (commentUserDbResult != null && commentUserDbResult.isHasRemark) {
            comment.userNameRemark = AppStringUtils.safeText(commentUserDbResult.remark);
        } else {
            comment.userNameRemark = comment.userName;
        }

        // This runs before repliedUserNameRemark is assigned, so on a first pass that field may
        // still be empty. In that case buildCommentText does its own cache lookup for the replied
        // name.
        buildCommentText(comment);

        // Assigning the replied remark after building the text lets later calls, such as
        // applyCommentTexts, reuse it without another lookup.
        RemarkDWDataResult commentRepliedUserDbResult = RemarkDWManager.getInstance().getInSync(comment.repliedUid, comment.repliedUserName);
        if (commentRepliedUserDbResult != null && commentRepliedUserDbResult.isHasRemark && !TextUtils.isEmpty(commentRepliedUserDbResult.remark)) {
            comment.repliedUserNameRemark = AppStringUtils.safeText(commentRepliedUserDbResult.remark);
        } else {
            comment.repliedUserNameRemark = comment.repliedUserName;
        }
    }

    /**
     * Builds the comment line "name: content" or "name 回复 replied: content" as a SpannableString.
     * It adds coloured bold names, an optional image-comment marker and click spans, and stores
     * the result in a fresh CommentContentText on the comment.
     */
    public static void buildCommentText(CommentModel comment) {
        if (comment == null) {
            return;
        }

        // The click spans created below read their callbacks from this object only when tapped.
        // Callers can therefore assign nicknameClickSpan, replyClickSpan, imageClickSpan or
        // nickname2ClickSpan after this method returns.
        CommentContentText commentContentText = new CommentContentText();
        comment.commentContentText = commentContentText;

        // Falls back to the raw user name when no remark has been set. Span lengths are all
        // measured from this chosen text, so it must be the same text that is appended.
        String nameTagText = comment.userNameRemark;
        if (TextUtils.isEmpty(nameTagText)) {
            nameTagText = comment.userName;
        }
        String content = comment.content;

        String colorStr;
        String replyColorStr;
        StringBuilder span = new StringBuilder();
        // Name colours come from VipMemberManager by member level and are read again on every
        // call, so rebuilding the text picks up the current light or dark mode. White and black
        // are passed as the defaults for dark and light mode.
        if (SkinManager.getInstance().isDarkMode()) {
            colorStr = VipMemberManager.getInstance().getNameColorDark(comment.userMemberLevel, "#FFFFFF");
            replyColorStr = VipMemberManager.getInstance().getNameColorDark(comment.repliedMemberLevel, "#FFFFFF");
        } else {
            colorStr = VipMemberManager.getInstance().getNameColorLight(comment.userMemberLevel, "#000000");
            replyColorStr = VipMemberManager.getInstance().getNameColorLight(comment.repliedMemberLevel, "#000000");
        }

        SpannableString spannableString;
        // Reply comments put the replied user's name after the commenter's name and need a second
        // clickable name range.
        if (comment.hasCommentReply()) {
            // 二级评论
            String replyNameTagText;
            // Uses the stored replied remark when present. Otherwise it repeats the cache lookup
            // itself, requiring a non-empty remark before using it.
            if (TextUtils.isEmpty(comment.repliedUserNameRemark)) {
                RemarkDWDataResult commentRepliedUserDbResult = RemarkDWManager.getInstance().getInSync(comment.repliedUid, comment.repliedUserName);
                if (commentRepliedUserDbResult != null && commentRepliedUserDbResult.isHasRemark && !TextUtils.isEmpty(commentRepliedUserDbResult.remark)) {
                    replyNameTagText = AppStringUtils.safeText(commentRepliedUserDbResult.remark);
                } else {
                    replyNameTagText = comment.repliedUserName;
                }
            } else {
                replyNameTagText = comment.repliedUserNameRemark;
            }
            span.append(nameTagText);
            span.append(" 回复 ");
            span.append(replyNameTagText);
            span.append(": ");
            span.append(content);
            // The marker is added only for a comment with an image and no audio. Its text is 8
            // characters long: "[", "]", a space, four characters and a trailing space.
            if (comment.audio == null && comment.image != null) {
                span.append("[] 图片评论 ");
            }
            spannableString = new SpannableString(span.toString());
            // The commenter name covers offsets 0 to its length. Separator " 回复 " is 4 characters,
            // so the replied name starts at nameTagText.length() + 4; for name "Ann" and reply
            // "Bo" that is the range 7 to 9.
            spannableString.setSpan(new CommentContentLayout.PlainClickSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (commentContentText.nicknameClickSpan != null) {
                        commentContentText.nicknameClickSpan.call();
                    }
                }
            }, 0, nameTagText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new CommentContentLayout.PlainClickSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (commentContentText.replyClickSpan != null) {
                        commentContentText.replyClickSpan.call();
                    }
                }
            }, nameTagText.length() + 4, nameTagText.length() + 4 + replyNameTagText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // With L = span.length(), the icon replaces "[]" at L-8 to L-6. The click range is L-8
            // to L-1, and colour and bold cover L-6 to L-1, so the trailing space is left
            // unstyled.
            if (comment.audio == null && comment.image != null) {
                // 设置图片评论图标
                CommentContentLayout.applySpan(new CenteredImageSpan(WBContext.getContext(), R.drawable.m_feed_image_comment_icon), span.length() - 8, span.length() - 6, spannableString);
                // 设置“图片评论”点击
                CommentContentLayout.applySpan(new CommentContentLayout.PlainClickSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (commentContentText.imageClickSpan != null) {
                            commentContentText.imageClickSpan.call();
                        }
                    }
                }, span.length() - 8, span.length() - 1, spannableString);
                // 设置“图片评论”字体颜色
                CommentContentLayout.applySpan(new ForegroundColorSpan(Color.parseColor("#FF21DB9E")), span.length() - 6, span.length() - 1, spannableString);
                // 设置“图片评论”字体加粗
                CommentContentLayout.applySpan(new StyleSpan(android.graphics.Typeface.BOLD), span.length() - 6, span.length() - 1, spannableString);
            }

            // 设置“用户昵称”的颜色
            int aStart = 0, aEnd = nameTagText.length();
            // These ranges repeat the offsets used for the click spans above. If the separator
            // text changes, the + 4 here and in the reply click span must change with it.
            int bStart = nameTagText.length() + 4, bEnd = nameTagText.length() + 4 + replyNameTagText.length();
            spannableString.setSpan(new ForegroundColorSpan(android.graphics.Color.parseColor(colorStr)), aStart, aEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置“用户昵称”的字体加粗
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), aStart, aEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置“回复用户昵称”的颜色
            spannableString.setSpan(new ForegroundColorSpan(android.graphics.Color.parseColor(replyColorStr)), bStart, bEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置“回复用户昵称”的字体加粗
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), bStart, bEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // 一级评论
            span.append(nameTagText);
            // Top-level comments have no separator word, so only the commenter name range at the
            // start needs spans.
            span.append(": ");
            span.append(content);
            // 设置“图片评论”文案
            if (comment.audio == null && comment.image != null) {
                span.append("[] 图片评论 ");
            }

            spannableString = new SpannableString(span.toString());
            spannableString.setSpan(new CommentContentLayout.PlainClickSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (commentContentText.nicknameClickSpan != null) {
                        commentContentText.nicknameClickSpan.call();
                    }
                }
            }, 0, nameTagText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The marker offsets are the same as in the reply branch because the marker is always
            // the last 8 characters of the text.
            if (comment.audio == null && comment.image != null) {
                // 设置图片评论图标
                CommentContentLayout.applySpan(new CenteredImageSpan(WBContext.getContext(), R.drawable.m_feed_image_comment_icon), span.length() - 8, span.length() - 6, spannableString);
                // 设置“图片评论”点击
                CommentContentLayout.applySpan(new CommentContentLayout.PlainClickSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (commentContentText.imageClickSpan != null) {
                            commentContentText.imageClickSpan.call();
                        }
                    }
                }, span.length() - 8, span.length() - 1, spannableString);
                // 设置“图片评论”字体颜色
                CommentContentLayout.applySpan(new ForegroundColorSpan(Color.parseColor("#FF21DB9E")), span.length() - 6, span.length() - 1, spannableString);
                // 设置“图片评论”字体加粗
                CommentContentLayout.applySpan(new StyleSpan(android.graphics.Typeface.BOLD), span.length() - 6, span.length() - 1, spannableString);
            }
        }

        // 设置“点击用户昵称”
        spannableString.setSpan(new CommentContentLayout.PlainClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (commentContentText.nickname2ClickSpan != null) {
                    commentContentText.nickname2ClickSpan.call();
                }
            }
        }, 0, nameTagText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置“用户昵称”的颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)), 0, nameTagText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置“用户昵称”的字体加粗
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, nameTagText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Both branches end with a second click span (nickname2ClickSpan) and colour and bold over
        // the commenter name range 0 to nameTagText.length(), which is added in the code just
        // above.
        commentContentText.text = spannableString;
    }

    /**
     * Creates a new ContentText for the feed. If there are mentions it formats them through
     * AtTextFormatter, passing null content as an empty string, and then runs the emoji parser
     * over the result.
     */
    public static void buildContentText(FeedModel feed, String from) {
        feed.contentText = new ContentText();
        if (feed.atInfosList != null && feed.atInfosList.size() > 0) {
            feed.contentText.text = AtTextFormatter.format(feed.getContent() != null ? feed.getContent() : "", feed.atInfosList, from, feed.id);
        } else {
            feed.contentText.text = feed.getContent();
        }
        // Emoji parsing receives the whole ContentText after mention formatting and replaces its
        // text with the parsed result, so mention handling always comes first.
        feed.contentText.text = FeedEmojiListTextView.parseText(feed.contentText);
    }

    /**
     * Merges the feed's own content with its forward chain into one ContentText. It also builds
     * combined mention, audio and image collections in mAtInfosList, mAudioMap and mImageMap,
     * leaving atInfosList, audioMap and imageMap unchanged.
     */
    public static void buildForwardContent(FeedModel feed, String from) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(feed.getContent())) {
            builder.append(feed.getContent());
        }
        List<AtInfo> atInfos = new ArrayList<>();
        Map<String, AudioMap> audioMap = new HashMap<>();
        Map<String, ImageMap> imageMap = new HashMap<>();
        if (feed.atInfosList != null && feed.atInfosList.size() > 0) {
            atInfos.addAll(feed.atInfosList);
        }
        if (feed.audioMap != null && feed.audioMap.size() > 0) {
            audioMap.putAll(feed.audioMap);
        }
        if (feed.imageMap != null && feed.imageMap.size() > 0) {
            imageMap.putAll(feed.imageMap);
        }

        // Each forward adds one "//@name:message" segment in list order. Content "hi" with a
        // forward from "A" saying "x" becomes "hi//@A:x".
        if (feed.forwardClientFeedList != null && feed.forwardClientFeedList.size() > 0) {
            for (Forward forward : feed.forwardClientFeedList) {
                builder.append("//" + "@" + forward.username + ":" + forward.message);
                if (forward.audioMap != null && forward.audioMap.size() > 0) {
                    // The forward's own audio entry is looked up by the key "audio_" + forward id.
                    // It is tagged with the forwarder's icon and uid by changing that entry in the
                    // forward's map before the merge.
                    final String audioId = "audio_" + forward.id;
                    AudioMap clientAudio = forward.audioMap.get(audioId);
                    if (clientAudio != null) {
                        clientAudio.userIcon = forward.userIcon;
                        clientAudio.uid = forward.uid;
                    }
                    // putAll lets a later forward overwrite an earlier entry with the same key in
                    // the merged maps.
                    audioMap.putAll(forward.audioMap);
                }
                if (forward.imageMap != null && forward.imageMap.size() > 0) {
                    imageMap.putAll(forward.imageMap);
                }

                // A synthetic mention with userName "@" + username is added so that the "@name"
                // text inserted above is formatted as a mention.
                AtInfo info = new AtInfo();
                info.uid = forward.uid;
                info.userName = "@" + forward.username;
                atInfos.add(info);
                if (forward.atInfosList != null && forward.atInfosList.size() > 0) {
                    atInfos.addAll(forward.atInfosList);
                }
            }
        }
        // This replaces any contentText made earlier. For example, prepareFeed's call to
        // applyFeedDisplayInfo runs buildContentText first, and the merged text built here
        // supersedes it.
        String s = builder.toString();
        feed.contentText = new ContentText();
        if (atInfos.size() > 0) {
            feed.contentText.text = AtTextFormatter.format(s, atInfos, from, feed.id);
        } else {
            feed.contentText.text = s;
        }

        feed.contentText.text = FeedEmojiListTextView.parseText(feed.contentText);

        feed.mAtInfosList = atInfos;
        feed.mAudioMap = audioMap;
        feed.mImageMap = imageMap;
    }

    /**
     * Copies guideConfig from the JSON special config in app preferences into the feed. If the
     * JSON is missing or malformed, the exception is printed and guideConfig keeps its previous
     * value.
     */
    public static void applySpecialConfig(@NonNull FeedModel feedModel) {
        String answersStr = AppInfoSpManager.getInstance().getSpecialConfig();
        try {
            // A null result or a config without guideConfig leaves the feed untouched.
            SpecialConfigModel config = GsonHolder.getGson().fromJson(answersStr, SpecialConfigModel.class);
            if (config != null && config.guideConfig != null) {
                feedModel.guideConfig = config.guideConfig;
                // guideDesc is shortened to 14 by AppStringUtils.truncate before display.
                feedModel.guideConfig.guideDesc = AppStringUtils.truncate(feedModel.guideConfig.guideDesc, 14);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理展示信息并合并转发内容
     */
    public static void prepareFeed(FeedModel feedModel, String from) {
        // applyFeedDisplayInfo must run first: it resolves remarks and comments.
        // buildForwardContent then overwrites contentText with the merged forward text.
        applyFeedDisplayInfo(feedModel, from);
        buildForwardContent(feedModel, from);
    }

    /**
     * Fills the display fields for a normal feed: name remarks, time labels, the capped logo list,
     * comment spans, distance text, the tag list, content text and rank avatars.
     */
    public static void applyFeedDisplayInfo(FeedModel feedModel, String from) {
        RemarkDWDataResult dbData = RemarkDWManager.getInstance().getInSync(feedModel.uid, feedModel.username);
        // With a cached remark only nicknameRemark is set, and momentNicknameRemark keeps its
        // previous value. Without one, the user name is cut to 15 characters for
        // momentNicknameRemark and 13 for nicknameRemark.
        if (dbData != null && dbData.isHasRemark) {
            feedModel.nicknameRemark = AppStringUtils.safeText(dbData.remark);
        } else {
            feedModel.momentNicknameRemark = AppStringUtils.truncate(feedModel.username, 15);
            feedModel.nicknameRemark = AppStringUtils.truncate(feedModel.username, 13);
        }
        // The logo label always uses the raw user name cut to 5 characters, even when a remark
        // exists.
        feedModel.logoNicknameRemark = AppStringUtils.truncate(feedModel.username, 5);

        // A non-empty recommendation title leaves the square time label unset. Otherwise recommend
        // 1 or 2 appends a suffix to the formatted creation time, and any other value prefers
        // recommendFakeTime when it is non-empty.
        if (feedModel.recommendInfo != null && !TextUtils.isEmpty(feedModel.recommendInfo.recommendTitle)) {
            // 有推荐标题时不设置广场时间文案
        } else {
            if (1 == feedModel.recommend) {
                //显示发现字样
                feedModel.squareCreatedAtAsFeedTimeStringNew = feedModel.getCreatedAtAsFeedTimeStringNew(WBContext.getContext()) + "发现";
            } else if (2 == feedModel.recommend) {
                //显示置顶字样
                feedModel.squareCreatedAtAsFeedTimeStringNew = feedModel.getCreatedAtAsFeedTimeStringNew(WBContext.getContext()) + "置顶";
            } else {
                if (!TextUtils.isEmpty(feedModel.recommendFakeTime)) {
                    feedModel.squareCreatedAtAsFeedTimeStringNew = feedModel.recommendFakeTime;
                } else {
                    feedModel.squareCreatedAtAsFeedTimeStringNew = feedModel.getCreatedAtAsFeedTimeStringNew(WBContext.getContext());
                }
            }
        }
        // The plain time label is set for every feed, including those that skipped the square
        // label above.
        feedModel.createdAtAsFeedTimeStringNew = feedModel.getCreatedAtAsFeedTimeStringNew(WBContext.getContext());

        // subList returns a view over the original list capped at 5 entries, so later structural
        // changes to that list would affect logoList.
        if (feedModel.logoList != null && feedModel.logoList.size() > 5) {
            feedModel.logoList = feedModel.logoList.subList(0, 5);
        }

        //评论
        if (feedModel.comments != null) {
            // applyCommentRemarks ignores null comments, so null entries in either comment list
            // are skipped without error.
            for (CommentModel comment : feedModel.comments) {
                applyCommentRemarks(comment);
            }
        }
        //热门评论
        if (feedModel.topHotComments != null) {
            for (CommentModel hotcomment : feedModel.topHotComments) {
                applyCommentRemarks(hotcomment);
            }
        }

        // Distances of 0 or below leave feedLocationText unchanged. Values up to 100 use a fixed
        // string, values from above 100 to below 1000 are shown in metres with no decimals (350
        // gives "350m"), and 1000 or more are shown in kilometres with one decimal (2500 gives
        // "2.5km").
        if (feedModel.distance > 0) {
            if (feedModel.distance < 1000) {
                if (feedModel.distance <= 100) {
                    feedModel.feedLocationText = WBContext.getContext().getResources().getString(R.string.m_feed_distance_100_txt);
                } else {
                    feedModel.feedLocationText = WBContext.getContext().getResources().getString(R.string.m_feed_distance_txt, new DecimalFormat("#").format(feedModel.distance) + "m");
                }

            } else {
                // Dividing by 1000.0 keeps this in floating point, so 2500 becomes 2.5 rather than
                // being cut to 2.
                double neardist = feedModel.distance / 1000.0;
                feedModel.feedLocationText = WBContext.getContext().getResources().getString(R.string.m_feed_distance_txt, new DecimalFormat("#.0").format(neardist) + "km");
            }
        }

        // tags
        feedModel.mTagList = new ArrayList<>();
        // Every "#" is stripped from topic names in place, so the shared TopicModel objects in
        // tagList change too. The same objects are then copied into mTagList.
        if (feedModel.tagList != null && feedModel.tagList.size() > 0) {
            for (TopicModel model : feedModel.tagList) {
                if (!TextUtils.isEmpty(model.name)) {
                    model.name = model.name.replaceAll("#", "");
                }
            }
            feedModel.mTagList.addAll(feedModel.tagList);
        }

        // mTagList is rebuilt from scratch on each call, so the near tag and gallery entry are
        // never added twice by repeated processing.
        if (feedModel.showNear == 1) {
            feedModel.mTagList.add(FeedTagListAdapter.NEAR_TAG);
        }

        if (feedModel.galleryInfo != null && !TextUtils.isEmpty(feedModel.galleryInfo.title)) {
            feedModel.mTagList.add(feedModel.galleryInfo);
        }

        // Content text and rank avatars come last; neither depends on the fields set above.
        buildContentText(feedModel, from);
        buildRankUrls(feedModel);
    }

    /**
     * Only the recommendation reason is set, cut to 17 characters. Without recBarInfo the feed is
     * left unchanged.
     */
    public static void applyRecommendReason(FeedModel feedModel, String from) {
        //推荐广告 显示推荐原因
        if (feedModel.recBarInfo != null) {
            feedModel.recommendReasonRemark = AppStringUtils.truncate(feedModel.recBarInfo.recBarReason, 17);
        }
    }

    /**
     * Returns a mapper for a single-feed response. It processes the payload only when the code is
     * 0 and the data is non-null, and passes no iterator, so a feed without usable content is
     * kept. It returns the same response object, changed in place.
     */
    public static RxMapper<HttpResult<FeedModel>, HttpResult<FeedModel>> feedDetailTransformer(@Nullable String from) {
        final String channelId = from == null ? "" : from;
        return new RxMapper<HttpResult<FeedModel>, HttpResult<FeedModel>>() {
            @Override
            public HttpResult<FeedModel> call(HttpResult<FeedModel> userVo) {

                if (userVo != null && userVo.getCode() == 0) {
                    FeedModel data = userVo.getData();

                    if (data != null) {
                        processFeed(data, channelId, null);
                    }
                }

                return userVo;
            }
        };
    }

    /**
     * Returns a mapper for list responses. It flattens group feeds in both the feeds and feedList
     * fields, then processes each resulting list, which may drop entries. A null from becomes an
     * empty channel id.
     */
    public static <T extends FeedModelParent> RxMapper<HttpResult<T>, HttpResult<T>> feedListTransformer(@Nullable String from) {
        final String channelId = from == null ? "" : from;
        return new RxMapper<HttpResult<T>, HttpResult<T>>() {
            @Override
            public HttpResult<T> call(HttpResult<T> userVo) {

                if (userVo != null && userVo.getCode() == 0) {
                    FeedModelParent data = userVo.getData();

                    // feeds and feedList are handled by two identical blocks, and each list is
                    // rebuilt and processed on its own.
                    if (data != null && data.feeds != null && !data.feeds.isEmpty()) {
                        List<FeedModel> feedModelList = new ArrayList<>();
                        for (int i = 0; i < data.feeds.size(); i++) {
                            feedModelList.add(data.feeds.get(i));
                            // A group feed of type 16 stays in place and its children follow it.
                            // [A, G(c1, c2), B] becomes [A, G, c1, c2, B].
                            if (16 == data.feeds.get(i).feedType) {
                                data.feeds.get(i).isGroupFeed = true;
                                List<FeedModel> fee = data.feeds.get(i).list;
                                if (fee != null && fee.size() > 0) {
                                    for (int j = 0; j < fee.size(); j++) {
                                        // Only the last child gets showFeedBottomLine 0, and the
                                        // others get 1, so c1 above shows the line and c2 does
                                        // not.
                                        if (j == fee.size() - 1) {
                                            fee.get(j).showFeedBottomLine = 0;
                                        } else {
                                            fee.get(j).showFeedBottomLine = 1;
                                        }
                                        fee.get(j).isGroupFeed = true;
                                    }
                                    feedModelList.addAll(fee);
                                }
                            }
                        }
                        // The new list replaces the field before processing, so feeds removed by
                        // processFeedList also disappear from the response data.
                        data.feeds = feedModelList;
                        // 处理基础的信息
                        processFeedList(feedModelList, channelId);
                    }
                    if (data != null && data.feedList != null && !data.feedList.isEmpty()) {
                        List<FeedModel> feedModelList = new ArrayList<>();
                        for (int i = 0; i < data.feedList.size(); i++) {
                            feedModelList.add(data.feedList.get(i));
                            if (16 == data.feedList.get(i).feedType) {
                                data.feedList.get(i).isGroupFeed = true;
                                List<FeedModel> fee = data.feedList.get(i).list;
                                if (fee != null && fee.size() > 0) {
                                    for (int j = 0; j < fee.size(); j++) {
                                        if (j == fee.size() - 1) {
                                            fee.get(j).showFeedBottomLine = 0;
                                        } else {
                                            fee.get(j).showFeedBottomLine = 1;
                                        }
                                        fee.get(j).isGroupFeed = true;
                                    }
                                    feedModelList.addAll(fee);
                                }
                            }
                        }
                        data.feedList = feedModelList;
                        // 处理基础的信息
                        processFeedList(feedModelList, channelId);
                    }
                }

                return userVo;
            }
        };
    }

    /**
     * Rebuilds only the styled comment text for each FeedModel in a mixed list, reusing remark
     * names already stored on the comments. Colours are recomputed against the current skin mode,
     * and non-FeedModel items are skipped.
     */
    public static void applyCommentTexts(List<Object> feeds) {
        if (feeds == null || feeds.isEmpty())
            return;

        for (Object item : feeds) {
            if (item instanceof FeedModel) {
                FeedModel feedModel = (FeedModel) item;
                if (feedModel.comments != null) {
                    for (CommentModel comment : feedModel.comments) {
                        buildCommentText(comment);
                    }
                }
                if (feedModel.topHotComments != null) {
                    for (CommentModel hotcomment : feedModel.topHotComments) {
                        buildCommentText(hotcomment);
                    }
                }
            }
        }
    }

    /**
     * With no iterator, a feed that would normally be removed from a list is only left unprocessed
     * for those checks.
     */
    public static void processFeedNoIterator(@NonNull FeedModel feedModel, @Nullable final String from) {
        processFeedByType(feedModel, from, null);
    }

    /**
     * Dispatches on feed type. Raw type "16" only gets prepareFeed. Other feeds pass through three
     * switches in sequence, so a type such as IMAGE gets both the shared display info and its own
     * checks. Removal through the iterator happens only when one is given.
     */
    public static void processFeedByType(@NonNull FeedModel feedModel, @Nullable final String from, @Nullable final Iterator<FeedModel> iterator) {
        if (TextUtils.equals("16", feedModel.getFeedRawType())) {
            prepareFeed(feedModel, from);
            return;
        }

        // 以下类型共用的展示信息处理
        switch (feedModel.getFeedType()) {
            // These types share the full applyFeedDisplayInfo pass; types not listed skip remarks,
            // comment spans and tag building.
            case BADGE:
            case IMAGE:
            case MULTIIMAGE:
            case PAINT:
            case NEW_PAINT:
            case WEB:
            case STATE:
            case NEW_VIDEO:
            case VOICE:
            case CHAT_GROUP:
                applyFeedDisplayInfo(feedModel, from);
                break;
        }

        // 广告相关的额外逻辑
        switch (feedModel.getFeedType()) {
            // Ad feeds only get a shortened recommendation reason, and none of the display info
            // above.
            case RECOMMEND_AD_MUTIIMAGE:
            case RECOMMEND_AD_IMAGE:
            case RECOMMEND_AD_VIDEO: {
                applyRecommendReason(feedModel, from);
                break;
            }
        }

        // Type-specific validation and extra fields. Removal assumes the iterator last returned
        // this feed, as processFeedItems guarantees.
        switch (feedModel.getFeedType()) {
            case IMAGE: {
                // An image feed with no imageInfo is removed when iterating, and otherwise left as
                // is.
                if (feedModel.imageInfo == null) {
                    if (iterator != null) {
                        iterator.remove();
                    }
                } else {
                    try {
                        // imageAttrTap is read from the square config JSON. optInt gives 0 when
                        // the key is absent, and a parse failure is printed and leaves the field
                        // unchanged.
                        String json = UserInfoSPManager.getInstance().getSquareConfig();
                        JSONObject object = new JSONObject(json);
                        feedModel.imageAttrTap = object.optInt("imageAttrTap");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    feedModel.infoModel = ImageAssets.buildInfoModel(true, WBContext.getContext(), feedModel.imageInfo.iconImgLarge, feedModel.imageInfo.width, feedModel.imageInfo.height);
                }
                break;
            }
            case MULTIIMAGE: {
                if (feedModel.multiImage == null && iterator != null) {
                    iterator.remove();
                }
                break;
            }
            case SYSTEM: {
                feedModel.createdAtAsFeedTimeStringNew = feedModel.getCreatedAtAsFeedTimeStringNew(WBContext.getContext());
                // Precondition: userInfo and its desc must be non-null, because neither is checked
                // before use.
                feedModel.usernameRemark = AppStringUtils.truncate(feedModel.userInfo.getUsername(), 8);
                feedModel.userInfo.desc = feedModel.userInfo.desc.replaceAll("朵", "");
                break;
            }
            case HOT_TAG: {
                // The callback is run by buildTagLayout when it builds no pages, which removes the
                // hot-tag feed from the list.
                buildTagLayout(feedModel, new Action0() {
                    @Override
                    public void call() {
                        if (iterator != null) {
                            iterator.remove();
                        }
                    }
                });
                break;
            }
            case ATTENTION_TOPIC: {
                // The first tag with an empty name removes the whole feed. The break leaves the
                // loop, because a second remove on the same iterator would throw
                // IllegalStateException; tags already visited have had "#" stripped. Without an
                // iterator the loop continues past empty names.
                if (feedModel.tagList != null && !feedModel.tagList.isEmpty()) {
                    for (TopicModel model : feedModel.tagList) {
                        if (TextUtils.isEmpty(model.name)) {
                            if (iterator != null) {
                                iterator.remove();
                                // This break exits the for loop over tags; the switch itself ends
                                // at the break below.
                                break;
                            }
                        } else {
                            model.name = model.name.replaceAll("#", "");
                        }
                    }
                } else {
                    if (iterator != null) {
                        iterator.remove();
                    }
                }
                break;
            }
            case GALLERY_DETAIL_HEADER: {
                // Local paintings take their time from the file's last-modified time when
                // paintLocalBean exists. Other feeds format the creation timestamp into
                // imageInfoTime.
                if (feedModel.isPaintLocal) {
                    if (feedModel.paintLocalBean != null) {
                        feedModel.paintLocalTime = TimeUtils.formatDate(feedModel.paintLocalBean.getFileLastModifyTime());
                    }
                } else {
                    feedModel.imageInfoTime = TimeUtils.formatDate(feedModel.getCreatedAtAsTimestamp());
                }
                break;
            }
            case GUIDE_FEED: {
                // Guide feeds only copy the guide config from preferences.
                applySpecialConfig(feedModel);
                break;
            }
        }
    }

    /**
     * Walks the list with one iterator and hands it to processFeedByType, so removal happens in
     * place without skipping elements. Null entries are removed before dispatch.
     */
    public static void processFeedItems(@NonNull List<FeedModel> feedList, String from) {
        Iterator<FeedModel> iterator = feedList.iterator();
        while (iterator.hasNext()) {
            FeedModel feedModel = iterator.next();
            if (feedModel == null) {
                iterator.remove();
                continue;
            }

            processFeedByType(feedModel, from, iterator);
        }
    }

    /**
     * Splits recommendTags into pages and computes a pixel height for each. The first page holds
     * `one` tags and later pages hold `two` each. When there are no tags or a page size is 0, it
     * runs `next` instead of building pages.
     */
    public static void buildTagLayout(FeedModel data, Action0 next) {

        //话题标签
        if (data.recommendTags != null && !data.recommendTags.isEmpty()) {
            // Default page sizes are 6 and 10. The "squareEntrancePage" array overrides them, but
            // only with non-negative values.
            int one = 6;
            int two = 10;
            try {
                String json = UserInfoSPManager.getInstance().getSquareConfig();
                JSONObject object = new JSONObject(json);
                JSONArray array = object.optJSONArray("squareEntrancePage");
                if (array != null && array.length() > 0) {
                    // optInt returns 0 for a missing index, so a one-element array such as [8]
                    // sets `two` to 0 and takes the no-layout path below.
                    if (array.optInt(0) >= 0) {
                        one = array.optInt(0);
                    }
                    if (array.optInt(1) >= 0) {
                        two = array.optInt(1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Either size being 0 means no pages are built. dataList and heights keep their
            // previous values, and `next` is run.
            if (one == 0 || two == 0) {
                if (next != null) {
                    next.call();
                }
                return;
            }

            data.dataList = new ArrayList<>();
            // With 15 tags and sizes 6 and 10, the first page is tags 0 to 5 and the other 9 go to
            // partitionList, which gives one page of 9. With 6 or fewer tags the whole list is one
            // page. The subList results are views backed by recommendTags.
            if (one < data.recommendTags.size()) {
                List<TopicModel> firstData = data.recommendTags.subList(0, one);
                data.dataList.add(firstData);
                List<TopicModel> otherData = data.recommendTags.subList(one, data.recommendTags.size());
                List<List<TopicModel>> otherList = partitionList(otherData, two);
                data.dataList.addAll(otherList);
            } else {
                data.dataList.add(data.recommendTags);
            }

            data.heights = new ArrayList<>();
            // Heights assume two tags per row at 60dp each, plus 5dp, converted with dip2px. A
            // full first page of 6 gives 3 * 60 + 5 = 185dp, and a page of 9 gives (4 + 1) * 60 +
            // 5 = 305dp.
            for (int i = 0; i < data.dataList.size(); i++) {
                List<TopicModel> model = data.dataList.get(i);
                int size = model.size();
                if (i == 0) {
                    if (size == one && one % 2 == 0) {
                        // For a full page of even size this gives the same value as the general
                        // formula below; for 6 tags both give 185dp.
                        int wantHeights = (one / 2) * 60 + 5;
                        int height = DensityUtils.dip2px(WBContext.getContext(), wantHeights * 1.0f);
                        data.heights.add(height);
                    } else {
                        // Odd sizes round up to a whole row; 5 tags give (2 + 1) * 60 + 5 = 185dp.
                        int wantHeights = (size / 2 + size % 2) * 60 + 5;
                        int height = DensityUtils.dip2px(WBContext.getContext(), wantHeights * 1.0f);
                        data.heights.add(height);
                    }
                } else {
                    if (size == two && two % 2 == 0) {
                        int wantHeights = (two / 2) * 60 + 5;
                        int height = DensityUtils.dip2px(WBContext.getContext(), wantHeights * 1.0f);
                        data.heights.add(height);
                    } else {
                        int wantHeights = (size / 2 + size % 2) * 60 + 5;
                        int height = DensityUtils.dip2px(WBContext.getContext(), wantHeights * 1.0f);
                        data.heights.add(height);
                    }

                }
            }
        } else {
            if (next != null) {
                next.call();
            }
        }
    }

    /**
     * Splits a list into consecutive batches of batchSize, with a shorter last batch when items
     * are left over. It returns null for a null list or a batchSize below 1.
     */
    public static <T> List<List<T>> partitionList(List<T> dataList, int batchSize) {
        if (dataList == null || batchSize < 1) {
            return null;
        }

        List<List<T>> result = new ArrayList<>();

        int totalSize = dataList.size();
        // When everything fits in one batch, the input list itself is wrapped without copying, so
        // changes to it show through. Larger inputs are copied into new ArrayLists.
        if (totalSize <= batchSize) {
            result.add(dataList);
            return result;
        }

        // For 23 items and batchSize 10 this gives 2 full batches and 3 remaining, so the result
        // is [10, 10, 3].
        int numBatches = totalSize / batchSize;
        int remainingItems = totalSize % batchSize;

        for (int i = 0; i < numBatches; i++) {
            List<T> batch = new ArrayList<>();
            for (int j = 0; j < batchSize; j++) {
                batch.add(dataList.get(i * batchSize + j));
            }
            result.add(batch);
        }

        if (remainingItems > 0) {
            List<T> lastBatch = new ArrayList<>();
            for (int j = 0; j < remainingItems; j++) {
                lastBatch.add(dataList.get(numBatches * batchSize + j));
            }
            result.add(lastBatch);
        }

        return result;
    }
}
