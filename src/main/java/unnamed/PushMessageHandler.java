/*
 * Turns push messages delivered on a caller-chosen looper into in-app reactions, with each Message
 * carrying a PushContent whose string type picks one branch of the switch in handleMessage. Before
 * that switch runs, any push whose data has a pushId is reported as read through the push API.
 * Branches show dialogs through PushDialogManager, post events on RxBus or AppEventObserveManager,
 * forward payloads to a running game, show an in-app snack built by buildSnackEvent, or navigate,
 * mostly through openUrlIfMain, which acts only while the main activity is alive. Types 0, 8 and
 * 1011 go on to handlePeJump, which switches again on the numeric PE code, and strategy and
 * weex-ad pushes are filtered by scene, game status and isGameStrategyMatch before anything is
 * shown. An exception thrown out of the dispatch switch is printed and turned into a jump to the
 * main page.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.manager.GameHomeIconManager;
import com.zalvotec.common.core.base.manager.GameHomeTopTabRedManager;
import com.zalvotec.common.core.protocol.http.service.ApiServiceProvider;
import com.zalvotec.common.psm.common.bean.HomeIconBean;
import com.zalvotec.common.psm.common.bean.TopTabRedBean;
import com.zalvotec.common.psm.globaldialog.data.RedPackageResultBean;
import com.zalvotec.common.psm.provider.IFeedProvider;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.common.psm.provider.IUnityProvider;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.common.support.share.bean.SharePushModel;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.dialog.Advertisement;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.core.hybrid.view.dialog.BaseHybridDialogFragment;
import com.zalvotec.core.internalpush.PushSnackManager;
import com.zalvotec.core.internalpush.bean.PushSnackEvent;
import com.zalvotec.core.pay.bean.CertificationMsg;
import com.zalvotec.core.push.PushContent;
import com.zalvotec.core.push.model.GameBean;
import com.zalvotec.core.push.model.ListBean;
import com.zalvotec.core.push.model.PushWeexADVBean;
import com.zalvotec.core.push.model.StrategyBean;
import com.zalvotec.core.push.model.WeexADVBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Handler subclass, so pushes are handled one at a time on the thread of the looper given to the
 * constructor; only work posted through mainHandler runs on the main thread.
 */
public class PushMessageHandler extends Handler {

    public static final String LOG_TAG = "PushMessageHandler";
    /**
     * Used for navigation, for obtaining the snack manager and for the notification-permission
     * check; openUrlIfMain and startIntentIfMain start activities from it with
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public final Context context;
    /**
     * Shared parser for the Advertisement, HomeIconBean, SharePushModel and weex-ad payloads; the
     * red-packet branch builds its own Gson instead.
     */
    public final Gson gson;
    /**
     * Lets code running on the handler's own looper thread hand work to the main thread, as the
     * room-advertisement branch does with its delayed RxBus post.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final int TYPE_ROOM_INVITE = 12;
    public static final int TYPE_WOLF_TASK = 13;
    public static final int TYPE_NEW_FEED = 14;
    public static final int TYPE_NEW_FEED_PHOTO = 15;
    public static final int TYPE_NEW_FOLLOW_FEED = 16;
    public static final int TYPE_START_BROADCASTING = 17;
    public static final int TYPE_INTERACT_MESSAGE = 18;
    public static final int TYPE_GAME_RED_DOT = 19;

    /**
     * Server push type codes compared against PushContent.getType() in handleMessage. What a code
     * does is set by its case body, not by the constant's name: for example TYPE_BROWSER_OPEN
     * stores top-tab red-dot data and TYPE_TOP_TAB_RED processes kick notices.
     */
    public static final String TYPE_GAME_NOTICE = "1001";
    public static final String TYPE_MSG_NOTICE = "1002";
    public static final String TYPE_ACTIVITY_PAGE = "1003";
    public static final String TYPE_LIVE_NOTICE = "1004";
    public static final String TYPE_SUBSCRIBE = "1005";
    public static final String TYPE_ORDER_NOTICE = "1006";
    public static final String TYPE_FEED_NOTICE = "1007";
    public static final String TYPE_VOICE_NOTICE = "1008";
    public static final String TYPE_WORLD_NOTICE = "1009";
    public static final String TYPE_GAME_ENTER = "1010";
    public static final String TYPE_FRIEND_NOTICE = "1011";
    public static final String TYPE_GAME_INVITE_PUSH = "1012";
    public static final String TYPE_TEAM_INVITE = "1013";
    public static final String TYPE_GAME_WOLF = "1014";
    public static final String TYPE_GAME_STATUS = "1015";
    public static final String TYPE_MESSAGE_GIFT = "1017";
    public static final String TYPE_COMMENT_NOTICE = "1018";
    public static final String TYPE_FOLLOW_NOTICE = "1019";
    public static final String TYPE_GAME_ROOM_JOIN = "1020";
    public static final String TYPE_ADV_SKIP = "1021";
    public static final String TYPE_FEED_DETAIL = "1022";
    public static final String TYPE_BROWSER_OPEN = "1023";
    public static final String TYPE_CLIENT_OPEN = "1024";
    public static final String TYPE_LOGOUT_NOTICE = "1030";

    /**
     * Reached from the TYPE_TEEN_MODE_ADV branch. Shows a one-button dialog on the top activity,
     * and only when that activity is a FragmentActivity; a null top activity fails the instanceof
     * test, so nothing is shown.
     */
    public final void showSubmitSuccessDialog(JSONObject object) {
        final Activity activity = ActivityUtils.getTopActivity();
        if ((activity instanceof FragmentActivity)) {

            // Title and content come from the push body when present; missing keys fall back to
            // the localized submit-success strings.
            String title = object.optString("title", WBContext.getContext().getString(R.string.submit_success));
            String content = object.optString("content", WBContext.getContext().getString(R.string.submit_success_desc));
            // The negative button is cleared and the confirm listener is an empty lambda, so
            // confirming runs no code from this class.
            DialogBuilder.create(activity,
                    ((FragmentActivity) activity).getSupportFragmentManager())
                    .setTitle(title)
                    .setContent(content)
                    .setNegativeText(null)
                    .setConfirmText(R.string.submit_success_ok)
                    .setListeners(null, (dialog, which) -> {
                    })
                    .show();
        }

    }

    /**
     * Single-digit push types; 0 and 8 go to handlePeJump, 1, 2, 6 and 7 open pages, 3 refreshes
     * feed or interaction state, and 4 and 5 reach the empty default.
     */
    public static final String TYPE_0 = "0";
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";
    public static final String TYPE_4 = "4";
    public static final String TYPE_5 = "5";
    public static final String TYPE_6 = "6";
    public static final String TYPE_7 = "7";
    public static final String TYPE_8 = "8";

