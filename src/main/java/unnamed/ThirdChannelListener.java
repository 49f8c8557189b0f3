/*
 * Receives the start and the outcome of an operation tied to a ThirdChannel: success, error with
 * an optional Throwable, or cancel. The channel may be null in every callback.
 */
package unnamed;

import com.zalvotec.core.share.util.ThirdChannel;
import androidx.annotation.Nullable;

public interface ThirdChannelListener {
    /**
     * 开始
     */
    void onStart(@Nullable ThirdChannel channel);

    /**
     * 成功
     */
    void onSuccess(@Nullable ThirdChannel channel);

    /**
     * 失败
     */
    void onError(@Nullable ThirdChannel channel, @Nullable Throwable throwable);

    /**
     * 取消
     */
    void onCancel(@Nullable ThirdChannel channel);
}
