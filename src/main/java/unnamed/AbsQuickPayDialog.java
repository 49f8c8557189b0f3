/*
 * Shows a quick-pay dialog for a payload of type T and turns each outcome into a JSON string,
 * which notifyPlatform routes by platform either to a callback on the payload or to a game
 * command. A paid purchase goes from showPayTypeDialog, which fetches the pay methods and opens a
 * PayDialogFragment, to onPayClick for the chosen method, then to createOrder5 to create the
 * order, and then to orderPay to start payment. buyWebProduct does a direct exchange in a single
 * request. Subclasses supply the layout, bindData, initViews and onPaySuccess. onCreate can start
 * a countdown that closes the dialog by itself. onStop stops that countdown, clears pending
 * requests and, while shouldReport is set, reports the close result.
 */
package unnamed;

import com.zalvotec.common.util.WeakHandler;
import rx.subscriptions.CompositeSubscription;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.support.pay.PayAgent;
import com.zalvotec.common.support.pay.dialog.PayDialogFragment;
import com.zalvotec.common.support.pay.module.Order;
import com.zalvotec.common.support.pay.module.PayList;
import com.zalvotec.common.support.quickpay.QuickPayDiamondDialog;
import com.zalvotec.core.pay.bean.QuickPayBean;
import com.zalvotec.core.pay.bean.ShortCutPay;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.loading.fragment.WBLoadingDialogFragment;
import com.zalvotec.sdk.log.WBLogger;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The notify methods look for a result callback on the payload only when it is a ShortCutPay or a
 * QuickPayBean; other payload types get no callback.
 */
public abstract class AbsQuickPayDialog<T> extends Dialog implements ResultCallback10<T>, PayDialogFragment.OnPayClickListener, QuickPayListener<T> {
    /**
     * Payload given to the constructor. When it is null, onCreate skips bindData and the callback
     * routes find no target, but the platform 2 route still dispatches a game command.
     */
    public T data;

    /**
     * Set only when the constructor's context is a FragmentActivity. When it is null, onPayClick
     * reports STATUS_FAILED, because createOrder5 needs this activity's fragment manager.
     */
    public FragmentActivity activity;

    /**
     * Command name under which notifyCocosResult dispatches the result JSON to the game action
     * service.
     */
    public static final String COCOS_RESULT_KEY = "COCOS_SCENESHORTCUTPAY_RESULT";
    /**
     * Copied into the opType field of every result and cancel JSON; it stays 0 unless a subclass
     * or caller sets it.
     */
    public int opType;

    public static final int STATUS_FAILED = 0; // 失败
    public static final int STATUS_SUCCESS = 1; // 成功
    public static final int STATUS_NETWORK_ERROR = -1; // 网络错误
    public static final int STATUS_CANCELLED = -2; // 取消点击
    public static final int STATUS_AUTO_CLOSE = -3; // 自动关闭

    public String message;
    /**
     * 兑换开关  默认false
     */
    public boolean convertible;
    /**
     * Used for toasts, strings and payment; orderPay starts payment only when this is a
     * FragmentActivity.
     */
    public Context context;
    public TextView titleView;
    /**
     * Collects every request this dialog starts, so that clear() in onStop unsubscribes any still
     * in flight.
     */
    public CompositeSubscription compositeDisposable;
    /**
     * Created in onCreate and set to null in onStop; the countdown posts through it, so it exists
     * only while the dialog is created.
     */
    public WeakHandler handler;
    /**
     * Chooses the route in notifyPlatform: 1, 2, 3 and 5 each have one, and any other value
     * delivers no result at all.
     */
    public int platform;
    /**
     * 倒计时秒数，-1 不进行倒计时
     * >0 ，显示倒计时，结束后自动关闭对话框
     */
    public int countdown = -1;
    /**
     * Found by the id time_tips_count; countdownTick writes the remaining seconds into it.
     */
    public TextView timeTipsView;

    /**
     * 打点
     */
    public HashMap<String, Object> eventParams = new HashMap<>();

