/*
 * Holds one product record read from JSON, each public field bound by its JsonProperty annotation
 * to the key of the same name.
 */
package com.beldavia.bean;

import com.michael.corelib.internet.core.json.JsonProperty;

public class LapProduct {
    @JsonProperty("productId")
    public String productId;

    @JsonProperty("cost")
    public int cost;

    @JsonProperty("value")
    public int value;

    @JsonProperty("desc")
    public String desc;

    @JsonProperty("allowBroadcast")
    public int allowBroadcast;

    @JsonProperty("score")
    public int score;
}
