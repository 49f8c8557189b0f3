/*
 * Data holder for one chat message as displayed. It carries sender identity and colours, text or
 * split text, image, voice and dice content, headdress, tail and level decorations, bubble
 * settings, and local send flags. Most fields are private with getter and setter pairs, while
 * several later ones are public. Nested classes describe image details, tail badges, styled text
 * segments, anchor level and the bubble look. Only Bubble computes anything: it turns its font
 * colour string into a colour int.
 */
package com.zalvotec.common.psm.game.bean;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.ArrayList;
import java.util.List;

public class ChatMessage {
    private String uid;
    private String username;
    private String message;
    private String identityIcon;
    private String memberIconUrl;
    /**
     * Defaults to 0f until set, so code that sizes the icon from this ratio sees zero for messages
     * without it.
     */
    private float memberIconAspectRatio;
    private String text;
    private String imageUrl;
    private String urlLarge;
    private String thumbnailUrl;
    private String voiceUrl;
    /**
     * The voice length is kept as a string, not a number.
     */
    private String voiceLength;
    private String avatarUrl;
    /**
     * dice, diceNumber and isEmoji are stored as strings, not numbers or booleans. Any parsing or
     * comparison is left to callers.
     */
    private String dice;
    private String diceNumber;
    private String isEmoji;
    private String msgType;
    /**
     * Message and nickname colours stay raw strings. Nothing in this class parses them, unlike
     * Bubble.
     */
    private String msgColor;
    private String nickColor;
    /**
     * An int flag rather than a boolean, and 0 when unset.
     */
    private int isWeakHint;
    private int isCivilizationTips;//是否为文明话
    /**
     * Background colours are a list of colour strings. The list is null until assigned.
     */
    private List<String> chatBackgroundColor;

    private int showType;

    /**
     * Headdress decorations. Null until assigned.
     */
    private List<HeadDressBean> headDressList;

    private int memberLevel;

    /**
     * isBubble is an int flag and bubbleStayTime an int duration. Both default to 0.
     */
    private int isBubble;

    private int bubbleStayTime;

    /**
     * Public list of text segments, each with its own colour and underline flag. Null unless
     * assigned.
     */
    public ArrayList<Msg> msgList;

    public String getIdentityIcon() {
        return identityIcon;
    }

    public void setIdentityIcon(String identityIcon) {
        this.identityIcon = identityIcon;
    }

    public String getMemberIconUrl() {
        return memberIconUrl;
    }

    public void setMemberIconUrl(String memberIconUrl) {
        this.memberIconUrl = memberIconUrl;
    }

    public float getMemberIconAspectRatio() {
        return memberIconAspectRatio;
    }

