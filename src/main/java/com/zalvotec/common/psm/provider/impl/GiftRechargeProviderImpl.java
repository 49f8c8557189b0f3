/*
 * Routed gift-recharge provider. showGiftRechargeFor shows a recharge dialog under a fixed
 * fragment tag, and showGiftRecharge finds the dialog under that same tag and dismisses it. init
 * stores the context, which neither dialog method reads.
 */
package com.zalvotec.common.psm.provider.impl;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.support.pay.dialog.RechargeDialogFragment;
import com.zalvotec.core.base.provider.IGiftRechargeProvider;

import unnamed.DismissCallback;

@Route(path = "/gift/recharge")
public class GiftRechargeProviderImpl implements IGiftRechargeProvider {
    public Context context;

    @Override
    public void showGiftRecharge(FragmentManager fragmentManager) {
        // Looks up the fragment by the tag that showGiftRechargeFor uses; when no such fragment is
        // attached, nothing happens.
        RechargeDialogFragment beansRechargeDialog =  (RechargeDialogFragment) fragmentManager.findFragmentByTag("RechargeDialogFragment");
        if (beansRechargeDialog != null) {
            beansRechargeDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showGiftRechargeFor(FragmentManager fragmentManager, DismissCallback dismissCallback, int i) {


        // The int goes straight to newInstance. The listener calls the caller's callback only when
        // one was given, so a null callback is allowed.
        RechargeDialogFragment  rechargeDialog = RechargeDialogFragment.Companion.newInstance(i).setDismissListener(() -> {
            if (dismissCallback != null) {
                dismissCallback.onDismiss();
            }
        });

        rechargeDialog.show(fragmentManager,"RechargeDialogFragment");
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
