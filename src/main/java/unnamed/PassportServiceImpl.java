package unnamed;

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

public final class PassportServiceImpl implements PassportService {
    /**
     * A null results array becomes an empty one, so the callback always receives a non-null array.
     * The response's second field is always null.
     */
    public static final void invokeCallback(Callback callback, int code, LoginResult[] results, String msg) {
        callback.onResult(code, new LoginOrRegisterResponse(results == null ? new LoginResult[0] : results, null), msg);
    }

    @Override
    public void loginOrRegister(@yr1 PassportArgs passportArgs, @yr1 Map<String, String> params,
            @yr1 Callback<LoginOrRegisterResponse> callback) {
        Intrinsics.checkNotNullParameter(passportArgs, "passportArgs");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A toast is shown on every call, before the request is sent.
        ToastUtil2.showToastWith(AppGlobals.application, "Java Passport");
        // Passport's three-value result is repackaged through invokeCallback instead of handing
        // the callback over directly.
        Passport.loginOrRegister(passportArgs, (code, results, msg) -> invokeCallback(callback, code, results, msg));
    }

    @Override
    public void requestJsonData(int i, @yr1 ApiCallback<JsonElement> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public void sendLoginCode(@yr1 String platformId, @yr1 Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(platformId, "platformId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.sendVerifyCodeForLogin(platformId, callback);
    }

    @Override
    public void requestString(@yr1 ApiCallback<String> apiCallback) {
        Intrinsics.checkNotNullParameter(apiCallback, "apiCallback");
    }

    @Override
    public void exchangeWebTicket(@gs1 String ticket, @yr1 Callback<WebTicketResult> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Passport.webTicketExchange(ticket, callback);
    }

    @Override
    public void sendLoginCodeWithExtra(@yr1 String platformId, @gs1 String extra, @yr1 Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(platformId, "platformId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null extra becomes "", so Phone always gets a string here. sendBindCode below passes
        // extra unchanged, null included.
        Phone.sendVerifyCodeForLogin(platformId, extra == null ? "" : extra, callback);
    }

    @Override
    public void requestJsonDataByType(int i, @yr1 ApiCallback<JsonElement> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public void sendChangeBindCode(@gs1 String target, @yr1 Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // target may be null and is forwarded as given, as in sendUnbindCode.
        Phone.sendCodeForChangeBind(target, callback);
    }

    @Override
    public void verifyNewChangeBind(@yr1 PassportArgs passportArgs, @yr1 Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(passportArgs, "passportArgs");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Passport.verifyNewChangeBind(passportArgs, callback);
    }

    @Override
    public void logout(@gs1 Callback<Void> callback) {
        // callback may be null; it reaches Passport.logout unchecked.
        Passport.logout(callback);
    }

    @Override
    public void init(@yr1 String appId, @yr1 String token) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(token, "token");
        Passport.init(appId, token);
    }

    @Override
    public void setTicket(@gs1 String ticket) {
        Passport.setTicket(ticket);
    }

    @Override
    public void verifyChangeBindSms(@yr1 Callback<String> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.verifyChangeBindSms(callback);
    }

    @Override
    public void sendDropCode(@yr1 Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.sendDropCode(callback);
    }

    @Override
    public void getBindInfo(@yr1 Callback<List<BindInfo>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Passport.getBindInfo(callback);
    }

    @Override
    public void dropAccount(@gs1 PassportArgs args, @yr1 Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // args may be null and is forwarded unchanged; only callback is checked.
        Passport.dropAccount(args, callback);
    }

    @Override
    public void addServer(@yr1 PassportServer server) {
        Intrinsics.checkNotNullParameter(server, "server");
        Passport.addServer(server);
    }

    @Override
    public void verifyCodeForChangeBind(@yr1 String code, @yr1 Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.verifyCodeForChangeBind(code, callback);
    }

    @Override
    public void sendBindCodeForChangeBind(@yr1 String principal, @yr1 Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(principal, "principal");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.sendBindCodeForChangeBind(principal, callback);
    }

    @Override
    public void getLoginPageData(@yr1 Callback<LoginPageDataFFi> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public void bind(@yr1 PassportArgs passportArgs, @yr1 Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(passportArgs, "passportArgs");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Passport.bind(passportArgs, callback);
    }

    @Override
    public void sendUnbindCode(@gs1 String target, @yr1 Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.sendVerifyCodeForUnbind(target, callback);
    }

    @Override
    public void verifyTicket(@gs1 String ticket, @yr1 Callback<Integer> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null ticket becomes "" before verification. exchangeWebTicket and setTicket pass
        // ticket as given, null included.
        Passport.verifyTicket(ticket == null ? "" : ticket, callback);
    }

    @Override
    public void sendBindCode(@yr1 String platformId, @gs1 String extra, @yr1 Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(platformId, "platformId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Phone.sendVerifyCodeForBind(platformId, extra, callback);
    }

    @Override
    public void unbind(@yr1 UnbindPassportArgs unbindPassportArgs, @yr1 Callback<Void> callback) {
        Intrinsics.checkNotNullParameter(unbindPassportArgs, "unbindPassportArgs");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Passport.unbind(unbindPassportArgs, callback);
    }
}
