/*
 * Public-field pair of an identifier and a Gson JSON parameter, preserved by @Keep.
 */
package com.zalvotec.core.bridge.bean;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;

@Keep
public class InteractiveModule {
    public String identifier;
    public JsonElement parameter;
}
