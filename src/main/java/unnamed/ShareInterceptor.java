/*
 * Callback and interception contract for sharing: success, failure with an error code and message,
 * cancel, and a hook whose true return replaces the SDK's own handling.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.share.WBShareModel;

//分享回调及拦截接口
public interface ShareInterceptor {
    /**
     * Negative codes passed as errorType to onShareFail.
     */
    int SHARE_ERROR_NOT_INSTALLED = -2;
    int SHARE_ERROR_UNSUPPORTED = -3;
    int SHARE_ERROR_UNKNOWN = -1;

    //分享成功
    void onShareSuccess(@NonNull WBShareModel shareModel);

    //分享失败
    void onShareFail(@NonNull WBShareModel shareModel, int errorType, @NonNull String message);

    //分享取消 取消回调
    void onShareCancel(@Nullable WBShareModel shareModel, @NonNull String errorMsg);

    //返回true 拦截SDK的自带处理
    boolean onInterceptorShare(@NonNull WBShareModel shareModel);

}
