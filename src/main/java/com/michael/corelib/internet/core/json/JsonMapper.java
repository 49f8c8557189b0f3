/*
 * Wraps one Gson instance whose field naming reads JsonProperty, so replies map to fields by the
 * annotated key.
 */
package com.michael.corelib.internet.core.json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * 按 {@link JsonProperty} 的键名把 JSON 读成对象
 */
public class JsonMapper {

    /**
     * Fields without JsonProperty keep their Java name as the JSON key.
     */
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            JsonProperty property = f.getAnnotation(JsonProperty.class);
            return property != null ? property.value() : f.getName();
        }
    }).create();

    public <T> T readValue(String content, Type valueType) {
        return gson.fromJson(content, valueType);
    }
}
