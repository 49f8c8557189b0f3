/*
 * Turns a queued PushDialogBean into what the user sees by branching on the bean's type t, with
 * one branch keyed on the ad id, to an ARouter dialog provider, a routed page or a captcha check.
 * Several paths mark the shared PushDialogManager as showing a dialog, and paths that skip a bean
 * call its showNext so the queue keeps moving. checkGameFilter separately decides, from a JSON
 * black- or whitelist, whether the current game and sub-mode suppress a dialog. One shared
 * instance comes from getInstance.
 */
package com.zalvotec.core.dialog;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.zalvotec.core.base.api.provider.ICaptchaProvider;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppEnvConfig;
import unnamed.PushDialogManager;
import unnamed.DefaultJumpNavigator;
import unnamed.PopupStatistics;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SharedConstants;
import unnamed.ToastUtil;
import unnamed.RoutePaths;

/**
 * 按弹窗类型分发推送弹窗
 */
public class PushDialogHelper {

    /**
     * Created lazily in getInstance with double-checked locking; volatile lets other threads see a
     * fully built instance. The lock is taken on PushDialogManager.class, not on this class.
     */
    public static volatile PushDialogHelper instance;

    public static PushDialogHelper getInstance() {
        if (instance == null) {
            synchronized (PushDialogManager.class) {
                if (instance == null) {
                    instance = new PushDialogHelper();
                }
            }
        }
        return instance;
    }


