/*
 * Handles share actions on a feed post. As the ShareLauncherListener, onInterceptorShare passes
 * the chosen platform to shareToPlatform, and codes 6 and 11 are handled in-app. Code 6 forwards
 * either the topic or the post, with forwardFeed picking a cover by feed type. Code 11 opens the
 * friend picker with extras from buildShareBundle. The result callbacks show toasts and report
 * outcomes. Every path reports with shareSource, shareMisc and popType. forwardToPublish and
 * shareToFriends end by calling release, which nulls activity and feedModel.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.activity.ChatGroupPublishActivity;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.TagInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享处理类
 *
 */
public class ShareHandler implements ShareLauncherListener {

    /**
     * Used for navigation, intents, resources and every EventTracker call; release sets it to
     * null.
     */
    public Activity activity;
    /**
     * The post given at construction; onInterceptorShare and the result callbacks read it, and
     * release sets it to null.
     */
    public FeedModel feedModel;
    /**
     * When non-null, platforms 6 and 11 share this topic instead of the post, and reportTagShare
     * reports its tag id.
     */
    public TagInfo tagInfo;
    /**
     * Not a constructor argument: it stays null until setPopType is called, and that null is what
     * the bundles and reports then carry.
     */
    public String popType;
    /**
     * Report label passed as shareFrom and to each EventTracker call.
     */
    public String shareSource;
    /**
     * Passed into the bundles as well; the value "nearby_feeds" also selects the forward event in
     * reportForwardSource.
     */
    public String shareMisc;

    public ShareHandler(Activity activity, FeedModel feedModel, String shareSource, String shareMisc, TagInfo tagInfo) {
        this.feedModel = feedModel;
        this.activity = activity;
        this.shareMisc = shareMisc;
        this.shareSource = shareSource;
        this.tagInfo = tagInfo;
    }

    //释放引用
    public final void release() {
        // Only these two references are cleared; tagInfo, popType and the report strings keep
        // their values.
        activity = null;
        feedModel = null;
    }

    //转发发帖
    public final void forwardToPublish(FeedModel feed, String uname, String image, String msg, WBShareModel shareModel) {
        // Post type 2 is used for forwarding a feed, versus 5 in forwardToTopicPublish.
        Bundle bundle = new Bundle();
        bundle.putInt("key_post_type", 2);//发帖类型
        bundle.putSerializable("key_forward_feed", feed);//要转发的动态实体
        bundle.putString("key_forward_name", uname);//用户name
        bundle.putString("key_forward_content", msg);
        bundle.putString("key_image_url", image);//封面
        bundle.putSerializable("share_model", shareModel);
        bundle.putString("key_share_misc", shareMisc);
        bundle.putString("key_share_source", shareSource);
        bundle.putString("popType", popType);
        // ARouter opens the publish route from activity with request code 9057, so the result
        // comes back to that activity; release must come after this call because it nulls
        // activity.
        ARouter.getInstance()
                .build("/feed/publish")
                .with(bundle)
                .navigation(activity, 9057);
        release();
    }

