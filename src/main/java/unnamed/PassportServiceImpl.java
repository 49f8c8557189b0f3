/*
 * Implements PassportService by forwarding each call to static methods of Passport or Phone.
 * Non-null parameters are checked first with Intrinsics.checkNotNullParameter, which throws on
 * null before anything is forwarded. Parameters marked @Nullable are not checked, and some of them
 * become an empty string first. Method names differ on the two sides, so each method's target call
 * is noted on it. Only loginWithParams adapts the result, through invokeCallback; the other
 * callbacks are handed on as they are.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonElement;
import com.zalvotec.core.passport.LoginOrRegisterResponse;
import com.zalvotec.passport.Callback;
import com.zalvotec.passport.Passport;
import com.zalvotec.passport.PassportArgs;
import com.zalvotec.passport.UnbindPassportArgs;
import com.zalvotec.phone.Phone;
import com.zalvotec.sdk.uniffi.passport.LoginPageDataFFi;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class PassportServiceImpl implements PassportService {
    /**
     * Adapts the login result: a null results array becomes an empty one, so the response never
     * holds null results, and the response's second field is null.
     */
    public static final void invokeCallback(Callback callback, int code, LoginResult[] results, String msg) {
        callback.onResult(code, new LoginOrRegisterResponse(results == null ? new LoginResult[0] : results, null), msg);
    }

    /**
     * Shows a fixed toast, then runs Passport.loginOrRegister with passportArgs and adapts its
     * result through invokeCallback.
     */
    @Override
    public void loginWithParams(@NotNull PassportArgs passportArgs, @NotNull Map<String, String> params,
            @NotNull Callback<LoginOrRegisterResponse> callback) {
        Intrinsics.checkNotNullParameter(passportArgs, "passportArgs");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ToastUtil.showToast(AppContextHolder.application, "Java Passport");
        Passport.loginOrRegister(passportArgs, (code, results, msg) -> invokeCallback(callback, code, results, msg));
    }

    @Override
    public void queryJson(int i, @NotNull HttpResultCallback<JsonElement> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    /**
     * Forwards to Phone.sendVerifyCodeForLogin with platformId only.
     */
    @Override
    public void sendVerifyCode(@NotNull String platformId, @NotNull Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(platformId, "platformId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.sendVerifyCodeForLogin(platformId, callback);
    }

    @Override
    public void getCountryCode(@NotNull HttpResultCallback<String> apiCallback) {
        Intrinsics.checkNotNullParameter(apiCallback, "apiCallback");
    }

    /**
     * Exchanges the ticket through Passport.webTicketExchange; a null ticket is passed on as null.
     */
    @Override
    public void checkAccount(@Nullable String ticket, @NotNull Callback<PassportTicketResult> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Passport.webTicketExchange(ticket, callback);
    }

    /**
     * Calls the three-argument Phone.sendVerifyCodeForLogin, sending a null extra as an empty
     * string.
     */
    @Override
    public void resetPassword(@NotNull String platformId, @Nullable String extra, @NotNull Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(platformId, "platformId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.sendVerifyCodeForLogin(platformId, extra == null ? "" : extra, callback);
    }

    @Override
    public void queryJsonAsync(int i, @NotNull HttpResultCallback<JsonElement> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    /**
     * Forwards target, which may be null, to Phone.sendCodeForChangeBind.
     */
    @Override
    public void verifyAccount(@Nullable String target, @NotNull Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.sendCodeForChangeBind(target, callback);
    }

    /**
     * Forwards to Passport.verifyNewChangeBind.
     */
    @Override
    public void registerAccount(@NotNull PassportArgs passportArgs, @NotNull Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(passportArgs, "passportArgs");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Passport.verifyNewChangeBind(passportArgs, callback);
    }

    /**
     * No null check here: the callback, which may be null, goes straight to Passport.logout.
     */
    @Override
    public void logout(@Nullable Callback<Void> callback) {
        Passport.logout(callback);
    }

    /**
     * Both arguments must be non-null before Passport.init runs.
     */
    @Override
    public void init(@NotNull String appId, @NotNull String token) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(token, "token");
        Passport.init(appId, token);
    }

    /**
     * Stores the ticket with Passport.setTicket; null is passed on.
     */
    @Override
    public void setToken(@Nullable String ticket) {
        Passport.setTicket(ticket);
    }

    /**
     * Delivers its result through Phone.verifyChangeBindSms.
     */
    @Override
    public void getToken(@NotNull Callback<String> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.verifyChangeBindSms(callback);
    }

    /**
     * Forwards to Phone.sendDropCode.
     */
    @Override
    public void refreshSession(@NotNull Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.sendDropCode(callback);
    }

    /**
     * Gets the list from Passport.getBindInfo.
     */
    @Override
    public void getAccountList(@NotNull Callback<List<AccountItem>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Passport.getBindInfo(callback);
    }

    /**
     * Forwards args, which may be null, to Passport.dropAccount.
     */
    @Override
    public void bindAccount(@Nullable PassportArgs args, @NotNull Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Passport.dropAccount(args, callback);
    }

    /**
     * Registers the config through Passport.addServer.
     */
    @Override
    public void setServiceListener(@NotNull RequestConfig server) {
        Intrinsics.checkNotNullParameter(server, "server");
        Passport.addServer(server);
    }

    /**
     * Forwards code to Phone.verifyCodeForChangeBind.
     */
    @Override
    public void sendSms(@NotNull String code, @NotNull Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.verifyCodeForChangeBind(code, callback);
    }

    /**
     * Forwards principal to Phone.sendBindCodeForChangeBind.
     */
    @Override
    public void verifySms(@NotNull String principal, @NotNull Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(principal, "principal");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.sendBindCodeForChangeBind(principal, callback);
    }

    @Override
    public void getLoginPageData(@NotNull Callback<LoginPageDataFFi> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    /**
     * Forwards to Passport.bind.
     */
    @Override
    public void passwordLogin(@NotNull PassportArgs passportArgs, @NotNull Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(passportArgs, "passportArgs");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Passport.bind(passportArgs, callback);
    }

    /**
     * Forwards target, which may be null, to Phone.sendVerifyCodeForUnbind.
     */
    @Override
    public void checkPhone(@Nullable String target, @NotNull Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.sendVerifyCodeForUnbind(target, callback);
    }

    /**
     * A null ticket is sent to Passport.verifyTicket as an empty string.
     */
    @Override
    public void getStatus(@Nullable String ticket, @NotNull Callback<Integer> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Passport.verifyTicket(ticket == null ? "" : ticket, callback);
    }

    /**
     * Unlike resetPassword, this passes extra to Phone.sendVerifyCodeForBind unchanged, null
     * included.
     */
    @Override
    public void updatePassword(@NotNull String platformId, @Nullable String extra, @NotNull Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(platformId, "platformId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.sendVerifyCodeForBind(platformId, extra, callback);
    }

    /**
     * Forwards to Passport.unbind.
     */
    @Override
    public void unbindPassport(@NotNull UnbindPassportArgs unbindPassportArgs, @NotNull Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(unbindPassportArgs, "unbindPassportArgs");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Passport.unbind(unbindPassportArgs, callback);
    }
}