    public void setMemberIconAspectRatio(float memberIconAspectRatio) {
        this.memberIconAspectRatio = memberIconAspectRatio;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrlLarge() {
        return urlLarge;
    }

    public void setUrlLarge(String urlLarge) {
        this.urlLarge = urlLarge;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getVoiceLength() {
        return voiceLength;
    }

    public void setVoiceLength(String voiceLength) {
        this.voiceLength = voiceLength;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getDice() {
        return dice;
    }

    public void setDice(String dice) {
        this.dice = dice;
    }

    public String getDiceNumber() {
        return diceNumber;
    }

    public void setDiceNumber(String diceNumber) {
        this.diceNumber = diceNumber;
    }

    public String getIsEmoji() {
        return isEmoji;
    }

    public void setIsEmoji(String isEmoji) {
        this.isEmoji = isEmoji;
    }

    /**
     * Starts false. This is a separate field from isUploadComplete, and the two are set
     * independently.
     */
    public boolean uploadServerStatus = false;//文件上传服务器的状态
    public int poke;//视图关系


    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgColor() {
        return msgColor;
    }

    public void setMsgColor(String msgColor) {
        this.msgColor = msgColor;
    }

    public String getNickColor() {
        return nickColor;
    }

    public void setNickColor(String nickColor) {
        this.nickColor = nickColor;
    }

    public int getIsWeakHint() {
        return isWeakHint;
    }

    public void setIsWeakHint(int isWeakHint) {
        this.isWeakHint = isWeakHint;
    }

    public List<String> getChatBackgroundColor() {
        return chatBackgroundColor;
    }

    public void setChatBackgroundColor(List<String> chatBackgroundColor) {
        this.chatBackgroundColor = chatBackgroundColor;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }


    public List<HeadDressBean> getHeadDressList() {
        return headDressList;
    }

    public void setHeadDressList(List<HeadDressBean> headDressList) {
        this.headDressList = headDressList;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }


    public int getIsBubble() {
        return isBubble;
    }

    public void setIsBubble(int isBubble) {
        this.isBubble = isBubble;
    }

    public int getBubbleStayTime() {
        return bubbleStayTime;
    }

    public void setBubbleStayTime(int bubbleStayTime) {
        this.bubbleStayTime = bubbleStayTime;
    }

    public int getIsCivilizationTips() {
        return isCivilizationTips;
    }

    public void setIsCivilizationTips(int isCivilizationTips) {
        this.isCivilizationTips = isCivilizationTips;
    }

    /**
     * Declared with its accessors here, away from memberLevel. It defaults to 0.
     */
    private int vipLevel;

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Public field with no accessor, null until assigned.
     */
    public String jumpUrl;

    /**
     * 聊天图片消息
     */
    public ChatImg img;

    /**
     * Image details with width and height kept as strings. The fields are package-private, so code
     * outside this package must use the accessors.
     */
    public static class ChatImg {
        String imgUrl;
        String smallImgUrl;
        String imgWidth;
        String imgHeight;

        public String getImgHeight() {
            return imgHeight;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getImgWidth() {
            return imgWidth;
        }

        public String getSmallImgUrl() {
            return smallImgUrl;
        }

        public void setImgHeight(String imgHeight) {
            this.imgHeight = imgHeight;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setImgWidth(String imgWidth) {
            this.imgWidth = imgWidth;
        }

        public void setSmallImgUrl(String smallImgUrl) {
            this.smallImgUrl = smallImgUrl;
        }
    }

    /**
     * 本地变量
     */
    public boolean isUploadComplete = false;//是否上传服务器完成

    /**
     * Defaults to false, like the local upload flags above.
     */
    public boolean isSendFail;

    /**
     * Badges for the message, null until assigned.
     */
    public ArrayList<Tail> tails;

    public AnchorLevel anchorLevel;

    /**
     * 气泡框
     */
    public ChatMessage.Bubble bubble;

    /**
     * One badge: icon, description and tag image strings.
     */
    public static class Tail {
        public String iconImg;
        public String desc;
        public String tagImg;
    }
    /**
     * One styled text segment. hasUnderline is an int flag that is 0 when absent.
     */
    public static class Msg {
        public String msg;
        public String msgColor;
        public int hasUnderline;
    }

    /**
     * Level display data with a description, an icon and a background image string named bgImag.
     */
    public static class AnchorLevel {

        private String levelDesc;
        private String levelIcon;
        private String bgImag;

        public String getBgImag() {
            return bgImag;
        }

        public void setBgImag(String bgImag) {
            this.bgImag = bgImag;
        }

        public String getLevelDesc() {
            return levelDesc;
        }

        public void setLevelDesc(String levelDesc) {
            this.levelDesc = levelDesc;
        }

        public String getLevelIcon() {
            return levelIcon;
        }

        public void setLevelIcon(String levelIcon) {
            this.levelIcon = levelIcon;
        }
    }

    /**
     * Bubble look: a background URL and a font colour string.
     */
    public static class Bubble {
        public String url;
        public String fontColor;

        /**
         * Parses fontColor with Color.parseColor, which accepts forms such as #RRGGBB and
         * #AARRGGBB. A null, empty or unknown value throws a runtime exception and falls back to
         * opaque white. For example, "#FF0000" gives red and "xyz" gives white.
         */
        @ColorInt
        public int getFontColorInt() {
            try {
                return Color.parseColor(fontColor);
            } catch (RuntimeException e) {
                return Color.WHITE;
            }
        }
    }

}
