/*
 * Parses a v2 body into HttpResult and uses its code to decide whether the result reaches the
 * subscriber or becomes an error.
 */
package com.zalvotec.protocol.network.converter;

import com.google.gson.Gson;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.exception.V2ApiException;
import com.zalvotec.protocol.network.response.HttpResult;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 返回的数据解析用这个转会HttpResult<T>
 */
public class V2ResponseConverter<T> implements Converter<ResponseBody, HttpResult<T>> {
    private Gson gson = ApplicationComponent.Instance.get().gson();
    private Type type;

    V2ResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public HttpResult<T> convert(ResponseBody value) throws IOException {
        String json = value.string();
        // type is the whole declared response type, so the endpoint must declare HttpResult<...>
        // for this assignment to hold.
        HttpResult<T> tBaseValue = this.gson.fromJson(json, this.type);
        int code = tBaseValue.getCode();
        switch (code) {
            case 10401://token过期
            case 0://正常返回
                break;
            default:
                // Codes 0, 10401 and 20000..29999 are returned to the subscriber. Anything else,
                // such as 10500 or 30000, is thrown as a V2ApiException with the server's message
                // and reaches onError.
                if (code < 20000 || code >= 30000) {
                    throw new V2ApiException(code, tBaseValue.getMsg());
                }
                break;
        }
        return tBaseValue;
    }


}
