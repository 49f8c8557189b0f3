/*
 * Gson-mapped, Java-serializable model of one feed entry, extending FeedModelShare with counters,
 * author and media data, recommendation blocks and many nested payload classes. Some fields take
 * snake_case JSON keys through @SerializedName. createdAt is private, so other classes reach the
 * raw insert_time string only through getCreatedAtAsString, or as epoch milliseconds from
 * getCreatedAtAsTimestamp, which both time-string helpers call. Fields marked transient are
 * skipped by Java serialization and by Gson's default exclusion, so they hold only values set
 * after parsing. A feed can nest further FeedModel objects through list and rootFeed, so
 * serializing one writes the whole nested graph.
 */
package com.zalvotec.who.feed.bean;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.common.psm.common.bean.PaintTagModel;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.core.storage.db.model.PhotoInfoModel;
import com.zalvotec.core.storage.db.utils.UsernamePattern;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.who.feed.widget.FeedEmojiListTextView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AppInfoSpManager;
import unnamed.FeedExtDataBinder;
import unnamed.TimeUtils;

public class FeedModel extends FeedModelShare implements Serializable {

    /**
     * Value of sentRose for which hasGaveRose returns true; the int default 0, or any other value,
     * reads as no rose sent.
     */
    public static final int SEND_ROSE = 1;

    public static final String LOTTERY_IS_CLOSED = "1";

    //动态属性（非服务端下发）
    public transient String createdAtAsFeedTimeStringNew;
    public transient String squareCreatedAtAsFeedTimeStringNew;

    /**
     * Like every other class here declared without static, each instance keeps a hidden reference
     * to its enclosing FeedModel. Serializing one on its own therefore also writes that whole
     * feed, and code outside needs a FeedModel instance to create one.
     */
    public class RelatedTagListData implements Serializable{

        public String lable;//标签标题

        public String tagName;//标签name

        public String iconImg;//标签图标

        public String insertTime;//序列化时间

        public int followFlag;//是否已关注，0未关注，1已关注

        public int feedType;//0：普通，1：抽牌标签

        public int tagId;//标签id

        public String userIcon;//用户头像

        public String username;//用户昵称

        public String uid;//用户uid

        public String message;//内容

    }

    public class OptInfo implements Serializable{
        public String sid;//分组id
        public String fid;//关注标签id
        public String rid;//房间号ID
        public String tid;//话题ID
        public String uid;//用户ID
        public String url;//外链
        public String entry;//进入房间类型，1普通，2闪电聊
        public String tradeType;//交易类型，1积分，2人民币
        public String sourceTrace;//渠道来源
        public String trackSource;
        /**
         * The annotation value matches the field name, so the JSON key stays opt even if the field
         * is renamed; oT below works the same way.
         */
        @SerializedName("opt")
        public String opt;//执行动作：setting：跳转到个人设置，receive：跳转到收到的礼物，sent：跳转发送的礼物
        @SerializedName("oT")
        public String oT;//目标：1TT，2SP

        public String gameTypeId;// 游戏分类id
        public String unifyJump;//uedr统一跳转参数
        public String shouldShare;
        public String icon;
        public String title;
    }

    public class RecommendInfo implements  Serializable{
        public String recommendDayLogo;
        public String recommendNightLogo;
        public String recommendUnifyJump;
        public String recommendTitle;//为你推荐标题
    }


    /**
     * Static nested, so unlike the inner classes it holds no FeedModel reference and can be
     * created and serialized on its own.
     */
    public static class RecUser implements Serializable {

        /**用户的名字*/
        public String userName;

        /**用户的ID*/
        public String uid;

        /**用户的头像地址*/
        public String userIcon;

        public String recReason;
    }

    public static class RecUserInfo implements Serializable {
        public String recTitle;//推荐页面标题
        public ArrayList<RecUser> userList;
    }

    /**
     * Same field set as LabelInfo. The values in extInfo must themselves be Serializable, or
     * writing a feed that holds this object fails with NotSerializableException.
     */
    public static class GalleryInfo implements Serializable{
        public String title;//标题
        public String brightImageUrl;
        public String darkImageUrl;
        public String imageUrl;
        public String unifiedJump;
        public HashMap<String, Object> extInfo;
    }

    public static class LabelInfo implements Serializable{
        public String title;//标题
        public String brightImageUrl;
        public String darkImageUrl;
        public String imageUrl;
        public String unifiedJump;
        public HashMap<String, Object> extInfo;
    }

