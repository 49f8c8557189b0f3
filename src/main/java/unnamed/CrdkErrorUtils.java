package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.business.base.R;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.uniffi.user.UserCrdkException;
import com.zalvotec.feat.uniffi.settings.SettingsCrdkException;
import com.zalvotec.sdk.http.response.HttpResult;

import java.util.Map;
import java.util.concurrent.CancellationException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Crdk 错误处理工具（Java 侧）
 * <p>
 * - SettingsCrdkException.Err 含 code/msg/info
 * - UserCrdkException.Err 含 code
 */
public final class CrdkErrorUtils {

    /**
     * Null until isRustSettingModule first runs; after that it caches the stored preference value
     * for the rest of the process.
     */
    @Nullable
    public static Integer rustSettingFlag;
    /**
     * Null until isRustUserProfile first runs; after that it caches the stored preference value.
     */
    @Nullable
    public static Integer rustUserProfileFlag;

    /** 解析 JSON */
    public static <T> T parseJson(@Nullable String json, @NonNull Class<T> clazz) throws JsonSyntaxException {
        // A null or empty string makes Gson return null rather than throw, so callers must handle
        // a null result.
        return GsonHolder.getGson().fromJson(json, clazz);
    }

    /** 从 Throwable 中提取 errorData */
    @NonNull
    public static JsonObject getErrorData(@NonNull Throwable throwable) {
        // An empty object is returned for any other exception type, a missing "data" entry, or
        // unparsable or non-object JSON, so callers never receive null.
        JsonObject data = new JsonObject();
        if (throwable instanceof SettingsCrdkException.Err) {
            try {
                Map<String, String> errorInfo = ((SettingsCrdkException.Err) throwable).getInfo();
                String info;
                if (errorInfo != null && (info = errorInfo.get("data")) != null) {
                    // The "data" info entry holds a JSON text; if it parses to an array or
                    // primitive, getAsJsonObject throws, and the empty object is kept.
                    data = JsonParser.parseString(info).getAsJsonObject();
                }
            } catch (Exception ignored) { }
        }
        return data;
    }

    /** 日志上报：ViewModel 错误日志 */
    public static void logError(@NonNull ViewModel viewModel, @NonNull Throwable e) {
        // Cancellation is normal coroutine teardown, not a failure, so it is not reported.
        if (e instanceof CancellationException) return;
        DcsLogHelper.error("crdks", Log.getStackTraceString(e),
                viewModel.getClass().getName(), "Settings");
    }

    /** ViewModel 扩展，空实现 */
    public static void releaseViewModel(@NonNull ViewModel viewModel) {
    }

    // ==================== 错误对象判断 ====================

    /** 判断错误码是否 >= 20000 或为 10401/10010 — User 模块 */
    public static boolean isRetryableUserError(@NonNull UserCrdkException.Err err) {
        // Codes of 20000 and above, plus 10401 and 10010, count as retryable; the same rule is
        // used for the Settings module.
        return (err.getCode() >= 20000) || (10401 == err.getCode()) || (10010 == err.getCode());
    }

    /** 判断错误码是否 >= 20000 或为 10401/10010 — Settings 模块 */
    public static boolean isRetryableSettingsError(@NonNull SettingsCrdkException.Err err) {
        return (err.getCode() >= 20000) || (10401 == err.getCode()) || (10010 == err.getCode());
    }

    /** 根据异常类型分发错误码判断 */
    public static boolean isRetryableError(@NonNull Throwable throwable) {
        // Settings is checked first; any other throwable type is treated as not retryable.
        if (throwable instanceof SettingsCrdkException.Err) {
            return isRetryableSettingsError((SettingsCrdkException.Err) throwable);
        }
        if (throwable instanceof UserCrdkException.Err) {
            return isRetryableUserError((UserCrdkException.Err) throwable);
        }
        return false;
    }

    // ==================== HttpResult 判断 ====================

    /** 判断 HttpResult 是否成功（code == 0 && data != null） */
    public static <T> boolean isSuccess(@Nullable HttpResult<T> result) {
        if (result == null) return false;
        // A zero code alone is not enough, because a null payload is also treated as failure.
        return result.getCode() == 0 && result.getData() != null;
    }

    // ==================== Tag 判断 ====================

    /** 判断是否使用 Rust Settings 模块 */
    public static boolean isRustSettingModule() {
        if (rustSettingFlag == null) {
            // Read only once per process, so a preference change takes effect only after restart
            // or after the field is reset to null.
            rustSettingFlag = UserInfoSPManager.getInstance().getRustSettingModule();
            // If the stored getter returns null, comparing it with 1 unboxes null and throws; the
            // guard on the following line comes too late to prevent this.
            DcsLogHelper.error("crdks", "is rustSettingModule: " + (1 == rustSettingFlag),
                    "Settings", "Settings");
        }
        // Only the value 1 enables the module; any other stored value, such as 0, disables it.
        return (rustSettingFlag != null) && (1 == rustSettingFlag);
    }

    /** 判断是否使用 Rust UserProfile 模块 */
    public static boolean isRustUserProfile() {
        if (rustUserProfileFlag == null) {
            // Cached on first read, in the same way as rustSettingFlag.
            rustUserProfileFlag = UserInfoSPManager.getInstance().getRustUserProfile();
            DcsLogHelper.error("crdks", "is rustUserProfile: " + (1 == rustUserProfileFlag),
                    "Settings", "Settings");
        }
        return (rustUserProfileFlag != null) && (1 == rustUserProfileFlag);
    }

    // ==================== Toast 封装 ====================

    /** 显示错误提示，根据异常类型选择消息 */
    public static void showError(@NonNull Throwable throwable, @StringRes int errorMsgRes) {
        if (throwable instanceof SettingsCrdkException.Err) {
            SettingsCrdkException.Err err = (SettingsCrdkException.Err) throwable;
            // A server message is shown only for retryable Settings errors that carry non-empty
            // text; every other case falls back to the given resource.
            if (isRetryableSettingsError(err)) {
                String msg = err.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showMessage(msg);
                    return;
                }
            }
        }
        ToastUtil.showRes(errorMsgRes);
    }

    /** 显示错误 Toast，mask 第 2 位置位时使用默认文案 */
    public static void showErrorWithDefault(Throwable throwable,
                                            int errorMsgRes,
                                            int defaultsMask,
                                            Object errorMsg) {
        // For example, a mask of 3 has bit 2 set, so the generic loading-error text replaces
        // errorMsgRes; the errorMsg argument is ignored.
        showError(throwable, ((defaultsMask & 2) != 0) ? R.string.base_loading_error : errorMsgRes);
    }
}
