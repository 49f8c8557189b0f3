/*
 * ARouter serialization service that converts between JSON text and objects with one shared Gson
 * instance.
 */
package com.zalvotec.sdk.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/serialization")
public class SerializationServiceImpl implements SerializationService
{
    public Gson gson;

    @Override
    public <T> T json2Object(String input, Class<T> cls)
    {
        return gson.fromJson(input, cls);
    }

    @Override
    public String object2Json(Object instance)
    {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz)
    {
        return gson.fromJson(input, clazz);
    }

    /**
     * The Gson is created only here, so any conversion call made before init throws
     * NullPointerException.
     */
    @Override
    public void init(Context context)
    {
        gson = new Gson();
    }
}
