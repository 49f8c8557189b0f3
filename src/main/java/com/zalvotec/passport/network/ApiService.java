/*
 * Builds one request per passport endpoint: each method puts its arguments into a map under the
 * field names the server expects, wraps the Callback<String> in a CallbackAdapter and hands path,
 * map and adapter to NetworkUtil. NetworkUtil then adds the standard headers, turns every
 * parameter value into a string and posts the response to the main thread, so each callback runs
 * there. The class keeps no state. Endpoints without inputs go through sendRequestWithCallback or
 * pass a null map, and both of these send an empty parameter map.
 */
package com.zalvotec.passport.network;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.passport.Callback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.CallbackAdapter;

/**
 * 接口定义
 */
public class ApiService {

    /**
     * The principal type travels under the key verifyType, not under principalType as in most
     * other calls here.
     */
    @Keep
    public static void sendVerifyCodeForLogin(String principalType, String platformId, Callback<String> callback) {
        Map<String ,Object> params = new HashMap<>(2);
        params.put("verifyType", principalType);
        params.put("platformId", platformId);
        NetworkUtil.sendRequestWithParamsAndCallback("/passport/login/sendVCodeForLogin", params, new CallbackAdapter(callback));
    }

    /**
     * Adds token as extraString on every call; a null token is not skipped, and toStringMap sends
     * it as the text "null".
     */
    @Keep
    public static void sendVerifyCodeForLogin(String principalType, String platformId, String token, Callback<String> callback) {
        Map<String ,Object> params = new HashMap<>(4);
        params.put("verifyType", principalType);
        params.put("platformId", platformId);
        params.put("extraString", token);
        NetworkUtil.sendRequestWithParamsAndCallback("/passport/login/sendVCodeForLogin", params, new CallbackAdapter(callback));
    }

    /**
     * Takes no request parameters; only the standard headers go with it.
     */
    public static void getLoginConfig(Callback<String> callback) {
        NetworkUtil.sendRequestWithCallback("/passport/config/loginConfig", new CallbackAdapter(callback));
    }

    /**
     * extraData goes out as extraString whatever its value, unlike bind, which leaves the key out
     * when it is empty; a null value becomes the text "null".
     */
    public static void loginOrRegister(String principalType, String principal, String credentialInfo, String extraData, Callback<String> callback) {
        Map<String ,Object> params = new HashMap<>(3);
        params.put("principalType", principalType);
        params.put("principal", principal);
        params.put("credentialInfo", credentialInfo);
        params.put("extraString", extraData);
        NetworkUtil.sendRequestWithParamsAndCallback("/passport/login/loginOrRegister", params, new CallbackAdapter(callback));
    }

    /**
     * Sends the same principal triple as loginOrRegister, but with no extra string.
     */
    public static void changeBind(String principalType, String principal, String credentialInfo, Callback<String> callback) {
        Map<String ,Object> params = new HashMap<>(3);
        params.put("principalType", principalType);
        params.put("principal", principal);
        params.put("credentialInfo", credentialInfo);

        NetworkUtil.sendRequestWithParamsAndCallback("/passport/bind/changeBind", params, new CallbackAdapter(callback));
    }

    public static void bind(String principalType, String principal, String credentialInfo, String extraString, Callback<String> callback) {
        Map<String ,Object> params = new HashMap<>(3);
        params.put("principalType", principalType);
        params.put("principal", principal);
        params.put("credentialInfo", credentialInfo);
        // TextUtils.isEmpty treats both null and "" as empty, so the key is left out entirely
        // instead of being sent as "null" or as an empty value.
        if (!TextUtils.isEmpty(extraString)) {
            params.put("extraString", extraString);
        }

        NetworkUtil.sendRequestWithParamsAndCallback("/passport/bind/bind", params, new CallbackAdapter(callback));
    }
    
    /**
     * The first type is sent as unBindType and the second as principalType, which is the type
     * paired with principal and credentialInfo in this request.
     */
    public static void unbind(String unBindPrincipalType, String chunBindPrincipalType, String principal, String credentialInfo,Callback<String> callback) {
        Map<String ,Object> params = new HashMap<>(4);
        params.put("unBindType", unBindPrincipalType);
        params.put("principalType", chunBindPrincipalType);
        params.put("principal", principal);
        params.put("credentialInfo", credentialInfo);

        NetworkUtil.sendRequestWithParamsAndCallback("/passport/bind/unBind", params, new CallbackAdapter(callback));
    }

    public static void logout(Callback<String> callback) {
        NetworkUtil.sendRequestWithCallback("/passport/login/logout", new CallbackAdapter(callback));
    }

    /**
     * The endpoint gets no parameters, only the standard headers, including x-pf-ticket when a
     * ticket is set.
     */
    public static void getBindInfo(Callback<String> callback) {
        NetworkUtil.sendRequestWithCallback("/passport/bind/getBindInfoByTicket", new CallbackAdapter(callback));
    }

    /**
     * 换取新的票据
     * @param urlDomainName 域名
     * @param callback 获取结果
     */
    public static void exchangeWebTicket(String urlDomainName, Callback<String> callback) {
        Map<String ,Object> params = new HashMap<>(1);
        params.put("urlDomainName", urlDomainName);
        NetworkUtil.sendRequestWithParamsAndCallback("/passport/ticket/exchange", params, new CallbackAdapter(callback));
    }

