/*
 * Relays a JSON response's error code, message and data unchanged to a wrapped String callback,
 * and drops the result when no callback was given.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.zalvotec.passport.Callback;

public class CallbackAdapter2 extends JsonResponseCallback {
    public final Callback<String> callback;

    public CallbackAdapter2(Callback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int errCode, @Nullable String errMsg, @Nullable String data) {
        if (callback != null){
            callback.onResult(errCode, errMsg, data);
        }
    }
}
