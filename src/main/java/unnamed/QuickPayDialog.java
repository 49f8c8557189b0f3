/*
 * Quick-pay dialog built from a QuickPayBean. The constructor copies the bean's op type, detail
 * and timeout into the base dialog's fields, and bindData fills the title and the HTML subtitle. A
 * confirm opens the pay-type dialog for the bean's diamond product, with this dialog as listener.
 * A finished purchase goes back through notifyConvertSuccess, and both the confirm and the cancel
 * are reported with the "popup_pay" popup type.
 */
package unnamed;

import android.content.Context;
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

/**
 * Quick-pay dialog of window type 1: buys the bean's diamond product (no exchange afterwards), the
 * plain twin of QuickPayExchangeDialog.
 */
public class QuickPayDialog extends AbsQuickPayDialog<QuickPayBean> {
    public TextView subTitleView;
    public RelativeLayout rootLayout;
    public String popupType;
    public QuickPayBean bean;

    public QuickPayDialog(@NonNull Context context, QuickPayBean bean, int payMode, int timeout, boolean shouldReport, int platform) {
        super(context, bean, payMode, shouldReport, platform);
        this.popupType = "popup_pay";
        this.bean = bean;
        opType = bean.getOptType();
        message = bean.getDetail();
        // countdown is an inherited field, so the base dialog works from the timeout passed here.
        countdown = timeout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_quick_pay_exchange;
    }

    @Override
    public void initViews() {
        // Initialization only shows the dialog; view lookup and text binding are done in bindData.
        show();
    }

    @Override
    public void onSuccess3(QuickPayBean bean) {
        // Without a FragmentActivity there is no fragment manager for the pay-type dialog, so
        // nothing opens and no "yes" click is reported. Concatenating with "" turns a null product
        // id, VIP title or broadcast into the string "null".
        if (context instanceof FragmentActivity) {
            showPayTypeDialog(((FragmentActivity) context).getSupportFragmentManager(),
                    bean.getDiamondProductId() + "", bean.getVipTile() + "", bean.getBroadcast() + "", "", "", "", "", message, "", this);
            TrackEventReporter.reportPayQuickPopupClick(context, "yes", bean.getSource(), UserInfoSPManager.getInstance().getCurrentGameType(), bean.getGameSubType(), bean.getDetail(), popupType, bean.getDiamondProductId(), bean.getDiamondProductName(), 0, "", bean.getPageName());
        }
    }

    @Override
    public void bindData() {
        subTitleView = findViewById(R.id.sub_title);
        rootLayout = findViewById(R.id.root_bg);
        titleView.setText(bean.getTitle());
        subTitleView.setText(Html.fromHtml(bean.getDesc(), Html.FROM_HTML_MODE_LEGACY));
        SkinManager.getInstance().applySkinView(rootLayout);
    }

    @Override
    public void onPaySuccess(Order order, int isConvert) {
        notifyConvertSuccess(isConvert);
    }

    @Override
    public void onCancel() {
        // The cancel result goes to the platform only for a reporting dialog in direct mode on
        // platform 1; the "no" click report below is sent in every case.
        if (shouldReport && isDirectMode() && platform == 1) {
            notifyQuickPayResult(buildCancelJson());
        }
        TrackEventReporter.reportPayQuickPopupClick(context, "no", bean.getSource(), UserInfoSPManager.getInstance().getCurrentGameType(), bean.getGameSubType(), bean.getDetail(), popupType, bean.getDiamondProductId(), bean.getDiamondProductName(), 0, "", bean.getPageName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window can be null before the dialog is attached. The width comes from the base
        // dialog's dialogWidth, and the height follows the content.
        if (getWindow() != null) {
            getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
