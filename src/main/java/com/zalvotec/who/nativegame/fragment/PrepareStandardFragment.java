/*
 * Drives the standard preparation screen: a 3-column seat grid, a countdown label, and one button
 * that sends a "prepare" room message. The room controller reports countdown ticks and prepare
 * results. Incoming MQTT messages are also watched, and a successful "prepare" reply swaps the
 * button to its cancel image. The listener is registered in onCreateView and removed in
 * onDestroyView, so each registration lasts exactly as long as one view.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.PrepareStandardAdapter;
import com.zalvotec.who.nativegame.bean.RoomSeat;

import java.util.ArrayList;

import unnamed.RoomController;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.event.MqttRevMessageEvent;
import unnamed.StandardPrepareCallback;

public class PrepareStandardFragment extends BasePrepareFragment implements StandardPrepareCallback, EventInterfaceContract.IMqttRevMessageEventListener {

    public TextView countDownText;
    public FrameLayout prepareButton;
    public RecyclerView seatView3;
    public static final String TAG = "PrepareStandardFragment";
    public PrepareStandardAdapter adapter;

    /**
     * Posts to the UI thread because ticks may arrive from elsewhere. Zero hides the countdown,
     * and any other value updates the label only if the fragment is still attached when the
     * runnable runs.
     */
    @Override
    public void updateCountDown(int seconds) {
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (seconds == 0) {
                        onCountDownFinished();
                    } else if (isAdded()) {
                        countDownText.setText(getResources().getString(R.string.str_prepare_time, seconds));
                    }
                }
            });
        }
    }

    public static PrepareStandardFragment newInstance(V2GameConfig gameConfig) {
        PrepareStandardFragment prepareStandardFragment = new PrepareStandardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("config", gameConfig);
        prepareStandardFragment.setArguments(bundle);
        return prepareStandardFragment;
    }

    private void bindView(View view) {
        seatView3 = view.findViewById(R.id.seat_view);
        prepareButton = view.findViewById(R.id.btn_prepare);
        countDownText = view.findViewById(R.id.txt_count_down);
        view.findViewById(R.id.btn_prepare).setOnClickListener(v -> PrepareStandardFragment.this.onPrepareClicked(v));
    }

    @Override
    public void onCountDownStart() {
        countDownText.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshSeats() {
        adapter.notifyDataSetChanged();
    }

    private void initPresenter() {
        roomController = new RoomController();
        roomController.attach(this);
    }

    /**
     * One empty RoomSeat per configured position, shown three per row. For example, 9 positions
     * give three rows of three.
     */
    private void initSeats() {
        seats = new ArrayList<>();
        for (int i = 0; i < gameConfig.gameConf.roomPrepareState.viewConfig.positionNum; i++) {
            seats.add(new RoomSeat());
        }
        adapter = new PrepareStandardAdapter(getActivity(), seats);
        adapter.setSeatClickListener(this);
        seatView3.setLayoutManager(seatLayoutManager = new GridLayoutManager(getActivity(), 3));
        seatView3.setAdapter(adapter);
    }

    /**
     * Every tap sends the same "prepare" message, whether the button currently shows the prepare
     * image or the cancel image.
     */
    private void onPrepareClicked(View v) {
        sendPrepareMessage();
    }

    /**
     * Changes only the button background. The click behaviour stays the same.
     */
    public void showCancelButton() {
        prepareButton.setBackgroundResource(R.drawable.bitmap_standard_cancel);
    }

    /**
     * Success disables the observer seat and shows the cancel image. Failure offers the observer
     * seat again and restores the prepare image.
     */
    @Override
    public void onCampSelectResult(boolean success, String camp) {
        if (success) {
            showObserverSeatDisabled();
            showCancelButton();
        } else {
            showObserverSeat();
            showPrepareButton();
        }
    }

    public void showPrepareButton() {
        prepareButton.setBackgroundResource(R.drawable.bitmap_standard_prepare);
    }

    @Override
    public void onCountDownFinished() {
        countDownText.setVisibility(View.GONE);
    }

    /**
     * Called after onCreateView, so seatView3 is already bound when initSeats attaches its
     * adapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPresenter();
        initSeats();
        initObserverList();
        bindListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepare_standard, container, false);
        bindView(view);
        bindViews(view);
        // Starts as prepare; from then on only a prepare reply or a seat update changes it.
        showPrepareButton();
        // Paired with the unregister call in onDestroyView, so messages are received only while
        // this view exists.
        AppEventObserveManager.getInstance().registerIMqttRevMessageEventListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppEventObserveManager.getInstance().unregisterIMqttRevMessageEventListener(this);

    }

    /**
     * Sends a plain room message for the current room id under the "prepare" command.
     */
    private void sendPrepareMessage() {
        sendPtMessage("prepare", RoomUtils.mqttRoomMessage(gameConfig.roomInfo.roomId), gameConfig, null);
    }


    /**
     * The base class handles the message first. After that, a "prepare" reply whose cd is "0"
     * switches the button to cancel and hides the countdown. Any other reply leaves the button as
     * it is.
     */
    @Override
    public void notifyMqttRevMessageEventListener(MqttRevMessageEvent object) {
        MqttRevMessage mqttRevMessage = object.getMessage();
        super.notifyMqttRevMessageEventListener(object);

        if (TextUtils.equals(mqttRevMessage.cmd, "prepare")
                && TextUtils.equals(mqttRevMessage.cd, "0")) {
            showCancelButton();
            onCountDownFinished();
        }
    }


}
