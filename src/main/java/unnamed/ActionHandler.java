package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * 动作action的处理方法
 */
public interface ActionHandler<T> {
    /**
     * 处理动作
     *
     * @param context  上下文
     * @param view     T 的实例
     * @param pageInfo 页面信息
     * @param callback 回调
     */
    void handle(@Nullable Context context, @Nullable T view, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback);
}
