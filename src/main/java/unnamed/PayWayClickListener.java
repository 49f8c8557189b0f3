/*
 * Handles a tap on a payment method in the pay dialog. It blocks WeChat when the app is missing,
 * marks a payment in progress for Alipay, then starts order creation with state held by the owning
 * PayWayListCallback.
 */
package unnamed;

import com.zalvotec.business.base.R;
import com.zalvotec.common.support.pay.dialog.PayDialogFragment;
import com.zalvotec.common.support.pay.module.PayList;

public class PayWayClickListener implements  PayDialogFragment.OnPayClickListener {
    public final PayWayListCallback owner;
    public PayWayClickListener(PayWayListCallback req) {
        this.owner = req;
    }

    @Override
    public void onPayClick(PayList.Pay pay, String product_id, String feed_title, String feed_content, String allow_comments, String gen_vip_title, String gen_feed, String isConvert, String orderSource, String loveUid) {

        // A missing WeChat app ends the tap with a toast; the dialog stays and the callback is not
        // called.
        if (pay != null && pay.getPayType().equals("wx") && owner.context != null && !AppInstalledUtils.isWeChatInstalled(owner.context)) {
            AppToastUtil.showToast(owner.context.getString(R.string.str_select_pay_no_weichat));
            return;
        }

        if (pay != null && pay.getPayType().equals("alipay")) {
            // Flag is cleared later by createOrder4's failure paths or by payBill's results.
            PayStateManager.getInstance().setPaying(true);
        }

        // isAuto is fixed to 0 for orders started from this dialog.
        PayHelper.startPayment(owner.context, owner.subscriptionHolder, pay, product_id, feed_title, feed_content, allow_comments, gen_vip_title, gen_feed, isConvert, orderSource, 0, loveUid, owner.fragmentManager, owner.callback );
    }
}
