/*
 * Dialog provider at route "/commondialog/quickpay" that turns QuickPayArgs into a quick-pay
 * dialog on the current top activity. show returns silently when the args or their quickPayBean
 * are null. Otherwise it selects one of three dialog classes from the bean's window type and calls
 * showDialog on the result. The static factories only log and construct, and init does nothing.
 */
package com.zalvotec.common.support.quickpay;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.dialog.IDialogProvider;
import com.zalvotec.core.pay.bean.QuickPayBean;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;
import com.zalvotec.core.pay.bean.ShortCutPay;

import unnamed.PushDialogManager;
import unnamed.PayLogger;
import unnamed.QuickPayArgs;
import unnamed.QuickPayDialog;
import unnamed.QuickPayExchangeDialog;

/**
 * 快捷支付 __ 实现类
 */
@Route(path = "/commondialog/quickpay")
public class QuickPayProvider implements IDialogProvider<QuickPayArgs> {

    /**
     * No setup is done here; all work happens in show.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void show(final QuickPayArgs quickPayProviderParams) {

        // The checks run before the window-type branch, so a null quickPayBean blocks even the
        // diamond dialog, which does not use the bean.
        if (quickPayProviderParams == null) {
            return;
        }

        final QuickPayBean data = quickPayProviderParams.quickPayBean;
        if (data == null) {
            return;
        }

        // The args fields are reused: payMode is passed as width, duration as height, platform as
        // gravity, and isNewEngine as cancelable.
        final int quickPayDialogWidth = quickPayProviderParams.payMode;
        final int quickPayDialogHeight = quickPayProviderParams.duration;
        final int gravity = quickPayProviderParams.platform;
        final boolean cancelable = quickPayProviderParams.isNewEngine;

        // The dialog's context is whichever activity PushDialogManager's tracker reports on top
        // when show runs.
        final Activity activity = PushDialogManager.getInstance().getActivityTracker().getTopActivity();

        PayLogger.log("QuickPayProvider # show ---> quickPayProviderParams: " + quickPayProviderParams);
        // windowType 1 builds QuickPayDialog and 2 builds QuickPayExchangeDialog. Any other value,
        // such as 0 or 3, builds QuickPayDiamondDialog, which ignores width, height and gravity
        // and takes shortCutPay and requestQuickPayBean from the args.
        PayLogger.log("QuickPayProvider # show ---> windowType: " + data.getWindowType());

        (data.getWindowType() == 1
                ? createQuickPayDialog(activity, data, quickPayDialogWidth, quickPayDialogHeight, cancelable, gravity)
                : data.getWindowType() == 2
                ? createQuickPayExchangeDialog(activity, data, quickPayDialogWidth, quickPayDialogHeight, cancelable, gravity)
                : createQuickPayDiamondDialog(activity, quickPayProviderParams.shortCutPay, quickPayProviderParams.requestQuickPayBean, cancelable)).showDialog();
    }

    /**
     * Logs the chosen class and passes every argument to the constructor unchanged.
     */
    public static QuickPayDialog createQuickPayDialog(Context context,
                                                      QuickPayBean bean,
                                                      int width, int height,
                                                      boolean cancelable,
                                                      int gravity) {

        PayLogger.log("createQuickPayDialog   " + "创建快捷支付弹窗： 对应的弹窗类是： " + " QuickPayDialog.class ");
        return new QuickPayDialog(context, bean, width, height, cancelable, gravity);
    }

    /**
     * Unlike the other two factories, this one takes the shortcut-pay parameters and request bean
     * instead of a QuickPayBean, plus only the cancelable flag.
     */
    public static QuickPayDiamondDialog createQuickPayDiamondDialog(Context context,
                                                                    ShortCutPay payParams,
                                                                    RequestQuickPayBean bean,
                                                                    boolean cancelable) {
        PayLogger.log("createQuickPayDiamondDialog   " + "创建快捷支付弹窗： 对应的弹窗类是： " + "" +
                " QuickPayDiamondDialog.class ");
        return new QuickPayDiamondDialog(context, payParams, bean, cancelable);
    }


    /**
     * Same parameter list as createQuickPayDialog; only the constructed class differs.
     */
    public static QuickPayExchangeDialog createQuickPayExchangeDialog(Context context,
                                                                      QuickPayBean bean,
                                                                      int width, int height,
                                                                      boolean cancelable,
                                                                      int gravity) {
        PayLogger.log("createQuickPayExchangeDialog   " + "创建快捷支付弹窗： 对应的弹窗类是： " + " QuickPayExchangeDialog.class ");
        return new QuickPayExchangeDialog(context, bean, width, height, cancelable, gravity);
    }

}
