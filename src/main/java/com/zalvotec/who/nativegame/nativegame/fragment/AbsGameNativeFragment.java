/*
 * Base fragment for native game screens. In onCreate it builds the presenter from the
 * "native_game_config" argument and registers that presenter to observe fragment lifecycle events
 * in the parent manager. It forwards chat input (text, voice) to the presenter, and drives shared
 * managers for the gift panel, the rose dialog, the keyboard and voice. Inviting first asks the
 * server for a jump URL; if that request fails, a share dialog offers four share models, and the
 * chosen one goes through onShare to a friend picker, the room-fans picker, or a share request
 * whose link or watermarked image ends in shareToSns. Teardown through onDestroy or releaseData
 * runs onBack, which clears stored game info, releases the gift manager and nulls the presenter.
 * Subclasses supply the presenter, layout, theme, input status and red-package cleanup.
 */
package com.zalvotec.who.nativegame.nativegame.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonElement;
import com.zalvotec.common.activity.CommonSelectUserActivity;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.base.fragment.dialog.SendFlowerFragment;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.game.bean.ShareEntity;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.core.share.ShareLauncher;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.nativegame.GameNativeDataCenter;
import com.zalvotec.who.nativegame.nativegame.GameNativeFragmentLifecycleCallback;
import com.zalvotec.who.nativegame.nativegame.event.EventActivityResult;
import com.zalvotec.who.nativegame.nativegame.ginterface.TouchEventDispatcher;
import com.zalvotec.who.nativegame.nativegame.model.SendRoseBean;
import com.zalvotec.who.nativegame.nativegame.presenter.AbsGameNativePresenter;
import com.zalvotec.who.nativegame.nativegame.view.IGameNativeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import unnamed.DefaultJumpNavigator;
import unnamed.AppInfoSpManager;
import unnamed.RtcAudioManager;
import unnamed.ActivityUtils;
import unnamed.ChatActionCallback;
import unnamed.TrackEventReporter;
import unnamed.FragmentRegistry;
import unnamed.GameStatReporter;
import unnamed.HttpResultCallback;
import unnamed.MusicEvent;
import unnamed.FeatureSwitch;
import permissions.dispatcher.PermissionUtils;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.SendPanelCallback;
import unnamed.ServiceHelper;
import unnamed.ShareLauncherListener;
import unnamed.ShareReportUtil;
import unnamed.AppToastUtil;
import unnamed.UserSession;

/**
 * 原生游戏页面的 fragment 基类。
 * T : 游戏具体实现时使用的 presenter。
 */
