/*
 * Converts a v2 body straight into the declared type with no code check. A String type gets the
 * raw text and any other type is parsed by Gson. Server error codes are not inspected, so every
 * body is handed to the caller as T.
 */
package com.zalvotec.protocol.network.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.protocol.di.component.ApplicationComponent;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 返回的数据不经HttpResult包装，直接转换为T
 */
public class V2RawResponseConverter<T> implements Converter<ResponseBody, T> {
    private Gson gson = ApplicationComponent.Instance.get().gson();
    private Type type;

    V2RawResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String data = value.string();
        T result = null;
        if (TypeToken.get(type).getRawType() == String.class) {
            result = (T) data;
        } else {
            result = gson.fromJson(data, type);
        }
        return result;
    }
}