    public class CommentConfigInfo implements Serializable{
        public String commentIcon;
        public String noCommentIcon;
        public String commentDefaultText;
        public String commentNightIcon;
        public String noCommentNightIcon;
        public String noCommentMarkerIcon;
        public String noCommentMarkerNightIcon;
    }

    /**
     * The nested video, tracking and image objects must also be Serializable for the enclosing
     * feed to serialize.
     */
    public static class RecBarInfo implements Serializable{

        public String recBarDesc;//推荐吧描述
        public String recBarType;//推荐吧类型
        public String recBarButtonName;//按钮文字
        public String recBarUnifyJump;//跳转uedr协议
        public String bizType;
        public String recBarMark;//推荐理由
        public String level;//推荐吧level
        public int recBarId;
        public String recBarReason;
        public FeedModelShare.VideoInfo recBarVideoInfo;
        public TrackInfo trackInfo;
        public List<ImageModel> recBarImageUrlList;
    }


    public static class LiveRoomInfo implements Serializable{
        public String jump;
    }

    public class SelfActivityStickInfo implements Serializable{
        public int stick;
        public int expire;
        public String expiredTitle;
        public String expiredDesc;
        public String expiredOpenMemberJump;
    }

    public class ExtInfo implements Serializable{
        public SelfActivityStickInfo selfActivityStickInfo;
    }

    public static class UserStatusDrainageInfo implements Serializable{
        public String type;
        public int gameTypeId;
        public String desc;
        public String jumpUrl;
    }


    public static class FollowRoom implements Serializable {
        public String roomId;//房间号
        public String gameName;//游戏名称
        public String subName;//游戏房间名称
        public String gameType;//房间类型
        public String roomName;//房间名
        public int isFriend;//是否关注（0：未关注/未开始/未结束，1：已关注，2：未关注已开始，3：未关注已结束）
        public int type;//1: 加入房间，2:进入房间，3：参与过
        public String opt;//跳转房间类型，用于动态跳转
        public String subType;//子房间类型
        public String uid;//房主uid
        public int showFollowRoomInfo;//跟房leve2，是否展示房间卡片

        public String button;
        public String status;

        /**
         * Type 4 rooms are clickable only when myUid differs from the owner uid. TextUtils.equals
         * treats two nulls as equal, so a null myUid with a null uid also yields false. Every
         * other type returns true; for example, type 1 with matching uids stays clickable.
         */
        public boolean isClickable(String myUid) {
            if (type == 4) {
                return !TextUtils.equals(myUid, uid);
            }
            return true;
        }
    }

    /**
     * Forwarded entry that repeats the audio map, image map and at-mention list found on FeedModel
     * itself, with the same key and value types.
     */
    public class Forward implements Serializable{
        @SerializedName("id")
        public String id;
        public String uid;
        public String userIcon;
        public String username;
        public String message;
        public Map<String, AudioMap> audioMap;
        public int feed_type; /*转发动态的类型，1为文本，2图片,3关联游戏榜单,4交友贴*/
        public List<AtInfo> atInfosList;
        public int likeFlag;
        public Map<String, ImageMap> imageMap;
    }

    public class ImageMap implements Serializable{
        public String userIcon;
        public String iconImg;
        public String userName;
        public String iconImgLarge;
        public int height;
        public int width;
        public String sourceOwnerId;
        public int feedId;
        public int likeFlag;
    }

    public class AudioMap implements Serializable{
        public String userIcon;
        public String audioUrl;
        public String uid;
        public int audioLength;
        public String feedId;
        public int likeFlag;
    }

    public static  class CallList implements Serializable {
        public String sendIcon;
        public String sendName;
        public String sendUid;
        public int giftCount;
        public List<HeadDressBean> headDressList;
    }

    public class CallData implements Serializable {
        public List<CallList> callList;
        public int giftNum;
        public int giftStratgeId;
        public String icon;
        public String nightIcon;
        public String unifiedJump;
    }

    public static class Audio implements Serializable{
        public String audioBgUrl;
        public String audioUrl;
        public String audioDesc;
        public String audioTitle;
        public int audioLength;
        public long audioSize;
        public String sourceId;
        public String uid;
        public String audioLoadingUrl;
        public String audioPauseUrl;
        public String audioPauseBigUrl;
        public String audioPlayingUrl;
        public String audioPlayingBigUrl;
        public int sceneParams; /*动态的类型， 1 普通音频 2 语音匹配 3 表白互动 4 盲盒匹配*/
        public String audioCover; /*动态的语音封面地址*/
        public int isPlay; /*表白互动主播是否可以播放 0 不可播放  1  可播放*/
        public String audioType; /*动态的语音mime*/
        public String audioFontColor; /*字体背景色*/
        public int isStreamFile; /*是否兼容流文件 0 不兼容  1 兼容*/
        public int timeProcess; /*录制语音时间*/
    }

