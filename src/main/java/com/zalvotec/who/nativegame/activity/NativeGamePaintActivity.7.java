package com.zalvotec.who.nativegame.activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.dialog.PaintGameStyleDialog;
import com.zalvotec.common.psm.game.dialog.PlayGameSettingDialog;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.danmu.WBDanmakuView;
import com.zalvotec.core.danmu.bean.DanmuConfig;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.hybrid.view.activity.BrowserNSPActivity;
import com.zalvotec.core.hybrid.view.activity.BrowserSPActivity;
import com.zalvotec.core.hybrid.view.dialog.NewWebViewFragmentDialog;
import com.zalvotec.core.hybrid.view.dialog.WebViewFragmentDialog;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.adapter.NativeGamePaintChatAdapter;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameGuessResult;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.bean.PaintPackageBean;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.bean.UserCreateCard;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintPrepareFragment;
import com.zalvotec.who.nativegame.fragment.NativeGamePaintSelectFragment;
import com.zalvotec.who.nativegame.fragment.NativePaintAnswerFragment;
import com.zalvotec.who.nativegame.fragment.dialog.PaintResultDialogFragment;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;
import com.zalvotec.who.nativegame.manager.SoundPoolManager;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGamePaintPlayerView;
import com.zalvotec.who.nativegame.widget.NativeGamePaintSendPanel;
import com.zalvotec.who.nativegame.widget.NativeGamePaintWatcherView;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import unnamed.DensityUtils;
import unnamed.DismissListenerRegistry;
import unnamed.EventReporter2;
import unnamed.GameActionListener2;
import unnamed.GameActivityListener;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.GameLifecycleListener2;
import unnamed.GameStateListener2;
import com.zalvotec.common.util.WeakHandler;
import unnamed.AppInfoSpManager;
import unnamed.ClassRetainedMarker;
import unnamed.CustomAlertDialog;
import unnamed.MqttCommand;
import unnamed.PermissionGuideWindow;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SystemBarUtil;
import unnamed.TimeFormatUtil;
import unnamed.ToastUtil2;
import unnamed.ViewClickBinder;

