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
    void checkLocalState(@NonNull LocalCheckCallback callback);
    /**
     * Synchronous check, unlike checkLocalState.
     */
    boolean isLocalStateValid();
}