    /**
     * Second group of type codes; TYPE_PE_INTERACT ("3interact") matches no case and so falls
     * through to the empty default.
     */
    public static final String TYPE_ROOM_ADV = "2001";
    public static final String TYPE_PE_INTERACT = "3interact";
    public static final String TYPE_CAPTCHA_DIALOG = "2003";
    public static final String TYPE_REAL_NAME_DIALOG = "2004";
    public static final String TYPE_RED_PACKET_DIALOG = "2006";
    public static final String TYPE_PROFILE_OPEN = "2007";
    public static final String TYPE_TEEN_MODE_DIALOG = "2008";
    public static final String TYPE_TEEN_MODE_ADV = "2009";
    public static final String TYPE_ACCOUNT_NOTICE = "2010";
    public static final String TYPE_SHARE_FEED = "2011";
    public static final String TYPE_HOME_ICON = "2012";
    public static final String TYPE_GAME_SHOW = "2013";
    public static final String TYPE_BANNER_PUSH = "2014";
    public static final String TYPE_FEED_TAB = "2016";
    public static final String TYPE_TOP_TAB_RED = "2017";
    public static final String TYPE_KICK_PUSH = "2018";
    public static final String TYPE_GAME_CENTER = "2019";
    public static final String TYPE_VIP_NOTICE = "2021";
    public static final String TYPE_GAME_MESSAGE_RED_DOT = "2022";

    /**
     * Values of PushContent.getPE() matched in handlePeJump; codes 12 to 19 are matched there as
     * bare literals, and any other code, such as 2, goes to the default branch that posts a
     * PushEvent.
     */
    public static final int PE_HOME_FEED = 0;
    public static final int PE_PROFILE_UID = 1;
    public static final int PE_GAME_HOME = 3;
    public static final int PE_PROFILE_OTHER = 4;
    public static final int PE_FORUM_POST = 5;
    public static final int PE_TOPIC = 6;
    /**
     * 显示url oT:打开方式 1-自带Webview 其余-系统浏览器
     */
    public static final int PE_WEB_OPEN = 7;
    public static final int PE_INBOX = 8;
    public static final int PE_GAME_CHAT = 9;
    public static final int PE_MY_ID = 10;
    public static final int PE_MSG_FEED = 11;

    /**
     * The looper decides which thread handleMessage runs on. Creating the handler clears the
     * shared weex-ad-shown flag in GameStateManager, which handleWeexAdvPush checks before showing
     * anything.
     */
    public PushMessageHandler(Context context, Looper threadLooper) {
        super(threadLooper);
        this.context = context;
        this.gson = GsonHolder.getGson();
        GameStateManager.getInstance().setAdvWeexShow(false);
    }

