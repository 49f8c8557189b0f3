/*
 * Data holder for a quick pay context. It carries product codes and names, display texts, scene
 * and page context, window type and int flags, plus an embedded QuickPayResult and an Exchange
 * strategy model. Most fields are private with getter and setter pairs. quickPayResult is a public
 * field, and strategyModel has only a getter. toString prints every field in one line.
 */
package com.zalvotec.core.pay.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import unnamed.QuickPayResult;

@Keep
public class QuickPayBean {

    /**
     * Public and without accessors, unlike the other fields; toString prints it through its own
     * toString, or null when unset.
     */
    public QuickPayResult quickPayResult;
    /**
     * broadcast, vipTile, platform, optType and windowType are ints that stay 0 until their
     * setters are called.
     */
    private int broadcast;
    private String contextId;
    private String desc;
    private String detail;
    private int diamondProductId;
    private String diamondProductName;
    /**
     * exchangeProductCode and diamondProductId are ints here, whereas ShortCutPay stores its
     * diamondProductId as a String.
     */
    private int exchangeProductCode;

    private String exchangeProductName;
    private String gameSubType;
    private int optType;
    private String pageName;
    private int platform;
    private String scene;
    private String source;
    /**
     * Only getStrategyModel reads this field and no setter exists in the class, so it stays null
     * unless something assigns the field directly.
     */
    private Exchange strategyModel;
    private int vipTile;
    private String title;
    private int windowType;
    private String desc1;
    private String desc2;
    /**
     * Stored as a String, unlike the int product identifiers above.
     */
    private String appleProductId;

    public String getAppleProductId() {
        return appleProductId;
    }

    public void setAppleProductId(String appleProductId) {
        this.appleProductId = appleProductId;
    }

    public int getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(int broadcast) {
        this.broadcast = broadcast;
    }

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc1() {
        return desc1;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getDiamondProductId() {
        return diamondProductId;
    }

    public void setDiamondProductId(int diamondProductId) {
        this.diamondProductId = diamondProductId;
    }

    public String getDiamondProductName() {
        return diamondProductName;
    }

    public void setDiamondProductName(String diamondProductName) {
        this.diamondProductName = diamondProductName;
    }

    public int getExchangeProductCode() {
        return exchangeProductCode;
    }

    public void setExchangeProductCode(int exchangeProductCode) {
        this.exchangeProductCode = exchangeProductCode;
    }

    public String getExchangeProductName() {
        return exchangeProductName;
    }

    public void setExchangeProductName(String exchangeProductName) {
        this.exchangeProductName = exchangeProductName;
    }

    public String getGameSubType() {
        return gameSubType;
    }

    public void setGameSubType(String gameSubType) {
        this.gameSubType = gameSubType;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Exchange getStrategyModel() {
        return strategyModel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVipTile() {
        return vipTile;
    }

    public void setVipTile(int vipTile) {
        this.vipTile = vipTile;
    }

    public int getWindowType() {
        return windowType;
    }

    public void setWindowType(int windowType) {
        this.windowType = windowType;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists all 22 fields in display order rather than declaration order. String values are
        // wrapped in single quotes, and quickPayResult and strategyModel use their own toString.
        // Example: with windowType 2 and title "x", the output begins QuickPayBean{windowType=2,
        // title='x', desc1='null'.
        return "QuickPayBean{" +
                "windowType=" + windowType +
                ", title='" + title + '\'' +
                ", desc1='" + desc1 + '\'' +
                ", desc2='" + desc2 + '\'' +
                ", exchangeProductCode=" + exchangeProductCode +
                ", diamondProductId=" + diamondProductId +
                ", appleProductId='" + appleProductId + '\'' +
                ", broadcast=" + broadcast +
                ", vipTile=" + vipTile +
                ", platform=" + platform +
                ", optType=" + optType +
                ", source='" + source + '\'' +
                ", detail='" + detail + '\'' +
                ", contextId='" + contextId + '\'' +
                ", exchangeProductName='" + exchangeProductName + '\'' +
                ", diamondProductName='" + diamondProductName + '\'' +
                ", desc='" + desc + '\'' +
                ", quickPayResult=" + quickPayResult +
                ", scene='" + scene + '\'' +
                ", gameSubType='" + gameSubType + '\'' +
                ", pageName='" + pageName + '\'' +
                ", strategyModel=" + strategyModel +
                '}';

    }
}
