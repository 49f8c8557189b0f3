/*
 * Public-field holder for a shortcut pay prompt. It carries texts, counts, int flags and the
 * diamond product ID, plus a nested ProductInfo with diamond count and price and an embedded
 * QuickPayResult, all printed by toString.
 */
package com.zalvotec.core.pay.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import unnamed.QuickPayResult;

@Keep
public class ShortCutPay {
    public String desc;
    public String detail;
    public int diffCount;
    public QuickPayResult quickPayResult;
    public String title;
    public int broadcast;
    public int vipTile;
    public String diamondGoodsName;
    public ProductInfo productInfo;
    /**
     * Defaults to "pay_quick_exchange", so every new instance carries that order source until a
     * caller assigns another value.
     */
    public String orderSource = "pay_quick_exchange";
    public String source;
    public int isOpenAuto;
    public int autoButton;
    public String autoExchangeDesc;
    /**
     * A String here, while QuickPayBean holds diamondProductId as an int.
     */
    public String diamondProductId;
    public int isOpenClickCancel;
    public int showPopup;
    /**
     * A boolean here, whereas in QuickPayBean the field of the same name holds an Exchange object.
     */
    public boolean strategyModel = false;
    public int hideMoreBtn;


    @Keep
    public static class ProductInfo {
        public int diamondCount;
        public int priceYuan;

        @NonNull
        @Override
        public String toString() {
            return "ProductInfo{" +
                    "diamondCount=" + diamondCount +
                    ", priceYuan=" + priceYuan +
                    '}';
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Prints all 19 fields, with productInfo rendered through ProductInfo.toString, for
        // example ProductInfo{diamondCount=60, priceYuan=6}, or null when unset.
        return "ShortCutPay{" + "title='" + title + '\'' + ", diamondProductId='" + diamondProductId + '\'' + ", desc='" + desc + '\'' + ", broadcast=" + broadcast + ", vipTile=" + vipTile + ", diamondGoodsName='" + diamondGoodsName + '\'' + ", productInfo=" + productInfo + ", detail='" + detail + '\'' + ", orderSource='" + orderSource + '\'' + ", source='" + source + '\'' + ", diffCount=" + diffCount + ", isOpenAuto=" + isOpenAuto + ", autoButton=" + autoButton + ", autoExchangeDesc='" + autoExchangeDesc + '\'' + ", isOpenClickCancel=" + isOpenClickCancel + ", showPopup=" + showPopup + ", strategyModel=" + strategyModel + ", quickPayResult=" + quickPayResult + ", hideMoreBtn=" + hideMoreBtn + '}';
    }
}
