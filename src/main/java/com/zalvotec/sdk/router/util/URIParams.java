/*
 * Serializable bag of thirteen string parameters decoded from a routing URI, each reachable only
 * through a plain getter and setter. Nothing is validated or defaulted, so an unset field reads as
 * null. The feed and webview services read only url and squareType from it.
 */
package com.zalvotec.sdk.router.util;

import java.io.Serializable;

/*
 * @Description  Uri参数
 */
public class URIParams implements Serializable {
    private String gameType;
    private String sourceId;
    private String fid;
    private String uid;
    private String sourceType;
    private String tid;
    /**
     * Address the webview service opens: URL-encoded into the sheet page query, or given as-is to
     * a VIEW intent for outer pages.
     */
    private String url;
    private String trade;
    private String type;
    private String tradeType;
    private String topicType;
    private String feedOwnerId;
    /**
     * The feed service appends this as square_index; a null value becomes the text "null" through
     * string concatenation.
     */
    private String squareType;

    public String getFeedOwnerId() {
        return feedOwnerId;
    }

    public String getFid() {
        return fid;
    }

    public String getGameType() {
        return gameType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSquareType() {
        return squareType;
    }

    public String getTid() {
        return tid;
    }

    public String getTopicType() {
        return topicType;
    }

    public String getTrade() {
        return trade;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public void setFeedOwnerId(String feedOwnerId) {
        this.feedOwnerId = feedOwnerId;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSquareType(String squareType) {
        this.squareType = squareType;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
