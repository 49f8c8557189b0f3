/*
 * Handles a bridge call that starts a shortcut payment: the JSON params become a ShortCutPay, a
 * status check runs first, and only its success opens the quick-pay dialog. Every outcome becomes
 * a small JSON map with an isSuccess flag, sent back through dispatchResult, which picks the
 * channel from the source platform. The platform, callback id and webView are carried through each
 * step so the reply reaches the original caller. When the status check fails, the caller is told
 * before any follow-up dialog or navigation.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.core.pay.bean.CertificationMsg;
import com.zalvotec.core.pay.bean.QuickPayBean;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;
import com.zalvotec.core.pay.bean.ShortCutPay;
import com.zalvotec.core.pay.bean.StatusModel;
import com.zalvotec.sdk.log.WBLogger;

import java.util.HashMap;
import java.util.Map;

public class PayBridgeHandler implements BridgeModuleHandler {
    /**
     * Logs the raw params, deserializes their JSON text into a ShortCutPay with the shared Gson
     * and hands everything to the status check; no reply is sent from here directly.
     */
    @Override
    public void handle(Context context, String sourcePlatform, String callbackId, JsonElement params, Map<String, Object> mapJs, Object webView) {
        PayLogger.log("通过 ShowExchangeAlert 协议调起快捷支付， --- ShowExchangeAlertImpl，参数：" + params);
        Gson gson = GsonHolder.getGson();
        ShortCutPay shortCutPay = gson.fromJson(params.toString(), ShortCutPay.class);
        // 检查实名认证状况
        checkRealNameAndPay(sourcePlatform, callbackId, webView, shortCutPay, gson);
    }

    /**
     * Subscribes to the status check for "shortcutPay" with the schedulers from
     * SchedulerProvider2. The callbacks capture the caller's platform, id and webView, and every
     * non-success branch below sends exactly one failure notice.
     */
    public final void checkRealNameAndPay(String sourcePlatform, String callbackId, Object webView, ShortCutPay shortCutPay, Gson gson) {
        PayApiProvider.get().checkStatus("shortcutPay").compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<StatusModel>() {
            @Override
            public void onException(Throwable throwable) {
                notifyFailure(PayBridgeHandler.this, sourcePlatform, callbackId, webView);
            }

            @Override
            public void onFail(int code, String message, StatusModel statusModel) {
                PayLogger.log("/realname/checkStatus onFail~~~~~, code: " + code);
                // Only code 33001 leads to a follow-up verification step; any other code shows the
                // server message as a toast and fails the call.
                if (code == 33001) {
                    PayLogger.log("/realname/checkStatus onFail~~~~~, code == 33001, 弹实名认证弹窗");
                    CertificationMsg alterData = statusModel.alterData;
                    if (alterData != null) {
                        // With redirectWebview 1, the first button of type "2" that has a
                        // non-empty jumpUrl is followed, but only while an activity is current.
                        // The failure is sent first and the method returns, so the fallback notice
                        // after the loop is not sent a second time.
                        if (alterData.getRedirectWebview() == 1) {
                            if (alterData.getButtonList() != null) {
                                for (CertificationMsg.MsgButton alterButton : alterData.getButtonList()) {
                                    if (TextUtils.equals(alterButton.getButtonType(), "2")) {
                                        if (!TextUtils.isEmpty(alterButton.getJumpUrl()) && ActivityUtils.getCurrentActivity() != null) {
                                            notifyFailure(PayBridgeHandler.this, sourcePlatform, callbackId, webView);
                                            RouteNavigator.navigate(ActivityUtils.getCurrentActivity(), alterButton.getJumpUrl());
                                            return;
                                        }
                                    }
                                }
                            }
                            // Reached when no button qualified: the caller is still told the
                            // payment failed, with no navigation.
                            notifyFailure(PayBridgeHandler.this, sourcePlatform, callbackId, webView);
                        } else {
                            notifyFailure(PayBridgeHandler.this, sourcePlatform, callbackId, webView);
                            // Otherwise the whole alterData is serialized to JSON, URI-encoded and
                            // appended as the dialogArgs query parameter; the resulting page is
                            // pushed as a dialog after the failure notice.
                            StringBuilder pushFaceUrl = new StringBuilder(RealNameUrls.REAL_NAME_VERIFY_URL);
                            String s = GsonHolder.getGson().toJson(alterData);
                            pushFaceUrl.append("?dialogArgs=").append(Uri.encode(s));
                            PushDialogBean bean = new PushDialogBean.Builder().ofUriDefault(pushFaceUrl.toString(), "n_realNameVerifyCode",
                                    20, 2004);
                            PushDialogManager.getInstance().pushDialog(bean);
                        }
                    } else {
                        // 未知状态
                        AppToastUtil.showToast(message);
                        notifyFailure(PayBridgeHandler.this, sourcePlatform, callbackId, webView);
                    }
                } else {
                    AppToastUtil.showToast(message);
                    notifyFailure(PayBridgeHandler.this, sourcePlatform, callbackId, webView);
                }
            }

            @Override
            public void onSuccess(StatusModel statusModel, String message) {
                PayLogger.log("/realname/checkStatus onSuccess~~~~~");
                // Only a successful check reaches the payment dialog.
                proceedWithPay(PayBridgeHandler.this, sourcePlatform, callbackId, webView, shortCutPay, gson);
            }
        });
    }

    /**
     * Copies the order source, source, cancel flag, detail and diff count from the ShortCutPay.
     * The cost type is read from RoomGiftConstants.currentMode at call time, and opType, duration
     * and platform are fixed constants.
     */
    @NonNull
    public static RequestQuickPayBean buildRequest(ShortCutPay shortCutPay) {
        RequestQuickPayBean requestQuickPayBean = new RequestQuickPayBean();
        requestQuickPayBean.setOrderSource(shortCutPay.orderSource);
        requestQuickPayBean.setSource(shortCutPay.source);
        requestQuickPayBean.setIsOpenClickCancel(shortCutPay.isOpenClickCancel);
        requestQuickPayBean.setCostType(RoomGiftConstants.currentMode);
        requestQuickPayBean.setDetail(shortCutPay.detail);
        requestQuickPayBean.setDiffCount(shortCutPay.diffCount);
        requestQuickPayBean.setOpType(2);
        requestQuickPayBean.setDuration(-1);
        requestQuickPayBean.setPlatform(1);

        return requestQuickPayBean;
    }

    /**
     * Turns the payment result string into the reply. A JSON object without result yields
     * isSuccess 0 and autoButton 0. Result 1 yields isSuccess 1 with autoButton taken from
     * isConvert, or 0 when it is absent. Any other result yields isSuccess 0, the same autoButton,
     * and cancelCode when present. For example, {"result":2,"isConvert":1,"cancelCode":5} sends
     * isSuccess 0, autoButton 1 and cancelCode 5.
     */
    public final void handlePayResult(Gson gson, String sourcePlatform, String callbackId, Object webView, String result) {
        PayLogger.log("支付结果。。。。 " + result);
        HashMap<String, Object> hashMap = new HashMap<>();
        // Non-JSON text, a non-object, or non-numeric result, isConvert or cancelCode values end
        // in the catch below. They are reported as failure with autoButton 0, so the caller still
        // gets one reply.
        try {
            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
            if (!jsonObject.has("result")) {
                // 如果命令中没有result指令，则表明支付失败
                hashMap.put("isSuccess", 0);
                hashMap.put("autoButton", 0);
                String json = gson.toJson(hashMap);
                PayLogger.log("通知H5支付失败......, 结果中没有result，通知的消息体： " + json);
                dispatchResult(sourcePlatform, callbackId, json, webView);
                return;
            }
            int resultCode = jsonObject.get("result").getAsInt();
            int isConvert = 0;
            if (jsonObject.has("isConvert")) {
                isConvert = jsonObject.get("isConvert").getAsInt();
            }
            if (resultCode == 1) {
                // 成功
                hashMap.put("isSuccess", 1);
                hashMap.put("autoButton", isConvert);
                String json = gson.toJson(hashMap);
                PayLogger.log("通知H5支付成功......, 通知的消息体： " + json);
                dispatchResult(sourcePlatform, callbackId, json, webView);
            } else {
                // 失败
                hashMap.put("isSuccess", 0);
                hashMap.put("autoButton", isConvert);
                if (jsonObject.has("cancelCode")) {
                    int cancelCode = jsonObject.get("cancelCode").getAsInt();
                    hashMap.put("cancelCode", cancelCode);
                }
                String json = gson.toJson(hashMap);
                PayLogger.log("通知H5支付失败......, 通知的消息体： " + json);
                dispatchResult(sourcePlatform, callbackId, json, webView);
            }
        } catch (Exception e) {
            // 未知错误，通知H5支付失败
            hashMap.put("isSuccess", 0);
            hashMap.put("autoButton", 0);
            String json = gson.toJson(hashMap);
            PayLogger.log("触发异常，通知H5支付失败......, 结果中没有result，通知的消息体： " + json + ", 异常信息： " + e);
            dispatchResult(sourcePlatform, callbackId, json, webView);
            e.printStackTrace();
        }
    }

    /**
     * 通知失败
     */
    public final void notifyPayFailed(String sourcePlatform, String callbackId, Object webView) {
        // Unlike the failure bodies in handlePayResult, this reply carries only isSuccess 0, with
        // no autoButton or cancelCode.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("isSuccess", 0);
        Gson gson = GsonHolder.getGson();
        String json = gson.toJson(hashMap);
        PayLogger.log("通知H5支付失败......, 通知的消息体： " + json);
        dispatchResult(sourcePlatform, callbackId, json, webView);
    }

    /**
     * Engine-type platforms are checked first and get the reply, keyed by callbackId, only when
     * webView implements ResultCallback9. Web-type platforms get the JSON through
     * BaseNativeHandler without the callback id. Any other platform only logs a remote error, so
     * the reply is dropped.
     */
    public final void dispatchResult(String sourcePlatform, String callbackId, String json, Object webView) {
        // 把结果返还给平台
        if (SourceType.isEngineType(sourcePlatform)) {
            if (webView instanceof ResultCallback9) {
                ((ResultCallback9) webView).onResult(callbackId, json);
            }
        } else if (SourceType.isWebType(sourcePlatform)) {
            BaseNativeHandler.invokeCallback(webView, json);
        } else {
            WBLogger.Remote.logError("BridgePlatfrom", sourcePlatform + " 未知场景......when excute " + callbackId);
        }
    }

    /**
     * This static forwarder and proceedWithPay take the handler explicitly; the anonymous status
     * callback calls them with PayBridgeHandler.this.
     */
    public static void notifyFailure(PayBridgeHandler payBridgeHandler, String sourcePlatform, String callbackId, Object webView) {
        payBridgeHandler.notifyPayFailed(sourcePlatform, callbackId, webView);
    }

    public static void proceedWithPay(PayBridgeHandler payBridgeHandler, String sourcePlatform, String callbackId, Object webView, ShortCutPay shortCutPay, Gson gson) {
        payBridgeHandler.showQuickPayDialog(sourcePlatform, callbackId, webView, shortCutPay, gson);
    }

    public final void showQuickPayDialog(String sourcePlatform, String callbackId, Object webView, ShortCutPay shortCutPay, Gson gson) {
        RequestQuickPayBean requestQuickPayBean = buildRequest(shortCutPay);
        QuickPayArgs quickPayProviderParams = new QuickPayArgs();
        quickPayProviderParams.shortCutPay = shortCutPay;
        // The same result handler is attached to both the ShortCutPay and the QuickPayBean, so a
        // result delivered through either object is answered to the original caller.
        shortCutPay.quickPayResult = result -> {
            handlePayResult(gson, sourcePlatform, callbackId, webView, result);
        };
        quickPayProviderParams.requestQuickPayBean = requestQuickPayBean;
        QuickPayBean quickPayBean = new QuickPayBean();
        quickPayBean.quickPayResult = result -> {
            handlePayResult(gson, sourcePlatform, callbackId, webView, result);
        };
        quickPayBean.setPageName(requestQuickPayBean.getPageName());
        quickPayBean.setWindowType(3);
        quickPayProviderParams.quickPayBean = quickPayBean;
        PayLogger.log("构造QuickPayProviderParams对象，并执行统一跳转： /commondialog/quickpay, 参数： " + quickPayProviderParams);
        // The args object travels with the dialog request to the /commondialog/quickpay route; the
        // result arrives later through the callbacks set above.
        PushDialogBean bean = new PushDialogBean.Builder()
                .ofObjectUri(quickPayProviderParams,
                       "/commondialog/quickpay",
                        "n_quickPay",
                        1225,
                        SharedConstants.CODE_90011);
        PushDialogManager.getInstance().pushDialog(bean);
    }
}
