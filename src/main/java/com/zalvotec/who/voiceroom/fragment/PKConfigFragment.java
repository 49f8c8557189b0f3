/*
 * Sets up a PK match inside an audio room. handleArgs reads the camp and PK config as JSON and the
 * room owner as a Serializable from the fragment arguments. The type-0 seats go in a 4-column grid
 * and the PK durations in a horizontal list. When pkType is 3, the two teams are the first and
 * second halves of the seat list. For other types the host taps seated users and the owner slot to
 * pick players; the picks are kept in selectedPositions and mirrored in each position's
 * isPkSelected flag. The enoughPlayers and timeSelected flags set how the start button looks, and
 * a start click checks everything again before sending a payload map to the PK module.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.adapter.AudioLiveUsersAdapter;
import com.zalvotec.who.voiceroom.adapter.PKTimeAdapter;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.PkConfigBean;
import com.zalvotec.who.voiceroom.bean.PkTimeBrean;
import com.zalvotec.who.voiceroom.widget.VoicePlayerView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseView;
import unnamed.DensityUtils;
import unnamed.AudioRoomModulePool;
import unnamed.TrackEventReporter;
import unnamed.GsonHolder;
import unnamed.AppToastUtil;
import unnamed.PkModule;

public class PKConfigFragment extends BaseFragment {

    /**
     * Argument keys: the camp and config values are JSON strings parsed with Gson, and the owner
     * is a Serializable UserInfo.
     */
    public static final String ROOM_CAMP_KEY = "room_camp";
    public static final String PK_CONFIG_KEY = "pk_config";
    public static final String ROOM_OWNER_KEY = "room_owner";
    public RecyclerView positionRecycler;
    public RecyclerView pkTimeRecycler;
    public TextView pkTipText;
    public TextView startPkView;
    public VoicePlayerView roomOwnerLayout;

    public AudioCamp.Camp camp;

    public AudioLiveUsersAdapter usersAdapter;

    public PKTimeAdapter pkTimeAdapter;

    /**
     * Type-0 camp positions in camp order; that order decides which team each seat belongs to in
     * getTeamUids.
     */
    public ArrayList<AudioCamp.Position> campPositions;

    /**
     * Players picked in the non-team modes, which may include ownerPosition; add and remove are
     * kept in step with each position's isPkSelected flag.
     */
    public ArrayList<AudioCamp.Position> selectedPositions;

    public PkTimeBrean selectedPkTime;

    public PkConfigBean.PkConfig pkConfig;
    public UserInfo roomOwner;

    /**
     * Built by showRoomOwner with sid -1, so it is not a grid seat.
     */
    public AudioCamp.Position ownerPosition;

    /**
     * Adapter index of the tapped duration, sent as pkTimeId; stays -1 until a duration is tapped.
     */
    public int selectedTimeIndex = -1;

    public int reserved;
    public boolean enoughPlayers;
    public boolean timeSelected;

    /**
     * True only when both halves have at least one seated user: with 6 seats, users on seats 0 and
     * 4 give true, while users on seats 0 and 1 leave team "1" empty and give false.
     */
    public boolean hasEnoughPlayers() {
        HashMap<String, ArrayList<String>> map = getTeamUids();
        if (map != null) {
            if (map.get("0").size() > 0 && map.get("1").size() > 0)
                return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout_* attributes are not applied.
        View view = inflater.inflate(R.layout.pk_config_fragment_layout, null, false);
        bindView(view);
        // Created before setupViews so the click listeners registered there always have a list to
        // work on.
        selectedPositions = new ArrayList<>();
        setupViews();
        return view;
    }

    private void bindView(View view) {
        positionRecycler = view.findViewById(R.id.position_recycler);
        pkTimeRecycler = view.findViewById(R.id.pk_time_recycler);
        pkTipText = view.findViewById(R.id.pk_tip_tv);
        startPkView = view.findViewById(R.id.start_pk_tv);
        roomOwnerLayout = view.findViewById(R.id.room_owner_layout);

        view.findViewById(R.id.start_pk_tv).setOnClickListener(clickedView -> {
            handleStartClick(clickedView);
        });
    }

    // 清除Pk选中
    public void clearPkSelection() {
        if (campPositions != null) {
            // Resets only the flags on camp positions; selectedPositions and ownerPosition keep
            // their state.
            for (int i = 0; i < campPositions.size(); i++) {
                campPositions.get(i).isPkSelected = false;
            }
        }
    }

    public void buildCampPositions() {
        // Rebuilt from scratch on each call; a null camp or position list leaves it empty.
        campPositions = new ArrayList<>();
        if (camp != null && camp.positions != null) {
            for (int i = 0; i < camp.positions.size(); i++) {
                if (camp.positions.get(i).type == 0)
                    campPositions.add(camp.positions.get(i));
            }
        }
    }

    // 前一半麦位为队伍"0"，后一半为队伍"1"
    public HashMap<String, ArrayList<String>> getTeamUids() {
        HashMap<String, ArrayList<String>> map = new HashMap<>();
        ArrayList<String> list1 = new ArrayList<>();
        ArrayList<String> list2 = new ArrayList<>();
        for (int i = 0; i < campPositions.size(); i++) {
            // Integer division puts the extra seat of an odd count in team "1": with 7 seats,
            // size/2 is 3, so indices 0–2 go to "0" and 3–6 to "1". Empty seats are skipped, so a
            // list's size is the number of seated users.
            if (i < campPositions.size() / 2) {
                if (campPositions.get(i).user != null) {
                    list1.add(campPositions.get(i).user.uid);
                }
            } else {
                if (campPositions.get(i).user != null) {
                    list2.add(campPositions.get(i).user.uid);
                }
            }
        }
        map.put("0", list1);
        map.put("1", list2);
        return map;
    }

    public ArrayList<PkTimeBrean> buildPkTimeList() {
        // One unselected entry per configured duration, in config order; a null config gives an
        // empty list.
        ArrayList<PkTimeBrean> pkTimeBreans = new ArrayList<>();
        if (pkConfig != null) {
            for (int i = 0; i < pkConfig.pkTimeSelect.size(); i++) {
                PkTimeBrean bean = new PkTimeBrean();
                bean.isSelected = false;
                bean.time = pkConfig.pkTimeSelect.get(i);
                pkTimeBreans.add(bean);
            }
        }
        return pkTimeBreans;
    }

    public ArrayList<String> getSelectedUids() {
        if (selectedPositions != null) {
            ArrayList<String> selectedUids = new ArrayList<>();
            for (int i = 0; i < selectedPositions.size(); i++) {
                // Every entry has a user, because the grid handler ignores empty seats and
                // ownerPosition is only built with a non-null owner.
                selectedUids.add(selectedPositions.get(i).user.uid);
            }
            return selectedUids;
        }
        return null;
    }

    public void setupViews() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        positionRecycler.setLayoutManager(gridLayoutManager);
        usersAdapter = new AudioLiveUsersAdapter(getActivity());
        positionRecycler.setAdapter(usersAdapter);
        // Must run after the users adapter is attached, because handleArgs fills that adapter.
        handleArgs();
        showPkTip();
        // With pkType 3 there is no picking by tap and no owner slot, since teams come from seat
        // halves; the duration list is instead raised 100dp from the bottom.
        if (pkConfig.pkType != 3) {

            usersAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AudioCamp.Position>() {
                @Override
                public void onClick(View view, AudioCamp.Position position, int index) {
                    // Empty seats cannot be picked.
                    if (position.user == null) {
                        return;
                    }
                    if (!position.isPkSelected) {
                        position.isPkSelected = true;
                        // The contains guard stops a repeated tap sequence from adding the same
                        // position twice.
                        if (!selectedPositions.contains(position))
                            selectedPositions.add(position);
                    } else {
                        position.isPkSelected = false;
                        if (selectedPositions.contains(position)) {
                            selectedPositions.remove(position);
                        }
                    }
                    usersAdapter.notifyDataSetChanged();
                    // The button turns active only when the player count reaches pkMinCount and a
                    // duration is chosen. For example, with pkMinCount 2 the second pick sets
                    // enoughPlayers, but the button stays grey until a duration is tapped.
                    if (selectedPositions.size() >= pkConfig.pkMinCount) {
                        if (timeSelected) {
                            startPkView.setBackgroundResource(R.drawable.start_pk_selector);
                            startPkView.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_333333));
                        }
                        enoughPlayers = true;
                    } else {
                        enoughPlayers = false;

                        // Dropping below the minimum greys the button even if a duration is
                        // already chosen.
                        startPkView.setBackgroundResource(R.drawable.audio_room_start_pk_no_select_bg);
                        startPkView.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.hint_C8C8C8));
                    }
                }
            });
            // The owner slot toggles like a grid seat, but it sits outside the grid, so it is
            // redrawn with setData instead of an adapter refresh.
            roomOwnerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ownerPosition == null) {
                        return;
                    }
                    if (!ownerPosition.isPkSelected) {
                        ownerPosition.isPkSelected = true;
                        if (!selectedPositions.contains(ownerPosition))
                            selectedPositions.add(ownerPosition);
                    } else {
                        if (selectedPositions.contains(ownerPosition)) {
                            selectedPositions.remove(ownerPosition);
                        }
                        ownerPosition.isPkSelected = false;
                    }
                    roomOwnerLayout.setData(ownerPosition);
                    if (selectedPositions.size() >= pkConfig.pkMinCount) {
                        if (timeSelected) {
                            startPkView.setBackgroundResource(R.drawable.start_pk_selector);
                            startPkView.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_333333));
                        }
                        enoughPlayers = true;
                    } else {
                        enoughPlayers = false;

                        startPkView.setBackgroundResource(R.drawable.audio_room_start_pk_no_select_bg);
                        startPkView.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.hint_C8C8C8));
                    }
                }
            });
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pkTimeRecycler.getLayoutParams();
            // Changes the existing params object in place.
            layoutParams.bottomMargin = DensityUtils.dip2px(getActivity(), 100f);
        }
        LinearLayoutManager horizontalManager = new LinearLayoutManager(getActivity());
        horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pkTimeRecycler.setLayoutManager(horizontalManager);
        pkTimeAdapter = new PKTimeAdapter(getActivity());
        pkTimeRecycler.setAdapter(pkTimeAdapter);
        pkTimeAdapter.addFirstDataSet(buildPkTimeList());
        pkTimeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<PkTimeBrean>() {
            @Override
            public void onClick(View view, PkTimeBrean data, int index) {
                // Single selection: every flag is cleared before the tapped entry is marked.
                for (int i = 0; i < pkTimeAdapter.getItemCount(); i++) {
                    pkTimeAdapter.getDataSource().get(i).isSelected = false;
                }
                selectedTimeIndex = index;
                selectedPkTime = data;
                data.isSelected = true;
                pkTimeAdapter.notifyDataSetChanged();
                timeSelected = true;
                // Non-team modes use the enoughPlayers flag kept by the pick handlers. pkType 3
                // checks seat occupancy directly and uses a different active background.
                if (pkConfig.pkType != 3) {
                    if (enoughPlayers) {
                        startPkView.setBackgroundResource(R.drawable.start_pk_selector);
                        startPkView.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_333333));
                    }
                } else {
                    if (hasEnoughPlayers()) {
                        startPkView.setBackgroundResource(R.drawable.audio_room_start_pk_bg);
                        startPkView.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_333333));
                    }
                }
            }
        });

    }

    public void setVoiceScale(float scaleX, float scaleY) {
        roomOwnerLayout.setScaleX(scaleX);
        roomOwnerLayout.setScaleY(scaleY);
    }

    public void showPkTip() {
        if (pkConfig != null)
            pkTipText.setText(pkConfig.pkTip);
    }

    public void showRoomOwner() {
        // The slot is shown and scaled to 1.2x even when no owner was passed; in that case
        // ownerPosition stays null and taps on the slot do nothing.
        roomOwnerLayout.setVisibility(View.VISIBLE);
        setVoiceScale(1.2f, 1.2f);
        if (roomOwner != null) {
            ownerPosition = new AudioCamp.Position();
            ownerPosition.sid = -1;
            ownerPosition.status = 1;
            ownerPosition.user = roomOwner;
            roomOwnerLayout.pkMode = true;
            roomOwnerLayout.setData(ownerPosition);
        }
    }

    public void handleArgs() {
        Bundle args = getArguments();
        if (args != null) {
            String campString = args.getString(ROOM_CAMP_KEY);
            String pkConfigString = args.getString(PK_CONFIG_KEY);
            roomOwner = (UserInfo) args.getSerializable(ROOM_OWNER_KEY);
            // buildCampPositions must run before addFirstDataSet so the adapter receives the
            // current filtered list, and the camp mode is set before that data arrives.
            pkConfig = GsonHolder.getGson().fromJson(pkConfigString, PkConfigBean.PkConfig.class);
            camp = GsonHolder.getGson().fromJson(campString, AudioCamp.Camp.class);
            buildCampPositions();
            usersAdapter.setCampMode(pkConfig.pkType);
            usersAdapter.addFirstDataSet(campPositions);
            if (pkConfig.pkType != 3) {
                showRoomOwner();
            }
        }
    }

    private void handleStartClick(View view) {
        onClick(view);
    }


    private void onClick(View v) {
        if (v.getId() == R.id.start_pk_tv) {
            // Nothing happens unless the host is an AudioRoomActivity.
            if (!(getActivity() instanceof AudioRoomActivity)) {
                return;
            }
            AudioRoomActivity activity = (AudioRoomActivity) getActivity();
            HashMap<String, Object> map = new HashMap<>();
            map.put("pkType", pkConfig.pkType);
            // pkTimeId is the list index, not a duration value; a value of -1 never gets sent,
            // because the timeSelected check below returns first.
            map.put("pkTimeId", selectedTimeIndex);
            if (pkConfig.pkType == 3) {
                // In team mode both teams must have a player before the duration is checked; map
                // entries added before a failed check are simply discarded with the map.
                if (!hasEnoughPlayers()) {
                    AppToastUtil.show(getResources().getString(R.string.pk_groups_players_tips));
                    return;
                }
                // 第一个列表，第二个列表
                map.put("pkTeamUids", getTeamUids());
                if (!timeSelected) {
                    AppToastUtil.show(getResources().getString(R.string.pk_time_tips));
                    return;
                }
            } else {
                map.put("pkUids", getSelectedUids());
                // Uses the live selection count, not the enoughPlayers flag, so the check is
                // always current.
                if (selectedPositions.size() < pkConfig.pkMinCount) {
                    AppToastUtil.show(getResources().getString(R.string.pk_players_tips, pkConfig.pkMinCount));
                    return;
                }
                if (!timeSelected) {
                    AppToastUtil.show(getResources().getString(R.string.pk_time_tips));
                    return;
                }
            }
            // The PK module is looked up by name; if it is not a PkModule nothing is sent, but the
            // tracking event below is still reported.
            BaseView pkView = AudioRoomModulePool.Companion.getInstance().getModule(
                    "AudioRoomPKModule");

            if (pkView instanceof PkModule) {
                ((PkModule) pkView).sendPkStart(map);
            }
            TrackEventReporter.reportInviteGame(getActivity(), "open_vote_voice", "", "", "", "", "vote_list_page");

        }


    }
}
