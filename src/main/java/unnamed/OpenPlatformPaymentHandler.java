/*
 * Runs a payment requested through the hybrid bridge. It checks the JSON parameters, fetches the
 * pay methods for a product, shows a pay-method dialog, creates an order for the chosen method and
 * hands that order to PayAgent. Each outcome reaches the caller through
 * BaseNativeHandler.invokeCallback as a JSON string with a code and a msg: 0 means payment
 * success, 1 a local failure, and server or network failures carry their own codes. All requests
 * of one call join a single CompositeSubscription, which is passed down through each step and
 * unsubscribed when the activity is destroyed.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.support.pay.PayAgent;
import com.zalvotec.common.support.pay.dialog.PayDialogFragment;
import com.zalvotec.common.support.pay.module.Order;
import com.zalvotec.common.support.pay.module.PayList;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

/**
 * 开放平台 发起支付
 */
public class OpenPlatformPaymentHandler implements BridgeModuleHandler {
    // 请求开放平台支付
    public static final String REQUEST_PAYMENT_ACTION = "OpenPlatformRequestPayment";


    /**
     * Requires params to be a JSON object with a non-empty primitive productId, and context to be
     * a FragmentActivity. Each unmet check reports code 1 and returns before any request is made.
     */
    @Override
    public void handle(
            Context context,
            String service,
            String methodName,
            JsonElement params,
            Map<String, Object> liveContext,
            Object callbackFunction) {
        if (null == params) {
            BaseNativeHandler.invokeCallback(callbackFunction, "{\"code\":1,\"msg\":\"parameter wrong\"}");
            return;
        }
        if (!params.isJsonObject()) {
            BaseNativeHandler.invokeCallback(callbackFunction, "{\"code\":1,\"msg\":\"parameter wrong\"}");
            return;
        }

        final JsonElement productIdJson = params.getAsJsonObject().get("productId");
        if (null == productIdJson) {
            BaseNativeHandler.invokeCallback(callbackFunction, "{\"code\":1,\"msg\":\"parameter wrong\"}");
            return;
        }
        if (!productIdJson.isJsonPrimitive()) {
            BaseNativeHandler.invokeCallback(callbackFunction, "{\"code\":1,\"msg\":\"parameter wrong\"}");
            return;
        }
        // getAsString turns a numeric productId such as 42 into "42", so numbers are accepted as
        // well as strings.
        final String productId = productIdJson.getAsString();
        if (TextUtils.isEmpty(productId)) {
            BaseNativeHandler.invokeCallback(callbackFunction, "{\"code\":1,\"msg\":\"parameter wrong\"}");
            return;
        }
        final JsonElement broadcastJson = params.getAsJsonObject().get("broadcast");
        // A missing or non-primitive broadcast becomes an empty string, and only the value "1"
        // later changes the dialog.
        final String broadcast = null != broadcastJson && broadcastJson.isJsonPrimitive() ? broadcastJson.getAsString() : "";
        if (!(context instanceof FragmentActivity)) {
            BaseNativeHandler.invokeCallback(callbackFunction, "{\"code\":1,\"msg\":\"context must extends FragmentActivity\"}");
            return;
        }
        // The cast follows the instanceof check, and this activity is reused for the dialog, the
        // WeChat check and PayAgent.
        final FragmentActivity activity = (FragmentActivity) context;
        // The holder collects the requests of this call. The observer below unsubscribes it on
        // ON_DESTROY, so responses arriving after the activity ends are not delivered to these
        // callbacks.
        final CompositeSubscription holder = new CompositeSubscription();
        activity.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                holder.unsubscribe();
            }
        });
        // 获取支付列表
        holder.add(HttpBaseApiServiceProvider
                .apiService()
                .getPayWayList(productId)
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<PayList>() {

                    @Override
                    public void onSuccess(PayList payList, String msg) {
                        // A null response, a null list or an empty list is reported as code 1, and
                        // no dialog is shown.
                        if (null == payList || null == payList.payList || payList.payList.isEmpty()) {
                            BaseNativeHandler.invokeCallback(callbackFunction, "{\"code\":1,\"msg\":\"payList is null\"}");
                            return;
                        }
                        // 请求成功弹出支付界面
                        showPayDialog(holder, payList, activity, productId, broadcast, callbackFunction);
                    }

                    // A failure answer from the server keeps its code and gets the prefix
                    // "getPayList " on its message, so the caller can tell which step failed.
                    @Override
                    public void onFail(int code, String msg, PayList payList) {
                        Map<String, Object> data = new HashMap<>(2);
                        data.put("code", code);
                        data.put("msg", "getPayList " + msg);
                        // Gson turns the map into the reply, such as {"code":500,"msg":"getPayList
                        // ..."}. With a HashMap, the key order is not fixed.
                        String response = GsonHolder.getGson().toJson(data);
                        BaseNativeHandler.invokeCallback(callbackFunction, response);
                    }

                    // Maps errors to codes: an HttpException keeps its HTTP status and message, an
                    // unknown host becomes -1004 and any other throwable -1001, the latter two
                    // with toString as the message.
                    @Override
                    public void onException(Throwable e) {
                        Map<String, Object> data = new HashMap<>(2);
                        if (e instanceof HttpException) {
                            data.put("code", ((HttpException) e).code());
                            data.put("msg", ((HttpException) e).message());
                        } else if (e instanceof UnknownHostException) {
                            data.put("code", -1004);
                            data.put("msg", e.toString());
                        } else {
                            data.put("code", -1001);
                            data.put("msg", e.toString());
                        }
                        String response = GsonHolder.getGson().toJson(data);
                        BaseNativeHandler.invokeCallback(callbackFunction, response);
                    }
                }));
    }

    /**
     * Only forwards to showPaySelection with the same arguments.
     */
    public static void showPayDialog(
            CompositeSubscription holder,
            PayList remotePayList,
            FragmentActivity activity,
            String productId,
            String broadcast,
            Object callbackFunction) {
        showPaySelection(holder, remotePayList, activity, productId, broadcast, callbackFunction);
    }

    /**
     * Shows the dialog and attaches its listeners. The dialog takes the pay list as JSON text, a
     * chosen method leads to submitOrder, and cancelling reports code 1.
     */
    public static void showPaySelection(
            final CompositeSubscription holder,
            PayList remotePayList,
            final FragmentActivity activity,
            String productId,
            String broadcast,
            final Object callbackFunction) {
        // 消息来源
        String orderSource = SessionHolder.getRoomName();
        // The order source falls back to an empty string when SessionHolder gives null. The VIP
        // title flag is "1" only when broadcast equals "1", and a single space otherwise.
        PayDialogFragment dialogFragment = (PayDialogFragment) PayDialogFragment.createBuilder(activity, activity.getSupportFragmentManager())
                .setTag(PayDialogFragment.TAG)
                .setTitle(WBContext.getContext().getResources().getString(R.string.str_select_pay_type))
                .setPayList(GsonHolder.getGson().toJson(remotePayList))
                .setProductId(productId)
                .setOrderSource((orderSource == null ? "" : orderSource))
                .setGenVipTitle(TextUtils.equals(broadcast, "1") ? "1" : " ")
                .show();
        // The dialog passes back the product and order fields itself, so these parameters, not the
        // outer productId and broadcast, reach the order request.
        dialogFragment.setOnPayClickListener(new PayDialogFragment.OnPayClickListener() {
            @Override
            public void onPayClick(
                    PayList.Pay pay,
                    String productId,
                    String broadcast,
                    String loss,
                    String orderDesc,
                    String method,
                    String priceStr,
                    String orderNo,
                    String retryOrder,
                    String tag) {
                // Choosing the "wx" pay type without WeChat installed reports code 1 and stops
                // before any order is created; other pay types go straight on.
                if (null != pay && pay.getPayType().equals("wx")) {
                    if (!AppInstalledUtils.isWeChatInstalled(activity)) {
                        BaseNativeHandler.invokeCallback(callbackFunction, "{\"code\":1,\"msg\":\"请先安装微信\"}");
                        return;
                    }
                }
                // 请求创建订单
                submitOrder(pay, productId, broadcast, loss, orderDesc, method, priceStr, orderNo, retryOrder, tag, activity, holder, callbackFunction);
            }
        });
        dialogFragment.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                BaseNativeHandler.invokeCallback(callbackFunction, "{\"code\":1,\"msg\":\"用户中途取消\"}");
            }
        });
    }

    /**
     * Only forwards to requestCreateOrder with the same arguments.
     */
    public static void submitOrder(
            PayList.Pay pay,
            String productId,
            String broadcast,
            String loss,
            String orderDesc,
            String method,
            String priceStr,
            String orderNo,
            String retryOrder,
            String tag,
            FragmentActivity activity,
            CompositeSubscription holder,
            Object callbackFunction) {
        // 请求创建订单
        requestCreateOrder(pay, productId, broadcast, loss, orderDesc, method, priceStr, orderNo, retryOrder, tag, activity, holder, callbackFunction);
    }

    /**
     * Reads the stored game values at the moment the order is created, not when the dialog opened.
     */
    public static void requestCreateOrder(
            PayList.Pay pay,
            String productId,
            String broadcast,
            String loss,
            String orderDesc,
            String method,
            String priceStr,
            String orderNo,
            String retryOrder,
            String tag,
            FragmentActivity activity,
            CompositeSubscription holder,
            Object callbackFunction) {
        // The current game type and the game's extra (its sub type, as the recharge dialog sends it)
        // are sent along with the order.
        String gameType = UserInfoSPManager.getInstance().getCurrentGameType();
        String gameExtra = UserInfoSPManager.getInstance().getGameExtra();
        // The order carries the dialog's fields, the chosen pay system and type, a literal 0 and
        // the stored game values. It joins the same holder, so it too stops on destroy.
        holder.add(HttpBaseApiServiceProvider
                .apiService()
                .createOrder(productId, broadcast, loss, orderDesc, method, priceStr, orderNo, retryOrder, pay.getPaySys(), pay.getPayType(), 0, tag, gameType, gameExtra)
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<Order>() {
                    @Override
                    public void onSuccess(Order order, String msg) {
                        // A null order is reported as code 1, and payOrder is not reached.
                        if (null == order) {
                            BaseNativeHandler.invokeCallback(callbackFunction, "{\"code\":1,\"msg\":\"createOrder is null\"}");
                            return;
                        }
                        // 订单生成，请求支付
                        payOrder(activity, order, holder, callbackFunction);
                    }

                    // Server failures keep their code, and their message gets the prefix
                    // "createOrder ".
                    @Override
                    public void onFail(int code, String msg, Order order) {
                        Map<String, Object> data = new HashMap<>(2);
                        data.put("code", code);
                        data.put("msg", "createOrder " + msg);
                        String response = GsonHolder.getGson().toJson(data);
                        BaseNativeHandler.invokeCallback(callbackFunction, response);
                    }

                    // Uses the same code mapping as the pay-list step, -1004 for an unknown host
                    // and -1001 for other throwables, with each message prefixed by "createOrder
                    // ".
                    @Override
                    public void onException(Throwable e) {
                        Map<String, Object> data = new HashMap<>(2);
                        if (e instanceof HttpException) {
                            data.put("code", ((HttpException) e).code());
                            data.put("msg", "createOrder " + ((HttpException) e).message());
                        } else if (e instanceof UnknownHostException) {
                            data.put("code", -1004);
                            data.put("msg", "createOrder " + e.toString());
                        } else {
                            data.put("code", -1001);
                            data.put("msg", "createOrder " + e.toString());
                        }
                        String response = GsonHolder.getGson().toJson(data);
                        BaseNativeHandler.invokeCallback(callbackFunction, response);
                    }
                }));
    }


    public static void handleNativeInteraction(Context context, H5InteractiveWithNativeBean bean, Object callback) {

    }

    /**
     * Only forwards to executePayment.
     */
    public static void payOrder(Context context, Order order, CompositeSubscription holder, Object callbackFunction) {
        executePayment(context, order, holder, callbackFunction);
    }

    /**
     * Casts the context to FragmentActivity, so callers must pass one. Within this class, the
     * activity checked in handle is the one passed down.
     */
    public static void executePayment(Context context, Order order, CompositeSubscription holder, Object callbackFunction) {
        PayAgent.payTheBill((FragmentActivity) context, holder, order, new PayCallback() {
            @Override
            public void onSuccess(JsonElement jsonElement, String msg) {
                // Success sends code 0 with the payment result under "data", while failure sends
                // only PayAgent's code and message.
                Map<String, Object> data = new HashMap<>(3);
                data.put("code", 0);
                data.put("data", jsonElement);
                data.put("msg", msg);
                BaseNativeHandler.invokeCallback(callbackFunction, GsonHolder.getGson().toJson(data));
            }

            @Override
            public void onFail(int code, String msg) {
                Map<String, Object> data = new HashMap<>(2);
                data.put("code", code);
                data.put("msg", msg);
                BaseNativeHandler.invokeCallback(callbackFunction, GsonHolder.getGson().toJson(data));
            }
        });
    }
}