    public static class AtInfo implements Serializable{
        public String userName;
        public String uid;
        public int position;
        public String atColor;
        public String audio;
    }

    public class RecTagListData implements  Serializable{
        public String recType;
        public String tagName;
        public int tagType;/*tag类型，0实名，1饭圈*/
        public long tagId;
        public int feedCount;/*话题页热度*/
        public int follow;
        public String uid;
        public List<String> recTagImgList;
    }

    public class SceneParam implements Serializable{
        public String roomId;
        public String broadcastId;
        public String imageUrl;
        public String title;
        public String titleColor;
        public String backgroundColor;
        public String analysisName;
        public int position;
        public HashMap<String, Object> extInfo;
        public String unifiedJump;
        public String cardId;
        public String cardName;
    }

    public static class CardInfo implements Serializable{
        public int cardId;
        public String cardName;
    }

    public static class BackgroundImgInfo implements Serializable{
        public String staticImgUrl;
        public String dynamicImgUrl;
        public String backgroundImgId;
    }

    /**
     * Only class here with private fields and accessors. Gson writes the private fields directly
     * by reflection, while the setters serve code that builds or edits a medal in memory.
     */
    public static class MedalInfo implements Serializable {
        private int count;
        private String desc;
        private String medalIcon;
        private int medalId;
        private String medalName;
        private int point;

        public int getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }

        public String getMedalIcon() {
            return medalIcon;
        }

        public int getMedalId() {
            return medalId;
        }

        public String getMedalName() {
            return medalName;
        }

        public int getPoint() {
            return point;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setMedalIcon(String medalIcon) {
            this.medalIcon = medalIcon;
        }

        public void setMedalId(int medalId) {
            this.medalId = medalId;
        }

        public void setMedalName(String medalName) {
            this.medalName = medalName;
        }

        public void setPoint(int point) {
            this.point = point;
        }
    }

    public class LogoBean implements Serializable{
        public String logo;
        public String jumpUrl;
        public String type;
    }

    /**
     * Private and keyed insert_time. It is expected in yyyy-MM-dd HH:mm:ss form, since
     * getCreatedAtAsTimestamp returns 0 for anything it cannot parse.
     */
    @SerializedName("insert_time")
    private String createdAt;

    public @SerializedName("raw_type")
    String rawType;

    public @SerializedName("feed_raw_type")
    String feedRawType;

    /**
     * Public, so direct reads can see null or empty; getSourceId substitutes "0" for both.
     */
    @SerializedName("source_id")
    public String sourceId;

    @SerializedName("source_type")
    public String sourceType;

    /**
     * Server total, compared against the size of the loaded comments list by hasMoreComments.
     */
    @SerializedName("comment_count")
    public int commentCount;

    public String type;
    public int likeCount;
    public int repostCount;
    public int heat;
    public int position;
    public int recommend;
    public int sceneType;
    public int sentRose;
    public int showNear;
    public AuthorInfo authorInfo;
    public com.zalvotec.common.psm.user.bean.UserInfo userInfo;
    public UsernamePattern usernamePattern;
    public List<HeadDressBean> headDressList;
    public FeedPkVote voteInfo;
    public OptInfo optInfo;
    public RecommendInfo recommendInfo;
    public String recommendImageUrl;
    public List<TopicModel> recommendTags;
    public List<FeedNearbyUser> recommendUsers;
    public List<FeedRecommendUser> rcmdUsers;
    /**
     * Nested feeds of the same type; each can carry its own list and rootFeed, so the structure is
     * recursive.
     */
    public List<FeedModel> list;
    public List<Forward> forwardClientFeedList;
    public List<FeedTagModel> followTags;
    public FollowRoom followRoom;
    public CommentConfigInfo commentConfigInfo;
    public RecBarInfo recBarInfo;
    public String recBarId;
    public String recBarName;
    public String recBarMark;

