/*
 * Base for a room's preparation screen: it shows a horizontal observer list, a seat list and the
 * user's own avatar, and reacts to room events from EventBus. Views come from bindViews, after
 * which inject attaches the observer adapter and initComponent installs the click handlers. seats
 * and presenter are never assigned here and must be set before events arrive. MQTT messages drive
 * countdown start and stop, the observer count text and seat updates through the presenter. Taps
 * either open a user profile or send a selectPosition message over MQTT.
 */
package com.zalvotec.who.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.RoomBody;
import com.beldavia.bean.RoomSeat;
import com.beldavia.bean.RoomUser;
import com.beldavia.bean.V2GameConfig;
import com.zalvotec.common.util.AppRuntimeUtils;
import unnamed.CropCircleTransformation;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.mqtt.MqttUtils;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.protocol.presenter.PreparePresenter;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.PrepareAdapter;
import com.zalvotec.who.adapter.PrepareObserverAdapter;
import com.zalvotec.who.container.RoomUtils;
import com.zalvotec.who.event.MqttRevMessageEvent;
import com.zalvotec.who.event.ReceivePositionEvent;
import com.zalvotec.who.event.RoomPositionEvent;
import com.zalvotec.who.listener.RecyclerItemClickListener;
import com.zalvotec.who.recycler.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BasePrepareFragment extends BaseFragment implements PrepareAdapter.OnAvatarClickListener{

    protected TextView observerNumView;
    protected RecyclerView observerView , seatView;
    protected ImageView mineAvatarView;
    protected List<RoomUser> observers;
    protected RoomUser currentUser;
    protected boolean isSelf;
    protected List<RoomSeat> seats;
    protected PrepareObserverAdapter observerAdapter;
    protected V2GameConfig gameConfig;
    protected GridLayoutManager gridLayoutManager;
    protected LinearLayoutManager linearLayoutManager;
    protected PreparePresenter presenter;

    /**
     * A null root throws; the four view fields must be bound before inject, initComponent or any
     * event handler touches them.
     */
    protected void bindViews(View view) {
        if (null == view)
            throw new IllegalStateException("Layout is required to include a root View");
        observerNumView = (TextView)view.findViewById(R.id.num_observer);
        mineAvatarView = (ImageView)view.findViewById(R.id.img_mine);
        observerView = (RecyclerView)view.findViewById(R.id.observer_view);
        seatView = (RecyclerView)view.findViewById(R.id.seat_view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate first runs BaseFragment's injection and initData, then this class
        // registers with EventBus. The selectPosition sends read gameConfig, so the "config"
        // argument has to be present before those taps.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null){
            gameConfig = (V2GameConfig) getArguments().getSerializable("config");
        }
    }
    /**
     * The observers list created here is the one the adapter renders. Changes to it show only
     * after notifyDataSetChanged, as showLoading2 calls.
     */
    protected void inject(){
        observers = new ArrayList<>();
        observerAdapter = new PrepareObserverAdapter(getActivity(), observers);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        observerView.setLayoutManager(linearLayoutManager);
        observerView.setAdapter(observerAdapter);
        observerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.shape_divider_decoration)));
    }

    protected void initComponent() {
        mineAvatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelf and currentUser come from updateUser. In the self case a tap opens that
                // user's profile; otherwise it sends selectPosition with the room id to the path
                // from RoomUtils.buildC2sPath.
                if (isSelf){
                    AppRuntimeUtils.openUserDetailWithProtoType(getActivity() , currentUser.uid , 1);
                }else{
                    MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(gameConfig.getMqttConf().getTopic()) , "selectPosition"  , RoomUtils.buildRoomIdJson(gameConfig.getRoomInfo().getRoomId() ) ,gameConfig);
                }
            }
        });
        observerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Null entries are skipped; the tapped index is used directly on observers, so the
                // list must match the adapter's order.
                if (observers.get(position) != null) {
                    AppRuntimeUtils.openUserDetailWithProtoType(getActivity() , observers.get(position).uid , 1);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }
    //根据订阅的选择位置返回，动态设置位置ID
    public void onEventMainThread(RoomPositionEvent event) {
        // The loop does not stop at the first match, so the last seat holding the current user
        // wins. With seats [uid 7, empty, uid 3] and user 3, it posts the third seat's positionId;
        // with no match it posts null. The event's own content is never read.
        String positionId = null;
        for (int i = 0; i < seats.size(); i++) {
            if (seats.get(i).userInfo != null) {
                if (SettingManager.getInstance().getUserId().equals(seats.get(i).userInfo.uid)) {
                    positionId = seats.get(i).positionId;
                }
            }
        }
        EventBus.getDefault().post(new ReceivePositionEvent(positionId));
    }
    /**
     * EventBus delivers this on the main thread because of the method name. The three checks are
     * independent and each needs cd equal to "0"; a JSON error, including a missing key, is
     * printed and skips only that branch.
     */
    public void onEventMainThread(MqttRevMessageEvent event) {
        MqttRevMessage msg = event.getMessage();
        if (TextUtils.equals(msg.cmd , "countDown") && TextUtils.equals(msg.cd , "0")){
            try {
                JSONObject json = new JSONObject(msg.getBodyString());
                if (!TextUtils.isEmpty(json.getString("roomId"))){
                    int limitTime = json.getInt("limitTime");
                    // For limitTime 30 the order is onCountdownStart, onCountdownTick(30),
                    // startCountdown(30); zero or a negative value stops the presenter countdown
                    // before the onCountdownEnd hook.
                    if (limitTime > 0){
                        onCountdownStart();
                        presenter.onCountdownTick(limitTime);
                        presenter.startCountdown(limitTime);
                    }else{
                        presenter.stopCountdown();
                        onCountdownEnd();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.equals(msg.cmd , "getObserverNum") && TextUtils.equals(msg.cd, "0")) {
            try {
                JSONObject json = new JSONObject(msg.getBodyString());
                setState(json.getInt("observerNum"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 房间状态
        if (TextUtils.equals(msg.cmd , "roominfo") && TextUtils.equals(msg.cd , "0")){
            // The parsed RoomBody goes to the presenter together with seats and the same observers
            // list the adapter shows.
            RoomBody roomBody = msg.getBody(RoomBody.class);
            presenter.updateSeats(roomBody , seats, observers);
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy unsubscribes BaseFragment's subscriptions first; presenter must be
        // non-null here because shutdownExecutor is called without a check.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.shutdownExecutor();
    }

    private void setState(int num){
        observerNumView.setText(getResources().getString(R.string.str_observer_num , num));
    }
    /**
     * Empty hooks for subclasses, called from the countDown branch.
     */
    public void onCountdownStart() {}
    public void onCountdownEnd() {}

    public void setMineAvatarDisabled(){
        mineAvatarView.setImageResource(R.drawable.img_observer_seat_unenable);
    }

    public void setMineAvatarEnabled(){
        mineAvatarView.setImageResource(R.drawable.img_observer_seat);
    }

    public void showLoading2() {
        observerAdapter.notifyDataSetChanged();
    }

    /**
     * Only the self case changes the image, loading the avatar URL through Glide with a circular
     * crop. Otherwise only the background is cleared, using setBackground from API 16 and
     * setBackgroundDrawable below it.
     */
    public void updateUser(RoomUser user , boolean isSelf ){
        this.isSelf = isSelf;
        this.currentUser = user;
        if (isSelf){
            Glide.with(getActivity()).load(user.avatarUrl).transform(new CropCircleTransformation(getActivity())).into(mineAvatarView);
            mineAvatarView.setBackgroundResource(R.drawable.mine_obsr_circle);
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mineAvatarView.setBackground(null);
            } else {
                mineAvatarView.setBackgroundDrawable(null);
            }
        }
    }

    /**
     * Writes the same observer-count string that setState produces.
     */
    public void setCountdown(int observerCount) {
        observerNumView.setText(getResources().getString(R.string.str_observer_num , observerCount));
    }
    /**
     * An occupied seat opens its user's profile. An empty seat sends selectPosition with that
     * seat's positionId and the room id, built by RoomUtils.buildSeatMoveJson.
     */
    @Override
    public void onAvatarClick(int position) {
        if (seats.get(position).userInfo != null){
            AppRuntimeUtils.openUserDetailWithProtoType(getActivity() , seats.get(position).userInfo.uid , 1);
        } else {
            MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(gameConfig.getMqttConf().getTopic()) , "selectPosition" , RoomUtils.buildSeatMoveJson(seats.get(position).positionId , gameConfig.getRoomInfo().getRoomId()) , gameConfig);
        }
    }
}