    /**
     * Each run is one tick; countdownTick reposts this same instance, and onStop removes it from
     * the handler.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdownTick();
        }
    };


    /**
     * Status sent when the dialog closes: it stays STATUS_CANCELLED for a manual close and becomes
     * STATUS_AUTO_CLOSE when the countdown runs out. onStop reports it and picks the button_name
     * event value from it.
     */
    public int result = STATUS_CANCELLED;
    public boolean dismissing = false;
    public boolean dismissed = false;

    /**
     * The confirm button clears it, and cancelling the pay-method sheet sets it again. onStop
     * sends the close result and fills eventParams only while it is true.
     */
    public boolean shouldReport = true;
    /**
     * 维度，dialog发起的渠道，new\old
     */
    public boolean newVersion = false;

    /**
     * Stores the routing inputs, platform and convertible, together with the pay mode that
     * isDirectMode reads.
     */
    public AbsQuickPayDialog(@NonNull Context context, T data, int platform, boolean convertible, int payMode) {
        super(context);
        this.data = data;
        // 80% of the screen width, truncated to an int: a screen 1080 wide gives 864.
        dialogWidth = (int) (DensityUtils.getScreenWidth(context) * 0.8f);
        compositeDisposable = new CompositeSubscription();
        this.context = context;
        if (context instanceof FragmentActivity) {
            this.activity = (FragmentActivity) context;
        }
        this.platform = platform;
        this.convertible = convertible;
        this.payMode = payMode;
    }

    /**
     * Shows the current value first and then decrements it. A countdown of 3 shows 3, 2, 1 and 0
     * one second apart, then dismisses on the fifth run, about four seconds after the first, with
     * result set to STATUS_AUTO_CLOSE.
     */
    public final void countdownTick() {
        if (countdown > -1) {
            timeTipsView.setText(countdown-- + "");
            handler.postDelayed(countdownTask, 1000L);
        } else {
            // 倒计时结束，自动关闭
            result = STATUS_AUTO_CLOSE;
            // Goes through the guarded dismiss below, which leads to onStop reporting the
            // auto-close result.
            dismiss();
        }
    }

    public boolean isDirectMode() {
        return payMode == 1;
    }

    /**
     * Routes one result JSON by platform: 1 goes to the payload's quick-pay callback, 2 goes to
     * notifyCocosResult unless convertible is set, and 3 and 5 go to the two pay-result methods.
     * isConvert and the third argument are only logged; each route reads the field data instead.
     */
    @Override
    public void notifyPlatform(String data, int isConvert, T none) {
        PayLogger.log("AbsQuickPayDialog#notifyPlatform, 回调给业务方======  \n"
                + "platform :    " + platform + "\n"
                + "data: " + data + ",  \n"
                + "isConvert: " + isConvert + ",   \n"
                + "泛型T： " + none
        );
        if (platform == 1) {
            notifyQuickPayResult(data);
        }
        if (platform == 2 && !convertible) {
            notifyCocosResult(data);
        }

        if (platform == 3) {
            notifyPayResult(data);
        }
        if (platform == 5) {
            notifyPayResultCompat(data);
        }
    }

    /**
     * Handles the method picked in the pay-method sheet. It closes this dialog first. It fails at
     * once when the 'wx' type is chosen and that app's install check fails, or when there is no
     * activity. Otherwise it passes every argument on to createOrder5 with statePay 0.
     */
    @Override
    public void onPayClick(PayList.Pay pay,
                           String productId,
                           String genVipTitle,
                           String genFeed,
                           String allowComment,
                           String feedContent,
                           String buyProductId,
                           String isConvert,
                           String orderSource,
                           String uid
    ) {
        PayLogger.log("onPayClick,选择了某种支付类型。。。。继续 创建order");

        dismiss();
        // A null pay skips both this check and the 'alipay' check below.
        if (pay != null && pay.getPayType().equals("wx")) {
            if (context != null && !AppInstalledUtils.isWeChatInstalled(context)) {
                AppToastUtil.showToast(context.getString(R.string.str_select_pay_no_weichat));
                notifyPlatform(buildResultJson(STATUS_FAILED, 0, 0), 0, data);

                return;
            }
        }
        if (activity == null) {
            notifyPlatform(buildResultJson(STATUS_FAILED, 0, 0), 0, data);
            return;
        }
        if (pay != null && pay.getPayType().equals("alipay")) {
            // Turned on only for the 'alipay' type. The failure callbacks in createOrder5 and
            // orderPay, and payment success, turn it off again.
            AppStateTracker.getInstance().setEnabled(true);
        }
        createOrder5(pay,
                productId, genVipTitle, genFeed,
                allowComment, feedContent, buyProductId,
                isConvert, orderSource, 0,
                uid, activity.getSupportFragmentManager());
    }

