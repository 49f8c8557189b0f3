/*
 * Retrofit converter for endpoints whose POST path lacks /api/v2. Tool.checkResponse classifies
 * the raw body: code 0 is parsed into the target type, codes 1 and 2 are thrown as
 * ResultException, and any other code returns null.
 */
package com.zalvotec.protocol.network.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beldavia.Tool;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.exception.ResultException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;


    public ResponseConverter(Type type) {
        this.gson = ApplicationComponent.Instance.get().gson();
        this.type = type;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        String data = value.string();
        int code = Tool.checkResponse(data);
        // Stays null for any code other than 0, 1 or 2, so callers can receive null.
        T t = null;
        if(code == 0){
            t = parseJson(data);
        }else if(code == 1){//登录过期
            throw new ResultException(1,"ticket error");
        }else if(code == 2){//签名校验失败
            throw new ResultException(2,"sign error");
        }
        return t;
    }

    /**
     * A declared String type receives the full body text unchanged. Any other type goes through
     * Gson, so a body of {"x":1} becomes an object of that type.
     */
    public T parseJson(String data){
        //String类型的直接返回
        if (TypeToken.get(type).getRawType() == String.class) {
            return (T) data;
        }
        return gson.fromJson(data, type);
    }


}
