/*
 * Routes team join, leave and event-handler calls to one range scene, identified by the integer
 * handle given at construction. Each call scans the shared
 * ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler map for the entry with a matching
 * rangeSceneHandle. When no entry matches, join and leave report failure straight to the callback.
 * Otherwise they go through the native team API and park the callback on that entry, keyed by the
 * sequence number the native call fills in.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeScene;
import im.zego.zegoexpress.ZegoRangeSceneTeam;
import im.zego.zegoexpress.callback.IZegoRangeSceneJoinTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneLeaveTeamCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneTeamEventHandler;
import im.zego.zegoexpress.entity.ZegoSeq;
import im.zego.zegoexpress.entity.ZegoTeamParam;

import java.util.Map;

public class ZegoRangeSceneTeamInternalImpl extends ZegoRangeSceneTeam {

    /**
     * This handle is the only link to the scene's bookkeeping, so every call looks the entry up
     * again.
     */
    private int rangeSceneHandle;

    public ZegoRangeSceneTeamInternalImpl(int rangeSceneHandle) {
        this.rangeSceneHandle = rangeSceneHandle;
    }

    @Override
    public void joinTeam(ZegoTeamParam config, IZegoRangeSceneJoinTeamCallback callback) {
        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        // There is no break, so if several entries share the handle, the last one visited wins.
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == this.rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        if (handleAndHandler != null) {
            ZegoSeq seq = new ZegoSeq();
            // The callback is stored only when the native call returns 0; any other result leaves
            // it neither stored nor invoked.
            if (ZegoRangeSceneTeamJniAPI.joinTeamJni(handleAndHandler.rangeSceneHandle, seq, config) == 0) {
                if (callback != null) {
                    handleAndHandler.joinTeamCallbackHashMap.put(seq.seq, callback);
                }
            }
        } else if (callback != null) {
            // No scene entry has this handle, so the caller gets error code 1019001 at once, with
            // the requested team ID echoed back.
            callback.onJoinTeamCallback(1019001, config.teamID);
        }
    }

    @Override
    public void leaveTeam(int teamID, IZegoRangeSceneLeaveTeamCallback callback) {
        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == this.rangeSceneHandle) {
                handleAndHandler = entry.getValue();
            }
        }

        if (handleAndHandler != null) {
            ZegoSeq seq = new ZegoSeq();
            if (ZegoRangeSceneTeamJniAPI.leaveTeamJni(handleAndHandler.rangeSceneHandle, seq, teamID) == 0) {
                if (callback != null) {
                    handleAndHandler.leaveTeamCallbackHashMap.put(seq.seq, callback);
                }
            }
        } else if (callback != null) {
            // This is the same immediate failure as in joinTeam, here echoing the teamID argument.
            callback.onLeaveTeamCallback(1019001, teamID);
        }
    }

    @Override
    public boolean setEventHandler(IZegoRangeSceneTeamEventHandler handler) {
        // Unlike join and leave, this returns at the first match; false tells the caller that no
        // scene entry has this handle.
        for (Map.Entry<ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> entry : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (entry.getValue().rangeSceneHandle == this.rangeSceneHandle) {
                entry.getValue().rangeSceneTeamEventHandler = handler;
                return true;
            }
        }

        return false;
    }
}