    //转发帖子
    public final void forwardFeed(FeedModel feed, WBShareModel shareModel) {
        // A null feed does nothing.
        if (feed == null) {
            return;
        }
        // When the raw type is "16", the card, cover and fallback title are read from rootFeed,
        // while the outer feed is still the one forwarded and supplies username and message.
        if (TextUtils.equals("16", feed.getFeedRawType())) {
            // With raw type "16" and no root feed there is nothing to read, so it returns
            // silently.
            if (feed.rootFeed == null) {
                return;
            }
            switch (feed.rootFeed.getFeedType()) {
                // Only card type 1 opens the chat-group publish page; any other card type reaches
                // the break and does nothing.
                case CHAT_GROUP: {
                    if (feed.rootFeed != null && feed.rootFeed.cardModule.cardType == 1) {
                        Intent intent = new Intent(activity, ChatGroupPublishActivity.class);
                        intent.putExtra("groupId", feed.rootFeed.cardModule.cardId);
                        intent.putExtra("groupName", feed.rootFeed.cardModule.cardTitle);
                        intent.putExtra("images", feed.rootFeed.cardModule.cardIcon);
                        intent.putExtra("forward", 1);
                        intent.putExtra("feedModel", feed);
                        // Only the first card tag is sent as groupTag; a null or empty list leaves
                        // that extra unset.
                        if (feed.rootFeed.cardModule.cardTagList != null &&
                                feed.rootFeed.cardModule.cardTagList.size() > 0) {
                            intent.putExtra("groupTag", feed.rootFeed.cardModule.cardTagList.get(0));
                        }
                        activity.startActivity(intent);
                    }
                }
                break;
                // The cover here is the outer feed's userIcon, not anything from rootFeed.
                case STATE://去发布页编辑转发
                    forwardToPublish(feed, feed.username, feed.userIcon, feed.message, shareModel);
                    break;
                // Voice forwards pass an empty string as the image, not null.
                case VOICE://去发布页编辑转发
                    forwardToPublish(feed, feed.username, "", feed.message, shareModel);
                    break;
                // Prefers the single image icon, then the first entry of multiImage; if neither
                // exists, nothing is opened.
                case IMAGE://去发布页编辑转发
                    if (feed.rootFeed.imageInfo != null && feed.rootFeed.imageInfo.iconImg != null) {
                        forwardToPublish(feed, feed.username, feed.rootFeed.imageInfo.iconImg, feed.message, shareModel);
                    } else if (feed.rootFeed.multiImage != null &&
                            feed.rootFeed.multiImage.imageList != null && feed.rootFeed.multiImage.imageList.size() > 0) {
                        forwardToPublish(feed, feed.username, feed.rootFeed.multiImage.imageList.get(0).iconImg, feed.message, shareModel);
                    }
                    break;
                case PAINT:
                case NEW_PAINT:
                    if (feed.rootFeed.imageInfo != null && feed.rootFeed.imageInfo.iconImg != null) {
                        forwardToPublish(feed, feed.username, feed.rootFeed.imageInfo.iconImg, feed.message, shareModel);
                    } else if (feed.rootFeed.multiImage != null &&
                            feed.rootFeed.multiImage.imageList != null && feed.rootFeed.multiImage.imageList.size() > 0) {
                        forwardToPublish(feed, feed.username, feed.rootFeed.multiImage.imageList.get(0).iconImg, feed.message, shareModel);
                    }
                    break;
                case VIDEO:
                case NEW_VIDEO://去发布页编辑转发
                    forwardToPublish(feed, feed.username, feed.rootFeed.videoInfo.videoImageUrl, feed.message, shareModel);
                    break;
                case MULTIIMAGE://去发布页编辑转发
                    if (feed.rootFeed.multiImage != null &&
                            feed.rootFeed.multiImage.imageList != null && feed.rootFeed.multiImage.imageList.size() > 0) {
                        forwardToPublish(feed, feed.username, feed.rootFeed.multiImage.imageList.get(0).iconImg, feed.message, shareModel);
                    }
                    break;
                // The text falls back to rootFeed's title when the outer message is empty, and the
                // cover is rootFeed's icon.
                case WEB: {
                    forwardToPublish(feed, feed.username, feed.rootFeed.icon, TextUtils.isEmpty(feed.message) ? feed.rootFeed.title : feed.message, shareModel);
                }
                break;
            }
        } else {
            switch (feed.getFeedType()) {
                case CHAT_GROUP:
                    // Unlike the wrapped branch, cardModule is read without a null check.
                    if (feed.cardModule.cardType == 1) {
                        Intent intent = new Intent(activity, ChatGroupPublishActivity.class);
                        intent.putExtra("groupId", feed.cardModule.cardId);
                        intent.putExtra("groupName", feed.cardModule.cardTitle);
                        intent.putExtra("images", feed.cardModule.cardIcon);
                        intent.putExtra("forward", 1);
                        intent.putExtra("feedModel", feed);
                        if (feed.cardModule.cardTagList != null &&
                                feed.cardModule.cardTagList.size() > 0) {
                            intent.putExtra("groupTag", feed.cardModule.cardTagList.get(0));
                        }
                        activity.startActivity(intent);
                    }
                    break;
                case STATE://去发布页编辑转发
                    // Here a state forward passes signature as the text, while the wrapped branch
                    // passes message.
                    forwardToPublish(feed, feed.username, feed.userIcon, feed.signature, shareModel);
                    break;
                case VOICE://去发布页编辑转发
                    forwardToPublish(feed, feed.username, "", feed.message, shareModel);
                    break;
                case IMAGE://去发布页编辑转发
                    if (feed.imageInfo != null && feed.imageInfo.iconImg != null) {
                        forwardToPublish(feed, feed.username, feed.imageInfo.iconImg, feed.message, shareModel);
                    } else if (feed.multiImage != null &&
                            feed.multiImage.imageList != null && feed.multiImage.imageList.size() > 0) {
                        forwardToPublish(feed, feed.username, feed.multiImage.imageList.get(0).iconImg, feed.message, shareModel);
                    }
                    break;
                case PAINT:
                case NEW_PAINT:
                    if (feed.imageInfo != null && feed.imageInfo.iconImg != null) {
                        forwardToPublish(feed, feed.username, feed.imageInfo.iconImg, feed.message, shareModel);
                    } else if (feed.multiImage != null &&
                            feed.multiImage.imageList != null && feed.multiImage.imageList.size() > 0) {
                        forwardToPublish(feed, feed.username, feed.multiImage.imageList.get(0).iconImg, feed.message, shareModel);
                    }
                    break;
                case VIDEO:
                case NEW_VIDEO://去发布页编辑转发
                    forwardToPublish(feed, feed.username, feed.videoInfo.videoImageUrl, feed.message, shareModel);
                    break;
                case MULTIIMAGE://去发布页编辑转发
                    if (feed.multiImage != null &&
                            feed.multiImage.imageList != null && feed.multiImage.imageList.size() > 0) {
                        forwardToPublish(feed, feed.username, feed.multiImage.imageList.get(0).iconImg, feed.message, shareModel);
                    }
                    break;
                case WEB: {
                    forwardToPublish(feed, feed.username, feed.icon, TextUtils.isEmpty(feed.message) ? feed.title : feed.message, shareModel);
                }
                break;
            }
        }
    }

