/*
 * Holds the data for one gift event, such as sender, receivers, counts and effect resource URLs,
 * and derives from those fields how the gift should be shown. The kind checks (isBigGift,
 * isBoxGift, isVapGift, isArGift) feed getGiftType, shouldOpenBox and getVibrationConfig, which
 * pick a display path and vibration settings. isBigGift and isBoxGift share a lazily cached flag
 * read once from the global GiftPanelConfig, and isSelf compares the sender against the current
 * uid from GiftGlobalManager. The static updateGiftBean fills msgShowUrlNew and numberColor from a
 * GiftConfig by grading playCount, so it should run once playCount and giftId are set. compareTo
 * orders a queue of beans, and equals/hashCode treat beans with the same doubleHitId as one gift.
 */
package com.zalvotec.core.gift.core.bean;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import unnamed.GiftGlobalManager;
import unnamed.GiftPanelConfig;

/**
 * Mutable gift model with a natural ordering by sender, showLevel and count, and an identity based
 * on doubleHitId rather than on the gift or its counts.
 */
@Keep
public class GiftBean implements Comparable<GiftBean> {

    /**
     * Sole key used by equals and hashCode, so beans from the same combo compare equal even when
     * their counts differ.
     */
    private String doubleHitId;
    private int dynamicType;
    private boolean isLocalCreate;

    private int count;
    private int doubleHitCount;
    private int doubleHitExpire;
    private int doubleHitStep;
    private int giftId;
    private int level;
    private int motionType;
    private int playCount;
    private int bigPlayCount;
    private String sendUid;
    private String giftName;
    private String icon;
    private String roomId;
    private int showType;
    private int showTime;
    private String showTypeUrl;
    private String showTypeVapUrl;
    private String fullScreenVapUrl;
    private String doubleHitSvga;
    private String showSpineUrl;

    private String anchorPointImg;
    private int arShowTime;
    private String channelText;
    private String msgShowUrlNew;
    private int showLevel;
    private int showChannel;
    private String toUid;
    private String fromUid;
    private String fromName;
    private String toName;
    private int fromMemberLevel;
    private int toMemberLevel;
    private String fromAvatar;
    private String toAvatar;

    /**
     * Expires by wall-clock time; isMicInfoValidate compares its invalidateTime with
     * System.currentTimeMillis().
     */
    private MicInfo onMicInfo;

    private List<RecvUserInfo> toUserList;
    private int toUserCount;

    private String relationIcon;
    private String giftArShow;
    private Map<String, String> anchorImg;
    private Map<String, String> anchorText;
    private Map<String, String> anchorPointInfo;

    private int giftShowType;

    private String msgShowUrl;
    private String muMsgShowUrl;
    private String specialMsgShowUrl;
    private String specialMuMsgShowUrl;
    private boolean hasShowAr;
    private boolean isDanmuGift;

    private String fullScreenUrl;
    private boolean valid;
    /**
     * Read by isNoBoxAnim (0), isSvgaBox (1) and isVapBox (2); any other value makes all three
     * return false.
     */
    private int interactDisplayEffectType;
    /**
     * 是否正在播放
     */
    private boolean isPlaying = false;
    /**
     * 是否已经播放宝箱特效
     */
    private boolean hasPlayBox = false;

    private String treasureNoticeIcon;
    private String treasureMobility;

    private VibrationInfo treasureVibrationConfig;
    private VibrationInfo vibrationConfig;

    /**
     * The named counterpart 301 is the value updateGiftBean compares motionType against before
     * skipping the config lookup.
     */
    public  static final int MOTION_TYPE_TITLE_GIFT_UNNAMED = 300;
    /**
     * 有名字的勋章
     */
    public  static final int MOTION_TYPE_TITLE_GIFT_NAMED = 301;

    /**
     * Keys recognised by replaceFixedAnchorPoint; each maps to the matching avatar field.
     */
    private static final String FIXED_ANCHOR_POINT_KEY_1 = "fromAvatar";
    private static final String FIXED_ANCHOR_POINT_KEY_2 = "toAvatar";

    /**
     * 默认位置为-1
     */
    private int playChannelPosition = -1;

    private int playBigWithChannelPosition = -1;


    /**
     * Stays -1 until updateGiftBean parses a grade color; as an ARGB int, -1 has the same bits as
     * opaque white.
     */
    private  int  numberColor = -1;

