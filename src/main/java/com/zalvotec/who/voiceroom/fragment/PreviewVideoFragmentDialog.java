/*
 * Shows a bottom-sheet panel where a user on a mic previews beauty, filter and sticker settings
 * and starts or stops video in a voice room. On creation it inflates and binds the layout once,
 * reads its arguments, then fetches beauty defaults from the live service. Those defaults are
 * stored in VideoLiveManager and turned into tab titles, and each tab swaps one panel into the
 * content frame and records currentTab, which the reset action reads. Starting video either
 * happens at once or waits for the room owner's reply, which arrives as an RxBus VideoEvent and is
 * guarded by an 8-second timeout. All playback calls go through a lazily created PlayController
 * that forwards to AudioPlayControllerCenter.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.BeautyDefaultConfig;
import com.zalvotec.who.voiceroom.fragment.component.video.StateManager;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;
import com.zalvotec.who.voiceroom.widget.StickAndFilterLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.AppConfig;
import unnamed.VideoEvent;
import unnamed.SkinManager;
import kotlin.collections.CollectionsKt;
import unnamed.RtcAudioManager;
import unnamed.AudioCampHolder;
import unnamed.UserIdUtils;
import unnamed.DensityUtils;
import unnamed.VideoLiveManager;
import unnamed.ViewSizeUtils;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.StatTracker;
import unnamed.AppToastUtil;
import unnamed.LiveServiceLocator;
import unnamed.CustomAlertDialog;
import unnamed.PkManager;

public class PreviewVideoFragmentDialog extends BaseBottomSheetDialogFragment {

    /**
     * Argument keys read in initView; a missing bundle or key leaves isVideoLive false and
     * tabFilterList and roomId null.
     */
    public static final String EXTRA_IS_VIDEO_LIVE = "IS_VIDEO_LIVE";
    public static final String EXTRA_TAB_FILTER_LIST = "TAB_FILTER_LIST";
    public static final String EXTRA_ROOM_ID = "ROOM_ID";

    public BottomSheetBehavior<View> bottomSheetBehavior;
    public ImageView switchCameraIv;
    public TextView resetBeautyTv;
    public TextView startVideoTv;
    public LinearLayout beautyTitleLayout;
    public FrameLayout beautyContentLayout;

    public View rootView;
    /**
     * Tab keys that renderTabs keeps: null keeps every tab from the server, and an empty list
     * keeps none.
     */
    @Nullable
    public List<String> tabFilterList;
    /**
     * When true, initView hides the start and switch-camera controls instead of styling the start
     * button.
     */
    public boolean isVideoLive = false;
    /**
     * Null until the first getController call, which creates it and reuses it afterwards.
     */
    @Nullable
    public PlayController controller;
    /**
     * Key of the panel now in beautyContentLayout; set by showTab and onTabSelected, read by
     * showResetDialog and resetCurrentTab, and null until the first tab is rendered.
     */
    public String currentTab;
    /**
     * Sent with both the video request and the beauty config request.
     */
    public String roomId;
    public static final String TAG = "PreviewVideoFragmentDialog";

    /**
     * 标题指示线
     */
    public ArrayList<View> titleLines = new ArrayList<>();

    /**
     * 页签标题TV
     */
    public ArrayList<TextView> titleTexts = new ArrayList<>();

    /**
     * One runnable shared by showWaitingHost, which posts it, and cancelTimeout, which removes it
     * and runs it at once; its flag decides whether the no-reply toast appears.
     */
    public final TimeoutRunnable timeoutTask = new TimeoutRunnable();

    public static PreviewVideoFragmentDialog newInstance(Bundle params) {
        PreviewVideoFragmentDialog dialog = new PreviewVideoFragmentDialog();
        dialog.setArguments(params);
        return dialog;
    }

    /**
     * Builds a tab filter list: live mode gets only sticker, otherwise beauty and filter. For
     * example, getDefaultTabs(false) gives [beauty, filter], so renderTabs would drop a sticker
     * tab sent by the server.
     */
    public static ArrayList<String> getDefaultTabs(boolean isLive) {
        ArrayList<String> tabList = new ArrayList<>();
        if (isLive) {
            tabList.add("sticker");
        } else {
            tabList.add("beauty");
            tabList.add("filter");
        }
        return tabList;
    }

    /**
     * Caches the child views and sends all three clicks to onClick, which tells them apart by view
     * id.
     */
    private void bindView(View contentView) {
        startVideoTv = (TextView) contentView.findViewById(R.id.start_video_tv);
        switchCameraIv = (ImageView) contentView.findViewById(R.id.switch_camera_iv);
        resetBeautyTv = (TextView) contentView.findViewById(R.id.reset_beauty_iv);
        beautyContentLayout = (FrameLayout) contentView.findViewById(R.id.beauty_content_layout);
        beautyTitleLayout = (LinearLayout) contentView.findViewById(R.id.beauty_title_layout);

        contentView.findViewById(R.id.start_video_tv).setOnClickListener(v -> onStartVideoClick(v));
        contentView.findViewById(R.id.reset_beauty_iv).setOnClickListener(v -> onResetBeautyClick(v));
        contentView.findViewById(R.id.switch_camera_iv).setOnClickListener(v -> onSwitchCameraClick(v));
    }

    private void onSwitchCameraClick(View view) {
        onClick(view);
    }

    private void onResetBeautyClick(View view) {
        onClick(view);
    }

    private void onStartVideoClick(View v) {
        onClick(v);
    }

    private void initSkin(View view) {
        if (view == null) {
            return;
        }
        SkinManager.getInstance().applySkin(view);
    }

    /**
     * The start button toggles: while living it asks to close video; otherwise it checks video
     * permission for the current uid, then starts at once or asks the room owner first.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start_video_tv) {
            if (getController().getLiveState().isLiving()) {
                StatTracker.trackGameClick(getActivity(), "close_video", "live_room", "video_setting");
                showCloseDialog();
            } else {
                StatTracker.trackGameClick(getActivity(), "open_video", "live_room", "video_setting");
                int uid = UserIdUtils.getCurrentUidAsInt();
                if (!VideoLiveManager.INSTANCE.hasVideoPermission(uid)) {
                    AppToastUtil.show("你不是主播");
                    return;
                }
                // When the video-restricted flag is set or a PK is active, the owner's approval is
                // skipped and video starts directly.
                if (AppConfig.INSTANCE.isVideoRestricted() || PkManager.INSTANCE.isActive()) {
                    startVideo();
                } else {
                    requestStartVideo();
                }
            }
        } else if (id == R.id.reset_beauty_iv) {
            StatTracker.trackGameClick(getActivity(), "renew", "live_room", "video_setting");
            showResetDialog();
        } else if (id == R.id.switch_camera_iv) {
            StatTracker.trackGameClick(getActivity(), "twist_camera", "live_room", "video_setting");
            RtcAudioManager.getInstance().switchCamera();
            RtcAudioManager.getInstance().refreshCamera();
        }

    }

    /**
     * Confirming releases video through the controller, restores the start button and dismisses
     * the sheet.
     */
    public final void showCloseDialog() {
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity(), getResources().getString(R.string.request_close_video_str),
                "", "关闭", "取消");
        alertDialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetStartButton();
                dismissAllowingStateLoss();
            }
        });
        alertDialog.show();
    }

    /**
     * Rechecks permission because it is also reached from the RxBus approval event, not only from
     * the button. It sets play state 3, then calls prepare before startLive, and closes the sheet.
     */
    public final void startVideo() {
        VideoLiveManager videoLiveManager = VideoLiveManager.INSTANCE;
        if (videoLiveManager.hasVideoPermission(UserIdUtils.getCurrentUidAsInt())) {
            VideoLiveManager.setPlayState(3);
            PlayController playController = getController();
            playController.prepare();
            playController.startLive();
            dismissAllowingStateLoss();
        } else {
            AppToastUtil.show("暂无视频权限");
        }
    }

    /**
     * Sends the current user, room, room owner and mic index to the live service. A mic index of
     * -1000 is treated as not on a mic and stops before any request. Success only moves the button
     * into the waiting state; the real start comes later through onEvent.
     */
    public final void requestStartVideo() {
        final int index = AudioCampHolder.instance.getMicIndex();
        if (index == -1000) {
            AppToastUtil.show("已不再麦上");
            return;
        }
        final String token = AppConfig.INSTANCE.getRequestToken();
        compositeSubscription.add(LiveServiceLocator.getLiveService()
                .sendVideoMsg(UserIdUtils.getCurrentUid(), roomId, AppConfig.INSTANCE.getRoomBasic().owner, index)
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {

                    @Override
                    public void onSuccess(@Nullable JsonElement data, @Nullable String message) {
                        showWaitingHost();
                    }

                    @Override
                    public void onFail(int code, @Nullable String message, @Nullable JsonElement data) {
                        if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.show(message);
                        }
                        // Restores the button even though no timeout has been posted yet; removing
                        // an unposted runnable does nothing, and run still re-enables and
                        // restyles.
                        cancelTimeout();
                    }

                    @Override
                    public void onException(@NonNull Throwable throwable) {
                        // HTTP 429 errors show no toast; any other exception shows the generic
                        // network error.
                        if (!isHttpCode_429(throwable)) {
                            AppToastUtil.show(PreviewVideoFragmentDialog.this.getString(com.zalvotec.core.gamestart.R.string.str_error_net));
                        }
                        cancelTimeout();
                    }
                }));
    }

    /**
     * Removes a pending timeout and runs the task at once with its toast switched off, so the
     * button is re-enabled and restyled without the no-reply message. It does nothing before the
     * views are bound.
     */
    public final void cancelTimeout() {
        if (startVideoTv != null) {
            startVideoTv.removeCallbacks(timeoutTask);
            timeoutTask.toastOnTimeout = false;
            timeoutTask.run();
        }
    }

    /**
     * Video is released first, so this still happens when the fragment has no context. Only the
     * text and background are reset; the text colour and icon stay as they were.
     */
    public final void resetStartButton() {
        PlayController controller = getController();
        controller.release();
        if (getContext() == null) {
            return;
        }
        startVideoTv.setText(getResources().getString(R.string.start_video_str));
        Drawable background = getResources().getDrawable(R.drawable.video_start_bg);
        startVideoTv.setBackground(background);
    }

    /**
     * Clears the icon, greys out and disables the button, then arms the timeout. After 8000 ms
     * TimeoutRunnable re-enables it and shows the no-reply toast, unless onEvent or a failed
     * request cancels it first. The flag must be set before posting because cancelTimeout clears
     * it.
     */
    public final void showWaitingHost() {
        startVideoTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        startVideoTv.setText("等待房主确认...");
        startVideoTv.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_start_disable_bg, null));
        startVideoTv.setTextColor(Color.parseColor("#73FFFFFF"));
        startVideoTv.setEnabled(false);
        timeoutTask.toastOnTimeout = true;
        startVideoTv.postDelayed(timeoutTask, 8000);
    }

    /**
     * Picks the dialog text from the current tab. Beauty keeps the default beauty title and the
     * restore label, filter swaps the title, and sticker swaps both the title and the confirm
     * label. A null currentTab, before any tab is shown, shows no dialog.
     */
    public final void showResetDialog() {
        if (currentTab == null) {
            return;
        }
        String title = getResources().getString(R.string.reset_default_beauty_str);
        String confirmText = "恢复";
        if (currentTab.equals("filter")) {
            title = getResources().getString(R.string.reset_default_filter_str);
        } else if (currentTab.equals("sticker")) {
            title = getResources().getString(R.string.reset_default_effect_str);
            confirmText = "关闭";
        }
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity(), title, "", confirmText, "取消");
        alertDialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCurrentTab();
            }
        });
        alertDialog.show();
    }

    /**
     * Acts only on child 0 of beautyContentLayout, which showTab makes the panel for the current
     * tab; the instanceof checks skip the reset when the child is another type.
     */
    public void resetCurrentTab() {
        if (currentTab != null) {
            if (currentTab.equals("filter")) {
                if (beautyContentLayout
                        .getChildAt(0) instanceof StickAndFilterLayout) {
                    ((StickAndFilterLayout) beautyContentLayout.getChildAt(0)).setFilterDefaut();
                }
            } else if (currentTab.equals("sticker")) {
                if (beautyContentLayout.getChildAt(0) instanceof StickAndFilterLayout) {
                    ((StickAndFilterLayout) beautyContentLayout.getChildAt(0)).setEffectDefaut();
                }
            } else if (currentTab.equals("beauty")) {
                if (beautyContentLayout.getChildAt(0) instanceof BeautyFrameLayout) {
                    BeautyFrameLayout beautyFrameLayout = (BeautyFrameLayout) beautyContentLayout.getChildAt(0);
                    // The beauty reset builds new config objects from the VideoLiveManager list,
                    // copying key, default value, both range bounds, image and description, so the
                    // panel receives its own instances.
                    ArrayList<BeautyDefaultConfig.BeautyConfig> beautyConfigs = new ArrayList<>();
                    ArrayList<BeautyDefaultConfig.BeautyConfig> savedBeautyConfigs = VideoLiveManager.INSTANCE.getBeautyConfigs();
                    for (int i = 0; i < savedBeautyConfigs.size(); i++) {
                        BeautyDefaultConfig.BeautyConfig beautyConfig = new BeautyDefaultConfig.BeautyConfig();
                        beautyConfig.beautyDefaultValue = savedBeautyConfigs.get(i).beautyDefaultValue;
                        beautyConfig.beautyKey = savedBeautyConfigs.get(i).beautyKey;
                        beautyConfig.beautyLeftRangeValue = savedBeautyConfigs.get(i).beautyLeftRangeValue;
                        beautyConfig.beautyRightRangeValue = savedBeautyConfigs.get(i).beautyRightRangeValue;
                        beautyConfig.beautyImg = savedBeautyConfigs.get(i).beautyImg;
                        beautyConfig.beautyDesc = savedBeautyConfigs.get(i).beautyDesc;
                        beautyConfigs.add(beautyConfig);
                    }
                    beautyFrameLayout.setData(beautyConfigs);
                }
            }
        }
    }

    /**
     * Must run after bindView because it touches startVideoTv; onCreateDialog keeps that order.
     */
    public void initView() {
        Bundle params = getArguments();
        if (params != null) {
            isVideoLive = params.getBoolean(EXTRA_IS_VIDEO_LIVE, false);
            tabFilterList = params.getStringArrayList(EXTRA_TAB_FILTER_LIST);
            roomId = params.getString(EXTRA_ROOM_ID);
        }
        if (!isVideoLive) {
            updateStartButton();
        } else {
            startVideoTv.setVisibility(View.INVISIBLE);
            switchCameraIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizes the sheet to full width and screen height divided by 2.4; for example, a 2400 px
        // screen gives 1000 px.
        ViewSizeUtils.setDialogSize(rootView, getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtils.getScreenHeight(getActivity()) / 2.4f));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        RxBus.get().unregister(this);
        cancelTimeout();
        VideoLiveManager.INSTANCE.persistBeautyConfigs();
        PlayController controller = getController();
        if (controller.getLiveState().isPreview()) {
            controller.stopPreview();
            controller.setMuted(true);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated and bound only once per fragment instance, so a recreated dialog
        // reuses the same rootView.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.preview_video_fragment_layout, null, false);
            bindView(rootView);
            initSkin(rootView);
        }
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(rootView);
        // The behavior is taken from rootView's parent, which exists only after setContentView.
        bottomSheetBehavior = BottomSheetBehavior.from((View) rootView.getParent());
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setHideable(true);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag immediately requests STATE_COLLAPSED.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // initView reads roomId from the arguments, and loadBeautyConfig sends it, so this order
        // matters.
        initView();
        loadBeautyConfig();
        return dialog;
    }

    @Subscribe
    public void onEvent(VideoEvent videoEvent) {
        int code = videoEvent.getCode();
        if (code == 1) {
            startVideo();
        } else {
            cancelTimeout();
            String msg = videoEvent.getMessage();
            AppToastUtil.show(msg);
        }

    }

    /**
     * Playback operations this dialog needs; getController supplies the implementation.
     */
    public interface PlayController {
        void release();

        @NonNull
        StateManager.LiveState getLiveState();

        void stopPreview();

        void setMuted(boolean muted);

        void startLive();

        void prepare();
    }

    /**
     * Lazily creates an implementation that forwards each call to the AudioPlayControllerCenter
     * instance, fetched again on every call.
     */
    @NonNull
    public final PlayController getController() {
        if (controller == null) {
            controller = new PlayController() {
                @Override
                public void release() {
                    AudioPlayControllerCenter.getInstance().releaseVideo();
                }

                @NonNull
                @Override
                public StateManager.LiveState getLiveState() {
                    return AudioPlayControllerCenter.getInstance().getLiveState();
                }

                @Override
                public void stopPreview() {
                    AudioPlayControllerCenter.getInstance().stopVideo();
                }

                @Override
                public void setMuted(boolean muted) {
                    // Passes the muted flag unchanged to setVideoLoop.
                    AudioPlayControllerCenter.getInstance().setVideoLoop(muted);
                }

                @Override
                public void startLive() {
                    AudioPlayControllerCenter.getInstance().switchVideo();
                }

                @Override
                public void prepare() {
                    AudioPlayControllerCenter.getInstance().initVideo();
                }
            };
        }
        return controller;
    }

    /**
     * Styles the button from the live state. While living it gets the close text, white text,
     * close background and close icon; otherwise the start text, dark text, start background and
     * start icon. It is called from initView and on every timeout run.
     */
    public final void updateStartButton() {
        if (getController().getLiveState().isLiving()) {
            startVideoTv.setText(getResources().getString(R.string.close_video_str));
            startVideoTv.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
            startVideoTv.setBackground(getResources().getDrawable(R.drawable.video_close_bg));
            startVideoTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.close_video_icon), null, null, null);
        } else {
            startVideoTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.start_video_icon), null, null, null);
            startVideoTv.setText(getResources().getString(R.string.start_video_str));
            startVideoTv.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_333333));
            startVideoTv.setBackground(getResources().getDrawable(R.drawable.video_start_bg));
        }
    }

    /**
     * 加载美颜配置
     */
    public void loadBeautyConfig() {
        // Failures and exceptions are ignored, so no tabs appear and currentTab stays null. On
        // success the beauty configs are stored first, then loadBeautyConfigs runs, then the tabs
        // are built; the first beauty panel reads the stored list in applyDefaultBeautyValues.
        compositeSubscription.add(LiveServiceLocator.getLiveService().getFaceunityDefaultConfig(roomId)
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<BeautyDefaultConfig>() {
                    @Override
                    public void onFail(int code, String msg, BeautyDefaultConfig data) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }

                    @Override
                    public void onSuccess(BeautyDefaultConfig data, String message) {
                        applyConfig(data);
                        VideoLiveManager.INSTANCE.loadBeautyConfigs();
                        renderTabs(data);
                    }
                }));
    }

    /**
     * Rebuilds the title row. It clears the old titles and both parallel lists, keeps tabs whose
     * key is in tabFilterList (all when null), and shows the first kept tab. For example, server
     * tabs [beauty, filter, sticker] with a filter of [sticker] give one title, sticker, shown at
     * once.
     */
    public void renderTabs(BeautyDefaultConfig data) {
        int textColor = SkinManager.getInstance().getSkinResources().getColor("text_t17_color");
        int unSelectedColor = SkinManager.getInstance().getSkinResources().getColor("text_t42_color");
        if (data == null || data.tabs == null) {
            return;
        }
        beautyTitleLayout.removeAllViews();
        titleLines.clear();
        titleTexts.clear();
        List<BeautyDefaultConfig.Tab> tabList = CollectionsKt.filter(data.tabs, new Function1<BeautyDefaultConfig.Tab, Boolean>() {
            @Override
            public Boolean invoke(BeautyDefaultConfig.Tab tab) {
                if (tabFilterList == null) {
                    return true;
                } else {
                    return tabFilterList.contains(tab.tabKey);
                }
            }
        });
        for (int i = 0; i < tabList.size(); i++) {
            BeautyDefaultConfig.Tab tab = tabList.get(i);
            String tabName = tab.tabName;
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.beauty_title_layout, null, false);
            TextView titleText = (TextView) view.findViewById(R.id.beauty_tv);
            View titleLine = view.findViewById(R.id.title_line);
            if (titleLine != null) {
                SkinManager.getInstance().applySkin(titleLine);
            }
            titleTexts.add(titleText);
            titleLines.add(titleLine);
            titleText.setText(tabName);
            beautyTitleLayout.addView(view);
            // The first tab is highlighted and shown, but onTabSelected is not called, so no enter
            // statistic is sent for it; showTab still sets currentTab.
            if (i == 0) {
                titleLine.setVisibility(View.VISIBLE);
                titleText.setTextColor(textColor);
                titleText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                showTab(tab);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets every title to the unselected style by index, which relies on
                    // titleLines and titleTexts having equal length, then highlights the clicked
                    // one.
                    for (int i = 0; i < titleLines.size(); i++) {
                        titleLines.get(i).setVisibility(View.GONE);
                        titleTexts.get(i).setTextColor(unSelectedColor);
                        titleTexts.get(i).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    }
                    titleLine.setVisibility(View.VISIBLE);
                    titleText.setTextColor(textColor);
                    titleText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    showTab(tab);
                    onTabSelected(tab);
                }
            });
        }
    }

    /**
     * Sets currentTab again after showTab and sends one enter statistic per known key; an unknown
     * key only updates currentTab.
     */
    public void onTabSelected(BeautyDefaultConfig.Tab tab) {
        if (tab != null) {
            currentTab = tab.tabKey;
            if (tab.tabKey.equals("beauty")) {
                StatTracker.trackEnterSquare(getActivity(), "meiyan", "", "", "video_setting");
            } else if (tab.tabKey.equals("filter")) {
                StatTracker.trackEnterSquare(getActivity(), "lvjing", "", "", "video_setting");
            } else if (tab.tabKey.equals("sticker")) {
                StatTracker.trackEnterSquare(getActivity(), "tiezhi", "", "", "video_setting");
            }
        }
    }

    /**
     * Stores only the beauty tab's config list in VideoLiveManager; if several tabs are keyed
     * beauty, the last one wins.
     */
    public void applyConfig(BeautyDefaultConfig data) {
        if (data == null || data.tabs == null) {
            return;
        }
        for (int i = 0; i < data.tabs.size(); i++) {
            BeautyDefaultConfig.Tab tab = data.tabs.get(i);
            if (tab.tabKey.equals("beauty")) {
                VideoLiveManager.INSTANCE.setBeautyConfigs(tab.beautyConfig);
            }
        }
    }

    /**
     * Clears the frame first so it holds at most one panel, which resetCurrentTab relies on when
     * it reads child 0; an unknown key leaves the frame empty.
     */
    public void showTab(BeautyDefaultConfig.Tab tab) {
        beautyContentLayout.removeAllViews();
        if (tab != null) {
            currentTab = tab.tabKey;
            if (tab.tabKey.equals("beauty")) {
                addBeautyLayout(tab.beautyConfig);
            } else if (tab.tabKey.equals("filter")) {
                addFilterLayout(tab.filterConfig);
            } else if (tab.tabKey.equals("sticker")) {
                addStickerLayout(tab.stickerConfig);
            }
        }
    }

    /**
     * Overwrites each incoming default value with the stored one that has the same beautyKey,
     * changing the list in place; entries with no match keep the server value. For example, server
     * k1=50 and stored k1=70 give 70.
     */
    public void applyDefaultBeautyValues(ArrayList<BeautyDefaultConfig.BeautyConfig> configs) {
        ArrayList<BeautyDefaultConfig.BeautyConfig> beautyConfigs = VideoLiveManager.INSTANCE.getBeautyConfigs();
        if (configs == null || beautyConfigs == null) {
            return;
        }
        for (int i = 0; i < configs.size(); i++) {
            BeautyDefaultConfig.BeautyConfig config = configs.get(i);
            for (int j = 0; j < beautyConfigs.size(); j++) {
                BeautyDefaultConfig.BeautyConfig defaultConfig = beautyConfigs.get(j);
                if (defaultConfig.beautyKey.equals(config.beautyKey)) {
                    config.beautyDefaultValue = defaultConfig.beautyDefaultValue;
                }
            }
        }
    }

    /**
     * Merges stored values before the panel is built, and adds the panel to the frame before
     * setData.
     */
    public void addBeautyLayout(ArrayList<BeautyDefaultConfig.BeautyConfig> configs) {
        applyDefaultBeautyValues(configs);
        BeautyFrameLayout beautyFrameLayout = new BeautyFrameLayout(getActivity());
        beautyContentLayout.addView(beautyFrameLayout);
        beautyFrameLayout.setData(configs);
    }

    /**
     * Copies isSelected and filterLevel from stored filters with the same filterName into the
     * given list in place and returns it. Null input returns null, and no stored list returns the
     * input unchanged.
     */
    public ArrayList<BeautyDefaultConfig.FilterConfig> applyDefaultFilterValues(ArrayList<BeautyDefaultConfig.FilterConfig> filterConfigs) {
        ArrayList<BeautyDefaultConfig.FilterConfig> beautyFilterConfigs = VideoLiveManager.INSTANCE.getFilterConfigs();
        if (filterConfigs == null) {
            return null;
        }
        if (beautyFilterConfigs != null) {
            for (int i = 0; i < filterConfigs.size(); i++) {
                BeautyDefaultConfig.FilterConfig config = filterConfigs.get(i);
                for (int j = 0; j < beautyFilterConfigs.size(); j++) {
                    BeautyDefaultConfig.FilterConfig defaultConfig = beautyFilterConfigs.get(j);
                    if (defaultConfig.filterName.equals(config.filterName)) {
                        config.isSelected = defaultConfig.isSelected;
                        config.filterLevel = defaultConfig.filterLevel;
                    }
                }
            }
        }
        return filterConfigs;
    }

    public void addFilterLayout(ArrayList<BeautyDefaultConfig.FilterConfig> configs) {
        StickAndFilterLayout beautyFrameLayout = new StickAndFilterLayout(getActivity());
        beautyContentLayout.addView(beautyFrameLayout);
        configs = applyDefaultFilterValues(configs);
        beautyFrameLayout.setFilterData(configs);
    }

    /**
     * Sticker configs are passed on as received, with no stored values merged.
     */
    public void addStickerLayout(ArrayList<BeautyDefaultConfig.StickerConfig> configs) {
        StickAndFilterLayout beautyFrameLayout = new StickAndFilterLayout(getActivity());
        beautyContentLayout.addView(beautyFrameLayout);
        beautyFrameLayout.setStickData(configs);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.NoShardDialog);
        // Registration here is balanced by the unregister in onDismiss.
        RxBus.get().register(this);
    }

    /**
     * Restores the start button after a wait. The isAdded check makes it do nothing once the
     * fragment is gone, so a late post does not touch detached views.
     */
    public class TimeoutRunnable implements Runnable {
        public boolean toastOnTimeout = false;

        public TimeoutRunnable() {
        }

        @Override
        public void run() {
            if (!isAdded()) {
                return;
            }
            // Only the delayed post reaches this with the flag true; cancelTimeout clears it
            // before running the task directly.
            if (toastOnTimeout) {
                AppToastUtil.show("房主未回复，请稍后重试");
            }
            startVideoTv.setEnabled(true);
            updateStartButton();
        }
    }
}
