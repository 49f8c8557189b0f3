/*
 * Bottom sheet that shows voice-room functions grouped by type in a vertical RecyclerView.
 * onCreate picks the dialog style, and onCreateView reads the arguments, builds the adapter and
 * requests the typed function list. The success callback converts each group's entries to
 * VoicePlusItemModel with their current status, merges adjacent small groups and hands the groups
 * to LiveBottomMoreAdapter. Between onStart and onStop the fragment listens for audio-state
 * changes and uses them to refresh the mute item's status.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvotec.common.psm.game.util.GameUtils;
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.LiveBottomMoreAdapter;
import com.zalvotec.who.voiceroom.bean.AudioRoomFunctionList;
import com.zalvotec.who.voiceroom.bean.LiveRoomBottomMoreData;
import com.zalvotec.who.voiceroom.bean.VoicePlusItemModel;
import com.zalvotec.who.voiceroom.feature.pvp.PVPManager;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppInfoSpManager;
import unnamed.RtcAudioManager;
import unnamed.AudioRoomManager;
import unnamed.ChatStatusHolder;
import unnamed.TrackEventReporter;
import unnamed.GiftGlobalManager;
import unnamed.HttpResultCallback;
import unnamed.PaiPaiManager;
import unnamed.RoomModeManager;
import unnamed.RoomSettings;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.TopicCardManager;
import unnamed.DensityUtils;

public class VoiceRoomChatPlusFragmentNew extends BaseBottomSheetDialogFragment implements AudioRoomManager.AudioStateListener {
    public RecyclerView recyclerView;
    public View overBottomView;
    /**
     * Created in initView before the request starts, so the list callback and onDuckingChanged can
     * use it; null before onCreateView.
     */
    public LiveBottomMoreAdapter adapter;

    public long pkId = 0;
    /**
     * Read from the arguments (default false) and passed to the adapter when it is created.
     */
    public boolean isVideo;
    public static final String PK_ID_KEY = "pk_id";
    public static final String ROOM_UID_KEY = "roomUid";
    public static final String ROOM_ID_KEY = "roomId";
    public static final String IS_VIDEO_KEY = "isVideo";

    /**
     * Model for the "mute" action, set while the list is converted and re-read by
     * onDuckingChanged; stays null if the list has no such entry.
     */
    public VoicePlusItemModel muteItem;

    public String roomUid;
    public String roomId;

    public LiveBottomMoreAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, hence onCreate rather than
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.NoShardDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the container but not attached, so the container's layout params are
        // applied to the root.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.voice_room_chat_plus_layout_new, container, false);
        recyclerView = rootView.findViewById(R.id.more_recycler);
        overBottomView = rootView.findViewById(R.id.view_over_bottom);
        // handleArgs must run first because initView passes isVideo to the adapter, and initView
        // must come before loadFunctionList because the callback calls adapter.setData.
        handleArgs();
        initView();
        loadFunctionList();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully expanded and skips the collapsed state, so dragging down goes
        // straight to hidden instead of stopping half way.
        if (getDialog() != null && getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            ((BottomSheetDialog) getDialog()).getBehavior().setSkipCollapsed(true);
        }

        AudioRoomManager.getInstance().addVolumeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AudioRoomManager.getInstance().removeVolumeListener(this);
    }

    @Override
    public void onDuckingChanged(boolean ducking) {
        // muteItem is null until the list has loaded, so ducking changes before then are ignored.
        if (muteItem != null) {
            // Status follows the stored local mute flag: 1 when the flag is 1, otherwise 0. The
            // whole list is then redrawn because the item's adapter position is not tracked.
            if (AppInfoSpManager.getInstance().getAudioRoomLocalMute() == 1) {
                muteItem.setStatus(1);
            } else {
                muteItem.setStatus(0);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    public void initView() {
        adapter = new LiveBottomMoreAdapter(getContext(), isVideo);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // True while more content lies below the visible part of the list.
                boolean canDragUpDown = recyclerView.canScrollVertically(1);
                int maxHeight = DensityUtils.dip2px(recyclerView.getContext(), 530.0f);
                int currentHeight = recyclerView.getHeight();

                // The bottom hint appears only when the list can scroll further down and is at
                // least 530 dp tall; at 500 dp, for example, it stays hidden even with more rows
                // below. It is updated only from scroll callbacks.
                boolean canShowIndicator = true;
                if (currentHeight < maxHeight) {
                    canShowIndicator = false;
                }
                if (canDragUpDown && canShowIndicator) {
                    overBottomView.setVisibility(View.VISIBLE);
                } else {
                    overBottomView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Missing arguments are tolerated: fields keep pkId 0, null room ids and isVideo false.
     */
    public void handleArgs() {
        Bundle args = getArguments();
        if (args != null) {
            pkId = args.getLong(PK_ID_KEY);
            roomUid = args.getString(ROOM_UID_KEY);
            roomId = args.getString(ROOM_ID_KEY);
            isVideo = args.getBoolean(IS_VIDEO_KEY, false);
        }
    }

    private void loadFunctionList() {
        // compositeSubscription comes from the base class, and the request is added to it so it is
        // released with that subscription.
        compositeSubscription.add(LiveServiceLocator.getLiveService().getFunctionListWithType(roomUid, roomId)
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<LiveRoomBottomMoreData>() {
                    @Override
                    public void onSuccess(LiveRoomBottomMoreData data, String msg) {
                        // A null or empty response leaves the adapter without data.
                        if (data != null && data.list != null && data.list.size() > 0) {
                            for (int i = 0; i < data.list.size(); i++) {
                                LiveRoomBottomMoreData.LiveRoomBottomMoreType liveRoomBottomMoreType = data.list.get(i);
                                if (liveRoomBottomMoreType == null) {
                                    continue;
                                }
                                // Groups with no function entries keep whatever localPlusModels
                                // they already had.
                                if (liveRoomBottomMoreType != null && liveRoomBottomMoreType.functionList != null && liveRoomBottomMoreType.functionList.size() > 0) {
                                    ArrayList<VoicePlusItemModel> localPlusModels = new ArrayList<>();
                                    for (int j = 0; j < liveRoomBottomMoreType.functionList.size(); j++) {
                                        AudioRoomFunctionList.ListBean listBean = liveRoomBottomMoreType.functionList.get(j);
                                        if (listBean == null) {
                                            continue;
                                        }
                                        VoicePlusItemModel model = new VoicePlusItemModel();
                                        model.setShowReddot(listBean.getShowReddot());
                                        model.setActivity(listBean.isActivity());
                                        // The index is the entry's position in this group's server
                                        // list, counting skipped null entries.
                                        model.setIndex(j);
                                        model.setTypeName(liveRoomBottomMoreType.typeName);
                                        model.setFuncName(listBean.getFuncName());
                                        model.setFunctionId(listBean.getFunctionId());
                                        model.setIconX(listBean.getIcon());
                                        model.setOption(listBean.getOption());
                                        model.setTypeX(listBean.getType());
                                        model.setWeight(listBean.getWeight());
                                        model.setFuncCloseName(listBean.getFuncCloseName());
                                        model.setIconGray(listBean.getIconGray());
                                        model.setIconForbid(listBean.getIconForbid());
                                        model.setAction(listBean.getAction());

                                        // Each load reports one buttonExposure event for the pvp
                                        // button; the entry is marked active only when
                                        // PVPManager's config is ready and its function id equals
                                        // this entry's.
                                        if ("pvp".equals(listBean.getAction())) {
                                            HashMap<String, Object> params = new HashMap<>(8);
                                            params.put("page_name", "live_room");
                                            params.put("button_name", listBean.getFuncName());
                                            TrackEventReporter.reportEvent("buttonExposure", params);
                                            PVPManager pvpManager = PVPManager.instance;
                                            if (pvpManager.isConfigReady() && listBean.getFunctionId() == pvpManager.getFunctionId()) {
                                                model.setStatus(1);
                                            }
                                        }

                                        // Each check below tests a distinct action string, so at
                                        // most one applies per entry; status 1 marks a feature as
                                        // currently on.
                                        if ("pk".equals(listBean.getAction()) && pkId != 0) {
                                            model.setStatus(1);
                                        }

                                        if ("topicCards".equals(listBean.getAction()) && TopicCardManager.INSTANCE.isTopicCardOpen()) {
                                            model.setStatus(1);
                                        }

                                        if ("intimacyPosition".equals(listBean.getAction()) && RoomModeManager.INSTANCE.isIntimacyEnabled()) {
                                            model.setStatus(1);
                                        }

                                        if ("setBlindDate".equals(listBean.getAction()) && RoomModeManager.INSTANCE.isBlindDateMode()) {
                                            model.setStatus(1);
                                        }

                                        if ("auctionV3".equals(listBean.getAction()) && PaiPaiManager.getInstance().isRunning()) {
                                            model.setStatus(1);
                                        }

                                        if ("highQualityVoice".equals(listBean.getAction()) && ChatStatusHolder.getStatus().highQualityMode == 1) {
                                            model.setStatus(1);
                                        }
                                        if ("setChatStatus".equals(listBean.getAction()) && ChatStatusHolder.getStatus().chatStatus == 1) {
                                            model.setStatus(1);
                                        }


                                        if ("mute".equals(listBean.getAction())) {
                                            muteItem = model;
                                            if (AppInfoSpManager.getInstance().getAudioRoomLocalMute() == 1) {
                                                model.setStatus(1);
                                            }
                                        }

                                        if ("teamWar".equals(listBean.getAction()) && RoomSettings.INSTANCE.isTeamWarMode()) {
                                            model.setStatus(1);
                                        }

                                        // Mirror uses three states: on and ready gives 0, on but
                                        // not ready gives 1, and off gives 2 with a dark name
                                        // color.
                                        if ("mirror".equals(listBean.getAction())){
                                            if (RtcAudioManager.getInstance().isMirrorOn()){
                                                model.setNeedDarkNameColor(false);
                                                model.setStatus(RtcAudioManager.getInstance().isMirrorReady() ? 0 : 1);
                                            }else {
                                                model.setNeedDarkNameColor(true);
                                                model.setStatus(2);
                                            }
                                        }

                                        // Inverted: 0 when live-room gift vibration is enabled, 1
                                        // when it is disabled.
                                        if ("giftVibration".equals(listBean.getAction())) {
                                            model.setStatus(GiftGlobalManager.getInstance().isVibrationEnabled(GameUtils.GameType.LIVE_ROOM.getValue()) ? 0 : 1);
                                        }

                                        localPlusModels.add(model);
                                    }
                                    // Converted models are stored on the group object itself,
                                    // which is what the adapter later reads.
                                    liveRoomBottomMoreType.localPlusModels = localPlusModels;
                                }


                                // From the second group on, a group whose first item is not an
                                // activity entry is padded to two entries when it has only one,
                                // using a VoicePlusItemModel built with true.
                                if (i != 0 && liveRoomBottomMoreType != null && !liveRoomBottomMoreType.localPlusModels.isEmpty() && !liveRoomBottomMoreType.localPlusModels.get(0).isActivity()) {
                                    if (liveRoomBottomMoreType.localPlusModels.size() == 1) {
                                        liveRoomBottomMoreType.localPlusModels.add(new VoicePlusItemModel(true));
                                    }

                                    // merge small groups into the previous group
                                    int lastIndex = i - 1;
                                    LiveRoomBottomMoreData.LiveRoomBottomMoreType last = data.list.get(lastIndex);
                                    // Example: the previous group holds 1 item and is padded to 2,
                                    // and the current one holds 2. Both are at most 2, so the
                                    // previous group grows to 4 and the current one is emptied. If
                                    // the previous group had 3 entries, nothing merges. A group
                                    // that has just absorbed its successor holds 4, so the next
                                    // group cannot merge into it, and an emptied group fails the
                                    // isEmpty check.
                                    if (last != null && !last.localPlusModels.isEmpty() && !last.localPlusModels.get(0).isActivity()) {
                                        if (last.localPlusModels.size() == 1) {
                                            last.localPlusModels.add(new VoicePlusItemModel(true));
                                        }

                                        if (last.localPlusModels.size() <= 2 && liveRoomBottomMoreType.localPlusModels.size() <= 2) {
                                            last.localPlusModels.addAll(liveRoomBottomMoreType.localPlusModels);
                                            liveRoomBottomMoreType.localPlusModels.clear();
                                        }
                                    }
                                }
                            }


                            // Every group is passed on, including groups emptied by merging and
                            // null ones skipped above.
                            adapter.setData(data.list);

                        }
                    }

                    @Override
                    public void onFail(int code, String message, LiveRoomBottomMoreData data) {

                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }
}
