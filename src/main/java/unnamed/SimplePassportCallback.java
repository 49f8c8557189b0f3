package unnamed;

import androidx.annotation.Nullable;

import com.zalvotec.passport.Callback;

/**
 * Passport callback whose callers override only onResult and may call up to it; the base
 * onResult does nothing.
 */
public abstract class SimplePassportCallback<T> implements Callback<T> {

    @Override
    public void onResult(int code, @Nullable T result, @Nullable String errMsg) {
    }
}
