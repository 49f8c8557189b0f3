/*
 * Holds the product-list reply in four fixed LapProduct slots, each bound to a dotted JSON key.
 * toString prints every slot and then appends the base class text.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

public class GeLapProductResponse extends ResponseBase {

    @JsonProperty("android.product1")
    public LapProduct product1;

    @JsonProperty("android.product3")
    public LapProduct product3;

    @JsonProperty("android.product13")
    public LapProduct product13;

    @JsonProperty("android.product52")
    public LapProduct product52;

    @Override
    public String toString() {
        return "GeLapProductResponse{" +
                "product1=" + product1 +
                ", product3=" + product3 +
                ", product13=" + product13 +
                ", product52=" + product52 +
                "} " + super.toString();
    }

    /**
     * Holds one purchasable product entry. The JSON keys value and cost appear here as coinValue
     * and payCost, so callers must use the Java names; desc and productId print in quotes.
     */
    public static final class LapProduct {
        @JsonProperty("value")
        public int coinValue;

        @JsonProperty("score")
        public int score;

        @JsonProperty("cost")
        public int payCost;

        @JsonProperty("desc")
        public String desc;

        @JsonProperty("productId")
        public String productId;

        @Override
        public String toString() {
            return "LapProduct{" +
                    "coinValue=" + coinValue +
                    ", score=" + score +
                    ", payCost=" + payCost +
                    ", desc='" + desc + '\'' +
                    ", productId='" + productId + '\'' +
                    '}';
        }
    }
}
