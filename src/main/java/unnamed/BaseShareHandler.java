/*
 * Common base for the third-party share and authorize handlers. startShare is the fixed entry that
 * forwards to the subclass's share. login forwards to authorize, which does nothing unless a
 * subclass overrides it. The two getters let a subclass call listener callbacks without null
 * checks, because a null listener is replaced by one whose methods do nothing.
 */
package unnamed;

import android.content.Intent;

import com.zalvotec.who.core.share.lib.utils.ThirdNewChannel;
import com.zalvotec.who.core.share.lib.utils.ThirdNewPlatform;

import java.util.HashMap;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 第三方平台（微信、QQ）分享和授权处理器的基类，NewShareManager 按平台保存它们。
 */
public abstract class BaseShareHandler {

    public abstract void share(@NonNull PlatformShareAction shareAction, @NonNull PlatformShareListener shareListener);

    /**
     * Each subclass receives the platform activity's result here; data may be null.
     */
    public abstract void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    /** 从 NewShareManager 中移除自己 */
    public abstract void release();

    /** 授权；不支持授权的平台什么也不做 */
    public void authorize(@NonNull AuthListener authListener) {
    }

    /** 登录即授权 */
    public void login(@NonNull AuthListener authListener) {
        // A subclass that overrides only authorize also gets login; if neither is overridden, the
        // listener is never called.
        authorize(authListener);
    }

    public final void startShare(@NonNull PlatformShareAction shareAction, @NonNull PlatformShareListener shareListener) {
        share(shareAction, shareListener);
    }

    /** 监听为空时返回一个什么也不做的监听，回调处不必判空 */
    @NonNull
    public final PlatformShareListener getShareListener(@Nullable PlatformShareListener shareListener) {
        if (shareListener != null) {
            return shareListener;
        }
        // A new empty listener is built on every null call and none is cached, so two such calls
        // return different objects.
        return new PlatformShareListener() {
            @Override
            public void onStart(@Nullable ThirdNewChannel channel) {
            }

            @Override
            public void onSuccess(@Nullable ThirdNewChannel channel) {
            }

            @Override
            public void onCancel(@Nullable ThirdNewChannel channel) {
            }

            @Override
            public void onError(@Nullable ThirdNewChannel channel, @Nullable Throwable throwable) {
            }
        };
    }

    /** 同上，授权监听 */
    @NonNull
    public final AuthListener getAuthListener(@Nullable AuthListener authListener) {
        if (authListener != null) {
            return authListener;
        }
        return new AuthListener() {
            @Override
            public void onStart(@Nullable ThirdNewPlatform platform) {
            }

            @Override
            public void onError(@Nullable ThirdNewPlatform platform, int i, @Nullable Throwable err) {
            }

            @Override
            public void onCancel(@Nullable ThirdNewPlatform platform, int i) {
            }

            @Override
            public void onComplete(@Nullable ThirdNewPlatform platform, int i, @Nullable HashMap<String, String> map) {
            }
        };
    }
}
