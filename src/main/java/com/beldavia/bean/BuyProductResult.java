/*
 * Plain holder of a purchase result: the message to show, broadcast texts, a convert flag and
 * three product ids, with no logic.
 */
package com.beldavia.bean;

public class BuyProductResult {
    public String showMsg;
    public String broadcast;
    public String broadcastDesc;
    public int isOpenConvert;
    public String appleProductId;
    public String productInfoId;
    public String rmbProductId;

}
