package com.zalvotec.core.gameinvite.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.LocalCheckCallback;
import androidx.annotation.NonNull;

/**
 * Description: 本地状态处理
 */
public interface ILocalStateCheckProvider extends IProvider {
    /**
     * The result comes back through the callback rather than as a return value.
     */
    void checkLocalState(@NonNull Callback callback);
    /**
     * Synchronous check, unlike checkLocalState.
     */
    boolean isLocalStateValid();

    /**
     * Outcome of checkLocalState: passed (the caller's flow goes on) or failed (it stops).
     */
    interface Callback {
        void onFailed();

        void onPassed();
    }
}
