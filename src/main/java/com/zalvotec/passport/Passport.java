/*
 * Exposes the passport operations as static methods, each forwarding its arguments unchanged to
 * one PassportApi method and keeping no state of its own. Results come back through the supplied
 * Callback, typed per operation, so callers get the payload type from the method they call.
 * Several forwards go to PassportApi methods whose names differ from the facade's, so to trace
 * behaviour follow the called method, not the facade name.
 */
package com.zalvotec.passport;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Set;

import unnamed.AccountItem;
import unnamed.LoginResult;
import unnamed.PassportApi;
import unnamed.RequestConfig;
import unnamed.PassportTicketResult;

@Keep
public class Passport {
    public static void init(@NonNull String appId, @NonNull String userAgent) {
        PassportApi.updateNetwork(appId, userAgent);
    }

    public static void setTicket(String ticket) {
        PassportApi.clearSession(ticket);
    }

    public static void addServer(RequestConfig config) {
        PassportApi.postEvent(config);
    }


    /**
     * 换取新登录态（ticket）
     *
     * @param cookieVal       业务方的cookie
     * @param passportCallback 回调
     */
    public static void webTicketExchange(@Nullable String cookieVal, @Nullable Callback<PassportTicketResult> passportCallback) {
        PassportApi.fetchUserInfo(cookieVal, passportCallback);
    }

    /**
     * 换取新登录态（ticket）
     *
     * @param passportCallback 回调
     */
    public static void webTicketExchange(@Nullable Callback<PassportTicketResult> passportCallback) {
        // Same exchange without a cookie: null is passed as the cookie value to
        // PassportApi.fetchUserInfo.
        PassportApi.fetchUserInfo(null, passportCallback);
    }

    public static void verifyTicket(@NonNull String ticket, @Nullable Callback<Integer> passportCallback) {
        PassportApi.queryStatus(ticket, passportCallback);
    }

    public static void loginConfig(@Nullable Callback<Set<PassportType>> passportCallback) {
        PassportApi.fetchPassportTypes(passportCallback);
    }

    /**
     * On success the callback receives an array of LoginResult; args supplies the PassportType and
     * the optional argument map.
     */
    public static void loginOrRegister(@NonNull PassportArgs args, @Nullable Callback<LoginResult[]> passportCallback) {
        PassportApi.loginForTickets(args, passportCallback);
    }

    public static void verifyNewChangeBind(@NonNull PassportArgs args, @Nullable Callback<Void> passportCallback) {
        PassportApi.loginBasic(args, passportCallback);
    }

    public static void bind(@NonNull PassportArgs args, @Nullable Callback<Void> passportCallback) {
        PassportApi.login3(args, passportCallback);
    }

    public static void getBindInfo(@Nullable Callback<List<AccountItem>> passportCallback) {
        PassportApi.fetchBindInfo(passportCallback);
    }

    public static void unbind(@NonNull UnbindPassportArgs args, @Nullable Callback<Void> passportCallback) {
        PassportApi.unbind(args, passportCallback);
    }

    /**
     * Drop account
     */
    public static void dropAccount(@Nullable PassportArgs args, @Nullable Callback<Void> passportCallback) {
        // Unlike the other calls here that take PassportArgs, args may be null, and it is passed
        // on as is to PassportApi.loginOptional.
        PassportApi.loginOptional(args, passportCallback);
    }

    public static void logout(@Nullable Callback<Void> passportCallback) {
        PassportApi.logout(passportCallback);
    }
}