    /**
     * dismissing: 执行 dimiss 调用， 设置为 true， 避免重复设置
     * <p>
     * dismissed：显示调用 dimiss， 设置为 true。用于判断是否已经解除
     */
    @Override
    public void dismiss() {
        // A call made while a dismiss is in progress, or after one has succeeded, returns at once.
        // This lets the countdown, callbacks and clicks all call dismiss safely.
        if (dismissing || dismissed) {
            return;
        }
        dismissing = true;
        // 确保 当前已经绑定到窗口，防止 WindowLeaked；
        // 针对 IllegalArgumentException 异常，主要是view has not been attached to window manager或View not attached to window manager
        if (isShowing() && getWindow() != null && getWindow().getDecorView().isAttachedToWindow()) {
            try {
                super.dismiss();
                dismissed = true;
                PayLogger.log("AbsQuickPayDialog  # dismiss() success");
            } catch (IllegalArgumentException e) {
                PayLogger.log("AbsQuickPayDialog  # dismiss() caught IllegalArgumentException: " + e.getMessage());
                // Marked dismissed even after an exception, so later calls stop trying to close
                // the window again.
                dismissed = true;
            } catch (Exception e) {
                PayLogger.log("AbsQuickPayDialog  # dismiss() caught Exception: " + e.getMessage());
                dismissed = true;
            }
        } else {
            // The dialog is not showing or not attached, so the in-progress flag is released and a
            // later call can try again; dismissed stays false.
            dismissing = false;
            PayLogger.log("AbsQuickPayDialog  # dismiss() other error");
        }
    }


    public int dialogWidth;
    public int payMode;

    /**
     * orderPay calls this after payment succeeds, passing the order and the isConvert value parsed
     * in createOrder5. This class sends no success JSON on the paid path, so any success
     * notification comes from the override.
     */
    public abstract void onPaySuccess(Order order, int isConvert);


