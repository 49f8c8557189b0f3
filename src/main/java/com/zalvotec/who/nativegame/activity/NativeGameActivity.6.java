package com.zalvotec.who.nativegame.activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.protocol.mqtt.service.MqttSendUtils;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.game.dialog.PlayGameSettingDialog;
import com.zalvotec.common.psm.msgpanel.InputType;
import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.file.WBStoragePhotoAlbumManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.who.nativegame.bean.GameLikeConfig;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.fragment.dialog.NativeGameChoiceWordDialogFragment;
import com.zalvotec.who.nativegame.nativegame.ginterface.OnResendImage;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;
import java.util.ArrayList;
import java.util.List;

import unnamed.ChatClient;
import unnamed.RouteNavigator;
import unnamed.RustLogger;
import unnamed.TimeUtils;
import unnamed.FontScaleUtils;
import unnamed.MenuPopupWindow;
import unnamed.GameEventListener;
import unnamed.GameEventListener2;
import unnamed.MqttCallback;
import unnamed.PermissionCallback2;
import unnamed.ClassRetainedMarker;
import unnamed.GameStateListener2;
import unnamed.GameActivityListener;
import unnamed.UserSession;
import unnamed.GameChatListener;
import unnamed.DensityUtils;
import unnamed.CountDownTimer2;
import unnamed.ImageUrlUtil;
import unnamed.ViewSizeUtils;
import unnamed.GameStatReporter;
import unnamed.ShareReportUtil;
import unnamed.DialogCallback2;
import unnamed.ToastUtil2;
import unnamed.StringUtils6;
import unnamed.GameLifecycleListener2;

@ClassRetainedMarker
@Route(path = "/nativegame/enter")
public class NativeGameActivity extends NativeGameKeyboardActivity implements GameActivityListener, NativeGameWatchUsersView.WatchUserActionListener, GameEventListener, DialogFragmentCallback, GameEventListener2, GameChatListener, GameLifecycleListener2, GameStateListener2, DialogCallback2, EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.IMusicEventListener, EventInterfaceContract.ITimeLimitEventListener, EventInterfaceContract.IGameInviteEventListener, EventInterfaceContract.IFollowEventListener, EventInterfaceContract.IChooseImgListener, OnResendImage {

    private CountDownTimer2 bonusTimber;

    private ChatClient channel;

    private int uploadTimes;

    private int currentStatue = 0;

    private ImageView paintFrameIv;

    private TextView tvTime;

    private TextView tvPaintId;

    //是否自己画过
    public boolean isSelfDescrobe = false;

    //是否自己在玩
    public boolean isSelfPlaying = false;

    //是否作画者
    public boolean selfIsDraw = false;

    //当前游戏id
    private String gameTypeId = "101";

    private V2GameConfig v2GameConfig;

    //区分上传时候的用途,0:单纯上传    1：上传后分享    2:上传后保存
    private int getPaintIdPurpose;

    private String roomId;

    NativeGameRoomInfo roomInfo;

    private NativeGameAction.Egg mEgg;

    private RelativeLayout savePaintLayout;

    private String savedPaintFileName;

    private ImageView iv;

    private Bitmap screenShotImg;

    private MenuPopupWindow menuPopupWindow;

    private ImageView nativeMenuIv;

    private String subMessageReceiverTopic;

    private String levelAwardJumpURL;

    private String paintUserId;

    private boolean isKeyboardVisible;

    FragmentManager fragmentManager;

    NativeGameChoiceWordDialogFragment nativeGameChoiceWordDialogFragment;

    private NativeGameSendPanel sendPanel;

    private InputPanelStatus inputPanelStatus = new InputPanelStatus();

    //提示文字
    private TextView tvGuessGuide;

    private PlayGameSettingDialog.Builder commonBuilder;

    /**
     * 游戏热度配置
     */
    public GameLikeConfig gameLikeConfig;

