/*
 * Holds one Gson JSON parameter; @Keep keeps code shrinking from removing it.
 */
package com.zalvotec.sdk.bridge.module;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;

@Keep
public class CallNativeModule {
    public JsonElement parameter;
}
