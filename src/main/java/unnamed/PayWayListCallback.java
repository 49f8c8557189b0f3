/*
 * Receives the payment-method list requested by PayHelper.showPayWayList and shows it in a
 * PayDialogFragment prefilled from the shortcut-pay response and request bean. It keeps the
 * context, fragment manager, subscriptions and result callback so the click listener it installs
 * can continue into PayHelper.startPayment. Failed or errored list requests report
 * PAY_RESULT_FAILED.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.business.base.R;
import com.zalvotec.common.support.pay.dialog.PayDialogFragment;
import com.zalvotec.common.support.pay.module.PayList;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;
import com.zalvotec.core.pay.bean.ShortCutPay;

public class PayWayListCallback extends HttpResultCallback<PayList> {
    /**
     * Fields are public because PayWayClickListener reads them directly when a method is tapped.
     */
    public final Context context;
    public final FragmentManager fragmentManager;
    public final  ShortCutPay shortCutPay;
    public final RequestQuickPayBean bean;
    public final CompositeSubscription subscriptionHolder;
    public final PayHelper.PayResultCallback callback;

    public PayWayListCallback(Context context,
                              FragmentManager fragmentManager,
                              ShortCutPay shortCutPay,
                              RequestQuickPayBean requestQuickPayBean,
                              CompositeSubscription subscriptionHolder,
                              PayHelper.PayResultCallback callback) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.shortCutPay = shortCutPay;
        this.bean = requestQuickPayBean;
        this.subscriptionHolder = subscriptionHolder;
        this.callback = callback;
    }

    @Override
    public void onSuccess(PayList result, String statusMessage) {
        // The list is serialized back to JSON for the builder; vipTile and broadcast become
        // strings by concatenation, and isConvert "0" later reaches payOrder as needTransfer 0.
        PayDialogFragment payDialogFragment = (PayDialogFragment) PayDialogFragment.createBuilder(context, fragmentManager)
                //设置 tag
                .setTag(PayDialogFragment.TAG)
                //设置页面 title
                .setTitle(context.getResources().getString(R.string.str_select_pay_type))
                //设置支付方式列表
                .setPayList(GsonHolder.getGson().toJson(result))
                //产品id
                .setProductId(shortCutPay.diamondProductId)
                //自动开通vip 开关
                .setGenVipTitle(shortCutPay.vipTile + "")
                //自动广播开关
                .setGenFeed(shortCutPay.broadcast + "")
                //留言
                .setAllowComment("")
                //动态文本
                .setFeedContent("")
                .setBuyProductId("")
                //是否转化为钻石支付
                .setIsConvert("0")
                .setOrderSource(bean.getOrderSource())
                //下单对象id
                .setLoveUid("")
                .show();

         // Listener is set after show() and bound to this object, so a tap can reach the stored
         // context, subscriptions, fragment manager and callback.
         payDialogFragment.setOnPayClickListener(new PayWayClickListener(this));

    }

    @Override
    public void onFail(int rCode, String statusMessage, PayList result) {
        if(callback != null) {
            callback.onPayResult(PayHelper.PAY_RESULT_FAILED, "支付失败");
        }
    }

    @Override
    public void onException(Throwable e1) {
        // Errors are logged and then reported the same way as business failures.
        e1.printStackTrace();
        if(callback != null) {
            callback.onPayResult(PayHelper.PAY_RESULT_FAILED, "支付失败");
        }
    }
}
