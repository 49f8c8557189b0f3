package unnamed;

/**
 * Told by the engine's event adapter when a recognised engine error (token, join) makes the RTC state start over
 * (EngineEventHandlerHolder.rtcListener; the adapter passes null as the reason).
 */
public interface RtcListener {
    void reset(String reason);
}
