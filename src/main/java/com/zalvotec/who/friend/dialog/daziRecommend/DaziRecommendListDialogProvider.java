/*
 * Registers under the router path /chat/partnerRecommend as a DialogProvider that opens the
 * recommendation list dialog. Only showDialogWithParams does anything: it ignores the map and
 * hands a new DaziRecommendListDialog to FragmentDialogHelper under the tag
 * DaziRecommendDialog_unify.
 */
package com.zalvotec.who.friend.dialog.daziRecommend;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.router.provider.DialogProvider;

import java.util.Map;

import unnamed.FragmentDialogHelper;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
@Route(path = "/chat/partnerRecommend")
public final class DaziRecommendListDialogProvider implements DialogProvider {
    public static final int STABILITY = 0;

    /**
     * Calls with a string parameter show nothing.
     */
    @Override
    public void showDialog(@Nullable Activity activity, @Nullable String params) {
    }

    @Override
    public void showDialogWithParams(@Nullable Activity activity, @Nullable Map<String, String> map) {
        FragmentDialogHelper.showFragment(DaziRecommendListDialog.Companion.newInstance(), activity, "DaziRecommendDialog_unify");
    }

    @Override
    public void init(@Nullable Context context) {
    }
}
