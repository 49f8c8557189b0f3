/*
 * Shows a quick-pay popup that offers one diamond product when the user is short of diamonds, and
 * reports tracking events at open, click, cancel, pay success and dismissal. The constructor
 * copies the popup text and countdown from the RequestQuickPayBean, and bindData fills the views
 * through initViews once the base has set the layout. showDialog attaches a PayHostFragment that
 * carries the dialog, and that fragment both launches the shop and returns its result to
 * onChargeResult. So openShopCenter depends on showDialog having run first. Buying goes through
 * onSuccess3, which opens the pay-type sheet with the auto-exchange choice the user has toggled.
 */
package com.zalvotec.common.support.quickpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.zalvotec.business.base.R;
import com.zalvotec.common.support.pay.module.Order;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;
import com.zalvotec.core.pay.bean.ShortCutPay;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.util.HashMap;

import unnamed.AbsQuickPayDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.FragmentUtils;
import unnamed.PayLogger;
import unnamed.SkinManager;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import com.alibaba.android.arouter.core.LogisticsCenter;

public class QuickPayDiamondDialog extends AbsQuickPayDialog<ShortCutPay> {

    public TextView subTitleView;
    public LinearLayout autoExchangeLayout;
    public TextView autoExchangeTv;
    public RelativeLayout rootBg;
    public ImageView exchangeIcon;
    public ShortCutPay shortCutPay;
    public RequestQuickPayBean quickPayBean;
    /**
     * Shortfall copied from the request only when the shop shortcut is offered, otherwise 0;
     * onChargeResult compares the charged amount against it.
     */
    public int diffCount;
    public PayHostFragment payHostFragment;
    public String popType = "popup_pay";
    /**
     * Guards dismiss so the leave event goes out once per showing; showDialog resets it.
     */
    private boolean leaveReported;

    public QuickPayDiamondDialog(@NonNull Context context, ShortCutPay bean, RequestQuickPayBean quickPayBean, boolean showLoading) {
        super(context, bean, quickPayBean.getPlatform(), showLoading, quickPayBean.getIsOpenClickCancel());
        this.quickPayBean = quickPayBean;
        this.shortCutPay = bean;
        // message and countdown are base-class fields, set here from the request so the base can
        // show the detail text and run the countdown.
        this.message = quickPayBean.getDetail();
        this.countdown = quickPayBean.getDuration();
        // The tier is matched from the product description, so desc must be non-null here.
        TrackEventReporter.reportPopupOpenSource(context, "pay_quick", "game_room", matchDiamondTier(bean.desc), "gift");
    }

    @Override
    public void initViews() {
        subTitleView = findViewById(R.id.sub_title);
        autoExchangeLayout = findViewById(R.id.auto_exchange_layout);
        autoExchangeTv = findViewById(R.id.auto_exchange_tv);
        TextView okView = findViewById(R.id.confirm);
        View btnLayout = findViewById(R.id.btn_layout);
        rootBg = findViewById(R.id.root_bg);
        exchangeIcon = findViewById(R.id.iv_exchange);
        View moreView = findViewById(R.id.more);
        okView.setText(R.string.buy_btn);
        Activity topActivity = FragmentUtils.getTopActivity();
        // the "more" entry leads to the shop, so it is not offered while the shop is on top
        boolean isInShopping = topActivity != null && TextUtils.equals(topActivity.getClass().getSimpleName(), "ShoppingActivity");
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("pop_type", "popup_pay");
        maps.put("source", quickPayBean.getSource());
        maps.put("gameTypeId", quickPayBean.getGameType());
        maps.put("gameSubType", quickPayBean.getGameSubType());
        maps.put("detail", quickPayBean.getDetail());
        if (shortCutPay.productInfo != null) {
            maps.put("diamond_sum", shortCutPay.productInfo.diamondCount);
        }
        // The shop shortcut needs all four conditions: the base allows it, the shop is not on top,
        // a nonzero shortfall exists and the server has not hidden the button. Otherwise newVersion
        // stays false and diffCount stays 0.
        if (isUidAllowed() && !isInShopping && quickPayBean.getDiffCount() != 0 && shortCutPay.hideMoreBtn != 1) {
            newVersion = true;
            diffCount = quickPayBean.getDiffCount();
            moreView.setVisibility(View.VISIBLE);
            maps.put("type", newVersion ? "new" : "old");
        } else {
            maps.put("type", "old");
        }
        TrackEventReporter.reportEvent("pay_quick", maps);

        titleView.setText(shortCutPay.title);
        subTitleView.setText(Html.fromHtml(shortCutPay.desc, Html.FROM_HTML_MODE_LEGACY));
        // The auto-exchange row appears only when the server enables it and supplies its text, and
        // it then pushes the buttons 20dp down. The cast assumes btnLayout sits in a
        // RelativeLayout.
        if (shortCutPay.isOpenAuto == 1 && !TextUtils.isEmpty(shortCutPay.autoExchangeDesc)) {
            ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) btnLayout.getLayoutParams();
            params.setMargins(0, DensityUtils.dp2px(getContext(), 20f), 0, 0);
            btnLayout.setLayoutParams(params);
            autoExchangeLayout.setVisibility(View.VISIBLE);
            // autoButton 1 preselects auto-exchange; onSuccess3 later reads the icon's selected
            // state as "1" or "0".
            if (shortCutPay.autoButton == 1) {
                exchangeIcon.setSelected(true);
            }else {
                exchangeIcon.setSelected(false);
            }
            autoExchangeTv.setText(shortCutPay.autoExchangeDesc);
        } else {
            autoExchangeLayout.setVisibility(View.GONE);
        }
        exchangeIcon.setOnClickListener(this::toggleAutoExchange);

