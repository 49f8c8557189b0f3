/*
 * Declares the account operations of a passport client: login, registration, SMS and
 * verification-code flows, password changes, account binding and unbinding, token and session
 * handling, and remote JSON or country-code queries. No operation returns its result directly;
 * each delivers it through a Callback or an HttpResultCallback. Nullable parameters mark inputs a
 * caller may omit.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.core.passport.LoginOrRegisterResponse;
import com.zalvotec.passport.Callback;
import com.zalvotec.passport.PassportArgs;
import com.zalvotec.passport.UnbindPassportArgs;
import com.zalvotec.sdk.uniffi.passport.LoginPageDataFFi;

import java.util.List;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PassportService {

    /**
     * Registers a RequestConfig as the service listener; it must not be null.
     */
    void setServiceListener(@NonNull RequestConfig listener);

    /**
     * Accepts null, so a caller can pass no token.
     */
    void setToken(@Nullable String token);

    /**
     * Takes the service base URL and a secret key, both required.
     */
    void init(@NonNull String url, @NonNull String secretKey);

    void passwordLogin(@NonNull PassportArgs args, @NonNull Callback<Void> callback);

    void sendSms(@NonNull String account, @NonNull Callback<Void> callback);

    void checkAccount(@Nullable String account, @NonNull Callback<PassportTicketResult> callback);

    void registerAccount(@NonNull PassportArgs args, @NonNull Callback<Void> callback);

    /**
     * The callback is nullable, so a caller may log out without waiting for a result.
     */
    void logout(@Nullable Callback<Void> callback);

    void verifySms(@NonNull String smsCode, @NonNull Callback<Void> callback);

    void refreshSession(@NonNull Callback<Void> callback);

    /**
     * oldPassword may be null while newPassword is required.
     */
    void updatePassword(@NonNull String newPassword, @Nullable String oldPassword, @NonNull Callback<Void> callback);

    /**
     * Both query methods take a JSON version number and report a JsonElement; the interface does
     * not show how the two differ.
     */
    void queryJson(int json_version, @NonNull HttpResultCallback<JsonElement> callback);

    void queryJsonAsync(int json_version, @NonNull HttpResultCallback<JsonElement> callback);

    void getAccountList(@NonNull Callback<List<AccountItem>> callback);

    void checkPhone(@Nullable String account, @NonNull Callback<Void> callback);

    void verifyAccount(@Nullable String account, @NonNull Callback<Void> callback);

    void getLoginPageData(@NonNull Callback<LoginPageDataFFi> callback);

    void bindAccount(@Nullable PassportArgs args, @NonNull Callback<Void> callback);

    void getCountryCode(@NonNull HttpResultCallback<String> callback);

    void sendVerifyCode(@NonNull String account, @NonNull Callback<Void> callback);

    /**
     * The status of an account is reported as an Integer.
     */
    void getStatus(@Nullable final String account, @NonNull Callback<Integer> callback);

    void resetPassword(@NonNull String account, @Nullable String verifyCode, @NonNull Callback<Void> callback);

    void unbindPassport(@NonNull UnbindPassportArgs args, @NonNull Callback<Void> callback);

    void getToken(@NonNull Callback<String> callback);

    /**
     * Sends extra string key–value pairs with the login arguments, and reports the full
     * LoginOrRegisterResponse instead of Void.
     */
    void loginWithParams(@NonNull PassportArgs args, @NonNull Map<String, String> extraParams, @NonNull Callback<LoginOrRegisterResponse> callback);
}
