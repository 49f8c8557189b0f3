/*
 * Base for reply types, with a reflective toString for logging.
 */
package com.michael.corelib.internet.core;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 接口返回对象的基类，字段用 {@link JsonProperty} 标注json键名
 */
public class ResponseBase {

    /**
     * 列出所有公开字段，如 DeleteFeedResponse{answer=ok, desc=null}
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{');
        boolean first = true;
        // Covers every non-static field declared below ResponseBase, private ones included,
        // walking upward from the runtime class.
        for (Class<?> c = getClass(); c != null && c != ResponseBase.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Synthetic fields, such as an inner class's reference to its outer instance, are
                // skipped.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // Read failures are swallowed, so one unreadable field does not make toString
                    // throw.
                    sb.append(first ? "" : ", ").append(field.getName()).append('=').append(field.get(this));
                    first = false;
                } catch (Exception ignored) {
                }
            }
        }
        return sb.append('}').toString();
    }
}