    /**
     * 判断当前游戏是否命中名单，返回 true 表示需要过滤
     */
    public boolean checkGameFilter(String objectData) {
        // An empty or null config filters nothing.
        if (TextUtils.isEmpty(objectData)) {
            return false;
        }
        // The parsed type picks the mode: 1 is a blacklist, 2 a whitelist, and any other value
        // filters nothing. Current game and sub-mode come from PushDialogManager's shared fields.
        GameDialogBean dialogBean = new Gson().fromJson(objectData, GameDialogBean.class);
        //获取当前游戏
        int gameType = PushDialogManager.getInstance().gameType;
        //子玩法
        int subTypes = PushDialogManager.getInstance().subType;
        switch (dialogBean.getType()) {
            case 1://黑名单
                // For an entry with the current gameType, ignoreSubTypes 1 filters at once and an
                // empty subTypes list ends the scan without filtering; otherwise a sub-mode match
                // filters and a miss moves on. Example: entry {gameType 5, subTypes [2]} with game
                // 5 and sub-mode 2 returns true; with sub-mode 3 it returns false.
                if (dialogBean.getList() != null && !dialogBean.getList().isEmpty()) {
                    for (ListBean bean : dialogBean.getList()) {
                        if (gameType == bean.getGameType()) {//当前游戏黑名单
                            if (bean.getIgnoreSubTypes() == 1) {//忽略子玩法
                                return true;
                            }
                            if (bean.getSubTypes() == null || bean.getSubTypes().isEmpty()) {
                                return false;
                            }
                            for (Integer subType : bean.getSubTypes()) {
                                if (subTypes == subType) {
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                }
                return false;
            case 2://白名单
                // Mirror of the blacklist: a missing or empty list filters every game, and so does
                // an entry for the current game with no subTypes. The dialog is allowed only when
                // that entry ignores sub-modes or lists the current one. Example: entry {gameType
                // 5, subTypes [2]} with game 5 and sub-mode 3 returns true.
                if (dialogBean.getList() != null && !dialogBean.getList().isEmpty()) {
                    for (ListBean bean : dialogBean.getList()) {
                        if (gameType == bean.getGameType()) {//当前游戏白名单
                            if (bean.getIgnoreSubTypes() == 1) {//忽略子玩法
                                return false;
                            }
                            if (bean.getSubTypes() == null || bean.getSubTypes().isEmpty()) {
                                return true;
                            }
                            for (Integer subType : bean.getSubTypes()) {
                                if (subTypes == subType) {
                                    return false;
                                }
                            }
                        }
                    }
                    return true;
                }
                return true;
            default:
                return false;
        }
    }


    /**
     * 针对子类需要不同交互方式的弹窗
     *
     * @param bean
     * @param activity
     */
    public void dispatchBean(PushDialogBean bean, Activity activity) {
        if (bean == null) {
            return;
        }
        int objectType = bean.getT();
        // Types 90000, 2001 and 2004 all open the bean's unifyJump route. This test runs before
        // the ad-id check, so a captcha bean carrying one of these types takes the jump path.
        if (SharedConstants.CODE_90000 == objectType || Integer.parseInt("2001") == objectType || Integer.parseInt("2004") == objectType) {
            showUnifyJumpDialog(bean, activity);
        } else if (TextUtils.equals(bean.getAdvId(), "n_popGTCaptchaCode")) {
            String recoverAccountUrl = "";
            String code = "";
            // Defaults apply when the payload is not a JSONObject or lacks a key; a JSONException
            // keeps whatever was read before it. With the default 9001, the branch ends in
            // verifyCaptcha.
            int popType = 9001;
            if (bean.objectData instanceof JSONObject) {
                JSONObject obj = (JSONObject) bean.objectData;
                try {
                    if (obj.has("popType")) {
                        popType = obj.getInt("popType");
                    }
                    if (obj.has("recoverAccountUrl")) {
                        recoverAccountUrl = obj.getString("recoverAccountUrl");
                    }
                    if (obj.has("safetySign")) {
                        code = obj.getString("safetySign");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // 9101 opens phone authentication with the recovery url and 9102 the number-binding
            // page; neither sets the dialog-showing flag here.
            if (popType == 9101) {
                ARouter.getInstance().build("/personal/phoneAuth")
                        .withInt("biz", 1)
                        .withString("recoverAccountUrl", recoverAccountUrl)
                        .navigation(activity);
            } else if (popType == 9102) {
                ARouter.getInstance().build("/personal/bindingNumber")
                        .withInt("type", 0)
                        .withInt("biz", 1)
                        .withInt("channelType", 2)
                        .navigation(activity);
            } else {//验证码
                verifyCaptcha(code);
            }
        } else if (SharedConstants.CODE_90003 == objectType) {
            showDialogIfActive(bean, activity);
        } else if (objectType == SharedConstants.CODE_90014) {
            navigateAndShow(bean.getUri(), bean.objectData);
        } else if (objectType == Integer.parseInt("2013")) {
            showAdvDialog(bean);
        } else if (Integer.parseInt("2008") == objectType) {
            showUriPage(bean, activity);
        } else if (SharedConstants.CODE_90009 == objectType) {
            showAntiAddictionDialog(bean);
        } else if (SharedConstants.CODE_90011 == objectType ||
                SharedConstants.CODE_90010 == objectType) {
            showDialogWithData(bean);
        } else if (SharedConstants.CODE_90012 == objectType) {

            // The payload goes into the query as the privacy version, and the game field as the
            // update description.
            RouteNavigator.navigate(activity, RoutePaths.PRIVACY_UPDATE + "?privacyVersion=" + bean.objectData + "&privacyProtocolUpdateDesc=" + bean.getGame());
            PushDialogManager.getInstance().setDialogShowing(true);
        } else if (SharedConstants.CODE_90013 == objectType) {
            showObjectDialog(bean);
        } else if (SharedConstants.CODE_90016 == objectType) {
            // While a game is starting or running, the bean is dropped and the queue advances; the
            // return also skips the log line below.
            if (WBRouterGameStateManager.getInstance().isStartGameOrGameIsRunning()) {
                PushDialogManager.getInstance().showNext();
                return;
            } else {
                showObjectDialog(bean);
            }
        } else if (SharedConstants.CODE_90017 == objectType) {
            if (bean.getObjectData() != null) {
                navigateAndShow(bean.getUri(), bean.getObjectData());
            }
        }
        // Reads activity.getComponentName, so each path that reaches here needs a non-null
        // activity.
        WBLogger.Local.tag("PushDilaManagerHelp").d("PushDilaManagerHelp--->" + bean.getAdvId() + "--" + activity.getComponentName().getClassName());
    }


    public final void showDialogWithData(PushDialogBean bean) {
        Object data = bean.getObjectData();
        if (data != null) {
            navigateAndShow(bean.getUri(), bean.getObjectData());
        }
    }

    /**
     * Shows nothing and leaves the showing flag alone when unifyJump is empty.
     */
    public final void showUnifyJumpDialog(PushDialogBean bean, Activity activity) {
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getUnifyJump())) {
            RouteNavigator.navigate(activity, bean.getUnifyJump());
            PushDialogManager.getInstance().setDialogShowing(true);
        }
    }

    public final void showDialogIfActive(PushDialogBean bean, Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        // Passes the unifyJump string, not objectData, as the dialog's data.
        navigateAndShow(bean.getUri(), bean.getUnifyJump());
    }

    public final void navigateAndShow(String uri, Object data) {
        // The flag is set before the route lookup, so it stays true even if navigation or show
        // throws.
        PushDialogManager.getInstance().setDialogShowing(true);
        // The route at uri must resolve to an IDialogProvider; the cast result is used directly.
        IDialogProvider dialog = (IDialogProvider) ARouter.getInstance().build(uri).navigation();
        dialog.show(data);
    }

    /**
     * 显示object
     */
    public final void showObjectDialog(PushDialogBean bean) {
        if(bean != null) {
            Object datasBean = bean.getObjectData();
            navigateAndShow(bean.getUri(), datasBean);
        }
    }

    public final void showAdvDialog(PushDialogBean bean) {
        // Uses the tracker's top activity rather than one passed in, and drops the bean when there
        // is none.
        Activity activity = PushDialogManager.getInstance().getActivityTracker().getTopActivity();
        if (activity == null || bean == null) {
            return;
        }
        // 已过期的广告跳过展示
        if (bean.getEndTimeMs() > 0 && System.currentTimeMillis() >= bean.getEndTimeMs()) {
            // Example: with endTimeMs 1000, a current time of 1000 counts as expired, while
            // endTimeMs 0 never does. Skipping calls showNext so the next queued dialog gets its
            // turn.
            ToastUtil.showIfDebug(AppEnvConfig.debugEnabled, String.format("adv【%s】已过期，跳过展示", bean.getAdvId()));
            PushDialogManager.getInstance().showNext();
            return;
        }
        RouteNavigator.navigateBasic(activity, bean.getUnifyJump(), DefaultJumpNavigator.getDefault());
        PushDialogManager.getInstance().setDialogShowing(true);
        // Records an advSend event carrying the ad type, the ad id and a pop-up result.
        HashMap<String, Object> ext = new HashMap<>();
        ext.put("advType", "adv");
        ext.put("adv_id", bean.getAdvId());
        ext.put("result", "pop-up");
        PopupStatistics.trackEvent("advSend", ext);
    }

    public final void showAntiAddictionDialog(PushDialogBean bean) {
        // Any exception, including the missing-uri one thrown below, is caught, and the queue moves
        // on to the next dialog; an empty unifyJump shows nothing either.
        try {
            String unifyjump = bean.getUnifyJump();
            if (!TextUtils.isEmpty(unifyjump)) {
                if (TextUtils.isEmpty(bean.getUri())) {
                    throw new RuntimeException("AntiAddictionDialog router path is null ");
                }
                // The jump string, not objectData, is handed to the dialog as its data.
                navigateAndShow(bean.getUri(), unifyjump);
            }
        } catch (Exception e) {
            e.printStackTrace();
            PushDialogManager.getInstance().setDialogShowing(false);
            PushDialogManager.getInstance().showNext();
        }
    }


    public final void verifyCaptcha(String code) {
        // The route must resolve to an ICaptchaProvider; the code is sent before the flag is set,
        // so a failure in sendCaptcha leaves the flag unchanged.
        ICaptchaProvider dialog = (ICaptchaProvider) ARouter.getInstance().build("/captcha/verify").navigation();
        dialog.sendCaptcha(code);
        PushDialogManager.getInstance().setDialogShowing(true);
    }


    /**
     * Same activity checks as showDialogIfActive plus a null check, then opens the uri as a page
     * and records a youth popup open.
     */
    public final void showUriPage(PushDialogBean bean, Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        if (bean == null) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        RouteNavigator.navigate(activity, bean.getUri());
        PushDialogManager.getInstance().setDialogShowing(true);
        PopupStatistics.trackYouthPopupOpen();
    }

}
