/*
 * Runs the screen where a user sets up a voice room before going live, and ends by entering the
 * room the server creates. onCreateView binds the layout, then reads the launch arguments, which
 * set the mode and start the loads of ready-page info and acts. Depending on
 * VoiceRoomErrorHandler.isRustPartySetting(), that data and the create call go either through
 * CreateRoomViewModel observers or through Rx HTTP callbacks, and both paths end in the same apply
 * and handle methods. The user picks a cover, a name, a theme tag with a topic, and, when liveType
 * is 1, recordings; when liveType is 0 a tag with a share-feed config shows an extra section whose
 * edits are kept per tag. Pressing start checks the room and game state, asks for microphone
 * permission, and then startLive validates the fields before createRoom runs.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.RecordingFileListActivity;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.CreateActBean;
import com.zalvotec.who.voiceroom.bean.LiveReadyInfoBean;
import com.zalvotec.who.voiceroom.bean.RecordingInfoBean;
import com.zalvotec.who.voiceroom.bean.SelectedRecordFileModel;
import com.zalvotec.who.voiceroom.feature.common.view.RadioButtonSelectorView;
import com.zalvotec.who.voiceroom.feature.common.view.ThemeIntroDescRecycleView;
import com.zalvotec.who.voiceroom.openplatform.OpDoubleAudioRoom;
import com.zalvotec.who.voiceroom.rust.CreateRoomViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.BasePermissionDialog;
import unnamed.ActivityUtils;
import unnamed.AppInfoSpManager;
import unnamed.AudioRoomManager;
import unnamed.ClassRetainedMarker;
import rx.functions.Action1;
import unnamed.ConfirmCallback;
import unnamed.CreateRoomParams;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.GameLog;
import unnamed.GameStatusHelper;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.ImageUrlUtil;
import unnamed.LiveReadyProvider;
import unnamed.AppConfig;
import unnamed.LoadingDialog;
import unnamed.MaxLengthInputFilter;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.RecordingManager;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider;
import unnamed.LiveServiceLocator;
import unnamed.ToastUtil;
import unnamed.UserSession;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.VoiceRoomErrorHandler;

/**
 * Fragment for the room setup form; it also implements LiveReadyProvider, so other code can read
 * back the ready-page info that it has loaded.
 */
@ClassRetainedMarker
public class AudioRoomCreateFragment extends BaseFragment implements LiveReadyProvider {
    /**
     * Argument keys that newInstance writes into the Bundle and readArguments reads back; the
     * remaining arguments use literal keys, which must match in both places.
     */
    public static final String BUNDLE_KEY_LIVE_TYPE = "audio_live_type";
    public static final String BUNDLE_KEY_ANCHOR_LEVEL_PAGE_URL = "anchorLevelPageUrl";
    public static final String BUNDLE_KEY_SOURCE = "SOURCE";
    public static final String BUNDLE_KEY_GROUP_ID = "GROUP_ID";
    public static final String BUNDLE_KEY_ROOM_TYPE = "roomtype";
    /**
     * View references, all filled by bindView from the inflated layout; they are null until
     * onCreateView has run.
     */
    public View foregroundView;
    public ImageView bgImageView;
    public SVGAPlayerImageView themeBgSvgaView;
    public FrameLayout coverLayout;
    public ImageView coverImage;
    public TextView changeCoverText;
    public EditText roomNameEdit;
    public ImageView roomNameEditIcon;
    public RelativeLayout fansLayout;
    public ImageView fansIcon;
    public View recordView;
    public Group recordGroup;
    public TextView recordSelectText;
    public View themeView;
    public TextView themeText;
    public TextView topicTextView;
    public TextView startRoomButton;
    public Group broadcasterGroup;
    public TextView broadcasterText;

    /**
     * Room id sent to createRoom; applyLiveReadyInfo sets it from the ready-page response, and
     * handleRoomCreated overwrites it with the id of the created room.
     */
    public String roomId = "";

    /**
     * Mode switch used throughout: 0 is the live mode, with entertain tags, the share-feed section
     * and the act banner; any other value takes the record branches, and 1 is checked explicitly
     * for recordings and loop play.
     */
    public int liveType = 0;
    /**
     * Flipped by the fans row, seeded from readyInfo.pushFollower == 1, and sent as 1 or 0 in the
     * create request.
     */
    public boolean pushFollowerEnabled;
    /**
     * No method in this class assigns it, so the tag list request and the create request both send
     * 0.
     */
    public int pageNo = 0;
    public String anchorLevelPageUrl;
    /**
     * Launch source from the arguments; createRoom sends "by_voiceroom" when it is 0 and
     * "by_group_chat" otherwise.
     */
    public int source;
    public String groupId;

    /**
     * Cover pair: the small value is a displayable URL and the large one an upload key (see
     * uploadCoverImage); both must be non-empty before the start button looks enabled and before
     * startLive goes on.
     */
    public String coverUrlSmall;
    public String coverUrlLarge;
    /**
     * Null until the ready-page info arrives; once it is set, loadLiveReadyInfo skips the network
     * call.
     */
    public LiveReadyInfoBean readyInfo;
    /**
     * Created on each start click, so a later click replaces the reference; dismissLoadingDialog
     * closes whichever one is current.
     */
    public LoadingDialog loadingDialog = null;

    /**
     * Same list object as RecordingManager's recordings, picked up in onActivityResult; it is
     * passed back to the picker as the preselection.
     */
    public ArrayList<RecordingInfoBean> selectedRecords;
    /**
     * Loop-play flag for recordings; defaults to true and is updated from the IS_LOOP extra the
     * picker returns.
     */
    public boolean loopPlay = true;

    /**
     * Topic entered in the tag dialog; startLive rejects it when longer than 15 characters, the
     * same limit the dialog is given.
     */
    public String topicText;
    /**
     * Tag id from the arguments, as text; restoreSelectedTag parses it, and a parsed value
     * outranks the server's last tag.
     */
    public String tagId="";
    public String levelLimit="";

    /**
     * Copied into the room config only when non-empty.
     */
    public String roomEntrance = "";

    /**
     * When true, the created room is opened through OpDoubleAudioRoom rather than
     * AudioRoomManager.joinRoom.
     */
    public boolean fromGame = false;

    /**
     * Passed to both create paths; createRoom replaces null with an empty string before using it.
     */
    public String destination;

    /**
     * Views of the share-feed section, configured by updateShareFeedSection when the current tag
     * has a share-feed config.
     */
    public FrameLayout editContainer;
    public Group themeGroup;
    public View themeCloseView;
    public ConstraintLayout specialThemeLayout;
    public ToggleButton shareToggle;
    public TextView shareTipText;
    public EditText shareIntroEdit;
    public TextView introCountText;
    public ThemeIntroDescRecycleView introDescList;
    public RadioButtonSelectorView shareScopeSelector;
    public Group shareGroup;

