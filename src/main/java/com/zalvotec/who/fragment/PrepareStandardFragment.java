/*
 * Drives the standard prepare screen: a three-column seat grid, one prepare button and a countdown
 * text. After newInstance stores the V2GameConfig, onActivityCreated builds the
 * PrepareStandardPresenter, the seat grid and the inherited data and components. Pressing the
 * button sends a prepare message over MQTT. A matching prepare reply from the event bus, or a
 * successful showResult, switches the button to its cancel image, and a failed showResult switches
 * it back to prepare.
 */
package com.zalvotec.who.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.beldavia.bean.RoomSeat;
import com.beldavia.bean.V2GameConfig;
import com.zalvotec.protocol.mqtt.MqttUtils;
import com.zalvotec.protocol.presenter.PrepareStandardPresenter;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.PrepareStandardAdapter;
import com.zalvotec.who.container.RoomUtils;
import com.zalvotec.who.event.MqttRevMessageEvent;
import com.zalvotec.who.mvp.view.PrepareStandardView;

import java.util.ArrayList;

/**
 * 标准准备
 */
public class PrepareStandardFragment extends BasePrepareFragment implements PrepareStandardView {
    private final static String TAG = PrepareStandardFragment.class.getSimpleName();

    @InjectView(R.id.seat_view)
    RecyclerView seatView;

    @InjectView(R.id.btn_prepare)
    FrameLayout btnPrepare;

    @InjectView(R.id.txt_count_down)
    TextView tvCountDown;


    /**
     * Created in initSeats over the inherited seats list, which it shares.
     */
    private PrepareStandardAdapter adapter;

    public static PrepareStandardFragment newInstance(V2GameConfig gameConfig) {
        PrepareStandardFragment fragment = new PrepareStandardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("config", gameConfig);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepare_standard, container, false);
        ButterKnife.inject(this, view);
        // bindViews follows inject, so the injected views are already set when it runs.
        bindViews(view);
        // Starts as prepare; from then on only a prepare reply or a seat update changes it.
        showPrepareButton();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initSeats reads gameConfig and seatView, so both must be ready before this sequence
        // runs.
        initPresenter();
        initSeats();
        initData();
        initComponent();
    }

    private void initPresenter() {
        this.presenter = new PrepareStandardPresenter();
        presenter.setView(this);
    }

    private void initSeats() {
        seats = new ArrayList<>();
        // One empty RoomSeat per configured position, e.g. positionNum 9 gives nine placeholders
        // in three rows of the three-column grid.
        for (int i = 0; i < gameConfig.getGameConf().getRoomPrepareState().getViewConfig().getPositionNum(); i++) {
            seats.add(new RoomSeat());
        }
        adapter = new PrepareStandardAdapter(getActivity(), seats);
        adapter.setOnAvatarClickListener(this);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        seatView.setLayoutManager(gridLayoutManager);
        seatView.setAdapter(adapter);
    }

    @Override
    public void onEventMainThread(MqttRevMessageEvent event) {
        // The base handler runs first for every message; this override only adds the prepare case.
        super.onEventMainThread(event);
        // A prepare message with cd "0" switches the button to cancel and hides the countdown; any
        // other cmd or cd leaves this screen as the base handler left it.
        if (TextUtils.equals(event.getMessage().cmd, "prepare")
                && TextUtils.equals(event.getMessage().cd, "0")
                ) {
            showCancelButton();
            onCountdownEnd();
        }

    }

    @Override
    public void setState(int seconds) {
        final int countDownSeconds = seconds;
        // The work is posted to the main thread, and is skipped entirely when the fragment has no
        // activity or is not added.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Zero stops the presenter's countdown and hides the text; a positive value
                    // such as 8 is shown through str_prepare_time, after isAdded is checked again
                    // because the Runnable runs later.
                    if (countDownSeconds == 0) {
                        presenter.stopCountdown();
                        onCountdownEnd();
                    } else if (isAdded()) {
                        tvCountDown.setText(getResources().getString(R.string.str_prepare_time, countDownSeconds));
                    }
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        // Redraws the whole seat grid from seats.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showResult(boolean success, String error) {
        // The error string is not shown: success calls setMineAvatarDisabled and shows cancel, and
        // failure calls setMineAvatarEnabled and shows prepare again.
        if (success) {
            setMineAvatarDisabled();
            showCancelButton();
        } else {
            setMineAvatarEnabled();
            showPrepareButton();
        }
    }

    @Override
    public void onCountdownStart() {
        // Only the countdown text is toggled here; the prepare button stays visible in both
        // states.
        tvCountDown.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCountdownEnd() {
        tvCountDown.setVisibility(View.GONE);
    }

    /**
     * Only the background image shows the button's state; nothing else records whether it reads
     * prepare or cancel.
     */
    public void showPrepareButton() {
        btnPrepare.setBackgroundResource(R.drawable.bitmap_standard_prepare);
    }

    public void showCancelButton() {
        btnPrepare.setBackgroundResource(R.drawable.bitmap_standard_cancel);
    }

    @OnClick(R.id.btn_prepare)
    public void prepare() {
        // Sends the gzip-compressed prepare command with the room JSON to the path buildC2sPath
        // builds from the MQTT topic; the button image is left for the reply to change.
        MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(gameConfig.getMqttConf().getTopic()), "prepare", RoomUtils.buildRoomJson(gameConfig.getRoomInfo().getRoomId()), gameConfig);
    }
}
