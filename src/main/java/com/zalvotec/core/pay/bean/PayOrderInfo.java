/*
 * Public-field record of a pay order: its ID, state, cost type, difference count, request ID, and
 * scene, source and game context strings.
 */
package com.zalvotec.core.pay.bean;

import androidx.annotation.Keep;

@Keep
public class PayOrderInfo {

    public String bizScene;
    public String bundleId;
    public int costType;
    public String detail;
    public int diffCount;
    public String gameSubType;
    public String gameType;
    public String orderId;
    public int orderState;
    public String requestId;
    public String scene;
    public String source;
}
