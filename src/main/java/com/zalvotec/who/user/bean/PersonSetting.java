/*
 * Holds a user's profile and privacy settings, with string constants naming seven of them. Each
 * constant equals the name of its matching field; for example, SETTING_ROSE_RANK is "roseRank".
 * gameChatBubble, liveroomChatBubble and recommended have no constant.
 */
package com.zalvotec.who.user.bean;

public class PersonSetting {
    /**
     * Each value must keep matching its field name for the constant and the field to stay paired.
     */
    public static final String SETTING_FUZZY_SEARCH = "fuzzySearch"; // 我的资料->搜索&推荐
    public static final String SETTING_INTIMACY_RANK = "intimacyRank"; // 我的资料->亲密度
    public static final String SETTING_ONLINE_STATUS = "onlineStatus"; // 隐身状态
    public static final String SETTING_PROTECTION = "protection"; // 离线保护
    public static final String SETTING_ROSE_RANK = "roseRank"; // 我的资料->魅力榜
    public static final String SETTING_THINK_EMOJI = "thinkEmoji"; // 我的资料->思考中表情
    public static final String SETTING_WEALTH_RANK = "wealthRank"; // 我的资料->女神财富榜
    /**
     * The types vary: fuzzySearch, onlineStatus, recommended and thinkEmoji are strings, while the
     * other settings are ints, so a key alone does not tell the value type.
     */
    private String fuzzySearch;
    /**
     * gameChatBubble and liveroomChatBubble are public but also have getters and setters, so they
     * can be changed either way.
     */
    public int gameChatBubble;
    private int intimacyRank;
    public int liveroomChatBubble;
    private String onlineStatus;
    private int protection;
    private String recommended;
    private int roseRank;
    private String thinkEmoji;
    private int wealthRank;

    public String getFuzzySearch() {
        return this.fuzzySearch;
    }

    public int getGameChatBubble() {
        return this.gameChatBubble;
    }

    public int getIntimacyRank() {
        return this.intimacyRank;
    }

    public int getLiveroomChatBubble() {
        return this.liveroomChatBubble;
    }

    public String getOnlineStatus() {
        return this.onlineStatus;
    }

    public int getProtection() {
        return this.protection;
    }

    public String getRecommended() {
        return this.recommended;
    }

    public int getRoseRank() {
        return this.roseRank;
    }

    public String getThinkEmoji() {
        return this.thinkEmoji;
    }

    public int getWealthRank() {
        return this.wealthRank;
    }

    public void setFuzzySearch(String fuzzySearch) {
        this.fuzzySearch = fuzzySearch;
    }

    public void setGameChatBubble(int gameChatBubble) {
        this.gameChatBubble = gameChatBubble;
    }

    public void setIntimacyRank(int intimacyRank) {
        this.intimacyRank = intimacyRank;
    }

    public void setLiveroomChatBubble(int liveroomChatBubble) {
        this.liveroomChatBubble = liveroomChatBubble;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setProtection(int protection) {
        this.protection = protection;
    }

    public void setRecommended(String recommended) {
        this.recommended = recommended;
    }

    public void setRoseRank(int roseRank) {
        this.roseRank = roseRank;
    }

    public void setThinkEmoji(String thinkEmoji) {
        this.thinkEmoji = thinkEmoji;
    }

    public void setWealthRank(int wealthRank) {
        this.wealthRank = wealthRank;
    }
}
