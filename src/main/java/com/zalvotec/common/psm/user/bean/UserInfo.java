/*
 * Holds a user's account and profile data as mostly public fields that Gson fills from JSON, using
 * the @SerializedName names where they are given. The object and its nested holder classes are
 * Serializable. Identity rests on uid alone, because equals and hashCode ignore every other field.
 * getUsername and getImgUrlSmall fill a blank field from a fallback and store the result, so
 * reading them can change the object. Nested static classes model parts of the payload, and
 * ModelOrder, Protect, Title and HonorsBean from this package serve as field types.
 */
package com.zalvotec.common.psm.user.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.common.bean.FollowRoomBean;
import com.zalvotec.common.psm.state.StateInfo;
import com.zalvotec.common.support.share.bean.MultiImage;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.storage.db.utils.UsernamePattern;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserInfo implements Serializable {
    /**
     * The fixed serialVersionUID lets earlier serialized instances still deserialize after
     * compatible field changes. Changing it makes those stored forms unreadable.
     */
    public static final long serialVersionUID = 2022256629334247713L;
    /**
     * These two values match the mute field, and isMute tests for exactly 1.
     */
    public static final int IS_MUTE = 1;
    public static final int NOT_MUTE = 0;

    /**
     * Two groups of status codes share values: NORMAL and NOTREGISTER are both 0, and
     * PARTIAL_FORBIDDEN and UNREGISTER are both 1. A raw value means something only together with
     * the field it came from.
     */
    public static final int ACCOUNT_STATUS_NORMAL = 0;// 正常，什么都没有
    public static final int ACCOUNT_STATUS_PARTIAL_FORBIDDEN = 1;// 部分封禁，只能登录
    public static final int ACCOUNT_STATUS_COMPLETE_FORBIDDEN = 2;// 完全封禁
    public static final int ACCOUNT_STATUS_COMPLETE_NOTREGISTER = 0;// 注册成功，未完善信息
    public static final int ACCOUNT_STATUS_COMPLETE_UNREGISTER = 1;// 未注册成功，应该跳到登录页去

    public static final int TICKET_MOBILE = 0;
    public static final int TICKET_WEB = 1;
    /**
     * These two constants match the int sex field, where 1 is male. They do not apply to the
     * string gender field that isMale reads.
     */
    public static final int femail = 0;
    public static final int man = 1;

    public String uid;
    public String username;
    public String name;
    public String usernameEffect;
    public String passwd;
    public String phoneNumber;
    public String timestamp;
    public String ticket;
    public String version;
    /**
     * Gson reads this value from either "iconImgLarge" or "imgUrlLarge" and writes it back as
     * "iconImgLarge".
     */
    @SerializedName(value = "iconImgLarge", alternate = {"imgUrlLarge"})
    public String imageUrlLarge;
    public String imgUrlSmall;
    public String iconImg;
    public String avatarUrl;
    public String avatarSettingUrl;
    public String iconBoxDress;
    public String signature;
    public String message;
    public String signature_should_show;
    public String desc;
    public String csrfToken;
    /**
     * developGameUrl is private and reached only through its getter and setter, unlike most fields
     * here.
     */
    private String developGameUrl;
    public String userAvatarUrl;                              //用户头像
    public int userAvatarSwitch;                            //头像设置开关
    public List<String> sameHobby;                      //共同爱好 ex:#王者荣耀#LOL  #吃鸡#
    public String sameTagIds;           //相同标签ids
    public String sameTagNames;         //相同标签名称， 用逗号分隔
    public List<String> tabNameList;                    //tab列表 ex:都爱玩的游戏  刚刚玩的游戏
    public List<Label> sameTagDynamicList;              //动态列表, 用于解析 拼接标签
    public String sameTagJumpUrl;                       //爱好标签跳转

    /**
     * Entries compare by their two image URLs only, so a list search or contains call ignores id
     * and sort.
     */
    public List<IconImgInfos> iconImgInfos;  // 形象照片列表
    public ArrayList<String> albumImages;
    public ArrayList<HonorsBean> honors;
    public List<Title> titleList;

    //显示头右边小按钮字段
    public boolean secondButtonIsShow;
    public String secondButtonText;
    public int secondButtonType;
    public String secondButtonIconUrlSvg;
    public String secondButtonIconUrlPng;
    public String secondButtonJumpUrl;

    public List<HeadDressBean> headDressList; // 头饰列表

    /**
     * 显示头像 边框和动效
     */
    public String effectIcon; // svg
    public String icon; // 替换后图片

    public boolean canVote;
    public boolean isVote = false;
    /**
     * position starts at -1, so a user never given a position can be told apart from one at index
     * 0.
     */
    public int position = -1;

    /**
     * 默认保护卡牌
     */
    public Protect protect;
    public NoProtect noProtect;
    public String keepsakeIcon;  //遗物
    public String dynamicKeepsakeIcon;  //遗物动态框
    public String creditIcon;
    public String rippleUrl;                    //用户进房波动纹理

    public String diamondCount;
    public int isShowavatar; // 0 默认，1 某个game没有，需要不显示头像 (此为级联变量：0为原来逻辑，1优先级低于0)

    // 其余字段 -------------
    public int memberLevel;                     // 会员等级
    // end -----------------

    // 返回码之类的信息
    public String logoutText;
    public int logout;
    public int checkOrder;
    public int spam;

    // 用户信息
    public String status;
    public String ipRegion;
    public int newChangeBind; // 0 未变更,1 已变更
    public int bindPhone;

    public int mute;//是否被静音
    public String constellation;
    public String location;
    public int isFriend;
    public boolean isLocalFriend;
    public int sex; // 1是男
    public int likeCount;
    public int userLikeCount;
    public String inputWord;
    public String word;
    public boolean isDead;
    public String money;
    public String level;
    public String showText; // 用于展示UI text
    // 头像框是否显示
    private int isShow;

    /**
     * birthday stays a raw string, and no method here parses or checks its format.
     */
    public String birthday;//生日

    /**
     * gender is a string and isMale compares it with "m". The int sex field is a separate value,
     * and nothing here keeps the two in step.
     */
    public String gender; //性别

    /**
     * Two users are equal when their uid strings match. TextUtils.equals makes two null uids equal
     * as well, so users without ids compare equal to each other.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof UserInfo){
            return TextUtils.equals(uid , ((UserInfo) other).uid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the uid alone, matching equals.
        return Objects.hashCode(uid);
    }

    /**
     * Only the value 1 (IS_MUTE) reports muted; 0 and every other value report not muted.
     */
    public boolean isMute() {
        return mute == 1;
    }

    /**
     * The comparison is exact, so "M", "male" or a null gender returns false.
     */
    public boolean isMale() {
        return TextUtils.equals("m", gender);
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDevelopGameUrl() {
        return developGameUrl;
    }

    public void setDevelopGameUrl(String developGameUrl) {
        this.developGameUrl = developGameUrl;
    }

    public List<HeadDressBean> getHeadDressList() {
        return headDressList;
    }

    public void setHeadDressList(List<HeadDressBean> headDressList) {
        this.headDressList = headDressList;
    }

    // 小图为空时用 iconImg 代替并缓存
    public String getImgUrlSmall() {
        // imgUrlSmall is returned whenever it is non-empty, whether iconImg is set or not, so the
        // later checks matter only when it is empty.
        if (!TextUtils.isEmpty(imgUrlSmall) && !TextUtils.isEmpty(iconImg)) {
            return imgUrlSmall;
        }
        if (!TextUtils.isEmpty(imgUrlSmall)) {
            return imgUrlSmall;
        }
        if (!TextUtils.isEmpty(iconImg)) {
            // The fallback is written into imgUrlSmall. Later calls return this stored copy even
            // if iconImg changes afterwards. With imgUrlSmall null and iconImg "a.png", the first
            // call stores and returns "a.png".
            return imgUrlSmall = iconImg;
        }
        // Both values are null or empty here, so callers must handle a null return.
        return null;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    // username 为空时用 name 代替并缓存
    public String getUsername() {
        // A non-empty username always wins, whatever name holds.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(name)) {
            return username;
        }
        if (!TextUtils.isEmpty(username)) {
            return username;
        }
        if (!TextUtils.isEmpty(name)) {
            // name is copied into username, so the fallback sticks. With username "" and name
            // "Lee", the call returns "Lee", and username stays "Lee" even if name is changed
            // later.
            return username = name;
        }
        return null;
    }

    /**
     * The pattern field itself is declared further down among the public fields. The getter and
     * setter read and write that public field directly.
     */
    public UsernamePattern getUsernamePattern() {
        return usernamePattern;
    }

    public void setUsernamePattern(UsernamePattern usernamePattern) {
        this.usernamePattern = usernamePattern;
    }

    // end -----------------

    // 个人中心的字段
    public ModelOrder nowPlas;
    public NowPlayGame nowPlayGame;
    public IdentityCardInfo identityCardInfo; // 首页个人中心-用户身份证
    public int flower; // 房间魅力值
    public int gScore; // 特色玩法积分
    public int rank;
    public String score;
    /**
     * vipLevel starts as the string "0" rather than null, so an object with no VIP data still
     * holds a level string.
     */
    public String vipLevel = "0";
    public String vipOpt;
    public int isNewUser = 0;  //0代表老用户 1代表新用户
    public boolean isLeft;
    public String[] bindTypes;  //绑定了哪些第三方平台
    public int isOnline;                           //在线状态 0 离线 1在线
    public boolean isInputting;
    public int role;
    public boolean readyStatus;   //准备状态
    /**
     * The vote list starts empty rather than null, so names can be added straight away.
     */
    public ArrayList<String> roundVoteUsername = new ArrayList<>(); // 多选循环投票添加的用户名列表

    public String price;
    public List<String> roomList;
    public FollowRoomBean followRoom;

    /**
     * completeInfo and tipsInfo start as empty instances rather than null when the object is
     * constructed.
     */
    @SerializedName("completeInfo")
    public CompleteInfo completeInfo = new CompleteInfo();
    public int haveCp;//0表示没CP，1表示有cp
    public int honor;//cp的数目
    public String cpSpace;
    @SerializedName("tipsInfo")
    public TipsInfo tipsInfo = new TipsInfo();
    /**
     * These are the profile modules in the order the user sees them, each identified by
     * moduleName.
     */
    public ArrayList<ModelOrder> modelOrders;
    public ArrayList<CustomInfo> customInfo;
    public String vipRooms;
    public int gameScore;
    public int gamePlayed;
    public int isForbidden;
    public String forbiddenText;
    public int upNeedExperience;
    public int userExperience;                      //用户当前经验值
    public int levelDiffExperience;                 //距离下一级的经验值

    public ModelOrder relationsModel;
    public String socialStatus;

    public String specialWatchJumpUrl; // 首页特权好友标标签跳转

    public int banHeadImg;

    public String image_count;
    public StateInfo userState;
    public int state;
    public String stateTagIcon;
    public String stateTagName;

    @SerializedName("registered_days")
    public int registeredDays;
    @SerializedName("rose_count")
    public String roseCount;
    public String slaveCount;
    public int colorIndex;
    public int suitId;
    public SkinConfigBean skinConfigBean;

    public int isManager;                 // 是否管理
    public boolean isDice;
    public int intimacyScore;
    public String updateNeedScore;
    public String dynamicFirstTitle; // 动态头像框第一个tab名称
    public String dynamicFirstUrl; 	// 动态头像框第一个tab对应的url(跳转链接)

    public int curScore;
    public int nextScore;
    public int gameLevel;
    public int needCompleteInfo; // 完善资料弹层。0不显示，1显示
    public boolean isNPC;
    public int relation;
    public String relationLevel;
    public String relationIcon;
    public String relationGuideJumpUrl; // 个人中心 关系引导入口
    public int hasPersonalityTab;// 是否有人格tab 0没有、1有

    public VoiceSignature voiceSignature;       //语音签名

    public String addFriendOrigin;//添加好友来源

    public String catPetStat;                       //宠物形象

    public String championTypeImg;
    public int championType;
    public String championBgImg;

    public int isAssistant;

    public GiftInfo giftInfo;                       //礼物墙

    public String dices;                            //色子个数
    public String kickMoney;                        //踢人价格

    public String giftWallJumpUrl;                  //礼物墙跳转地址
    public CPGuide cpGuide;                         //CP引导入口
    public NewestFeed newestFeed;
    public String userIcon;                         //用户身份图标
    public String headWidgetsJumpUrl;                 //头像区域显示的标签跳转地址
    public int showNameColor; // 是否展示用户自定义颜色

    public String signatureJumpUrl;                 //签名跳转地址
    public String dynamicRelationIcon; //动态框
    public String signatureColor; //签名颜色
    public String signatureFontColor; //签名颜色
    public String signatureAnimation;  //签名动画

    public UserDatum userDatum; //relationNew 的关系展示数据

    public Pray pray; // 关系中的求结缘

    public UsernamePattern usernamePattern; // 自定义字体框All、Name：仅昵称、Signature：仅签名

    /**
     * The three int fields arrive from the server, and their priority rules are given in the field
     * comments.
     */
    public static class CompleteInfo implements Serializable {
        // 是否显示用户自定义上传的信息（比如渠道默认头像，默认性别）
        // 显示优先级：服务器返回(1显示，0不显示) > 渠道 > 个人资料弹窗的来源
        public int showDefaultInfo;

        // 是否显示微信头像相关字段
        // 显示优先级：服务器返回(1显示，0不显示) > 个人资料弹窗的来源
        public int showWxImg;

        // 完善资料的渠道(1：连接 2：微信 3：qq信息流 4号码认证）),用于设置用户默认的信息等
        public int complete;
    }

    public static class TipsInfo implements Serializable {
        public String tips;                // 当前资料不完整tips
        public String positiveText;        // 保存入口文案
        public String negativeText;        // 资料完善入口文案
        public String positiveImage;
        public String negativeImage;
    }

    public static class Label implements Serializable {
        public String tagName;                 //标签名称
        public int tagId;                      //标签ID
    }

    public static class NowPlayGame implements Serializable {
        public String uid;
        public String roomId;
        public String roomUid;
        public String gameName;
        public String chatMsg;
        public String jumpUrl;
        public String gameType;
        public int liveRooming; // 正在开黑(1开黑，0没有)
        /**
         * 玩的是什么类型的游戏
         **/
        public int playGameType;
        public String gameSubType; //游戏子类型，字符串名称
    }

    public static class CustomInfo implements Serializable {
        public String id;
        public String key;
        public String sort;
        public String value;
    }

    /**
     * Equality and hashing both use only iconImg and iconImgLarge.
     */
    public static class IconImgInfos implements Serializable {
        public String iconImgLarge; // 个人头像大图
        public String iconImg;
        public String id;
        /**
         * imageAuditing is private so that callers read it only as a boolean through
         * getImageAuditing.
         */
        private int imageAuditing;   // 头像审核状态，1为审核通过
        public String sort;

        /**
         * Only the value 1 counts as approved; 0 and every other value return false.
         */
        public boolean getImageAuditing() {
            return imageAuditing == 1;
        }

        public void setImageAuditing(int imageAuditing) {
            this.imageAuditing = imageAuditing;
        }

        public String getIconImgLarge() {
            return iconImgLarge;
        }

        public void setIconImgLarge(String iconImgLarge) {
            this.iconImgLarge = iconImgLarge;
        }

        public String getIconImg() {
            return iconImg;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            // getClass() is compared rather than using instanceof, so a subclass instance is never
            // equal to a plain IconImgInfos.
            if (o == null || getClass() != o.getClass()) return false;

            IconImgInfos that = (IconImgInfos) o;

            return Objects.equals(this.iconImg, that.iconImg) && Objects.equals(this.iconImgLarge, that.iconImgLarge);
        }

        @Override
        public int hashCode() {
            // The 31-times combination follows the same two fields as equals and treats a null as
            // 0. An entry with a null iconImg and an iconImgLarge of "b" hashes to "b".hashCode().
            return ((this.iconImg != null ? this.iconImg.hashCode() : 0) * 31)
                    + (this.iconImgLarge != null ? this.iconImgLarge.hashCode() : 0);
        }
    }

    public static class IdentityCardInfo implements Serializable {

        public String id;
        public String uid;
        public int propId;
        public String title;
        public String imageUrl;
        public String desc;
        public String btnText;
        public String btnUrl;
        public String icon;
    }

    public static class CPGuide implements Serializable {

        public String icon;
        public String jumpUrl;
    }

    /**
     * UserDatum reuses the same two list types as the top-level modelOrders and customInfo, for
     * relation data only.
     */
    public static class UserDatum implements Serializable {
        public ArrayList<ModelOrder> modelOrders;
        public ArrayList<CustomInfo> customInfo;
    }

    public static class NewestFeed implements Serializable {
        public ImageModel imageInfo;
        public MultiImage multiImage; // 判断是单图还是双图
    }

    public static class Pray implements Serializable {
        public String uid;
        public String pic;
        public String text;
        public long ttl;
    }

    @Keep
    public static class GiftInfo implements Serializable {
        public GiftBean.MicItemInfo micGiftInfo;
        public long endTime;
        public GiftBean.VibrationInfo micGiftVibrationInfo;
        public int giftId;
        public String giftName;
        public String micGiftUrl;
        public String micStaticGiftUrl;
        public String doubleHitId; //  标识，勿删

        /**
         * The no-argument constructor stays available for reflective creation, such as by Gson.
         */
        public GiftInfo() {
        }

        /**
         * This constructor sets only the mic gift, end time and vibration info. The id, name, URLs
         * and doubleHitId stay at their defaults, 0 or null.
         */
        public GiftInfo(GiftBean.MicItemInfo micItemInfo, long endTime, GiftBean.VibrationInfo vibrationInfo) {
            this.micGiftInfo = micItemInfo;
            this.endTime = endTime;
            this.micGiftVibrationInfo = vibrationInfo;
        }
    }

}
