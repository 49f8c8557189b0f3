/*
 * Registers an ARouter service at /snack/playWith. Given a Context, it finds the current snackbar
 * of that context's push client and, if it is a play-with snackbar, asks it to hide later.
 */
package com.zalvotec.core.internalpush.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.internalpush.InnerPushClient;
import com.zalvotec.core.internalpush.PushSnackManager;
import com.zalvotec.core.internalpush.snack.strategy.playwith.PlayWithSnackBarStrategy;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.SnackBarView;

@Route(path = "/snack/playWith")
public final class PlayWithSkinProvider implements IPlayWithSkinProvider {

    /**
     * No setup is needed; the service keeps no state between calls.
     */
    @Override
    public void init(@Nullable Context context) {

    }

    @Override
    public void triggerPlayWith(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each step may yield null, and any null or a snackbar of another kind makes the call do
        // nothing.
        PushSnackManager obtain = PushSnackManager.Companion.getOrCreate(context);
        InnerPushClient pushClient = obtain != null ? obtain.getPushClient() : null;
        SnackBarView snackBarView = pushClient != null ? pushClient.getCurrentSnackBar() : null;
        if (snackBarView != null && (snackBarView instanceof PlayWithSnackBarStrategy)) {
            ((PlayWithSnackBarStrategy) snackBarView).hideLater();
        }
    }

}
