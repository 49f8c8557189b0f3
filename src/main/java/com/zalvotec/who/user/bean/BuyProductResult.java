/*
 * Plain holder for a purchase response: broadcast texts, product ids, a message, and conversion
 * flags with a reason text.
 */
package com.zalvotec.who.user.bean;

public class BuyProductResult {

    public String broadcast;
    public int isOpenConvert;
    public String productInfoId;
    public String broadcastDesc;
    public String showMsg;
    public String appleProductId;
    public String rmbProductId;
    public int isCanOpenConvert;
    public String notCanConvertDesc;
}
