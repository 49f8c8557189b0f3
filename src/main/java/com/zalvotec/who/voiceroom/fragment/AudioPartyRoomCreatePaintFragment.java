/*
 * Builds the screen where a user sets up a voice party room with a topic, a party template chosen
 * from a horizontal list, and an optional password, then opens the room. On view creation it binds
 * views, reads launch arguments and fetches ready-page data, either through CreateRoomViewModel or
 * through the live service depending on VoiceRoomErrorHandler.isRustParty(). That data fills the
 * background, title and party list and supplies the room id. Tapping start checks that the user is
 * not already live or in a game, shows a waiting window and runs the microphone permission flow.
 * The grant path validates the inputs and submits creation, and the result is turned into a
 * GameConfVoiceRoom that sends the user into the room.
 */
package com.zalvotec.who.voiceroom.fragment;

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
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.AudioPartyAdapter;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.LiveReadyInfoBean;
import com.zalvotec.who.voiceroom.bean.PartyConfigBean;
import com.zalvotec.who.voiceroom.openplatform.OpDoubleAudioRoom;
import com.zalvotec.who.voiceroom.rust.CreateRoomViewModel;
import com.zalvotec.who.voiceroom.widget.itemdecoration.PartyHtemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AudioRoomManager;
import unnamed.ClassRetainedMarker;
import rx.functions.Action1;
import unnamed.ComposeSettings;
import unnamed.ConfirmCallback;
import unnamed.CreateRoomParams;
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
import unnamed.PermissionHelper;
import unnamed.LiveReadyProvider;
import unnamed.RecordingManager;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.ToastUtil;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.VoiceRoomErrorHandler;
import com.jakewharton.rxbinding.view.RxView;

@ClassRetainedMarker
public class AudioPartyRoomCreatePaintFragment extends BaseFragment implements LiveReadyProvider {

    /**
     * Bundle key under which newInstance stores the live type; readArguments does not read it
     * back.
     */
    public static final String AUDIO_LIVE_TYPE_KEY = "audio_live_type";
    public ImageView backgroundImage;
    public EditText topicInput;
    public ImageView nameEditIcon;
    public RecyclerView partyRecycler;
    public ToggleButton passwordSwitch;
    public RelativeLayout passwordInputLayout;
    public EditText passwordInput;
    public ImageView passwordClearIcon;
    public TextView startRoomButton;
    public FrameLayout editContainer;

    /**
     * Created in initView and must exist before initListeners registers its item click listener;
     * populateParties fills it through addFirstDataSet each time ready data arrives.
     */
    public AudioPartyAdapter partyAdapter;
    /**
     * Party template sent with the create request; createRoom refuses to proceed while it is null,
     * which is the case until ready data with at least one party arrives.
     */
    public PartyConfigBean.PartyBean selectedParty;
    public String groupId = "";
    /**
     * Starts empty, is replaced by the room id from the ready data and later by the id of the
     * created room; submitCreateRoom passes its current value as the live id.
     */
    public String roomId = "";
    public String levelLimit = "";
    public String roomEntrance = "";
    /**
     * 0 means the host opens the room, any other value a group-chat invite; it selects both the
     * enter-room source string and the channel string in the create request.
     */
    public int source;
    public boolean fromGame;
    public String destination;
    public CreateRoomViewModel viewModel;
    /**
     * Waiting window shown by handleStartClick; it stays null if the activity was finishing or the
     * fragment was detached, so dismissal checks for null.
     */
    public PermissionGuideWindow loadingDialog = null;
    /**
     * Latest ready-page data; its party list is the same list handed to the adapter, so
     * selectParty can flip selection flags in it and then refresh the adapter.
     */
    public LiveReadyInfoBean readyInfo;

    @Override
    public LiveReadyInfoBean getLiveReadyInfo() {
        return readyInfo;
    }

