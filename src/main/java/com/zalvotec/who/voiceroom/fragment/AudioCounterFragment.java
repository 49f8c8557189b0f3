/*
 * Bottom-sheet dialog for a room score counter. The user selects the room owner and seat
 * positions, picks one score value, and sends an add or subtract request as a "counters" event.
 * Incoming counter state refreshes the per-seat scores shown. onCreateDialog fixes the setup
 * order: it creates sidScores, then handleArgs restores saved scores and builds the owner and seat
 * positions, bindActions wires the buttons, and initRecyclerViews fills both lists and applies
 * scores. sidScores, selectedPositions and selectedScore are the shared state read when a request
 * is built.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.AudioCounterScoreAdapter;
import com.zalvotec.who.voiceroom.adapter.AudioLiveUsersAdapter;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.CounterBean;
import com.zalvotec.who.voiceroom.bean.CounterScoreBean;
import com.zalvotec.who.voiceroom.databinding.CounterFragmentLayoutBinding;
import com.zalvotec.core.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.AudioCampHolder;
import unnamed.AudioRoomModulePool;
import rx.functions.Action1;
import unnamed.CounterModule;
import unnamed.DensityUtils;
import androidx.annotation.NonNull;
import unnamed.PkEventSender;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.SkinManager;
import unnamed.AppToastUtil;

public class AudioCounterFragment extends BaseBottomSheetDialogFragment {

    public CounterFragmentLayoutBinding binding;

    public final static String ROOM_OWNER_ARG = "room_owner";
    public final static String COUNTER_CONFIG_ARG = "counter_config";

    public AudioCamp.Position ownerPosition;
    public UserInfo roomOwner;
    public CounterBean counterConfig;

    public AudioLiveUsersAdapter usersAdapter;
    public AudioCounterScoreAdapter scoreAdapter;

    /**
     * Score per seat, keyed by the sid as a string; the owner's entry uses the key "-1" from
     * OWNER_SID.
     */
    public HashMap<String, Integer> sidScores;

    /**
     * Zero means no score option is chosen, which blocks both add and subtract requests.
     */
    public int selectedScore;
    /**
     * Positions currently toggled on, in selection order; this order becomes the order of toSids
     * in a request.
     */
    public ArrayList<AudioCamp.Position> selectedPositions;
    public ArrayList<AudioCamp.Position> campPositions;

    /**
     * Id of the active counter; while it is null or empty, the add and subtract buttons do
     * nothing.
     */
    public String counterId;

    /**
     * The room owner has no seat, so -1 serves as its sid. SCORE_ADD_TYPE is sent as 1 for add and
     * negated to -1 for subtract.
     */
    public final static int OWNER_SID = -1;
    public final static int SCORE_ADD_TYPE = 1;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // sidScores must exist before handleArgs, which fills it from saved state. handleArgs must
        // run before initRecyclerViews, which reads campPositions and ownerPosition.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.counter_fragment_layout, null, false);
        dialog.setContentView(binding.getRoot());
        sidScores = new HashMap<>();
        handleArgs();
        bindActions();
        initRecyclerViews();
        initSkin(binding.getRoot());
        return dialog;
    }

    /**
     * Clears the parent container's background so the skinned layout's own background shows
     * through, then applies the current skin to the content.
     */
    private void initSkin(View view) {
        if (view == null) return;
        if (view.getParent() instanceof View) {
            ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);
        }
        SkinManager.getInstance().applySkin(view);
    }

    /**
     * Restores the counter id and scores from the counter module, so reopening the sheet shows
     * current totals. Arguments are required, since initRecyclerViews reads the campPositions
     * built here.
     */
    public void handleArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomOwner = (UserInfo) bundle.getSerializable(ROOM_OWNER_ARG);
            counterConfig = (CounterBean) bundle.getSerializable(COUNTER_CONFIG_ARG);

            //获取上次保存的状态
            CounterModule counterModule = (CounterModule) AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomCounterModule");
            if (counterModule != null) {
                CounterBean counterBean = counterModule.getCounter();
                if (counterBean != null && counterBean.sidScore != null ) {
                    counterId = counterBean.counterId;
                    if (sidScores.size() > 0) {
                        sidScores.clear();
                    }
                    sidScores.putAll(counterBean.sidScore);
                }
            }
            WBLogger.d("XYZ --- AudioCounterFragment -- Counter=====counterBean==" + isAdded());
            initCampPositions();
            setupOwnerPosition();
        }
    }

    /**
     * The owner view is enlarged to 1.2x even when there is no owner. The owner becomes a position
     * with sid -1 and status 1, unlike the status 0 that seat clicks ignore, so it can be selected
     * and scored like a seat.
     */
    public void setupOwnerPosition() {
        setPlayerScale(1.2f, 1.2f);
        if (roomOwner != null) {
            ownerPosition = new AudioCamp.Position();
            ownerPosition.sid = OWNER_SID;
            ownerPosition.status = 1;
            ownerPosition.user = roomOwner;
            binding.roomOwnerLayout.pkMode = true;
            binding.roomOwnerLayout.setData(ownerPosition, false);
        }

    }

    public void setPlayerScale(float x, float y) {
        binding.roomOwnerLayout.setScaleX(x);
        binding.roomOwnerLayout.setScaleY(y);
    }

    /**
     * Takes seats only from the first camp and keeps only positions whose type is 0. With no camp
     * data the list stays empty rather than null.
     */
    public void initCampPositions() {
        campPositions = new ArrayList<>();
        AudioCamp audioCamp = AudioCampHolder.INSTANCE.getAudioCamp();
        if (audioCamp != null) {
            if (audioCamp.camps != null && !audioCamp.camps.isEmpty()) {
                AudioCamp.Camp camp = audioCamp.camps.get(0);
                if (camp != null && camp.positions != null) {
                    for (int i = 0; i < camp.positions.size(); i++) {
                        //先筛选出类型为0的Position
                        AudioCamp.Position cPosition = camp.positions.get(i);
                        if (cPosition.type == 0) {
                            campPositions.add(camp.positions.get(i));
                        }
                    }
                }
            }
        }
    }

    public void bindActions() {
        selectedPositions = new ArrayList<>();
        // Each click toggles the owner's isPkSelected flag and its membership in
        // selectedPositions. The contains check prevents adding it twice, and throttleFirst drops
        // further clicks within 500 ms of one that was handled.
        RxView.clicks(binding.roomOwnerLayout).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (ownerPosition == null) return;
                if (!ownerPosition.isPkSelected) {
                    ownerPosition.isPkSelected = true;
                    if (!selectedPositions.contains(ownerPosition)) {
                        selectedPositions.add(ownerPosition);
                    }
                } else {
                    selectedPositions.remove(ownerPosition);
                    ownerPosition.isPkSelected = false;
                }
                binding.roomOwnerLayout.setData(ownerPosition);
            }
        });

        // Only sends a close event; nothing here dismisses the sheet.
        RxView.clicks(binding.counterCloseTv).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                HashMap<String, Object> closeMap = new HashMap<>();
                closeMap.put("act", "close");
                PkEventSender.INSTANCE.send("counters", closeMap, null);
            }
        });

        // Checks run in order. A missing counter id is ignored silently; after that, a missing
        // score or an empty selection shows a tip instead of sending.
        RxView.clicks(binding.addScoreTv).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(counterId)) {
                    if (selectedScore == 0) {
                        AppToastUtil.show(getString(R.string.audio_counter_tip_score_none_str));
                        return;
                    }
                    if (selectedPositions.size() == 0) {
                        AppToastUtil.show(getString(R.string.audio_counter_tip_add_score_str));
                        return;
                    }
                    PkEventSender.INSTANCE.send("counters", buildScoreParams(SCORE_ADD_TYPE), null);
                }
            }
        });

        // Same checks as add, but with its own empty-selection tip and type -1.
        RxView.clicks(binding.subScoreTv).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!TextUtils.isEmpty(counterId)) {
                    if (selectedScore == 0) {
                        AppToastUtil.show(getString(R.string.audio_counter_tip_score_none_str));
                        return;
                    }
                    if (selectedPositions.size() == 0) {
                        AppToastUtil.show(getString(R.string.audio_counter_tip_sub_score_str));
                        return;
                    }
                    PkEventSender.INSTANCE.send("counters", buildScoreParams(-SCORE_ADD_TYPE), null);
                }
            }
        });

    }

    /**
     * Example: with score option 5 chosen, the owner and then seat 3 selected, and add pressed,
     * the map holds act "score", toSids [-1, 3], score 5, the current counterId and type 1.
     */
    public HashMap<String, Object> buildScoreParams(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("act", "score");
        params.put("toSids", collectSelectedSids(type));
        params.put("score", selectedScore);
        params.put("counterId", counterId);
        params.put("type", type);
        return params;
    }

    /**
     * Seat clicks ignore positions with status 0 and redraw only the clicked item. Score clicks
     * keep a single selection: they clear every flag, mark the clicked option and refresh the
     * whole list. Scores are applied last, once usersAdapter exists and handleArgs has built
     * ownerPosition.
     */
    public void initRecyclerViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        binding.positionRecycler.setLayoutManager(layoutManager);
        usersAdapter = new AudioLiveUsersAdapter(getActivity());
        binding.positionRecycler.setAdapter(usersAdapter);
        usersAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AudioCamp.Position>() {
            @Override
            public void onClick(View view, AudioCamp.Position model, int position) {
                if (model.status == 0) return;
                if (!model.isPkSelected) {
                    model.isPkSelected = true;
                    if (!selectedPositions.contains(model)) {
                        selectedPositions.add(model);
                    }
                } else {
                    model.isPkSelected = false;
                    selectedPositions.remove(model);
                }
                usersAdapter.notifyItemChanged(position);
            }
        });
        usersAdapter.addFirstDataSet(campPositions);
        WBLogger.d("XYZ --- AudioCounterFragment -- initRecycler==" + campPositions.size());

        scoreAdapter = new AudioCounterScoreAdapter(getActivity());
        LinearLayoutManager scoreLayoutManager = new LinearLayoutManager(getActivity());
        scoreLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.scoreRecycler.setLayoutManager(scoreLayoutManager);
        binding.scoreRecycler.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(getActivity(), 5.0f)));
        binding.scoreRecycler.setAdapter(scoreAdapter);
        scoreAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<CounterScoreBean>() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onClick(View view, CounterScoreBean model, int position) {
                clearSelection();
                model.isSelected = true;
                selectedScore = model.secore;
                scoreAdapter.notifyDataSetChanged();
            }
        });
        scoreAdapter.addFirstDataSet(buildScoreItems());

        applySidScores();
    }

    /**
     * Gives the seat adapter the whole map, then copies the "-1" entry into the owner position and
     * its view. With no owner entry, the owner view keeps its previous score.
     */
    private void applySidScores() {
        if (usersAdapter != null) {
            usersAdapter.setScoreMap(sidScores);
        }

        if (sidScores != null && sidScores.containsKey(""+OWNER_SID) && binding != null) {
            if (ownerPosition != null) {
                ownerPosition.score = sidScores.get(""+OWNER_SID);
            }
            binding.roomOwnerLayout.setOneStopScore(sidScores.get(""+OWNER_SID), true);
        }
    }

    /**
     * Builds one option per configured value, in config order. With no config the list is empty,
     * so no score can be chosen; while a counter id is set, both buttons then only show the
     * no-score tip.
     */
    public ArrayList<CounterScoreBean> buildScoreItems() {
        ArrayList<CounterScoreBean> scores = new ArrayList<>();
        if (counterConfig != null && counterConfig.scoreConfig != null) {
            for (int i = 0; i < counterConfig.scoreConfig.length; i++) {
                CounterScoreBean bean = new CounterScoreBean();
                bean.secore = counterConfig.scoreConfig[i];
                scores.add(bean);
            }
        }
        return scores;
    }

    /**
     * Every selected sid is returned even at a limit; the limits only decide which tip appears.
     * Example: with maxScore 100 and a selected position at 100, add shows maxScoreTip and
     * subtract shows nothing, and the request still includes that sid. counterConfig must be
     * non-null here.
     */
    public ArrayList<Integer> collectSelectedSids(int type) {
        boolean hasMax = false;
        boolean isMinScore = false;
        ArrayList<Integer> sids = new ArrayList<>();
        for (int i = 0; i < selectedPositions.size(); i++) {
            if (selectedPositions.get(i).score >= counterConfig.maxScore) {
                hasMax = true;
            }
            if (selectedPositions.get(i).score <= counterConfig.minScore) {
                isMinScore = true;
            }
            sids.add(selectedPositions.get(i).sid);
        }
        if (hasMax) {
            if (type == SCORE_ADD_TYPE) {
                AppToastUtil.show(counterConfig.maxScoreTip);
            }
        }
        if (isMinScore) {
            if (type == -SCORE_ADD_TYPE) {
                AppToastUtil.show(counterConfig.minScoreTip);
            }
        }
        return sids;
    }

    /**
     * Resets the flags on the adapter's items; the caller then marks the new choice and refreshes
     * the list.
     */
    public void clearSelection() {
        for (CounterScoreBean bean : scoreAdapter.getDataSource()) {
            bean.isSelected = false;
        }
    }

    /**
     * Replaces all scores with the incoming map and redraws them. A null bean or a null sidScore
     * leaves the current scores as they are. sidScores is created in onCreateDialog, so call this
     * only after the dialog exists.
     */
    public void updateCounter(CounterBean counterBean) {
        WBLogger.Local.tag("AudioCounterFragment").d("Counter===setScore=" + (sidScores != null));
        if (counterBean != null && counterBean.sidScore != null) {
            this.counterId = counterBean.counterId;
            if (sidScores.size() > 0) {
                sidScores.clear();
            }
            sidScores.putAll(counterBean.sidScore);
            applySidScores();
        }
    }

    /**
     * Clearing selectedPositions empties the list but leaves each Position's isPkSelected flag as
     * it was.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        selectedScore = 0;
        if (selectedPositions != null) {
            selectedPositions.clear();
        }
        if (ownerPosition != null) {
            campPositions.clear();
        }
        if (sidScores != null) {
            sidScores.clear();
        }
        counterId = null;
    }
}
