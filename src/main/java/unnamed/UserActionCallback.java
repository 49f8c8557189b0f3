package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.user.bean.UserInfo;
import kotlin.jvm.functions.Function0;

/**
 * 用于通知用户操作的接口。
 *
 */
public interface UserActionCallback {

    /**
     * Unlike the other callbacks, userInfo has no nullness annotation, so implementations should
     * not assume it is non-null.
     */
    void onUserUpdated(UserInfo userInfo);

    /**
     * 用户请求结果通知回调
     *
     * @param action 可为null
     */
    void onRequestResult(@Nullable Function0<Void> action);

    /**
     * 用户进入房间
     *
     * @param content 进房消息
     */
    void onRoomEnter(@NonNull String content);

    /**
     * 用户退出房间
     *
     * @param content 退房消息
     */
    void onRoomExit(@NonNull String content);

    /**
     * 邀请已发送
     *
     * @param content 邀请发送消息
     */
    void onInviteSent(@NonNull String content);

    /**
     * 刷新
     */
    void onRefresh();
}
