package unnamed;

import android.util.Log;

import java.util.ArrayList;

/**
 * Base of the RTC engines' event adapters (agora SwRtcEngineEventAdapter, ZegoRtcEventHandlerAdapter): each engine
 * callback is relayed to the app's AudioVolumeListeners held here; the rtc and leave-room listeners are optional.
 * RtcEngineWrapper adds and removes the listeners through it. T is the engine's own handler type.
 */
public abstract class EngineEventHandlerHolder<T> {
    public static final String TAG = "EngineEventHandler";

    public final ArrayList<AudioVolumeListener> eventHandlers = new ArrayList<>();
    public RtcListener rtcListener;
    public LeaveRoomListener leaveRoomListener;

    /** The handler object handed to the engine itself. */
    public abstract T getRealEventHandler();

    public ArrayList<AudioVolumeListener> getEventHandlers() {
        return eventHandlers;
    }

    public void addEventHandlers(AudioVolumeListener listener) {
        if (listener != null && !eventHandlers.contains(listener)) {
            eventHandlers.add(listener);
        }
    }

    public void removeEventHandlers(AudioVolumeListener listener) {
        eventHandlers.remove(listener);
    }

    public void setRtcListener(RtcListener rtcListener) {
        this.rtcListener = rtcListener;
    }

    public void setLeaveRoomListener(LeaveRoomListener leaveRoomListener) {
        this.leaveRoomListener = leaveRoomListener;
    }

    public void clearLeaveRoomListener() {
        this.leaveRoomListener = null;
    }

    /** Drops every listener; the engine is being released. */
    public void release() {
        eventHandlers.clear();
        rtcListener = null;
        leaveRoomListener = null;
    }

    public void logMessage(String message) {
        PolarisLogger.i(TAG, message);
    }

    public void logThrowable(Throwable throwable) {
        PolarisLogger.i(TAG, Log.getStackTraceString(throwable));
    }
}
