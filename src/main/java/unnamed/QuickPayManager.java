/*
 * Drives a purchase flow over RxJava: checkStatus2 asks the server for the real-name status,
 * handleCheckSuccess reads the current game type from another component and picks
 * diamondShortCutPay or sceneShortcutPay by cost type, and those calls end by pushing a dialog or
 * reporting to the callback, except sceneShortcutPay's success, which only logs. Each network
 * subscription is added to the caller's CompositeSubscription, so unsubscribing that holder
 * cancels pending calls. The callback is the only per-instance state, and create is a plain
 * factory for it. buildPayResultJson and isShortCutPayOpen are stateless helpers.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.core.pay.R;
import com.zalvotec.core.pay.bean.CertificationMsg;
import com.zalvotec.core.pay.bean.QuickPayBean;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;
import com.zalvotec.core.pay.bean.ShortCutPay;
import com.zalvotec.core.pay.bean.StatusModel;
import com.zalvotec.core.pay.quick.exchange.QuickExchangeDialog;
import com.zalvotec.core.pay.quick.exchange.QuickPayReferenceResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Entry point for the quick-pay flow: a real-name check, then either a diamond shortcut purchase
 * or a scene shortcut purchase, ending in a quick-pay dialog or a call to callback.onFail().
 */
public class QuickPayManager {
    /**
     * Operation-type codes; buildPayResultJson writes its opType argument as given, without
     * checking it against these values.
     */
    public static final int OP_TYPE_ADD_DIAMOND = 1;

    public static final int OP_TYPE_ADD_GOLD = 2;

    public static final int OP_TYPE_SEND_GIFT = 3;

    public static final String SEND_GIFT_KEY = "sendgift";


    public static final int PAY_TYPE_SHORTCUT = 1;
    public static final int PAY_TYPE_SCENE = 2;
    public static final int PAY_TYPE_EXCHANGE = 3;
    public static final int PAY_TYPE_GIFT = 4;
    public static final int PAY_TYPE_TOP_UP = 5;


    /**
     * Server result code for an insufficient balance; in sceneShortcutPay only this failure code
     * leads to a dialog, and every other code ends in onFail.
     */
    public static final int ERROR_CODE_NOT_ENOUGH = 21012;

    public static final String PLATFORM_ANDROID = "android";

    /**
     * Receives the outcome: onFail for errors and onCancel when real-name verification interrupts;
     * checkStatus2 and sceneShortcutPay return early when it is null.
     */
    public QuickPayCallback callback;

    public QuickPayManager(QuickPayCallback callback){
        this.callback = callback;
    }

    public static QuickPayManager create(QuickPayCallback callback){
        return new QuickPayManager(callback);
    }



