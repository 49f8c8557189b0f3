package unnamed;

import com.zalvotec.core.share.util.ThirdChannel;

/**
 * The channel may be null in every callback, and onError may be called with no throwable.
 */
public interface ThirdChannelListener {
    /**
     * 开始
     */
    void onStart(@Nullable2 ThirdChannel channel);

    /**
     * 成功
     */
    void onSuccess(@Nullable2 ThirdChannel channel);

    /**
     * 失败
     */
    void onError(@Nullable2 ThirdChannel channel, @Nullable2 Throwable throwable);

    /**
     * 取消
     */
    void onCancel(@Nullable2 ThirdChannel channel);
}