@ClassRetainedMarker //你画我猜
@Route(path = "/nativegame/paint", name = "你画我猜")
public class NativeGamePaintActivity extends BaseNativeGameActivity implements GameActivityListener,
        NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback,
        GameEventListener2, GameActionListener2, GameLifecycleListener2, GameStateListener2,
        EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener,
        EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener,
        EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener,
        OnResendImage, DismissListenerRegistry.DismissListener, EventInterfaceContract.OnPaintPackageListener,
        EventInterfaceContract.OnNewShareCompResultListener {

    private LinearLayout llWatcher;// 观众区域
    private ImageView ivWatcher;// 围观群众标志
    private ImageView ivWatcherTip;
    private ImageView ivShopTip;
    private ImageView ivShop;
    private NativeGamePaintWatcherView nativeGamePaintWatcherView;

    NativeGamePaintPlayerView[] players;

    private PlayGameSettingDialog.Builder settingDialog;

    private NativeGameRoomInfo roomInfo;
    private String roomId;
    private boolean isOwner;
    private boolean isSaved;
    private boolean isVip;
    private boolean isFollower;
    private boolean joiningChannel;
    private String paintId;
    public boolean selfIsWatch;
    private V2GameConfig v2GameConfig;
    private HashMap<String, UserInfo> userInfoMap = new HashMap<>();

    private WeakHandler paintPackageHandler;
    private View paintPackageLayout;
    private ImageView paintPackageCloseIv;

    private NativeGamePaintSendPanel sendPanel;
    private GiftPanelManager giftManager;

    private TextView tvRoomId;
    private ImageView ivMenu;
    private ImageView ivBack;
    private SVGAPlayerImageView svgaRoot;
    private NativePaintAnswerFragment nativePaintAnswerFragment;

    private boolean isMusicBtnCanClick = true;
    private WBDanmakuView wbDanmakuView;//弹幕view
    private SoundPoolManager mSoundPoolManager;//音效处理
    private PermissionGuideWindow permissionsWindow;
    private boolean isJumpPermissionSettingPage;

    private FrameLayout flContent;
    public NativeGamePaintFragment nativeGamePaintFragment;
    private NativeGamePaintSelectFragment nativeGamePaintSelectFragment;
    private NativeGamePaintPrepareFragment nativeGamePaintPrepareFragment;

    /**
     * Swaps the single content fragment: any prepare, select or paint fragment already shown is
     * removed and its field nulled first, so at most one of the three is attached at a time and
     * the fields never point at a removed fragment.
     */
    private void showContentFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (null != nativeGamePaintPrepareFragment) {
            fragmentTransaction.remove(nativeGamePaintPrepareFragment);
            nativeGamePaintPrepareFragment = null;
        }
        if (null != nativeGamePaintSelectFragment) {
            fragmentTransaction.remove(nativeGamePaintSelectFragment);
            nativeGamePaintSelectFragment = null;
        }
        if (null != nativeGamePaintFragment) {
            fragmentTransaction.remove(nativeGamePaintFragment);
            nativeGamePaintFragment = null;
        }

        // The paint fragment goes into the guess container; prepare and select fragments go into
        // the general content container. Any other fragment type is still added to the content
        // container but is not held in a field, so the next swap cannot remove it.
        if (fragment instanceof NativeGamePaintFragment) {
            nativeGamePaintFragment = (NativeGamePaintFragment) fragment;
            fragmentTransaction.add(com.zalvotec.who.nativegame.R.id.fl_guess_content, fragment);
        } else {
            if (fragment instanceof NativeGamePaintPrepareFragment) {
                nativeGamePaintPrepareFragment = (NativeGamePaintPrepareFragment) fragment;
            } else if (fragment instanceof NativeGamePaintSelectFragment) {
                nativeGamePaintSelectFragment = (NativeGamePaintSelectFragment) fragment;
            }
            fragmentTransaction.add(com.zalvotec.who.nativegame.R.id.fl_content, fragment);
        }
        // Commits allowing state loss so a stage change that arrives after the state is saved does
        // not throw; the swap may then be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private String currentDescribeUid;
    private NativeGamePaintChatAdapter groupChatAdapter;
    private PaintTheme paintTheme = PaintThemeManager.getDefaultTheme();


    private void showExternalStoragePermissionDialog() {
        List<PermissionGroup> permissionGroupList = new ArrayList<>();
        permissionGroupList.add(new PermissionGroup(com.zalvotec.sdk.permission.R.drawable.icon_permission_storage,
                getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_storage),
                getResources().getString(com.zalvotec.business.base.R.string.str_permission_storage_savepaints_desc)));
        PermissionGuard.requestPermissionsOpenSettings(this, permissionGroupList, new PermissionGuard.PermissionCallback() {
            @Override
            public void callback() {
                dismissLoading();
            }
        }, permission -> dismissLoading());
    }

    /**
     * Shows the round's answer as a headless fragment. Skipped entirely once the fragment manager
     * is destroyed, so no transaction is started on a dead activity.
     */
    private void showPaintAnswerImage(NativeGameAction.NativeGameStage stage) {
        closeGiftPanel();
        if (!getSupportFragmentManager().isDestroyed()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // Only one answer fragment is kept: the previous one is removed in the same
            // transaction before the new one is added.
            if (null != nativePaintAnswerFragment) {
                fragmentTransaction.remove(nativePaintAnswerFragment);
            }
            nativePaintAnswerFragment = new NativePaintAnswerFragment();
            nativePaintAnswerFragment.setListener(this);
            nativePaintAnswerFragment.setWatchUsersListener(this);
            Bundle bundle = new Bundle();
            bundle.putString("answer", stage.answer);
            bundle.putString("drawFrameUrl", stage.frameIcon);
            bundle.putString("paint_id", paintId);
            bundle.putString("toUid", stage.painter);
            bundle.putInt("suitId", stage.suitId);
            // The painter's user info is only looked up when a painter uid is present; if the uid
            // is not in the user map, a null entry is put in the bundle.
            if (!TextUtils.isEmpty(stage.painter)) {
                bundle.putSerializable("user_info", userInfoMap.get(stage.painter));
            }
            nativePaintAnswerFragment.setArguments(bundle);
            nativePaintAnswerFragment.setLikeState(0);
            // Added without a container or tag, so it can only be found again through this field.
            fragmentTransaction.add(nativePaintAnswerFragment, null);
            fragmentTransaction.commitAllowingStateLoss();
            if (!TextUtils.isEmpty(stage.newUserMsg)) {
                ToastUtil2.show(stage.newUserMsg);
            }
            setHide();
        }
    }

    /**
     * Shows the limited package entry and starts a once-a-second countdown from the bean's
     * remaining time.
     */
    private void showPaintPackageViewInternal(final PaintPackageBean paintPackageBean) {
        paintPackageLayout.setVisibility(View.VISIBLE);
        new EventReporter2.EventBuilder()//限量装扮的按钮曝光
                .setEventName("buttonExposure")
                .gameTypeId("101")
                .pageName("in_game")
                .buttonName("limited_package")
                .moduleName("ziyuanwei")
                .send();

        ViewClickBinder.setOnClick(paintPackageLayout, v1 -> {
            onPaintPackageLayoutClick(paintPackageBean, v1);
        });
        ViewClickBinder.setOnClick(paintPackageCloseIv, v1 -> {
            onPaintPackageCloseClick(v1);
        });

        if (paintPackageHandler == null) {
            paintPackageHandler = new WeakHandler();
        }
        // Clears any countdown already posted, so calling this again restarts from the new bean
        // instead of running two tickers.
        paintPackageHandler.removeCallbacksAndMessages(null);
        paintPackageHandler.post(new Runnable() {
            @Override
            public void run() {
                // Whole seconds left: 4500 ms gives 4. Anything under 1000 ms rounds to 0 and ends
                // the countdown at once.
                long remainTime = paintPackageBean.getRemainTimeMs() / 1000;
                if (remainTime > 0) {
                    getPaintPackageTimeView(NativeGamePaintActivity.this).setText(TimeFormatUtil.formatSeconds(remainTime));
                    // The runnable reposts itself every second until the time runs out, then
                    // releases the package view instead of posting again.
                    getPaintPackageHandler(NativeGamePaintActivity.this).postDelayed(this, 1000L);
                } else {
                    invokeReleasePaintPackageView(NativeGamePaintActivity.this);
                }
            }
        });
    }

    private void showReport(final String nickName, final String uid, final String paintId, final String reportedUid) {
        String content = "您将对 " + nickName + " 进行举报";
        PaintGameStyleDialog.Builder builder = PaintGameStyleDialog
                .createBuilder(this, getSupportFragmentManager())
                .setContent(content)
                .setLeftText("取消")
                .setRightText("举报");
        PaintGameStyleDialog paintGameStyleDialog = (PaintGameStyleDialog) builder.show();
        paintGameStyleDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WBLogger.Local.tag("你画我猜").d("====showReport ====: " + "举报");
                invokeNewReportDrawUser(NativeGamePaintActivity.this, reportedUid, paintId, "GameUserReport-101");
            }
        });
    }

    /**
     * Sets the answer on the player view at the result's seat index, marking it as a tip when that
     * seat's user is the one currently describing. Nothing is shown while room info is null. The
     * seat index must be valid for both the room positions and the players array.
     */
    private void showResult(NativeGameGuessResult nativeGameGuessResult) {
        if (null != roomInfo) {
            UserInfo userInfo = userInfoMap.get(roomInfo.positions.get(nativeGameGuessResult.sid).uid);
            boolean istips = false;
            if (userInfo != null && userInfo.uid.equals(currentDescribeUid)) {
                istips = true;
            }
            players[nativeGameGuessResult.sid].setAnswer(nativeGameGuessResult, istips);
        }
    }

    /**
     * Hides the user panel and gift panel before showing the round result, so they do not stay on
     * top of it.
     */
    private void showResultDialog(NativeGameAction.NativeGameStage stage) {
        hidePaintUserPanelFragment();
        closeGiftPanel();
        if (!getSupportFragmentManager().isDestroyed()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            PaintResultDialogFragment paintResultDialogFragment = new PaintResultDialogFragment();
            paintResultDialogFragment.setGameListener(this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_watch", selfIsWatch);
            bundle.putBoolean("is_paint", true);
            bundle.putSerializable("users", userInfoMap);
            bundle.putSerializable("room_info", roomInfo);
            bundle.putSerializable("game_stage", stage);
            paintResultDialogFragment.setArguments(bundle);
            fragmentTransaction.add(paintResultDialogFragment, "PaintResultDialogFragment");
            // Commits now rather than later, so the result dialog is attached by the time this
            // method returns.
            fragmentTransaction.commitNowAllowingStateLoss();
        }
    }

    private void showRoseDialog(String nickName, final String toUid, final String paintId) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(this, "", nickName);
        customAlertDialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invokeSendRose(NativeGamePaintActivity.this, toUid, paintId);
            }
        });
        customAlertDialog.show();
    }

    private void showVoicePermission() {
        // Returns without doing anything once the activity is no longer alive, so the guide window
        // is never shown on a finishing activity.
        if (!PermissionGuideWindow.Companion.isActivityAlive(this)) {
            return;
        }
        permissionsWindow = new PermissionGuideWindow(this);
        permissionsWindow.showDelayed(this, 8);
    }

    /**
     * Applies the current paint theme to the whole screen: status bar, background, buttons, the
     * watcher area, the content frame, the player views and the chat list.
     */
    private void suitUp() {
        SystemBarUtil.setStatusBarTransparent(this, paintTheme.getD60() == 0);
        // Stops any running animation and clears pending Glide loads on the root view first, so a
        // background from an earlier theme cannot finish loading over the new one.
        svgaRoot.stopAnimation();
        Glide.with(this).clear(svgaRoot);
        Object object = paintTheme.getD38();
        // The theme background can be a Drawable or a File. A file ending up with ".svga" in its
        // path is played as an animation, and any other existing file is loaded as an image. A
        // missing file, or any other object type, leaves the view cleared.
        if (object instanceof Drawable) {
            svgaRoot.setImageDrawable((Drawable) object);
        } else if (object instanceof File) {
            File file = (File) object;
            if (file.exists()) {
                if (file.getAbsolutePath().contains(".svga")) {
                    svgaRoot.startAnimation(file);
                } else {
                    ImageLoader.loadObjectDefault(this, file, svgaRoot);
                }
            }
        }

        ImageLoader.loadObjectDefault(this, paintTheme.getD10(), ivBack);

        tvRoomId.setTextColor(paintTheme.getD1());

        // The watcher area uses one colour when unselected and another when selected, both with
        // the same 1.5dp border and 14.5dp corner radius.
        StateListDrawable stateListDrawable1 = new StateListDrawable();
        GradientDrawable d14GradientDrawable = new GradientDrawable();
        d14GradientDrawable.setColor(paintTheme.getD14());
        d14GradientDrawable.setStroke(DensityUtils.dp2px(this, 1.5f), paintTheme.getD44());
        d14GradientDrawable.setCornerRadius(DensityUtils.dp2px(this, 14.5f));
        stateListDrawable1.addState(new int[]{-android.R.attr.state_selected}, d14GradientDrawable);

        GradientDrawable d15GradientDrawable = new GradientDrawable();
        d15GradientDrawable.setColor(paintTheme.getD15());
        d15GradientDrawable.setStroke(DensityUtils.dp2px(this, 1.5f), paintTheme.getD44());
        d15GradientDrawable.setCornerRadius(DensityUtils.dp2px(this, 14.5f));
        stateListDrawable1.addState(new int[]{android.R.attr.state_selected}, d15GradientDrawable);

        llWatcher.setBackground(stateListDrawable1);

        ImageLoader.loadObjectDefault(this, paintTheme.getD13(), ivWatcher);
        ImageLoader.loadObjectDefault(this, paintTheme.getD12(), ivShop);
        ImageLoader.loadObjectDefault(this, paintTheme.getD61(), ivMenu);

        // Assumes the content frame's background is a GradientDrawable; it is recoloured in place
        // rather than replaced.
        GradientDrawable gradientDrawable = (GradientDrawable) flContent.getBackground();
        gradientDrawable.setStroke(DensityUtils.dp2px(this, 1.5f), paintTheme.getD36());
        gradientDrawable.setColor(paintTheme.getD37());

        nativeGamePaintWatcherView.setPaintTheme(paintTheme);
        for (NativeGamePaintPlayerView playerView : players) {
            playerView.setPaintTheme(paintTheme);
        }

        groupChatAdapter.setTheme(paintTheme);

    }


    private void sync() {
        sendMqttPtMessage("sync", RoomUtils.mqttRoomMessage(roomId), v2GameConfig, null);
    }


    private void throwShitCmd(NativeGameAction.Egg egg, String toUid) {
        if (egg != null) {
            sendMqttPtMessage("egg", RoomUtils.mqttRoomThrowShit(roomId, egg.teaseId, egg.priceId, egg.name, toUid), v2GameConfig, null);
        }
    }

    private UserCreateCard userCreateCard = null;

    /**
     * Dismisses any web view dialog, of either kind, that is showing the created card's animation
     * URL. Does nothing if there is no card or no card info.
     */
    public void closeCardAnimView() {
        if (userCreateCard != null && userCreateCard.cardInfo != null) {
            String dynamicUrl = userCreateCard.cardInfo.dynamicUrl;
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof WebViewFragmentDialog) {
                    WebViewFragmentDialog dialog = (WebViewFragmentDialog) fragment;
                    if (TextUtils.equals(dynamicUrl, dialog.getUrl())) {
                        dialog.dismissAllowingStateLoss();
                    }
                } else if (fragment instanceof NewWebViewFragmentDialog) {
                    NewWebViewFragmentDialog dialog = (NewWebViewFragmentDialog) fragment;
                    if (TextUtils.equals(dynamicUrl, dialog.getUrl())) {
                        dialog.dismissAllowingStateLoss();
                    }
                }
            }
        }
    }


    /**
     * Toggles the watcher list. On collapse, a watching user sees the expand tip and the shop tip
     * is hidden. On expand, the expand tip is hidden and the shop tip is shown again.
     */
    private void toggleWatchLayout() {
        if (nativeGamePaintWatcherView.getVisibility() == View.VISIBLE) {
            nativeGamePaintWatcherView.setVisibility(View.INVISIBLE);
            if (selfIsWatch) {//展开提示
                ivWatcherTip.setVisibility(View.VISIBLE);
                if (ivShopTip.getVisibility() == View.VISIBLE) {
                    ivShopTip.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            nativeGamePaintWatcherView.setVisibility(View.VISIBLE);
            ivWatcherTip.setVisibility(View.INVISIBLE);//收起围观群众里面提示干掉的
            if (ivShopTip.getVisibility() == View.INVISIBLE) {//展开商店，同时展开商店提示
                ivShopTip.setVisibility(View.VISIBLE);
            }
        }
    }

    private void triggerOnUserClick(String pageName, String buttonName, String toUid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        map.put("gameTypeId", "101");
        if (!TextUtils.isEmpty(toUid)) {
            map.put("to_uid", toUid);
        }
        EventReporter2.reportRawClick(map);
    }

    /**
     * The gift panel is closed only when the stored close flag is non-zero.
     */
    public void closeGiftPanelWithCheck() {
        if (UserInfoSPManager.getInstance().getGiftPanelCloseFlag() != 0) {
            if (null != giftManager) {
                giftManager.closePanel();
            }
        }
    }


    @Override
    public void addTime() {

    }

    @Override
    public void cancelCallback() {

    }

    /**
     * A non-empty gift id triggers the money count for the uid in the bound data and resets the
     * send panel. The user panel and gift panel are closed in every case. The bound data must be
     * non-null when a gift id is given.
     */
    @Override
    public void acceptCallback(String giftId, String count, Bundle bindData) {
        if (!TextUtils.isEmpty(giftId)) {
            String uid = bindData.getString("uid");
            getMoneyCount(uid, giftId);
            sendPanel.reset();
        }
        hidePaintUserPanelFragment();
        closeGiftPanel();
    }

    @Override
    public void clearCanvas() {
        if (null != nativeGamePaintFragment) {
            nativeGamePaintFragment.clearCanvas();
        }
    }

    /**
     * Same as adding a friend with the last argument set to 0.
     */
    public void addFriendWithoutDialog(String uid, String source, String sourceContent) {
        addFriendInner(uid, source, sourceContent, 0);
    }

    /**
     * Applies the bullet comment configuration pushed over MQTT to the bullet comment view.
     */
    @MqttCommand(cmd = "barrageClientConf")
    public void barrageConfig(MqttRevMessage mqttRevMessage) {
        DanmuConfig danmuConfig = gson.fromJson(mqttRevMessage.getBodyString(), DanmuConfig.class);
        wbDanmakuView.setDanmuConfig(danmuConfig);
    }

    @Override
    public void changeWord() {
        sendMqttPtMessage("changeWord", RoomUtils.mqttRoomMessage(v2GameConfig.roomInfo.roomId), v2GameConfig, null);
    }

    /**
     * Static setters write private state on the given activity instance.
     */
    public static void setJumpPermissionSettingPage(NativeGamePaintActivity activity, boolean isJumpPermissionSettingPage) {
        activity.isJumpPermissionSettingPage = isJumpPermissionSettingPage;
    }

    public static void setMusicBtnCanClick(NativeGamePaintActivity activity, boolean musicBtnCanClick) {
        activity.isMusicBtnCanClick = musicBtnCanClick;
    }

    public static void setOwner(NativeGamePaintActivity activity, boolean owner) {
        activity.isOwner = owner;
    }

    public static void setSaved(NativeGamePaintActivity activity, boolean saved) {
        activity.isSaved = saved;
    }

    public static void setVip(NativeGamePaintActivity activity, boolean vip) {
        activity.isVip = vip;
    }

    public static void setJoiningChannel(NativeGamePaintActivity activity, boolean joiningChannel) {
        activity.joiningChannel = joiningChannel;
    }

    public static void setSoundPoolManager(NativeGamePaintActivity activity, SoundPoolManager soundPoolManager) {
        activity.mSoundPoolManager = soundPoolManager;
    }


    /**
     * Handles clicks from the settings dialog. The rule button opens the game help page in
     * whichever browser activity matches the stored nsp flag, passing the room id as a web view
     * argument when it is known. The VIP room info button opens the VIP room page with request
     * code 201 and then closes the settings dialog.
     */
    @Override
    public void OnDialogViewClick(View view, Bundle bundle) {
        int viewId = view.getId();
        if (viewId == com.zalvotec.business.base.R.id.rl_rule) {
            if (!TextUtils.isEmpty(roomId)) {
                WebViewArgumentsManager.getInstance().setWebViewArg("roomId", roomId);
            }
            Intent intent = new Intent(this, AppInfoSpManager.getInstance().isNsp() ? BrowserNSPActivity.class : BrowserSPActivity.class);
            intent.putExtra("jmpUrl", v2GameConfig.gameConf.gameHelpUrl);
            if (!TextUtils.isEmpty(v2GameConfig.gameConf.gameHelpTitle))
                intent.putExtra("title", v2GameConfig.gameConf.gameHelpTitle);
            startActivity(intent);
            return;
        }
        if (viewId == com.zalvotec.business.base.R.id.vip_room_info) {//vip房信息
            ARouter.getInstance().build("/vipRoom/enter")
                    .withString("roomId", roomId)
                    .withBoolean("follower", isFollower)
                    .navigation(this, 201);
            if (null != settingDialog) {
                settingDialog.dismiss();
            }
        }
    }

}