    /**
     * 构建支付结果 JSON：opType、result，以及 addInfo 中的 addDouCount、addGoldCount
     */
    public static String buildPayResultJson(int result, int addDouCount, int addGoldCount, int opType) {
        // For result 1, addDouCount 5, addGoldCount 0 and opType 1 the string holds opType 1,
        // result 1 and addInfo with addDouCount 5 and addGoldCount 0.
        JSONObject outerJson = new JSONObject();
        JSONObject innerJson = new JSONObject();
        try {
            outerJson.put("opType", opType);
            outerJson.put("result", result);
            innerJson.put("addDouCount", addDouCount);
            innerJson.put("addGoldCount", addGoldCount);
            outerJson.put("addInfo", innerJson);
            return outerJson.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 校验实名认证状态，校验通过后进入快捷购买流程
     */
    public void checkStatus2(final CompositeSubscription holder, final Context context,final RequestQuickPayBean request, final QuickPayResult result, boolean isNewEngine) {

        // The caller's stack trace is built only when PayBuildConfig2.DEBUG is set; otherwise a
        // fixed message is logged in its place.
        String stackTrace = PayBuildConfig2.DEBUG ? Log.getStackTraceString(new Throwable("获取PayCenter#checkStatus 调用栈")) : "只在Debug环境打印调用栈";
        PayLogger.log("isNewEngine: " + isNewEngine);
        PayLogger.log("PayCenter#checkStatus... 触发支付，调用链： " + stackTrace);

        // Without a callback no outcome could be reported, so the status request is not sent at
        // all.
        if (callback == null) {
            PayLogger.log("cb == null， return");
            return;
        }
        // The status check is scoped to "shortcutPay", and the subscription goes into holder so
        // that unsubscribing the holder cancels it.
        holder.add(PayApiProvider.get().checkStatus("shortcutPay")
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<StatusModel>() {
                    @Override
                    public void onException(Throwable e) {
                        // An exception reports onFail without a toast, unlike server failures
                        // other than 33001, which toast the message first.
                        callback.onFail();
                    }

                    @Override
                    public void onFail(int ret, String message, StatusModel statusModel) {
                        PayLogger.log("/realname/checkStatus onFail~~~~~, code: " + ret);
                        // Code 33001 means real-name verification is required. The user is sent to
                        // verification and the flow stops with onCancel, not
                        // onFail.
                        if (ret == 33001) {

                            PayLogger.log("/realname/checkStatus onFail~~~~~, code == 33001, 弹实名认证弹窗");
                            // When alterData is null the server message is toasted and the flow
                            // still ends with onCancel rather than onFail.
                            CertificationMsg alterData = statusModel.alterData;
                            if (alterData != null) {
                                // With redirectWebview equal to 1 the button list is searched for
                                // a target; any other value opens the verification page as a
                                // pushed dialog instead.
                                if (alterData.getRedirectWebview() == 1) {
                                    if (alterData.getButtonList() != null && !alterData.getButtonList().isEmpty()) {
                                        List<CertificationMsg.MsgButton> buttonList = alterData.getButtonList();
                                        // Only the first button of type "2" that has a jump URL is
                                        // followed, and only while a top activity exists. If no
                                        // button matches, onCancel fires without navigating.
                                        for (CertificationMsg.MsgButton msgButton : buttonList) {
                                            if (TextUtils.equals(msgButton.getButtonType(), "2") && !TextUtils.isEmpty(msgButton.getJumpUrl()) && ActivityUtils.getTopActivity() != null) {
                                                // onCancel is reported before navigating, and the
                                                // return keeps the fallback onCancel below from
                                                // firing a second time.
                                                QuickPayManager.this.callback.onCancel();
                                                RouteNavigator.navigate(ActivityUtils.getTopActivity(), msgButton.getJumpUrl());
                                                return;
                                            }
                                        }
                                        QuickPayManager.this.callback.onCancel();
                                    } else {
                                        QuickPayManager.this.callback.onCancel();
                                    }

                                } else {

                                    // Here too onCancel is reported before the verification dialog
                                    // is queued.
                                    QuickPayManager.this.callback.onCancel();
                                    // The alterData JSON is appended to the dialog URL
                                    // URL-encoded.
                                    StringBuilder url = new StringBuilder(RealNameUrls.REAL_NAME_VERIFY_URL);
                                    String alterJson = GsonHolder.getGson().toJson(alterData);
                                    // For alterData serialised as {"a":1} the URL becomes
                                    // REAL_NAME_VERIFY_URL?dialogArgs=%7B%22a%22%3A1%7D, since
                                    // Uri.encode escapes braces, quotes and colons.
                                    StringBuilder append = url.append("?dialogArgs=").append(Uri.encode(alterJson));

                                    PushDialogBean push = new PushDialogBean.Builder()
                                            .ofUriDefault(append.toString(), "n_realNameVerifyCode", 20, 2004);

                                    PushDialogManager.getInstance().show(push);

                                }
                            } else {
                                AppToastUtil.show(message);
                                QuickPayManager.this.callback.onCancel();
                            }
                        } else {
                            // Any other failure code shows the server message and ends in onFail.
                            AppToastUtil.show(message);
                            QuickPayManager.this.callback.onFail();
                        }
                    }

                    @Override
                    public void onSuccess(StatusModel response, String message) {
                        PayLogger.log("/realname/checkStatus onSuccess~~~~~");
                        // Status passed, so the purchase continues with the same holder, context,
                        // request and result.
                        handleCheckSuccess(holder, context, request, result, isNewEngine);
                    }
                }));
    }

    /***
     * 如果验证成功了，就进行快捷购买的流程:
     */
    public final void handleCheckSuccess(final CompositeSubscription holder, final Context context, final RequestQuickPayBean request, final QuickPayResult result, final boolean isNewEngine) {
        // The current game type comes from another module through the router. A null result,
        // meaning that component is not registered, aborts with onFail.
        ComponentResult gameTypeRet = ComponentRouter.getInstance().invoke("wb_feature_common:PayComponent","getCurrentGameType",null);

        // Both the router result and its data must be present; a result with null data also ends
        // in onFail.
        if (gameTypeRet != null && gameTypeRet.getData() != null) {
            // optString yields an empty string when the key is missing, and that empty value is
            // replaced by "0" when the purchase calls are made below.
            String gameType = gameTypeRet.getData().optString("currentGameType");
            // Platform 1 forces game type "0" whatever the component returned.
            if(request.getPlatform()==1){
                gameType = "0";
            }

            PayLogger.log( "com.zalvotec.core.pay.manager.PayCenter.checkStatusSuccess ===> costType: " + request.getCostType());

            // 如果是钻石购买
            if(request.getCostType()== RoomGiftConstants.currentMode){
                // A cost type equal to RoomGiftConstants.currentMode goes straight to the diamond
                // shortcut with strategyModel false; any other cost type goes through the scene
                // endpoint, whose exchange sheet may later call diamondShortCutPay itself.
                diamondShortCutPay(holder, request,false, TextUtils.isEmpty(gameType)?"0":gameType, context, result, isNewEngine);
            } else {
                sceneShortcutPay(holder,TextUtils.isEmpty(gameType)?"0":gameType, context,result,request, isNewEngine);
            }
        }else{
            callback.onFail();
        }
    }
    // 快捷购买 方法1：  v3/shop/sceneShortcutPay
    public final void sceneShortcutPay(final CompositeSubscription holder,final String gameType,final Context context,final QuickPayResult result,final RequestQuickPayBean request, final boolean isNewEngine) {

        PayLogger.log( "com.zalvotec.core.pay.manager.PayCenter.sceneShortcutPay ===> 调用接口： v3/shop/sceneShortcutPay");

        // Returns silently without a callback, so no outcome is reported in that case.
        if (callback == null) return;

        // The request fields and the resolved gameType are sent, with the cost type as its decimal
        // string, so 2 is sent as "2".
        holder.add(PayApiProvider.get()
                .sceneShortCutPay(request.getSource(),request.getScene(),request.getDetail(),gameType,request.getGameSubType(),request.getDiffCount(),"android", String.valueOf(request.getCostType()), request.getBizScene())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<QuickPayBean>() {
                    @Override
                    public void onFail(int ret, String header, QuickPayBean quickPayBean) {
                        PayLogger.log("com.zalvotec.core.pay.manager.PayCenter.sceneShortcutPay ===> onFail， [code]： " + ret + "  [quickPayBean]:" + quickPayBean);
                        // Only for the insufficient-balance code is the QuickPayBean returned with
                        // the failure filled from the request and shown; the copied fields and
                        // result let the dialog report back.
                        if (ret ==  ERROR_CODE_NOT_ENOUGH) {
                            quickPayBean.setOptType(request.getOpType());
                            quickPayBean.setDetail(request.getDetail());
                            quickPayBean.quickPayResult = result;
                            quickPayBean.setScene(request.getScene());
                            quickPayBean.setGameSubType(request.getGameSubType());

                            quickPayBean.setPageName(request.getPageName());

                            // With a strategy model present the exchange bottom sheet is shown
                            // over the top activity; without one the generic quick-pay dialog is
                            // pushed.
                            if(quickPayBean.getStrategyModel()!=null){
                                PayLogger.log("com.zalvotec.core.pay.manager.PayCenter.sceneShortcutPay ===> onFail， quickPayBean.getStrategyModel 不为空");
                                Activity activity = ActivityUtils.getTopActivity();
                                // The sheet needs a FragmentActivity's fragment manager; any other
                                // top activity, or none at all, ends in onFail.
                                if(!(activity instanceof FragmentActivity)){
                                    callback.onFail();
                                    return;
                                }
                                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                                // A sheet already shown under the same tag is dismissed first, so
                                // the new one does not stack on top of it.
                                Fragment quickExhangeDialog = fragmentActivity.getSupportFragmentManager().findFragmentByTag("QuickExchangeDialog");
                                if(quickExhangeDialog instanceof BottomSheetDialogFragment){
                                    FragmentDialogHelper.dismiss((BottomSheetDialogFragment) quickExhangeDialog);
                                }

                                quickPayBean.setPlatform(request.getPlatform());
                                final QuickExchangeDialog dialog = QuickExchangeDialog.Companion.newInstance(quickPayBean,request.getBizScene());
                                FragmentDialogHelper.show(dialog, fragmentActivity,"QuickExchangeDialog");

                                // The sheet calls back with a chosen product and a selected count;
                                // a missing product or buy way ends in onFail, otherwise a diamond
                                // purchase starts with strategyModel true and reports to the sheet
                                // through QuickPayReferenceResult.
                                dialog.setInsufficientCallback((shopProduct, selectedProductCount) -> {
                                    if(shopProduct == null|| shopProduct.getBuyWay() == null){
                                        callback.onFail();
                                    }else{
                                        // For consumeCount 100 and selectedProductCount 30 the new
                                        // diffCount is 70; the shared request object is changed in
                                        // place, so later reads see the new value.
                                        request.setDiffCount(shopProduct.getBuyWay().getConsumeCount() - selectedProductCount);
                                        request.setOrderSource(request.getSource());
                                        diamondShortCutPay(holder, request,true,gameType,context, new QuickPayReferenceResult<>(dialog), isNewEngine);
                                    }
                                    return null;
                                });

                            } else{
                                QuickPayArgs payArgs = new QuickPayArgs();
                                payArgs.isNewEngine = isNewEngine;
                                payArgs.quickPayBean = quickPayBean;
                                payArgs.platform = request.getPlatform();
                                payArgs.duration = request.getDuration();
                                payArgs.payMode  = 0;

                                PayLogger.log("com.zalvotec.core.pay.manager.PayCenter.sceneShortcutPay ===> onFail， 打开弹窗： 统一跳转： /commondialog/quickpay");

                                PushDialogBean push = new PushDialogBean.Builder()
                                        .ofObjectUri(payArgs, "/commondialog/quickpay", "n_quickPay", 1225, SharedConstants.CODE_90011);

                                PushDialogManager.getInstance().show(push);
                            }
                        } else {
                            // Other failure codes end in onFail with no toast.
                            callback.onFail();
                        }
                    }

                    @Override
                    public void onSuccess(QuickPayBean quickPayBean, String s) {
                        PayLogger.log("com.zalvotec.core.pay.manager.PayCenter.sceneShortcutPay ===> onSuccess，调用接口成功");
                    }

                    @Override
                    public void onException(Throwable e) {
                        // Exceptions show a generic server-error toast before onFail.
                        AppToastUtil.show("服务器异常，请稍后再试");
                        callback.onFail();
                    }
                }));
    }

