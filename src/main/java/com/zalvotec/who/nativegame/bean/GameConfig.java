/*
 * Holds one configuration record as private fields, each with a getter and setter. The fields are
 * image and effect locations, sound references, background images, a top icon, a ready image and
 * two ints. No method validates, defaults or derives anything, so every string is null and every
 * int 0 until its setter runs, and getters return exactly what was stored.
 */
package com.zalvotec.who.nativegame.bean;

public class GameConfig {
    private String bombUrl;
    private String noBombUrl;
    private String likeUrl;
    private String noLikeUrl;
    /**
     * Stored with no bound check: it reads 0 when unset, and negative values are kept, so code
     * that uses it as a limit must handle both.
     */
    private int likeMaxCount;

    /**
     * Separate fields from bombUrl and likeUrl; setting one never changes the other.
     */
    private String bombEffectUrl;
    private String likeEffectUrl;

    /**
     * Sound references kept as plain strings. Nothing here loads or checks them, so a bad value
     * fails only where it is used.
     */
    private String countDownSound;
    private String turnDrawSound;
    private String turnGuessSound;
    private String startSound;
    private String endSound;

    /**
     * These strings are independent: setting fullBackGround does not fill the bottom, chat, draw
     * or feed backgrounds.
     */
    private String topIcon;
    private String fullBackGround;
    private String bottomBackGround;
    private String chatBackGround;
    private String drawBackGround;
    private String feedBackGround;

    /**
     * Int with no unit or range enforced in this class; it reads 0 until set.
     */
    private int showSaveFeedTime;

    private String readyImageUrl;

    public String getBombUrl() {
        return bombUrl;
    }

    public void setBombUrl(String bombUrl) {
        this.bombUrl = bombUrl;
    }

    public String getNoBombUrl() {
        return noBombUrl;
    }

    public void setNoBombUrl(String noBombUrl) {
        this.noBombUrl = noBombUrl;
    }

    public String getLikeUrl() {
        return likeUrl;
    }

    public void setLikeUrl(String likeUrl) {
        this.likeUrl = likeUrl;
    }

    public String getNoLikeUrl() {
        return noLikeUrl;
    }

    public void setNoLikeUrl(String noLikeUrl) {
        this.noLikeUrl = noLikeUrl;
    }

    public int getLikeMaxCount() {
        return likeMaxCount;
    }

    public void setLikeMaxCount(int likeMaxCount) {
        this.likeMaxCount = likeMaxCount;
    }

    public String getCountDownSound() {
        return countDownSound;
    }

    public void setCountDownSound(String countDownSound) {
        this.countDownSound = countDownSound;
    }

    public String getTurnDrawSound() {
        return turnDrawSound;
    }

    public void setTurnDrawSound(String turnDrawSound) {
        this.turnDrawSound = turnDrawSound;
    }

    public String getTurnGuessSound() {
        return turnGuessSound;
    }

    public void setTurnGuessSound(String turnGuessSound) {
        this.turnGuessSound = turnGuessSound;
    }

    public String getStartSound() {
        return startSound;
    }

    public void setStartSound(String startSound) {
        this.startSound = startSound;
    }

    public String getEndSound() {
        return endSound;
    }

    public void setEndSound(String endSound) {
        this.endSound = endSound;
    }

    public String getTopIcon() {
        return topIcon;
    }

    public void setTopIcon(String topIcon) {
        this.topIcon = topIcon;
    }

    public String getFullBackGround() {
        return fullBackGround;
    }

    public void setFullBackGround(String fullBackGround) {
        this.fullBackGround = fullBackGround;
    }

    public String getBottomBackGround() {
        return bottomBackGround;
    }

    public void setBottomBackGround(String bottomBackGround) {
        this.bottomBackGround = bottomBackGround;
    }

    public String getChatBackGround() {
        return chatBackGround;
    }

    public void setChatBackGround(String chatBackGround) {
        this.chatBackGround = chatBackGround;
    }

    public String getDrawBackGround() {
        return drawBackGround;
    }

    public void setDrawBackGround(String drawBackGround) {
        this.drawBackGround = drawBackGround;
    }

    public int getShowSaveFeedTime() {
        return showSaveFeedTime;
    }

    public void setShowSaveFeedTime(int showSaveFeedTime) {
        this.showSaveFeedTime = showSaveFeedTime;
    }

    public String getBombEffectUrl() {
        return bombEffectUrl;
    }

    public void setBombEffectUrl(String bombEffectUrl) {
        this.bombEffectUrl = bombEffectUrl;
    }

    public String getLikeEffectUrl() {
        return likeEffectUrl;
    }

    public void setLikeEffectUrl(String likeEffectUrl) {
        this.likeEffectUrl = likeEffectUrl;
    }

    public String getFeedBackGround() {
        return feedBackGround;
    }

    public void setFeedBackGround(String feedBackGround) {
        this.feedBackGround = feedBackGround;
    }

    public String getReadyImageUrl() {
        return readyImageUrl;
    }

    /**
     * Like every setter here, it overwrites the previous value outright, and passing null clears
     * it.
     */
    public void setReadyImageUrl(String readyImageUrl) {
        this.readyImageUrl = readyImageUrl;
    }
}
