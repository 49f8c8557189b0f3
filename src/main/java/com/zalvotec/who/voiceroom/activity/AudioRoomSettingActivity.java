/*
 * Shows and edits the settings of the current voice room: cover, title, password, seat count,
 * accompaniment and intimacy seats, plus links to the blacklist, manager, host and fans pages.
 * onCreate reads the room ids, seat count and game config from app-wide holders and finishes at
 * once if any is missing. Otherwise it binds click handlers and starts two requests: one fills the
 * form through bindRoomInfo and one fills the follower count. createInfo, set only by
 * bindRoomInfo, is the state most edits read. Until it arrives, the name, password-edit and
 * welcome handlers do nothing, and the password toggle and postRoomUpdate only show a toast.
 * Cover, title and password edits go through postRoomUpdate and change the screen only in its
 * success callback, while seat count, accompaniment and intimacy changes are handed to other room
 * modules.
 */
package com.zalvotec.who.voiceroom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonElement;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.sepcial_role.HostActivity;
import com.zalvotec.who.voiceroom.activity.sepcial_role.RoomManagerActivity;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.VoiceRoomFolloerCountBean;
import com.zalvotec.who.voiceroom.bean.check.CheckTip;
import com.zalvotec.who.voiceroom.fragment.AudioSettingPositionCountFragment;
import com.zalvotec.who.voiceroom.fragment.EditContentDialogFragment;
import com.zalvotec.who.voiceroom.refactor.module.SpecialOperationsKt;

import java.util.HashMap;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppInfoSpManager;
import unnamed.AudioCampHolder;
import unnamed.AudioRoomCloseEvent;
import unnamed.ClickBinder;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.ImageUrlUtil;
import kotlin.Unit;
import unnamed.PaiPaiManager;
import unnamed.PasswordCodec;
import unnamed.PkEventSender;
import unnamed.RoomModeManager;
import unnamed.RoomRole;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;
import unnamed.ToastUtil;
import unnamed.AppToastUtil;
import unnamed.UserInfoHolder;

/**
 * 语音房设置页面
 */
public class AudioRoomSettingActivity extends AudioRoomKeyboardActivity implements EventInterfaceContract.IAudioRoomCloseEventListener {
    /**
     * 房间封面
     */
    public ImageView coverImage;
    /**
     * Click target that opens the image picker; coverImage only displays the chosen picture.
     */
    public RelativeLayout coverLayout;
    /**
     * 房间名称
     */
    public TextView roomNameText;
    /**
     * 房间密码开关
     */
    public ToggleButton passwordToggle;
    /**
     * 房间密码
     */
    public LinearLayout passwordContainer;
    /**
     * Shows the decoded password after a label; it is rewritten by bindRoomInfo and savePassword.
     */
    public TextView passwordText;
    /**
     * 进出房提示消息
     */
    public RelativeLayout welcomeLayout;
    /**
     * 麦位人数
     */
    public RelativeLayout playerLayout;
    /**
     * Shows positionCount followed by the seat suffix, written by bindRoomInfo and
     * onPositionCountResult.
     */
    public TextView playerNumText;
    /**
     * 伴奏音质
     */
    public ToggleButton companyToggle;
    /**
     * 亲密位
     */
    public ToggleButton intimacyToggle;
    /**
     * 黑名单
     */
    public RelativeLayout blackItem;
    /**
     * 房间管理员
     */
    public RelativeLayout manageItem;
    /**
     * 房主管理
     */
    public View hostItem;
    /**
     * 房间粉丝
     */
    public RelativeLayout attentionItem;
    /**
     * Falls back to "0" whenever the follower request fails, throws or returns a null body.
     */
    public TextView attentionNumText;

    /**
     * The whole password row, shown or hidden in bindView from a stored flag, separate from
     * passwordContainer, which the toggle shows or hides.
     */
    public View passwordLayout;

