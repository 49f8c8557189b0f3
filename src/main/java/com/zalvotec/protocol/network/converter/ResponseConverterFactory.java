/*
 * Retrofit converter factory that picks a response converter for each endpoint from its method
 * annotations. Request bodies are left to other factories.
 */
package com.zalvotec.protocol.network.converter;

import com.zalvotec.protocol.network.annotation.Raw;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.POST;

/**
 * 数据转化的工厂类
 */
public class ResponseConverterFactory extends Converter.Factory {
    public static final String API_V2_PATH = "/api/v2";

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return createConverter(annotations, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The base Converter.Factory returns null here, so this factory declines request bodies
        // and Retrofit moves on to the next registered factory.
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    private static Converter<ResponseBody, ?> createConverter(Annotation[] annotations,
                                                              Type type) {
        // Methods without @POST keep this empty, so they always get ResponseConverter.
        String value = "";
        boolean needRaw = false;
        for (Annotation annotation : annotations) {
            // The loop scans every annotation, so Raw is seen whether it is listed before or after POST.
            if (annotation instanceof POST) {
                value = ((POST) annotation).value();
                continue;
            } else if (annotation instanceof Raw) {
                needRaw = true;
            }
        }
        // For example, @POST("x/api/v2/y") with @Raw gives V2RawResponseConverter and without @Raw
        // gives V2ResponseConverter. @Raw on a path that lacks /api/v2 has no effect.
        if (value.contains(API_V2_PATH)) {
            return needRaw ? new V2RawResponseConverter(type) : new V2ResponseConverter(type);
        } else {
            return new ResponseConverter(type);
        }
    }

}