        // topActivity is captured when the views are built, not when the user clicks.
        moreView.setOnClickListener(view -> openShopCenter(topActivity, view));

        SkinManager.getInstance().apply(rootBg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_quick_pay;
    }

    // the views are filled once the base has set the content view
    @Override
    public void bindData() {
        initViews();
    }

    @Override
    public void showDialog() {
        final Activity activity = FragmentUtils.getTopActivity();
        if (!(activity instanceof FragmentActivity)){
            return;
        }
        leaveReported = false;
        // The fragment holds this dialog and routes activity results to onChargeResult;
        // openShopCenter needs it to be non-null.
        payHostFragment = PayHostFragment.Companion.create(this, this::onChargeResult);
        payHostFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    public final void toggleAutoExchange(View view) {
        exchangeIcon.setSelected(!exchangeIcon.isSelected());
    }

    public final void openShopCenter(Activity activity, View view) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("button_name", "more");
        maps.put("event_type", "click");
        maps.put("module_name", "pay_quick_popup");
        maps.put("source", quickPayBean.getSource());
        maps.put("gameTypeId", UserInfoSPManager.getInstance().getCurrentGameType());
        maps.put("gameSubType", quickPayBean.getGameSubType());
        maps.put("detail", this.message);
        maps.put("pop_type", popType);
        maps.put("type", newVersion ? "new" : "old");

        // parseInt throws NumberFormatException if diamondProductId is not numeric, before any
        // event is sent.
        maps.put("diamond_goods_id", Integer.parseInt(shortCutPay.diamondProductId));
        maps.put("diamond_goods_name", shortCutPay.diamondGoodsName);
        maps.put("goods_id", 0);
        maps.put("goods_name", "");
        if (!TextUtils.isEmpty(quickPayBean.getPageName())) {
            maps.put("page_name", quickPayBean.getPageName());
        }
        if (shortCutPay.productInfo != null) {
            maps.put("diamond_sum", shortCutPay.productInfo.diamondCount);
        }
        TrackEventReporter.reportEvent("onUserClick", maps);
        // The route is resolved to its activity class by hand, so the intent can be launched
        // through payHostFragment and its result comes back to onChargeResult.
        Postcard postcard = ARouter.getInstance().build("/shopcenter/enter");
        LogisticsCenter.completion(postcard);
        Class clazz = postcard.getDestination();
        Intent intent = new Intent(activity, clazz);
        intent.putExtra("isFromQuickPayDialog", true);
        payHostFragment.launchIntent(intent);
    }

