/*
 * Fetches room, game-type, configuration and room-purchase data from remote APIs and hands each
 * response to a SimpleHttpDataCallback or to the RoomCallback listener. Each method builds one
 * request, applies SchedulerProvider2's schedulers and registers the subscription through
 * addSubscribe. loadRoomList parses the full room tree into room, and loadRecentRooms replaces
 * that tree's own-room list with fresh data. Both pass room to the listener and flatten it with
 * flattenRooms. setListener must be called before loadRoomList, loadRecentRooms or setToken,
 * because those call listener without a null check.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.common.psm.game.bean.Game;
import com.zalvotec.common.psm.game.bean.WBAction;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.RealRoomId;
import com.zalvotec.who.nativegame.bean.Room;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomRepository extends BaseRepository implements RoomDataService {

    /**
     * Consumption-config type key sent by both loadToken and loadActions.
     */
    public static final String BUY_HOUSE_TYPE = "BUY_HOUSE";
    /**
     * Shared room tree. loadRoomList writes it, loadRecentRooms replaces its own-room list, and
     * flattenRooms changes its lists in place.
     */
    public Room room;
    /**
     * Refilled on each successful cancelRequests response.
     */
    public List<Game> gameTypes = new ArrayList<>();
    public RoomCallback listener;
    public Gson gson = new Gson();


    /**
     * Loads the full room tree, stores it in room, passes the parsed value to the listener and
     * returns the flattened list.
     */
    @Override
    public void loadRoomList(final SimpleHttpDataCallback<List<RoomInfo>> callback) {
        addSubscribe(ServiceHelper.getGameCenterApi().getRoomList()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(
                        new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onSuccess(JsonElement jsonElement, String msg) {
                                // Stays null when the body or the parsed room is null, and the
                                // success callback still fires with that null list.
                                List<RoomInfo> roomList = null;

                                if (jsonElement != null) {
                                    room = gson.fromJson(jsonElement.toString(), Room.class);
                                    // The listener is called before flattening, with whatever
                                    // fromJson produced, null included.
                                    listener.onRoomLoaded(room);

                                    if(room != null){
                                        roomList = flattenRooms(room);

                                        if (roomList != null) {
                                            roomList.size();
                                        }
                                    }
                                }
                                callback.onSuccess(roomList, msg);

                            }

                            @Override
                            public void onFail(int code, String msg, JsonElement jsonElement) {
                                // The failure body is dropped; only code and message reach the
                                // caller.
                                callback.onFail(code, msg, null);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                callback.onException(throwable);
                            }
                        }
                )
        );
    }

    /**
     * Queries canBuyHouse for the current user and the given type. The raw body is passed through
     * on both success and failure.
     */
    @Override
    public void loadJsonByType(int type, final SimpleHttpDataCallback<JsonElement> callback) {
        addSubscribe(ServiceHelper.getGameCenterApi().canBuyHouse(UserSession.getUid(), type)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(
                        new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onSuccess(JsonElement jsonElement, String msg) {
                                callback.onSuccess(jsonElement,msg);
                            }

                            @Override
                            public void onFail(int code, String msg, final JsonElement jsonElement) {
                                callback.onFail(code, msg, jsonElement);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                // Exceptions are logged and passed to the callback.
                                throwable.printStackTrace();
                                // The stack trace is printed before the exception is passed to the
                                // callback.
                                callback.onException(throwable);
                            }
                        }
                )
        );
    }

    /**
     * Requests the game type list with argument 1 and rebuilds gameTypes from its gameTypeList
     * array. No callback is involved and failures are ignored, so gameTypes then keeps its
     * previous contents.
     */
    @Override
    public void cancelRequests() {
        addSubscribe(ServiceHelper.getGameCenterApi().getGameTypeList(1)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(
                        new HttpResultCallback<JsonObject>() {
                            @Override
                            public void onSuccess(JsonObject jsonObject, String msg) {
                                if (jsonObject != null) {
                                    // The list is cleared before parsing. A JSONException partway
                                    // through leaves only the entries parsed before it, and a
                                    // missing gameTypeList leaves the list empty.
                                    gameTypes.clear();
                                    try {

                                        // The Gson tree is turned back into text and parsed again
                                        // with org.json, because Game is built from a JSONObject.
                                        JSONArray array = new JSONObject(jsonObject.toString()).getJSONArray("gameTypeList");
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject json = array.getJSONObject(i);
                                            final Game room = new Game(json);
                                            gameTypes.add(room);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }

                            @Override
                            public void onFail(int code, String msg, final JsonObject jsonObject) {
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        }
                )
        );
    }

    /**
     * Fetches the home_room jump config and passes on its unifyJump string. A missing key, a null
     * body, a failure or an exception never reaches the callback.
     */
    @Override
    public void loadString(SimpleHttpDataCallback<String> callback) {
        addSubscribe(ServiceHelper.getGameCenterApi().getJumpConfig("home_room")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(
                        new HttpResultCallback<JsonObject>() {
                            @Override
                            public void onSuccess(JsonObject jsonObject, String msg) {
                                if (jsonObject != null) {
                                    try {
                                        JSONObject json = new JSONObject(jsonObject.toString());
                                        callback.onSuccess(json.getString("unifyJump"), msg);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFail(int code, String msg, final JsonObject jsonObject) {
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        }
                )
        );
    }

    /**
     * Fetches the user's own rooms, merges them into the tree from loadRoomList, then reports the
     * whole flattened list.
     */
    @Override
    public void loadRecentRooms(final SimpleHttpDataCallback<List<RoomInfo>> callback) {
        addSubscribe(ServiceHelper.getGameCenterApi().getOwnRoomList()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(
                        new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onSuccess(JsonElement jsonElement, String msg) {
                                if (jsonElement != null) {
                                    // Expects an object that carries a roomList array of RoomInfo
                                    // entries.
                                    JsonElement roomListJson = jsonElement.getAsJsonObject().get("roomList");
                                    List<RoomInfo> roomList = gson.fromJson(roomListJson.toString(), new TypeToken<List<RoomInfo>>() {
                                    }.getType());

                                    // The merge happens only when an earlier loadRoomList left a
                                    // room with an own group. Otherwise the fetched list is
                                    // dropped after parsing and the listener receives the old
                                    // room, which may be null.
                                    if (room != null && room.own != null) {
                                        room.own.roomList = roomList;
                                    }
                                    listener.onRoomLoaded(room);
                                    if(room != null){
                                        List<RoomInfo> flattenedRooms = flattenRooms(room);
                                        // The callback fires only for a non-empty list. Since
                                        // flattenRooms adds at least a placeholder when own
                                        // exists, no callback means room was null, or own was
                                        // missing and the other groups were empty.
                                        if (flattenedRooms != null && flattenedRooms.size() > 0) {
                                            callback.onSuccess(flattenedRooms, msg);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFail(int code, String msg, final JsonElement jsonElement) {
                            }

                            @Override
                            public void onException(Throwable throwable) {
                            }
                        }
                )
        );
    }

    /**
     * Buys or sets up a room through buyHouseV2 with the user id, the type as text and the given
     * json. A non-empty server message is shown as a toast before success is passed on.
     */
    @Override
    public void postJson(int type, String json, final SimpleHttpDataCallback<JsonElement> callback) {
        addSubscribe(ServiceHelper.getGameCenterApi().buyHouseV2(UserSession.getUid(), String.valueOf(type), json, null, null, " room_set")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(
                        new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onSuccess(JsonElement jsonElement, String msg) {
                                if(!TextUtils.isEmpty(msg)){
                                    AppToastUtil.showToast(msg);
                                }
                                callback.onSuccess(jsonElement, msg);
                            }

                            @Override
                            public void onFail(int code, String msg, final JsonElement jsonElement) {
                                // As in loadRoomList, the failure body is replaced with null.
                                callback.onFail(code, msg, null);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                // Exceptions are logged and passed to the callback.
                                throwable.printStackTrace();
                                callback.onException(throwable);
                            }
                        }
                )
        );
    }


    /**
     * Reads the usageRules string from the consumption config for BUY_HOUSE_TYPE.
     */
    @Override
    public void loadToken(@Nonnull final SimpleHttpDataCallback<String> callback) {
        addSubscribe(HttpBaseApiServiceProvider.apiService().getVipRoomConsumeConf(BUY_HOUSE_TYPE, null)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(
                        new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onSuccess(JsonElement jsonElement, String msg) {
                                String rule = null;
                                try {
                                    // A null body, a missing or non-string usageRules, or an empty
                                    // rule all end in onFail with code 0, an empty message and
                                    // null data below.
                                    rule = jsonElement.getAsJsonObject().get("usageRules").getAsString();
                                    if (!TextUtils.isEmpty(rule)) {
                                        callback.onSuccess(rule, msg);
                                        return;
                                    }
                                } catch (Exception e) {
                                }
                                callback.onFail(0, "", null);
                            }

                            @Override
                            public void onFail(int code, String msg, final JsonElement jsonElement) {
                                try {
                                    // The failure body is passed on as a string when getAsString
                                    // can read it. Otherwise the exception is caught and null is
                                    // sent.
                                    callback.onFail(code, msg, jsonElement.getAsString());
                                } catch (Exception e) {
                                    callback.onFail(code, msg, null);
                                }

                            }

                            @Override
                            public void onException(Throwable throwable) {
                                callback.onException(throwable);
                            }
                        }
                )
        );
    }

    /**
     * Loads the purchasable actions and, from the same response, the usage rules, so one request
     * serves two callbacks.
     */
    @Override
    public void loadActions(SimpleHttpDataCallback<List<WBAction>> callback, @Nonnull final SimpleHttpDataCallback<String> usageRulesCallback) {
        addSubscribe(ServiceHelper.getGameCenterApi().getVipRoomConsumeConf(BUY_HOUSE_TYPE, "")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(
                        new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onSuccess(JsonElement jsonElement, final String msg) {
                                // Expects an object with a list array, which Gson maps to WBAction
                                // objects.
                                JsonArray array = jsonElement.getAsJsonObject().get("list").getAsJsonArray();
                                List<WBAction> actions = gson.fromJson(array, new TypeToken<List<WBAction>>() {
                                }.getType());
                                for (WBAction action : actions) {
                                    // Each parsed action's id is overwritten with 21.
                                    action.setId(21);
                                }
                                callback.onSuccess(actions, msg);
                                // Rules are delivered after the actions. A missing or empty
                                // usageRules skips usageRulesCallback without any error.
                                try {
                                    String rule = jsonElement.getAsJsonObject().get("usageRules").getAsString();
                                    if (!TextUtils.isEmpty(rule)) {
                                        usageRulesCallback.onSuccess(rule, msg);
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onFail(int code, String msg, final JsonElement jsonElement) {
                                // Failures and exceptions only show a toast; neither callback is
                                // called.
                                AppToastUtil.showToast(msg);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                throwable.printStackTrace();
                                AppToastUtil.showCustomResToast(R.string.m_biz_game_network_error);

                            }
                        }
                )
        );
    }

    /**
     * Resolves a room id to its jump target and always ends in listener.onJump. It passes the
     * roomJumpUrl when the server returns a non-empty one, and otherwise the roomId given here.
     */
    @Override
    public void setToken(final String roomId) {
        addSubscribe(ServiceHelper.getGameCenterApi().getRealRoomId(roomId).compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<RealRoomId>() {
                    @Override
                    public void onSuccess(RealRoomId realRoomId, String msg) {
                        // Each outcome records enterNum as the enter-room source before jumping.
                        UserInfoSPManager.getInstance().setEnterRoomSource("enterNum");
                        if (realRoomId != null && !TextUtils.isEmpty(realRoomId.roomJumpUrl)) {
                            listener.onJump(realRoomId.roomJumpUrl);
                        } else {
                            listener.onJump(roomId);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, RealRoomId realRoomId) {
                        UserInfoSPManager.getInstance().setEnterRoomSource("enterNum");
                        listener.onJump(roomId);

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        UserInfoSPManager.getInstance().setEnterRoomSource("enterNum");
                        listener.onJump(roomId);
                    }
                }));
    }

    /**
     * Builds the display list in group order own, follow, pub and marks each RoomInfo in place.
     * roomType is 0, 1 or 2 by group, position is the item's index inside its group, the group's
     * desc goes on the first item and isGroupLastItem on the last. Example: two own rooms, no
     * follow rooms and one pub room give three items. The own rooms sit at positions 0 and 1 with
     * the second flagged last, then the pub room at position 0 carries the pub desc and the last
     * flag.
     */
    public final List<RoomInfo> flattenRooms(Room room) {
        List<RoomInfo> flattenList = new ArrayList<>();
        if (room.own != null) {
            if (room.own.roomList != null && room.own.roomList.size() > 0) {
                room.own.roomList.get(0).desc = room.own.desc;
                for (int i = 0; i < room.own.roomList.size(); i++) {
                    RoomInfo item = room.own.roomList.get(i);
                    // isShowMenu is set only for own rooms.
                    item.isShowMenu = true;
                    item.roomType = 0;
                    item.position = i;
                }
                room.own.roomList.get(room.own.roomList.size() - 1).isGroupLastItem = true;
            } else {
                // placeholder entry shown when the user owns no room
                room.own.roomList = new ArrayList<>();
                // The placeholder gets roomType 3 and the own group's default text and URL. It is
                // stored as room.own.roomList, so the tree keeps it after this call.
                RoomInfo roomInfo = new RoomInfo();
                roomInfo.desc = room.own.desc;
                roomInfo.roomType = 3;
                roomInfo.defaultDesc = room.own.defaultDesc;
                roomInfo.defaultUrl = room.own.defaultUrl;
                roomInfo.isGroupLastItem = true;
                room.own.roomList.add(roomInfo);
            }
            flattenList.addAll(room.own.roomList);
        }

        // Follow and pub groups are skipped entirely when empty; only own gets a placeholder.
        if (room.follow != null && room.follow.roomList != null && !room.follow.roomList.isEmpty()) {
            room.follow.roomList.get(0).desc = room.follow.desc;
            for (int i = 0; i < room.follow.roomList.size(); i++) {
                RoomInfo item = room.follow.roomList.get(i);
                item.roomType = 1;
                item.position = i;
            }
            room.follow.roomList.get(room.follow.roomList.size() - 1).isGroupLastItem = true;
            flattenList.addAll(room.follow.roomList);
        }

        if (room.pub != null && room.pub.roomList != null && room.pub.roomList.size() != 0) {
            for (int i = 0; i < room.pub.roomList.size(); i++) {
                RoomInfo item = room.pub.roomList.get(i);
                item.roomType = 2;
                item.position =i;
            }
            // Setting desc after the loop gives the same result as in the other groups, because
            // the loop does not touch desc.
            room.pub.roomList.get(0).desc = room.pub.desc;
            room.pub.roomList.get(room.pub.roomList.size() - 1).isGroupLastItem = true;
            flattenList.addAll(room.pub.roomList);
        }
        return flattenList;
    }

    public void setListener(RoomCallback listener) {
        this.listener = listener;
    }

    /**
     * Receives loaded room trees and room jumps. As setToken shows, onJump gets either a resolved
     * jump URL or a raw room id.
     */
    public interface RoomCallback {
        void onJump(String roomId);
        void onRoomLoaded(Room room);
    }
}