    public List<RelatedTagListData> relatedTagList;
    public Audio audio;
    public Map<String, ImageMap> imageMap;
    public Map<String, AudioMap> audioMap;
    public int rootFeedValid;
    @SerializedName("user_gender")
    public String userGender;
    public List<AtInfo> atInfosList;
    public int isAudioComment;
    public CallData call;
    public transient String feedLocationText;//feed的位置信息
    public List<RecTagListData> recTagList;
    public List<Like> likes;
    public LiveRoomInfo liveRoomInfo;
    public long audioCommentMaxLength;
    public String friendIcon;
    public String friendName;
    public String friendGender;
    public String friendUid;
    public UsernamePattern friendNamePattern;
    public List<HeadDressBean> friendHeadDressList;
    public FriendUserInfo friendUserInfo;
    public String relationIcon;
    public SceneParam sceneParam;
    public String unifyJump;
    public UserStatusDrainageInfo userStatusDrainageInfo;
    public String recImg;
    public String gender;
    public LabelInfo labelInfo;

    public GalleryInfo galleryInfo;
    public int tabId;
    public String backgroundImage;
    public MedalInfo medalInfo;
    public FriendActiveModel friendActive;
    public String topicId;
    public String bgUrl;
    public int hasShowMoreTxt;

    /**
     * 仅话题内动态分享使用，默认是userIcon 如果是马甲模式传马甲头像
     */
    public String user_icon;

    public String moyoShowUrl;
    public List<String> tagMarkIcons;
    public String usernameEffect;
    //是否是分组动态
    public boolean isGroupFeed = false;
    public int showFeedBottomLine = 0;
    /**
     * Filled from the continue_count key, not from a key named comboCount.
     */
    @SerializedName("continue_count")
    public int comboCount;
    public boolean isFriendsFeed = false;
    public boolean hasNearFeed = false;
    public boolean hasfoucsTopic = false;
    public boolean isShowTextMore = false;
    public boolean isForwardShowTextMore = false;
    public int hasForwardShowMoreTxt;
    public RecUserInfo recUserInfo;
    public String moreRec;
    public boolean isFirstLoad = true;
    public int is_rec = 0;
    public String isPublic;
    public int close;
    public String countText;
    public String refreshText;
    public String readText;
    public String bottomText;
    public int newContentCount = -1;
    public String jumpUrl;
    public boolean showFastComment = false;
    public List<NearFeed> nearFeeds;
    public boolean hideEditPaint = false;
    public String dynamicRelationIcon;
    public transient List<List<TopicModel>> dataList;
    public String misc;
    public String module_name;
    public ArrayList<String> recBarImgs;
    public List<CommentModel> comments;
    public List<CommentModel> topHotComments;
    public int moreHotComment;
    public String pageName;
    public String tagId;
    public String tagName;
    public String tagOwnerLogo;
    public String tagOwnerLogoJumpUrl;
    public double distance;
    public PaintTagModel paintTagModel;
    public transient String s1 = "";
    public transient String s2 = "";
    public transient String s3 = "";
    public transient String s4 = "";
    public int likeFlag;
    public List<LogoBean> logoList;
    public boolean isPaintLocal;
    public transient String paintLocalTime;
    public transient List<Object> mTagList;
    public transient PhotoInfoModel infoModel;
    public transient List<AtInfo> mAtInfosList;
    public transient Map<String, AudioMap> mAudioMap;
    public transient Map<String, ImageMap> mImageMap;
    public transient String imageInfoTime;
    /**
     * Transient, so the binder is dropped when the feed is serialized and is null in any
     * deserialized copy.
     */
    public transient FeedExtDataBinder extDataViewBindCallback;
    public CommentCacheModel cacheModel;
    public transient List<Integer> heights;
    public transient List<String> rankUrls;
    public transient SpecialConfigModel.GuideConfig guideConfig;
    public transient String logoNicknameRemark;
    public transient String momentNicknameRemark;
    public transient String nicknameRemark;
    public transient String usernameRemark;
    public transient String recommendReasonRemark;

    /**
     * 动态所有的图片如果图片数目超过9张，则去第一张进行裁切
     */
    public transient int imageAttrTap;
    public List<FeedModelShare.User> messageAtUserList;

    public BackgroundImgInfo backgroundImgInfo;
    public int giftType; //直播礼物类型（0：普通礼物，1:盲盒礼物）
    public int giftStrategyId; //礼物盲盒靠id
    public String recBarDesc; //推荐吧描述
    public String recommendFakeTime; //动态后天插入的时间
    public TopicInfoModel topicInfo; //话题详情

