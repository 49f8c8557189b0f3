/*
 * Builds the screen for creating a party voice room: it inflates the layout, reads creation
 * arguments, sets up horizontal primary and sub tag lists, and loads room ready info through
 * CreateRoomViewModel when VoiceRoomErrorHandler.isRustPartySetting() is true, or through
 * CreatePartyRoomViewModel otherwise. Loaded info fills the background, tag lists and topic, while
 * topic and password edits only restyle the start button. A start tap, throttled to one per
 * second, checks live and game state, then runs the RECORD_AUDIO flow through
 * CreateRoomPermissionDispatcher before submitCreateRoom validates input and createRoom sends the
 * ready request over the same two-path switch. The returned room info reaches enterRoom, which
 * builds a GameConfVoiceRoom and joins. readyInfo, roomId, the two selected tags and the dialog
 * field are shared across these steps.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.PartyPrimaryTagAdapter;
import com.zalvotec.who.voiceroom.adapter.PartySubTagAdapter;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.LiveReadyInfoBean;
import com.zalvotec.who.voiceroom.bean.PartyConfigBean;
import com.zalvotec.who.voiceroom.bean.PartyTag;
import com.zalvotec.who.voiceroom.openplatform.OpDoubleAudioRoom;
import com.zalvotec.who.voiceroom.rust.CreateRoomViewModel;
import com.zalvotec.who.voiceroom.viewmodel.CreatePartyRoomViewModel;
import com.zalvotec.who.voiceroom.widget.itemdecoration.PartyHtemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AudioRoomManager;
import unnamed.ClassRetainedMarker;
import rx.functions.Action1;
import unnamed.ComposeSettings;
import unnamed.ConfirmCallback;
import unnamed.CreateRoomPermissionDispatcher;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.GameStatusHelper;
import unnamed.HttpResultCallback;
import unnamed.ImageUrlUtil;
import unnamed.MaxLengthInputFilter;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import unnamed.PasswordCodec;
import unnamed.BasePermissionDialog;
import unnamed.PermissionGuideWindow;
import unnamed.LiveReadyProvider;
import unnamed.RecordingManager;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.ToastUtil;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ViewVisibility;
import unnamed.VoiceRoomErrorHandler;
import unnamed.CreateRoomParams;

/**
 * AUDIO_LIVE_TYPE is written into the arguments by newInstance, but readArguments does not read it
 * back.
 */
@ClassRetainedMarker
public class AudioPartyRoomCreateFragment extends BaseFragment implements LiveReadyProvider {

    // ==================== 常量 ====================
    public static final String AUDIO_LIVE_TYPE = "audio_live_type";

    // ==================== UI 组件 ====================
    public ImageView backgroundImage;
    /**
     * All view fields stay null until bindView runs inside onCreateView, so no listener or loader
     * may touch them earlier.
     */
    public EditText topicInput;
    public ImageView nameEditIcon;
    public RecyclerView primaryRecycler;
    public LinearLayout subTagLayout;
    public RecyclerView subRecycler;
    public ToggleButton passwordSwitch;
    public RelativeLayout passwordLayout;
    public EditText passwordInput;
    public ImageView clearPasswordIcon;
    public TextView startButton;
    public FrameLayout editContainer;

    // ==================== 适配器 ====================
    public PartyPrimaryTagAdapter primaryTagAdapter;
    public PartySubTagAdapter subTagAdapter;

    // ==================== 数据状态 ====================
    public LiveReadyInfoBean readyInfo;
    /**
     * Set by selectTagById, the applyPartyTags fallback or a primary tag tap; createRoom refuses
     * to proceed while it is null.
     */
    public PartyTag selectedPrimaryTag;
    /**
     * Optional refinement of the primary tag; when present, its id replaces the primary id in
     * createRoom.
     */
    public PartyTag selectedSubTag;

    /**
     * readArguments overwrites this default with Bundle.getString, which yields null when the key
     * is absent.
     */
    public String groupId = "";
    /**
     * 0 marks a voice room entry; any other value marks a group chat entry in both the request tag
     * and the stored enter source.
     */
    public int source = 0;

