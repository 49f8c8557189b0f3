package unnamed;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 第三方平台（微信、QQ）分享和授权处理器的基类，NewShareManager 按平台保存它们。
 */
public abstract class BaseShareHandler {

    public abstract void share(@NonNull ShareAction2 shareAction, @NonNull ShareListener shareListener);

    public abstract void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    /** 从 NewShareManager 中移除自己 */
    public abstract void release();

    /** 授权；不支持授权的平台什么也不做 */
    public void authorize(@NonNull AuthListener authListener) {
    }

    /** 登录即授权 */
    public void login(@NonNull AuthListener authListener) {
        authorize(authListener);
    }

    public final void startShare(@NonNull ShareAction2 shareAction, @NonNull ShareListener shareListener) {
        share(shareAction, shareListener);
    }
}
