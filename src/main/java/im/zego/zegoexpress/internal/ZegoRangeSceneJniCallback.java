/*
 * Routes results and events that arrive tagged with an int range-scene handle to the Java
 * listeners registered for that scene. Every method scans the shared static map
 * ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler for the entry whose HandleAndHandler
 * holds the same handle, and passes that entry's ZegoRangeScene key on as the scene argument.
 * Results of individual requests carry a seq number: the callback stored under that seq in the
 * operation's own map is taken out and invoked once. Ongoing events carry no seq and go to one of
 * four long-lived handlers on the entry: scene events, item events, team events or stream events.
 * Int state codes become enum constants by ordinal, and incoming arrays are copied into
 * ArrayLists, with null turned into an empty list.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.callback.IZegoRangeSceneBindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneCreateItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneDestroyItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneGetUserCountCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneGetUserListInViewCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneItemEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneJoinTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLeaveTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLoginSceneCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLogoutSceneCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneStreamEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneTeamEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneUnbindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemStatusCallback;
import im.zego.zegoexpress.constants.ZegoDeviceState;
import im.zego.zegoexpress.constants.ZegoSceneState;
import im.zego.zegoexpress.constants.ZegoStreamState;
import im.zego.zegoexpress.constants.ZegoTeamState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoPosition;
import im.zego.zegoexpress.entity.ZegoSceneConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.Map;

/**
 * @hidden
 */
