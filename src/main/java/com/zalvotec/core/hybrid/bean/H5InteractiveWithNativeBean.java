/*
 * Plain public-field holder for module, cmd, identifier and ticket strings, plus a raw Gson
 * JsonElement parameter.
 */
package com.zalvotec.core.hybrid.bean;

import com.google.gson.JsonElement;

public class H5InteractiveWithNativeBean {
    public String module;
    public String cmd;
    public String identifier;
    public JsonElement parameter;
    public String ticket;

}
