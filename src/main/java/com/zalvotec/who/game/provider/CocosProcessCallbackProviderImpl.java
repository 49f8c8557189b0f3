/*
 * Answers the ARouter lookup for this callback provider by asking PolarisIpcApi whether the
 * process named by Process.COCOS is alive. init needs a non-null context but does nothing else
 * with it.
 */
package com.zalvotec.who.game.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.router.service.WBCallbackProvider;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PolarisIpcApi;
import androidx.annotation.NonNull;

@Route(path = "/cocosweb/callback")
public final class CocosProcessCallbackProviderImpl implements WBCallbackProvider {
    @Override
    public boolean isBinderAlive() {
        // The answer is read afresh on each call; no result is cached here.
        return PolarisIpcApi.isProcessAlive(com.zalvotec.core.base.polaris.Process.COCOS);
    }

    @Override
    public void init(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