public class ZegoRangeSceneJniCallback {
    /**
     * Completes one pending bind-item request: seq picks the stored callback, which receives
     * errorCode and itemID and is consumed, so it runs at most once for that seq.
     */
    public static void onBindItem(final int rangeSceneHandle, final int seq, final int errorCode, final long itemID) {
        // Linear scan over every registered scene. If no entry holds this handle, the loop ends
        // and the result is dropped with no error.
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            // A matching entry without this map is skipped, not treated as the end of the search,
            // so a later entry with the same handle could still serve the result.
            if (entry.getValue().bindItemCallbackHashMap == null) {
                continue;
            }

            // get yields null when nothing was stored under seq, for example when no callback was
            // supplied or a result for this seq was already handled.
            IZegoRangeSceneBindItemCallback callback = entry.getValue().bindItemCallbackHashMap.get(seq);
            // The slot is cleared before the callback runs, so it stays cleared even if the
            // callback throws. A repeated result with the same seq then finds nothing.
            entry.getValue().bindItemCallbackHashMap.remove(seq);

            if (callback != null) {
                callback.onBindItemCallback(errorCode, itemID);
            }
            // Ends the scan after the first usable entry, so a single result never invokes more
            // than one callback.
            break;
        }
    }

    /**
     * Create-item results use the same consume-once lookup as bind results. Example: with a
     * callback stored under seq 7, a call with seq 7 removes key 7 and delivers (errorCode,
     * itemID); a second call with seq 7 invokes nothing.
     */
    public static void onCreateItem(final int rangeSceneHandle, final int seq, final int errorCode, final long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().createItemCallbackHashMap == null) {
                continue;
            }

            IZegoRangeSceneCreateItemCallback callback = entry.getValue().createItemCallbackHashMap.get(seq);
            entry.getValue().createItemCallbackHashMap.remove(seq);

            if (callback != null) {
                callback.onCreateItemCallback(errorCode, itemID);
            }
            break;
        }
    }

    /**
     * Event path rather than result path: there is no seq, and the raw command bytes are handed
     * unchanged to the scene-wide eventHandler.
     */
    public static void onCustomCommandUpdate(final int rangeSceneHandle, final byte[] command) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            // With no listener set, the event is discarded. The break still stops the scan at this
            // first matching entry, so later entries with the same handle are never tried.
            IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler != null) {
                eventHandler.onCustomCommandUpdate(entry.getKey(), command);
            }
            break;
        }
    }

    /**
     * Destroy-item results follow the one-shot rule. The callback is looked up and removed from
     * its own map, separate from the create and bind maps, so the same seq number in different
     * maps never collides.
     */
    public static void onDestroyItem(final int rangeSceneHandle, final int seq, final int errorCode, final long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().destroyItemCallbackHashMap == null) {
                continue;
            }

            IZegoRangeSceneDestroyItemCallback callback = entry.getValue().destroyItemCallbackHashMap.get(seq);
            entry.getValue().destroyItemCallbackHashMap.remove(seq);

            if (callback != null) {
                callback.onDestroyItemCallback(errorCode, itemID);
            }
            break;
        }
    }

    /**
     * User and position go to the listener as the same objects this method receives; no copy or
     * check is made here.
     */
    public static void onEnterView(final int rangeSceneHandle, final ZegoUser user, final ZegoPosition position) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler != null) {
                eventHandler.onEnterView(entry.getKey(), user, position);
            }
            break;
        }
    }

    /**
     * The count reaches the callback exactly as given, alongside errorCode. Nothing here
     * interprets either value, so checking the error comes before trusting the count.
     */
    public static void onGetUserCountCallback(final int rangeSceneHandle, final int seq, final int errorCode, final int count) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().getUserCountCallbackHashMap == null) {
                continue;
            }

            IZegoRangeSceneGetUserCountCallback callback = entry.getValue().getUserCountCallbackHashMap.get(seq);
            entry.getValue().getUserCountCallbackHashMap.remove(seq);

            if (callback != null) {
                callback.onGetUserCountCallback(errorCode, count);
            }
            break;
        }
    }

    /**
     * Request result that carries a list. The array is converted before the callback is invoked,
     * so the callback always sees an ArrayList.
     */
    public static void onGetUserListInViewCallback(final int rangeSceneHandle, final int seq, final int errorCode, final String[] userList) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().getUserListInViewCallbackHashMap == null) {
                continue;
            }

            IZegoRangeSceneGetUserListInViewCallback callback = entry.getValue().getUserListInViewCallbackHashMap.get(seq);
            entry.getValue().getUserListInViewCallbackHashMap.remove(seq);

            // The list is built after the callback is removed and even when the callback is null.
            // A null array yields an empty list, so the callback never receives null. Example:
            // {"a", "b"} becomes [a, b] in the same order.
            ArrayList<String> list = new ArrayList<>();
            if (userList != null) {
                for (int i = 0; i < userList.length; i++) {
                    list.add(userList[i]);
                }
            }

            if (callback != null) {
                callback.onGetUserListInViewCallback(errorCode, list);
            }
            break;
        }
    }

    /**
     * Item events go to rangeSceneItemEventHandler, not eventHandler, so each kind of event fires
     * only when its own handler is set on the entry.
     */
    public static void onItemBindUpdate(final int rangeSceneHandle, final long itemID, final String userID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            // A null item handler drops the event, even when scene-wide handlers are registered on
            // the same entry.
            IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler = entry.getValue().rangeSceneItemEventHandler;
            if (rangeSceneItemEventHandler != null) {
                rangeSceneItemEventHandler.onItemBindUpdate(entry.getKey(), itemID, userID);
            }
            break;
        }
    }

    /**
     * Position, channel and command bytes pass through untouched. Any meaning of channel is left
     * to the listener.
     */
    public static void onItemCommandUpdate(final int rangeSceneHandle, final long itemID, final ZegoPosition position, final int channel, final byte[] command) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler = entry.getValue().rangeSceneItemEventHandler;
            if (rangeSceneItemEventHandler != null) {
                rangeSceneItemEventHandler.onItemCommandUpdate(entry.getKey(), itemID, position, channel, command);
            }
            break;
        }
    }

    /**
     * Unlike the result path, the user list is copied before the scan, so the copy is made even
     * when no entry matches the handle.
     */
    public static void onItemEnterView(final int rangeSceneHandle, final long itemID, final int capacity, final ZegoPosition position, final String[] userList) {
        // Example: a null userList gives an empty list; {"u1", "u2"} gives [u1, u2]. The listener
        // never sees the raw array.
        ArrayList<String> list = new ArrayList<>();
        if (userList != null) {
            for (int i = 0; i < userList.length; i++) {
                list.add(userList[i]);
            }
        }

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler = entry.getValue().rangeSceneItemEventHandler;
            if (rangeSceneItemEventHandler != null) {
                // capacity is forwarded as an int, with no range check in this layer.
                rangeSceneItemEventHandler.onItemEnterView(entry.getKey(), itemID, capacity, position, list);
            }
            break;
        }
    }

    /**
     * Carries only the item id; the listener gets no position or user list for an item leaving the
     * view.
     */
    public static void onItemLeaveView(final int rangeSceneHandle, final long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler = entry.getValue().rangeSceneItemEventHandler;
            if (rangeSceneItemEventHandler != null) {
                rangeSceneItemEventHandler.onItemLeaveView(entry.getKey(), itemID);
            }
            break;
        }
    }

    /**
     * Mirrors onItemCommandUpdate but calls the status method. Keeping the two apart lets
     * listeners tell a command from a status for the same item.
     */
    public static void onItemStatusUpdate(final int rangeSceneHandle, final long itemID, final ZegoPosition position, final int channel, final byte[] status) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler = entry.getValue().rangeSceneItemEventHandler;
            if (rangeSceneItemEventHandler != null) {
                rangeSceneItemEventHandler.onItemStatusUpdate(entry.getKey(), itemID, position, channel, status);
            }
            break;
        }
    }

    /**
     * The list is built before the scan, the same as onItemEnterView, with null treated as empty.
     */
    public static void onItemUnbindUpdate(final int rangeSceneHandle, final long itemID, final String[] userList) {
        ArrayList<String> list = new ArrayList<>();
        if (userList != null) {
            for (int i = 0; i < userList.length; i++) {
                list.add(userList[i]);
            }
        }

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler = entry.getValue().rangeSceneItemEventHandler;
            if (rangeSceneItemEventHandler != null) {
                rangeSceneItemEventHandler.onItemUnbindUpdate(entry.getKey(), itemID, list);
            }
            break;
        }
    }

    /**
     * Join-team results come from joinTeamCallbackHashMap. teamID is passed on as received, so a
     * listener can tell which team the result belongs to.
     */
    public static void onJoinTeamCallback(final int rangeSceneHandle, final int seq, final int errorCode, final int teamID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().joinTeamCallbackHashMap == null) {
                continue;
            }

            // The lookup uses the boxed seq as the key, so only a callback stored under the same
            // int value matches.
            IZegoRangeSceneJoinTeamCallback callback = entry.getValue().joinTeamCallbackHashMap.get(seq);
            entry.getValue().joinTeamCallbackHashMap.remove(seq);

            if (callback != null) {
                callback.onJoinTeamCallback(errorCode, teamID);
            }
            break;
        }
    }

    /**
     * Leave-team results have their own map. A join and a leave pending under equal seq values
     * therefore resolve independently.
     */
    public static void onLeaveTeamCallback(final int rangeSceneHandle, final int seq, final int errorCode, final int teamID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().leaveTeamCallbackHashMap == null) {
                continue;
            }

            IZegoRangeSceneLeaveTeamCallback callback = entry.getValue().leaveTeamCallbackHashMap.get(seq);
            entry.getValue().leaveTeamCallbackHashMap.remove(seq);

            if (callback != null) {
                callback.onLeaveTeamCallback(errorCode, teamID);
            }
            break;
        }
    }

    /**
     * Leaving the view carries only the user id, unlike onEnterView, which also carries a ZegoUser
     * and a position.
     */
    public static void onLeaveView(final int rangeSceneHandle, final String userID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler != null) {
                eventHandler.onLeaveView(entry.getKey(), userID);
            }
            break;
        }
    }

    /**
     * The config object from the result goes to the login callback unchanged, along with
     * errorCode. Any null check on it is left to the callback.
     */
    public static void onLoginSceneCallback(final int rangeSceneHandle, final int seq, final int errorCode, final ZegoSceneConfig config) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().loginSceneCallbackHashMap == null) {
                continue;
            }

            IZegoRangeSceneLoginSceneCallback callback = entry.getValue().loginSceneCallbackHashMap.get(seq);
            entry.getValue().loginSceneCallbackHashMap.remove(seq);

            if (callback != null) {
                callback.onLoginSceneCallback(errorCode, config);
            }
            break;
        }
    }

    /**
     * Logout results carry only errorCode. The one-shot removal still applies, so each logout
     * request gets at most one answer.
     */
    public static void onLogoutSceneCallback(final int rangeSceneHandle, final int seq, final int errorCode) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().logoutSceneCallbackHashMap == null) {
                continue;
            }

            IZegoRangeSceneLogoutSceneCallback callback = entry.getValue().logoutSceneCallbackHashMap.get(seq);
            entry.getValue().logoutSceneCallbackHashMap.remove(seq);

            if (callback != null) {
                callback.onLogoutSceneCallback(errorCode);
            }
            break;
        }
    }

    /**
     * Scene state changes go to the scene-wide eventHandler with the code turned into a
     * ZegoSceneState.
     */
    public static void onSceneStateUpdate(final int rangeSceneHandle, final int state, final int errorCode) {
        // Ordinal lookup: state must lie between 0 and values().length - 1. Because it runs before
        // the scan, an out-of-range value throws ArrayIndexOutOfBoundsException even when no entry
        // matches. Example: state 0 maps to the first declared constant.
        ZegoSceneState _state = ZegoSceneState.values()[state];

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler != null) {
                eventHandler.onSceneStateUpdate(entry.getKey(), _state, errorCode);
            }
            break;
        }
    }

    /**
     * remainTimeInSecond is passed through as a number of seconds. No timer is started and nothing
     * is stored here.
     */
    public static void onSceneTokenWillExpire(final int rangeSceneHandle, final int remainTimeInSecond) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler != null) {
                eventHandler.onSceneTokenWillExpire(entry.getKey(), remainTimeInSecond);
            }
            break;
        }
    }

    /**
     * Send-custom-command results carry only errorCode. Incoming custom commands arrive separately
     * through onCustomCommandUpdate.
     */
    public static void onSendCustomCommand(final int rangeSceneHandle, final int seq, final int errorCode) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().sendCustomCommandCallbackHashMap == null) {
                continue;
            }

            IZegoRangeSceneSendCustomCommandCallback callback = entry.getValue().sendCustomCommandCallbackHashMap.get(seq);
            entry.getValue().sendCustomCommandCallbackHashMap.remove(seq);

            if (callback != null) {
                callback.onSendCustomCommandCallback(errorCode);
            }
            break;
        }
    }

    /**
     * Team membership changes: the ZegoUser array is copied into a list before the scan, with null
     * becoming empty.
     */
    public static void onTeamMemberUpdate(final int rangeSceneHandle, final int teamID, final int updateType, final ZegoUser[] userList) {
        ArrayList<ZegoUser> list = new ArrayList<>();
        if (userList != null) {
            for (int i = 0; i < userList.length; i++) {
                list.add(userList[i]);
            }
        }

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneTeamEventHandler rangeSceneTeamEventHandler = entry.getValue().rangeSceneTeamEventHandler;
            if (rangeSceneTeamEventHandler != null) {
                // updateType is turned into a ZegoUpdateType inside the handler check, unlike
                // scene state. An invalid ordinal therefore throws only once a matching entry with
                // a team handler is found.
                rangeSceneTeamEventHandler.onTeamMemberUpdate(entry.getKey(), teamID, ZegoUpdateType.values()[updateType], list);
            }
            break;
        }
    }

    /**
     * Team state changes go to the same team handler as membership changes, together with teamID
     * and errorCode.
     */
    public static void onTeamStateUpdate(final int rangeSceneHandle, final int teamID, final int state, final int errorCode) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneTeamEventHandler rangeSceneTeamEventHandler = entry.getValue().rangeSceneTeamEventHandler;
            if (rangeSceneTeamEventHandler != null) {
                // The ZegoTeamState ordinal is also resolved only after a team handler is found,
                // so with no handler a bad state value is never read.
                rangeSceneTeamEventHandler.onTeamStateUpdate(entry.getKey(), teamID, ZegoTeamState.values()[state], errorCode);
            }
            break;
        }
    }

    /**
     * Unbind results use their own map, separate from bind results, so a bind and an unbind
     * pending under the same seq each reach their own callback.
     */
    public static void onUnbindItem(final int rangeSceneHandle, final int seq, final int errorCode, final long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().unbindItemCallbackHashMap == null) {
                continue;
            }

            IZegoRangeSceneUnbindItemCallback callback = entry.getValue().unbindItemCallbackHashMap.get(seq);
            entry.getValue().unbindItemCallbackHashMap.remove(seq);

            if (callback != null) {
                callback.onUnbindItemCallback(errorCode, itemID);
            }
            break;
        }
    }

    /**
     * Update-item-command results are one-shot per seq. The callback gets back errorCode and
     * itemID.
     */
    public static void onUpdateItemCommand(final int rangeSceneHandle, final int seq, final int errorCode, final long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().updateItemCommandCallbackHashMap == null) {
                continue;
            }

            IZegoRangeSceneUpdateItemCommandCallback callback = entry.getValue().updateItemCommandCallbackHashMap.get(seq);
            entry.getValue().updateItemCommandCallbackHashMap.remove(seq);

            if (callback != null) {
                callback.onUpdateItemCommandCallback(errorCode, itemID);
            }
            break;
        }
    }

    /**
     * Update-item-status results mirror the command results but use
     * updateItemStatusCallbackHashMap, keeping the two kinds of pending request apart.
     */
    public static void onUpdateItemStatus(final int rangeSceneHandle, final int seq, final int errorCode, final long itemID) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }
            if (entry.getValue().updateItemStatusCallbackHashMap == null) {
                continue;
            }

            IZegoRangeSceneUpdateItemStatusCallback callback = entry.getValue().updateItemStatusCallbackHashMap.get(seq);
            entry.getValue().updateItemStatusCallbackHashMap.remove(seq);

            if (callback != null) {
                callback.onUpdateItemStatusCallback(errorCode, itemID);
            }
            break;
        }
    }

    /**
     * Camera state changes go to the stream event handler, not to eventHandler.
     */
    public static void onUserCameraUpdate(final int rangeSceneHandle, final String userID, final int state) {
        // Converted by ordinal before the scan, the same as the mic and speaker updates. An
        // out-of-range state throws before any entry is examined.
        ZegoDeviceState _state = ZegoDeviceState.values()[state];

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler = entry.getValue().rangeSceneStreamEventHandler;
            if (rangeSceneStreamEventHandler != null) {
                rangeSceneStreamEventHandler.onUserCameraUpdate(entry.getKey(), userID, _state);
            }
            break;
        }
    }

    /**
     * User commands reach the scene-wide eventHandler, while item commands go to the item handler,
     * so the two sources can be told apart.
     */
    public static void onUserCommandUpdate(final int rangeSceneHandle, final String userID, final ZegoPosition position, final int channel, final byte[] command) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler != null) {
                eventHandler.onUserCommandUpdate(entry.getKey(), userID, position, channel, command);
            }
            break;
        }
    }

    /**
     * Microphone state uses the same ZegoDeviceState mapping as the camera, so one integer code
     * maps to the same constant for both devices.
     */
    public static void onUserMicUpdate(final int rangeSceneHandle, final String userID, final int state) {
        ZegoDeviceState _state = ZegoDeviceState.values()[state];

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler = entry.getValue().rangeSceneStreamEventHandler;
            if (rangeSceneStreamEventHandler != null) {
                rangeSceneStreamEventHandler.onUserMicUpdate(entry.getKey(), userID, _state);
            }
            break;
        }
    }

    /**
     * Speaker state follows the mic and camera pattern: convert first, then deliver to the first
     * entry with the matching handle.
     */
    public static void onUserSpeakerUpdate(final int rangeSceneHandle, final String userID, final int state) {
        ZegoDeviceState _state = ZegoDeviceState.values()[state];

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler = entry.getValue().rangeSceneStreamEventHandler;
            if (rangeSceneStreamEventHandler != null) {
                rangeSceneStreamEventHandler.onUserSpeakerUpdate(entry.getKey(), userID, _state);
            }
            break;
        }

    }

    /**
     * User status goes to eventHandler with position, channel and status bytes passed as received.
     */
    public static void onUserStatusUpdate(final int rangeSceneHandle, final String userID, final ZegoPosition position, final int channel, final byte[] status) {
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneEventHandler eventHandler = entry.getValue().eventHandler;
            if (eventHandler != null) {
                eventHandler.onUserStatusUpdate(entry.getKey(), userID, position, channel, status);
            }
            break;
        }
    }

    /**
     * Stream state changes carry both userID and streamID, so a listener can tell apart several
     * streams from one user.
     */
    public static void onUserStreamStateUpdate(final int rangeSceneHandle, final String userID, final String streamID, final int state) {
        // The ZegoStreamState ordinal is resolved before the scan; a value outside the declared
        // constants throws ArrayIndexOutOfBoundsException here.
        ZegoStreamState _state = ZegoStreamState.values()[state];

        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle != rangeSceneHandle) {
                continue;
            }

            IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler = entry.getValue().rangeSceneStreamEventHandler;
            if (rangeSceneStreamEventHandler != null) {
                rangeSceneStreamEventHandler.onUserStreamStateUpdate(entry.getKey(), userID, streamID, _state);
            }
            break;
        }
    }

}
