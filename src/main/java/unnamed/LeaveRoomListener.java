package unnamed;

/**
 * Told by the engine's event adapter when the engine has left the RTC room (EngineEventHandlerHolder.leaveRoomListener).
 */
public interface LeaveRoomListener {
    void onLeaveRoom();
}