    /**
     * Closes the popup as paid only if the shop reports enough diamonds; for example, with
     * diffCount 50, a chargeCount of 60 dismisses it and 30 leaves it open. A result without a
     * chargeCount extra is ignored.
     */
    public final void onChargeResult(ActivityResult result) {
        PayLogger.log("QuickPayDiamondDialog  ====>  result: " + result);
        Intent data = result.getData();
        if (data != null && data.hasExtra("chargeCount")){
            int chargeDiamond = data.getIntExtra("chargeCount", 0);
            PayLogger.log("收到回调，刚刚充了  " + chargeDiamond + " 钻石");
            if (chargeDiamond >= diffCount){
                notifyConvertSuccess(0);
                // Cleared before dismiss so that onCancel's direct-mode cancel result is not sent
                // for a popup closed by a successful charge.
                shouldReport = false;
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayLogger.log("当前弹窗类型： " + "QuickPayDiamondDialog");
    }

    @Override
    public void onSuccess3(ShortCutPay contentBean) {
        Context context = this.context;
        if(!(context instanceof FragmentActivity)) return;
        TrackEventReporter.reportPayQuickPop(context, "game_room", matchDiamondTier(contentBean.desc));
        // vipTile and broadcast are turned into strings by concatenation, and the passed listener
        // is this dialog, so onPaySuccess receives the outcome.
        showPayTypeDialog(((FragmentActivity) context).getSupportFragmentManager(), contentBean.diamondProductId, contentBean.vipTile + "", contentBean.broadcast + "", "", "", "", exchangeIcon.isSelected() ? "1" : "0", quickPayBean.getOrderSource(), "", this);

        HashMap<String, Object> maps = new HashMap<>();
        maps.put("button_name", "yes");
        maps.put("event_type", "click");
        maps.put("module_name", "pay_quick_popup");
        maps.put("source", quickPayBean.getSource());
        maps.put("gameTypeId", UserInfoSPManager.getInstance().getCurrentGameType());
        maps.put("gameSubType", quickPayBean.getGameSubType());
        maps.put("detail", this.message);
        maps.put("type", newVersion ? "new" : "old");
        maps.put("pop_type", popType);
        maps.put("diamond_goods_id", Integer.parseInt(contentBean.diamondProductId));
        maps.put("diamond_goods_name", contentBean.diamondGoodsName);
        maps.put("goods_id", 0);
        maps.put("goods_name", "");
        if (!TextUtils.isEmpty(quickPayBean.getPageName())) {
            maps.put("page_name", quickPayBean.getPageName());
        }
        if (contentBean.productInfo != null) {
            maps.put("diamond_sum", contentBean.productInfo.diamondCount);
        }
        TrackEventReporter.reportEvent("onUserClick", maps);

    }

    @Override
    public void dismiss() {
        // eventParams is filled after the base dismiss, then reported once per showing, though
        // the host fragment's teardown dismisses again.
        super.dismiss();
        if (leaveReported) {
            return;
        }
        leaveReported = true;
        eventParams.put("source", quickPayBean.getSource());
        // Here the product id goes in as the raw string, whereas the click events parse it to an
        // int.
        eventParams.put("diamond_goods_id", shortCutPay.diamondProductId);
        eventParams.put("diamond_goods_name", shortCutPay.diamondGoodsName);
        if (shortCutPay.productInfo != null) {
            eventParams.put("diamond_sum", shortCutPay.productInfo.diamondCount);
        }
        TrackEventReporter.reportRawClick(eventParams);
    }

    @Override
    public void onPaySuccess(Order order, int from) {
        // The conversion is notified before the success event is built, so tracking cannot delay
        // it.
        notifyConvertSuccess(from);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("pop_type", "popup_pay");
        maps.put("source", quickPayBean.getSource());
        maps.put("gameTypeId", quickPayBean.getGameType());
        maps.put("gameSubType", quickPayBean.getGameSubType());
        maps.put("detail", quickPayBean.getDetail());
        if (shortCutPay.productInfo != null) {
            maps.put("diamond_sum", shortCutPay.productInfo.diamondCount);
            maps.put("pay", shortCutPay.productInfo.priceYuan);
        }
        if (newVersion) {
            maps.put("type", "new");
        } else {
            maps.put("type", "old");
        }
        TrackEventReporter.reportEvent("pay_quick_success", maps);
    }

    @Override
    public void onCancel() {
        // The cancel result is sent only in direct mode on platform 1 while shouldReport is still
        // set, but the "no" click is reported every time.
        if (shouldReport && isDirectMode() && platform == 1) {
            notifyQuickPayResult(buildCancelJson());
        }
        TrackEventReporter.reportPayQuickPopupClick(context, "no", quickPayBean.getSource(), UserInfoSPManager.getInstance().getCurrentGameType(), quickPayBean.getGameSubType(), message, popType, Integer.parseInt(shortCutPay.diamondProductId), shortCutPay.diamondGoodsName, 0, "", quickPayBean.getPageName());
    }

    // "388" has to be tested before "88", which it contains
    public String matchDiamondTier(String desc) {
        if (desc.contains("6")) {
            return "6";
        } else if (desc.contains("18")) {
            return "18";
        } else if (desc.contains("388")) {
            return "388";
        } else if (desc.contains("88")) {
            return "88";
        } else {
            return "";
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window width comes from the base's dialogWidth and the height wraps the content;
        // getWindow is checked because it can be null.
        if (getWindow() != null){
            getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
