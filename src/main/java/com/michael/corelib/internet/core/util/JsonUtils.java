/*
 * Turns JSON text into an instance of the requested class through one shared JsonMapper, which is
 * created on the first parse that has usable input. Empty or null text, a null class, and any
 * exception thrown while parsing all give null.
 */
package com.michael.corelib.internet.core.util;

import android.text.TextUtils;

import com.michael.corelib.internet.core.json.JsonMapper;

/**
 * Json工具类
 */
public class JsonUtils {

    /**
     * volatile makes the double-checked creation below publish the mapper fully built to other
     * threads.
     */
    private static volatile JsonMapper mapper;

    private static Object lockObject = new Object();

    /**
     * 解析JSON数据
     * @param response
     * @param valueType
     * @param <T>
     * @return
     */
    public static <T> T parse(String response, Class<T> valueType) {
        T result = null;
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches the mapper.
        if(!TextUtils.isEmpty(response) && valueType != null) {
            // The first check skips the lock once the mapper exists; the second, inside the lock,
            // stops two threads from each creating one.
            if(null == mapper) {
                synchronized (lockObject) {
                    if(null == mapper) {
                        mapper = new JsonMapper();
                    }
                }
            }

            try {
                // Every exception is caught and printed, so a malformed reply looks the same to
                // the caller as empty input: null.
                result = mapper.readValue(response, valueType);
            } catch (Exception e) {
                result = null;
                e.printStackTrace();
            }
        }
        return result;
    }
}