    private void onClick(View v) {
        int i = v.getId();
        // getPaintIdPurpose records which flow follows the paint id request: 1 for the save button
        // and 2 for share.
        if (i == com.zalvotec.who.nativegame.R.id.paint_save_iv) {
            getPaintIdPurpose = 1;
            sendRequestPaintId();

        } else if (i == com.zalvotec.who.nativegame.R.id.paint_share_iv) {
            getPaintIdPurpose = 2;
            sendRequestPaintId();

        } else if (i == com.zalvotec.who.nativegame.R.id.native_menu) {
            // The popup is built once. Position 0 opens the settings dialog and position 1 shows
            // loading and sends the report command.
            if (menuPopupWindow == null) {
                menuPopupWindow = new MenuPopupWindow(this, 1, new MenuPopupWindow.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        menuPopupWindow.dismiss();
                        if (position == 0) {
                            commonBuilder = PlayGameSettingDialog.newBuilder(NativeGameActivity.this, getSupportFragmentManager())
                                    .setRoomVip(isVip(NativeGameActivity.this))
                                    .setFullscreen(isOwner(NativeGameActivity.this))
                                    .setGameType(getGameTypeId2(NativeGameActivity.this))
                                    .setFollower(isFollower(NativeGameActivity.this))
                                    .setRoomId(getRoomId(NativeGameActivity.this))
                                    //是否为情景游戏
                                    .setRoomRule(!isStory())
                                    //房间sub_type
                                    .setGameSubType(getGameSubType())
                                    .setQuit(false);
                            // Operation entries are added only when the room info exists and its
                            // official menu is valid.
                            if (getDataRoomInfo(NativeGameActivity.this) != null && RoomInfo.OfficialRoomMenu.Companion.isValid(getDataRoomInfo(NativeGameActivity.this).showOfficialRoomMenu)) {
                                //房间菜单，接入运营活动
                                commonBuilder.setOperateTitle(getDataRoomInfo(NativeGameActivity.this).showOfficialRoomMenu.title)
                                        .setOperateOptUrl(getDataRoomInfo(NativeGameActivity.this).showOfficialRoomMenu.url);
                            }

                            commonBuilder.show();

                            if (isPaint()) {
                                GameStatReporter.reportGameUserClick(NativeGameActivity.this, "game_room", "right_setting", getV2GameConfig(NativeGameActivity.this).gameConf.gameTypeId
                                        , getV2GameConfig(NativeGameActivity.this).roomInfo.roomId, "");
                            }

                        } else if (position == 1) {
                            // Loading is shown before the report command.
                            showLoading();
                            doSendReportCmd(NativeGameActivity.this);
                        }
                    }
                });
            }
            // Dropdown anchored on the menu icon, shifted 5dp left and 6dp down and aligned to the
            // end edge.
            menuPopupWindow.showAsDropDown(nativeMenuIv, -DensityUtils.dip2px(this, 5f), DensityUtils.dip2px(this, 6f), Gravity.END);
        } else if (i == com.zalvotec.who.nativegame.R.id.send_age) {
            throwEggCmd(mEgg, "1");
        } else if (i == com.zalvotec.who.nativegame.R.id.witch_peoples) {
            toggleWatchLayout();
        } else if (i == com.zalvotec.who.nativegame.R.id.native_back) {
            backOut();
        } else if (i == com.zalvotec.who.nativegame.R.id.level_award) {
            // Nothing is reported or opened when the jump URL is empty.
            if (StringUtils6.isNotEmpty(levelAwardJumpURL)) {
                GameStatReporter.reportLevelAwardClick(this, gameTypeId);
                RouteNavigator.navigate(this, levelAwardJumpURL);
            }
        }
    }

    private void onKeyboardChanged(boolean isVisible, int height) {
        // Input panel state is only adjusted for users not currently playing.
        if (!isSelfPlaying) {
            //判断是否是语音,是否是语音的描述状态，用来判定输入框的输入状态
            if (isGuessVoice()) {
                // Before stage 2, or at stage 6, observers get voice type 0 and others get 7. In
                // later stages only the user who has described gets 7.
                if (this.currentStatue < 2 || this.currentStatue == 6) {
                    if (roomInfo.observerList.contains(UserSession.getUid())) {
                        inputPanelStatus.setVoiceGameType(0);
                    } else {
                        if (isGuessVoice()) {
                            inputPanelStatus.setVoiceGameType(7);
                        }
                    }
                } else {
                    if (isGuessVoice()) {
                        if (isSelfDescrobe) {
                            inputPanelStatus.setVoiceGameType(7);
                        } else {
                            inputPanelStatus.setVoiceGameType(0);
                        }
                    }
                }
            }
            // Height 0 means the keyboard closed. The panel is hidden unless it is showing the
            // smiley or plugin panel, which itself takes the keyboard's place.
            if (height == 0) {
                if (inputPanelStatus.getUiType() == 1 &&
                        (inputPanelStatus.getClickId() == com.zalvotec.business.base.R.id.open_smiley
                                || inputPanelStatus.getClickId() == com.zalvotec.who.nativegame.R.id.open_plugins)) {
                    return;
                } else {
                    sendPanel.showInputPanel(false, inputPanelStatus);
                }
            }
            insertHintText();
        }
    }

    public static int getUploadTimes(NativeGameActivity act) {
        return act.uploadTimes;
    }

    private void publishPhoto(final String localPath, final String paintId, final String userId) {
        // An empty path does nothing, so the loading view shown by the caller is not dismissed
        // here.
        if (!TextUtils.isEmpty(localPath)) {

            ImageUrlUtil.upload(localPath, new ImageUrlUtil.UploadCallback() {

                @Override
                public void success(String finalUrl) {
                    dismissLoading();
                    if (selfIsDraw) {
                        setIsSaved(NativeGameActivity.this, true);
                    }

                    String url = ImageUrlUtil.getImageUrl(finalUrl);
                    //分享
                    if (getPaintIdPurpose(NativeGameActivity.this) == 1) {
                        shareToFeed(paintId, url, userId);
                    }

                    //保存作画信息
                    else if (getPaintIdPurpose(NativeGameActivity.this) == 2) {
                        FileUtils.deleteFile(localPath);
                        sendSaveDraw(paintId, url);

                    } else if (getPaintIdPurpose(NativeGameActivity.this) == 3) {
                        FileUtils.deleteFile(localPath);
                        sendSaveDraw(paintId, url);
                    }
                    setSavedPaintFileName(NativeGameActivity.this, "");
                }

                @Override
                public void fail(ResponseInfo info) {
                    setUploadTimes(NativeGameActivity.this, getUploadTimes(NativeGameActivity.this) + 1);
                    if (getUploadTimes(NativeGameActivity.this) >= 2) {
                        dismissLoading();
                        ToastUtil2.show("上传图片失败");
                    } else {
                        doPublishPhoto(NativeGameActivity.this, localPath, paintId, userId);
                    }
                }
            });
        }
    }

    public static V2GameConfig getV2GameConfig(NativeGameActivity activity) {
        return activity.v2GameConfig;
    }

    public static void setBonusTimber(NativeGameActivity activity, CountDownTimer2 timber) {
        activity.bonusTimber = timber;
    }

    private void registerKeyBoardChangeListener() {
        if (getWindow() == null) {
            return;
        }
        View rootView = getWindow().getDecorView();
        // Reset so the first inset pass compares against a hidden keyboard.
        isKeyboardVisible = false;

        // Keyboard visibility is derived from the IME bottom inset being greater than 0. The
        // change handler only runs on a visible/hidden transition, not on every inset pass.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
                boolean wasVisible = isKeyboardVisible(NativeGameActivity.this);
                setKeyboardVisible(NativeGameActivity.this, imeInsets.bottom > 0);

                if (wasVisible != isKeyboardVisible(NativeGameActivity.this)) {
                    doKeyboardChanged(NativeGameActivity.this, isKeyboardVisible(NativeGameActivity.this), imeInsets.bottom);
                }

                // Insets are returned unconsumed, so child views still receive them.
                return insets;
            }
        });
    }

    /**
     * The channel is only unsubscribed and closed when its session differs from the shared "chat"
     * channel key, so a shared client is left open.
     */
    private void releaseRustMqtt() {
        if (channel != null) {
            String chatClientId = RMqttManager.getInstance().getChannelKey("chat");
            RustLogger.d("===>[Rust] Class=NGA releaseRustMqtt chatClientId = " + chatClientId + " , clientHandle = " + channel.getSessionId());
            if (!TextUtils.equals(chatClientId, channel.getSessionId())) {
                if (!TextUtils.isEmpty(subMessageReceiverTopic)) {
                    channel.unsubscribe(subMessageReceiverTopic, channelMsgObserver);
                }
                channel.close();
            }
        }
    }

    public static void setCommonBuilder(NativeGameActivity activity, PlayGameSettingDialog.Builder commonBuilder) {
        activity.commonBuilder = commonBuilder;
    }

    private void savePainting(final String paintId, boolean isSelfSave) {
        int where = 750;
        int height = 1056;
        if (FontScaleUtils.isLargeScreen()) {
            int width = DensityUtils.getScreenWidth(this);
            where = 1600;
            // On a large screen narrower than 1600, the width becomes the screen width and the
            // height keeps the 0.709 ratio. For example, width 1200 gives height 1692 and content
            // width 1040 (0.8667 of the width), so the frame view is 1181x1323 and the image view
            // 1040x1040.
            if (width < 1600) {
                where = DensityUtils.getScreenWidth(this);
                height = (int) (where / 0.7092198581560284);
                int contentWidth = (int) (where * 0.8666667f);
                float contentSize = contentWidth;
                ViewSizeUtils.setViewSize(paintFrameIv, this, (int) (contentSize / 0.88f), (int) (contentSize / 0.78571427f));
                ViewSizeUtils.setViewSize(iv, this, contentWidth, contentWidth);
            } else {
                height = 2256;
            }
        }

        // The layout is never attached for this capture, so it must be measured and laid out by
        // hand before the screenshot. Without this it would have zero size.
        savePaintLayout.measure(View
                        .MeasureSpec.makeMeasureSpec(where, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec
                        .EXACTLY));
        savePaintLayout.layout(0, 0, where, height);
        setScreenShot();


        // The file name is only generated when none is stored, so a retry or second purpose reuses
        // the same file. publishPhoto's success handler clears it afterwards.
        if (StringUtils6.isEmpty(savedPaintFileName)) {
            savedPaintFileName = UserSession.getUid() + "-" + System.currentTimeMillis();
            // Only purpose 1 from a non-self save writes to the photo album. Every other case
            // writes a private PNG under the photo directory for upload.
            if (!isSelfSave && getPaintIdPurpose == 1) {
                WBStoragePhotoAlbumManager.savePNGToPhotoAlbum(screenShotImg, savedPaintFileName);
            } else {
                //如果是分享和上传，保存在本地，不存在相册
                WBStoragePhotoAlbumManager.getPNGBitmapFile(screenShotImg, savedPaintFileName + ".png");
            }
        }

        // A self save stops after writing the file. Otherwise the PNG is uploaded from the photo
        // dir path built with the same name.
        if (!isSelfSave) {
            String path = WBStoragePhotoAlbumManager.getPhotoDirPath() + savedPaintFileName + ".png";
            publishPhoto(path, paintId, paintUserId);
        }
    }

    private void savePaintingWithFrame(final String paintId, String finalFrameUrl) {
        ImageLoader.loadBitmapIntoViewTarget(this, finalFrameUrl, new ScreenshotTarget(this, paintFrameIv, paintId));
    }

    private void saveToAlbum(String paintId, String useTime, String finalFrameUrl) {
        setPaintingInfo(paintId, useTime);
        // With a frame URL the frame bitmap loads first and the capture happens in the target.
        // Otherwise the painting is captured directly.
        if (!TextUtils.isEmpty(finalFrameUrl)) {
            savePaintingWithFrame(paintId, finalFrameUrl);
        } else {
            savePainting(paintId, false);
        }
    }

    /**
     * Commands are dropped, and only logged, when the config or its MQTT config is missing.
     */
    private void sendMqttPtMessage(String cmd, String content, V2GameConfig data, MqttCallback callback) {
        if (v2GameConfig != null && v2GameConfig.mqttConf != null) {
            String gameTopic = RoomUtils.getGameTopic(
                    v2GameConfig.mqttConf.topic);
            RustLogger.d("===>[Rust] Class=NGA sendMqttPtMessage topic = " + gameTopic + ", cmd = " + cmd + ", gameTopicCrossRust");
            MqttSendUtils.sendMqttPtMessageMix(gameTopic,
                    cmd,
                    content,
                    data,
                    callback
            );
        } else {
            RustLogger.d("===>[Rust] Class=NGA sendMqttPtMessage GameConfig Null cmd = " + cmd);
        }
    }

    private void sendReportCmd() {
        if (v2GameConfig != null) {
            sendMqttPtMessage("reportUrl",
                    RoomUtils.reportUrl(roomId, true),
                    v2GameConfig,
                    null);
        }
    }

    private void setNewerGuideInfo(CharSequence guide, int textPosition, int viewPosition) {
        tvGuessGuide.setPadding(20, 0, 20, 6);
        // Because && binds tighter than ||, this reads as (spannable and position 1) or position
        // 2. Both get the 64dp height, and position 2 also moves the padding to the top.
        if (guide instanceof SpannableStringBuilder && viewPosition == 1 || viewPosition == 2) {
            tvGuessGuide.getLayoutParams().height = DensityUtils.dip2px(this, 64);
            if (viewPosition == 2) {
                tvGuessGuide.setPadding(20, 6, 20, 0);
            }
        } else {
            tvGuessGuide.getLayoutParams().height = DensityUtils.dip2px(this, 44);
        }
        tvGuessGuide.setText(guide);

        if (textPosition == 1) {
            tvGuessGuide.setBackground(getResources().getDrawable(com.zalvotec.who.nativegame.R.drawable.native_game_newer_guide_bg_up));
        } else if (textPosition == 2) {
            tvGuessGuide.setBackground(getResources().getDrawable(com.zalvotec.who.nativegame.R.drawable.native_game_newer_guide_bg_down));
        }
    }

    private void setPaintingInfo(String paintId, String useTime) {
        uploadTimes = 0;
        if (TextUtils.isEmpty(useTime)) {
            tvTime.setText("用时: 0秒");
        } else {
            try {
                // useTime is in seconds and is converted to milliseconds. A non-numeric value is
                // caught and leaves the previous text in place.
                long useTimeLong = (Integer.parseInt(useTime) * 1000);
                tvTime.setText("用时: " + TimeUtils.formatDurationFull(useTimeLong));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // An empty paint id hides the id line instead of showing a bare label.
        if(TextUtils.isEmpty(paintId)) {
            tvPaintId.setVisibility(View.GONE);
        }else {
            tvPaintId.setVisibility(View.VISIBLE);
            tvPaintId.setText(getResources().getString(com.zalvotec.who.nativegame.R.string.str_paint_id) + ": " + paintId);
        }
    }

    private void setVoiceGameSendPanelRecord() {
        sendPanel.setEnableKeybord(0);
        sendPanel.setInputType(InputType.TEXT);
        sendPanel.setIsVoiceMode(false);
    }

    /**
     * Platform codes 1, 2 and 4 map to channel names, and any other code reports an empty channel.
     * This reads v2GameConfig.roomInfo without a null check.
     */
    private void shareAnalyze(WBShareModel model) {
        String channel = null;
        switch (model.getSharePlatform()) {
            case 1:
                channel = "wx-moments";
                break;
            case 2:
                channel = "wx-friend";
                break;
            case 4:
                channel = "qq-friend";
                break;
            default:
                channel = "";
                break;
        }
        GameStatReporter.reportShare(this, "ingame", channel, "url", "", gameTypeId, "" + v2GameConfig.roomInfo.subType);
    }

    /**
     * A null model is ignored with no toast. An empty message falls back to the default failure
     * text.
     */
    private void shareFail(WBShareModel model, String msg) {
        if (model == null) {
            return;
        }
        ToastUtil2.show(TextUtils.isEmpty(msg) ? "分享失败" : msg);
        ShareReportUtil.reportShareResult(model, "", 11, false);
    }

    private void showExternalStoragePermissionDialog() {

        List<PermissionGroup> data = new ArrayList();
        data.add(new PermissionGroup(com.zalvotec.sdk.permission.R.drawable.icon_permission_storage,
                getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_storage),
                getResources().getString(com.zalvotec.business.base.R.string.str_permission_storage_savepaints_desc)));

        // Loading is dismissed on both the result callback and the cancel path, so it never stays
        // on screen after the dialog.
        PermissionGuard.requestPermissionsOpenSettings(this, data, new PermissionGuard.PermissionCallback() {
            @Override
            public void callback() {
                dismissLoading();
            }
        }, new PermissionCallback2.Listener() {
            @Override
            public void onCancel(PermissionCallback2 dialogFragment) {
                dismissLoading();
            }
        });
    }

    /**
     * The choice-word fragment is created once and reused. It is only committed when not already
     * added and the manager is alive, and state loss is allowed because this can run after
     * onSaveInstanceState.
     */
    private void showGuessChoiceWord(NativeGameAction.NativeGameStage detail) {
        hidePanitUserPanelFragment();
        if (nativeGameChoiceWordDialogFragment == null) {
            nativeGameChoiceWordDialogFragment = new NativeGameChoiceWordDialogFragment();
            nativeGameChoiceWordDialogFragment.setListener(this);
        }
        //添加选词UI
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("words", detail.words);
        bundle.putString("price", detail.priceV1);
        if (!nativeGameChoiceWordDialogFragment.isAdded() && !fragmentManager.isDestroyed()) {
            nativeGameChoiceWordDialogFragment.setArguments(bundle);
            transaction.replace(com.zalvotec.who.nativegame.R.id.guess_select_word, nativeGameChoiceWordDialogFragment, "nativeGameChoiceWordDialogFragment");
            transaction.commitAllowingStateLoss();
        }

        // A one-shot lifecycle callback waits for the fragment's view to have real height, then
        // triggers guide step 2. It removes both the layout listener and itself so repeated calls
        // do not stack triggers.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
                super.onFragmentResumed(fragmentManager, fragment);
                if ("nativeGameChoiceWordDialogFragment".equals(fragment.getTag())) {
                    fragment.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (fragment != null && fragment.getView() != null && fragment.getView().getHeight() > 0) {
                                triggerNewerGuideStep(NativeGameActivity.this, 2);
                                fragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
                    NativeGameActivity.this.fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);
    }

    //新手引导：按自己座位的准备状态显示对应的引导步骤
    private void showGuidePopuWindowForNewer() {
        // Guide steps apply only in guess games once the room info and like config exist. Watchers
        // have steps 0 and 1 dismissed first.
        if (isGuess() && roomInfo != null && gameLikeConfig != null) {
            initKeyBoardChangedListener();
            if (isSelfWatcher()) {
                dismissNewerGuideByStep(0);
                dismissNewerGuideByStep(1);
            }
            ArrayList<NativeGameRoomInfo.NativeGamePostion> positions = roomInfo.positions;
            if (positions != null) {
                // The first seat belonging to the current user picks the step: 1 when prepared,
                // otherwise 0. A user with no seat gets no step.
                for (NativeGameRoomInfo.NativeGamePostion position : positions) {
                    if (UserInfoSPManager.getInstance().isCurrentUser(position.uid)) {
                        showNewerGuideByStep(position.prepared ? 1 : 0);
                        return;
                    }
                }
            }
        }
    }
}