    /**
     * ticketType is an int in the map; toStringMap converts it with String.valueOf, so a type of 2
     * is sent as "2".
     */
    public static void verifyTicket(int tickerType, String ticker, Callback<String> callback) {
        Map<String ,Object> params = new HashMap<>(2);
        params.put("ticketType", tickerType);
        params.put("ticket", ticker);

        NetworkUtil.sendRequestWithParamsAndCallback("/passport/ticket/verifyTicket", params, new CallbackAdapter(callback));
    }

    /**
     * Drop account
     * 注销账号
     */
    public static void dropAccount(String principalType, String principal, String credentialInfo, Callback<String> callback) {
        // Sends the same three fields as changeBind, but to the drop endpoint.
        Map<String ,Object> params = new HashMap<>(3);
        params.put("principalType", principalType);
        params.put("principal", principal);
        params.put("credentialInfo", credentialInfo);

        NetworkUtil.sendRequestWithParamsAndCallback("/passport/drop/dropAccount", params, new CallbackAdapter(callback));
    }

    /**
     * 发送注销验证码
     * @param callback 回调
     */
    @Keep
    public static void sendVerifyForDropAccount(String principalType, Callback<String> callback){
        // Collections.singletonMap gives an unmodifiable one-entry map, which works here because
        // NetworkUtil only reads params when copying them into strings.
        Map<String ,Object> param = Collections.singletonMap("principalType", principalType);
        NetworkUtil.sendRequestWithParamsAndCallback("/passport/drop/sendVCode", param, new CallbackAdapter(callback));
    }

    /**
     * 换绑验证短信
     * @param callback 回调
     */
    @Keep
    public static void verifyChangeBindSms(Callback<String> callback){
        // Passes null params; toStringMap turns null into an empty map, so the request carries
        // only headers.
        NetworkUtil.sendRequestWithParamsAndCallback("/passport/bind/verifyChangeBindSmsCallback", null, new CallbackAdapter(callback));
    }

    @Keep
    public static void sendVerifyCodeForUnbind(@NonNull String principalType,
                                               @Nullable String extraString,
                                               @Nullable Callback<String> callback){
        // callback may be null here, but it is still wrapped in a CallbackAdapter, and
        // NetworkUtil's main-thread runnable only checks the adapter it receives, which is never
        // null.
        Map<String ,Object> params = new HashMap<>(2);
        params.put("principalType", principalType);
        if (!TextUtils.isEmpty(extraString)) {
            params.put("extraString", extraString);
        }


        NetworkUtil.sendRequestWithParamsAndCallback("/passport/bind/sendVCodeForUnBind", params, new CallbackAdapter(callback));
    }
    
    @Keep
    public static void sendVerifyCodeForBind(@NonNull String principalType,
                                             @NonNull String platformId,
                                             @Nullable String extraString,
                                             @Nullable Callback<String> callback){
        // Like sendVerifyCodeForLogin with a token, but the type goes under principalType, and an
        // empty extraString is omitted rather than sent.
        Map<String ,Object> params = new HashMap<>(4);
        params.put("principalType", principalType);
        params.put("platformId", platformId);
        if (!TextUtils.isEmpty(extraString)) {
            params.put("extraString", extraString);
        }

        NetworkUtil.sendRequestWithParamsAndCallback("/passport/bind/sendVCodeForBind", params, new CallbackAdapter(callback));
    }

    @Keep
    public static void sendCodeForChangeBind(@NonNull String principalType,
                                             @Nullable String extraString,
                                             @Nullable Callback<String> callback){
        Map<String ,Object> params = new HashMap<>(2);
        // 换绑原有账号校验
        params.put("principalType", principalType);
        // As in bind, a null or empty extraString is dropped rather than sent.
        if (!TextUtils.isEmpty(extraString)) {
            params.put("extraString", extraString);
        }

        NetworkUtil.sendRequestWithParamsAndCallback("/passport/bind/sendCodeForChangeBind", params, new CallbackAdapter(callback));
    }

    @Keep
    public static void sendBindCodeForChangeBind(String principalType, String platformId, Callback<String> callback){
        // Takes platformId but no extra string, so unlike sendCodeForChangeBind every argument is
        // always sent.
        Map<String ,Object> params = new HashMap<>(2);
        params.put("principalType", principalType);
        params.put("platformId", platformId);

        NetworkUtil.sendRequestWithParamsAndCallback("/passport/bind/sendBindCodeForChangeBind", params, new CallbackAdapter(callback));
    }

    @Keep
    public static void verifyCodeForChangeBind(String principalType,
                                               String code,
                                               Callback<String> callback){
        // The verification code is sent under the key code, alongside the principal type.
        Map<String ,Object> params = new HashMap<>(2);
        params.put("principalType", principalType);
        params.put("code", code);
        NetworkUtil.sendRequestWithParamsAndCallback("/passport/bind/verifyCodeForChangeBind", params, new CallbackAdapter(callback));
    }
}
