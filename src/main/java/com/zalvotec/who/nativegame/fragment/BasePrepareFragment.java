/*
 * Hosts the pre-game room screen, with a seat grid, a horizontal observer list and the user's own
 * avatar slot, and sends seat requests over MQTT using the room config from the fragment
 * arguments. Views must be looked up with bindViews before initObserverList and bindListeners use
 * them. Incoming room events drive the screen: countDown, getObserverNum and roominfo messages
 * update the countdown, observer count and seat/observer lists through the RoomController, and
 * position events report which seat the current user holds. Subclasses supply roomController and
 * seats, and override the countdown hooks.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttSendUtils;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.widget.DividerItemDecoration;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.PrepareAdapter;
import com.zalvotec.who.nativegame.adapter.PrepareObserverAdapter;
import com.zalvotec.who.nativegame.bean.RoomBody;
import com.zalvotec.who.nativegame.bean.RoomSeat;
import com.zalvotec.who.nativegame.bean.RoomUser;
import com.zalvotec.who.nativegame.listener.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CropCircleTransformation;
import unnamed.GameRouter;
import com.bumptech.glide.RequestBuilder;
import com.zalvotec.who.event.MqttRevMessageEvent;
import unnamed.MqttCallback;
import unnamed.NamedValue;
import unnamed.RoomController;
import com.zalvotec.who.event.RoomPositionEvent;
import unnamed.RustLogger;
import unnamed.UserSession;

/**
 * Acts as the seat click target for PrepareAdapter and listens for room position and MQTT receive
 * events from the app-wide observer manager.
 */
public class BasePrepareFragment extends BaseFragment implements PrepareAdapter.OnSeatClickListener, EventInterfaceContract.IRoomPositionEventListener, EventInterfaceContract.IMqttRevMessageEventListener {
    public GridLayoutManager seatLayoutManager;
    public RecyclerView seatView;

    public ImageView mineImage;
    public TextView observerNumView;
    public RecyclerView observerView;
    public LinearLayoutManager observerLayoutManager;
    public PrepareObserverAdapter observerAdapter;
    /**
     * Set by showMyAvatar. It decides whether tapping the avatar slot opens the user's own detail
     * or asks for an observer position.
     */
    public boolean isObserver;
    public RoomUser myUser;

    public V2GameConfig gameConfig;
    /**
     * Never assigned here, yet read by seat clicks, roominfo handling and position lookups, so it
     * must be set before any of these run.
     */
    public List<RoomSeat> seats;
    public List<RoomUser> observers;
    /**
     * Never assigned here either. onDestroy calls release on it without a check, so it must be set
     * before the fragment is destroyed.
     */
    public RoomController roomController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so the manager does not
        // keep the fragment after it is gone.
        AppEventObserveManager.getInstance().registerIRoomPositionEventListener(this);
        AppEventObserveManager.getInstance().registerIMqttRevMessageEventListener(this);
        if (getArguments() != null) {
            // Stays null when there are no arguments or no "config" entry. sendPtMessage checks
            // for that, but the click handlers read gameConfig.roomInfo directly.
            gameConfig = (V2GameConfig) getArguments().getSerializable("config");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterIRoomPositionEventListener(this);
        AppEventObserveManager.getInstance().unregisterIMqttRevMessageEventListener(this);
        roomController.release();
    }

    /**
     * The guard and the topic come from the fragment's own gameConfig, while the v2GameConfig
     * parameter and the callback are passed unchanged to the send call. When the config or its
     * mqttConf is missing, only a log line is written.
     */
    public void sendPtMessage(String cmd, String msg, final V2GameConfig v2GameConfig, MqttCallback mqttCallback) {
        if(gameConfig != null && gameConfig.mqttConf != null) {
            String topic = RoomUtils.getGameTopic(gameConfig.mqttConf.topic);
            RustLogger.d("===>[Rust] Class= BasePrepareFragment sendMqttPtMessage topic = "+topic+", cmd = "+cmd+", "+"gameTopicCrossRust");
            MqttSendUtils.sendMqttPtMessageMix(topic,cmd,msg,v2GameConfig,mqttCallback);
        }else {
            RustLogger.d("===>[Rust] Class= BasePrepareFragment sendMqttPtMessage v2GameConfig is Null");
        }
    }

