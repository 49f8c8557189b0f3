/*
 * Serializable holder for one raw Gson JsonElement, left unparsed.
 */
package com.zalvotec.common.psm.common.bean;

import com.google.gson.JsonElement;

import java.io.Serializable;

public class TopicData implements Serializable {
    public JsonElement json;
}
