/*
 * ARouter service contract for showing a gift recharge view on a FragmentManager, optionally with
 * a dismiss callback and scene code.
 */
package com.zalvotec.core.base.provider;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.DismissCallback;

public interface IGiftRechargeProvider extends IProvider {

    void showGiftRecharge(FragmentManager fm);
    void showGiftRechargeFor(FragmentManager fm, DismissCallback dismissCallback, int scene);

}
