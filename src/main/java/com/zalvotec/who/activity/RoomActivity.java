/*
 * Lists chat rooms in a pull-to-refresh list and lets the user buy a new room. Rooms are fetched
 * as one JSON document, parsed with Gson and flattened from three groups into one list. The fetch
 * runs on resume, on pull, on a RoomRefreshEvent and after a purchase. Buying goes from the menu
 * item to a dialog of two house types built from settings, then to a slogan dialog whose result
 * returns the chosen action in its arguments. Tapping a room shows a loading tip, which a
 * JOIN_ROOM_RETURN status event hides.
 */
package com.zalvotec.who.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.beldavia.bean.Room;
import com.zalvotec.common.psm.game.bean.WBAction;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.who.utils.TipsDialog;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.common.widget.RefreshRecyclerView;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.xmpp.Utils;
import com.zalvotec.who.R;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.adapter.RefreshRoomAdapter;
import com.zalvotec.who.event.RoomRefreshEvent;
import com.zalvotec.who.fragment.EntryFragment;
import com.zalvotec.who.fragment.dialog.ActionDialogFragment;
import com.zalvotec.who.fragment.dialog.EditDialogFragment;
import com.zalvotec.who.listener.DialogFragmentCallback;
import com.zalvotec.widget.EmptyView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomActivity extends BaseActivity implements ActionDialogFragment.OnWBActionClickListener, DialogFragmentCallback {
    private static final String TAG = RoomActivity.class.getSimpleName();

    /**
     * This is the same list handed to the adapter in handleRooms, so an item click's pos indexes
     * it; it stays null until the first successful load.
     */
    private List<Room.RoomInfo> roomInfos;
    private Room room;
    private Gson gson = new Gson();
    /**
     * Purchase choices for the action dialog, built once in onCreate from settings; it holds fewer
     * than two entries if that JSON is incomplete.
     */
    private ArrayList<WBAction> actions;
    @InjectView(R.id.lv)
    RefreshRecyclerView lv;
    @InjectView(R.id.empty_view)
    EmptyView emptyView;
    private RefreshRoomAdapter roomAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);
        // This registration is undone in onDestroy; the onEventMainThread methods below receive
        // events only while it lasts.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);
        setupToolbar();
        initToolbar();
        roomAdapter = new RefreshRoomAdapter(this);
        lv.setLayoutManager(new LinearLayoutManager(this));
        lv.addItemDecoration(new RefreshRecyclerView.RefreshRecyclerDecoration(this, 0, R.drawable.room_recycler_item_decoration));
        lv.setRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRooms();
            }
        });
        roomAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object item, int pos) {
                joinRoom(roomInfos.get(pos).room_id);
            }
        });
        // Static flag that stays true until onDestroy clears it.
        EntryFragment.roomListVisible = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction("NETWORK_ERROR");
        filter.addAction("DISMISS_DIALOG");
        // NETWORK_ERROR closes this screen and DISMISS_DIALOG hides the tips dialog; the receiver
        // is unregistered in onDestroy.
        registerReceiver(receiver, filter);
        initActions();
    }

    private void initActions() {
        actions = new ArrayList<>();

        // The setting must be a JSON object with entries "0" and "1", each holding name and money;
        // a missing key throws, and the catch keeps whatever actions were added before the
        // failure.
        String buyHouse = SettingManager.getInstance().getBuyHouse();

        try {
            JSONObject jsonObject = new JSONObject(buyHouse);

            WBAction action = new WBAction();
            action.setId(21);
            // The house type matches the JSON key read below and is the value the purchase request
            // later sends.
            action.setHouseType(0);
            // The label is the name followed by the money and the coin text in parentheses, so
            // name "Small" with money "100" gives "Small(100" plus the coin text plus ")".
            StringBuilder sb = new StringBuilder();
            sb.append(jsonObject.getJSONObject("0").getString("name"));
            sb.append("(");
            sb.append(jsonObject.getJSONObject("0").getString("money"));
            sb.append(getResources().getString(R.string.str_jinbi));
            sb.append(")");
            action.setName(sb.toString());
            actions.add(action);

            action = new WBAction();
            action.setId(22);
            action.setHouseType(1);
            // The builder is cleared and reused for the second label.
            sb.delete(0, sb.length());
            sb.append(jsonObject.getJSONObject("1").getString("name"));
            sb.append("(");
            sb.append(jsonObject.getJSONObject("1").getString("money"));
            sb.append(getResources().getString(R.string.str_jinbi));
            sb.append(")");
            action.setName(sb.toString());
            actions.add(action);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created by the field initializer, so the receiver already exists when onCreate registers it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "NETWORK_ERROR":
                    finish();
                    break;
                case "DISMISS_DIALOG":
                    TipsDialog.getInstance().dismiss();
                    break;
            }

        }
    };

    protected void initToolbar() {
        setTitle(getResources().getString(R.string.str_more_room));
        setNavigationIcon(R.drawable.new_back);
        bindNavigation(this);
        setToolbarBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_room, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        // Only the buy-room item is handled here; every other item, and a null item, goes to the
        // base class.
        if (item != null && item.getItemId() == R.id.menu_buy_room) {
            showBuyRoomDialog();
            ret = true;
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    private void showBuyRoomDialog() {
        // This tag is the one onWBActionClick later dismisses.
        ActionDialogFragment fragment = ActionDialogFragment.newBuilder(this, getSupportFragmentManager())
                .setTag2("ActionDialogFragment")
                .setTitle(getResources().getString(R.string.str_select_room_type))
                .setActions(actions)
                .show();
        fragment.setOnWBActionClickListener(this);
    }


    @Override
    public void onWBActionClick(WBAction action) {
        // The action list closes before the slogan dialog opens. Any earlier fragment tagged
        // "dialog" is removed in the same transaction, so at most one edit dialog is added.
        dismissDialogFragment("ActionDialogFragment");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        Bundle bundle = new Bundle();
        // The chosen action travels in the dialog's extra bundle and comes back as
        // onDialogResult's arguments.
        bundle.putParcelable("action", action);
        DialogFragment dialogFragment = EditDialogFragment.newInstanceWithExtra(getResources().getString(R.string.str_input_room_slogan),
                1,
                bundle);
        dialogFragment.setTargetFragment(null, 1);
        dialogFragment.show(ft, "dialog");
    }


    @Override
    public void onDialogResult(String result, String fromTag, Bundle arguments) {
        WBAction action = arguments.getParcelable("action");

        // An empty slogan is sent as null, and the house type is the action's 0 or 1 as a string.
        subscriptions.add(apiService.buyHouseV2(SettingManager.getInstance().getUserId(), String.valueOf(action.getHouseType()), TextUtils.isEmpty(result) ? null : result, null, null).compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack() {
                    @Override
                    protected void onFail(int code, String msg, Object result) {
                        handleFailure(code, msg, (JsonElement) result);
                    }

                    @Override
                    protected void onSuccess(Object result, String msg) {
                        handleSuccess((JsonElement) result, msg);
                    }

                    protected void handleSuccess(JsonElement result, String msg) {
                        // Success shows the server message only when it is non-empty, then reloads
                        // the list.
                        if (!TextUtils.isEmpty(msg))
                            ToastManager.showToast(RoomActivity.this, msg);
                        loadRooms();
                    }

                    protected void handleFailure(int code, String msg, JsonElement result) {
                        // Code 20001 opens the money-not-enough dialog with the server message;
                        // other codes show the message as a toast when there is one, and transport
                        // errors are only printed.
                        if (code == 20001) {
                            AppRuntimeUtils.showMoneyNotEnoughDialogWithMessage(getSupportFragmentManager(), msg);
                        } else if (!TextUtils.isEmpty(msg)) {
                            ToastManager.showToast(RoomActivity.this, msg);
                        }
                    }

                    @Override
                    protected void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));

    }

    @Override
    public void onDialogDismissed() {
        // Called through DialogFragmentCallback; it clears the loading tip.
        hideLoading();
    }

    private void loadRooms() {

        subscriptions.add(apiService.getRoomList()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleRooms((String) o);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        // A failed request also stops the refresh indicator and shows the empty
                        // message.
                        lv.refreshComplete();
                        emptyView.show();
                        emptyView.setMessage(getResources().getString(R.string.str_empty));
                    }

                    public void handleRooms(String roomsJson) {
                        // The refresh indicator stops first, so it ends for every reply.
                        lv.refreshComplete();

                        // Three replies end in the empty view: a blank body, a body Gson parses to
                        // null, and groups that hold no rooms.
                        if (TextUtils.isEmpty(roomsJson)) {
                            emptyView.show();
                            emptyView.setMessage(getResources().getString(R.string.str_empty));
                        } else {
                            room = gson.fromJson(roomsJson, Room.class);
                            if (room != null) {
                                roomInfos = flattenRooms(room);
                                if (roomInfos != null && roomInfos.size() > 0) {
                                    // The adapter is attached on every successful load, and this
                                    // is the only place the empty view is hidden.
                                    lv.setAdapter(roomAdapter);
                                    roomAdapter.addFirstDataSet(roomInfos);
                                    emptyView.setVisibility(View.GONE);
                                } else {
                                    emptyView.show();
                                    emptyView.setMessage(getResources().getString(R.string.str_empty));
                                }
                            } else {
                                emptyView.show();
                                emptyView.setMessage(getResources().getString(R.string.str_empty));
                            }

                        }
                    }
                }));


    }

    /**
     * Each group's description is copied onto its first room so the list can show a group header
     * there. Groups whose roomList is empty are skipped.
     */
    private List<Room.RoomInfo> flattenRooms(Room room) {
        // Groups are appended in the order own, follow, pub: with 2 own rooms, no follow group and
        // 3 public rooms, the result has 5 entries, with desc set on indices 0 and 2.
        List<Room.RoomInfo> roomInfos = new ArrayList<>();
        if (room.own != null && room.own.roomList.size() != 0) {
            room.own.roomList.get(0).desc = room.own.desc;
            roomInfos.addAll(room.own.roomList);
        }
        if (room.follow != null && room.follow.roomList.size() != 0) {
            room.follow.roomList.get(0).desc = room.follow.desc;
            roomInfos.addAll(room.follow.roomList);
        }

        if (room.pub != null && room.pub.roomList.size() != 0) {
            room.pub.roomList.get(0).desc = room.pub.desc;
            roomInfos.addAll(room.pub.roomList);
        }

        return roomInfos;
    }

    @Override
    protected void onDestroy() {
        // Undoes each registration made in onCreate before the base class tears down.
        EventBus.getDefault().unregister(this);
        EntryFragment.roomListVisible = false;
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Runs on the main thread for each posted RoomRefreshEvent and reloads the list.
     */
    public void onEventMainThread(RoomRefreshEvent event) {
        loadRooms();
    }

    /**
     * Asks the XMPP service to join the room; the loading tip stays until its JOIN_ROOM_RETURN
     * status arrives.
     */
    private void joinRoom(String roomId) {
        showLoading();
        enterRoom(roomId);
    }

    public void onEventMainThread(Utils.StatusEvent event) {
        // Only JOIN_ROOM_RETURN hides the loading tip; other statuses are ignored.
        if (event.status == Utils.STATUS.JOIN_ROOM_RETURN) {
            hideLoading();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate never loads rooms, so the first load happens here, and each return to this
        // screen reloads the list.
        loadRooms();
    }


}
