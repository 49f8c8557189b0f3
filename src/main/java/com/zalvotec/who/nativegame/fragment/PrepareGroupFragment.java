/*
 * Drives the two-camp (red/blue) preparation screen. Tapping a camp panel sends a "selectCamp"
 * room message with camp code "0" for red or "1" for blue. The outcome comes back through
 * onCampSelectResult, which highlights the chosen panel or clears both panels. A countdown from
 * the room controller swaps the countdown text with the "select group" prompt. Views are bound in
 * onCreateView, and the controller, seat grid, observer list and listeners are set up afterwards
 * in onActivityCreated, so that sequence must be kept.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.PrepareGroupAdapter;
import com.zalvotec.who.nativegame.bean.RoomSeat;

import java.util.ArrayList;

import unnamed.GroupPrepareCallback;
import unnamed.RoomController;

/**
 * 阵营组队模式。
 */
public class PrepareGroupFragment extends BasePrepareFragment implements GroupPrepareCallback {

    /**
     * Log tag for this fragment.
     */
    public static final String TAG = "PrepareGroupFragment";

    public RelativeLayout redGroup;
    public RelativeLayout blueGroup;

    public FrameLayout redGroupForeground;
    public FrameLayout blueGroupForeground;

    public ImageView redGroupCheck;
    public ImageView blueGroupCheck;

    public TextView countDownText;
    public RecyclerView seatView2;
    public ViewGroup countDownLayout;

    public TextView selectGroupText;

    /**
     * Created in initSeats and shares the seats list, so refreshSeats only has to notify it after
     * that list is changed in place.
     */
    public PrepareGroupAdapter adapter;

    private void onRedGroupClicked(View v) {
        selectRedCamp();
    }

    private void onBlueGroupClicked(View v) {
        selectBlueCamp();
    }

    public static PrepareGroupFragment newInstance(V2GameConfig gameConfig) {
        PrepareGroupFragment prepareGroupFragment = new PrepareGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("config", gameConfig);
        prepareGroupFragment.setArguments(bundle);
        return prepareGroupFragment;
    }

    /**
     * Caches the camp panels, their check marks and overlays, and the countdown views. The helpers
     * below use these fields, so they must not run before this method.
     */
    private void bindView(View view) {
        seatView2 = view.findViewById(R.id.seat_view);
        countDownText = view.findViewById(R.id.txt_count_down);
        countDownLayout = view.findViewById(R.id.count_down_layout);
        selectGroupText = view.findViewById(R.id.txt_select_group);

        redGroup = view.findViewById(R.id.red_group);
        redGroupForeground = view.findViewById(R.id.red_group_foreground);
        redGroupCheck = view.findViewById(R.id.img_red_group_check);

        blueGroup = view.findViewById(R.id.blue_group);
        blueGroupForeground = view.findViewById(R.id.blue_group_foreground);
        blueGroupCheck = view.findViewById(R.id.img_blue_group_check);

        // The listeners go on the same red_group and blue_group views that are stored in redGroup
        // and blueGroup.
        view.findViewById(R.id.red_group).setOnClickListener(v -> PrepareGroupFragment.this.onRedGroupClicked(v));
        view.findViewById(R.id.blue_group).setOnClickListener(v -> PrepareGroupFragment.this.onBlueGroupClicked(v));

    }

    /**
     * Shows the countdown and hides the camp prompt. onCountDownFinished does the reverse, so only
     * one of the two is visible at a time.
     */
    @Override
    public void onCountDownStart() {
        countDownLayout.setVisibility(View.VISIBLE);
        selectGroupText.setVisibility(View.GONE);
    }


    @Override
    public void refreshSeats() {
        adapter.notifyDataSetChanged();
    }


    /**
     * Marks blue as chosen: blue shows its check mark and the selected background, and a dimming
     * foreground is laid over the red panel. showRedGroupSelected mirrors this, and
     * resetGroupViews clears all three kinds of marking.
     */
    public final void showBlueGroupSelected() {

        redGroupCheck.setVisibility(View.GONE);
        blueGroupCheck.setVisibility(View.VISIBLE);

        redGroup.setBackground(null);
        blueGroup.setBackgroundResource(R.drawable.img_group_selected);

        blueGroupForeground.setForeground(null);
        redGroupForeground.setForeground(getResources().getDrawable(R.drawable.img_prepare_mongolia, null));

    }

