package unnamed;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.pay.bean.HuaWeiPayRes;

/**
 * Outcome of one payment channel call, delivered once by PayManager on the main thread.
 */
public interface PayResultListener {
    void onSuccess(@Nullable HuaWeiPayRes data);

    void onFailure(String msg);

    void onCancel(String msg);
}