    public FeedModel rootFeed;    // 转发源动态
    public FeedModel.CardInfo cardInfo;

    public ExtInfo extInfo; // 扩展信息

    /**
     * The JSON key content maps here, not to a field of that name.
     */
    @SerializedName("content")
    public String broadcastContent; //提词器文案

    public BroadcastItemInfo broadcastInfo; // 播报信息

    @SerializedName("rose_count")
    public int roseCount;

    public static class Like implements Serializable{
        public String likerUid;
        public String likerName;
        public String likerIcon;
        public String createTime;
        public String updateTime;
        public int likerCount;
        public int sendFlowerId; //1  赠玫瑰花，0 赠星星
        public int status;
        public int sourceType;
        public int sourceId;
        public int sourceOwnerId;
        public List<HeadDressBean> headDressList;
    }

    public class NearFeed implements Serializable {
        public String id;
        public String uid;
        public String userIcon;
        public String gender;
        public String username;
    }

    /**
     * Not Serializable. The contentText field below is transient, which keeps Java serialization
     * of the feed from failing on the CharSequence and listener held here.
     */
    public static class ContentText {
        public CharSequence text;
        public boolean shouldSetLocalLinkMovementMethod;
        public FeedEmojiListTextView.OnImageLinkClickListener onImageLinkClickListener;
    }
    public transient ContentText contentText;

    public String getFeedRawType() {
        return feedRawType;
    }

    /**
     * Parses the inherited id string. Integer.parseInt throws NumberFormatException when id is
     * null, non-numeric or beyond int range, e.g. "2147483648".
     */
    public int getIdAsInt() {
        return Integer.parseInt(id);
    }

    /**
     * True only for the exact lowercase value "m"; null, "M" or "f" give false.
     */
    public boolean userIsMale() {
        return TextUtils.equals("m", userGender);
    }

    /**
     * A null list is reported as no more comments. Otherwise, for example, 3 loaded against
     * commentCount 10 gives true, and 10 of 10 gives false.
     */
    public boolean hasMoreComments() {
        if (comments == null)
            return false;
        return comments.size() < commentCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedModelShare other = (FeedModel) o;
        if (!TextUtils.equals(this.id, other.id))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Ignores null or empty input, keeping the current isPublic value.
     */
    public void updatePublic(String isPublic){
        if (TextUtils.isEmpty(isPublic)){
            return;
        }
        this.isPublic = isPublic;
    }
    public String getCreatedAtAsString() {
        return createdAt;
    }

    /**
     * Builds a new formatter on each call, so no SimpleDateFormat instance is shared between
     * threads. Parsing uses the device's default time zone and lenient rules, so out-of-range
     * fields roll over instead of failing. An empty createdAt and a ParseException both yield 0,
     * so 0 stands for both missing and unparseable.
     */
    public long getCreatedAtAsTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        if (TextUtils.isEmpty(createdAt))
            return 0;
        try {
            if (!TextUtils.isEmpty(createdAt)) {
                return sdf.parse(createdAt).getTime();
            }
        } catch (ParseException e) {
        }
        return 0;
    }

    /**
     * Both time-string helpers format the value from getCreatedAtAsTimestamp, so an unparseable
     * createdAt reaches TimeUtils as 0.
     */
    public String getCreatedAtAsFeedTimeString() {
        return TimeUtils.formatTimeAgoShort(getCreatedAtAsTimestamp());
    }

    /**
     * Same timestamp as getCreatedAtAsFeedTimeString, formatted by a different TimeUtils method
     * that also takes a Context.
     */
    public String getCreatedAtAsFeedTimeStringNew(Context context){
        return TimeUtils.formatFriendlyTime(getCreatedAtAsTimestamp(), context);
    }

    /**
     * True only when sentRose equals SEND_ROSE, which is 1.
     */
    public boolean hasGaveRose() {
        return sentRose == SEND_ROSE;
    }

    /**
     * Null or empty becomes "0", so callers never get an empty string.
     */
    public String getSourceId() {
        return TextUtils.isEmpty(sourceId) ? "0" : sourceId;
    }

    /**
     * Needs a non-empty icon and a device not flagged as low level by AppInfoSpManager. The icon
     * check runs first, so the manager is not consulted when the icon is missing.
     */
    public boolean shouldShowDynamicRelation() {
        return !TextUtils.isEmpty(dynamicRelationIcon) && !AppInfoSpManager.getInstance().isDeviceLevelLow();
    }

}
