/*
 * Drives the camp-based prepare screen of a room: a grid of seats, red and blue camp panels, and a
 * countdown. newInstance puts the V2GameConfig in the arguments. onActivityCreated then creates a
 * PrepareGroupPresenter bound to this view, fills the seat grid and calls the inherited initData
 * and initComponent. Tapping a camp sends a selectCamp message over MQTT, showResult marks the
 * chosen camp, and setState moves each countdown tick onto the main thread before showing it.
 */
package com.zalvotec.who.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.beldavia.bean.RoomSeat;
import com.beldavia.bean.V2GameConfig;
import com.zalvotec.protocol.mqtt.MqttUtils;
import com.zalvotec.protocol.presenter.PrepareGroupPresenter;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.PrepareGroupAdapter;
import com.zalvotec.who.container.RoomUtils;
import com.zalvotec.who.mvp.view.PrepareGroupView;

import java.util.ArrayList;

/**
 * 如何组队准备
 */
public class PrepareGroupFragment extends BasePrepareFragment implements PrepareGroupView {

    private static final String TAG = PrepareGroupFragment.class.getSimpleName();

    @InjectView(R.id.seat_view)
    RecyclerView seatView;

    @InjectView(R.id.txt_count_down)
    TextView tvCountDown;

    @InjectView(R.id.count_down_layout)
    ViewGroup countDownLayout;

    @InjectView(R.id.txt_select_group)
    TextView txtSelectGroup;

    @InjectView(R.id.red_group)
    RelativeLayout redGroupLayout;

    @InjectView(R.id.red_group_foreground)
    FrameLayout readGroupForeground;

    @InjectView(R.id.img_red_group_check)
    ImageView redGroupCheck;

    @InjectView(R.id.blue_group)
    RelativeLayout blueGroupLayout;

    @InjectView(R.id.blue_group_foreground)
    FrameLayout blueGroupForeground;

    @InjectView(R.id.img_blue_group_check)
    ImageView blueGroupCheck;

    /**
     * Created in initSeats and shares the seats list, so hideLoading's refresh shows whatever has
     * been written into seats.
     */
    private PrepareGroupAdapter adapter;