    /**
     * 是否应该显示聊天室中
     */
    private boolean shouldShowChannel = true;
    /**
     * 等于-1时需要初始化
     */
    private int omitBigGift = -1;

    public int getMotionType() {
        return motionType;
    }

    public void setMotionType(int motionType) {
        this.motionType = motionType;
    }

    public List<RecvUserInfo> getToUserList() {
        return toUserList;
    }

    public void setToUserList(List<RecvUserInfo> userList) {
        this.toUserList = userList;
    }

    public int getToUserCount() {
        return toUserCount;
    }

    public void setToUserCount(int count) {
        this.toUserCount = count;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getBigPlayCount() {
        return bigPlayCount;
    }

    public void setBigPlayCount(int bigPlayCount) {
        this.bigPlayCount = bigPlayCount;
    }

    public String getFullScreenVapUrl() {
        return fullScreenVapUrl;
    }

    public void setFullScreenVapUrl(String fullScreenVapUrl) {
        this.fullScreenVapUrl = fullScreenVapUrl;
    }

    /**
     * Prefers the full-screen VAP URL and falls back to showTypeVapUrl only when the full-screen
     * one is null or empty, so the result may still be null.
     */
    public String getVapUrl() {
        if (TextUtils.isEmpty(fullScreenVapUrl)) {
            return showTypeVapUrl;
        }
        return fullScreenVapUrl;
    }

    public String getTreasureNoticeIcon() {
        return treasureNoticeIcon;
    }

    public void setTreasureNoticeIcon(String treasureNoticeIcon) {
        this.treasureNoticeIcon = treasureNoticeIcon;
    }

    public String getTreasureMobility() {
        return treasureMobility;
    }

    public void setTreasureMobility(String treasureMobility) {
        this.treasureMobility = treasureMobility;
    }

    /**
     * With isSvgaBox and isVapBox this decodes interactDisplayEffectType; only values 0, 1 and 2
     * are recognised.
     */
    public boolean isNoBoxAnim() {
        return interactDisplayEffectType == 0;
    }

    public boolean isSvgaBox() {
        return interactDisplayEffectType == 1;
    }

    public boolean isVapBox() {
        return interactDisplayEffectType == 2;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isHasPlayBox() {
        return hasPlayBox;
    }

    public void setHasPlayBox(boolean hasPlayBox) {
        this.hasPlayBox = hasPlayBox;
    }

    public String getRelationIcon() {
        return relationIcon;
    }

    public void setRelationIcon(String relationIcon) {
        this.relationIcon = relationIcon;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
    public int getShowLevel() {
        return showLevel;
    }

    public void setShowLevel(int showLevel) {
        this.showLevel = showLevel;
    }

    /**
     * Sorts beans from the current user first, then by descending showLevel, then by descending
     * count.
     */
    @Override
    public int compareTo(@NonNull GiftBean o) {
        // Exactly one side is self: a positive result when the other is self puts the current
        // user's gift before this one.
        if (o.isSelf() != isSelf()) {
            if (o.isSelf()) {
                return 1;
            }
            return -1;
        }
        // Both are self: they tie, so showLevel and count never reorder the current user's own
        // gifts.
        if (isSelf()) {
            return 0;
        }
        // Subtracting this from the other gives descending order; for example this level 3 and
        // other level 5 give 2, so this sorts after the other.
        int res = o.getShowLevel() - this.getShowLevel();
        if (res == 0) {
            return o.getCount() - this.count;
        }
        return res;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public String getShowTypeUrl() {
        return showTypeUrl;
    }

    public String getShowSpineUrl() {
        return showSpineUrl;
    }

    public void setShowSpineUrl(String showSpineUrl) {
        this.showSpineUrl = showSpineUrl;
    }

    public void setShowTypeUrl(String showTypeUrl) {
        this.showTypeUrl = showTypeUrl;
    }

    /**
     * A non-empty fullScreenUrl alone decides this; the VAP URLs are not consulted.
     */
    public boolean isFullScreenGift() {
        return isNotEmpty(fullScreenUrl);
    }


    public String getFullScreenUrl() {
        return fullScreenUrl;
    }

    public void setFullScreenUrl(String fullScreenUrl) {
        this.fullScreenUrl = fullScreenUrl;
    }

    public String getShowTypeVapUrl() {
        return showTypeVapUrl;
    }

    public void setShowTypeVapUrl(String showTypeVapUrl) {
        this.showTypeVapUrl = showTypeVapUrl;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Falls back to sendUid when fromUid is null or empty, so isSelf works for payloads that fill
     * only one of the two.
     */
    public String getFromUid() {
        if (TextUtils.isEmpty(fromUid)) {
            return sendUid;
        }
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public int getShowChannel() {
        return showChannel;
    }

    public void setShowChannel(int showChannel) {
        this.showChannel = showChannel;
    }

    public int getFromMemberLevel() {
        return fromMemberLevel;
    }

    public void setFromMemberLevel(int fromMemberLevel) {
        this.fromMemberLevel = fromMemberLevel;
    }

    public int getToMemberLevel() {
        return toMemberLevel;
    }

    public void setToMemberLevel(int toMemberLevel) {
        this.toMemberLevel = toMemberLevel;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public MicInfo getOnMicInfo() {
        return onMicInfo;
    }

    public void setOnMicInfo(MicInfo onMicInfo) {
        this.onMicInfo = onMicInfo;
    }

    /**
     * False when no mic info is attached or its invalidateTime is not later than the current epoch
     * milliseconds.
     */
    public boolean isMicInfoValidate() {
        return onMicInfo != null && onMicInfo.invalidateTime > System.currentTimeMillis();
    }

    public int getPlayChannelPosition() {
        return playChannelPosition;
    }

    public void setPlayChannelPosition(int playChannelPosition) {
        this.playChannelPosition = playChannelPosition;
    }

    public int getPlayBigWithChannelPosition() {
        return playBigWithChannelPosition;
    }

    public void setPlayBigWithChannelPosition(int playBigWithChannelPosition) {
        this.playBigWithChannelPosition = playBigWithChannelPosition;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {

        this.giftId = giftId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * True when the gift has any big-effect resource (show URL, spine URL, full-screen URL or a
     * VAP gift), has not already shown its AR effect, and the panel config allows big gifts.
     */
    public boolean isBigGift() {
        // -1 marks the cached flag as unread; the first call by this method or isBoxGift stores 1
        // when the config exists and allows big gifts, otherwise 0, and later calls reuse it
        // without asking the config again.
        if (omitBigGift == -1) {
            GiftPanelConfig config = GiftGlobalManager.getInstance().getConfig();
            omitBigGift = (config !=null && config.shouldShowBigGift()) ? 1 : 0;
        }
        // The private hasShowAr() is true only when the gift has AR content and that AR effect has
        // been shown, which moves it out of the big path.
        return (isNotEmpty(getShowTypeUrl()) || isNotEmpty(getShowSpineUrl()) || isNotEmpty(getFullScreenUrl()) || isVapGift())
                && !hasShowAr() && omitBigGift != 0;
    }



    public String getDoubleHitSvga() {
        return doubleHitSvga;
    }

    public void setDoubleHitSvga(String doubleHitSvga) {
        this.doubleHitSvga = doubleHitSvga;
    }

    public void setDoubleHitId(String doubleHitId) {
        this.doubleHitId = doubleHitId;
    }

    public void setMsgShowUrlNew(String msgShowUrlNew) {
        this.msgShowUrlNew = msgShowUrlNew;
    }

    /**
     * Combo total as hit count times step, for example 4 hits of step 10 give 40; this is separate
     * from count and playCount.
     */
    public int getTotalCount() {
        return doubleHitCount * doubleHitStep;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSendUid() {
        return sendUid;
    }

    public void setSendUid(String sendUid) {
        this.sendUid = sendUid;
    }

    public int getDoubleHitCount() {
        return doubleHitCount;
    }

    public void setDoubleHitCount(int doubleHitCount) {
        this.doubleHitCount = doubleHitCount;
    }

    public int getDoubleHitExpire() {
        return doubleHitExpire;
    }

    public void setDoubleHitExpire(int doubleHitExpire) {
        this.doubleHitExpire = doubleHitExpire;
    }

    public int getDoubleHitStep() {
        return doubleHitStep;
    }

    public void setDoubleHitStep(int doubleHitStep) {
        this.doubleHitStep = doubleHitStep;
    }

    private boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Requires dynamicType 2 as well as at least one VAP URL; a URL alone with another dynamicType
     * does not count.
     */
    public boolean isVapGift(){
        return getDynamicType() == 2 && (!TextUtils.isEmpty(getShowTypeVapUrl()) || !TextUtils.isEmpty(getFullScreenVapUrl()));
    }

    public boolean isLocalCreate() {
        return isLocalCreate;
    }

    public void setLocalCreate(boolean localCreate) {
        isLocalCreate = localCreate;
    }

    /**
     * Two different instances are equal only when both carry the same non-null doubleHitId; a bean
     * with a null id equals only itself.
     */
    @Override
    public boolean equals(Object object) {
        GiftBean other;
        if (object instanceof GiftBean) {
            other = (GiftBean) object;
            return other == this || (other.getDoubleHitId() != null && other.getDoubleHitId().equals(this.getDoubleHitId()));
        }
        return false;
    }

    /**
     * Matches equals by hashing only doubleHitId, with 0 for null, so beans of the same combo
     * collide in hash sets and maps.
     */
    @Override
    public int hashCode() {
        return doubleHitId == null ? 0 : doubleHitId.hashCode();
    }

    public String getDoubleHitId() {
        return doubleHitId;
    }




    public int getGiftShowType() {
        return giftShowType;
    }

    public void setGiftShowType(int giftShowType) {
        this.giftShowType = giftShowType;
    }

    public String getAnchorPointImg() {
        return anchorPointImg;
    }

    public int getArShowTime() {
        return arShowTime;
    }

    public void setArShowTime(int arShowTime) {
        this.arShowTime = arShowTime;
    }

    public String getChannelText() {
        return channelText;
    }

    public void setChannelText(String channelText) {
        this.channelText = channelText;
    }

    public String getGiftArShow() {
        return giftArShow;
    }

    public void setGiftArShow(String giftArShow) {
        this.giftArShow = giftArShow;
    }

    public Map<String, String> getAnchorImg() {
        return anchorImg;
    }


    public void setAnchorImg(Map<String, String> anchorImg) {
        this.anchorImg = anchorImg;
    }

    public Map<String, String> getAnchorText() {
        return anchorText;
    }

    public void setAnchorText(Map<String, String> anchorText) {
        this.anchorText = anchorText;
    }

    public Map<String, String> getAnchorPointInfo() {
        return anchorPointInfo;
    }

    public void setAnchorPointInfo(Map<String, String> anchorPointInfo) {
        this.anchorPointInfo = anchorPointInfo;
    }



    /**
     * Compares the current uid from GiftGlobalManager with getFromUid(), so the sendUid fallback
     * applies; the result is recomputed on every call.
     */
    public boolean isSelf() {

        String currentUid = GiftGlobalManager.getInstance().getCurrentUid();
        return currentUid.equals(getFromUid());
    }

    public String getMsgShowUrl() {
        return msgShowUrl;
    }

    public void setMsgShowUrl(String msgShowUrl) {
        this.msgShowUrl = msgShowUrl;
    }

    public String getMuMsgShowUrl() {
        return muMsgShowUrl;
    }

    public void setMuMsgShowUrl(String muMsgShowUrl) {
        this.muMsgShowUrl = muMsgShowUrl;
    }

    public String getSpecialMsgShowUrl() {
        return specialMsgShowUrl;
    }

    public void setSpecialMsgShowUrl(String specialMsgShowUrl) {
        this.specialMsgShowUrl = specialMsgShowUrl;
    }

    public String getSpecialMuMsgShowUrl() {
        return specialMuMsgShowUrl;
    }

    public void setSpecialMuMsgShowUrl(String specialMuMsgShowUrl) {
        this.specialMuMsgShowUrl = specialMuMsgShowUrl;
    }

    public String getMsgShowUrlNew() {
        return msgShowUrlNew;
    }


    /**
     * Checks run in priority order: a box gift that is big or sent by the current user is BOX, an
     * AR gift whose AR effect was shown drops to SMALL, otherwise big resources give BIG and
     * everything else is SMALL.
     */
    public GIFTTYPE getGiftType() {
        // Same condition as shouldOpenBox, so the two stay consistent when a box gift is
        // classified.
        if (isBoxGift() && (isBigGift() || isSelf())) {
            return GIFTTYPE.BOX;
        } else if (isArGift() && hasShowAr) {
            return GIFTTYPE.SMALL;
        } else if (isBigGift()) {
            return GIFTTYPE.BIG;
        } else {
            return GIFTTYPE.SMALL;
        }
    }

    public boolean isArGift() {
        return isNotEmpty(giftArShow);
    }

    /**
     * Combines the flag with isArGift, so a stale hasShowAr flag on a gift without AR content has
     * no effect.
     */
    private boolean hasShowAr() {
        return isArGift() && hasShowAr;
    }

    public boolean isHasShowAr() {
        return hasShowAr;
    }

    public void setHasShowAr(boolean hasShowAr) {
        this.hasShowAr = hasShowAr;
    }

    /**
     * Sets msgShowUrlNew and numberColor for a gift from the config; isMultiLianJi selects the
     * multi-receiver URL variants.
     */
    public static void updateGiftBean(GiftBean bean, GiftConfig config, boolean isMultiLianJi) {
        // Leaves the bean untouched when motionType is 301, when no config is given, or when the
        // config reports itself invalid.
        if (bean.getMotionType() == 301 || config == null|| !config.isValid()) {
            return;
        }
        int giftId = bean.getGiftId();
        try {
            // A box gift with its own entry in the treasure map takes that URL and returns early,
            // so numberColor keeps its previous value.
            if (bean.isBoxGift()){
                Map<String, String> boxMsgMap;
                if (isMultiLianJi) {
                    boxMsgMap = config.getTreasureMoreMsgShowConfig();
                } else {
                    boxMsgMap = config.getTreasureMsgShowConfig();
                }
                // Config maps are keyed by the gift id as a decimal string, for example 1024
                // becomes "1024".
                if (boxMsgMap.containsKey(giftId+"")) {
                    bean.setMsgShowUrlNew(boxMsgMap.get(giftId+""));
                    return;
                }
            }
            // Per-gift list of count thresholds; a missing entry yields null, and the loop below
            // then keeps the default grade.
            List<GiftConfig.GradeCountConfig> currentGradeCountConfig = config.getGiftGradeMsgShowConfigMap().get("" + giftId);

            // The grade is based on playCount, not on count or getTotalCount.
            final int count = bean.getPlayCount();
            // grade 1 when no count threshold is reached
            int index = 1;
            // Takes the first entry whose threshold playCount reaches, so list order matters: with
            // entries 100 to grade 3 and then 10 to grade 2, a playCount of 50 skips the first and
            // stops at grade 2, while 5 keeps grade 1.
            for (int i = 0; currentGradeCountConfig != null && i < currentGradeCountConfig.size(); i++) {
                if (count >= currentGradeCountConfig.get(i).getGiftCount()) {
                    index = currentGradeCountConfig.get(i).getGrade();
                    break;
                }
            }
            // Grade-level settings keyed by the grade as a string, shared by every gift.
            Map<String, GiftConfig.GradeChannelConfig> gradeChannelConfigMap = config.getGiftMsgShowConfigMap();
            GiftConfig.GradeChannelConfig gradeChannelConfig = gradeChannelConfigMap.get("" + index);
            // The URL is written before the color is parsed, so a failure while parsing the color
            // still leaves the new URL set.
            if (isMultiLianJi) {
                bean.setMsgShowUrlNew(gradeChannelConfig.getMoreUserUrl());
            } else {
                bean.setMsgShowUrlNew(gradeChannelConfig.getUrl());
            }
            // The config color has no leading hash, so one is prepended before parsing; a missing
            // grade entry or a color parseColor rejects throws, the catch below swallows it, and
            // numberColor keeps its prior value.
            bean.setNumberColor(Color.parseColor("#"+gradeChannelConfig.getColor()));
        } catch (Exception e) {

        }

    }

    public int getNumberColor() {
        return numberColor;
    }

    public void setNumberColor(int numberColor) {
        this.numberColor = numberColor;
    }

    public boolean isDanmuGift() {
        return isDanmuGift;
    }

    public void setDanmuGift(boolean danmuGift) {
        isDanmuGift = danmuGift;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }
    /**
     * An unopened box gift uses the treasure vibration; after setHasPlayBox(true), or for any
     * other gift, the regular vibration config is returned, which may be null.
     */
    public VibrationInfo getVibrationConfig() {
        if (isBoxGift() && !isHasPlayBox()) {
            return treasureVibrationConfig;
        }
        return vibrationConfig;
    }

    public void setTreasureVibrationConfig(VibrationInfo treasureVibrationConfig) {
        this.treasureVibrationConfig = treasureVibrationConfig;
    }

    public void setVibrationConfig(VibrationInfo vibrationConfig) {
        this.vibrationConfig = vibrationConfig;
    }

    /**
     * A box is opened when the gift is a box and is either big or sent by the current user, so
     * other users' box gifts are not opened when big gifts are disabled.
     */
    public boolean shouldOpenBox() {
        return isBoxGift() && (isBigGift() || isSelf());
    }

    /**
     * 宝箱礼物
     */
    public boolean isBoxGift() {
        // Same lazy fill of the shared flag as in isBigGift; whichever method runs first stores
        // the value the other reuses.
        if (omitBigGift == -1) {
            GiftPanelConfig config = GiftGlobalManager.getInstance().getConfig();
            omitBigGift = (config !=null && config.shouldShowBigGift()) ? 1 : 0;
        }
        // Needs both the treasure mobility value and the notice icon to be non-empty, and returns
        // false whenever the panel config disallows big gifts.
        return isNotEmpty(treasureMobility) && isNotEmpty(treasureNoticeIcon) && omitBigGift != 0;
    }


    /**
     * spine 礼物类型
     */
    public boolean isSpineGift(){
        return  !TextUtils.isEmpty(getShowSpineUrl()) ;
    }


   /**
    * Result kinds of getGiftType.
    */
   public  enum  GIFTTYPE{
         SMALL,
         BIG,
         BOX
    }

    public boolean isShouldShowChannel() {
        return shouldShowChannel;
    }

    public void setShouldShowChannel(boolean shouldShowChannel) {
        this.shouldShowChannel = shouldShowChannel;
    }

    /**
     * 接收礼物的用户信息
     */
    @Keep
    public static class RecvUserInfo {
        private String toAvatar;
        private String toUid;
        private String toName;
        private int toMemberLevel;
        private String relationIcon;
        public String getToAvatar() {
            return toAvatar;
        }

        public void setToAvatar(String toAvatar) {
            this.toAvatar = toAvatar;
        }

        public String getToUid() {
            return toUid;
        }

        public void setToUid(String toUid) {
            this.toUid = toUid;
        }

        public String getToName() {
            return toName;
        }

        public void setToName(String toName) {
            this.toName = toName;
        }

        public int getToMemberLevel() {
            return toMemberLevel;
        }

        public void setToMemberLevel(int toMemberLevel) {
            this.toMemberLevel = toMemberLevel;
        }

        public String getRelationIcon() {
            return relationIcon;
        }

        public void setRelationIcon(String relationIcon) {
            this.relationIcon = relationIcon;
        }
    }

    /**
     * Resolves the two fixed anchor keys to the sender or receiver avatar and returns an empty
     * string for any other key; a null key throws NullPointerException from the string switch.
     */
    public String replaceFixedAnchorPoint(String anchorPoint) {
        switch (anchorPoint) {
            case FIXED_ANCHOR_POINT_KEY_1: {
                return fromAvatar;
            }
            case FIXED_ANCHOR_POINT_KEY_2: {
                return toAvatar;
            }
        }
        return "";
    }

    /**
     * Mic overlay data whose public fields are read directly, with no accessors.
     */
    @Keep
    public static class MicInfo {
        public List<MicItemInfo> onMicInfoList;
        /**
         * Absolute expiry in epoch milliseconds, as compared by isMicInfoValidate.
         */
        public long invalidateTime;
        public VibrationInfo vibrationConfig;
    }
    @Keep
    public static class MicItemInfo implements Serializable{
        public int validTime;
        public String uid;
        public String onMicName;
        public String staticResourceUrl;
        public String onMicResource;
    }
    /**
     * Vibration settings read through Gson, whose SerializedName annotations map the JSON keys
     * onto these fields.
     */
    @Keep
    public static class VibrationInfo implements Serializable{
        /**
         * The field initializer sets the effect type to 1, while duration and target default to 0.
         */
        @SerializedName("vibrationEffect")
        private int type = 1;
        @SerializedName("vibrationDurationMs")
        private int duration;    //持续毫秒
        @SerializedName("vibrationTarget")
        private int targetType;



        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getTargetType() {
            return targetType;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