    /**
     * Turns a created room into a GameConfVoiceRoom and enters it, doing nothing when the result
     * is null. Example: source 0, an empty roomEntrance and fromGame false give the source
     * "compere_open_room", no entrance on the config, and AudioRoomManager.joinRoom with the
     * current activity.
     */
    private void handleCreatedRoom(AudioCreateInfo.CreatRoomInfo info, int liveType) {
        if (info != null) {
            // Stored recordings are cleared only for live type 1; submitCreateRoom and
            // onRoomCreated both pass 2.
            if (liveType == 1) {
                RecordingManager.getInstance().clearRecordings();
            }

            UserInfoSPManager.getInstance().setEnterRoomSource((source == 0) ? "compere_open_room" : "invite_by_group_chat");

            // Remembered so that a second submission from this screen sends the created room's id
            // as the live id.
            this.roomId = info.roomId;
            GameConfVoiceRoom gameConf = new GameConfVoiceRoom();
            gameConf.gameType = "2000";// 游戏类型，开房间进入为语音房
            gameConf.roomId = info.roomId;
            gameConf.roomUid = UserSession.getUserId();
            gameConf.isVoiceMaster = "1"; // 房主身份为主播
            gameConf.isOpenRoom = "1"; // 开房间
            gameConf.ext = info.ext.toString(); // join room ext
            // Reads an optional "jump" string from the ext JSON and stores it. If ext is not an
            // object or jump is not a string, the exception is swallowed and entering the room
            // still goes ahead.
            try {
                JsonObject jsonObject = info.ext.getAsJsonObject();
                if (jsonObject.has("jump")) {
                    String jump = jsonObject.get("jump").getAsString();
                    UserInfoSPManager.getInstance().setAudioRoomJumpInfo(jump);
                }
            } catch (Exception e) {
            }

            if (!TextUtils.isEmpty(roomEntrance)) {
                gameConf.roomEntrance = roomEntrance;
            }
            // Launches from a game go through the open-platform entry activity; all other launches
            // join through AudioRoomManager with the hosting activity.
            if (fromGame) {
                OpDoubleAudioRoom.INSTANCE.startEnterRoomActivity(gameConf);
            } else {
                AudioRoomManager.getInstance().joinRoom(getActivity(), gameConf);
            }
        }
    }

