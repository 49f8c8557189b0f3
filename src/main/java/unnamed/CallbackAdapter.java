/*
 * Adapts JsonResponseCallback results to a passport Callback<String>, passing code, message and
 * data through unchanged; with a null callback, results are dropped.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.zalvotec.passport.Callback;

/**
 * 把结果转发给 {@link Callback}
 */
public class CallbackAdapter extends JsonResponseCallback {

    public final Callback<String> callback;

    public CallbackAdapter(Callback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int code, @androidx.annotation.Nullable String msg, @Nullable String data) {
        if (callback != null) {
            callback.onResult(code, msg, data);
        }
    }
}