    /**
     * Share-feed config of the currently selected tag, or null when the tag has none; this decides
     * whether updateShareFeedSection shows or hides the section.
     */
    public AudioCreateInfo.ShareFeedConfig shareFeedConfig = null;
    /**
     * Share-feed edits kept per tag, keyed by the tag id as a decimal string; showTagPicker saves
     * into it before switching tags, and updateShareFeedSection reads from it so that returning to
     * a tag restores its toggle, text and scope.
     */
    public final HashMap<String, AudioCreateInfo.ShareFeedUserData> shareFeedUserDataMap = new HashMap<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Posted to the main looper by setUserVisibleHint. It does nothing unless the fragment is
     * resumed and visible, and in live mode it shows the theme panel only when
     * consumeLiveRoomCreateGuide returns true.
     */
    public final Runnable showThemesTask = new Runnable() {
        @Override
        public void run() {
            if (!isResumed() || !getUserVisibleHint()) {
                return;
            }
            if (liveType == 0 && themeGroup != null && AppInfoSpManager.getInstance().consumeLiveRoomCreateGuide()) {
                themeGroup.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Id of the chosen tag, with -1 meaning none; the start checks require a value other than -1.
     * initialTagId keeps the value that restoreSelectedTag arrived at, for the tag dialog.
     */
    public int selectedTagId = -1;
    public int initialTagId = -1;

    /**
     * Whether the share-feed post is on; startLive reads it to add the share JSON and to choose
     * the tracking event. updateShareFeedSection sets it false when the tag has no config.
     */
    public boolean shareFeedEnabled = true;

    /**
     * Packs every launch parameter into the fragment's arguments, so that they are still there
     * when the framework recreates the fragment; readArguments is what reads them back.
     */
    public static AudioRoomCreateFragment newInstance(int liveType, String anchorLevelPageUrl, String groupId, int source, int roomType, String tagId, String levelLimit, String roomEntrance, boolean fromGame, String destination) {
        AudioRoomCreateFragment fragment = new AudioRoomCreateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_LIVE_TYPE, liveType);
        bundle.putString(BUNDLE_KEY_ANCHOR_LEVEL_PAGE_URL, anchorLevelPageUrl);
        bundle.putString(BUNDLE_KEY_GROUP_ID, groupId);
        bundle.putInt(BUNDLE_KEY_SOURCE, source);
        bundle.putInt(BUNDLE_KEY_ROOM_TYPE, roomType);
        bundle.putString("tagId", tagId);
        bundle.putString("levelLimit", levelLimit);
        bundle.putString("roomEntrance", roomEntrance);
        bundle.putBoolean("fromGame", fromGame);
        bundle.putString("destination", destination);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null-safe; it runs before both permission outcomes so that the spinner shown on the start
     * click never outlives the permission step.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public CreateRoomViewModel createRoomViewModel;

    /**
     * Lazily creates a ViewModel scoped to this fragment, so repeated calls return the same
     * instance with the same observers.
     */
    private CreateRoomViewModel getCreateRoomViewModel() {
        if (createRoomViewModel == null) {
            createRoomViewModel = new ViewModelProvider(this).get(CreateRoomViewModel.class);
        }
        return createRoomViewModel;
    }

    /**
     * True when the stored room state equals any one of four fixed codes; the start click then
     * refuses to create a room and shows the in-game toast.
     */
    private boolean isCreateRoomBlocked() {
        return "100".equals(UserInfoSPManager.getInstance().getRoomState())
                || "101".equals(UserInfoSPManager.getInstance().getRoomState())
                || "103".equals(UserInfoSPManager.getInstance().getRoomState())
                || "102".equals(UserInfoSPManager.getInstance().getRoomState());
    }

    /**
     * Wires every clickable area through RxView with throttleFirst(500 ms): the first click in
     * each 500 ms window goes through and the rest are dropped. For example, taps at 0, 200 and
     * 600 ms fire at 0 and 600 only.
     */
    private void bindClickListeners() {
        RxView.clicks(coverLayout)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        openCoverPicker();
                    }
                });

        RxView.clicks(fansLayout)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Flips the local flag only; the value reaches the server only when
                        // createRoom runs.
                        pushFollowerEnabled = !pushFollowerEnabled;
                        updateFansIcon();
                    }
                });

        RxView.clicks(recordView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Request code 2 is the one onActivityResult checks. The limits come from
                        // readyInfo, so before the ready info arrives the picker gets no count or
                        // length extras.
                        Intent intent = new Intent(getActivity(), RecordingFileListActivity.class);
                        intent.putExtra("type", 4);
                        if (readyInfo != null) {
                            // The maximum play count is set on the shared RecordingManager as well
                            // as passed as an extra, so the manager holding the selection knows
                            // the limit too.
                            RecordingManager.getInstance().setMaxPlayCount(readyInfo.maxPlayCount);
                            intent.putExtra("max_choice_size", readyInfo.maxPlayCount);
                            intent.putExtra("MAX_UP_COUNT", readyInfo.maxUploadCount);
                            intent.putExtra("MIN_LENGTH", readyInfo.minMinutes);
                        }
                        intent.putExtra("IS_LOOP", loopPlay);
                        intent.putParcelableArrayListExtra("select_file", selectedRecords);
                        startActivityForResult(intent, 2);
                    }
                });

        RxView.clicks(themeView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Focus and keyboard are cleared first so that the soft keyboard does not
                        // stay over the tag dialog.
                        roomNameEdit.clearFocus();
                        KeyboardUtils.hideSoftInput(getActivity());
                        if (readyInfo != null && readyInfo.entertainTagList != null && readyInfo.entertainTagList.size() > 0) {
                            ArrayList<AudioCreateInfo.Tag> tags = null;
                            // Converts entertainTagList to an ArrayList of Tag by a Gson round
                            // trip. If that throws, tags stays null and the tag list is fetched
                            // from the network; an empty or missing local list also fetches.
                            try {
                                String json = GsonHolder.getGson().toJson(readyInfo.entertainTagList);
                                tags = GsonHolder.getGson().fromJson(json, new TypeToken<ArrayList<AudioCreateInfo.Tag>>() {
                                }.getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (tags != null) {
                                showTagPicker(tags);
                            } else {
                                loadTagList();
                            }
                        } else {
                            loadTagList();
                        }
                    }
                });

        RxView.clicks(broadcasterText)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The act exists only after applyCreateAct has run in live mode; until
                        // then the click does nothing.
                        if (selectedAct == null) {
                            return;
                        }
                        TrackEventReporter.reportInviteGame(getActivity(), selectedAct.name, "", null, null, null, "open_room_list_page");
                        RouteNavigator.navigate(getActivity(), selectedAct.option);
                    }
                });

        RxView.clicks(startRoomButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Checks run in this order: already hosting, then in a game (unless in a
                        // double-opening game) or a blocked room state; each check toasts and
                        // stops before any dialog or permission request.
                        if (AppConfig.INSTANCE.isRoomOwner()) {
                            ToastUtil.show(getContext(), "您已经在直播中了");
                            return;
                        }
                        if ((GameStatusHelper.isGameActive() && !WBRouterGameStateManager.getInstance().isInDoubleOpeningGame())
                                || (isCreateRoomBlocked())) {
                            ToastUtil.show(getContext(), "您已经在游戏中了");
                            return;
                        }
                        // The dialog is shown only while the host activity is alive and the
                        // fragment attached; each permission outcome dismisses it.
                        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                            loadingDialog = new LoadingDialog(getActivity());
                            loadingDialog.show();
                        }
                        // Starts the microphone permission flow, which ends in one of the methods
                        // annotated for RECORD_AUDIO below; only the granted path goes straight
                        // into startLive.
                        PermissionHelper.onRecordAudioWithPermissionCheck(AudioRoomCreateFragment.this);
                    }
                });

        RxView.clicks(editContainer)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Tapping the wrapper around the name field focuses the field and opens
                        // the keyboard if it is not already visible.
                        roomNameEdit.setFocusable(true);
                        roomNameEdit.requestFocus();
                        if (getActivity() != null) {
                            if (!KeyboardUtils.isSoftInputVisible(getActivity())) {
                                KeyboardUtils.showSoftInput(getActivity());
                            }
                        }
                    }
                });

        RxView.clicks(themeCloseView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        hideThemePanel();
                    }
                });
    }
    /**
     * Must run before readArguments, which changes visibility and text on themeGroup,
     * startRoomButton and recordGroup.
     */
    private void bindView(View view) {
        bgImageView = (ImageView) view.findViewById(R.id.voice_room_bg_iv);
        themeBgSvgaView = (SVGAPlayerImageView) view.findViewById(R.id.room_theme_bg_iv);
        coverLayout = (FrameLayout) view.findViewById(R.id.room_cover_layout);
        coverImage = (ImageView) view.findViewById(R.id.room_cover_image);
        changeCoverText = (TextView) view.findViewById(R.id.change_cover_text);
        roomNameEdit = (EditText) view.findViewById(R.id.edit_room_name_tv);
        roomNameEditIcon = (ImageView) view.findViewById(R.id.iv_name_edit);
        fansLayout = (RelativeLayout) view.findViewById(R.id.tl_fans);
        fansIcon = (ImageView) view.findViewById(R.id.iv_fans);
        recordView = view.findViewById(R.id.view_record);
        recordGroup = (Group) view.findViewById(R.id.group_record);
        recordSelectText = (TextView) view.findViewById(R.id.tv_record_select);
        themeView = view.findViewById(R.id.view_theme);
        themeText = (TextView) view.findViewById(R.id.tv_theme);
        topicTextView = (TextView) view.findViewById(R.id.tv_theme_select);
        startRoomButton = (TextView) view.findViewById(R.id.start_room);
        broadcasterGroup = (Group) view.findViewById(R.id.group_broadcaster);
        broadcasterText = (TextView) view.findViewById(R.id.tv_broadcaster);

        editContainer = (FrameLayout) view.findViewById(R.id.fl_edit_container);
        foregroundView = view.findViewById(R.id.voice_room_fg_iv);
        themeGroup = (Group) view.findViewById(R.id.view_themes);
        themeCloseView = view.findViewById(R.id.view_theme_close);

        specialThemeLayout = (ConstraintLayout) view.findViewById(R.id.view_special_theme_cl);
        shareToggle = (ToggleButton) view.findViewById(R.id.sp_theme_share_toggle);
        shareTipText = (TextView) view.findViewById(R.id.sp_theme_tip_tv);
        shareIntroEdit = (EditText) view.findViewById(R.id.sp_theme_intro_et);
        introCountText = (TextView) view.findViewById(R.id.sp_theme_intro_count_tv);
        introDescList = (ThemeIntroDescRecycleView) view.findViewById(R.id.sp_theme_intro_desc_rv);
        shareScopeSelector = (RadioButtonSelectorView) view.findViewById(R.id.sp_share_scope_rv);
        shareGroup = (Group) view.findViewById(R.id.sp_theme_share_group);
    }

    /**
     * Opens the tag dialog with the current topic, a 15-character limit, the last and the
     * first-restored tag ids. The theme panel is hidden right after the dialog is shown.
     */
    public final void showTagPicker(ArrayList<AudioCreateInfo.Tag> tags) {
        EditThemeClubDialogFragment.newBuilder(getContext(), getChildFragmentManager())
                .setInputText(topicText)
                .setLimitLength(15)
                .setCreateTags(tags)
                .setLastSelectId(selectedTagId)
                .setOriginalSelectTagId(initialTagId)
                .setConfirmListener(new EditThemeClubDialogFragment.OnTagConfirmListener() {
            @Override
            public void onConfirm(int tagId, String tagName, String topic) {
                // 保存分享Feed数据
                if (liveType == 0 && shareFeedConfig != null && selectedTagId != -1) {
                    // Before switching, saves the share-feed edits of the tag being left, keyed by
                    // its id, so that picking it again restores them.
                    AudioCreateInfo.ShareFeedUserData userData = shareFeedUserDataMap.get(Integer.toString(selectedTagId));
                    if (userData == null) {
                        userData = new AudioCreateInfo.ShareFeedUserData();
                    }
                    userData.isShareFeed = shareFeedEnabled;
                    userData.shareFeedContent = shareIntroEdit.getText().toString();
                    userData.shareFeedScopeId = shareScopeSelector.getSelectedIndex();
                    shareFeedUserDataMap.put(Integer.toString(selectedTagId), userData);
                }

                // selectedTagId changes only after the old tag's data has been saved above,
                // because that save uses the old id as its key.
                selectedTagId = tagId;
                themeText.setText(tagName);

                // In live mode with ready info, the new tag's config is looked up in
                // entertainTagList; otherwise the config is cleared and the section is hidden.
                if (liveType == 0 && readyInfo != null) {
                    shareFeedConfig = null;
                    if (readyInfo.entertainTagList != null) {
                        // No break here, so if ids repeat, the last matching tag's config wins.
                        for (int i = 0; i < readyInfo.entertainTagList.size(); i++) {
                            if (readyInfo.entertainTagList.get(i).id == tagId) {
                                shareFeedConfig = readyInfo.entertainTagList.get(i).shareFeedConfig;
                            }
                        }
                    }
                    // updateShareFeedSection reads the map by the new tag id, so saved edits for
                    // that tag come back here.
                    updateShareFeedSection(tagId);
                } else {
                    shareFeedConfig = null;
                    updateShareFeedSection(tagId);
                }

                updateTopicText(topic);
                updateStartButtonState();
            }
        }).show();

        hideThemePanel();
    }

    public final void hideThemePanel() {
        if (themeGroup != null) {
            themeGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when the activity is gone, since getDrawable needs a live context.
     */
    public final void updateFansIcon() {
        if (!ActivityUtils.isActivityAlive(getActivity())) return;
        if (pushFollowerEnabled) {
            fansIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fans_create_select));
        } else {
            fansIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fans_create_unselect));
        }
    }

    /**
     * Changes only the button's look; clicks still go through, and startLive repeats the real
     * checks with toasts.
     */
    public final void updateStartButtonState() {
        if (!ActivityUtils.isActivityAlive(getActivity())) return;
        String title = roomNameEdit.getText().toString().trim();
        // All four must hold: a trimmed name, both cover values and a selected tag. For example, a
        // name of three spaces trims to empty and gives the dimmed style.
        boolean hasBasicInfo = !TextUtils.isEmpty(title) && !TextUtils.isEmpty(coverUrlSmall) && !TextUtils.isEmpty(coverUrlLarge) && selectedTagId != -1;

        if (hasBasicInfo) {
            startRoomButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.audio_room_start_bg_normal));
            startRoomButton.setTextColor(Color.parseColor("#D9000000"));
        } else {
            startRoomButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.audio_room_start_bg_none));
            startRoomButton.setTextColor(Color.parseColor("#40000000"));
        }
    }

    /**
     * Stores the full topic but shows at most 12 characters plus "..." on screen; for example, a
     * 14-character topic shows its first 12 characters and then the dots.
     */
    public final void updateTopicText(String topic) {
        topicText = topic;
        if (!TextUtils.isEmpty(topic)) {
            String displayText = topic;
            if (topic.length() > 12) {
                displayText = topic.substring(0, 12) + "...";
            }
            topicTextView.setText(displayText);
            topicTextView.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            topicTextView.setText("输入话题");
            topicTextView.setTextColor(Color.parseColor("#73FFFFFF"));
        }
    }

    /**
     * Turns the server's create result into a GameConfVoiceRoom and enters the room. A null result
     * is ignored; the Rx path and the ViewModel observer both call it.
     */
    public final void handleRoomCreated(AudioCreateInfo.CreatRoomInfo data) {
        if (data == null) return;

        GameLog.log("readyLiveRoom success");
        // In record mode the shared selection in RecordingManager is cleared once the room exists;
        // the chosen files were already saved in startLive.
        if (liveType == 1) {
            RecordingManager.getInstance().clearRecordings();
        }
        UserInfoSPManager.getInstance().setEnterRoomSource("compere_open_room");
        roomId = data.roomId;
        // Fixed values mark the config as an opened room of game type 2000 with the current user
        // as room owner and voice master.
        GameConfVoiceRoom conf = new GameConfVoiceRoom();
        conf.isOpenRoom = "1";
        conf.gameType = "2000";
        conf.roomId = data.roomId;
        conf.roomUid = UserSession.getUserId();
        conf.isVoiceMaster = "1";
        // ext is copied only when present. The try below guards reading the optional "jump"
        // string.
        if (data.ext != null) {
            conf.ext = data.ext.toString();
        }
        try {
            JsonObject jsonObject = data.ext.getAsJsonObject();
            if (jsonObject.has("jump")) {
                String temp = jsonObject.get("jump").getAsString();
                UserInfoSPManager.getInstance().setAudioRoomJumpInfo(temp);
            }

        } catch (Exception e) {
        }

        // Without an entrance argument, whatever default GameConfVoiceRoom holds is kept.
        if (!TextUtils.isEmpty(roomEntrance)) {
            conf.roomEntrance = roomEntrance;
        }
        // The game path and the normal path take the same config but enter the room through
        // different managers.
        if (fromGame) {
            OpDoubleAudioRoom.INSTANCE.startEnterRoomActivity(conf);
        } else {
            AudioRoomManager.getInstance().joinRoom(getActivity(), conf);
        }
        // Hides the theme panel in case the guide posted by showThemesTask is still showing.
        hideThemePanel();
    }

    /**
     * Registers the ViewModel observers only in the ViewModel mode; in the other mode the Rx
     * callbacks call applyCreateAct, applyLiveReadyInfo and handleRoomCreated directly.
     */
    public void initViewObservable() {
        if (VoiceRoomErrorHandler.isRustPartySetting()) {
            getCreateRoomViewModel().observeCreateAct(this, this::applyCreateAct);
            getCreateRoomViewModel().observeLiveReadyInfo(this, this::applyLiveReadyInfo);
            getCreateRoomViewModel().observeCreatRoomInfo(this, this::handleRoomCreated);
        }
    }

    /**
     * Reads the arguments, sets up the mode-dependent labels and visibility, and starts both
     * loads. It depends on bindView having run, and without arguments it returns before doing any
     * of that.
     */
    public void readArguments() {
        if (getArguments() == null) {
            return;
        }
        Bundle bundle = getArguments();
        liveType = bundle.getInt(BUNDLE_KEY_LIVE_TYPE, 0);
        anchorLevelPageUrl = bundle.getString(BUNDLE_KEY_ANCHOR_LEVEL_PAGE_URL);
        source = bundle.getInt(BUNDLE_KEY_SOURCE);
        groupId = bundle.getString(BUNDLE_KEY_GROUP_ID);
        tagId = bundle.getString("tagId");
        levelLimit = bundle.getString("levelLimit");
        roomEntrance = bundle.getString("roomEntrance");
        fromGame = bundle.getBoolean("fromGame");
        destination = bundle.getString("destination");

        // The theme panel starts hidden; only showThemesTask shows it.
        themeGroup.setVisibility(View.GONE);
        if (liveType == 0) {
            startRoomButton.setText(R.string.audio_room_live_start);
            recordGroup.setVisibility(View.GONE);
        } else {
            startRoomButton.setText(R.string.audio_room_record_start);
            recordGroup.setVisibility(View.VISIBLE);
        }
        // Both loads start here, while onCreateView is still running; in the ViewModel mode their
        // results are observed only once onViewCreated calls initViewObservable.
        loadLiveReadyInfo();
        loadCreateActs();
    }

    /**
     * Microphone granted: the spinner is closed, then startLive validates the form and creates the
     * room.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioGranted() {
        dismissLoadingDialog();
        startLive();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "allow", "");
    }

    /**
     * Denial and "never ask again" show the same settings dialog and differ only in the last
     * tracking value.
     */
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioDenied() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "reject", "");
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioNeverAsk() {
        showPermissionDialog();
        TrackEventReporter.reportPermission(getActivity(), "mic", "normal", "reject", "yes");
    }

    /**
     * Forwards the system result to PermissionHelper, which calls the matching annotated method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    /**
     * The rationale case shows the same settings dialog as a denial; the callback it receives is
     * not called here.
     */
    @OnShowRationale(Manifest.permission.RECORD_AUDIO)
    public void onRecordAudioRationale(final ConfirmCallback callback) {
        showPermissionDialog();
    }

    /**
     * Closes the spinner, then shows one microphone entry in a dialog that offers the system
     * settings.
     */
    private void showPermissionDialog() {
        dismissLoadingDialog();
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        PermissionGroup audioGroup = new PermissionGroup(com.zalvotec.business.base.R.drawable.icon_permission_mp,
                getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp),
                getResources().getString(com.zalvotec.business.base.R.string.str_permission_mp_audioroomcreate_desc));
        permissionGroups.add(audioGroup);
        // The cancel listener calls startLive, so dismissing the dialog still runs the form checks
        // and, if they pass, the create request.
        PermissionGuard.requestPermissionsOpenSettings(getActivity(), permissionGroups, null,
                new BasePermissionDialog.CancelListener() {

                    @Override
                    public void onResult(BasePermissionDialog requestCallback) {
                        startLive();
                    }
                });

    }

    /**
     * Uploads the picked image. On success the returned value gives a display URL for
     * coverUrlSmall and a key for coverUrlLarge, the preview loads with 4 dp corners, and the
     * start button style is recomputed; on failure only a toast is shown.
     */
    public void uploadCoverImage(String imagePath) {
        ImageUrlUtil.uploadImage(imagePath, new ImageUrlUtil.UploadCallback() {
            @Override
            public void success(String s) {
                // The upload can finish after the screen has closed, so the result is dropped if
                // the activity is gone.
                if (!ActivityUtils.isActivityAlive(getActivity())) return;
                coverUrlSmall = ImageUrlUtil.getImageUrl(s);
                coverUrlLarge = ImageUrlUtil.getImageKey(s);
                ImageLoader.loadUrlRoundedWithError(getActivity(), coverUrlSmall, coverImage,
                        DensityUtils.dipToPx(getActivity(), 4.0F),
                        com.zalvotec.sdk.imageloader.R.drawable.default_image_placeholder);
                changeCoverText.setVisibility(View.VISIBLE);
                updateStartButtonState();
            }

            @Override
            public void fail(ResponseInfo responseInfo) {
                ToastUtil.show("配图上传失败!!");

            }
        }, null, null);
    }

    /**
     * Fetches the acts for the current mode; results go to applyCreateAct, and failures in the Rx
     * path are ignored silently.
     */
    public void loadCreateActs() {
        if (VoiceRoomErrorHandler.isRustPartySetting()) {
            getCreateRoomViewModel().getLiveStartActEnter(liveType);
        } else {
            mCompositeSubscription.add(LiveServiceLocator.getLiveService().getLiveStartActEnter(liveType)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(new HttpResultCallback<CreateActBean>() {
                        @Override
                        public void onSuccess(CreateActBean data, String msg) {
                            applyCreateAct(data);
                        }

                        @Override
                        public void onFail(int status, String errorMsg, CreateActBean data) {
                        }

                        @Override
                        public void onException(Throwable e) {
                        }
                    }));
        }
    }

    /**
     * Single-image picker with crop options; both the album and the camera callbacks ignore empty
     * paths before uploading.
     */
    public void openCoverPicker() {
        CyrabexPickerImage.withFragment(this)
            .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 1)
            .setCropOptions(false, 1, 4)
            .setResultListener(new CyrabexPickerImage.ResultListener() {
                      @Override
                      public void onAlbumResult(List<String> paths) {
                          if (paths != null && paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))) {
                              uploadCoverImage(paths.get(0));
                          }
                      }

                      @Override
                      public void onCameraResult(String file) {
                          if (!TextUtils.isEmpty(file)) {
                              uploadCoverImage(file);
                          }
                      }
                  }
            )
            .build()
            .start();
    }

    /**
     * Runs the request only once per fragment. When readyInfo already exists it only reports the
     * share switch state, and only if a share-feed config is set.
     */
    public void loadLiveReadyInfo() {
        if (readyInfo != null) {
            if (shareFeedConfig != null) {
                TrackEventReporter.reportSwitchState(
                    "liveroom_party_set",
                    shareFeedEnabled ? "on" : "off",
                    2000
                );
            }
            return;
        }
        // The Rx callback drops the result if the activity has gone; in the ViewModel mode the
        // observer calls applyLiveReadyInfo directly.
        if (VoiceRoomErrorHandler.isRustPartySetting()) {
            getCreateRoomViewModel().getLiveReadyPageInfo(liveType);
        } else {
            mCompositeSubscription.add(
                    LiveServiceLocator.getLiveService().getLiveReadyPageInfo(liveType)
                            .compose(SchedulerProvider.applySchedulers())
                            .subscribe(new HttpResultCallback<LiveReadyInfoBean>() {
                                @Override
                                public void onSuccess(LiveReadyInfoBean data, String msg) {
                                    if (!ActivityUtils.isActivityAlive(getActivity())) return;
                                    applyLiveReadyInfo(data);
                                }

                                @Override
                                public void onFail(int status, String errorMsg, LiveReadyInfoBean data) {
                                    ToastUtil.show(errorMsg);
                                }

                                @Override
                                public void onException(Throwable e) {
                                    ToastUtil.show("网络异常，请稍后重试");
                                }
                            }));
        }
    }

    /**
     * Uses only the first act, and only in live mode; an empty or null list leaves the act banner
     * as it was.
     */
    public void applyCreateAct(CreateActBean bean) {
        if (bean != null && bean.actList != null && bean.actList.size() > 0 && liveType == 0) {
            CreateActBean.Act act = bean.actList.get(0);
            selectedAct = act;
            if (selectedAct != null) {
                broadcasterText.setText(act.name);
                broadcasterGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies the ready info to the screen: overlay, background, cover, title, fans flag, tag and
     * topic. The tag is restored before the topic text is set.
     */
    public void applyLiveReadyInfo(LiveReadyInfoBean data) {
        if (data == null) return;

        readyInfo = data;
        roomId = data.roomId;

        // Only isShade == 2 shows the foreground overlay; any other value hides it.
        if (readyInfo.isShade == 2) {
            foregroundView.setVisibility(View.VISIBLE);
        } else {
            foregroundView.setVisibility(View.GONE);
        }

        String backgroundUrl = readyInfo.background;
        // imgType 1 loads a static image cropped to 1125x2001 with a bundled placeholder; any
        // other type plays the URL in the SVGA view, and load errors are only logged.
        if (readyInfo.imgType == 1) {
            ImageLoader.loadUrlWithPreviewBitmap(
                    getActivity(),
                    ImageUrlUtil.cropUrl(backgroundUrl, 1125, 2001),
                    R.drawable.audio_room_bg,
                    bgImageView
            );
        } else {
            try {
                themeBgSvgaView.load(backgroundUrl).play();
                themeBgSvgaView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // A cover the user has already uploaded wins over the server's saved one; the server
        // values fill only empty fields.
        if (TextUtils.isEmpty(coverUrlSmall)) {
            coverUrlSmall = readyInfo.coverImageSmall;
        }
        if (TextUtils.isEmpty(coverUrlLarge)) {
            coverUrlLarge = readyInfo.coverImageLarge;
        }
        if (!TextUtils.isEmpty(coverUrlSmall)) {
            ImageLoader.loadUrlRoundedWithError(getActivity(),
                    ImageUrlUtil.thumbUrl(coverUrlSmall, 240),
                    coverImage,
                    DensityUtils.dipToPx(getActivity(), 4.0F),
                    com.zalvotec.sdk.imageloader.R.drawable.default_image_placeholder);
            changeCoverText.setVisibility(View.VISIBLE);
        } else {
            changeCoverText.setVisibility(View.GONE);
        }

        // Setting the text fires the name watcher, which hides the edit icon and restyles the
        // button; the cursor is then moved to the end of the title.
        if (!TextUtils.isEmpty(readyInfo.title)) {
            roomNameEdit.setText(readyInfo.title);
            roomNameEdit.setSelection(readyInfo.title.length());
            roomNameEditIcon.setVisibility(View.GONE);
        } else {
            roomNameEditIcon.setVisibility(View.VISIBLE);
        }
        updateStartButtonState();

        // Only a server value of 1 turns the fans push on.
        pushFollowerEnabled = readyInfo.pushFollower == 1;
        updateFansIcon();

        restoreSelectedTag();

        updateTopicText(readyInfo.subject);
    }

    /**
     * 恢复上次选择的标签
     */
    public final void restoreSelectedTag() {
        // Chooses the initial tag in this order: an exact match of the id (the parsed tagId
        // argument, else the server's last id); the first tag when that id is 0; a retry with the
        // server's last id when an argument was given; then the first tag if the id is positive;
        // otherwise none, shown as a placeholder.
        if (readyInfo == null) return;

        ArrayList<AudioCreateInfo.Tag> tags = null;
        int lastTagId = 0;

        if (liveType == 0) {
            tags = readyInfo.entertainTagList;
            lastTagId = readyInfo.entertainLastTagId;
        } else {
            tags = readyInfo.recordTagList;
            lastTagId = readyInfo.recordLastTagId;
        }

        // A tagId that does not parse only logs; lastTagId keeps the server value. For example,
        // "abc" leaves entertainLastTagId in place.
        if (!TextUtils.isEmpty(tagId)) {
            try {
                lastTagId = Integer.parseInt(tagId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        boolean found = false;
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                if (tags.get(i).id == lastTagId) {
                    selectedTagId = tags.get(i).id;
                    themeText.setText(tags.get(i).name);
                    shareFeedConfig = tags.get(i).shareFeedConfig;
                    found = true;
                    break;
                }
            }

            // An id of 0 selects the first tag even if an exact match was found above, so a tag
            // with id 0 gives way to the list head.
            if (lastTagId == 0) {
                selectedTagId = tags.get(0).id;
                themeText.setText(tags.get(0).name);
                shareFeedConfig = tags.get(0).shareFeedConfig;
                found = true;
            }
        }

        // Worked case: tagId "7", tag ids [3, 5], server last id 5. 7 matches nothing and is not
        // 0, so selectLastTagFromList finds 5 and selects it.
        if (!found && !TextUtils.isEmpty(tagId)) {
            found = selectLastTagFromList();
        }

        // Reached when a positive id matched nothing; for example, with no tagId, a server id of 9
        // and tag ids [3, 5], tag 3 is selected.
        if (!found && lastTagId > 0 && tags != null && !tags.isEmpty()) {
            selectedTagId = tags.get(0).id;
            themeText.setText(tags.get(0).name);
            shareFeedConfig = tags.get(0).shareFeedConfig;
            found = true;
        }

        if (!found) {
            selectedTagId = -1;
            themeText.setText("无");
            shareFeedConfig = null;
        }
        // Records the restored tag so that the tag dialog can tell it apart from later choices; it
        // is set on every restore, including the -1 case.
        initialTagId = selectedTagId;
        // Shows or hides the share section for the restored tag; the start button style is then
        // recomputed, since the tag is one of its conditions.
        updateShareFeedSection(selectedTagId);
        updateStartButtonState();
    }

    /**
     * 从标签列表中选择上次的标签
     */
    public final boolean selectLastTagFromList() {
        // Same matching as restoreSelectedTag but with the server's last id only, ignoring the
        // tagId argument. It returns true when a tag was applied, and false for missing ready info
        // or an empty list.
        if (readyInfo == null) return false;

        ArrayList<AudioCreateInfo.Tag> tags = null;
        int lastTagId = 0;

        if (liveType == 0) {
            tags = readyInfo.entertainTagList;
            lastTagId = readyInfo.entertainLastTagId;
        } else {
            tags = readyInfo.recordTagList;
            lastTagId = readyInfo.recordLastTagId;
        }

        if (tags == null || tags.isEmpty()) {
            return false;
        }

        boolean found = false;
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).id == lastTagId) {
                selectedTagId = tags.get(i).id;
                themeText.setText(tags.get(i).name);
                shareFeedConfig = tags.get(i).shareFeedConfig;
                found = true;
                break;
            }
        }

        // As in restoreSelectedTag, an id of 0 picks the first tag and counts as found.
        if (lastTagId == 0) {
            selectedTagId = tags.get(0).id;
            themeText.setText(tags.get(0).name);
            shareFeedConfig = tags.get(0).shareFeedConfig;
            found = true;
        }

        return found;
    }

    /**
     * Fetches tags for the current mode and opens the picker with them; a null response or list
     * does nothing, and failures show the server message.
     */
    public final void loadTagList() {
        mCompositeSubscription.add(LiveServiceLocator.getLiveService().getTagList(UserSession.getUserId(), pageNo, liveType)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<AudioCreateInfo>() {
                    @Override
                    public void onSuccess(AudioCreateInfo audioCreateInfo, String msg) {
                        if (audioCreateInfo == null || audioCreateInfo.tagList == null) {
                            return;
                        }
                        showTagPicker(audioCreateInfo.tagList);
                    }

                    @Override
                    public void onFail(int status, String errorMsg, AudioCreateInfo audioCreateInfo) {
                        ToastUtil.show(errorMsg);
                    }

                    @Override
                    public void onException(Throwable e) {
                    }
                }));
    }

    /**
     * Reports tracking first, then validates in order: name present, name of at most 10
     * characters, both cover values, topic of at most 15 characters, a tag, share text when
     * sharing, and files in record mode. The first failure toasts and stops.
     */
    public final void startLive() {
        if(liveType == 0){
            if(shareFeedEnabled){
                TrackEventReporter.reportOpenRoom("liveroom_party_set","open_share_room",
                        shareScopeSelector.getSelectedIndex() == 0?"仅好友":shareScopeSelector.getSelectedIndex() == 1?"所有人":"仅陌生人",
                        shareIntroEdit.getText().toString(),
                        "2000");
             }else{
                TrackEventReporter.reportOpenRoom("liveroom_party_set","open_room","","","2000");
            }
        }else{
            TrackEventReporter.reportInviteGame(getActivity(),
                    "open_live_broadcas_voice",
                    "",
                    "",
                    "",
                    "",
                    "open_live_list_page");
        }

        String mRoomName = roomNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(mRoomName)) {
            ToastUtil.show("请输入房间标题");
            return;
        }
        // Ten characters here; the name field's input filter set in onCreateView is also built
        // with 10.
        if (mRoomName.length() > 10) {
            ToastUtil.show("房间名字数不能超过10个字~");
            return;
        }
        if (TextUtils.isEmpty(coverUrlSmall) || TextUtils.isEmpty(coverUrlLarge)) {
            ToastUtil.show("请设置房间封面");
            return;
        }
        if (!TextUtils.isEmpty(topicText) && topicText.length() > 15) {
            ToastUtil.show(getResources().getString(R.string.audio_room_max_subtitle_max));
            return;
        }
        if (selectedTagId == -1) {
            ToastUtil.show("请选择房间主题");
            return;
        }

        // When sharing in live mode, ext becomes a JSON object with the intro text and the scope
        // index. A JSON error is logged and leaves ext empty.
        String shareFeed = "";
        if (liveType == 0 && shareFeedEnabled) {
            if (TextUtils.isEmpty(shareIntroEdit.getText())) {
                ToastUtil.show("需要填写交友信息");
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("content", shareIntroEdit.getText().toString());
                jsonObject.put("feedScope", shareScopeSelector.getSelectedIndex());
                shareFeed = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Builds a comma-separated id list in order, with no trailing comma; for example, ids 4, 9
        // and 12 give "4,9,12". The selection and loop flag are stored first as JSON.
        String fileIds = "";
        if (liveType == 1 && selectedRecords != null && selectedRecords.size() > 0) {
            SelectedRecordFileModel model = new SelectedRecordFileModel(selectedRecords);
            model.loopPlay = loopPlay ? 1 : 0;
            // 保存预录的录音文件
            UserInfoSPManager.getInstance().setVoiceRoomRecordFiles(GsonHolder.getGson().toJson(model));
            for (int i = 0; i < selectedRecords.size(); i++) {
                if (i != selectedRecords.size() - 1) {
                    fileIds += selectedRecords.get(i).getId() + ",";
                } else {
                    fileIds += selectedRecords.get(i).getId();
                }
            }
        }

        // Record mode with no files, or with a null list, stops here; live mode never takes this
        // check.
        if (liveType == 1 && TextUtils.isEmpty(fileIds)) {
            ToastUtil.show("请添加录音文件");
            return;
        }
        // The loop flag is sent only in record mode (1 or 0) and is 0 in live mode; the topic is
        // sent as an empty string when it is null.
        createRoom(roomId, mRoomName, liveType, selectedTagId,
                (TextUtils.isEmpty(topicText)) ? "" : topicText,
                coverUrlSmall, coverUrlLarge, fileIds, 0,
                pushFollowerEnabled ? 1 : 0, (liveType == 1) ? (loopPlay ? 1 : 0) : 0, shareFeed);
    }

    /**
     * Clears any stored jump info first, so that handleRoomCreated stores only the value from this
     * room's result.
     */
    public void createRoom(String roomId, String name, int type, int tagId, String subject, String coverImageSmall, String coverImageLarge, String fileIds,
                            int source, int pushFollower, int loopPlay, String ext) {
        UserInfoSPManager.getInstance().clearAudioRoomJumpInfo();
        if (destination == null) {
            destination = "";
        }

        if (VoiceRoomErrorHandler.isRustPartySetting()) {
            // The ViewModel path builds CreateRoomParams and returns; its result comes back
            // through observeCreatRoomInfo to handleRoomCreated.
            CreateRoomParams params = new CreateRoomParams(roomId, name, type, tagId, subject, coverImageSmall, coverImageLarge, pushFollower, pageNo, 0, fileIds, 0, "", loopPlay, groupId, 0, levelLimit, destination);
            getCreateRoomViewModel().readyLiveRoom(params);
            return;
        }
        // The source parameter (0 from startLive) and the field this.source are different values:
        // the parameter goes in as given, and the field picks the entrance string.
        mCompositeSubscription.add(
                LiveServiceLocator.getLiveService()
                        .readyLiveRoom(roomId, name, type, tagId, subject, coverImageSmall, coverImageLarge, 0, 0,
                                "", fileIds, source, pushFollower, pageNo, loopPlay, ((this.source == 0) ? "by_voiceroom" : "by_group_chat"), groupId, levelLimit, ext, destination)
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe(new HttpResultCallback<AudioCreateInfo.CreatRoomInfo>() {
                            @Override
                            public void onSuccess(AudioCreateInfo.CreatRoomInfo liveRoomInfo, String msg) {
                                handleRoomCreated(liveRoomInfo);
                            }

                            @Override
                            public void onFail(int status, String errorMsg, AudioCreateInfo.CreatRoomInfo liveRoomInfo) {
                                ToastUtil.show(errorMsg);
                            }

                            @Override
                            public void onException(Throwable e) {
                                ToastUtil.show("网络异常，请稍后重试");
                            }
                        }));
    }

    @Override
    public LiveReadyInfoBean getLiveReadyInfo() {
        return readyInfo;
    }

    /**
     * Removing the task before posting keeps at most one showThemesTask queued however often
     * visibility changes.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mainHandler.removeCallbacks(showThemesTask);
        mainHandler.post(showThemesTask);
    }

    /**
     * In record mode the shared selection in RecordingManager is cleared when the view goes, so a
     * new screen does not inherit it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (liveType == 1) {
            RecordingManager.getInstance().clearRecordings();
        }
        hideThemePanel();
    }

    /**
     * Inflates the layout without a parent, then binds views, reads the arguments (which also
     * starts the loads) and wires the clicks, in that order, since each step uses fields set by
     * the one before.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.audio_room_create_fragment_layout, null, false);
        bindView(view);
        readArguments();
        bindClickListeners();
        // Caps the room name at 10 characters and shows a toast when input is cut off, matching
        // the length check in startLive.
        MaxLengthInputFilter maxLengthInputFilter = new MaxLengthInputFilter(10);
        maxLengthInputFilter.setListener(new MaxLengthInputFilter.OnLengthExceededListener() {
            @Override
            public void onLengthExceeded() {
                ToastUtil.showRes(com.zalvotec.business.base.R.string.audio_room_limit_tips);
            }
        });
        roomNameEdit.setFilters(new InputFilter[]{maxLengthInputFilter});
        // After every change, restyles the start button and hides the edit icon while the name is
        // not empty.
        roomNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateStartButtonState();
                if (s.length() > 0) {
                    roomNameEditIcon.setVisibility(View.GONE);
                } else {
                    roomNameEditIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewObservable();
    }

    /**
     * Set only by applyCreateAct; the act banner's click is a no-op while it is null.
     */
    public CreateActBean.Act selectedAct;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            // The selection is read from RecordingManager rather than from the result Intent, and
            // it is read whenever request code 2 returns, whatever the result code.
            selectedRecords = RecordingManager.getInstance().recordings;
            if (selectedRecords != null && selectedRecords.size() > 0) {
                recordSelectText.setText("已选定 " + selectedRecords.size() + " 个音频");
                recordSelectText.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                recordSelectText.setText("选择");
                recordSelectText.setTextColor(Color.parseColor("#73FFFFFF"));
            }
            // With no result Intent, loopPlay keeps its previous value; with one, a missing extra
            // gives true.
            if (data != null) {
                loopPlay = data.getBooleanExtra("IS_LOOP", true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the share section when the current tag has a config and fills it from saved per-tag
     * data or from config defaults; otherwise it hides the section, turns sharing off and restores
     * the plain start label.
     */
    @SuppressLint("SetTextI18n")
    public final void updateShareFeedSection(int tagId) {
        if (shareFeedConfig != null) {
            specialThemeLayout.setVisibility(View.VISIBLE);

            // 加载用户已保存的数据
            AudioCreateInfo.ShareFeedUserData userData = shareFeedUserDataMap.get(Integer.toString(tagId));
            // Defaults are sharing on, empty text and scope 0; saved data replaces all three, and
            // without saved data the first scope in the config replaces the 0.
            int feedScopeId;
            boolean isShareFeed;
            String shareFeedContent;

            feedScopeId = 0;
            isShareFeed = true;
            shareFeedContent = "";
            if (userData != null) {
                isShareFeed = userData.isShareFeed;
                shareFeedContent = userData.shareFeedContent;
                feedScopeId = userData.shareFeedScopeId;
            } else {
                if (shareFeedConfig.feedScope != null && !shareFeedConfig.feedScope.isEmpty()) {
                    feedScopeId = shareFeedConfig.feedScope.get(0);
                }
            }

            // The start button label follows the toggle state, as in the listener below.
            if (isShareFeed) {
                shareToggle.setToggleOn();
                startRoomButton.setText(R.string.audio_room_share_feed_live_start);
            } else {
                shareToggle.setToggleOff();
                startRoomButton.setText(liveType == 0 ? R.string.audio_room_live_start : R.string.audio_room_record_start);
            }

            // Reports the initial switch state on every call, including each tag change in live
            // mode.
            TrackEventReporter.reportSwitchState(
                    "liveroom_party_set",
                    isShareFeed ? "on" : "off",
                    2000
            );

            shareGroup.setVisibility(isShareFeed ? View.VISIBLE : View.GONE);
            // Syncs the flag startLive reads with the toggle state just applied.
            shareFeedEnabled = isShareFeed;

            shareTipText.setText("更多曝光、轻松交友");

            // 设置介绍文案长度限制
            int maxLength = shareFeedConfig.feedContentLength > 0 ? shareFeedConfig.feedContentLength : 30;
            introCountText.setText(shareFeedContent.length() + "/" + maxLength);

            // 设置开关监听
            shareToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean on) {
                    if (on) {
                        shareFeedEnabled = true;
                        shareTipText.setText("更多曝光、轻松交友");
                        shareTipText.setTextColor(Color.parseColor("#66FFFFFF"));
                        startRoomButton.setText(R.string.audio_room_share_feed_live_start);
                    } else {
                        shareFeedEnabled = false;
                        shareTipText.setText("关闭将无法获得更多曝光");
                        shareTipText.setTextColor(Color.parseColor("#FF21DB9E"));
                        startRoomButton.setText(R.string.audio_room_live_start);
                    }
                    shareGroup.setVisibility(on ? View.VISIBLE : View.GONE);
                    TrackEventReporter.reportGameClickType("click",
                            on ? "on" : "off", "2000", "liveroom_party_set");
                }
            });

            // 设置提示文字
            String tip = "想找个什么样的搭子？";
            if (!TextUtils.isEmpty(shareFeedConfig.defaultTip)) {
                tip = shareFeedConfig.defaultTip;
            }
            // Two leading spaces: the first is covered by the edit icon span and the second stays
            // as a gap before the tip.
            SpannableString spannableString = new SpannableString("  " + tip);
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.icon_input_edit);

            if (drawable != null) {
                // The icon is sized to 16 dp square and aligned to the text baseline.
                int size = DensityUtils.dipToPx(getActivity(), 16.0F);
                drawable.setBounds(0, 0, size, size);
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The saved text is restored and the length filter set to this tag's maximum, so text
            // longer than the limit cannot be typed.
            shareIntroEdit.setText(shareFeedContent);
            shareIntroEdit.setHint(spannableString);
            shareIntroEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            shareIntroEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        // The counter turns red once the text reaches the maximum, and goes back
                        // to the muted colour below it.
                        if (s.length() >= maxLength) {
                            introCountText.setTextColor(Color.parseColor("#FF1B58"));
                        } else {
                            introCountText.setTextColor(Color.parseColor("#66FFFFFF"));
                        }
                    }
                    introCountText.setText(s.length() + "/" + maxLength);
                }
            });

            // 设置话术列表
            if (shareFeedConfig.tipOption != null && !shareFeedConfig.tipOption.isEmpty()) {
                ArrayList<ThemeIntroDescRecycleView.ItemBean> items = new ArrayList<>();
                for (int i = 0; i < shareFeedConfig.tipOption.size(); i++) {
                    items.add(new ThemeIntroDescRecycleView.ItemBean(shareFeedConfig.tipOption.get(i)));
                }
                introDescList.setData(items);
                introDescList.setItemClickListener(new ThemeIntroDescRecycleView.ItemClickListener<ThemeIntroDescRecycleView.ItemBean>() {
                    @Override
                    public void onItemClick(ThemeIntroDescRecycleView.ItemBean itemBean, int position) {
                        TrackEventReporter.reportGameClickType("click", itemBean.getText(), "2000", "liveroom_party_set");
                        // A chosen phrase goes into an empty field as it is; otherwise it is
                        // inserted at the cursor, with a separator in front unless the cursor is
                        // at the start.
                        if (TextUtils.isEmpty(shareIntroEdit.getText())) {
                            shareIntroEdit.append(itemBean.getText());
                        } else {
                            String content = "";
                            int editStart = shareIntroEdit.getSelectionStart();
                            if (editStart == 0) {
                                content = itemBean.getText();
                            } else {
                                content = "，" + itemBean.getText();
                            }
                            shareIntroEdit.getText().insert(editStart, content);
                        }
                    }
                });
            }

            // 设置分享范围
            if (shareFeedConfig.feedScope != null && !shareFeedConfig.feedScope.isEmpty()) {
                // The scope list is rebuilt with the saved or default scope preselected; without
                // scopes in the config the selector keeps its previous data.
                ArrayList<Integer> defaultTips = new ArrayList<>();
                defaultTips.add(feedScopeId);
                List<RadioButtonSelectorView.ItemBean> scopeItems = RadioButtonSelectorView.buildItems(shareFeedConfig.feedScope, defaultTips);
                shareScopeSelector.setData(scopeItems);
            }
        } else {
            // No config for this tag: the section is hidden and sharing turned off, so startLive
            // sends no share JSON.
            specialThemeLayout.setVisibility(View.GONE);
            shareFeedEnabled = false;
            startRoomButton.setText(liveType == 0 ? R.string.audio_room_live_start : R.string.audio_room_record_start);
        }
    }
}
