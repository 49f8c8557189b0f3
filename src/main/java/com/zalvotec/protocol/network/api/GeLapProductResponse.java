/*
 * Reply holding four LapProduct entries, each read from a JSON key that contains a dot. The keys
 * are therefore given through JsonProperty, while the Java fields use underscores.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.bean.LapProduct;
import com.michael.corelib.internet.core.ResponseBase;
import com.michael.corelib.internet.core.json.JsonProperty;

public class GeLapProductResponse extends ResponseBase{

    @JsonProperty("android.product1")
    public LapProduct android_product1;

    @JsonProperty("android.product3")
    public LapProduct android_product3;

    @JsonProperty("android.product13")
    public LapProduct android_product13;

    @JsonProperty("android.product52")
    public LapProduct android_product52;
}