    public String levelLimit = "";
    /**
     * First taken from the ready info and sent with the create request, then overwritten with the
     * id returned by the server in enterRoom.
     */
    public String roomId = "";
    public String roomEntrance = "";
    /**
     * Chooses whether enterRoom opens the room through OpDoubleAudioRoom or through
     * AudioRoomManager.
     */
    public boolean fromGame;
    /**
     * May be null after readArguments; createRoom replaces null with "" before building a request.
     */
    public String destination;

    /**
     * Guide window shown on a start tap while the permission check runs; dismissDialog closes it
     * but keeps the reference.
     */
    public PermissionGuideWindow dialog = null;
    /**
     * Created lazily by getCreateRoomViewModel and used only on the isRustPartySetting path.
     */
    public CreateRoomViewModel createRoomViewModel;
    /**
     * Stays null on the isRustPartySetting path, which is why fetchReadyInfo null-checks it.
     */
    public CreatePartyRoomViewModel partyRoomViewModel = null;

    // ==================== 生命周期方法 ====================
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Order matters: initView creates the adapters that setupListeners attaches click
        // listeners to, and initViewModel must create partyRoomViewModel before fetchReadyInfo, or
        // the non-Rust load is skipped by its null check.
        View rootView = inflater.inflate(R.layout.audio_party_room_create_layout, null, false);
        bindView(rootView);
        readArguments();
        initView();
        setupListeners();
        initViewModel();
        fetchReadyInfo();
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwards the grant result to the dispatcher, which routes it to the methods annotated
        // for RECORD_AUDIO below.
        CreateRoomPermissionDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On the Rust path the observers are attached here, after fetchReadyInfo already started
        // the request in onCreateView; the other path attaches its observer in initViewModel.
        initViewObservable();
    }

    // ==================== 初始化方法 ====================
    private void initViewModel() {
        // Only one of the two view models is used per session, chosen by the same flag that
        // fetchReadyInfo and createRoom check.
        if (VoiceRoomErrorHandler.isRustPartySetting()) {
            return;
        }
        partyRoomViewModel = new ViewModelProvider(this).get(CreatePartyRoomViewModel.class);
        // Observing with the view lifecycle owner ties delivery to the lifetime of the inflated
        // views that onReadyInfoLoaded writes to.
        partyRoomViewModel.getLiveReadyInfo().observe(getViewLifecycleOwner(), this::onReadyInfoLoaded);
    }

    public void initViewObservable() {
        if (VoiceRoomErrorHandler.isRustPartySetting()) {
            getCreateRoomViewModel().observePartyRoomInfo(this, this::onReadyInfoLoaded);
            // Created room info on this path always enters with gameId 2, the same value
            // submitCreateRoom passes for the HTTP path.
            getCreateRoomViewModel().observeCreatRoomInfo(this, info -> enterRoomAfterOpen(info));
        }
    }

    private CreateRoomViewModel getCreateRoomViewModel() {
        if (createRoomViewModel == null) {
            createRoomViewModel = new ViewModelProvider(this).get(CreateRoomViewModel.class);
        }
        return createRoomViewModel;
    }

    private void bindView(View rootView) {
        backgroundImage = rootView.findViewById(R.id.voice_room_bg_iv);
        topicInput = rootView.findViewById(R.id.topic_input_et);
        nameEditIcon = rootView.findViewById(R.id.iv_name_edit);
        primaryRecycler = rootView.findViewById(R.id.party_primary_recycler);
        subTagLayout = rootView.findViewById(R.id.party_tag_sub);
        subRecycler = rootView.findViewById(R.id.party_sub_recycler);
        passwordSwitch = rootView.findViewById(R.id.password_switch_btn);
        passwordLayout = rootView.findViewById(R.id.rl_password_input);
        passwordInput = rootView.findViewById(R.id.password_input_et);
        clearPasswordIcon = rootView.findViewById(R.id.iv_pwd_clear);
        startButton = rootView.findViewById(R.id.start_room);
        editContainer = rootView.findViewById(R.id.fl_edit_container);
    }

    private void initView() {
        if (getActivity() == null) {
            return;
        }
        // Both tag lists scroll horizontally with an 8 dp item gap; without an activity no
        // adapters are created.
        primaryTagAdapter = new PartyPrimaryTagAdapter(getActivity());
        primaryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        primaryRecycler.addItemDecoration(new PartyHtemDecoration(DensityUtils.dp2px(getActivity(), 8.0F)));
        primaryRecycler.setAdapter(primaryTagAdapter);

        subTagAdapter = new PartySubTagAdapter(getActivity());
        subRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        subRecycler.addItemDecoration(new PartyHtemDecoration(DensityUtils.dp2px(getActivity(), 8.0F)));
        subRecycler.setAdapter(subTagAdapter);
    }

    // ==================== 事件监听设置 ====================
    private void setupListeners() {
        // 房间主题输入监听
        MaxLengthInputFilter maxLengthFilter = new MaxLengthInputFilter(10);
        // The filter caps the topic at 10 and shows a limit toast when input would exceed it;
        // setFilters replaces any filters declared in the layout.
        maxLengthFilter.setListener(new MaxLengthInputFilter.OnLengthExceededListener() {
            @Override
            public void onLengthExceeded() {
                AppToastUtil.showToastRes(com.zalvotec.business.base.R.string.audio_room_limit_tips);
            }
        });
        topicInput.setFilters(new InputFilter[] { maxLengthFilter });
        topicInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The edit hint icon is shown only while the topic is empty.
                updateStartButton();
                nameEditIcon.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        // 点击空白处触发输入框编辑
        editContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps anywhere in the container focus the topic field, and the keyboard is shown
                // only when it is not already visible.
                topicInput.setFocusable(true);
                topicInput.requestFocus();
                topicInput.setFocusableInTouchMode(true);
                if (getActivity() != null && !KeyboardUtils.isSoftInputVisible(getActivity())) {
                    KeyboardUtils.showSoftInput(getActivity());
                }
            }
        });

        // 主标签点击事件
        primaryTagAdapter.setOnItemClickListener((itemView, model, position) -> onPrimaryTagClick(itemView, model, position));

        // 子标签点击事件
        subTagAdapter.setOnItemClickListener((itemView, model, position) -> onSubTagClick(itemView, model, position));

        // 暗号输入监听
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Password edits only restyle the start button; validation is repeated in
                // submitCreateRoom.
                updateStartButton();
            }
        });

        // 暗号开关监听
        passwordSwitch.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isChecked) {
                // Turning the switch off hides the password row but keeps its text; turning it on
                // focuses the field and raises the keyboard.
                passwordLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    passwordInput.requestFocus();
                    showKeyboard(passwordInput);
                }
                updateStartButton();
            }
        });

        // 清除暗号按钮
        clearPasswordIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged above, so the start button is restyled
                // as well.
                passwordInput.setText("");
            }
        });

        // 创建房间按钮（带防抖）
        RxView.clicks(startButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        // throttleFirst lets the first tap through and drops further taps for 1000
                        // ms. Checks run in order: already live, then an active game or a
                        // restricted game type; only when both pass is the guide shown and the
                        // permission check started, which runs even if the activity is finishing.
                        if (ComposeSettings.instance.isLevelInMidRange()) {
                            ToastUtil.show(getContext(), "您已经在直播中了");
                        } else if (GameStatusHelper.isGameActive() || isRestrictedUser()) {
                            ToastUtil.show(getContext(), "您已经在游戏中了");
                        } else {
                            if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                                dialog = new PermissionGuideWindow(getActivity());
                                dialog.showDelayed(getActivity(), 8);
                            }
                            CreateRoomPermissionDispatcher.createRoomWithPermissionCheck(AudioPartyRoomCreateFragment.this);
                        }
                    }
                });
    }

    public final boolean isRestrictedUser() {
        // True when the stored current game type equals one of four fixed codes; a null type
        // matches none because equals is called on the literals.
        return "100".equals(UserInfoSPManager.getInstance().getCurrentGameType())
                || "101".equals(UserInfoSPManager.getInstance().getCurrentGameType())
                || "103".equals(UserInfoSPManager.getInstance().getCurrentGameType())
                || "102".equals(UserInfoSPManager.getInstance().getCurrentGameType());
    }

    private void dismissDialog() {
        // The reference is kept after dismissal, so later calls dismiss the same window again.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showPermissionDialog() {
        dismissDialog();
        // Builds a single microphone group with icon, title and description; when the settings
        // dialog closes, the callback proceeds straight to onMicPermissionGranted.
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        permissionGroups.add(new PermissionGroup(
                com.zalvotec.business.base.R.drawable.icon_permission_mp,
                getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp),
                getResources().getString(com.zalvotec.business.base.R.string.str_permission_mp_audioroomcreate_desc)));
        PermissionGuard.requestPermissionsOpenSettings(getActivity(), permissionGroups, null, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog event) {
                onMicPermissionGranted();
            }
        });
    }

    // ==================== 权限回调 ====================
    @NeedsPermission("android.permission.RECORD_AUDIO")
    public void onMicPermissionRationale(ConfirmCallback request) {
        // The callback argument is not used; the settings guide dialog is shown instead.
        showPermissionDialog();
    }

    @NeedsPermission("android.permission.RECORD_AUDIO")
    public void onMicPermissionGranted() {
        // Closes the guide window opened on the start tap before submitting the creation request.
        dismissDialog();
        submitCreateRoom();
    }

    @OnPermissionDenied("android.permission.RECORD_AUDIO")
    public void onMicPermissionDenied() {
        // Plain denial and never-ask-again report the same event, differing only in the last
        // argument, "" here and "yes" below.
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "reject", "");
    }

    @OnNeverAskAgain("android.permission.RECORD_AUDIO")
    public void onMicPermissionNeverAsk() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "reject", "yes");
    }

    // ==================== 数据加载 ====================
    public void addComingSoonItem(ArrayList<PartyConfigBean.PartyBean> items) {
        // Appends a placeholder with partyId -1 to the caller's list, mutating it in place.
        PartyConfigBean.PartyBean comingSoon = new PartyConfigBean.PartyBean();
        comingSoon.partyId = -1;
        comingSoon.name = "敬请期待";
        items.add(comingSoon);
    }

    public void fetchReadyInfo() {
        // On the Rust path the result arrives through observePartyRoomInfo; otherwise through the
        // LiveData observer set in initViewModel.
        if (VoiceRoomErrorHandler.isRustPartySetting()) {
            getCreateRoomViewModel().getPartyRoomInfo();
            return;
        }
        if (partyRoomViewModel != null) {
            partyRoomViewModel.loadPartyRoomInfo();
        }
    }

    public void onReadyInfoLoaded(LiveReadyInfoBean readyInfoBean) {
        // A null result is ignored, so any previously loaded info and selections stay as they
        // were.
        if (readyInfoBean == null) {
            return;
        }
        readyInfo = readyInfoBean;
        roomId = readyInfoBean.roomId;

        // The background URL is resized to 1125 by 2001 before loading, with the bundled party
        // drawable as placeholder.
        ImageLoader.loadUrlWithPreviewBitmap(getActivity(), ImageUrlUtil.resize(readyInfoBean.background, 1125, 2001),
                R.drawable.audio_room_party_bg, backgroundImage);
        applyPartyTags(readyInfoBean);

        // A server title prefills the topic; setText also fires the topic watcher, which restyles
        // the button.
        if (!TextUtils.isEmpty(readyInfoBean.title)) {
            topicInput.setText(readyInfoBean.title);
            nameEditIcon.setVisibility(View.GONE);
        } else {
            nameEditIcon.setVisibility(View.VISIBLE);
        }
        updateStartButton();
    }

    private void applyPartyTags(LiveReadyInfoBean readyInfoBean) {
        // Without tags, no primary tag gets selected and createRoom later shows the no-config
        // toast.
        if (readyInfoBean == null || readyInfoBean.partyTags == null || readyInfoBean.partyTags.isEmpty()) {
            return;
        }

        List<PartyTag> primaryTags = readyInfoBean.partyTags;
        // selectTagById first clears both selections, then marks the tag matching the last used
        // id.
        selectTagById(readyInfoBean.lastSelectTagId, primaryTags);

        // If the last used id matched nothing, the first primary tag becomes the default
        // selection.
        if (selectedPrimaryTag == null) {
            selectedPrimaryTag = primaryTags.get(0);
            primaryTags.get(0).setSelected(true);
        }
        primaryTagAdapter.addFirstDataSet(primaryTags);

        // The sub tag row is hidden when the chosen primary has no sub tags; otherwise it is
        // filled and expanded to its measured height with zero duration.
        List<PartyTag> subTags = selectedPrimaryTag.getSubTagList();
        if (subTags == null || subTags.isEmpty()) {
            ViewVisibility.hide(subTagLayout);
        } else {
            subTagAdapter.addFirstDataSet(subTags);
            ViewVisibility.show(subTagLayout);
            ViewVisibility.expand(subTagLayout, 0L, ViewVisibility.measureHeight(subTagLayout, -2));
        }
    }

    /**
     * Example with A(1, subs 11 and 12) and D(2), searching 12: A's id misses, sub 12 matches, so
     * A and 12 are selected; the outer loop then checks D and finds nothing. A primary match
     * returns at once, a sub match only breaks the inner loop. Flags are only set true, never
     * cleared on other tags.
     */
    public final void selectTagById(int tagId, List<PartyTag> primaryTags) {
        selectedPrimaryTag = null;
        selectedSubTag = null;
        if (primaryTags == null || primaryTags.isEmpty()) {
            return;
        }
        for (PartyTag primaryTag : primaryTags) {
            if (primaryTag.getTagId() == tagId) {
                selectedPrimaryTag = primaryTag;
                primaryTag.setSelected(true);
                return;
            }
            if (primaryTag.hasSubTags()) {
                for (PartyTag subTag : primaryTag.getSubTagList()) {
                    if (subTag.getTagId() == tagId) {
                        selectedSubTag = subTag;
                        subTag.setSelected(true);
                        selectedPrimaryTag = primaryTag;
                        primaryTag.setSelected(true);
                        break;
                    }
                }
            }
        }
    }

    // ==================== 页面跳转 ====================
    public final void enterRoomAfterOpen(AudioCreateInfo.CreatRoomInfo creatRoomInfo) {
        // Room info from the Rust observer enters with gameId 2.
        enterRoom(creatRoomInfo, 2);
    }

    // ==================== 事件处理 ====================
    public final void onPrimaryTagClick(View view, PartyTag item, int position) {
        // Tags with id -1 are ignored, leaving the current selection unchanged.
        if (item.getTagId() == -1) {
            return;
        }
        selectPrimaryTag(item);
    }

    public final void onSubTagClick(View view, PartyTag item, int position) {
        if (item.getTagId() == -1) {
            return;
        }
        selectSubTag(item);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void selectPrimaryTag(PartyTag tag) {
        // The field is set even without ready info; list flags and the sub row are updated only
        // once readyInfo exists.
        selectedPrimaryTag = tag;
        if (readyInfo != null) {
            // Flags are set by id match across all primary tags, so exactly the tapped id shows
            // selected.
            updateTagSelection(selectedPrimaryTag, readyInfo.partyTags, primaryTagAdapter);
            // Changing the primary tag drops any sub choice and clears the flags on the new sub
            // list, so no stale sub id is sent.
            selectedSubTag = null;

            List<PartyTag> subTags = selectedPrimaryTag.getSubTagList();
            if (subTags != null && !subTags.isEmpty()) {
                for (PartyTag subTag : subTags) {
                    if (subTag != null) {
                        subTag.setSelected(false);
                    }
                }
                subTagAdapter.addFirstDataSet(subTags);
                // The row is expanded over 100 ms only if currently gone; a primary without sub
                // tags collapses it over 100 ms.
                if (subTagLayout.getVisibility() == View.GONE) {
                    ViewVisibility.expand(subTagLayout, 100L, ViewVisibility.measureHeight(subTagLayout, -2));
                }
            } else {
                ViewVisibility.collapse(subTagLayout, 100L, ViewVisibility.measureHeight(subTagLayout, -2));
            }
        }
    }

    public final void selectSubTag(PartyTag tag) {
        // Tapping the already selected sub tag deselects it: with 11 selected, tapping 11 sets
        // null and clears every flag, tapping 12 selects 12.
        if (selectedSubTag != null && selectedSubTag.getTagId() == tag.getTagId()) {
            selectedSubTag = null;
        } else {
            selectedSubTag = tag;
        }
        if (selectedPrimaryTag != null) {
            updateTagSelection(selectedSubTag, selectedPrimaryTag.getSubTagList(), subTagAdapter);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateTagSelection(@Nullable PartyTag selectedTag, @Nullable List<PartyTag> tagList,
                                         @Nullable BaseAdapter<PartyTag> adapter) {
        // Selection is compared by tag id, not reference; a null selectedTag clears every flag.
        // The whole list is refreshed afterwards.
        if (adapter == null || tagList == null || tagList.isEmpty()) {
            return;
        }
        for (PartyTag tag : tagList) {
            if (tag != null) {
                if (selectedTag != null) {
                    tag.setSelected(selectedTag.getTagId() == tag.getTagId());
                } else {
                    tag.setSelected(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    // ==================== 创建房间请求 ====================
    public void updateStartButton() {
        // The button is only restyled, never disabled, so taps still reach the click handler and
        // submitCreateRoom validates again.
        boolean isPasswordValid = true;
        if (passwordSwitch.isToggleOn()) {
            String passwordText = passwordInput.getText().toString().trim();
            isPasswordValid = !TextUtils.isEmpty(passwordText);
        }
        boolean isTopicValid = !TextUtils.isEmpty(topicInput.getText().toString().trim());

        // Ready style needs a non-blank topic and, when the switch is on, a non-blank password;
        // text colors are black at 0xD9 and 0x40 alpha.
        if (isPasswordValid && isTopicValid) {
            startButton.setBackgroundResource(R.drawable.audio_party_room_start_can_bg);
            startButton.setTextColor(Color.parseColor("#D9000000"));
        } else {
            startButton.setBackgroundResource(R.drawable.audio_party_room_start_cant_bg);
            startButton.setTextColor(Color.parseColor("#40000000"));
        }
    }

    public void submitCreateRoom() {
        String topic = topicInput.getText().toString().trim();
        // Topic is checked before the password, so a blank topic is reported first.
        if (TextUtils.isEmpty(topic)) {
            AppToastUtil.showToast(getResources().getString(R.string.input_party_title_str));
            return;
        }

        String passwordText = passwordInput.getText().toString().trim();
        // A password is required only while the switch is on.
        if (passwordSwitch.isToggleOn() && TextUtils.isEmpty(passwordText)) {
            AppToastUtil.showToast("请输入派对暗号");
            return;
        }

        // Remaining text is encoded even when the switch is off; createRoom sends the switch state
        // separately as 1 or 0.
        String passwordValue = TextUtils.isEmpty(passwordText) ? "" : PasswordCodec.encode(passwordText);
        // Uses the roomId from the ready info, gameId 2 and an empty cover.
        createRoom(roomId, topic, 2, "", passwordValue);
    }

    public void createRoom(String roomId, String title, int gameId, String cover, String password) {
        // Without a selected primary tag, a no-config toast is shown and no request is sent.
        if (selectedPrimaryTag == null) {
            AppToastUtil.showToast(getResources().getString(R.string.party_no_config_str));
            return;
        }

        // The sub tag id wins: primary 1 with sub 12 selected sends 12, with no sub it sends 1.
        int tagId = selectedPrimaryTag.getTagId();
        if (selectedSubTag != null) {
            tagId = selectedSubTag.getTagId();
        }

        // Stored jump info is cleared before the request; enterRoom may store a new one from the
        // response ext.
        UserInfoSPManager.getInstance().clearAudioRoomJumpInfo();

        if (destination == null) {
            destination = "";
        }

        if (VoiceRoomErrorHandler.isRustPartySetting()) {
            // On the Rust path the result comes back through observeCreatRoomInfo registered in
            // initViewModelObservable.
            CreateRoomParams params = new CreateRoomParams(roomId, title, gameId, tagId, cover, "", "", 0, 0, 0, "",
                    passwordSwitch.isToggleOn() ? 1 : 0, password, 0, groupId, 0, levelLimit, destination);
            getCreateRoomViewModel().readyLiveRoom(params);
            return;
        }
        // HTTP path: source 0 sends "by_voiceroom", any other value "by_group_chat". Success
        // enters the room with the gameId passed in, failure toasts the server message, and
        // exceptions produce no user feedback.
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().readyLiveRoom(roomId, title, gameId, tagId,
                        cover, "", "", 0, passwordSwitch.isToggleOn() ? 1 : 0, password, "", 0, 0,
                        0, 0, source == 0 ? "by_voiceroom" : "by_group_chat", groupId, levelLimit, "", destination)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<AudioCreateInfo.CreatRoomInfo>() {
                    @Override
                    public void onSuccess(AudioCreateInfo.CreatRoomInfo creatRoomInfo, String msg) {
                        enterRoom(creatRoomInfo, gameId);
                    }

                    @Override
                    public void onFail(int code, String msg, AudioCreateInfo.CreatRoomInfo data) {
                        AppToastUtil.showToast(msg);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                    }
                }));
    }

    // ==================== 参数 ====================
    public void readArguments() {
        // Without arguments the field defaults remain; with arguments, missing string keys become
        // null.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        groupId = arguments.getString("GROUP_ID");
        source = arguments.getInt("SOURCE");

        levelLimit = arguments.getString("levelLimit");
        roomEntrance = arguments.getString("roomEntrance");
        fromGame = arguments.getBoolean("fromGame");
        destination = arguments.getString("destination");
    }

    // ==================== 静态工厂方法 ====================
    public static AudioPartyRoomCreateFragment newInstance(int audioLiveType, String groupId, int source, String levelLimit, String roomEntrance, boolean fromGame, String destination) {
        // Keys match those read by readArguments; the live type is stored under AUDIO_LIVE_TYPE.
        AudioPartyRoomCreateFragment fragment = new AudioPartyRoomCreateFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(AUDIO_LIVE_TYPE, audioLiveType);
        arguments.putString("GROUP_ID", groupId);
        arguments.putInt("SOURCE", source);
        arguments.putString("levelLimit", levelLimit);
        arguments.putString("roomEntrance", roomEntrance);
        arguments.putBoolean("fromGame", fromGame);
        arguments.putString("destination", destination);
        fragment.setArguments(arguments);
        return fragment;
    }

    // ==================== 状态查询 ====================
    @Override
    public LiveReadyInfoBean getLiveReadyInfo() {
        // Returns the last non-null ready info, or null before the first load completes.
        return readyInfo;
    }

    // ==================== 房间进入 ====================
    public final void enterRoom(AudioCreateInfo.CreatRoomInfo creatRoomInfo, int gameId) {
        // A null response is ignored and the screen stays open.
        if (creatRoomInfo == null) {
            return;
        }
        // Recordings are cleared only for gameId 1; the calls in this class pass 2.
        if (gameId == 1) {
            RecordingManager.getInstance().clearRecordings();
        }
        // Records the enter source as host-opened for source 0 or group-chat invite otherwise.
        UserInfoSPManager.getInstance().setEnterRoomSource(source == 0 ? "compere_open_room" : "invite_by_group_chat");
        // From here roomId holds the id returned by the server instead of the ready info's.
        roomId = creatRoomInfo.roomId;

        // The caller joins as host of a newly opened room, identified by the current session uid.
        GameConfVoiceRoom gameConfVoiceRoom = new GameConfVoiceRoom();
        gameConfVoiceRoom.gameType = "2000";
        gameConfVoiceRoom.roomId = creatRoomInfo.roomId;
        gameConfVoiceRoom.roomUid = UserSession.getUid();
        gameConfVoiceRoom.isVoiceMaster = "1";
        gameConfVoiceRoom.isOpenRoom = "1";
        // ext is copied only when present; it is also read as a JSON object below.
        if (creatRoomInfo.ext != null) {
            gameConfVoiceRoom.ext = creatRoomInfo.ext.toString();
        }
        // A null ext throws here and a non-object ext or non-string jump throws too; all are
        // caught, so jump info is stored only when present and readable.
        try {
            JsonObject extObj = creatRoomInfo.ext.getAsJsonObject();
            if (extObj.has("jump")) {
                String jump = extObj.get("jump").getAsString();
                UserInfoSPManager.getInstance().setAudioRoomJumpInfo(jump);
            }
        } catch (Exception e) {
        }
        // An empty entrance leaves the config's own default in place.
        if (!TextUtils.isEmpty(roomEntrance)){
            gameConfVoiceRoom.roomEntrance = roomEntrance;
        }
        // fromGame sends the config to OpDoubleAudioRoom; otherwise AudioRoomManager joins with
        // the current activity.
        if (fromGame){
            OpDoubleAudioRoom.INSTANCE.startEnterRoomActivity(gameConfVoiceRoom);
        }else{
            AudioRoomManager.getInstance().joinRoom(getActivity(), gameConfVoiceRoom);
        }
    }

    // ==================== 工具方法 ====================
    public void showKeyboard(View edit) {
        // Requests the keyboard with no flags; a missing input method service is silently skipped.
        InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(edit, 0);
        }
    }
}