    /**
     * Dispatches one push. Read reporting comes first and sits outside the try block; everything
     * in the switch is inside it, so a missing JSON key read with getString or getJSONObject ends
     * in the catch block's main-page jump.
     */
    @Override
    public void handleMessage(Message msg) {
        // A Message without an object is ignored silently.
        PushContent pushContent = (PushContent) msg.obj;
        if (pushContent == null) {
            return;
        }
        WBLogger.Logcat.tag(LOG_TAG).d("handleMessage: " + pushContent);

        // data may be null here; several branches below call pushContent.getData() directly and
        // rely on the catch block if it is absent.
        JSONObject data = pushContent.getData();
        if (data != null) {
            String pushId = data.optString("pushId");
            String messageId = data.optString("messageId");
            // Only the non-empty pushId is checked; messageId is passed as read, even when it is
            // empty.
            if (!TextUtils.isEmpty(pushId)) {
                //已读通知
                markPushRead(pushId, messageId);
            }
        }

        try {
            switch (pushContent.getType()) {
                // Builds a captcha dialog from the raw data object, with the numeric type code
                // parsed from TYPE_CAPTCHA_DIALOG as its business key.
                case TYPE_CAPTCHA_DIALOG:
                    PushDialogBean captchaKey = new PushDialogBean.Builder()
                            .ofObjectGame(data, "n_popGTCaptchaCode", 50, Integer.valueOf(TYPE_CAPTCHA_DIALOG), "");
                    PushDialogManager.getInstance()
                            .show(captchaKey);
                    break;
                // 实人认证弹窗
                case TYPE_REAL_NAME_DIALOG: {
                    // Real-name flow: msgBody is required, since getJSONObject throws if it is
                    // missing, and it is parsed into a CertificationMsg.
                    StringBuilder dialogArgs = new StringBuilder(RealNameUrls.REAL_NAME_VERIFY);
                    String captMsg = pushContent.getData().getJSONObject("msgBody").toString();
                    CertificationMsg bean = GsonHolder.getGson().fromJson(captMsg, CertificationMsg.class);

                    if (bean == null) {
                        return;
                    }

                    // With redirectWebview equal to 1 no dialog is shown; the first button of type
                    // "2" with a jump URL is opened on the top activity. If no button qualifies,
                    // or there is no top activity, nothing happens at all.
                    if (bean.getRedirectWebview() == 1) {
                        // 这时不弹窗，跳新页面
                        if (bean.getButtonList() != null && !bean.getButtonList().isEmpty()) {
                            for (CertificationMsg.MsgButton msgButton: bean.getButtonList()) {
                                if (TextUtils.equals(msgButton.getButtonType(), "2")
                                        && !TextUtils.isEmpty(msgButton.getJumpUrl()) && ActivityUtils.getTopActivity() != null) {
                                    RouteNavigator.navigate(ActivityUtils.getTopActivity(), msgButton.getJumpUrl());
                                    return;
                                }
                            }
                        }
                    } else {
                        // Otherwise the whole msgBody JSON is Uri-encoded into the dialogArgs
                        // query parameter of the verify page, so the dialog page receives the same
                        // data this branch parsed.
                        String realNameVerifyCode = "n_realNameVerifyCode";
                        dialogArgs.append("?dialogArgs=").append(Uri.encode(captMsg));
                        PushDialogBean cpu = new PushDialogBean.Builder()
                                .ofUriDefault(dialogArgs.toString(), realNameVerifyCode, 20, Integer.valueOf(TYPE_REAL_NAME_DIALOG));
                        PushDialogManager.getInstance()
                                .show(cpu);
                    }
                    break;
                }
                // These three types carry a PE code, and the actual destination is chosen in
                // handlePeJump.
                case TYPE_0:
                case TYPE_8:
                case TYPE_FRIEND_NOTICE:
                    handlePeJump(pushContent);
                    break;
                case TYPE_1:
                    // The url value is URL-encoded, so any '&' or '?' in it stays inside the url
                    // parameter.
                    openUrlIfMain(AppPageUrls.WEB_PAGE + "?url=" + Uri.encode(pushContent.getData().getString("url")));
                    break;
                // The uid is appended without encoding. getString throws when uid is missing,
                // which sends control to the catch block.
                case TYPE_6:
                    openUrlIfMain(ProfilePageUrls.friendDetail + "?uid=" + pushContent.getData().getString("uid"));
                    break;
                // Opens the game page, but only while the main activity is alive, as for every
                // openUrlIfMain call.
                case TYPE_2:
                    openUrlIfMain(GamePageUrls.GAME_PAGE);
                    break;
                // Same uid handling as TYPE_6, but it targets the user-profile page instead of
                // friend detail.
                case TYPE_7:
                    openUrlIfMain(RealNameUrls.USER_PROFILE + "?uid=" + pushContent.getData().getString("uid"));
                    break;
                // msgBody is parsed into a RedPackageResult; only redPacketType 1 shows UI and
                // notifies the other process, while the RxBus event below is posted for every
                // type.
                case TYPE_RED_PACKET_DIALOG: {
                    RedPackageResultBean.RedPackageResult redPackageResult = new Gson()
                            .fromJson(pushContent.getData().getJSONObject("msgBody").toString(), RedPackageResultBean.RedPackageResult.class);

                    if (redPackageResult.redPacketType == 1) {
                        // robResult 0 shows the result dialog with the encoded msgBody as its
                        // arguments; any other robResult only shows awardDesc as a toast.
                        if (redPackageResult.robResult == 0) { //抢到红包
                            // The body is URL-encoded as UTF-8 here, as on the real-name path.
                            String redPackage = new StringBuilder(WebPageUrls.RED_PACKAGE_DIALOG).append("?dialogArgs=")
                                    .append(URLEncoder.encode(pushContent.getData().getJSONObject("msgBody").toString(), "UTF-8")).toString();
                            PushDialogBean red = new PushDialogBean.Builder()
                                    .ofUriDefault(redPackage, "n_red_package_id", 1250, SharedConstants.DIALOG_SOURCE);
                            PushDialogManager.getInstance().show(red);
                        } else {
                            AppToastUtil.show(redPackageResult.awardDesc);
                        }

                        // Sends the same msgBody JSON across processes through IpcEventSender,
                        // guarded by a has check although msgBody was already read above.
                        if (pushContent.getData() != null && pushContent.getData().has("msgBody")) {
                            IpcEventSender.getInstance().sendRedPackageResult(pushContent.getData().getJSONObject("msgBody").toString());
                        }
                    }

                    // In-process listeners receive the raw msgBody string whatever the packet type
                    // or rob result was.
                    RedPacketEvent redPacketEvent = new RedPacketEvent();
                    redPacketEvent.setValue(pushContent.getData().getJSONObject("msgBody").toString());
                    RxBus.get().post(redPacketEvent);
                    break;
                }
                case TYPE_PROFILE_OPEN:
                    handleWeexAdvPush(pushContent.getData());
                    break;
                case TYPE_TEEN_MODE_DIALOG:
                    handleTeenagerMode(pushContent.getData());
                    break;
                case TYPE_TEEN_MODE_ADV:
                    showSubmitSuccessDialog(pushContent.getData());
                    break;
                // Navigates with the handler's context directly, so unlike openUrlIfMain it does
                // not wait for the main activity.
                case TYPE_ACTIVITY_PAGE:
                    RouteNavigator.navigate(this.context, ActivityPageUrls.ACTIVITY_PAGE + "?type=3");
                    break;
                // All six codes go through the same logout routine, which receives the push type
                // so it can tell them apart.
                case TYPE_GAME_NOTICE:
                case TYPE_LIVE_NOTICE:
                case TYPE_SUBSCRIBE:
                case TYPE_ORDER_NOTICE:
                case TYPE_GAME_ENTER:
                case TYPE_CLIENT_OPEN:
                    UserSessionUtils.onLogout(pushContent.getType());
                    break;
                // These types are shown only as an in-app snack; buildSnackEvent gives 2019 and
                // 2021 their own push type and a seven-day limit.
                case TYPE_FEED_NOTICE:
                case TYPE_VOICE_NOTICE:
                case TYPE_WORLD_NOTICE:
                case TYPE_GAME_CENTER:
                case TYPE_VIP_NOTICE:
                    showInternalSnack(pushContent);
                    break;
                // Opens the team dialog page unconditionally with FLAG_ACTIVITY_NEW_TASK.
                case TYPE_TEAM_INVITE:
                    RouteNavigator.navigateWithRequestCode(context, WebPageUrls.TEAM_DIALOG, Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                case TYPE_ROOM_ADV:

                    // The whole data object is parsed as an Advertisement; the final local is
                    // captured by the Runnable below.
                    final Advertisement ad = gson.fromJson(pushContent.getData().toString(), Advertisement.class);

                    // For the channel matched by advId, the ad is dropped when ServerTimeManager
                    // reports teenager mode; any other ad goes straight to the post.
                    boolean status = ServerTimeManager.isTargetChannel(ad.advId);
                    if (status) {
                        if (ServerTimeManager.getInstance().isTeenagerMode()) {
                            WBLogger.Local.tag(LOG_TAG).w("青少年模式ADV单次启动已弹出过一次，不再弹出");
                            return;
                        }
                    }
                    // The ad is published on the main thread, 50 ms later, rather than on this
                    // handler's thread.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RxBus.get().post(ad);
                        }
                    }, 50);
                    break;
                // An interact count of zero or less refreshes the feed read state; a positive
                // count raises the interaction red dot instead.
                case TYPE_3:
                    if (pushContent.getInteract() <= 0) {
                        AppEventObserveManager.getInstance().notifyIFeedReadRefresh(true);
                    } else {
                        AppEventObserveManager.getInstance().notifyIInteractRednot(true);
                    }

                    break;
                case TYPE_GAME_MESSAGE_RED_DOT:
                    AppEventObserveManager.getInstance().notifyGameMessageRedDot(true);
                    break;
                // When the in-house game engine is running the payload is handed to it as a
                // string; when a third-party game is running only a debug toast appears; otherwise
                // a snack is shown.
                case TYPE_GAME_INVITE_PUSH:
                    if (WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
                        AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, "TYPE_ROOM_INVITE 转发给游戏引擎");
                        if (pushContent.getData() != null) {
                            IGameProvider iGameProvider = ARouter.getInstance().navigation(IGameProvider.class);
                            iGameProvider.loadGameUrl(pushContent.getData().toString());
                        }
                    } else if (WBRouterGameStateManager.getInstance().checkIsThirdGameRunning()) {
                        AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, "三方游戏暂不支持显示内部 push");
                    } else {
                        showInternalSnack(pushContent);
                    }
                    break;
                // Unlike the invite branch, the break for a running game sits inside the null
                // check: a running game with null data falls through to showInternalSnack, while a
                // third-party game breaks after the toast.
                case TYPE_GAME_WOLF:
                    if (WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
                        AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, "TYPE_WOLF_TASK 转发给游戏引擎");
                        if (pushContent.getData() != null) {
                            IGameProvider iGameProvider = ARouter.getInstance().navigation(IGameProvider.class);
                            iGameProvider.loadGameUrl(pushContent.getData().toString());
                            break;
                        }
                    } else if (WBRouterGameStateManager.getInstance().checkIsThirdGameRunning()) {
                        AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, "三方游戏暂不支持显示内部 push");
                        break;
                    }
                    showInternalSnack(pushContent);
                    break;
                // These four branches post a NoticeEvent whose type string is what listeners act
                // on; the string is set by the branch, not taken from the push.
                case TYPE_GAME_STATUS: {
                    NoticeEvent noticeEvent = new NoticeEvent();
                    noticeEvent.type = "newFeed";
                    RxBus.get().post(noticeEvent);
                    break;
                }
                case TYPE_MESSAGE_GIFT: {
                    NoticeEvent noticeEvent = new NoticeEvent();
                    noticeEvent.type = "start_broadcasting";
                    RxBus.get().post(noticeEvent);
                    break;
                }
                case TYPE_COMMENT_NOTICE: {
                    NoticeEvent noticeEvent = new NoticeEvent();
                    noticeEvent.type = "interact_message";
                    RxBus.get().post(noticeEvent);
                    break;
                }
                // Besides its event, this branch also raises the interaction red dot.
                case TYPE_FOLLOW_NOTICE: {
                    NoticeEvent noticeEvent = new NoticeEvent();
                    noticeEvent.type = "luluCat";
                    AppEventObserveManager.getInstance().notifyIInteractRednot(true);
                    RxBus.get().post(noticeEvent);
                    break;
                }
                // Although this code is named as a feed tab, the branch shows the game-invite
                // dialog built from the data object.
                case TYPE_FEED_TAB:
                    showGameInviteDialog(pushContent);
                    break;
                // Banner pushes open an H5 URL. They are skipped when the feature switch is off or
                // the URL is empty. A running game shows it as a game tip, and a running Unity
                // game gets it through ProcessMessenger. Only otherwise does the app navigate
                // itself.
                case TYPE_BANNER_PUSH: {
                    if (FeatureSwitch.INSTANCE.isDisabled()) {
                        break;
                    }
                    String h5JumpUrl = pushContent.getData().optString("h5JumpUrl", "");
                    if (TextUtils.isEmpty(h5JumpUrl)) {
                        break;
                    }
                    if (WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
                        ARouter.getInstance().navigation(IGameProvider.class).showGameTip(h5JumpUrl);
                        break;
                    }
                    if (WBRouterGameStateManager.getInstance().checkUntiyGameIsRunning()) {
                        ProcessMessenger.getInstance().sendNewPageJumpUrl(h5JumpUrl);
                        break;
                    }
                    // With no top activity the loop is skipped and the final check also blocks
                    // navigation, so the banner is dropped.
                    Activity activity = ActivityUtils.getTopActivity();
                    // 已有网页弹窗时不再打开
                    boolean webDialogShowing = false;
                    // This checks only the top activity's fragments. If a web (hybrid) dialog is
                    // already there, the banner is dropped rather than stacked.
                    if (activity instanceof FragmentActivity) {
                        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                            if (fragment instanceof BaseHybridDialogFragment) {
                                webDialogShowing = true;
                                break;
                            }
                        }
                    }
                    if (!webDialogShowing && activity != null) {
                        RouteNavigator.navigate(activity, h5JumpUrl);
                    }
                    break;
                }
                // The parsed icon bean is passed to the home-icon manager only when the data
                // object parsed to a non-null bean.
                case TYPE_HOME_ICON:
                    HomeIconBean homeIconBean = gson.fromJson(pushContent.getData().toString(), HomeIconBean.class);
                    if (homeIconBean != null) {
                        GameHomeIconManager.getInstance().notifyGameHomeIcon(homeIconBean);
                    }
                    break;
                // The event's name field carries the entire data JSON string, not a single value
                // from it.
                case TYPE_GAME_ROOM_JOIN:
                    NewFeedPhotoEvent newFeedPhotoEvent = new NewFeedPhotoEvent();
                    newFeedPhotoEvent.path = NewFeedPhotoEvent.FEED_PHOTO_TYPE;
                    newFeedPhotoEvent.name = pushContent.getData().toString();
                    AppEventObserveManager.getInstance().notifyNewFeedPhotoEventListener(newFeedPhotoEvent);
                    break;
                // Carries no payload; listeners only receive an event with enabled set to true.
                case TYPE_FEED_DETAIL:
                    NewFollowFeedEvent newFollowFeedEvent = new NewFollowFeedEvent();
                    newFollowFeedEvent.enabled = true;
                    AppEventObserveManager.getInstance().notifyNewFollowFeedEventListener(newFollowFeedEvent);
                    break;
                // Only sets the persisted ad-skip flag; nothing is shown.
                case TYPE_ADV_SKIP:
                    UserInfoSPManager.getInstance().setAdvSkip(true);
                    break;
                case TYPE_LOGOUT_NOTICE:
                    ExitHandler.logoutNow();
                    break;
                case TYPE_SHARE_FEED:
                    handleSharePush(pushContent.getData());
                    break;
                case TYPE_GAME_SHOW:
                    handleStrategyPush(pushContent.getData());
                    break;
                // Top-tab red-dot update: the raw body is persisted under its enterKey before the
                // bean is built, so a later read of saved data matches what listeners receive now.
                // A missing key becomes the empty string, zero or empty URL.
                case TYPE_BROWSER_OPEN:
                    JSONObject body = pushContent.getData();
                    TopTabRedBean topTabRedBean = new TopTabRedBean();
                    String enterKey = body.optString("enterKey", "");
                    UserInfoSPManager.getInstance().saveTopTabRed(enterKey, body.toString());
                    topTabRedBean.enterKey = body.optString("enterKey", "");
                    topTabRedBean.reddot = body.optInt("reddot", 0);
                    topTabRedBean.redBubble = body.optInt("redBubble", 0);
                    topTabRedBean.cornerMarker = body.optString("cornerMarker", "");
                    topTabRedBean.iconUrl = body.has("iconUrl") ? body.optString("iconUrl", "") : "";
                    topTabRedBean.moduleType = body.optInt("moduleType", 0);
                    topTabRedBean.redText = body.optString("redText", "");
                    GameHomeTopTabRedManager.getInstance().notifyGameHomeTopTab(topTabRedBean);
                    break;
                // Kick notice handling. Without a kickMsgId the push is ignored before any
                // logging.
                case TYPE_TOP_TAB_RED:
                    String kickType = "";
                    String kickMsgId = "";

                    if (data != null) {
                        kickType = data.optString("kickType");
                        kickMsgId = data.optString("kickMsgId");
                    }

                    if (TextUtils.isEmpty(kickMsgId)) {
                        break;
                    }

                    // Every kick push that passes the check is logged remotely with the full data
                    // JSON, whatever its kickType.
                    WBLogger.Remote.logCustom(2, "passport",
                            "TYPE_KICK_PUSH", data != null ? data.toString() : "");

                    // "app" and "game" both save, report and show the kick dialog; only "app" also
                    // logs the user out. Any other kickType, including an empty one, stops after
                    // the remote log.
                    if (TextUtils.equals("app", kickType)) {
                        GameManager.getInstance().saveKickInfo(kickType, kickMsgId);
                        GameManager.getInstance().reportKick(kickType, kickMsgId);
                        GameManager.getInstance().showKickDialog(data);
                        ExitHandler.logoutNow();
                    } else if (TextUtils.equals("game", kickType)) {
                        GameManager.getInstance().saveKickInfo(kickType, kickMsgId);
                        GameManager.getInstance().reportKick(kickType, kickMsgId);
                        GameManager.getInstance().showKickDialog(data);
                    }
                    break;
                // Chat-ban update. action 2 clears the end time to 0; any other action stores
                // endTime only when present. The ChatForbidEvent is posted whenever action exists,
                // even when nothing was stored.
                case "2023":
                    if (data != null && data.has("action")) {
                        if (data.getInt("action") == 2) {
                            UserInfoSPManager.getInstance().setChatForbidEndTime(0);
                        } else if (data.has("endTime")) {
                            long forbidEndTime = data.getLong("endTime");
                            UserInfoSPManager.getInstance().setChatForbidEndTime(forbidEndTime);
                        }
                        ChatForbidEvent chatForbidEvent = new ChatForbidEvent();
                        RxBus.get().post(chatForbidEvent);
                    }
                    break;
                // A stored recommend-closed value of 1 suppresses this dialog; otherwise the
                // nested data object is wrapped in AdvDialogData and shown.
                case "2024":
                    if (AppInfoSpManager.getInstance().getRecommendClosed() == 1) {
                        break;
                    }

                    if (data.has("data")) {
                        JSONObject dazi = data.getJSONObject("data");
                        AdvDialogData advDialogData = new AdvDialogData(dazi);
                        PushDialogBean dialogBean = new PushDialogBean.Builder().buildDaziRecommend(advDialogData);
                        PushDialogManager.getInstance().show(dialogBean);
                    }
                    break;
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();

            // The fallback for any branch failure is to open the main page in a new task, after
            // printing the stack trace.
            RouteNavigator.navigateWithRequestCode(context, AppPageUrls.MAIN_PAGE, Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean shouldIgnorePush(String type, boolean channelLive, int channelMic, int isTrialGame) {
        return false;
    }

    /**
     * Shows the game-invite dialog through PushDialogManager from the data JSON, with a fixed
     * route and key; null data shows nothing.
     */
    public final void showGameInviteDialog(PushContent pushContent) {
        JSONObject data = pushContent.getData();
        if (data == null) {
            return;
        }
        PushDialogBean dialogBean = new PushDialogBean.Builder()
                .ofObjectUri(data.toString(), "/internalpush/gameinvite", "n_gameInvite", 290, SharedConstants.CODE_90014);

        PushDialogManager.getInstance().show(dialogBean);
    }

    /**
     * Two independent steps: the teenagerMode value, when present, is written both to user storage
     * and, as a string, to the HTTP options. The promotion popup is then handled separately from
     * that.
     */
    public final void handleTeenagerMode(JSONObject data) {
        String teenagerMode = "teenagerMode";
        if (data != null && data.has(teenagerMode)) {
            int mode = data.optInt(teenagerMode, 0);
            UserInfoSPManager.getInstance().setTeenagerModeStatus(mode);
            WbHttpManager.getInstance().getOptions().setTeenagerMode(String.valueOf(mode));
        }

        // 有青少年模式推送位
        if (data != null && data.has("needPopAdv") && data.has("teenJumpurl")) {
            // A missing or non-numeric needPopAdv reads as 0, which skips the popup.
            int advMode = data.optInt("needPopAdv", 0);
            String jumpUrl = data.optString("teenJumpurl");

            if (advMode == 1 && !TextUtils.isEmpty(jumpUrl)) {
                // The jump URL goes into the teen-mode dialog page's url parameter and is also
                // passed on to the dialog builder.
                String url = new StringBuilder(WebPageUrls.TEEN_MODE_DIALOG).append("?url=")
                        .append(jumpUrl).toString();

                PushDialogBean uiModel = new PushDialogBean.Builder()
                        .ofUnifyUriScene3Popup(url, jumpUrl, "n_young_Code", 300, Integer.valueOf(TYPE_TEEN_MODE_DIALOG));
                PushDialogManager.getInstance().show(uiModel);
            }
        }
    }

    /**
     * Parses the data into a SharePushModel and hands it to the feed provider found by ARouter
     * path.
     */
    public final void handleSharePush(JSONObject data) {
        SharePushModel model = gson.fromJson(data.toString(), SharePushModel.class);
        IFeedProvider shareProvider = (IFeedProvider) ARouter.getInstance().build("/feed/provider").navigation();
        shareProvider.shareToFeed(model);
    }

    /**
     * Stops silently when there is no context, when buildSnackEvent returns null because of no
     * data or the seven-day limit, or when no snack manager can be obtained.
     */
    public void showInternalSnack(PushContent pushContent) {
        if (context != null) {
            PushSnackEvent event = buildSnackEvent(pushContent);
            if (event != null) {
                PushSnackManager snackManager = PushSnackManager.obtain(context);
                if (snackManager != null) {
                    snackManager.showEvent(event);
                }

            }
        }
    }

    /**
     * Copies the push data into a PushSnackEvent for the snack UI. Returns null when data is
     * missing, or when a 2019 or 2021 push falls inside its seven-day window. Every other field is
     * copied only when its key exists, leaving the event's defaults otherwise.
     */
    public final PushSnackEvent buildSnackEvent(PushContent pushContent) {
        JSONObject data = pushContent.getData();
        if (data == null) {
            return null;
        }
        PushSnackEvent pushSnackEvent = new PushSnackEvent();
        pushSnackEvent.pf_pushId = pushContent.getPf_pushId();
        pushSnackEvent.pf_extra = pushContent.getPf_extra();
        // The current skin mode is recorded so the snack can choose between the normal and dark
        // colour and icon fields below.
        pushSnackEvent.skinId = SkinManager.getInstance().getCurrentMode();
        String type = pushContent.getType();
        pushSnackEvent.type = type;
        // Type 2016 is marked as push type 2 and carries the whole data JSON as its game-invite
        // payload.
        if (TextUtils.equals(type, "2016")) {
            pushSnackEvent.pushType = 2;
            pushSnackEvent.gameInvitePushJson = data.toString();
        } else if (TextUtils.equals(type, "2019")) {
            pushSnackEvent.pushType = 3;
            pushSnackEvent.playWithJson = data.toString();
            long time = AppInfoSpManager.getInstance().getPlayWithPushTime();
            if (System.currentTimeMillis() - time < 7 * 24 * 3600 * 1000) {
                return null;
            }
        } else if (TextUtils.equals(type, "2021")) {
            //每7天只能弹一次
            pushSnackEvent.pushType = 3;
            pushSnackEvent.playWithJson = data.toString();
            // Unlike 2019, the last-shown time for 2021 is looked up by the type string itself.
            long time = AppInfoSpManager.getInstance().getPushShownTime(type);
            if (System.currentTimeMillis() - time < 7 * 24 * 3600 * 1000) {
                return null;
            }
            // The voice-room provider gets the data JSON as its room title before the remaining
            // snack fields are filled.
            IVoiceroomProvider iVoiceroomProvider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
            iVoiceroomProvider.setRoomTitle(pushSnackEvent.playWithJson);
        }
        if (data.has("button")) {
            pushSnackEvent.button = pushContent.getData().optString("button");
        }
        if (data.has("pushId")) {
            pushSnackEvent.pushId = pushContent.getData().optString("pushId");
        }

        if (data.has("messageId")) {
            pushSnackEvent.messageId = pushContent.getData().optString("messageId");
        }

        if (data.has("text")) {
            pushSnackEvent.text = pushContent.getData().optString("text");
        }
        if (data.has("title")) {
            pushSnackEvent.title = pushContent.getData().optString("title");
        }
        if (data.has("roomId")) {
            pushSnackEvent.roomId = pushContent.getData().optString("roomId");
        }
        // Only the url inside the nested opt object is used; an opt value that is not an object is
        // caught here and the snack is still built without a URL.
        if (data.has("opt")) {
            try {
                JSONObject opt = data.getJSONObject("opt");
                if (opt.has("url")) {
                    pushSnackEvent.url = opt.optString("url");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        if (data.has("titleColor")) {
            pushSnackEvent.titleColor = data.optString("titleColor");
        }

        // Server keys and event fields are named differently for the dark variants (darkTitleColor
        // to titleColorDark and so on), so a rename on either side must be matched here.
        if (data.has("darkTitleColor")) {
            pushSnackEvent.titleColorDark = data.optString("darkTitleColor");
        }

        if (data.has("textColor")) {
            pushSnackEvent.textColor = data.optString("textColor");
        }

        if (data.has("darkTextColor")) {
            pushSnackEvent.textColorDark = data.optString("darkTextColor");
        }
        if (data.has("icon")) {
            pushSnackEvent.icon = data.optString("icon");
        }
        if (data.has("iconDark")) {
            pushSnackEvent.iconDark = data.optString("iconDark");
        }
        if (data.has("needOffline")) {
            pushSnackEvent.needOffline = data.optInt("needOffline");
        }
        if (data.has("imageUrl")) {
            pushSnackEvent.imageUrl = data.optString("imageUrl");
        }
        if (data.has("isDynamic")) {
            pushSnackEvent.isDynamic = data.optInt("isDynamic");
        }
        if (data.has("buttonPosition")) {
            pushSnackEvent.buttonPosition = data.optInt("buttonPosition");
        }
        // showTime becomes the snack's duration as a raw integer.
        if (data.has("showTime")) {
            pushSnackEvent.duration = data.optInt("showTime");
        }
        if (data.has("imageStyle")) {
            pushSnackEvent.imageStyle = data.optInt("imageStyle");
        }
        // sunBackColor maps to the light-mode backColor, and darkBackColor maps to its dark-mode
        // counterpart.
        if (data.has("sunBackColor")) {
            pushSnackEvent.backColor = data.optString("sunBackColor");
        }

        if (data.has("darkBackColor")) {
            pushSnackEvent.backColorDark = data.optString("darkBackColor");
        }
        if (data.has("buttonColor")) {
            pushSnackEvent.buttonColor = data.optString("buttonColor");
        }
        if (data.has("darkButtonColor")) {
            pushSnackEvent.buttonColorDark = data.optString("darkButtonColor");
        }
        return pushSnackEvent;
    }

    /**
     * Second-level routing on the PE code for types 0, 8 and 1011. Most targets go through
     * openUrlIfMain and are dropped when the main activity is not alive; PE_HOME_FEED and code 17
     * navigate regardless. JSONException from missing keys propagates to handleMessage's catch
     * block.
     */
    public final void handlePeJump(PushContent pushContent) throws JSONException {
        int pe = pushContent.getPE();
        WBLogger.Logcat.tag(LOG_TAG).d("pe:" + pe);

        switch (pe) {
            case PE_GAME_HOME:
                openUrlIfMain(GamePageUrls.GAME_PAGE);
                break;
            case PE_FORUM_POST:
                openUrlIfMain(ForumPageUrls.FORUM + "?fid=" + pushContent.getData().optString("fid"));
                break;
            case PE_WEB_OPEN:
                // oT defaults to 0 when missing, which selects the external-browser path.
                int oT = pushContent.getData().optInt("oT");
                //oT为1代表自带Webview打开，其余浏览器打开
                if (oT == 1) {
                    openUrlIfMain(AppPageUrls.WEB_PAGE + "?url=" + Uri.encode(pushContent.getData().getString("url")));
                } else {
                    // The raw url is parsed without encoding and opened with ACTION_VIEW, again
                    // only while the main activity is alive.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(pushContent.getData().getString("url")));
                    startIntentIfMain(i);
                }
                break;
            case PE_PROFILE_UID:
                openUrlIfMain(RealNameUrls.USER_PROFILE + "?uid=" + pushContent.getData().getString("uid"));
                break;
            case PE_PROFILE_OTHER:
                openUrlIfMain(ProfilePageUrls.friendDetail + "?uid=" + pushContent.getData().getString("uid"));
                break;
            case PE_MY_ID:
                // Uses the logged-in user's uid, not one from the push.
                openUrlIfMain(RealNameUrls.BADGE_PAGE_URL + "?uid=" + UserSession.getUid());
                break;
            case PE_INBOX:
                openUrlIfMain(ProfilePageUrls.INBOX + "?inboxType=0");
                break;
            case PE_GAME_CHAT:
                openUrlIfMain(RealNameUrls.CHAT);
                break;
            case PE_MSG_FEED:
                // Asks the main page to switch to the message tab through the action and tab_id
                // query parameters.
                openUrlIfMain(AppPageUrls.MAIN_PAGE + "?action=com.zalvotec.who.JUMP_FEED&tab_id=msg");
                break;
            case PE_TOPIC:
                //话题
                openUrlIfMain(ProfilePageUrls.TOPIC + "?tid=" + pushContent.getData().optString("tid"));
                break;
            // Starts the main page on the game tab whether or not it is already alive, using
            // FLAG_ACTIVITY_NEW_TASK.
            case PE_HOME_FEED:
                RouteNavigator.navigateWithRequestCode(this.context, AppPageUrls.MAIN_PAGE + "?action=com.zalvotec.who.JUMP_FEED&tab_id=game", Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case 12:
                openUrlIfMain(RealNameUrls.PUSH_LIST);
                break;
            // PE 13 is accepted but does nothing.
            case 13:
                break;
            // A stored position URL wins; an empty one falls back to the default position page.
            case 14:
                String positionUrl = UserInfoSPManager.getInstance().getPositionUrl();
                if (!TextUtils.isEmpty(positionUrl)) {
                    openUrlIfMain(UserInfoSPManager.getInstance().getPositionUrl());
                } else {
                    openUrlIfMain(RealNameUrls.DEFAULT_POSITION);
                }
                break;
            case 15:
                openUrlIfMain(ProfilePageUrls.NEARBY_PAGE);
                break;
            // Both type and tabKey are required, because getString throws when either is missing.
            // They are appended unencoded, so a type of 2 with tabKey hot yields
            // select_tab=2&tabKey=hot.
            case 16:
                String tab = pushContent.getData().getString("type");
                String tabKey = pushContent.getData().getString("tabKey");
                openUrlIfMain(AppPageUrls.MAIN_PAGE + "?action=com.zalvotec.who.JUMP_FEED&tab_id=feed&select_tab=" + tab + "&tabKey=" + tabKey);
                break;
            // Opens the push-detail page with this.context and no main-activity check.
            case 17:
                String url = RealNameUrls.PUSH_DETAIL;
                RouteNavigator.navigate(this.context, url);
                break;
            // When the main activity is alive the game type is delivered to it as an in-process
            // event. Otherwise the main page is launched with isPush=true and the game type, so
            // the same value arrives either way. Missing gameInfo or gameType does nothing.
            case 18:
                if (pushContent.getData().has("gameInfo")) {
                    JSONObject gameInfo = pushContent.getData().getJSONObject("gameInfo");
                    if (gameInfo.has("gameType")) {
                        int gameType = gameInfo.getInt("gameType");
                        if (ActivityChecker.getInstance().isActivityAlive("com.zalvotec.who.main.activity.MainActivity")) {
                            ValueHolder valueHolder = new ValueHolder();
                            valueHolder.value = String.valueOf(gameType);
                            AppEventObserveManager.getInstance().notifyIGameRoomIdEventListener(valueHolder);
                        } else {
                            RouteNavigator.navigateWithRequestCode(this.context, AppPageUrls.MAIN_PAGE + "?isPush=true&gameType=" + String.valueOf(gameType), Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    }
                }
                break;
            case 19:
                // A missing type reads as 0; for example type 5 yields gameCenterType=5 on the
                // game-center URL.
                String gameRankType = pushContent.getData().optInt("type") + "";
                String gameRankUrl = new StringBuilder(GamePageUrls.GAME_CENTER).append("?gameCenterType=").append(gameRankType).toString();
                openUrlIfMain(gameRankUrl);
                break;
            default:
                // Any other PE code treats the data as ad parameters and publishes them with the
                // PE code on RxBus for a subscriber to route.
                Advertisement.AdParaValue pushAdv = gson.fromJson(pushContent.getData().toString(), Advertisement.AdParaValue.class);
                RxBus.get().post(new PushEvent(pushAdv, pushContent.getPE()));
                break;
        }
    }

    /**
     * Reports a push as read for the Android platform. The request is asynchronous through the
     * shared schedulers, and all three callbacks are empty, so success, failure and exceptions are
     * ignored.
     */
    public final void markPushRead(String pushId, String messageId) {
        ApiServiceProvider.getInstance().providerPushApiService().readPush(pushId, messageId, "android")
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement array, String msg) {

                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement array) {

                    }

                    @Override
                    public void onException(Throwable ex) {

                    }
                });
    }

    /**
     * Queues a strategy dialog with a timeout built from the ad's scene, id, order, popup type and
     * end time; businessKey must parse as an int, as TYPE_GAME_SHOW ("2013") does. The strategy
     * must be non-null, because getScene is called on it directly; handleStrategyPush checks this
     * first.
     */
    public final void showStrategyDialog(PushWeexADVBean sourceBean, String businessKey) {
        if (sourceBean == null) return;

        GameBean gameBean = null;
        if (sourceBean.getStrategy() != null) {
            gameBean = sourceBean.getStrategy().getGame();
        }

        // The game rule is serialized to JSON and passed along with the dialog, so the dialog side
        // can read the same game rule.
        String json = GsonHolder.getGson().toJson(gameBean);

        PushDialogBean pushDialogBean = new PushDialogBean.Builder().createWithTimeout(sourceBean.getStrategy().getScene(), sourceBean.getAdvId(),
                sourceBean.getOrder(), sourceBean.getPopupType(), Integer.parseInt(businessKey), sourceBean.getEndTimeMs(),
                sourceBean.getUnifyJump(), json);
        PushDialogManager.getInstance().show(pushDialogBean);
    }

    /**
     * Checks the current game and sub-mode, held in PushDialogManager, against the ad's game rule.
     * Type 1 is an allow list and type 2 a deny list; any other type, or a null rule, gives false.
     */
    public final boolean isGameStrategyMatch(GameBean gameBean) {
        if (gameBean == null) return false;

        int gameType = PushDialogManager.getInstance().gameType;
        int subType = PushDialogManager.getInstance().subType;

        switch (gameBean.getType()) {
            // Allow list: an empty list matches nothing. Example: current game 3, sub-mode 7, list
            // entry {gameType 3, ignoreSubTypes 0, subTypes [5, 7]} returns true; sub-mode 4 gives
            // false.
            case 1:
                if (gameBean.getList() == null || gameBean.getList().isEmpty()) return false;

                for (ListBean bean : gameBean.getList()) {
                    if (gameType == bean.getGameType()) {
                        if (bean.getIgnoreSubTypes() == 1) {
                            // 任意子玩法
                            return true;
                        } else {
                            // An entry for the current game with no sub-modes and ignoreSubTypes
                            // not 1 returns false at once, without checking later entries.
                            if (bean.getSubTypes() == null || bean.getSubTypes().isEmpty()) return false;

                            for (Integer type : bean.getSubTypes()) {
                                if (subType == type.intValue()) {
                                    return true;
                                }
                            }
                        }
                    }
                }

                break;
            // Deny list: an empty list allows everything. The same entry as above with sub-mode 7
            // returns false, while sub-mode 4 or another game type reaches the final true.
            case 2:
                if (gameBean.getList() == null || gameBean.getList().isEmpty()) return true;

                for (ListBean bean : gameBean.getList()) {
                    if (gameType == bean.getGameType()) {
                        if (bean.getIgnoreSubTypes() == 1) {
                            // 任意子玩法
                            return false;
                        } else {
                            // An entry for the current game with no sub-modes listed returns true
                            // at once, so later entries are not consulted.
                            if (bean.getSubTypes() == null || bean.getSubTypes().isEmpty()) return true;

                            for (Integer type : bean.getSubTypes()) {
                                if (subType == type.intValue()) {
                                    return false;
                                }
                            }
                        }
                    }
                }
                return true;
        }

        return false;

    }

    /**
     * Reports an advSend tracking event only when a context exists, then opens the ad URL on the
     * top activity; with no top activity the event may be reported but nothing opens.
     */
    public final void showAdvPopup(String url, String advId) {
        if (context != null) {
            HashMap<String, Object> dicProperties = new HashMap<>();
            dicProperties.put("advType", "adv_weex");
            dicProperties.put("adv_id", advId);
            dicProperties.put("result", "pop-up");
            TrackEventReporter.reportEvent("advSend", dicProperties);
        }

        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            RouteNavigator.navigate(activity, url);
        }
    }

    /**
     * Handles type 2007 ad pushes. Drops them when an ad is already flagged as shown, or when the
     * body, its unifyJump or its strategy is missing. Otherwise it shows the popup according to
     * the strategy's scene and the current game status. Exceptions are logged here and never reach
     * handleMessage's fallback.
     */
    public final void handleWeexAdvPush(JSONObject data) {
        if (data == null) {
            WBLogger.Logcat.tag(LOG_TAG).e("body is null");
            return;
        }

        // The flag lives in GameStateManager; the constructor clears it, and this method only
        // reads it.
        if (GameStateManager.getInstance().isAdvWeexShow()) {
            WBLogger.Logcat.tag(LOG_TAG).d("AdvWeexIsShow abort");
            return;
        }

        try {
            WeexADVBean pushContent = gson.fromJson(data.toString(), WeexADVBean.class);
            if (pushContent == null) {
                WBLogger.Logcat.tag(LOG_TAG).e("json to object:null");
                return;
            }
            String url = pushContent.getUnifyJump();
            if (TextUtils.isEmpty(url)) {
                WBLogger.Logcat.tag(LOG_TAG).e("unifyJump is empty");
                return;
            }
            StrategyBean strategyBean = pushContent.getStrategy();
            if (strategyBean == null) {
                WBLogger.Logcat.tag(LOG_TAG).e("strategy is null");
                return;
            }

            int status = GameStateManager.getInstance().getGameStatus();
            // Scene 0 always shows. Scene 1 shows only when the game status is not 1 and
            // isGameStrategyMatch passes. Scene 2 shows only when the status is 1. Any other scene
            // shows nothing.
            switch (strategyBean.getScene()) {
                case 0:
                    showAdvPopup(url, pushContent.getId());
                    break;
                case 1:
                    if (status != 1 && isGameStrategyMatch(strategyBean.getGame())) {
                        showAdvPopup(url, pushContent.getId());
                    }
                    break;
                case 2:
                    if (status == 1) {
                        showAdvPopup(url, pushContent.getId());
                    }
                    break;
            }

        } catch (Exception ex) {
            WBLogger.Logcat.tag(LOG_TAG).e(ex);
        }
    }

    /**
     * Handles type 2013 strategy pushes, with the same null and empty checks as handleWeexAdvPush,
     * then queues a dialog through showStrategyDialog. Exceptions are logged and not rethrown.
     */
    public final void handleStrategyPush(JSONObject data) {
        if (data == null) {
            WBLogger.Logcat.tag(LOG_TAG).e("body is null");
            return;
        }
        try {
            PushWeexADVBean pushContent = gson.fromJson(data.toString(), PushWeexADVBean.class);
            if (pushContent == null) {
                WBLogger.Logcat.tag(LOG_TAG).e("json to object:null");
                return;
            }
            String url = pushContent.getUnifyJump();
            if (TextUtils.isEmpty(url)) {
                WBLogger.Logcat.tag(LOG_TAG).e("unifyJump is empty");
                return;
            }

            // 通知权限已开启时不再弹出通知权限引导
            if (pushContent.getAdvId().equals("b_notificationPermission_out_200108")
                    || pushContent.getAdvId().equals("b_notificationPermission_in_200108")) {
                if (NotificationPermissionChecker.isNotificationEnabled(context)) {
                    return;
                }
            }

            StrategyBean strategyBean = pushContent.getStrategy();
            if (strategyBean == null) {
                WBLogger.Logcat.tag(LOG_TAG).e("strategy is null");
                return;
            }
            // Scene 2 shows only when the game status is 1. Scenes 0, 1 and 3 to 6 show
            // unconditionally, without the game rule check used for scene 1 in handleWeexAdvPush,
            // and other scenes show nothing.
            int status = GameStateManager.getInstance().getGameStatus();

            switch (strategyBean.getScene()) {
                case 0:
                    showStrategyDialog(pushContent, TYPE_GAME_SHOW);
                    break;
                case 1:
                    showStrategyDialog(pushContent, TYPE_GAME_SHOW);
                    break;
                case 2:
                    if (status == 1) {
                        showStrategyDialog(pushContent, TYPE_GAME_SHOW);
                    }
                    break;
                case 3:
                    showStrategyDialog(pushContent, TYPE_GAME_SHOW);
                    break;
                case 4:
                    showStrategyDialog(pushContent, TYPE_GAME_SHOW);
                    break;
                case 5:
                    showStrategyDialog(pushContent, TYPE_GAME_SHOW);
                    break;
                case 6:
                    showStrategyDialog(pushContent, TYPE_GAME_SHOW);
                    break;
            }

        } catch (Exception ex) {
            WBLogger.Logcat.tag(LOG_TAG).e(ex);
        }
    }

    /**
     * Navigation is skipped silently when the main activity is not alive. FLAG_ACTIVITY_NEW_TASK
     * lets the handler's context, which need not be an Activity, start the page.
     */
    public final void openUrlIfMain(String url) {
        if (ActivityChecker.getInstance().isActivityAlive("com.zalvotec.who.main.activity.MainActivity")) {
            RouteNavigator.navigateWithRequestCode(context, url, Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    /**
     * Same main-activity condition as openUrlIfMain, for intents that are not app routes, such as
     * the external-browser view.
     */
    public final void startIntentIfMain(Intent i) {
        if (ActivityChecker.getInstance().isActivityAlive("com.zalvotec.who.main.activity.MainActivity")) {
            // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK, which
            // Android requires when starting an activity from a non-Activity context.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
