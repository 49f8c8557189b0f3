/*
 * Wraps ApiService's verification-code calls for the phone principal type. Each method makes one
 * ApiService call and adapts its Callback<String> to the caller's callback, passing the result
 * code and message through. Every wrapper except verifyChangeBindSms drops the response data and
 * reports null in its place. A null caller callback is allowed, and the result is then discarded.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.passport.Callback;
import com.zalvotec.passport.PassportType;
import com.zalvotec.passport.network.ApiService;

public class PhoneVerificationApi {
    /**
     * Phone is nullable here, unlike the login wrappers, and is forwarded unchanged.
     */
    public static void sendUnbindCode(@Nullable String phone, @Nullable final Callback<Void> callback) {
        ApiService.sendVerifyCodeForUnbind(PassportType.PHONE.getPrincipalType(), phone, new Callback<String>() {
            @Override // com.zalvotec.passport.Callback
            public void onResult(int code, @Nullable String data, @Nullable String message) {
                // Only the code and message reach the caller; the data string from the service is
                // replaced by null to fit Callback<Void>.
                Callback listener = callback;
                if (listener != null) {
                    listener.onResult(code, null, message);
                }
            }
        });
    }

    /**
     * Uses the sendVerifyCodeForLogin overload that also takes the entered code, while
     * sendLoginCode uses the overload without one.
     */
    public static void verifyLoginCode(@NonNull String phone, @NonNull String verifyCode, @Nullable final Callback<Void> callback) {
        ApiService.sendVerifyCodeForLogin(PassportType.PHONE.getPrincipalType(), phone, verifyCode, new Callback<String>() {
            @Override // com.zalvotec.passport.Callback
            public void onResult(int code, @Nullable String data, @Nullable String message) {
                Callback listener = callback;
                if (listener != null) {
                    listener.onResult(code, null, message);
                }
            }
        });
    }

    public static void sendLoginCode(@NonNull String phone, @Nullable final Callback<Void> callback) {
        ApiService.sendVerifyCodeForLogin(PassportType.PHONE.getPrincipalType(), phone, new Callback<String>() {
            @Override // com.zalvotec.passport.Callback
            public void onResult(int code, @Nullable String data, @Nullable String message) {
                Callback listener = callback;
                if (listener != null) {
                    listener.onResult(code, null, message);
                }
            }
        });
    }

    /**
     * Calls sendBindCodeForChangeBind, a different ApiService method from the one
     * sendCodeForChangeBind uses, and requires a non-null phone.
     */
    public static void sendBindCodeForChangeBind(@NonNull String phone, @Nullable final Callback<Void> callback) {
        ApiService.sendBindCodeForChangeBind(PassportType.PHONE.getPrincipalType(), phone, new Callback<String>() {
            @Override // com.zalvotec.passport.Callback
            public void onResult(int code, @Nullable String data, @Nullable String message) {
                Callback listener = callback;
                if (listener != null) {
                    listener.onResult(code, null, message);
                }
            }
        });
    }

    public static void verifyBindCode(@NonNull String phone, @Nullable String verifyCode, @Nullable final Callback<Void> callback) {
        ApiService.sendVerifyCodeForBind(PassportType.PHONE.getPrincipalType(), phone, verifyCode, new Callback<String>() {
            @Override // com.zalvotec.passport.Callback
            public void onResult(int code, @Nullable String data, @Nullable String message) {
                Callback listener = callback;
                if (listener != null) {
                    listener.onResult(code, null, message);
                }
            }
        });
    }

    /**
     * Sends only the principal type and code, with no phone number.
     */
    public static void verifyChangeBindCode(@NonNull String verifyCode, @Nullable final Callback<Void> callback) {
        ApiService.verifyCodeForChangeBind(PassportType.PHONE.getPrincipalType(), verifyCode, new Callback<String>() {
            @Override // com.zalvotec.passport.Callback
            public void onResult(int code, @Nullable String data, @Nullable String message) {
                Callback listener = callback;
                if (listener != null) {
                    listener.onResult(code, null, message);
                }
            }
        });
    }

    /**
     * The only wrapper that forwards the response data string and passes no principal type.
     */
    public static void verifyChangeBindSms(@Nullable final Callback<String> callback) {
        ApiService.verifyChangeBindSms(new Callback<String>() {
            @Override // com.zalvotec.passport.Callback
            public void onResult(int code, @Nullable String data, @Nullable String message) {
                Callback listener = callback;
                if (listener != null) {
                    listener.onResult(code, data, message);
                }
            }
        });
    }

    /**
     * Accepts a null phone and calls ApiService.sendCodeForChangeBind rather than
     * sendBindCodeForChangeBind.
     */
    public static void sendCodeForChangeBind(@Nullable String phone, @Nullable final Callback<Void> callback) {
        ApiService.sendCodeForChangeBind(PassportType.PHONE.getPrincipalType(), phone, new Callback<String>() {
            @Override // com.zalvotec.passport.Callback
            public void onResult(int code, @Nullable String data, @Nullable String message) {
                Callback listener = callback;
                if (listener != null) {
                    listener.onResult(code, null, message);
                }
            }
        });
    }

    /**
     * Sends only the principal type; no phone number or code is supplied.
     */
    public static void sendDropAccountCode(@Nullable final Callback<Void> callback) {
        ApiService.sendVerifyForDropAccount(PassportType.PHONE.getPrincipalType(), new Callback<String>() {
            @Override // com.zalvotec.passport.Callback
            public void onResult(int code, @Nullable String data, @Nullable String message) {
                Callback listener = callback;
                if (listener != null) {
                    listener.onResult(code, null, message);
                }
            }
        });
    }
}