    public static PrepareGroupFragment newInstance(V2GameConfig gameConfig) {
        PrepareGroupFragment fragment = new PrepareGroupFragment();
        Bundle bundle = new Bundle();
        // Stored as a Serializable under the key config.
        bundle.putSerializable("config", gameConfig);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepare_group, container, false);
        ButterKnife.inject(this, view);
        // bindViews runs after ButterKnife.inject, so the injected fields are already set when it
        // is called.
        bindViews(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initSeats dereferences gameConfig and seatView, so both must be ready here, and the
        // presenter is created before initData and initComponent run.
        initPresenter();
        initSeats();
        initData();
        initComponent();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initPresenter() {
        this.presenter = new PrepareGroupPresenter();
        presenter.setView(this);
    }

    private void initSeats() {
        seats = new ArrayList<>();
        // One empty RoomSeat per configured position, e.g. positionNum 6 gives six placeholders
        // laid out by the two-column grid as three rows; the adapter holds this same list, so
        // filling seats later only needs a notify.
        for (int i = 0; i < gameConfig.getGameConf().getRoomPrepareState().getViewConfig().getPositionNum(); i++) {
            seats.add(new RoomSeat());
        }

        adapter = new PrepareGroupAdapter(getActivity(), seats);
        // The fragment itself receives avatar taps from the seat grid.
        adapter.setOnAvatarClickListener(this);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        seatView.setLayoutManager(gridLayoutManager);
        seatView.setAdapter(adapter);
    }

    @Override
    public void setState(int seconds) {
        final int countDownSeconds = seconds;
        // The work is posted with runOnUiThread so the views change on the main thread whatever
        // thread calls this; with no activity, or when the fragment is not added, the tick is
        // dropped.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Zero ends the countdown: the presenter stops it and the camp prompt replaces
                    // the countdown. For example, 5 shows the str_prepare_time text with 5, and a
                    // later 0 hides it.
                    if (countDownSeconds == 0) {
                        presenter.stopCountdown();
                        onCountdownEnd();
                    } else {
                        // Text is not updated once the fragment is no longer added.
                        if (isAdded()) {
                            tvCountDown.setText(getResources().getString(R.string.str_prepare_time, countDownSeconds));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        // Redraws every seat from the seats list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showResult(boolean result, String camp) {
        // Camp "0" is red and "1" is blue, the same codes the two click handlers send; a success
        // with any other camp clears both panels, and a failure calls setMineAvatarEnabled and
        // clears them as well.
        if (result) {
            setMineAvatarDisabled();
            if ("0".equals(camp)) {
                showRedGroupSelected();
            } else if ("1".equals(camp)) {
                showBlueGroupSelected();
            } else {
                clearGroupSelection();
            }
        } else {
            setMineAvatarEnabled();
            clearGroupSelection();
        }
    }

    /**
     * Marks red as chosen: red gets the check and the selected background with no overlay, while
     * blue loses its check and background and is covered by the img_prepare_mongolia foreground.
     */
    private void showRedGroupSelected() {
        redGroupCheck.setVisibility(View.VISIBLE);
        blueGroupCheck.setVisibility(View.GONE);
        redGroupLayout.setBackgroundResource(R.drawable.img_group_selected);
        // View.setBackground exists from API 16; older versions use setBackgroundDrawable instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            blueGroupLayout.setBackground(null);
        } else {
            blueGroupLayout.setBackgroundDrawable(null);
        }
        readGroupForeground.setForeground(null);
        // The getDrawable overload that takes a theme exists from API 21; below that the
        // one-argument form is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            blueGroupForeground.setForeground(getResources().getDrawable(R.drawable.img_prepare_mongolia, null));
        } else {
            blueGroupForeground.setForeground(getResources().getDrawable(R.drawable.img_prepare_mongolia));
        }
    }

    /**
     * Mirror of showRedGroupSelected with the two panels' roles swapped.
     */
    private void showBlueGroupSelected() {
        redGroupCheck.setVisibility(View.GONE);
        blueGroupCheck.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            redGroupLayout.setBackground(null);
        } else {
            redGroupLayout.setBackgroundDrawable(null);
        }
        blueGroupLayout.setBackgroundResource(R.drawable.img_group_selected);
        blueGroupForeground.setForeground(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            readGroupForeground.setForeground(getResources().getDrawable(R.drawable.img_prepare_mongolia, null));
        } else {
            readGroupForeground.setForeground(getResources().getDrawable(R.drawable.img_prepare_mongolia));
        }
    }

    /**
     * Neutral state: neither panel has a check, a background or an overlay.
     */
    private void clearGroupSelection() {
        redGroupCheck.setVisibility(View.GONE);
        blueGroupCheck.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            redGroupLayout.setBackground(null);
        } else {
            redGroupLayout.setBackgroundDrawable(null);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            blueGroupLayout.setBackground(null);
        } else {
            blueGroupLayout.setBackgroundDrawable(null);
        }
        readGroupForeground.setForeground(null);
        blueGroupForeground.setForeground(null);
    }

    @Override
    public void onCountdownStart() {
        // The countdown and the select-camp prompt share the space; this shows the countdown, and
        // onCountdownEnd switches back.
        countDownLayout.setVisibility(View.VISIBLE);
        txtSelectGroup.setVisibility(View.GONE);
    }

    @Override
    public void onCountdownEnd() {
        countDownLayout.setVisibility(View.GONE);
        txtSelectGroup.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.red_group)
    public void selectRedGroup() {
        // Sends a gzip-compressed selectCamp message with camp "0" and the room id to the path
        // RoomUtils.buildC2sPath builds from the MQTT topic; nothing on screen changes here.
        MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(gameConfig.getMqttConf().getTopic()), "selectCamp", RoomUtils.buildCampJoinJson("0", gameConfig.getRoomInfo().getRoomId()), gameConfig);
    }

    @OnClick(R.id.blue_group)
    public void selectBlueGroup() {
        // The same request with camp "1".
        MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(gameConfig.getMqttConf().getTopic()), "selectCamp", RoomUtils.buildCampJoinJson("1", gameConfig.getRoomInfo().getRoomId()), gameConfig);
    }
}