    /**
     * strategyModel records whether this call came from the exchange sheet; it is copied onto the
     * ShortCutPay result. Every failure path shows the "not enough diamonds" toast and calls
     * onFail.
     */
    public final void diamondShortCutPay(final CompositeSubscription holder,final RequestQuickPayBean request,final boolean strategyModel,final String gameType, final Context context,final QuickPayResult result, final boolean isNewEngine) {
        // The feature switch is read from another component first; when it is off no request is
        // made and the flow fails at once with the toast.
        boolean shortCutPayOpen = isShortCutPayOpen();
        PayLogger.log( "com.zalvotec.core.pay.manager.PayCenter.diamondShortCutPay ===> [shortCutPayOpen]: " + shortCutPayOpen);
        if (shortCutPayOpen) {
            // Sends diffCount with the detail, source and game fields; when called from the
            // exchange sheet, diffCount is the recomputed shortfall.
            holder.add(PayApiProvider.get().shortCutPay(request.getDiffCount(), "android", request.getDetail(),request.getSource(),gameType,request.getGameSubType())
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback<ShortCutPay>() {
                        @Override
                        public void onException(Throwable e) {
                            PayLogger.log("com.zalvotec.core.pay.manager.PayCenter.diamondShortCutPay ===> onException.... " + e);
                            AppToastUtil.show(context.getResources().getString(R.string.shopping_diamond_not_enought));
                            callback.onFail();
                        }

                        @Override
                        public void onFail(int ret, String header, ShortCutPay shortCutPay) {
                            PayLogger.log( "com.zalvotec.core.pay.manager.PayCenter.diamondShortCutPay ===> onFail....");
                            AppToastUtil.show(context.getResources().getString(R.string.shopping_diamond_not_enought));
                            callback.onFail();
                        }

                        @Override
                        public void onSuccess(ShortCutPay shortCutPay, String s) {
                            PayLogger.log("com.zalvotec.core.pay.manager.PayCenter.diamondShortCutPay ===> onSuccess...." );
                            // A null body on success is handled like a failure.
                            if (shortCutPay != null) {
                                // Both shortCutPay and a fresh QuickPayBean carry result, so the
                                // dialog reports to the same listener whichever object it reads.
                                shortCutPay.strategyModel = strategyModel;
                                QuickPayArgs args = new QuickPayArgs();
                                args.shortCutPay= shortCutPay;
                                args.isNewEngine = isNewEngine;
                                shortCutPay.quickPayResult = result;
                                args.requestQuickPayBean = request;
                                QuickPayBean quickPayBean = new QuickPayBean();
                                quickPayBean.quickPayResult = result;
                                quickPayBean.setPageName(request.getPageName());
                                quickPayBean.setWindowType(3);
                                args.quickPayBean = quickPayBean;

                                PayLogger.log("com.zalvotec.core.pay.manager.PayCenter.diamondShortCutPay ===> onSuccess....开始打开弹窗。。。。。,【统一跳转】： /commondialog/quickpay");
                                PushDialogBean push = new PushDialogBean.Builder()
                                        .ofObjectUri(args, "/commondialog/quickpay", "n_quickPay", 1225, SharedConstants.CODE_90011);

                                PushDialogManager.getInstance().show(push);
                            } else {
                                AppToastUtil.show(context.getResources().getString(R.string.shopping_diamond_not_enought));
                                callback.onFail();
                            }
                        }
                    }));
        } else {
            AppToastUtil.show(context.getResources().getString(R.string.shopping_diamond_not_enought));
            callback.onFail();
        }
    }


    public static boolean isShortCutPayOpen(){
        // A missing router result, data or key, or a value that getInt cannot read as an int,
        // counts as closed; only exactly 1 counts as open.
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:PayComponent","getShortCutPayIsOpen",null);
        if(result != null&& result.getData() != null && result.getData().has("shortCutPayOpen")){
            int openState = 0;
            try {
                openState = result.getData().getInt("shortCutPayOpen");
            } catch (JSONException e) {
                e.printStackTrace();

                return false;
            }

            return openState==1;

        }
        return false;
    }

}