    public void bindListeners() {
        mineImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As an observer, the slot shows the user's own profile. Otherwise, a tap asks the
                // server to move the user into the observer area, and the controller is told that
                // the observer position was picked.
                if(isObserver) {
                    GameRouter.showUserDetail(getActivity(),myUser.uid, 1);
                } else {
                    sendPtMessage("selectPosition", RoomUtils.selectObsrPosition(gameConfig.roomInfo.roomId), gameConfig,null);
                    roomController.onObserverPositionSelected();
                }

            }
        });

        observerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position must be zero or more before indexing into observers, and a null
                // entry is skipped.
                if(position >= 0 && observers.get(position) != null) {
                    GameRouter.showUserDetail(getActivity(),observers.get(position).uid, 1);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onSeatClick(int position) {
        // An occupied seat opens that player's profile. An empty seat sends a selectPosition
        // request carrying the seat's positionId and the room id.
        if(seats.get(position).userInfo != null) {
            GameRouter.showUserDetailWithType(getActivity(),seats.get(position).userInfo.uid,1,true,true);
        } else {
            sendPtMessage("selectPosition", RoomUtils.selectPosition(seats.get(position).positionId, gameConfig.roomInfo.roomId),gameConfig,null);
        }
    }

    public final void showObserverNum(int observerNum) {
        // Formats the count into the str_observer_num string resource; for example, 3 fills that
        // template's argument with 3.
        observerNumView.setText(getResources().getString(R.string.str_observer_num,observerNum));
    }

    public void refreshObserverNum(int num) {
        observerNumView.setText(getResources().getString(R.string.str_observer_num,num));
    }

    @Override
    public void notifyMqttRevMessageEventListener(MqttRevMessageEvent object) {
        MqttRevMessage message = object.getMessage();
        // Each of the three checks below is separate and needs cd "0". A matching message reaches
        // only the branch for its cmd.
        if (TextUtils.equals(message.cmd, "countDown") && TextUtils.equals(message.cd, "0") ) {
            try {
                JSONObject jsonObject = new JSONObject(message.getBodyString());
                // getString and getInt throw when a key is missing. The catch then only prints the
                // stack trace, so no hook or countdown runs.
                String roomId = jsonObject.getString("roomId");
                if (!TextUtils.isEmpty(roomId)) {
                    int limitTime = jsonObject.getInt("limitTime");
                    // A limitTime of 30 calls onCountDownStart, then showCountDown(30) and
                    // startCountDown(30). A value of 0 or below calls onCountDownFinished instead.
                    if (limitTime>0) {
                        onCountDownStart();
                        roomController.showCountDown(limitTime);
                        roomController.startCountDown(limitTime);
                    } else {
                        onCountDownFinished();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.equals(message.cmd, "getObserverNum") && TextUtils.equals(message.cd, "0") ) {
            try {
                JSONObject jsonObject = new JSONObject(message.getBodyString());
                int num = jsonObject.getInt("observerNum");
                showObserverNum(num);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if(TextUtils.equals(message.cmd,"roominfo") && TextUtils.equals(message.cd,"0")) {
            // The body is parsed as a RoomBody and passed to the controller together with the
            // seats and observers lists it is meant to update.
            roomController.updateRoomInfo(message.getBody(RoomBody.class),seats,observers);
        }
    }

    // Hooks for subclasses.
    public void onCountDownStart() {}

    public void onCountDownFinished() {}


    /**
     * Redraws the observer list after its contents change, for example after a roominfo update.
     */
    public void notifyDataChanged() {
        observerAdapter.notifyDataSetChanged();
    }

    // Reports the position id of the seat taken by the current user, or null.
    @Override
    public void notifyRoomPositionEventListener(RoomPositionEvent object) {
        String myPositionId = null;
        // The loop does not stop at the first match, so if several seats carried the user's uid,
        // the last one would win.
        for (int i = 0; i < seats.size(); i++) {
            if (seats.get(i).userInfo != null && UserSession.getUid().equals(seats.get(i).userInfo.uid)) {
                myPositionId = seats.get(i).positionId;
            }
        }
        // The result is sent on as a NamedValue, which holds null when the user sits in no seat.
        AppEventObserveManager.getInstance().notifyIReceivePositionEventListener(new NamedValue(myPositionId));
    }

    public void showMyAvatar(RoomUser user,boolean isObserver) {
        this.isObserver = isObserver;
        this.myUser = user;

        // Observers see their own avatar cropped to a circle inside the ring background. For
        // seated users, only the background is cleared and the image is left as it was.
        if(isObserver) {
            ((RequestBuilder) Glide.with(getActivity()).load(user.avatarUrl).transform(new CropCircleTransformation())).into(mineImage);
            mineImage.setBackgroundResource(R.drawable.mine_obsr_circle);
        } else {
            mineImage.setBackground(null);
        }
    }

    public void initObserverList() {
        // Creates a fresh observers list for the adapter. Any list created earlier is replaced, so
        // this should run once, after bindViews.
        observers = new ArrayList<>();
        observerAdapter = new PrepareObserverAdapter(getActivity(), observers);
        observerLayoutManager = new LinearLayoutManager(getActivity());
        observerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        observerView.setLayoutManager(observerLayoutManager);
        observerView.setAdapter(observerAdapter);
        // Adds one divider decoration on each call. Calling this again would stack the dividers.
        observerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_decoration)));
    }

    public void bindViews(View view) {
        if (view == null) {
            // Fails fast with an exception rather than leaving every view field null.
            throw new IllegalStateException("Layout is required to include a root View");
        }
        observerNumView = view.findViewById(R.id.num_observer);
        mineImage = view.findViewById(R.id.img_mine);
        observerView = view.findViewById(R.id.observer_view);

        // Only the RecyclerView is found here. Its layout manager and adapter are not set in this
        // class.
        seatView = view.findViewById(R.id.seat_view);
    }

    public void showObserverSeat() {
        // Switches the avatar slot to the free observer seat image.
        mineImage.setImageResource(R.drawable.img_observer_seat);
    }

    public void showObserverSeatDisabled() {
        // Switches the avatar slot to the disabled observer seat image.
        mineImage.setImageResource(R.drawable.img_observer_seat_unenable);
    }
}
