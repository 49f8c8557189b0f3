package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.core.passport.LoginOrRegisterResponse;
import com.zalvotec.passport.Callback;
import com.zalvotec.passport.PassportArgs;
import com.zalvotec.passport.UnbindPassportArgs;
import com.zalvotec.sdk.uniffi.passport.LoginPageDataFFi;

import java.util.List;
import java.util.Map;

/**
 * Account login, registration, SMS verification and session calls; results arrive through
 * callbacks.
 */
public interface PassportService {

    void setServiceListener(@NonNull2 RequestConfig listener);

    void setToken(@Nullable2 String token);

    /**
     * Must be given a server url and secret key before other calls.
     */
    void init(@NonNull2 String url, @NonNull2 String secretKey);

    void passwordLogin(@NonNull2 PassportArgs args, @NonNull2 Callback<Void> callback);

    void sendSms(@NonNull2 String account, @NonNull2 Callback<Void> callback);

    void checkAccount(@Nullable2 String account, @NonNull2 Callback<UserInfo2> callback);

    void registerAccount(@NonNull2 PassportArgs args, @NonNull2 Callback<Void> callback);

    /**
     * The callback may be null.
     */
    void logout(@Nullable2 Callback<Void> callback);

    void verifySms(@NonNull2 String smsCode, @NonNull2 Callback<Void> callback);

    void refreshSession(@NonNull2 Callback<Void> callback);

    /**
     * oldPassword may be null.
     */
    void updatePassword(@NonNull2 String newPassword, @Nullable2 String oldPassword, @NonNull2 Callback<Void> callback);

    /**
     * queryJson and queryJsonAsync take the same json version number.
     */
    void queryJson(int json_version, @NonNull2 HttpResultCallback2<JsonElement> callback);

    void queryJsonAsync(int json_version, @NonNull2 HttpResultCallback2<JsonElement> callback);

    void getAccountList(@NonNull2 Callback<List<AccountItem>> callback);

    void checkPhone(@Nullable2 String account, @NonNull2 Callback<Void> callback);

    void verifyAccount(@Nullable2 String account, @NonNull2 Callback<Void> callback);

    void getLoginPageData(@NonNull2 Callback<LoginPageDataFFi> callback);

    void bindAccount(@Nullable2 PassportArgs args, @NonNull2 Callback<Void> callback);

    void getCountryCode(@NonNull2 HttpResultCallback2<String> callback);

    void sendVerifyCode(@NonNull2 String account, @NonNull2 Callback<Void> callback);

    void getStatus(@Nullable2 final String account, @NonNull2 Callback<Integer> callback);

    void resetPassword(@NonNull2 String account, @Nullable2 String verifyCode, @NonNull2 Callback<Void> callback);

    void unbindPassport(@NonNull2 UnbindPassportArgs args, @NonNull2 Callback<Void> callback);

    void getToken(@NonNull2 Callback<String> callback);

    /**
     * extraParams are sent along with args for a login or registration.
     */
    void loginWithParams(@NonNull2 PassportArgs args, @NonNull2 Map<String, String> extraParams, @NonNull2 Callback<LoginOrRegisterResponse> callback);
}
