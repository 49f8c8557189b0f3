/*
 * Answers the ARouter lookup for this callback provider by asking PolarisIpcApi whether the
 * process named by Process.WEB is alive. init only checks that its context is non-null.
 */
package com.zalvotec.who.game.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.router.service.WBCallbackProvider;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PolarisIpcApi;
import androidx.annotation.NonNull;

@Route(path = "/cocos/callback")
public final class WebProcessCallbackProviderImpl implements WBCallbackProvider {
    @Override
    public boolean isBinderAlive() {
        // Each call queries the process state anew, so the result tracks the process as it starts
        // or dies.
        return PolarisIpcApi.isProcessAlive(com.zalvotec.core.base.polaris.Process.WEB);
    }

    @Override
    public void init(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