public abstract class AbsGameNativeFragment<T extends AbsGameNativePresenter> extends BaseFragment implements IGameNativeView, DialogFragmentCallback,
        TouchEventDispatcher, ChatActionCallback, SendPanelCallback {

    private static final float SHARE_IMAGE_PIVOT_X_PERCENT = 0.5f;
    private static final float SHARE_IMAGE_PIVOT_Y_PERCENT = 0.7f;
    /**
     * Created in onCreate from the config argument and set to null in onBack; most methods here
     * dereference it directly, so they are only usable between those two points.
     */
    T presenter;
    View view;
    /**
     * The activity's android.R.id.content container, not this fragment's own inflated view; it is
     * filled in onCreateView and returned by getRootView.
     */
    ViewGroup rootView;
    private GameNativeFragmentLifecycleCallback gameNativeFragmentLifecycleCallback;

    /**
     * Not assigned in this class; openGiftPanel, closeGiftPanel and closeGiftPanelWithCheck do
     * nothing while it is null.
     */
    GiftPanelManager giftManager;

    /**
     * Last model picked in the share dialog, set by onShare and passed on by inviteRoomFans to the
     * room-user picker.
     */
    WBShareModel shareModel;
    /**
     * Set through setFollower; it decides whether inviteRoomFans opens the picker or a notice
     * dialog, and it is sent as a 0/1 flag in the invite-URL request.
     */
    private boolean isFollower;
    /**
     * One status object is handed to the send panel in initSendPanel and changed in place by
     * applyNormalInputStatus, so the panel and this fragment share the same state.
     */
    InputPanelStatus inputPanelStatus = new InputPanelStatus();//输入框状态

    /**
     * Raised by the send panel's second voice-permission callback; onRestart retries showVoice
     * once and then clears it.
     */
    private boolean isJumpPermissionSettingPage;

    /**
     * True only for a non-null fragment that is currently added to its host.
     */
    public boolean fragmentAlive(Fragment fragment) {
        return fragment != null && fragment.isAdded();
    }

    /**
     * 初始化共享box payload 内使用的bean
     */
    private void createShareContent(WBShareModel model, ShareEntity entity) {
        // The server's content type decides the layout: type 8 keeps path, text, HD image, user
        // name and default URL, and any other type is rebuilt as type 4 with only thumb, URL text,
        // title and URL.
        WBShareModel.ShareContent shareContent = entity.shareInfo.getContent();

        if ( entity.shareInfo.getContentType() != 8 ) {

            model.setContent(new WBShareModel.ShareContent.ContentBuilder()
                    .withContentType(4)
                    .withThumbImage(shareContent.getThumbImage())
                    .withUrlText(shareContent.getUrlText())
                    .withTitle(shareContent.getTitle())
                    .withUrl(shareContent.getUrl())
                    .build());
        } else {
            model.setContent(new WBShareModel.ShareContent.ContentBuilder()
                    .withContentType(8)
                    .withPath(shareContent.getPath())
                    .withThumbImage(shareContent.getThumbImage())
                    .withText(shareContent.getText())
                    .withHdImage(shareContent.getHdImage())
                    .withUserName(shareContent.getUserName())
                    .withTitle(shareContent.getTitle())
                    .withDefaultUrl(shareContent.getDefaultUrl())
                    .build());
        }
        // The content is set first because shareToSns hands this same model to ShareLauncher.
        shareToSns(model);
    }

    /**
     * Used by the invite-image path: wraps the finished bitmap as content type 1 and shares it at
     * once.
     */
    private void createShareContent(WBShareModel model, Bitmap bitmap) {
        model.setContent(new WBShareModel.ShareContent.ContentBuilder()
                .withContentType(1)
                .withBitmap(bitmap)
                .build());
        shareToSns(model);
    }

    // 供同包的分享图片回调使用
    public static void callCreateShareContentWithBitmap(AbsGameNativeFragment fragment, WBShareModel model, Bitmap bitmap) {
        fragment.createShareContent(model, bitmap);
    }


    /**
     * 展现共享box
     */
    private void createShareDialog() {
        // Four models with platform values 11, 100, 2 and 4, added in that order and shown with a
        // span count of 4.
        ArrayList<WBShareModel> dataList = new ArrayList<>();
        WBShareModel enterFriendModel = new WBShareModel();
        enterFriendModel.setSharePlatform(11);
        dataList.add(enterFriendModel);
        WBShareModel fansModel = new WBShareModel();
        fansModel.setSharePlatform(100);
        dataList.add(fansModel);
        WBShareModel wxShareModel = new WBShareModel();
        wxShareModel.setSharePlatform(2);
        dataList.add(wxShareModel);
        WBShareModel qqShareModel = new WBShareModel();
        qqShareModel.setSharePlatform(4);
        dataList.add(qqShareModel);
        new ShareLauncher(dataList).setSpanCount(4).setSource("").setListener(new ShareLauncherListener() {
            @Override
            public boolean onInterceptorShare(@NonNull WBShareModel shareModel) {
                // Every tap is tracked before routing; onShare returns true for the four listed
                // platforms and false for any other.
                shareClickAnalyze(shareModel.getSharePlatform());
                return onShare(shareModel);
            }

            @Override
            public void onShareCancel(@Nullable WBShareModel shareModel, @NonNull String erroMsg) {

                // A cancel that carries no model neither shows a toast nor reports.
                if ( shareModel == null ) return;
                AppToastUtil.show("分享失败");
                ShareReportUtil.reportShareResult(shareModel, "", 8, false);
            }

            @Override
            public void onShareFail(@NonNull WBShareModel model, int code, @NonNull String erroMsg) {

                // Code -1 on platform 2 or 4 passes with no toast and no report; any other failure
                // shows the server message (or a default text when it is empty) and reports a
                // failed share.
                if ( code == -1 && (model.getSharePlatform() == 2 || model.getSharePlatform() == 4) ) {
                } else {
                    AppToastUtil.show(TextUtils.isEmpty(erroMsg) ? "分享失败" : erroMsg);
                    ShareReportUtil.reportShareResult(model, "", 8, false);
                }

            }

            @Override
            public void onShareSuccess(@NonNull WBShareModel shareModel) {
                AppToastUtil.showSuccess("分享成功");
                ShareReportUtil.reportShareResult(shareModel, "", 8, true);
            }
        }).showDialogFromFragment(this);
    }

    private List<GiftReceiverInfo> getAllPlayers() {
        List<UserInfo> allPlayers = presenter.getAllPlayers();
        List<GiftReceiverInfo> allPlayerGiftInfos = new ArrayList<>();
        for (UserInfo userInfo : allPlayers) {
            allPlayerGiftInfos.add(getGiftUserInfoBean(userInfo));
        }
        return allPlayerGiftInfos;
    }

    @NonNull
    private GiftReceiverInfo getGiftUserInfoBean(UserInfo userInfo) {
        GiftReceiverInfo giftUser = new GiftReceiverInfo();
        giftUser.setAvatarUrl(userInfo.avatarUrl);
        giftUser.setHeadDressList(userInfo.headDressList);
        giftUser.setToMemberLevel(userInfo.memberLevel);
        giftUser.setUid(userInfo.uid);
        giftUser.setName(userInfo.name);
        return giftUser;
    }

    /**
     * 展示邀请入口，请求失败时展示共享box
     */
    @Override
    public void showInviteUI() {
        // Needs both a presenter and a loaded game config; otherwise no request is made.
        if (presenter == null || presenter.getGameNativeDataCenter().getV2GameConfig() == null)
            return;
        GameNativeDataCenter dataCenter = presenter.getGameNativeDataCenter();
        // Flags are sent as 0/1 values: owner state, a fixed 0, follower state and the feature
        // switch.
        mCompositeSubscription.add(ServiceHelper.getGameCenterApi().inGameInviteJumpUrl(2,
                dataCenter.roomId(),
                dataCenter.gameType(),
                String.valueOf(dataCenter.gameSubType()),
                presenter.isOwner() ? 1 : 0, 0,
                isFollower ? 1 : 0,
                FeatureSwitch.isEnabled() ? 1 : 0)
                .compose(SchedulerProvider2.ioToMain())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement countSettlementDataModel, String msg) {

                        // Reads jumpUrl from the response object; navigation and the click report
                        // only happen when the URL is non-empty and the activity is still alive.
                        String webUrl = countSettlementDataModel.getAsJsonObject().get("jumpUrl").getAsString();
                        if (!TextUtils.isEmpty(webUrl) && ActivityUtils.isActivityAlive(getActivity())) {
                            RouteNavigator.navigateBasic(getActivity(), webUrl, DefaultJumpNavigator.getRouteOptions());
                            // Integer.parseInt requires gameType to be a numeric string here.
                            GameStatReporter.reportGameClick(getActivity(), "game_room", "invite", Integer.parseInt(dataCenter.gameType()), String.valueOf(dataCenter.gameSubType()), dataCenter.roomId());
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg, JsonElement jsonElement) {
                        // The share dialog is shown from this fragment's child fragment manager,
                        // so the fallback runs only while that manager and the game config still
                        // exist.
                        if (getChildFragmentManager().isDestroyed() || presenter.getGameNativeDataCenter().getV2GameConfig() == null) {
                            return;
                        }
                        createShareDialog();
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                        // Same fallback as onFail, after printing the stack trace.
                        if (getChildFragmentManager().isDestroyed() || presenter.getGameNativeDataCenter().getV2GameConfig() == null) {
                            return;
                        }
                        createShareDialog();
                    }
                }));
    }

    private void applyNormalInputStatus(NativeGameSendPanel nativeGameSendPanel) {
        // Marks the chat edit box as the clicked item in the shared status before the panel shows
        // its input.
        inputPanelStatus.setClickId(R.id.edit_chat);
        nativeGameSendPanel.showUpInputPanel(inputPanelStatus);
    }

    public void closeGiftPanelWithCheck() {
        // A gift switch of 0 blocks the close, the same switch that stops openGiftPanel.
        if (UserInfoSPManager.getInstance().getGiftSwitch() != 0 && giftManager != null) {
            giftManager.closePanel();
        }
    }

    public T getPresenter() {
        return presenter;
    }

    /**
     * 初始化Presenter
     */
    public abstract T initPresenter(V2GameConfig v2GameConfig);

    /**
     * 初始化输入状态
     */
    public abstract void inputStatus(InputPanelStatus inputPanelStatus);

    /**
     * 注销红包
     */
    public abstract void unRegisterRedPackage();

    /**
     * Null panels are skipped. The panel gets this fragment's child fragment manager, the current
     * uid, a fixed source value 9999 and the shared input status. The game config must already
     * hold gameConf.inputBoxConfig, because chatItems is read from it without checks.
     */
    public void initSendPanel(NativeGameSendPanel sendPanel) {
        if (sendPanel != null) {
            sendPanel.setFm(getChildFragmentManager());
            sendPanel.setSourceInfo(UserSession.getUid(), 9999, inputPanelStatus);
            sendPanel.setNormalInputClickListener(() -> applyNormalInputStatus(sendPanel));
            sendPanel.addPluginFragments();
            // Granted permission leads straight to showVoice; the other callback only records that
            // the user went to the settings page, so onRestart can retry later.
            sendPanel.setVoicePermissionListener(this::showVoice, () -> isJumpPermissionSettingPage = true);
            sendPanel.setSpMetaData(presenter.getGameNativeDataCenter().getV2GameConfig().gameConf.inputBoxConfig.chatItems);
        }
    }

    @Override
    public void initInputSendPanelStyle() {
        if (presenter != null)
            presenter.initInputSendPanelStyle();
    }

    public abstract void configTheme();

    /**
     * 初始化礼物相关
     */
    public void initGiftView() {

    }

    public void initAvatarView() {
    }

    /**
     * Status 4 sends a MusicEvent of type 2 and any other status sends type 1; both carry source 1
     * and go out through AppEventObserveManager.
     */
    public void musicOperation(int inputPanelStatus) {
        if (inputPanelStatus == 4) {
            MusicEvent musicEvent = new MusicEvent(2);
            musicEvent.source = 1;
            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
        } else {
            MusicEvent musicEvent = new MusicEvent(1);
            musicEvent.source = 1;
            AppEventObserveManager.getInstance().notifyMusicEventListenerListener(musicEvent);
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns the host activity instead of the fragment's own context, so it is null whenever
        // the fragment is not attached.
        return super.getActivity();
    }


    @Override
    public FragmentManager getFragmentManagerChild() {
        return getChildFragmentManager();
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a V2GameConfig under "native_game_config"; getArguments is used
        // without a null check.
        V2GameConfig v2GameConfig = (V2GameConfig) getArguments().getSerializable("native_game_config");
        presenter = initPresenter(v2GameConfig);
        gameNativeFragmentLifecycleCallback = new GameNativeFragmentLifecycleCallback();
        // The presenter observes the lifecycle of every fragment in the parent manager; the false
        // flag leaves out fragments nested inside them. unregisterLifecycle removes this
        // registration.
        gameNativeFragmentLifecycleCallback.setiFragmentAllLifeCycleObserver(presenter);
        getFragmentManager().registerFragmentLifecycleCallbacks(gameNativeFragmentLifecycleCallback, false);
        FragmentRegistry.register(this);
        // Paired with exitGame in onBack.
        GameInviteTeamManager.INSTANCE.joinGame();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; rootView is looked up from the activity
        // here, so getRootView returns null before this runs.
        view = inflater.inflate(layoutResID(), container, false);
        rootView = (ViewGroup) getActivity().findViewById(android.R.id.content);
        return view;
    }

    public abstract int layoutResID();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // configTheme runs only after the view exists, so subclasses can look up views in it.
        configTheme();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onBack();
    }

    /**
     * Stored game, room, config, team and extra values are cleared unless the host is a
     * BaseActivity that reports it was killed by the system, in which case they stay stored. After
     * that the gift manager is released, the presenter dropped, red packages unregistered and the
     * invite team told the game ended. releaseData also runs this method, and onDestroy runs it
     * afterwards.
     */
    private void onBack() {
        if (getActivity() instanceof BaseActivity) {
            if (!((BaseActivity) getActivity()).isKillBySystem()) {
                UserInfoSPManager.getInstance().setLastGameInfo(null);
                UserInfoSPManager.getInstance().setCurrentRoom(null, null);
                UserInfoSPManager.getInstance().setLastGameConfig(null);
                UserInfoSPManager.getInstance().setCurrentTeamId(null);
                UserInfoSPManager.getInstance().setGameExtra(null);
            }
        } else {
            UserInfoSPManager.getInstance().setLastGameInfo(null);
            UserInfoSPManager.getInstance().setCurrentRoom(null, null);
            UserInfoSPManager.getInstance().setLastGameConfig(null);
            UserInfoSPManager.getInstance().setCurrentTeamId(null);
            UserInfoSPManager.getInstance().setGameExtra(null);
        }
        if (giftManager != null) {
            giftManager.release();
        }

        // From here on only the null-checked forwards (sendVoice, sendText,
        // initInputSendPanelStyle) still work.
        presenter = null;
        unRegisterRedPackage();
        GameInviteTeamManager.INSTANCE.exitGame();
    }

    private boolean onShare(WBShareModel model) {
        // Stored before routing so that inviteRoomFans can pass the same model to its picker.
        shareModel = model;

        switch ( model.getSharePlatform() ) {
            case 2:
            case 4: {
                try {
                    // Any exception thrown while building the request is printed, and the platform
                    // still counts as handled.
                    share(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 11:
                // Opens the friend-select route for result with request code 9057, the same code
                // inviteRoomFans uses.
                ARouter.getInstance().build("/selectfriend/gameinvite")
                        .withSerializable("share_model", model)
                        .navigation(getActivity(), 9057);
                break;
            case 100:
                inviteRoomFans();
                break;
            default:
                return false;
        }

        return true;
    }

    private void share(WBShareModel model) throws JSONException {
        String roomId = presenter.getGameNativeDataCenter().roomId();
        // Share URL type 0 fetches an invite image for the game type and shares it as a bitmap
        // through InviteImageCallback. Any other type fetches a ShareEntity built from these
        // params and shares its content as a link.
        if (UserInfoSPManager.getInstance().getShareUrlType() == 0) {
            mCompositeSubscription.add(ServiceHelper.getGameCenterApi().getGameUI(String
                    .valueOf(presenter.getGameNativeDataCenter().getV2GameConfig().roomInfo.gameType))
                    .compose(SchedulerProvider2.ioToMain())
                    .subscribe(new InviteImageCallback(this, model, roomId)));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("view", "joingame");
            params.put("action", "byid");
            params.put("roomId", roomId);
            params.put("gameType", String.valueOf(presenter.getGameNativeDataCenter().gameType()));
            params.put("username", UserInfoSPManager.getInstance().getUsername());
            params.put("avatarUrl", UserInfoSPManager.getInstance().getAvatarUrl());
            params.put("uid", UserSession.getUid());
            // Only platforms 4 and 2 add an inviteType; the map is sent without that key for any
            // other value.
            if ( model.getSharePlatform() == 4 ) {
                params.put("inviteType", "qq-friend");
            } else if ( model.getSharePlatform() == 2 ) {
                params.put("inviteType", "wx-friend");
            }
            mCompositeSubscription.add(ServiceHelper
                    .getGameCenterApi()
                    .getShareUrl(params)
                    .compose(SchedulerProvider2.ioToMain())
                    .subscribe(new HttpResultCallback<ShareEntity>() {
                        @Override
                        public void onSuccess(ShareEntity shareEntity, String msg) {
                            createShareContent(model, shareEntity);
                        }

                        @Override
                        public void onFail(int errCode, String msg, ShareEntity shareEntity) {
                            // Shows the server message, or a default text when it is empty, and
                            // reports a failed share.
                            AppToastUtil.show(TextUtils.isEmpty(msg) ? "分享失败" : msg);
                            ShareReportUtil.reportShareResult(model, "", 8, false);
                        }

                        @Override
                        public void onException(Throwable e) {
                            AppToastUtil.show("分享失败");
                            ShareReportUtil.reportShareResult(model, "", 8, false);
                        }
                    }));
        }
    }


    /**
     * 打点
     */
    private void shareClickAnalyze(int sharePlatform) {
        // Only platforms 2 and 4 are tracked, with the labels wx and QQ; taps on 11 and 100 send
        // no report.
        switch ( sharePlatform ) {
            case 2:
                TrackEventReporter.reportShare(getContext(),
                        "ingame", "wx", "", "",
                        String.valueOf(presenter.getGameNativeDataCenter().getV2GameConfig().roomInfo.gameType), "");
                break;
            case 4:
                TrackEventReporter.reportShare(getContext(),
                        "ingame", "QQ", "", "",
                        String.valueOf(presenter.getGameNativeDataCenter().getV2GameConfig().roomInfo.gameType), "");
                break;
        }
    }

    /**
     * 分享到第三方平台并打点
     */
    private void shareToSns(WBShareModel shareModel) {
        // The launcher runs only while an activity is attached, but the game-invite report below
        // is sent either way.
        if ( getActivity() != null ) {
            new ShareLauncher(shareModel)
                    .setListener(new ShareLauncherListener() {
                        @Override
                        public boolean onInterceptorShare(@NonNull WBShareModel shareModel) {
                            return false;
                        }

                        @Override
                        public void onShareCancel(@Nullable WBShareModel shareModel, @NonNull String erroMsg) {
                            if ( shareModel == null ) return;
                            AppToastUtil.show("分享失败");
                            ShareReportUtil.reportShareResult(shareModel, "", 8, false);
                        }

                        @Override
                        public void onShareFail(@NonNull WBShareModel model, int code, @NonNull String erroMsg) {
                            // Code -1 on platform 2 or 4 passes silently; any other failure shows
                            // the default text and does not use the error message.
                            if ( code == -1 && (model.getSharePlatform() == 2 || model.getSharePlatform() == 4)
                            ) {
                            } else {
                                AppToastUtil.show("分享失败");
                                ShareReportUtil.reportShareResult(model, "", 8, false);
                            }

                        }

                        @Override
                        public void onShareSuccess(@NonNull WBShareModel shareModel) {
                            AppToastUtil.showSuccess("分享成功");
                            ShareReportUtil.reportShareResult(shareModel, "", 8, true);
                        }
                    }).shareFromActivity(getActivity());
        }
        int sharePlatform = shareModel.getSharePlatform();
        // Platform 2 maps to "wx-friend", 4 to "qq-friend" and any other value to an empty label.
        TrackEventReporter.reportShareWithGame("gameInvite", sharePlatform == 2 ? "wx-friend" : sharePlatform == 4 ? "qq-friend" : "",
                "url", "0", String.valueOf(presenter.getGameNativeDataCenter().getV2GameConfig().roomInfo.gameType));
    }

    @Override
    public void playMusic() {

    }

    @Override
    public void sendGiftMessage(GiftBean giftMsg) {
        // Passes the message to the gift manager, then hides the user panel.
        giftManager.receiveMessage(giftMsg);
        hideUserPanel();
    }

    @Override
    public void openGiftPanel(UserInfo userInfo) {
        // Nothing opens when the YouDrawMeGuessHide flag is 1, when the gift switch is 0, or when
        // no gift manager exists.
        if (1 == AppInfoSpManager.getInstance().getYouDrawMeGuessHide() || UserInfoSPManager.getInstance().getGiftSwitch() == 0 || giftManager == null) {
            return;
        }
        GiftPanelArgs args = new GiftPanelArgs();
        int bizType = presenter.getGameNativeDataCenter().bizType();
        // Negative bizType values fall back to 0; for example, -1 becomes 0 and 3 stays 3.
        if ( bizType >= 0 ) {
            args.setBizType(bizType);
        } else {
            args.setBizType(0);
        }
        args.setChannelId(presenter.getGameNativeDataCenter().channelId());
        // Scene type 2, pk id 0, platform 3 and page size 4 are fixed for this screen; the other
        // fields come from the data center and the game config.
        args.setSceneType(2);
        args.setSkinType(presenter.getGameNativeDataCenter().getV2GameConfig().gameConf.inputSkinStyle);
        args.setPkId(0L);
        args.setGameType(presenter.getGameNativeDataCenter().getV2GameConfig().gameConf.gameTypeId);
        args.setSubType(presenter.getGameNativeDataCenter().getV2GameConfig().roomInfo.subType);
        GiftReceiverInfo giftUser = getGiftUserInfoBean(userInfo);
        args.setGiftReceiverInfo(giftUser);
        args.setPlatform(3);
        args.setRoomId(presenter.getGameNativeDataCenter().roomId());
        args.setGiftPanelPageSize(4);
        giftManager.openGiftPanel(args);
    }

    @Override
    public void closeGiftPanel() {
        if (UserInfoSPManager.getInstance().getGiftSwitch() != 0) {
            if (giftManager != null) {
                giftManager.closePanel();
            }
        }
    }

    @Override
    public void unregisterLifecycle() {
        // getFragmentManager returns null once the fragment is detached; in that case nothing is
        // unregistered.
        if (getFragmentManager() != null) {
            getFragmentManager().unregisterFragmentLifecycleCallbacks(gameNativeFragmentLifecycleCallback);
        }
    }

    @Override
    public void sendRose(String uid) {
        // An empty uid does nothing. Any child fragment tagged "dialog" is removed in the same
        // transaction that adds the new SendFlowerFragment, so only one such dialog exists at a
        // time.
        if (!TextUtils.isEmpty(uid)) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            Bundle bundle = new Bundle();
            bundle.putString("uid", uid);
            SendFlowerFragment newFragment = SendFlowerFragment.newInstance(bundle);
            // The dialog reports back through acceptCallback on this fragment.
            newFragment.setCallBack(this);
            // Commits at once, even after the state has been saved.
            ft.add(newFragment, "dialog").commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean sendDanmuText(String content) {
        return false;
    }

    @Override
    public void sendImage(String bigImage, String smallImage, boolean hasNsfw) {

    }

    @Override
    public void sendVoice(String localPath, String meta) {
        // Dropped after onBack has set the presenter to null.
        if (presenter != null) {
            presenter.sendVoice(localPath, meta);
        }
    }

    @Override
    public void sendText(String content, Serializable data) {
        if (presenter != null) {
            presenter.sendText(content, data);
        }
    }

    @Override
    public void sendDice(int diceValue) {

    }

    /**
     * 设置是否关注了房间
     */
    @Override
    public void setFollower(boolean isFollower) {
        this.isFollower = isFollower;
    }

    /**
     * 展示输入的键盘
     */
    @Override
    public void showKeyboard() {
        // toggleSoftInput flips the keyboard state, so a call while the keyboard is open hides it.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏输入的键盘
     */
    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void showVoice() {
        // Only when RECORD_AUDIO is already granted does it set audio mode 1 and unmute local
        // audio; otherwise nothing happens.
        if (PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
            RtcAudioManager.getInstance().setAudioMode(1);
            RtcAudioManager.getInstance().muteLocalAudio(false);

        }
    }

    /**
     * Built from the view's position in its parent (getX/getY, which include translation) and its
     * current size; for example, x 10, y 20 and size 100x50 give (10,20)-(110,70).
     */
    public Rect getViewRect(View view) {
        int x = (int) view.getX();
        int y = (int) view.getY();
        return new Rect(x, y, x + view.getWidth(), y + view.getHeight());
    }

    public boolean isInRectXY(View view, MotionEvent event) {
        // Compares the raw screen coordinates of the touch with that parent-relative rectangle;
        // Rect.contains includes the left and top edges but not the right and bottom ones.
        return getViewRect(view).contains((int) event.getRawX(), (int) event.getRawY());
    }

    /**
     * A null view never counts as touched. The bounds come from the view's on-screen location and
     * its measured size, edges included; for example, a view at (100,200) measuring 50x40 covers x
     * 100..150 and y 200..240, so a touch at (150,240) is inside.
     */
    public boolean isTouchPointInView(View v, MotionEvent ev) {
        if ( v == null ) {
            return false;
        }
        boolean isInner = false;
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + (v.getMeasuredWidth());
        int bottom = top + (v.getMeasuredHeight());

        if ( y >= top && y <= bottom && x >= left && x <= right ) {
            isInner = true;
        } else {
            isInner = false;
        }
        return isInner;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result that reaches this fragment, such as request 9057 from inviteRoomFans, is
        // rebroadcast as an EventActivityResult to listeners registered with
        // AppEventObserveManager.
        super.onActivityResult(requestCode, resultCode, data);
        EventActivityResult result = new EventActivityResult();
        result.requestCode = requestCode;
        result.resultCode = resultCode;
        result.data = data;
        AppEventObserveManager.getInstance().notifyIEventActivityResultListener(result);
    }

    @Override
    public void cancelCallback() {

    }

    public void onRestart() {
        // Retries showVoice only after a trip to the permission settings page, and clears the flag
        // either way, so one trip leads to one retry.
        if (isJumpPermissionSettingPage) showVoice();
        isJumpPermissionSettingPage = false;
    }

    @Override
    public void confirmPasteText(@NonNull String text) {

    }

    @Override
    public void acceptCallback(final String code, String title, Bundle bundle) {
        // The dialog's code is used as the rose amount, and an empty code does nothing. The uid is
        // read from the bundle under the same key sendRose used. The SendRoseBean is broadcast
        // before the keyboard and gift panel close.
        if (TextUtils.isEmpty(code)) return;
        String uid = bundle.getString("uid");
        SendRoseBean sendRoseBean = new SendRoseBean();
        sendRoseBean.setAmount(code);
        sendRoseBean.setUid(uid);
        AppEventObserveManager.getInstance().notifyISendRoseBeanListener(sendRoseBean);
        closeKeyBoard();
        closeGiftPanel();
    }

    @Override
    public void releaseData() {
        // Runs the same teardown as onDestroy.
        onBack();
    }

    private void inviteRoomFans() {
        // Followers open the room-user picker with the room id and the stored share model under
        // request code 9057; anyone else gets a dialog that says only fans can invite people in
        // the room and that they can follow the room from the settings in the top-right corner.
        if (isFollower) {
            Intent intent = new Intent(getContext(), CommonSelectUserActivity.class);
            intent.putExtra("roomId", presenter.getGameNativeDataCenter().roomId());
            intent.putExtra("share_model", shareModel);
            startActivityForResult(intent, 9057);
        } else {
            new AlertDialog.Builder(getContext())
                    .setTitle("只有粉丝才能邀请同房好友")
                    .setMessage("你可以点击右上角设置-关注房间")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

}