    /*******************************数据*********************************************/
    /**
     * 房间信息
     */
    public AudioCreateInfo createInfo;
    /**
     * 房间ID
     */
    public String roomId;
    /**
     * Copied from AppConfig in onCreate and used to load the room; edits send the ids held in
     * createInfo instead.
     */
    public String roomUid;
    /**
     * Seat count shown on screen and handed to the picker; it starts from AudioCampHolder and
     * changes only when the seat check allows it.
     */
    public int positionCount;
    /**
     * Must be non-null for the activity to stay open; onPositionCountSelected also skips the seat
     * check when it is null.
     */
    public V2GameConfig gameConfig;

    /**
     * Looks up every view from the decor view, so it must run after setContentView in onCreate.
     */
    private void bindView(View view) {
        coverLayout = (RelativeLayout) view.findViewById(R.id.room_cover_layout);
        coverImage = (ImageView) view.findViewById(R.id.room_cover_image);
        roomNameText = (TextView) view.findViewById(R.id.tv_room_name);
        passwordToggle = (ToggleButton) view.findViewById(R.id.password_toggle);
        passwordLayout = view.findViewById(R.id.password_layout);
        passwordContainer = (LinearLayout) view.findViewById(R.id.ll_pass);
        passwordText = (TextView) view.findViewById(R.id.tv_password);
        welcomeLayout = (RelativeLayout) view.findViewById(R.id.rl_welcome);
        playerLayout = (RelativeLayout) view.findViewById(R.id.rl_player);
        playerNumText = (TextView) view.findViewById(R.id.tv_player_num);
        companyToggle = (ToggleButton) view.findViewById(R.id.company_toggle);
        intimacyToggle = (ToggleButton) view.findViewById(R.id.intimacy_toggle);
        blackItem = (RelativeLayout) view.findViewById(R.id.black_item);
        manageItem = (RelativeLayout) view.findViewById(R.id.manage_item);
        hostItem = view.findViewById(R.id.host_item);
        attentionItem = (RelativeLayout) view.findViewById(R.id.attention_item);
        attentionNumText = (TextView) view.findViewById(R.id.tv_attention_num);

        // A getTksHide value of 1 hides the password row; any other value shows it.
        if (AppInfoSpManager.getInstance().getTksHide() == 1) {
            passwordLayout.setVisibility(View.GONE);
        } else {
            passwordLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers the activity for skin changes; onDestroy unregisters it, keeping the pair
     * balanced.
     */
    private void initSkin() {
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarLightIcons(this, true);
    }

    /**
     * Wires each row to its handler. This runs only after onCreate has confirmed the room ids and
     * game config, so the handlers can rely on roomId and roomUid being set.
     */
    private void bindListeners() {
        // Cover clicks use the interval variant with 500L, unlike the other rows.
        ClickBinder.bindClickWithInterval(coverLayout, 500L, (RelativeLayout layout) -> {
            onCoverClick(layout);
        });
        ClickBinder.bindClick(roomNameText, (TextView text) -> {
            onRoomNameClick(text);
        });
        passwordToggle.setOnToggleChanged((boolean on) -> {
            onPasswordToggle(on);
        });
        ClickBinder.bindClick(passwordContainer, (LinearLayout layout) -> {
            onPasswordClick(layout);
        });
        ClickBinder.bindClick(welcomeLayout, (RelativeLayout layout) -> {
            onGreatNotifyClick(layout);
        });
        ClickBinder.bindClick(playerLayout, (RelativeLayout layout) -> {
            onPositionCountClick(layout);
        });
        companyToggle.setOnToggleChanged((boolean on) -> {
            onCompanyToggle(on);
        });
        // In blind-date mode the accompaniment toggle also gets a click handler whose only effect
        // is a hint toast.
        if (RoomModeManager.INSTANCE.isBlindDateMode()) {
            ClickBinder.bindClick(companyToggle, (ToggleButton button) -> {
                onCompanyToggleClick(button);
            });
        }
        intimacyToggle.setOnToggleChanged((boolean on) -> {
            onIntimacyToggle(on);
        });

        // A room with a theme id above 0 shows a hint when the intimacy toggle is clicked;
        // onIntimacyToggle separately turns the toggle back off for any non-zero theme id.
        if (RoomRole.INSTANCE.getThemeId() > 0) {
            ClickBinder.bindClick(intimacyToggle, (ToggleButton button) -> {
                onIntimacyToggleClick(button);
            });
        }

        ClickBinder.bindClick(blackItem, (RelativeLayout layout) -> {
            onBlackItemClick(layout);
        });
        ClickBinder.bindClick(manageItem, (RelativeLayout layout) -> {
            onManageItemClick(layout);
        });
        ClickBinder.bindClick(hostItem, (View view) -> {
            onHostItemClick(view);
        });
        ClickBinder.bindClick(attentionItem, (RelativeLayout layout) -> {
            onAttentionItemClick(layout);
        });
        // In PaiPai mode both toggles get click handlers that only show a toast saying the action
        // is unsupported. These are bound after the blind-date and theme handlers.
        if (PaiPaiManager.getInstance().isPaiPaiMode()) {
            ClickBinder.bindClick(companyToggle, (ToggleButton button) -> {
                AppToastUtil.show("拍拍模式下不支持该操作");
            });
            ClickBinder.bindClick(intimacyToggle, (ToggleButton button) -> {
                AppToastUtil.show("拍拍模式下，不支持开启亲密位");
            });
        }

    }

    /**
     * Sets the toolbar title; onCreate calls it after initializeToolbar.
     */
    private void setActionBar() {
        String titleString = getResources().getString(R.string.audio_setting_title);
        setTitle(titleString);
        setNavigationClickListener(this);
    }

    /**
     * 修改封面
     */
    public void pickCoverImage() {
        // Opens a single-image picker. Album and camera results both go to uploadCover, but only
        // when a non-empty path arrives.
        CyrabexPickerImage.
                withActivity(this).
                setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 1).
                setCropOptions(false, 1, 4).
                setResultListener(new CyrabexPickerImage.ResultListener() {
                    @Override
                    public void onAlbumResult(List<String> pathList) {
                        // Only the first path is used; a null or empty list, or an empty first
                        // path, is ignored without a toast.
                        if (pathList != null && pathList.size() > 0 && !TextUtils.isEmpty(pathList.get(0))) {
                            uploadCover(pathList.get(0));
                        }
                    }

                    @Override
                    public void onCameraResult(String path) {
                        if (!TextUtils.isEmpty(path)) {
                            uploadCover(path);
                        }
                    }
                }).build().start();
    }

    /**
     * 加载房间信息
     */
    public void loadRoomInfo() {
        // Loads the room with roomUid, roomId and a third argument of 1. Failures and exceptions
        // are ignored, so the form stays unfilled and createInfo stays null.
        mCompositeSubscription.add(
                LiveServiceLocator.getLiveService().getLiveRoom(roomUid, roomId, 1)
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(new HttpResultCallback<AudioCreateInfo>() {
                            @Override
                            public void onException(Throwable error) {
                            }

                            @Override
                            public void onFail(int code, String msg, AudioCreateInfo obj) {
                            }

                            @Override
                            public void onSuccess(AudioCreateInfo obj, String message) {
                                bindRoomInfo(obj);
                            }
                        })
        );
    }

    /**
     * Needs the current room in AppConfig because the owner id comes from it rather than from
     * roomUid; without it the count text keeps its layout value.
     */
    public void loadFollowerCount() {
        if (AppConfig.INSTANCE.getCurrentRoom() == null) {
            return;
        }
        mCompositeSubscription.add(
                LiveServiceLocator.getLiveService().getFollowerCount(AppConfig.INSTANCE.getCurrentRoom().owner, roomId)
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(new HttpResultCallback<VoiceRoomFolloerCountBean>() {
                            @Override
                            public void onException(Throwable error) {
                                AudioRoomSettingActivity.this.attentionNumText.setText("0");
                            }

                            @Override
                            public void onFail(int code, String msg, VoiceRoomFolloerCountBean obj) {
                                AudioRoomSettingActivity.this.attentionNumText.setText("0");
                            }

                            @Override
                            public void onSuccess(VoiceRoomFolloerCountBean obj, String message) {
                                if (obj == null) {
                                    AudioRoomSettingActivity.this.attentionNumText.setText("0");
                                    return;
                                }

                                AudioRoomSettingActivity.this.attentionNumText.setText(obj.count + "");
                            }
                        })
        );
    }

    /**
     * Uploads the local file first, then stores a thumbnail URL and a full-size URL, both derived
     * from the returned url. The cover view changes only after the room update succeeds, and it
     * loads the local path, not the uploaded URL, with 8 dp rounded corners.
     */
    public void uploadCover(String path) {
        ImageUrlUtil.upload(path, new ImageUrlUtil.UploadCallback() {
            @Override
            public void success(String url) {
                String imageSmall = ImageUrlUtil.getThumbnailUrl(url);
                String imageLarge = ImageUrlUtil.getImageUrl(url);

                HashMap<String, Object> params = new HashMap<>();
                params.put("coverImageSmall", imageSmall);
                params.put("coverImageLarge", imageLarge);
                postRoomUpdate(params, () ->
                        ImageLoader.loadUrlRoundedWithError(AudioRoomSettingActivity.this, path, coverImage, DensityUtils.dp2px(AudioRoomSettingActivity.this.getApplicationContext(), 8f), 0)
                );

            }

            @Override
            public void fail(ResponseInfo info) {
                // An upload failure shows a toast and never reaches postRoomUpdate, so the room
                // keeps its old cover.
                AppToastUtil.show("配图上传失败!!");
            }
        });
    }

    /**
     * 点击修改封面
     */
    public final void onCoverClick(RelativeLayout view) {
        pickCoverImage();
    }

    /**
     * Writes the new title into createInfo and into the label. It is reached only from the success
     * callback in saveRoomName, and postRoomUpdate has already required createInfo to be loaded.
     */
    public final void updateTitle(String title) {
        createInfo.liveroom.title = title;
        roomNameText.setText(title);
    }

    /**
     * Result of the seat-size check. When check is true but configCheck is false, the change is
     * refused and nothing updates. Any other combination shows and stores the count; for example,
     * count 8 with check false sets positionCount to 8.
     */
    public final Unit onPositionCountResult(int count, Boolean check, Boolean configCheck, CheckTip checkTip) {
        if (check && !configCheck) {
            return null;
        }
        playerNumText.setText(count + "个麦位");
        positionCount = count;
        return null;
    }

    /**
     * Hands the chosen count to the shared seat-size check; positionCount changes only later, in
     * onPositionCountResult.
     */
    public final void onPositionCountSelected(int count) {
        if (gameConfig != null) {
            SpecialOperationsKt.specialCheckBeforeChangePositionSize(count, (check, configCheck, tip) -> onPositionCountResult(count, check, configCheck, tip));
        }
    }

    /**
     * Tan mode and PaiPai mode each block the change with a toast, checked in that order.
     * Otherwise a picker fragment receives the current count as its positionCount argument and is
     * committed with state loss allowed, so a click near onSaveInstanceState does not throw.
     */
    public final void onPositionCountClick(RelativeLayout view) {
        if (RoomModeManager.INSTANCE.isTanMode()) {
            AppToastUtil.show(getResources().getString(R.string.audio_tan_mode_open_tip));
            return;
        }
        if (PaiPaiManager.getInstance().isPaiPaiMode()) {
            AppToastUtil.show(getResources().getString(R.string.auction_setting_toast));
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        AudioSettingPositionCountFragment mAudioSettingPosition2Count = new AudioSettingPositionCountFragment();
        mAudioSettingPosition2Count.setPositionListener((int count) -> {
            onPositionCountSelected(count);
        });
        Bundle bundle = new Bundle();
        bundle.putInt("positionCount", positionCount);
        mAudioSettingPosition2Count.setArguments(bundle);
        transaction.add(mAudioSettingPosition2Count, "audioSettingPositionCountFragment");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Maps the toggle state to 1 or 0 for setCompanyMode.
     */
    public final void onCompanyToggle(boolean on) {
        int value = on ? 1 : 0;
        setCompanyMode(value);
    }

    public final void onCompanyToggleClick(ToggleButton toggle) {
        AppToastUtil.show(getString(R.string.text_blind_open_accompany));
    }

    /**
     * 房间亲密位
     */
    public final void onIntimacyToggle(boolean on) {
        // Any non-zero theme id turns the toggle back off and shows a toast. Otherwise a
        // turnIntimatePosition event is sent with empty params; it carries no on or off value, so
        // the same event goes out in both directions.
        if (RoomRole.INSTANCE.getThemeId() != 0) {
            AppToastUtil.show(getString(R.string.audio_setting_intimacy_theme));
            intimacyToggle.setToggleOff();
            return;
        }
        PkEventSender.INSTANCE.send("turnIntimatePosition", new HashMap<String, Object>(), null);
    }

    public final void onIntimacyToggleClick(ToggleButton toggle) {
        AppToastUtil.show(getString(R.string.audio_setting_intimacy_theme));
    }

    /**
     * The blacklist page gets roomId under the ROOM_ID extra; the manager, host and fans pages get
     * no extras.
     */
    public final void onBlackItemClick(RelativeLayout layout) {
        /**
         * 跳转黑名单页面
         */
        Intent intent = new Intent(AudioRoomSettingActivity.this, AudioBlackListActivity.class);
        intent.putExtra("ROOM_ID", roomId);
        startActivity(intent);
    }

    public final void onManageItemClick(RelativeLayout layout) {
        Intent intent = new Intent(AudioRoomSettingActivity.this, RoomManagerActivity.class);
        startActivity(intent);
    }

    public final void onHostItemClick(View view) {
        Intent intent = new Intent(AudioRoomSettingActivity.this, HostActivity.class);
        startActivity(intent);
    }

    /**
     * Hides the keyboard before finishing, then plays the slide-out-to-bottom animation that
     * mirrors the slide-in in onCreate.
     */
    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    /**
     * An empty name shows a toast and keeps the dialog open. Otherwise the dialog closes before
     * the request is sent, and the title changes only if the server accepts it.
     */
    public final void saveRoomName(BaseDialogFragment mDialog, String s) {
        if (TextUtils.isEmpty(s)) {
            AppToastUtil.show("房间名称不能为空~");
        } else {
            if (null != mDialog) {
                mDialog.dismissAllowingStateLoss();
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("title", s);
            postRoomUpdate(params, () -> {
                updateTitle(s);
            });
        }
    }

    /**
     * 点击进入粉丝
     */
    public final void onAttentionItemClick(RelativeLayout layout) {
        startActivity(new Intent(this, AudioRoomFansActivity.class));
    }

    /**
     * Opens a text editor prefilled with the current title, with input type 1 and a length limit
     * of 10; nothing opens before the room info loads.
     */
    public final void onRoomNameClick(TextView textView) {
        if (createInfo != null && createInfo.liveroom != null) {
            EditContentDialogFragment.EditContentBuilder
                    editDialog = EditContentDialogFragment
                    .newBuilder(AudioRoomSettingActivity.this, getSupportFragmentManager())
                    .setTitleText(getString(R.string.audio_setting_room_name))
                    .setInputHitText(getResources().getString(R.string.audio_room_name_tip));

            editDialog
                    .setInputText(TextUtils.isEmpty(createInfo.liveroom.title) ? "" : createInfo.liveroom.title)
                    .setEnterText(getResources().getString(R.string.audio_setting_save))
                    .setInputType(1)
                    .setLimitLength(10)
                    .setInputListener((BaseDialogFragment mDialog, String s) -> {
                        saveRoomName(mDialog, s);
                    })
                    .show();
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * 设置密码显示
     */
    public final void setPasswordVisible(boolean on) {
        passwordContainer.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    /**
     * 密码开关
     */
    public final void onPasswordToggle(boolean on) {
        // Sends passwordEnable as 1 or 0 together with the encoded current password, so enabling
        // reuses whichever password is shown. The row is shown or hidden only after success, but
        // the tracking event is reported at once, whatever the outcome.
        if (createInfo != null && createInfo.liveroom != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("passwordEnable", on ? 1 : 0);
            params.put("pwd", PasswordCodec.encode(createInfo.liveroom.password));
            postRoomUpdate(params, () -> setPasswordVisible(on));

            if (on) {
                TrackEventReporter.reportInviteGame(this, "open_password_voice", "", "", "", "", "edit_room_list_page");
            } else {
                TrackEventReporter.reportInviteGame(this, "close_password_voice", "", "", "", "", "edit_room_list_page");
            }
        } else {
            ToastUtil.show(getApplicationContext(), "参数错误");
        }

    }

    /**
     * Runs after a successful password update. It updates the label, the in-memory password and an
     * encoded copy in shared preferences, which bindRoomInfo falls back on when the server returns
     * no pwd.
     */
    public final void savePassword(String text) {
        passwordText.setText("密码: " + text);
        createInfo.liveroom.password = text;
        UserInfoSPManager.getInstance().setAudioSettingPassword(PasswordCodec.encode(createInfo.liveroom.password));
    }

    /**
     * Accepts only 1 to 8 digits: 1234 passes, while 12a4 or 123456789 get the format toast. Any
     * valid input closes the dialog, but a password equal to the current one sends no request.
     */
    public final void savePasswordInput(BaseDialogFragment mDialog, String s) {
        if (TextUtils.isEmpty(s)) {
            AppToastUtil.show(getResources().getString(R.string.audio_room_input_password_none));
        } else if (s.matches("[0-9]{1,8}")) {
            if (null != mDialog) {
                mDialog.dismissAllowingStateLoss();
            }

            if (!TextUtils.equals(s, createInfo.liveroom.password)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("pwd", PasswordCodec.encode(s));
                postRoomUpdate(params, () -> savePassword(s));
            }
        } else {
            AppToastUtil.show("密码最长8位数，且只能输入数字");
        }
    }

    /**
     * 点击密码设置
     */
    public final void onPasswordClick(LinearLayout view) {
        // Prefills the current decoded password, with input type 2 and a limit of 8 that matches
        // the regex in savePasswordInput.
        if (createInfo != null && createInfo.liveroom != null) {

            EditContentDialogFragment.EditContentBuilder editDialog = EditContentDialogFragment
                    .newBuilder(AudioRoomSettingActivity.this, getSupportFragmentManager())
                    .setTitleText(getString(R.string.audio_setting_modify_pwd))
                    .setInputHitText(getResources().getString(R.string.audio_room_input_password_hint_str));

            editDialog
                    .setInputText(TextUtils.isEmpty(createInfo.liveroom.password) ? "" : createInfo.liveroom.password)
                    .setEnterText(getResources().getString(R.string.audio_setting_save))
                    .setInputType(2)
                    .setLimitLength(8)
                    .setInputListener((BaseDialogFragment mDialog, String s) -> {
                        savePasswordInput(mDialog, s);
                    })
                    .show();
        }

    }

    /**
     * Closing the room anywhere closes this page too; onCreate registers this listener and
     * onDestroy removes it.
     */
    @Override
    public void notifyAudioRoomCloseEventListener(AudioRoomCloseEvent eventClose) {
        finish();
    }

    /**
     * 进出房提示
     */
    public final void onGreatNotifyClick(RelativeLayout view) {
        // The jump target comes from the loaded room info, so the row does nothing before loading
        // finishes.
        if (createInfo == null) {
            return;
        }
        RouteNavigator.navigate(this, createInfo.greatNotifyJumpUrl);
    }

    /**
     * Plays the same exit animation as finish after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand, com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    /**
     * The enter animation follows super directly, then come the layout, view lookup, skin and
     * toolbar. The close listener is registered before the validity check, so even an early finish
     * is matched by the unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom, com.zalvotec.core.widget.R.anim.basic_base_stand);
        setContentView(R.layout.activity_audio_room_setting_layout);
        bindView(getWindow().getDecorView());
        initSkin();
        initializeToolbar();
        setActionBar();
        AppEventObserveManager.getInstance().registerIAudioRoomCloseEventListener(this);
        roomId = AppConfig.INSTANCE.getRoomId();
        roomUid = AppConfig.INSTANCE.getRoomUid();
        positionCount = AudioCampHolder.INSTANCE.getPositionCount();
        gameConfig = AppConfig.INSTANCE.getGameConfig();
        // Missing room ids or a missing game config end the page at once: no listeners are bound
        // and no request starts.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(roomUid) || gameConfig == null) {
            finish();
        } else {
            bindListeners();
            loadRoomInfo();
            getEmptyManager().setEnabled(true);
            loadFollowerCount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterIAudioRoomCloseEventListener(this);
        SkinManager.getInstance().unregister(this);
    }

    /**
     * Run by postRoomUpdate only after the server accepts an edit; each caller applies its screen
     * change here.
     */
    public interface Callback2 {
        void onComplete();
    }

    /**
     * 绑定信息
     */
    public void bindRoomInfo(AudioCreateInfo info) {
        // A null info or liveroom leaves createInfo as it was, so the edit handlers stay blocked.
        if (info == null || info.liveroom == null) {
            return;
        }
        // From here on, the edit handlers read and write through this object.
        createInfo = info;

        //设置封面
        if (!TextUtils.isEmpty(info.liveroom.coverImageSmall)) {
            ImageLoader.loadUrlRoundedWithError(AudioRoomSettingActivity.this, info.liveroom.coverImageSmall, coverImage,
                    DensityUtils.dp2px(getApplicationContext(), 8f), 0);
        }

        //设置房间名字
        roomNameText.setText(info.liveroom.title);

        //密码
        if (!TextUtils.isEmpty(info.liveroom.pwd)) {
            // The password comes from the server pwd if present, then from the encoded copy saved
            // by savePassword, then from a fixed eight-digit default. The result is stored in
            // liveroom.password for the dialog and for the toggle request.
            info.liveroom.password = PasswordCodec.decode(info.liveroom.pwd);
        } else {
            String sd = UserInfoSPManager.getInstance().getAudioSettingPassword();
            if (!TextUtils.isEmpty(sd)) {
                info.liveroom.password = PasswordCodec.decode(sd);
            } else {
                info.liveroom.password = "00000000";
            }
        }
        passwordText.setText("密码: " + info.liveroom.password);
        //是否开启密码
        if (info.liveroom.passwordEnable == 1) {
            passwordContainer.setVisibility(View.VISIBLE);
            passwordToggle.setToggleOn();
        } else {
            passwordContainer.setVisibility(View.GONE);
            passwordToggle.setToggleOff();
        }

        //麦位数
        playerNumText.setText(positionCount + "个麦位");


        // The accompaniment and intimacy states come from RoomModeManager rather than from the
        // response.
        if (RoomModeManager.INSTANCE.isAccompanyEnabled()) {
            companyToggle.setToggleOn();
        } else {
            companyToggle.setToggleOff();
        }
        if (RoomModeManager.INSTANCE.isIntimacyEnabled()) {
            intimacyToggle.setToggleOn();
        } else {
            intimacyToggle.setToggleOff();
        }
    }

    /**
     * Passes 1 or 0 to the shared accompaniment check with a null callback, so this page gets no
     * result back.
     */
    public void setCompanyMode(int company) {
        SpecialOperationsKt.specialCheckBeforeTurnAccompanyPosition(company, null);
    }

    /**
     * Every room edit goes through here. roomId and roomUid come from the loaded createInfo, not
     * from the activity fields. They are added first and then overwritten by any same-named keys
     * in params. If the room info has not loaded yet, nothing is sent and only a toast is shown.
     * The callback runs only on success, so the UI never changes for an edit the server rejected.
     * On a failed response the server message is toasted, and an exception shows a generic toast.
     */
    public void postRoomUpdate(HashMap<String, Object> params, Callback2 callback) {
        if (createInfo != null && createInfo.liveroom != null && params != null) {
            HashMap<String, Object> newParams = new HashMap<>();
            newParams.put("roomId", createInfo.liveroom.roomId);
            newParams.put("roomUid", createInfo.liveroom.roomUid);
            newParams.putAll(params);
            mCompositeSubscription.add(LiveServiceLocator.getLiveService().updateLiveRoom(newParams)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onFail(int code, String msg, JsonElement obj) {
                            AppToastUtil.show(msg);
                        }

                        @Override
                        public void onSuccess(JsonElement obj, String message) {
                            if (null != callback) {
                                callback.onComplete();
                            }
                        }

                        @Override
                        public void onException(Throwable error) {
                            AppToastUtil.show("网络异常，请稍后重试");
                        }
                    }));
        } else {
            ToastUtil.show(this, "参数错误");
        }
    }
}
