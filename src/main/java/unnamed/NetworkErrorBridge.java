/*
 * Sends network errors reported through NetworkFfi into the app's V2ApiException handling.
 * registerErrorHandler installs a single ErrorHandler, which moves each error onto the main thread
 * and processes it there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.uniffi.http.NetworkErrorHandlerFfi;
import com.zalvotec.sdk.uniffi.http.NetworkFfi;
import com.zalvotec.sdk.uniffi.http.RNetErrorInfo;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;

/**
 * 网络模块错误处理桥接
 */

public final class NetworkErrorBridge  {

  @NonNull
  public static final NetworkErrorBridge INSTANCE = new NetworkErrorBridge();

  /**
   * Null until the first call to registerErrorHandler; once set, later calls return without
   * registering again.
   */
  public static ErrorHandler errorHandler;

  @NonNull
  public static final Handler mainHandler;

  static {
    mainHandler = new Handler(Looper.getMainLooper());
  }

  public static final Handler getMainHandler() {
    return mainHandler;
  }

  @JvmStatic
  public static final void registerErrorHandler() {
    if (errorHandler != null) {
      return;
    } else {
      errorHandler = new ErrorHandler();
      NetworkFfi.registerNetErrorHandler(errorHandler);
    }
  }

  public static final class ErrorHandler implements NetworkErrorHandlerFfi  {

    @Override
    public void handlerErrorForRustRequest( @NonNull RNetErrorInfo err) {
      // A missing or empty "data" entry in the user info becomes "".
      String _data = err.getUserInfo().get("data");
      if (TextUtils.isEmpty(_data)) {
        _data = "";
      }
      final String data = _data;
      // Processing is posted to the main looper, so showError runs on the main thread whichever
      // thread delivered the error.
      NetworkErrorBridge.getMainHandler().post((Runnable) (new Runnable() {
        public final void run() {
          NetworkErrorBridge.ErrorHandler.showError(err, data);
        }
      }));
    }

    /**
     * Builds the exception from an empty first argument and the error's code, message and data,
     * then calls process on it.
     */
    public static final void showError(RNetErrorInfo err, String data) {
      (new V2ApiException("", err.getCode(), err.getMsg(), data, true)).process();
    }
  }
}