    public final void showRedGroupSelected() {

        redGroupCheck.setVisibility(View.VISIBLE);
        blueGroupCheck.setVisibility(View.GONE);

        redGroup.setBackgroundResource(R.drawable.img_group_selected);
        blueGroup.setBackground(null);

        redGroupForeground.setForeground(null);
        blueGroupForeground.setForeground(getResources().getDrawable(R.drawable.img_prepare_mongolia, null));

    }

    /**
     * Attaches this fragment to a new RoomController. That controller is what calls back into the
     * GroupPrepareCallback methods such as onCampSelectResult and updateCountDown.
     */
    public final void initPresenter() {
        roomController = new RoomController();
        roomController.attach(this);
    }


    /**
     * Fills the list with one empty RoomSeat per configured position. For example, positionNum 6
     * gives six seats laid out in a 2-column grid of three rows, and positionNum 0 gives an empty
     * grid. It needs seatView2 from bindView and a loaded gameConfig.
     */
    public final void initSeats() {
        seats = new ArrayList<>();
        for (int i = 0; i < gameConfig. gameConf. roomPrepareState. viewConfig.positionNum; i++) {
            seats.add(new RoomSeat());
        }
        adapter = new PrepareGroupAdapter(getActivity(), seats);
        adapter.setSeatClickListener(this);
        seatView2.setLayoutManager(seatLayoutManager = new GridLayoutManager(getActivity(), 2));
        seatView2.setAdapter(adapter);
    }

    /**
     * On success the observer seat is disabled, then camp "0" highlights red, "1" highlights blue,
     * and any other value clears both panels. On failure the observer seat is offered again and
     * both panels are cleared.
     */
    @Override
    public void onCampSelectResult(boolean success, String camp) {
        if (success) {
            showObserverSeatDisabled();
            if ("0".equals(camp)) {
                showRedGroupSelected();
            } else if ("1".equals(camp)) {
                showBlueGroupSelected();
            } else {
                resetGroupViews();
            }
        } else {
            showObserverSeat();
            resetGroupViews();
        }
    }

    @Override
    public void onCountDownFinished() {
        countDownLayout.setVisibility(View.GONE);
        selectGroupText.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after onCreateView, so the views bound there already exist when the presenter, seat
     * grid, observer list and listeners are set up in this order.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPresenter();
        initSeats();
        initObserverList();
        bindListeners();
    }

    /**
     * Asks the room to move this player to camp "1". The panels change only when
     * onCampSelectResult reports the result.
     */
    public final void selectBlueCamp() {
        sendPtMessage("selectCamp", RoomUtils.selectCamp("1", gameConfig.roomInfo.roomId), gameConfig, null);

    }

    public final void selectRedCamp() {
        sendPtMessage("selectCamp", RoomUtils.selectCamp("0", gameConfig.roomInfo.roomId), gameConfig, null);

    }

    /**
     * Neutral state: neither camp is marked, highlighted or dimmed.
     */
    public final void resetGroupViews() {
        redGroupCheck.setVisibility(View.GONE);
        blueGroupCheck.setVisibility(View.GONE);

        redGroup.setBackground(null);
        blueGroup.setBackground(null);

        redGroupForeground.setForeground(null);
        blueGroupForeground.setForeground(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepare_group, container, false);
        // bindView binds the camp-specific views, and bindViews then handles the views shared with
        // the base fragment.
        bindView(view);
        bindViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Callers may be off the main thread, so the update is posted to the UI thread. It is skipped
     * entirely if the fragment is no longer attached to an activity.
     */
    @Override
    public void updateCountDown(int seconds) {
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Zero ends the countdown and brings back the camp prompt. Any other value is
                    // formatted into the countdown text, for example 5 gives the str_prepare_time
                    // string built with 5.
                    if (seconds == 0) {
                        onCountDownFinished();
                    } else {
                        // The fragment can detach between posting and running, and getResources
                        // needs an attached fragment, so attachment is checked again here.
                        if (!isAdded()) {
                            return;
                        }
                        countDownText.setText(getResources().getString(R.string.str_prepare_time, seconds));
                    }
                }
            });
        }
    }
}
