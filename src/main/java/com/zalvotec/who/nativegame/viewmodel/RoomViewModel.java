/*
 * Backs the room screens by asking RoomRepository for room lists, action lists, text and a room
 * code, then turning each asynchronous callback into a LiveData value or a toast for the view to
 * observe. The class also registers itself as the repository's RoomCallback, so onRoomLoaded and
 * onJump pushes land in room and message. onCreate dereferences repository, so createRepository
 * must have assigned it first. Every result is written with setValue, which LiveData only accepts
 * on the main thread, so the callbacks rely on being delivered there.
 */
package com.zalvotec.who.nativegame.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.common.psm.game.bean.WBAction;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.who.nativegame.bean.Room;

import java.util.ArrayList;
import java.util.List;

import unnamed.RoomRepository;
import unnamed.AppToastUtil;

/**
 * 创建房间,房间列表
 *
 */
public class RoomViewModel extends BaseMvvmViewModel<RoomRepository>
        implements RoomRepository.RoomCallback {

    public MutableLiveData<Room> room = new MutableLiveData<>();

    /**
     * Set by loadRoomList and refreshRoomList, so observers must handle three cases: a list, an
     * empty list on failure, and null when a response carries no data.
     */
    public MutableLiveData<List<RoomInfo>> roomInfos = new MutableLiveData<>();

    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * This is a plain field, not LiveData, so replacing it through setWbActions notifies no one;
     * readers only see the new list the next time they call getWbActions.
     */
    public List<WBAction> wbActions = new ArrayList<>();
    public MutableLiveData<String> dataText = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Set by leaveRoom: null on success, or the response's fail object with an added code
     * property.
     */
    public MutableLiveData<JsonObject> failData = new MutableLiveData<>();
    /**
     * Both loadInitialData and loadRoomCode write this value, so whichever response arrives last
     * decides it.
     */
    public final MutableLiveData<String> roomCode = new MutableLiveData<>();
    @Override
    public void createRepository() {
        repository = new RoomRepository();
        repository.setListener(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both requests start without waiting for each other, so their results may arrive in
        // either order.
        loadInitialData();
        loadRoomList();
    }

    /**
     * 创建房间
     *
     */
    @Override
    public void onRoomLoaded(Room room) {
        getRoom().setValue(room);
    }

    /**
     * 连接消息
     */
    @Override
    public void onJump(String msg) {
        getMessage().setValue(msg);
    }

    /**
     * 加载房间列表
     */
    public void loadRoomList() {
        repository.loadRoomList(new SimpleHttpDataCallback<List<RoomInfo>>() {
            @Override
            public void onResult(HttpSimpleData<List<RoomInfo>> data) {
                // A success with a null payload and any failure both show the empty view with the
                // same argument 11. Success then posts null, while fail and exception post an
                // empty list. A response in none of the three states posts nothing.
                if (data.isSuccess()) {
                    if(data.successData==null){
                        showEmptyView(11);
                        getRoomInfos().setValue(null);
                    }else{
                        hideEmptyView();
                        getRoomInfos().setValue(data.successData);
                    }
                } else if (data.isFail()) {
                    showEmptyView(11);
                    getRoomInfos().setValue(new ArrayList<>());
                } else if (data.isException()) {
                    showEmptyView(11);
                    getRoomInfos().setValue(new ArrayList<>());
                }

            }
        });
    }


    private void loadInitialData() {
        // Two callbacks go to one request method: the first gets the action list and the second
        // gets the room code. A failure in either is ignored and leaves the old value.
        repository.loadActions(new SimpleHttpDataCallback<List<WBAction>>() {
            @Override
            public void onResult(HttpSimpleData<List<WBAction>> data) {
                if (data.isSuccess()) {
                    setWbActions(RoomViewModel.this, data.successData);
                }
            }
        }, new SimpleHttpDataCallback<String>() {
            @Override
            public void onResult(HttpSimpleData<String> data) {
                if (data.isSuccess()) {
                    getRoomCodeLive(RoomViewModel.this).setValue(data.successData);
                }
            }
        });
    }


    /**
     * 刷新房间列表
     */
    public void refreshRoomList() {
        repository.loadRecentRooms(new SimpleHttpDataCallback<List<RoomInfo>>() {
            @Override
            public void onResult(HttpSimpleData<List<RoomInfo>> data) {
                // Unlike loadRoomList, the success flag is not checked here. The branch depends
                // only on whether successData is null, so any response without data shows the
                // empty view and posts null.
                if(data.successData==null){
                    showEmptyView(11);
                    getRoomInfos().setValue(null);
                }else{
                    hideEmptyView();
                    getRoomInfos().setValue(data.successData);
                }
            }
        });
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<JsonObject> getFailData() {
        return failData;
    }

    /**
     * 加载房间文案
     */
    public void loadRoomText() {
        repository.loadString(new SimpleHttpDataCallback<String>() {
            @Override
            public void onResult(HttpSimpleData<String> data) {
                // The value is posted without checking the outcome, so observers receive whatever
                // successData holds, including null.
                getDataText().setValue(data.successData);
            }
        });
    }

    /**
     * 加房间
     *
     * @param id 房间id
     */
    public void joinRoom(int id, String psd) {
        repository.postJson(id,psd, new SimpleHttpDataCallback<JsonElement>() {
            @Override
            public void onResult(HttpSimpleData<JsonElement> data) {
                // A successful join triggers loadRoomList instead of posting a result. A failure
                // posts data.msg to errorMessage, and an exception state posts nothing.
                if (data.isSuccess()){
                    loadRoomList();
                }else if (data.isFail()){
                    getErrorMessage().setValue(data.msg);
                }
            }
        });
    }

    /**
     * 退出房间
     *
     * @param id 房间id
     */
    public void leaveRoom(int id) {
        repository.loadJsonByType(id, new SimpleHttpDataCallback<JsonElement>() {
            @Override
            public void onResult(HttpSimpleData<JsonElement> data) {
                if (data.isSuccess()) {
                    // Null in failData is what tells observers the leave succeeded.
                    getFailData().setValue(null);
                } else {
                    if (data.isFail()) {
                        // For fail code 20006, the fail payload itself is posted, tagged with a
                        // code property. getAsJsonObject throws when failData is not a JSON
                        // object, and the catch turns that into a generic toast. Other fail codes
                        // only toast data.msg, and an exception state shows nothing.
                        if (data.code == 20006) {
                            try {
                                JsonObject object = data.failData.getAsJsonObject();
                                object.addProperty("code", 20006);
                                getFailData().setValue(object);
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppToastUtil.show(R.string.str_exception_get_data);
                            }
                        } else {
                            AppToastUtil.showMessage(data.msg);
                        }
                    }
                }
            }
        });
    }

    /**
     * 发送消息
     *
     * @param msg 消息文案
     */
    public void sendMessage(String msg) {
        repository.setToken(msg);
    }

    public final void cancelRequests() {
        repository.cancelRequests();
    }

    /**
     * Static writer used by the anonymous callback in loadInitialData. It swaps the list
     * reference, so a null from the response makes getWbActions return null.
     */
    public static void setWbActions(RoomViewModel model, List<WBAction> actions) {
        model.wbActions = actions;
    }

    public MutableLiveData<Room> getRoom() {
        return room;
    }

    public MutableLiveData<List<RoomInfo>> getRoomInfos() {
        return roomInfos;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public ArrayList<WBAction> getWbActions() {
        // The cast requires the stored list to be an ArrayList. The initial value is one, and any
        // list stored through setWbActions must be too, or this throws ClassCastException.
        return (ArrayList<WBAction>) wbActions;
    }

    public MutableLiveData<String> getDataText() {
        return dataText;
    }

    /**
     * Exposes the code as read-only LiveData; writers inside the class use getRoomCodeLive to
     * reach the mutable type.
     */
    public LiveData<String> getRoomCode() {
        return roomCode;
    }

    public static MutableLiveData<String> getRoomCodeLive(RoomViewModel model) {
        return model.roomCode;
    }

    public void loadRoomCode() {
        // Only a successful response overwrites roomCode; a failure keeps the previous code.
        repository.loadToken(new SimpleHttpDataCallback<String>() {
            @Override
            public void onResult(HttpSimpleData<String> data) {
                if (data.isSuccess()) {
                    getRoomCodeLive(RoomViewModel.this).setValue(data.successData);
                }
            }
        });
    }
}