    private void dismissLoadingDialog2() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Lazily obtains the view model scoped to this fragment, so the request calls and the
     * observers in initViewObservable share one instance.
     */
    private CreateRoomViewModel getCreateRoomViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CreateRoomViewModel.class);
        }
        return viewModel;
    }

    /**
     * True when the stored current game type matches any of four codes; handleStartClick treats
     * this like an active game and blocks creation.
     */
    private boolean hasActiveLiveStatus() {
        return "100".equals(UserInfoSPManager.getInstance().getCurrentGameType())
                || "101".equals(UserInfoSPManager.getInstance().getCurrentGameType())
                || "103".equals(UserInfoSPManager.getInstance().getCurrentGameType())
                || "102".equals(UserInfoSPManager.getInstance().getCurrentGameType());
    }

    /**
     * Runs its guards in order: first the already-live check, then the in-game check, each showing
     * a toast and stopping. Only after both pass does the waiting window appear and the microphone
     * permission check start.
     */
    private void handleStartClick() {
        if (ComposeSettings.instance.isLevelInMidRange()) {
            ToastUtil.showToast(getContext(), "您已经在直播中了");
            return;
        }
        if (GameStatusHelper.isGameActive() || hasActiveLiveStatus()) {
            ToastUtil.showToast(getContext(), "您已经在游戏中了");
            return;
        }
        // The window needs a live activity; if the fragment is detached or the activity is
        // finishing, the permission check still runs without it.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            loadingDialog = new PermissionGuideWindow(getActivity());
            loadingDialog.show(getActivity(), 8);
        }
        PermissionHelper.onMicPermissionGrantedWithCheck(AudioPartyRoomCreatePaintFragment.this);
    }

    /**
     * Packs all launch options into the arguments Bundle so they survive fragment recreation;
     * readArguments reads them back by the same keys during onCreateView.
     */
    public static AudioPartyRoomCreatePaintFragment newInstance(int liveType, String groupId, int source, String levelLimit, String roomEntrance, boolean fromGame, String destination) {
        AudioPartyRoomCreatePaintFragment fragment = new AudioPartyRoomCreatePaintFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(AUDIO_LIVE_TYPE_KEY, liveType);
        bundle.putString("GROUP_ID", groupId);
        bundle.putInt("SOURCE", source);
        bundle.putString("levelLimit", levelLimit);
        bundle.putString("roomEntrance", roomEntrance);
        bundle.putBoolean("fromGame", fromGame);
        bundle.putString("destination", destination);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run first in onCreateView, because every later setup step uses these views.
     */
    private void bindView(View view) {
        this.backgroundImage = view.findViewById(R.id.voice_room_bg_iv);
        this.topicInput = view.findViewById(R.id.topic_input_et);
        this.nameEditIcon = view.findViewById(R.id.iv_name_edit);
        this.partyRecycler = view.findViewById(R.id.party_recycler);
        this.passwordSwitch = view.findViewById(R.id.password_switch_btn);
        this.passwordInputLayout = view.findViewById(R.id.rl_password_input);
        this.passwordInput = view.findViewById(R.id.password_input_et);
        this.passwordClearIcon = view.findViewById(R.id.iv_pwd_clear);
        this.startRoomButton = view.findViewById(R.id.start_room);
        this.editContainer = view.findViewById(R.id.fl_edit_container);
    }

    private void initListeners() {
        // MaxLengthInputFilter limits the topic to 10 by its own rule and calls its listener to
        // show a limit tip. setFilters replaces any filters set in the layout.
        MaxLengthInputFilter filter = new MaxLengthInputFilter(10);
        filter.setListener(() -> AppToastUtil.show(com.zalvotec.business.base.R.string.audio_room_limit_tips));
        this.topicInput.setFilters(new InputFilter[]{filter});

        this.topicInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Re-evaluates the start button, hides the pencil icon once any text exists, and shows
            // it again when the field is cleared.
            public void afterTextChanged(Editable s) {
                updateStartButton();
                nameEditIcon.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        // Tapping anywhere in the container focuses the topic field, and opens the keyboard only
        // if it is not already visible.
        this.editContainer.setOnClickListener(v -> {
            this.topicInput.setFocusable(true);
            this.topicInput.requestFocus();
            this.topicInput.setFocusableInTouchMode(true);
            if (getActivity() != null) {
                if (!KeyboardUtils.isSoftInputVisible(getActivity())) {
                    KeyboardUtils.showSoftInput(getActivity());
                }
            }
        });
        this.partyAdapter.setOnItemClickListener((view, t, i) -> {
            PartyConfigBean.PartyBean item = t;
            // the trailing placeholder item cannot be selected
            if (item.partyId == -1) {
                return;
            }
            selectParty(item);
        });

        this.passwordInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                updateStartButton();
            }
        });

        // Switching on shows the password row, focuses it and opens the keyboard. Switching off
        // only hides the row and keeps the typed text, which submitCreateRoom still encodes if it
        // is not empty.
        this.passwordSwitch.setOnToggleChanged(on -> {
            passwordInputLayout.setVisibility(on ? View.VISIBLE : View.GONE);
            if (on) {
                passwordInput.requestFocus();
                showKeyboard(passwordInput);
            }
            updateStartButton();
        });

        this.passwordClearIcon.setOnClickListener(v -> passwordInput.setText(""));

        // throttleFirst lets one tap through and then ignores taps for 1000 ms. For example, taps
        // at 0, 400 and 1200 ms give two start attempts, at 0 and 1200 ms.
        RxView.clicks(startRoomButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        handleStartClick();
                    }
                });
    }

    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * The button gets the enabled look only when the trimmed topic is non-empty and, with the
     * password switch on, the trimmed password is non-empty. Example: topic "Chill", switch on and
     * password "  " give the cant background with #40000000 text. Only the styling changes; clicks
     * are still handled, and submitCreateRoom repeats the checks.
     */
    public void updateStartButton() {
        boolean canStart = true;

        if (passwordSwitch.isToggleOn()) {
            if (TextUtils.isEmpty(passwordInput.getText().toString().trim())) {
                canStart = false;
            }
        }

        if (TextUtils.isEmpty(topicInput.getText().toString().trim())) {
            canStart = false;
        }

        startRoomButton.setBackgroundResource(
                canStart ? R.drawable.audio_party_room_start_can_bg : R.drawable.audio_party_room_start_cant_bg);
        startRoomButton.setTextColor(
                Color.parseColor(canStart ? "#D9000000" : "#40000000"));
    }

    /**
     * Routes every permission result to PermissionHelper together with this fragment, without
     * calling the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        PermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Closes the waiting window first, then opens the settings-guide dialog with a single
     * microphone entry whose icon, title and description come from resources.
     */
    private void showPermissionDialog() {
        dismissLoadingDialog2();

        List<PermissionGroup> permissions = new ArrayList<>();
        PermissionGroup permission1 = new PermissionGroup(com.zalvotec.business.base.R.drawable.icon_permission_mp, getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp), getResources().getString(com.zalvotec.business.base.R.string.str_permission_mp_audioroomcreate_desc));
        permissions.add(permission1);

        PermissionGuard.requestPermissionsOpenSettings(getActivity(), permissions, null, new BasePermissionDialog.CancelListener() {
            @Override
            public void onResult(BasePermissionDialog callback) {
                onMicPermissionGranted();
            }
        });
    }

    @NeedsPermission("android.permission.RECORD_AUDIO")
    public void onMicPermissionRationale(ConfirmCallback confirmCallback) {
        showPermissionDialog();
    }

    @NeedsPermission("android.permission.RECORD_AUDIO")
    public void onMicPermissionGranted() {
        dismissLoadingDialog2();
        submitCreateRoom();
    }

    /**
     * Both denial paths show the guide dialog and report a "reject" event. They differ only in the
     * last argument: "" after a plain denial, and "yes" when the user chose never ask again.
     */
    @OnPermissionDenied("android.permission.RECORD_AUDIO")
    public void onMicPermissionDenied() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "reject", "");
    }

    @OnNeverAskAgain("android.permission.RECORD_AUDIO")
    public void onMicPermissionNeverAskAgain() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "reject", "yes");
    }

    /**
     * Validates and then creates: an empty trimmed topic shows the title prompt, and an empty
     * password with the switch on shows the password prompt. A non-empty password is encoded with
     * PasswordCodec, otherwise an empty string is sent. Room type 2 and an empty background image
     * are fixed here.
     */
    public void submitCreateRoom() {
        String title = topicInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            AppToastUtil.showToast(getResources().getString(R.string.input_party_title_str));
            return;
        }
        String encryptPassword = "";
        String plainPassword = passwordInput.getText().toString().trim();
        if (passwordSwitch.isToggleOn() && TextUtils.isEmpty(plainPassword)) {
            AppToastUtil.showToast("请输入派对暗号");
            return;
        }
        if (!TextUtils.isEmpty(plainPassword)) {
            encryptPassword = PasswordCodec.encode(plainPassword);
        }
        createRoom(roomId, title, 2, "", encryptPassword);
    }

    /**
     * Fetches ready-page data for type 2. On the view-model path the result arrives through the
     * observer set in initViewObservable; on the service path it arrives through onSuccess.
     * Service failures and exceptions leave the screen unchanged.
     */
    public void loadReadyInfo() {
        if (VoiceRoomErrorHandler.isRustParty()) {
            getCreateRoomViewModel().getLiveReadyPageInfo(2);
        } else {
            mCompositeSubscription.add(LiveServiceLocator.getLiveService().getLiveReadyPageInfo(2)
                    .observeOn(SchedulerProvider2.mainThread())
                    .subscribe(new HttpResultCallback<LiveReadyInfoBean>() {
                        @Override
                        public void onSuccess(LiveReadyInfoBean data, String msg) {
                            applyReadyInfo(data);
                        }

                        @Override
                        public void onFail(int code, String msg, LiveReadyInfoBean data) {
                        }

                        @Override
                        public void onException(Throwable throwable) {
                        }
                    }));
        }
    }

    /**
     * Ignores null data. Otherwise it stores the data, takes its room id, loads the background
     * resized to 1125 by 2001 with a default drawable, fills the party list and prefills the
     * topic. Setting the topic text also fires the topic watcher.
     */
    public void applyReadyInfo(LiveReadyInfoBean data) {
        if (data == null) return;
        this.readyInfo = data;
        this.roomId = data.roomId;
        ImageLoader.loadUrlWithPreviewBitmap(getActivity(), ImageUrlUtil.getResizedUrl(data.background, 1125, 2001),
                R.drawable.audio_room_party_bg, backgroundImage);
        populateParties(data);
        if (!TextUtils.isEmpty(data.title)) {
            topicInput.setText(data.title);
            nameEditIcon.setVisibility(View.GONE);
        } else {
            nameEditIcon.setVisibility(View.VISIBLE);
        }
        updateStartButton();
    }

    /**
     * Marks the entry whose partyId equals lastSelectPlayId as selected and clears the others. If
     * nothing matches and nothing was selected before, the first entry is chosen. Example: ids 3
     * and 7 with a last id of 7 select 7, while a last id of 9 selects 3. The coming-soon entry is
     * appended afterwards, so it is never selected here.
     */
    public void populateParties(LiveReadyInfoBean data) {
        if (data == null || data.partyConfigList == null) {
            return;
        }
        for (int i = 0; i < data.partyConfigList.size(); i++) {
            if (data.lastSelectPlayId == data.partyConfigList.get(i).partyId) {
                this.selectedParty = data.partyConfigList.get(i);
                data.partyConfigList.get(i).isSelected = true;
            } else {
                data.partyConfigList.get(i).isSelected = false;
            }
        }
        if (this.selectedParty == null && !data.partyConfigList.isEmpty()) {
            this.selectedParty = data.partyConfigList.get(0);
            data.partyConfigList.get(0).isSelected = true;
        }
        addComingSoonItem(data.partyConfigList);
        partyAdapter.addFirstDataSet(data.partyConfigList);
    }

    /**
     * Appends to the caller's list a placeholder with partyId -1, which the item click listener
     * ignores.
     */
    public void addComingSoonItem(ArrayList<PartyConfigBean.PartyBean> list) {
        PartyConfigBean.PartyBean comingSoon = new PartyConfigBean.PartyBean();
        comingSoon.partyId = -1;
        comingSoon.name = "敬请期待";
        list.add(comingSoon);
    }

    /**
     * Always updates selectedParty, but re-marks the flags by partyId and refreshes the adapter
     * only when the ready data and its list exist.
     */
    public void selectParty(PartyConfigBean.PartyBean item) {
        selectedParty = item;
        LiveReadyInfoBean readyData = this.readyInfo;
        if (readyData != null && readyData.partyConfigList != null) {
            for (int i = 0; i < readyData.partyConfigList.size(); i++) {
                if (item.partyId == readyData.partyConfigList.get(i).partyId) {
                    readyData.partyConfigList.get(i).isSelected = true;
                } else {
                    readyData.partyConfigList.get(i).isSelected = false;
                }
            }
            partyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run before initListeners, which attaches the click listener to the adapter created
     * here. Items are laid out horizontally, and the decoration receives 5 dp converted to pixels.
     */
    public void initView() {
        partyAdapter = new AudioPartyAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        partyRecycler.setLayoutManager(layoutManager);
        partyRecycler.addItemDecoration(new PartyHtemDecoration(DensityUtils.dip2px(getActivity(), 5.0F)));
        partyRecycler.setAdapter(partyAdapter);
    }

    /**
     * Without arguments the field defaults stay: empty group id, level limit and entrance, source
     * 0, fromGame false and a null destination. With arguments, any missing string key reads as
     * null.
     */
    public void readArguments() {
        Bundle args = getArguments();
        if (args == null) return;
        this.groupId = args.getString("GROUP_ID");
        this.source = args.getInt("SOURCE");
        this.levelLimit = args.getString("levelLimit");
        this.roomEntrance = args.getString("roomEntrance");
        this.fromGame = args.getBoolean("fromGame");
        this.destination = args.getString("destination");
    }

    /**
     * The order matters: views are bound, arguments read, adapter built and listeners attached
     * before ready data is requested, because the response handler touches all of them.
     */
    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.audio_party_room_create_paint_layout, null, false);
        bindView(rootView);
        readArguments();
        initView();
        initListeners();
        loadReadyInfo();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewObservable();
    }

    /**
     * Observers are registered only on the view-model path, with this fragment as lifecycle owner.
     * They route ready data to applyReadyInfo and creation results to onRoomCreated.
     */
    public void initViewObservable() {
        if (VoiceRoomErrorHandler.isRustParty()) {
            getCreateRoomViewModel().observeLiveReadyInfo(this, this::applyReadyInfo);
            getCreateRoomViewModel().observeCreatRoomInfo(this, createRoomInfo -> onRoomCreated(createRoomInfo));
        }
    }

    /**
     * Enters the room created through the view model, using live type 2.
     */
    public final void onRoomCreated(AudioCreateInfo.CreatRoomInfo creatRoomInfo) {
        handleCreatedRoom(creatRoomInfo, 2);
    }

    /**
     * Needs a selected party. It clears any stored jump info before the request, so only the new
     * room's ext can set it again. A null destination is sent as empty, and the password flag is 1
     * only while the switch is on. On the view-model path the result returns through
     * onRoomCreated; otherwise the callback enters the room on success and shows a toast on
     * failure or exception.
     */
    public void createRoom(String liveId, String liveTitle, int liveType, String bgImg, String password) {
        if (this.selectedParty == null) {
            AppToastUtil.showToast(getResources().getString(R.string.party_no_config_str));
            return;
        }

        UserInfoSPManager.getInstance().clearAudioRoomJumpInfo();

        if (destination == null) {
            destination = "";
        }

        if (VoiceRoomErrorHandler.isRustParty()) {
            CreateRoomParams params = new CreateRoomParams(liveId, liveTitle, liveType, 0, bgImg,
                    selectedParty.coverImageSmall, selectedParty.coverImageLarge, 0, 0,
                    selectedParty.partyId, "", passwordSwitch.isToggleOn() ? 1 : 0, password,
                    0, groupId, 0, levelLimit, destination);
            getCreateRoomViewModel().readyLiveRoom(params);
        } else {
            mCompositeSubscription.add(LiveServiceLocator.getLiveService()
                    .readyLiveRoom(liveId, liveTitle, liveType, 0, bgImg, selectedParty.coverImageSmall, selectedParty.coverImageLarge,
                            selectedParty.partyId, passwordSwitch.isToggleOn() ? 1 : 0, password, "", 0, 0, 0, 0,
                            source == 0 ? "by_voiceroom" : "by_group_chat",
                            groupId, levelLimit, "", destination)
                    .observeOn(SchedulerProvider2.mainThread())
                    .subscribe(new HttpResultCallback<AudioCreateInfo.CreatRoomInfo>() {
                        @Override
                        public void onSuccess(AudioCreateInfo.CreatRoomInfo data, String msg) {
                            handleCreatedRoom(data, liveType);
                        }

                        @Override
                        public void onFail(int code, String msg, AudioCreateInfo.CreatRoomInfo data) {
                            // Server failures show the server's message; exceptions show a network error message.
                            AppToastUtil.showToast(msg);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            AppToastUtil.showToast("网络异常，请稍后重试");
                        }
                    }));
        }
    }
}
