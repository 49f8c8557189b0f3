/*
 * Describes one API call through reflection. Class annotations supply the address, verb and
 * encoding, annotated fields supply the parameters, and the generic argument names the reply type.
 * getRequestEntity bundles the parameters, headers and content type for InternetClient, which also
 * reads the URL, verb and response type. Everything is read at call time, so field changes made
 * before sending are picked up.
 */
package com.michael.corelib.internet.core;

import android.os.Bundle;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求基类：子类用 {@link HttpMethod}、{@link RestMethodUrl}、{@link UrlEncodedParam} 标注请求，
 * 用 {@link RequiredParam}、{@link OptionalParam} 标注参数字段，T 为返回的类型
 */
public abstract class RequestBase<T> {

    /**
     * 设置后代替 {@link RestMethodUrl}
     */
    private String restMethodUrl;

    /**
     * An override set through setRestMethodUrl wins; with neither an override nor an annotation
     * this returns an empty string, which InternetClient prefixes with scheme and domain.
     */
    public String getMethodUrl() {
        if (restMethodUrl != null) {
            return restMethodUrl;
        }
        // None of these annotations is marked @Inherited, so URL, verb and encoding come only from
        // the runtime class itself, never from a parent request class.
        RestMethodUrl annotation = getClass().getAnnotation(RestMethodUrl.class);
        return annotation == null ? "" : annotation.value();
    }

    public void setRestMethodUrl(String restMethodUrl) {
        this.restMethodUrl = restMethodUrl;
    }

    public String getHttpMethod() {
        HttpMethod annotation = getClass().getAnnotation(HttpMethod.class);
        return annotation == null ? "POST" : annotation.value();
    }

    public boolean isUrlEncoded() {
        UrlEncodedParam annotation = getClass().getAnnotation(UrlEncodedParam.class);
        // A missing annotation counts as urlencoded, and only @UrlEncodedParam(false) selects
        // JSON.
        return annotation == null || annotation.value();
    }

    /**
     * 按注解收集参数，子类字段在前；文件参数取路径
     *
     * @throws NetWorkException 必填参数为null
     */
    public Bundle getParams() throws NetWorkException {
        Bundle params = new Bundle();
        // Walks from the runtime class up to, but excluding, RequestBase, so inherited parameter
        // fields are included.
        for (Class<?> c = getClass(); c != null && c != RequestBase.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                RequiredParam required = field.getAnnotation(RequiredParam.class);
                OptionalParam optional = field.getAnnotation(OptionalParam.class);
                if (required == null && optional == null) {
                    continue;
                }
                String name = required != null ? required.value() : optional.value();
                // Subclass fields are visited first, so a subclass field reusing a parent's
                // parameter name hides the parent's value.
                if (params.containsKey(name)) {
                    continue;
                }
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(this);
                } catch (IllegalAccessException e) {
                    throw new NetWorkException("can not read param " + name, e);
                }
                if (value == null) {
                    // A required null fails the whole request before any network work, while an
                    // optional null is simply left out.
                    if (required != null) {
                        throw new NetWorkException("Param " + name + " MUST NOT be null");
                    }
                    continue;
                }
                // File values are sent as their absolute path text and other values via
                // String.valueOf; for example, Integer 5 becomes "5".
                params.putString(name, value instanceof File ? ((File) value).getAbsolutePath() : String.valueOf(value));
            }
        }
        return params;
    }

    /**
     * 额外的请求头，默认没有
     */
    public Bundle getHeaderParams() {
        return new Bundle();
    }

    public RequestEntity getRequestEntity() throws NetWorkException {
        RequestEntity entity = new RequestEntity();
        entity.setBasicParams(getParams());
        entity.setHeaderParams(getHeaderParams());
        // Only the encoding flag decides the content type, which InternetClient's buildBody
        // inspects for json.
        entity.setContentType(isUrlEncoded() ? "application/x-www-form-urlencoded" : "application/json");
        return entity;
    }

    /**
     * 参数的json，参数不全时返回null
     */
    public String getJsonStr() {
        // A null required field or a JSON builder error yields null rather than an exception.
        try {
            Bundle params = getParams();
            JSONObject json = new JSONObject();
            for (String key : params.keySet()) {
                json.put(key, params.getString(key));
            }
            return json.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 返回的类型，取自子类的泛型参数，取不到时为String
     */
    public Type getResponseType() {
        // 沿继承链向上，把每一层的类型变量换成子类给出的实际类型
        java.util.Map<java.lang.reflect.TypeVariable<?>, Type> resolved = new java.util.HashMap<>();
        // Walks from subclass to superclass, recording for each parent type variable the argument
        // that the child passed.
        Class<?> c = getClass();
        while (c != null && c != RequestBase.class) {
            Type superType = c.getGenericSuperclass();
            Class<?> superClass = c.getSuperclass();
            if (superType instanceof ParameterizedType && superClass != null) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                java.lang.reflect.TypeVariable<?>[] vars = superClass.getTypeParameters();
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    Type arg = args[i];
                    // Follows chains where a child passed its own type variable upward, so the
                    // variable resolves to the concrete type given lower down.
                    while (arg instanceof java.lang.reflect.TypeVariable && resolved.containsKey(arg)) {
                        arg = resolved.get(arg);
                    }
                    resolved.put(vars[i], arg);
                }
            }
            c = superClass;
        }
        // Example: Concrete extends Base<User> and Base<R> extends RequestBase<R>. Step one maps
        // Base's R to User, and step two maps RequestBase's T through R to User, so User is
        // returned.
        Type type = resolved.get(RequestBase.class.getTypeParameters()[0]);
        // A raw subclass, an unresolved type variable or a generic array type falls back to
        // String, which InternetClient returns without parsing.
        return type instanceof Class || type instanceof ParameterizedType ? type : String.class;
    }

    @Override
    public String toString() {
        return "RequestBase{" +
                "methodUrl='" + getMethodUrl() + '\'' +
                ", httpMethod='" + getHttpMethod() + '\'' +
                '}';
    }
}
