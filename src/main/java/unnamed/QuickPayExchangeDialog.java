/*
 * Quick-pay dialog that offers a purchase followed by an exchange of the bought product. The
 * constructor stores the QuickPayBean and copies its option type, its detail and the timeout into
 * base-class fields. bindData fills the title and the HTML description and applies the skin.
 * Confirming opens the pay-type dialog and reports a "yes" click, and cancelling reports "no".
 * After a successful payment, buyWebProduct exchanges the bean's exchange product, and each
 * dismissal reports a raw click for that product.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.business.base.R;
import com.zalvotec.common.support.pay.module.Order;
import com.zalvotec.core.pay.bean.QuickPayBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

public class QuickPayExchangeDialog extends AbsQuickPayDialog<QuickPayBean> {
    public TextView subTitleView;
    public TextView extraTextView;
    public float widthRatio = 1.255f;
    public RelativeLayout rootLayout;
    /**
     * Popup type sent in both click reports; dismiss writes the same literal directly.
     */
    public String popupType;
    public QuickPayBean bean;

    /**
     * The timeout becomes the base-class countdown. bean must not be null, since its getters are
     * called here and in every later callback.
     */
    public QuickPayExchangeDialog(@NonNull Context context, QuickPayBean bean, int payMode, int timeout, boolean shouldReport, int platform) {
        super(context,bean, payMode, shouldReport, platform);
        this.popupType = "popup_pay_and_exchange";
        this.bean = bean;
        opType = bean.getOptType();
        message = bean.getDetail();
        countdown = timeout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_quick_pay_exchange;
    }

    @Override
    public void initViews() {
        // initViews only shows the dialog; the views are bound in bindData.
        show();
    }

    @Override
    public void onSuccess3(QuickPayBean bean) {
        // Nothing opens and nothing is reported when the context is not a FragmentActivity,
        // because the pay-type dialog needs its fragment manager.
        if (context instanceof FragmentActivity){
            // Appending "" turns these fields into strings, so a null object becomes the text
            // null.
            showPayTypeDialog(((FragmentActivity) context).getSupportFragmentManager(),
                    bean.getDiamondProductId() + "", bean.getVipTile() + "", bean.getBroadcast() + "", "", "", "", "",message,"",this);
            TrackEventReporter.reportPayQuickPopupClick(context,"yes",bean.getSource(), UserInfoSPManager.getInstance().getCurrentGameType(),bean.getGameSubType(),bean.getDetail(),popupType, bean.getDiamondProductId(), bean.getDiamondProductName(), bean.getExchangeProductCode(), bean.getExchangeProductName(), bean.getPageName());
        }
    }

    @Override
    public void dismiss() {
        // The base dismiss runs first. The exchange product's code and name are then added to
        // eventParams and reported on every dismissal.
        super.dismiss();
        this.eventParams.put("source",bean.getSource());
        this.eventParams.put("pop_type","popup_pay_and_exchange");
        this.eventParams.put("goods_id",bean.getExchangeProductCode());
        this.eventParams.put("goods_name",bean.getExchangeProductName());
        TrackEventReporter.reportRawClick(eventParams);
    }

    @Override
    public void bindData() {
        subTitleView = findViewById(R.id.sub_title);
        rootLayout = findViewById(R.id.root_bg);
        titleView.setText(bean.getTitle());
        // The description is parsed as HTML, so any tags in it render as formatting.
        subTitleView.setText(Html.fromHtml(bean.getDesc(), Html.FROM_HTML_MODE_LEGACY));
        SkinManager.getInstance().applySkinView(rootLayout);
    }

    @Override
    public void onPaySuccess(Order order,int partnerAppId) {
        PayLogger.log("afterPaySuccess  支付成功后，开始调用shortcutPayBuyWebProduct 自动兑换 ");
        // A successful payment triggers the exchange of the bean's exchange product under the
        // bean's context id.
        buyWebProduct(bean.getExchangeProductCode(),bean.getContextId());
    }

    @Override
    public void onCancel() {
        // A cancel result is sent back only when reporting is on, the dialog is in direct mode and
        // platform equals 1; the "no" click is reported in every case.
        if (shouldReport && isDirectMode() && platform == 1) {
            notifyQuickPayResult(buildCancelJson());
        }
        TrackEventReporter.reportPayQuickPopupClick(context,"no",bean.getSource(), UserInfoSPManager.getInstance().getCurrentGameType(),bean.getGameSubType(),bean.getDetail(),popupType, bean.getDiamondProductId(), bean.getDiamondProductName(), bean.getExchangeProductCode(), bean.getExchangeProductName(), bean.getPageName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayLogger.log("当前弹窗类型： QuickPayExchangeDialog");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width comes from the base-class dialogWidth and height wraps the content; getWindow can
        // be null before the dialog is attached.
        if (getWindow()!=null){
            getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