    /**
     * Credits the root feed's author whenever rootFeed is present, whatever the raw type, and
     * otherwise the feed's own uid; for example, outer uid A with root uid B gives B.
     */
    public final String getAuthorUid(FeedModel feedModel) {
        if (feedModel.rootFeed != null) {
            return feedModel.rootFeed.uid;
        } else {
            return feedModel.uid;
        }
    }

    /**
     * 构建分享的bundle
     *
     * @param feed
     * @param shareModel
     * @return
     */
    public final Bundle buildShareBundle(FeedModel feed, WBShareModel shareModel) {
        // Collects the extras the friend picker reads: ids, text, a deep link, feed type, cover
        // and report fields.
        Bundle bundle = new Bundle();
        // This local holds either the root feed or the feed itself, and it hides the field of the
        // same name for the rest of the method.
        FeedModelShare feedModel = null;
        // The default branch below never sets shareType, so unknown types keep "text" unless the
        // post is a forward.
        String shareType = "text";
        String feedType;

        bundle.putString("feed_id", feed.id);
        // Wrapped posts take their text from rootFeed, or "" when it is missing; the WEB case
        // later overwrites feed_text with the title.
        if (TextUtils.equals("16", feed.getFeedRawType())) {
            bundle.putString("feed_text", feed.rootFeed == null ? "" : feed.rootFeed.message);
        } else {
            bundle.putString("feed_text", feed.message);
        }

        // The link's _info parameter is the Base64 of a JSON object holding the feed id as "fid";
        // a JSONException is only printed, and opt_url is then left unset.
        try {
            JSONObject object = new JSONObject();
            object.put("fid", feed.id);
            String uri = "cyrabex://feed/enter?_info=" + Base64Encoder.encode(object.toString().getBytes());
            bundle.putString("opt_url", uri);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        bundle.putSerializable("share_model", shareModel);
        // A root feed counts only when its id is non-empty; it then supplies the type and cover.
        // The same test later forces shareType to "forward".
        if (feed.rootFeed != null && !TextUtils.isEmpty(feed.rootFeed.id)) {
            feedModel = feed.rootFeed;
        } else {
            feedModel = feed;
        }

        // feed_type is "1" for voice, "2" for paint and video, and "0" for everything else;
        // source_url is the cover for that type.
        switch (feedModel.getFeedType()) {
            case STATE:
                feedType = "0";
                shareType = "text";
                bundle.putString("feed_type", feedType);
                // State posts use the imageInfo icon, or "" when there is no imageInfo.
                bundle.putString("source_url",
                        feedModel.imageInfo != null ? feedModel.imageInfo.iconImg : "");
                break;
            case IMAGE:
                feedType = "0";
                shareType = "one_pic";
                bundle.putString("feed_type", feedType);
                bundle.putString("source_url",
                        feedModel.imageInfo != null ? feedModel.imageInfo.iconImg : "");
                break;
            case MULTIIMAGE:
                feedType = "0";
                shareType = "more_pic";
                bundle.putString("feed_type", feedType);
                // Takes the cover from the first entry of the multiImage list.
                bundle.putString("source_url", feedModel.multiImage.imageList.get(0).iconImg);
                break;
            case WEB:
                feedType = "0";
                shareType = "web";
                bundle.putString("feed_type", feedType);
                bundle.putString("source_url", feedModel.icon);
                bundle.putString("feed_text", feedModel.title);
                break;
            case VOICE:
                feedType = "1";
                shareType = "voice";
                bundle.putString("feed_type", feedType);
                // Voice posts use a fixed image from a string resource instead of a feed image.
                bundle.putString("source_url", BaseApplication.getApplication().getString(R.string.rectangle_url));
                break;
            case NEW_PAINT:
            case PAINT:
                feedType = "2";
                shareType = "paint";
                bundle.putString("feed_type", feedType);
                bundle.putString("source_url", feedModel.imageInfo.iconImg);
                break;
            case VIDEO:
            case NEW_VIDEO:
                feedType = "2";
                shareType = "video";
                bundle.putString("feed_type", feedType);
                bundle.putString("source_url", feedModel.videoInfo.videoImageUrl);
                break;

            // Any other type reports feed_type "0" with the poster's avatar as source_url.
            default:
                feedType = "0";
                bundle.putString("feed_type", feedType);
                bundle.putString("source_url", feedModel.userIcon);
                break;
        }
        // A forward reports "forward" whatever type the switch chose; for example, a forwarded
        // video still sends feed_type "2" but shareType "forward".
        if (feed.rootFeed != null && !TextUtils.isEmpty(feed.rootFeed.id)) {
            shareType = "forward";
        }

        // feed_id is written again with the same value; last_poster is the outer uid while
        // author_uid follows getAuthorUid, so the two differ for forwards.
        bundle.putString("shareFrom", shareSource);
        bundle.putString("misc", shareMisc);
        bundle.putString("shareType", shareType);
        bundle.putString("feed_id", feed.id);
        bundle.putString("last_poster", feed.uid);
        bundle.putString("author_uid", getAuthorUid(feed));
        // The content text comes from the outer feed, not from the local that the switch used.
        bundle.putString("feed_content", getShareContent(feed));
        return bundle;
    }

    /**
     * 获取要统计的分享时的content内容
     *
     * @return
     */
    public final String getShareContent(FeedModel model) {
        // A null model gives ""; otherwise desc is the result unless the type picks something
        // else.
        String content = "";
        if (model == null) {
            return content;
        }
        content = model.desc;
        //判断需要提供给统计的信息
        FeedModelShare.FEEDTYPE feedType = model.getFeedType();
        if (feedType == FeedModelShare.FEEDTYPE.STATE) {
            String srt = BaseApplication.getApplication().getString(R.string.R4pnLky_url);
            // State posts put the signature between 【 and 】 and append a string resource.
            return "【" + model.signature + "】" + srt;
        } else if (feedType == FeedModelShare.FEEDTYPE.WEB) {
            return model.desc;
        } else if (feedType == FeedModelShare.FEEDTYPE.PAINT || FeedModelShare.FEEDTYPE.NEW_PAINT == feedType) {
            // Paint posts format a resource with the signed-in user's uid rather than the post's,
            // and activity must be non-null here.
            return activity.getResources().getString(com.zalvotec.business.base.R.string.paint_share_web_text, UserSession.getUid());
        } else if (feedType == FeedModelShare.FEEDTYPE.MULTIIMAGE) {
            return model.desc;
        }
        // Image, voice, video and any other type not tested above return desc.
        return content;
    }

    /**
     * 获取分享类型的名称
     *
     * @return
     */
    public final String getShareTypeName(FeedModelShare.FEEDTYPE feedType) {
        // Types not listed give ""; WEB maps to "url" here, while buildShareBundle sends "web".
        String shareType = "";
        if (feedType == FeedModelShare.FEEDTYPE.STATE) {
            shareType = "text";
        } else if (feedType == FeedModelShare.FEEDTYPE.IMAGE) {
            shareType = "one_pic";
        } else if (feedType == FeedModelShare.FEEDTYPE.WEB) {
            shareType = "url";
        } else if (feedType == FeedModelShare.FEEDTYPE.MULTIIMAGE) {
            shareType = "more_pic";
        } else if (feedType == FeedModelShare.FEEDTYPE.PAINT || FeedModelShare.FEEDTYPE.NEW_PAINT == feedType) {
            shareType = "paint";
        } else if (feedType == FeedModelShare.FEEDTYPE.VOICE) {
            shareType = "voice";
        } else if (feedType == FeedModelShare.FEEDTYPE.NEW_VIDEO || feedType == FeedModelShare.FEEDTYPE.VIDEO) {
            shareType = "video";
        }
        return shareType;
    }

    /**
     * 是否拦截分享的处理
     *
     * @param shareModel
     * @return
     */
    public final boolean shareToPlatform(FeedModel feed, WBShareModel shareModel) {
        // Codes 6 and 11 are handled in-app and return true, so the launcher does not share
        // further; any other code is only reported and returns false.
        if (shareModel.getSharePlatform() == 6) {
            reportSharePlatform(feed, shareModel);
            reportTagShare(feed, shareModel);
            if (tagInfo != null) {
                // With a topic, the topic is shared and reportForwardSource is skipped.
                forwardToTopicPublish(shareModel);
            } else {
                // This must run before forwardFeed, because forwardToPublish releases the handler
                // and nulls activity, which this report uses.
                reportForwardSource(feed);
                forwardFeed(feed, shareModel);
            }
            return true;
        } else if (shareModel.getSharePlatform() == 11) {//分享到内部好友
            reportSharePlatform(feed, shareModel);
            reportTagShare(feed, shareModel);
            if (tagInfo != null) {
                shareToFriendWithTopic(shareModel, tagInfo);
            } else {
                // shareToFriends also releases the handler once the picker is opened.
                shareToFriends(feed, shareModel);
            }
            return true;
        } else {
            reportSharePlatform(feed, shareModel);
        }
        return false;
    }

    //是否拦截分享：调用
    @Override
    public boolean onInterceptorShare(@NonNull WBShareModel wbShareModel) {
        // Acts on the post stored in the feedModel field.
        return shareToPlatform(feedModel, wbShareModel);
    }

    @Override
    public void onShareCancel(@Nullable WBShareModel wbShareModel, @NonNull String s) {
        // A null model is ignored; otherwise a cancel shows the same toast and report as a
        // failure, with success false.
        if (wbShareModel == null) {
            return;
        }
        AppToastUtil.show("分享失败");
        ShareReportUtil.reportShareResultWithFeed(wbShareModel, "", 10, false, feedModel.id);
    }

    //分享失败：回调
    @Override
    public void onShareFail(@NonNull WBShareModel wbShareModel, int i, @NonNull String s) {
        // Shows the message from the callback, or the default failure text when it is empty.
        AppToastUtil.show(TextUtils.isEmpty(s) ? "分享失败" : s);
        ShareReportUtil.reportShareResultWithFeed(wbShareModel, "", 10, false, feedModel.id);
    }

    //分享成功：成功
    @Override
    public void onShareSuccess(@NonNull WBShareModel wbShareModel) {
        // The in-app forward (code 6) gets no success toast, but the successful result is reported
        // for every platform.
        if (wbShareModel.getSharePlatform() != 6) {//转发
            AppToastUtil.showSuccess("分享成功");
        }
        ShareReportUtil.reportShareResultWithFeed(wbShareModel, "", 10, true, feedModel.id);
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    /**
     * 上报分享平台
     *
     * @param feed
     * @param shareModel
     */
    public final void reportSharePlatform(FeedModel feed, WBShareModel shareModel) {
        // Codes 1 to 5 each report one click target; 6 and 11 both count as "inapp" and also send
        // the in-app share event; any other code reports nothing.
        switch (shareModel.getSharePlatform()) {
            case 1:
                reportShareClick(feed, "wx-moments");
                break;
            case 2:
                reportShareClick(feed, "wx-friend");
                break;
            case 3:
                reportShareClick(feed, "wb");
                break;
            case 4:
                reportShareClick(feed, "qq-friend");
                break;
            case 5:
                reportShareClick(feed, "qq-zone");
                break;
            case 11:
            case 6:
                reportShareClick(feed, "inapp");
                reportShareEvent(feed, "inapp");
                break;
        }
    }


    /**
     * 上报话题分享
     *
     * @param feed
     * @param shareModel
     */
    public final void reportTagShare(FeedModel feed, WBShareModel shareModel) {
        // Reports only when the activity's simple class name is "MainActivity"; with a topic tag
        // it sends the tag id, otherwise a successful feed share.
        if (activity != null &&
                TextUtils.equals("MainActivity", activity.getClass().getSimpleName())) {
            if (tagInfo != null && tagInfo.tag != null) {
                ShareReportUtil.reportShareWithTag(shareModel, "", 10,
                        true, feed.id, tagInfo.tag.id + "");
            } else {
                ShareReportUtil.reportShareResultWithFeed(shareModel, "", 10,
                        true, feed.id);
            }
        }
    }

    public final void reportShareEvent(FeedModel feedModel, String platform) {
        // feedModel must be non-null here, since its fields are read directly; the type name fills
        // both the feed-type and content-type slots.
        EventTracker.reportShareInAppOptionalFields(activity, feedModel.module_name, shareSource, platform,
                getShareTypeName(feedModel.getFeedType()), feedModel.id, "0",
                getShareTypeName(feedModel.getFeedType()), getAuthorUid(feedModel),
                getShareContent(feedModel), feedModel.uid, feedModel.tabId + "",
                feedModel.tagId, feedModel.tagName);
    }

    /**
     * 统计分享事件
     *
     * @param share_target
     * @param feedModel
     */
    public final void reportShareClick(FeedModel feedModel, String share_target) {
        // Every value defaults to "" and profile to false, so a null feed still sends a report
        // with empty fields.
        String feed_type = "";
        String feed_id = "";
        String content_type = "";
        String feed_author_uid = "";
        String feed_content = "";
        String feed_last_poster = "";
        boolean profile = false;
        String tab_id = "";
        String tag_id = "";
        String tag_name = "";

        if (feedModel != null) {
            feed_type = getShareTypeName(feedModel.getFeedType());
            feed_id = feedModel.id;
            content_type = getShareTypeName(feedModel.getFeedType());
            feed_author_uid = getAuthorUid(feedModel);
            feed_content = getShareContent(feedModel);
            feed_last_poster = feedModel.uid;
            // sceneType 1 is sent as profile true; any other value as false.
            profile = feedModel.sceneType == 1;
        }
        if (feedModel != null) {
            tab_id = feedModel.tabId + "";
            tag_id = feedModel.tagId;
            tag_name = feedModel.tagName;
        }
        FeedModel.Audio audio = null;
        // The audio source id and category come from the feed's audio, or "" when there is none.
        audio = feedModel != null ? feedModel.audio : null;
        String source_id = audio == null ? "" : audio.sourceId;
        String content_category = audio == null ? "" : audio.audioType;
        EventTracker.reportShare(activity, shareSource, share_target,
                feed_type, feed_id, "0", content_type, feed_author_uid, feed_content,
                feed_last_poster, shareMisc, profile, tab_id, tag_id, tag_name, popType,
                source_id, content_category);
    }

    /**
     * 转发到话题发帖页
     *
     * @param shareModel
     */
    public final void forwardToTopicPublish(WBShareModel shareModel) {
        // Uses post type 5 and passes the topic's name, description, image and id but no feed;
        // unlike forwardToPublish, this does not call release.
        Bundle bundle = new Bundle();
        bundle.putInt("key_post_type", 5);//发帖类型
        bundle.putSerializable("share_model", shareModel);
        bundle.putString("key_share_misc", shareMisc);
        if (tagInfo != null && tagInfo.tag != null) {
            bundle.putString("key_url_title", tagInfo.tag.name);
            // An empty topic description is replaced by a fixed default phrase.
            bundle.putString("key_url_desc", TextUtils.isEmpty(
                    tagInfo.tag.desc) ? "这个话题有意思" : tagInfo.tag.desc);
            bundle.putString("key_image_url", tagInfo.tag.image);
            bundle.putString("key_share_topic", tagInfo.tag.id + "");
        }
        ARouter.getInstance()
                .build("/feed/publish")
                .with(bundle)
                .navigation(activity, 9057);
    }

    /**
     * 转发到选择好友
     *
     * @param shareModel
     * @param tagInfo
     */
    public final void shareToFriendWithTopic(WBShareModel shareModel, TagInfo tagInfo) {
        Bundle bundle = new Bundle();
        if (tagInfo != null && tagInfo.tag != null) {
            // The topic link's _info parameter is the Base64 of the Gson JSON form of a map
            // holding the topic id as "tid".
            Map<String, String> map = new HashMap<>();
            map.put("tid", tagInfo.tag.id + "");
            String url = "cyrabex://topic/enter?_info=" + Base64Encoder.encode(GsonHolder.getGson().toJson(map).getBytes());

            bundle.putString("topic_id", "" + tagInfo.tag.id);
            bundle.putString("unify_title", tagInfo.tag.name);
            bundle.putString("unify_appendix", TextUtils.isEmpty(
                    tagInfo.tag.desc) ? "这个话题有意思" : tagInfo.tag.desc);
            bundle.putString("unify_content", tagInfo.tag.image);
            bundle.putString("unifyGotoUrl", url);
        }
        bundle.putSerializable("share_model", shareModel);
        // Topic shares always offer the recent, friend and group tabs, with recent value 1.
        bundle.putString("tab_info", "[{\"type\":\"recent\",\"value\":1},{\"type\":\"friend\"},{\"type\":\"group\"}]");
        ARouter.getInstance().
                build("/feedShare/selectFriend").
                with(bundle).
                navigation(activity, 9057);
    }

    /**
     * 分享到内部好友
     *
     * @param feed
     * @param shareModel
     */
    public final void shareToFriends(FeedModel feed, WBShareModel shareModel) {
        // buildShareBundle always returns a new Bundle, so the picker opens with the post's
        // extras.
        Bundle bundle = buildShareBundle(feed, shareModel);
        if (bundle == null) {
            AppToastUtil.show("暂时不支持分享");
        } else {
            String tabinfo = "";
            // The group tab is offered only when the content has feedIsPublic 1; null content or
            // any other value gives recent value 0 and friend only.
            if (shareModel.getContent() == null) {
                tabinfo = "[{\"type\":\"recent\",\"value\":0},{\"type\":\"friend\"}]";
            } else if (shareModel.getContent().feedIsPublic == 1) {
                tabinfo = "[{\"type\":\"recent\",\"value\":1},{\"type\":\"friend\"},{\"type\":\"group\"}]";
            } else {
                tabinfo = "[{\"type\":\"recent\",\"value\":0},{\"type\":\"friend\"}]";
            }
            bundle.putString("tab_info", tabinfo);
            bundle.putString("popType", popType);
            ARouter.getInstance().
                    build("/feedShare/selectFriend").
                    with(bundle).
                    navigation(activity, 9057);
        }
        // The module click is reported on every call, before release nulls activity.
        EventTracker.reportModuleClick(activity, "share_panel", shareSource, "cyrabex_friend");
        release();
    }

    /**
     * 上报转发源
     *
     * @param feed
     */
    public final void reportForwardSource(FeedModel feed) {
        // A null feed reports nothing.
        if (feed == null) {
            return;
        }
        // The module test is checked first, so a post from "contents_of_interest" is reported
        // under that module even when shareMisc is "nearby_feeds".
        if (!TextUtils.isEmpty(feed.module_name) && TextUtils.equals(
                "contents_of_interest", feed.module_name)) {
            EventTracker.trackFeedAction(activity, "moment", "forward",
                    "contents_of_interest", getShareTypeName(feed.getFeedType()),
                    feed.id, feed.uid, feed.rootFeed == null ?
                            feed.uid : feed.rootFeed.uid,
                    "", "", feed.sceneType == 1,
                    popType);
        } else if (!TextUtils.isEmpty(shareMisc) && TextUtils.equals(shareMisc, "nearby_feeds")) {
            EventTracker.trackFeedAction(activity, "nearby_feeds", "forward",
                    "", getShareTypeName(feed.getFeedType()),
                    feed.id, feed.uid, feed.rootFeed == null ?
                            feed.uid : feed.rootFeed.uid,
                    "", "", feed.sceneType == 1,
                    popType);
        }
    }

}