    /**
     * Gates access by uid using the gray config from UserInfoSPManager. An empty config lets every
     * uid through. Otherwise a uid passes if its last two digits are below uidAB or if it appears
     * in whiteUidList. Anything else returns false, including JSON that fails to parse.
     */
    public boolean isUidAllowed() {
        String posConfig = UserInfoSPManager.getInstance().getUidGrayConfig();
        if (TextUtils.isEmpty(posConfig)) {
            return true;
        }
        try {
            String uid = UserSession.getUid();
            JSONObject config = new JSONObject(posConfig);
            // 按照百分比放开
            if (config.has("uidAB")) {
                int ab = config.getInt("uidAB");
                // 获取 uid 的后两位
                if (uid != null && uid.length() >= 2) {
                    // uid 10437 with uidAB 50 gives 37, which passes. uidAB 0 lets no uid pass by
                    // percentage. A non-numeric tail throws into the catch below, which skips the
                    // whitelist and returns false.
                    int lastTwoDigits = Integer.parseInt(uid.substring(uid.length() - 2));
                    // 默认uid 在ab位前的放开
                    if (lastTwoDigits < ab) return true;
                }
            }
            // 白名单可看
            if (config.has("whiteUidList")) {
                JSONArray whiteUidList = config.getJSONArray("whiteUidList");

                for (int i = 0; i < whiteUidList.length(); i++) {
                    String whiteUid = whiteUidList.optString(i);
                    if (TextUtils.equals(whiteUid, uid)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Creates the order on the server and, on success, starts payment through orderPay. A loading
     * dialog covers the request and is closed on every outcome. The game type and extra are read
     * from UserInfoSPManager at call time. Failures turn AppStateTracker off and report
     * STATUS_FAILED. A success with a null order only closes the loading dialog and notifies no
     * one.
     */
    public void createOrder5(PayList.Pay pay,
                             String productId,
                             String genVipTitle,
                             String genFeed,
                             String allowComment,
                             String feedContent,
                             String buyProductId,
                             String isConvert,
                             String orderSource,
                             int statePay,
                             String uid,
                             FragmentManager manager) {
        PayLogger.log("createOrder， 调用wbpay/order/create 创建订单");
        final DialogFragment progress = WBLoadingDialogFragment.createWithTimeoutAndTips(10000, "正在创建订单");
        progress.show(manager, "progress_dialog");

        String gameTypeId = UserInfoSPManager.getInstance().getCurrentGameType();
        String gameExtra = UserInfoSPManager.getInstance().getGameExtra();

        // onPayClick dismisses before calling here, so onStop may already have run clear().
        // clear() leaves a CompositeSubscription open for new additions, so this request is still
        // accepted and tracked.
        compositeDisposable.add(HttpBaseApiServiceProvider
                .apiService()
                .createOrder(
                        productId,
                        genVipTitle,
                        genFeed,
                        allowComment,
                        feedContent,
                        buyProductId,
                        isConvert,
                        orderSource,
                        pay.getPaySys(),
                        pay.getPayType(),
                        statePay,
                        uid,
                        gameTypeId,
                        gameExtra
                )
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<Order>() {
                    @Override
                    public void onException(Throwable ex) {
                        ex.printStackTrace();
                        progress.dismiss();
                        AppStateTracker.getInstance().setEnabled(false);
                        notifyPlatform(buildResultJson(STATUS_FAILED, 0, 0), 0, data);

                    }

                    @Override
                    public void onFail(int code, String message, Order response) {
                        progress.dismiss();
                        if (!TextUtils.isEmpty(message))
                            AppToastUtil.showToast(message);
                        AppStateTracker.getInstance().setEnabled(false);

                        notifyPlatform(buildResultJson(STATUS_FAILED, 0, 0), 0, data);
                    }

                    @Override
                    public void onSuccess(Order response, String message) {
                        progress.dismiss();
                        if (response != null) {
                            // 开始支付
                            int isConvertInt = 0;
                            // isConvert arrives as a string: an empty or null value becomes 0, and
                            // "1" becomes 1.
                            if (!TextUtils.isEmpty(isConvert)) {
                                isConvertInt = Integer.valueOf(isConvert);
                            }

                            orderPay(response, isConvertInt);
                        }
                    }
                })
        );
    }

    /**
     * 快捷兑换： shortcutPayBuyWebProduct
     *
     * @param productId
     * @param productKey
     */
    public void buyWebProduct(final int productId, final String productKey) {
        PayLogger.log("shortcutPayBuyWebProduct ,  快捷兑换。。。。");
        // Unlike the paid path, no loading dialog is shown. Every outcome dismisses this dialog
        // and reports through notifyPlatform: an IOException is reported as STATUS_NETWORK_ERROR,
        // and other exceptions or a fail response as STATUS_FAILED.
        compositeDisposable.add(HttpBaseApiServiceProvider
                .apiService()
                .shortcutPayBuyWebProduct(productId, productKey)
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {

                    @Override
                    public void onFail(int code, String message, JsonElement response) {
                        dismiss();
                        notifyPlatform(buildResultJson(STATUS_FAILED, 0, 0), 0, data);
                    }

                    @Override
                    public void onSuccess(JsonElement data, String message) {
                        // The callback parameter named data hides the field, which is why the
                        // payload is reached through AbsQuickPayDialog.this.data below.
                        AppToastUtil.showToast(message);
                        dismiss();
                        try {
                            if (data == null) {
                                PayLogger.log("兑换成功，回调给业务方。。。。。。。。");
                                // data 返回null，就不管数字了
                                notifyPlatform(buildResultJson(STATUS_SUCCESS, 0, 0), 0, AbsQuickPayDialog.this.data);
                            } else {
                                // A body of {"addDouCount":5} reports 5 dou and 0 gold, because
                                // optInt gives 0 for a missing key. A JSONException here ends with
                                // no notification at all.
                                JSONObject jsonObject = new JSONObject(data.toString());
                                PayLogger.log("兑换成功，回调给业务方。。。。。。。。");
                                notifyPlatform(buildResultJson(STATUS_SUCCESS, jsonObject.optInt("addDouCount"), jsonObject.optInt("addGoldCount")), 0, AbsQuickPayDialog.this.data);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onException(Throwable ex) {
                        dismiss();
                        if (ex instanceof IOException) {
                            notifyPlatform(buildResultJson(STATUS_NETWORK_ERROR, 0, 0), 0, data);
                            return;
                        }
                        notifyPlatform(buildResultJson(STATUS_FAILED, 0, 0), 0, data);
                    }
                }));
    }

    /**
     * Gives the same shape as buildResultJson(STATUS_CANCELLED, 0, 0) plus cancelCode 1, for
     * example opType 0, result -2, cancelCode 1 and both addInfo counts at 0. It returns an empty
     * string if a put throws.
     */
    public String buildCancelJson() {
        JSONObject jb = new JSONObject();
        JSONObject addInfo = new JSONObject();
        try {
            jb.put("opType", opType);
            jb.put("result", STATUS_CANCELLED);
            jb.put("cancelCode", 1);
            addInfo.put("addDouCount", 0);
            addInfo.put("addGoldCount", 0);
            jb.put("addInfo", addInfo);

        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return jb.toString();
    }

    /**
     * @param status
     * @param calDou
     * @param addGold
     * @return
     */
    public final String buildResultJson(int status, int calDou, int addGold) {
        // Always passes -1, so the JSON carries no isConvert field.
        return buildResultJsonWithConvert(status, calDou, addGold, -1);
    }


    /**
     * @param status    0，-2
     * @param addDou    0
     * @param addGold   0
     * @param isConvert 为 -1 时不写入
     * @return
     */
    public final String buildResultJsonWithConvert(int status, int addDou, int addGold, int isConvert) {
        // With opType 0, the arguments (1, 5, 0, 1) give
        // {"opType":0,"result":1,"isConvert":1,"addInfo":{"addDouCount":5,"addGoldCount":0}}. A
        // JSONException returns an empty string, which callers still pass to notifyPlatform.
        JSONObject jb = new JSONObject();
        JSONObject addInfo = new JSONObject();
        try {
            jb.put("opType", opType);
            jb.put("result", status);
            if (isConvert != -1) {
                jb.put("isConvert", isConvert);
            }
            addInfo.put("addDouCount", addDou);
            addInfo.put("addGoldCount", addGold);
            jb.put("addInfo", addInfo);

        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return jb.toString();
    }

    /**
     * The layout must contain a view with id confirm. When countdown is positive it must also
     * contain time_tips and time_tips_count, because onCreate and countdownTick use these without
     * null checks.
     */
    public abstract int getLayoutId();

    /**
     * Called from onCreate after the title and timer views are found, and only when data is
     * non-null.
     */
    public abstract void bindData();

    /**
     * Registers with DialogManager before inflating the layout. The handler must exist before the
     * countdown below posts to it. countdown is read only here, so it has to be set before the
     * dialog is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogManager.getInstance().addDialog(this);
        setContentView(getLayoutId());
        handler = new WeakHandler();
        titleView = (TextView) findViewById(R.id.title);
        timeTipsView = (TextView) findViewById(R.id.time_tips_count);

        if (data != null) {
            bindData();
        }

        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户主动点击确定，关闭时不再打点
                shouldReport = false;
                onSuccess3(data);
            }
        });

        // A layout without empty_space gets no tap-to-close handler. With one, a tap dismisses the
        // dialog and onStop reports STATUS_CANCELLED.
        View emptySpaceView = findViewById(R.id.empty_space);
        if (emptySpaceView != null) {
            emptySpaceView.setOnClickListener(v -> onEmptySpaceClick(v));
        }

        if (countdown > 0) {
            findViewById(R.id.time_tips).setVisibility(View.VISIBLE);
            // Uses post rather than postDelayed, so the first value appears at once.
            handler.post(countdownTask);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Runs when the dialog closes. The countdown is stopped and the handler dropped before any
     * report is made. Pending requests are cleared, so their callbacks cannot send a second result
     * after the close result.
     */
    @Override
    public void onStop() {
        super.onStop();
        PayLogger.log("AbsQuickPayDialog  # onStop() ....");
        PushDialogManager.getInstance().onDialogStop();
        DialogManager.getInstance().removeDialog(this);
        onCancel();

        if (handler != null) {
            handler.removeCallbacks(countdownTask);
            handler = null;
        }

        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        WBLogger.Local.tag("AbsQuickPayDialog:").d("dismiss");
        // eventParams is filled only here. button_name is set only for the cancelled and
        // auto-close results, and type only for QuickPayDiamondDialog.
        if (shouldReport) {
            // Sends the current result: -2 after a manual close, or -3 after the countdown.
            notifyCancelResult();
            // 打点
            eventParams.put("event_type", "click");
            if (this instanceof QuickPayDiamondDialog) {
                eventParams.put("type", newVersion ? "new" : "old");
            }
            eventParams.put("page_name", "game_room");
            if (result == STATUS_CANCELLED) {
                eventParams.put("button_name", "manual_close");
            } else if (result == STATUS_AUTO_CLOSE) {
                eventParams.put("button_name", "auto_close");
            }
            eventParams.put("module_name", "pay_quick_popup");
            eventParams.put("gameTypeId", UserInfoSPManager.getInstance().getCurrentGameType());
        }
    }

    public final void onEmptySpaceClick(View view) {
        dismiss();
    }


    /**
     * Reached only for platform 2 with convertible off. A ShortCutPay payload in strategyModel
     * that has a callback gets the JSON directly, and the method stops there. Every other case
     * dispatches the JSON under COCOS_RESULT_KEY to the registered game action service, if there
     * is one; an exception from the service is printed and ignored.
     */
    public void notifyCocosResult(String jsonData) {
        if (data != null
                && data instanceof ShortCutPay
                && ((ShortCutPay) data).strategyModel) {
            if (((ShortCutPay) data).quickPayResult != null) {
                ((ShortCutPay) data).quickPayResult.onResult(jsonData);
                return;
            }
        }

        if (GameActionListenerHolder.getService() != null) {
            try {
                GameActionListenerHolder.getService().dispatchCommand(COCOS_RESULT_KEY, jsonData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭时按 result 回调给业务方
     */
    public final void notifyCancelResult() {
        notifyPlatform(buildResultJson(result, 0, 0), 0, data);
    }

    /**
     * The platform 1 route delivers the JSON to the quickPayResult of a QuickPayBean or
     * ShortCutPay payload. Unlike notifyCocosResult it has no fallback, so other payloads, or a
     * null callback, drop the result.
     */
    public void notifyQuickPayResult(String jsonData) {
        if (data != null && data instanceof QuickPayBean) {
            if (((QuickPayBean) data).quickPayResult != null) {
                ((QuickPayBean) data).quickPayResult.onResult(jsonData);
            }
        }
        if (data != null && data instanceof ShortCutPay) {
            if (((ShortCutPay) data).quickPayResult != null) {
                ((ShortCutPay) data).quickPayResult.onResult(jsonData);
            }
        }
    }

    /**
     * 支付回调
     *
     * @param data
     */
    public void notifyPayResult(String data) {
        // The parameter data is the JSON and hides the field, so this.data is the payload. It
        // delivers the JSON the same way as notifyQuickPayResult and serves platform 3.
        if (this.data != null) {
            if (this.data instanceof ShortCutPay) {
                QuickPayResult result = ((ShortCutPay) this.data).quickPayResult;
                if (result != null) result.onResult(data);
            }

            if (this.data instanceof QuickPayBean) {
                QuickPayResult result = ((QuickPayBean) this.data).quickPayResult;
                if (result != null) result.onResult(data);
            }
        }
    }

    // 兑换成功
    public void notifyConvertSuccess(int isConvert) {
        // isConvert is written into the JSON and also passed as notifyPlatform's second argument,
        // which is only logged. For example, 1 gives result 1, isConvert 1 and zero counts.
        notifyPlatform(buildResultJsonWithConvert(STATUS_SUCCESS, 0, 0, isConvert), isConvert, data);
    }


    /**
     * 支付回调
     *
     * @param data
     */
    public void notifyPayResultCompat(String data) {

        // Serves platform 5 and delivers the JSON the same way as notifyPayResult; this.data is
        // the payload.
        if (this.data != null) {
            if (this.data instanceof ShortCutPay) {
                QuickPayResult result = ((ShortCutPay) this.data).quickPayResult;
                if (result != null) result.onResult(data);
            }
            if (this.data instanceof QuickPayBean) {
                QuickPayResult result = ((QuickPayBean) this.data).quickPayResult;
                if (result != null) result.onResult(data);
            }
        }
    }


    /**
     * Hands the order to PayAgent.payTheBill, which shares this dialog's subscriptions. If context
     * is not a FragmentActivity, nothing runs and no result is sent. On success it calls
     * onPaySuccess, which decides what to report; on failure it shows the message and reports
     * STATUS_FAILED.
     */
    public final void orderPay(final Order order, final int isConvert) {
        PayLogger.log("orderPay，开始调起支付。。。。。");
        if (this.context instanceof FragmentActivity) {
            PayAgent.payTheBill((FragmentActivity) context, compositeDisposable, order, new PayCallback() {
                @Override
                public void onSuccess(JsonElement data, String msg) {
                    AppToastUtil.showToast("支付成功");
                    AppStateTracker.getInstance().setEnabled(false);
                    onPaySuccess(order, isConvert);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    AppToastUtil.showToast(errorMsg);
                    AppStateTracker.getInstance().setEnabled(false);
                    notifyPlatform(buildResultJson(STATUS_FAILED, 0, 0), 0, data);
                }

            });
        }
    }

    public abstract void initViews();

    /**
     * Shows the dialog (QuickPayProvider's entry): initViews shows it; a dialog shown through a host
     * fragment overrides this.
     */
    public void showDialog() {
        initViews();
    }


    public void showPayTypeDialog(final FragmentManager manager,
                                  final String productId,
                                  final String genVipTitle,
                                  final String genFeed,
                                  final String allowComment,
                                  final String feedContent,
                                  final String buyProductId,
                                  final String isConvert,
                                  final String orderSource,
                                  final String gameExtra,
                                  final PayDialogFragment.OnPayClickListener listener) {
        PayLogger.log("showPayTypeDialog  选择支付方式弹窗。。。。");
        // Loads the pay methods for productId and opens a PayDialogFragment. The fragment gets the
        // list serialized with Gson, the order fields, and gameExtra through setLoveUid. When
        // listener is this dialog, the user's choice comes back to onPayClick. Errors and fail
        // responses dismiss this dialog and report STATUS_FAILED.
        compositeDisposable.add(HttpBaseApiServiceProvider
                .apiService()
                .getPayWayList(productId)
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<PayList>() {
                    @Override
                    public void onException(Throwable ex) {
                        ex.printStackTrace();
                        dismiss();
                        notifyPlatform(buildResultJson(STATUS_FAILED, 0, 0), 0, data);
                    }

                    @Override
                    public void onFail(int code, String message, PayList response) {
                        if (!TextUtils.isEmpty(message))
                            AppToastUtil.showToast(message);
                        dismiss();
                        notifyPlatform(buildResultJson(STATUS_FAILED, 0, 0), 0, data);
                    }

                    @Override
                    public void onSuccess(PayList response, String message) {
                        PayDialogFragment payDialogFragment = (PayDialogFragment) PayDialogFragment.createBuilder(AbsQuickPayDialog.this.context, manager)
                                .setTag(PayDialogFragment.TAG)
                                .setTitle(AbsQuickPayDialog.this.context.getResources().getString(R.string.str_select_pay_type))
                                .setPayList(GsonHolder.getGson().toJson(response))
                                .setProductId(productId)
                                .setGenVipTitle(genVipTitle)
                                .setGenFeed(genFeed)
                                .setAllowComment(allowComment)
                                .setFeedContent(feedContent)
                                .setBuyProductId(buyProductId)
                                .setIsConvert(isConvert)
                                .setOrderSource(orderSource)
                                .setLoveUid(gameExtra)
                                .show();
                        // 取消选择支付方式时，关闭后仍需上报
                        payDialogFragment.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                shouldReport = true;
                            }
                        });
                        payDialogFragment.setOnPayClickListener(listener);
                    }
                }));
    }


}
