/*
 * Holds one chat message as private fields behind plain getter and setter pairs. No method checks
 * or converts anything, so values come back exactly as they were set, including null. Colors, dice
 * numbers and voice lengths are all kept as Strings. The weak hint flag and the VIP level are the
 * only int fields.
 */
package com.beldavia.bean;

public class ChatMessage {
    private String uid;//UID
    private String msgType;//消息类型
    private String avatarUrl;//头像地址
    private String msgColor;//消息体颜色
    private String nickColor;//昵称颜色
    private String message;//消息体
    private int isWeakHint;//默认0.如果为1的话,则做弹出toast操作.
    private String username; //username
    /**
     * The dice number and voice length are Strings rather than numbers, so a caller that needs a
     * count or a duration must parse them itself.
     */
    private String diceNumber; //骰子数字
    private String voiceUrl; //语音URL
    private String voiceLength; //语音长度
    private String urlLarge; //图片URL
    private String thumbnailUrl; //图片缩略图URL
    private int vipLevel;//白银钻石用户 等级

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the raw int with no boolean helper, so a check for the toast case has to compare
     * against 1 explicitly.
     */
    public int getIsWeakHint() {
        return isWeakHint;
    }

    public void setIsWeakHint(int isWeakHint) {
        this.isWeakHint = isWeakHint;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDiceNumber() {
        return diceNumber;
    }

    /**
     * Stores the dice text exactly as given; an empty or non-numeric value is accepted here
     * without complaint.
     */
    public void setDiceNumber(String diceNumber) {
        this.diceNumber = diceNumber;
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
}
