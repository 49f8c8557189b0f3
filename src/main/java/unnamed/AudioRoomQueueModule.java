package unnamed;

/**
 * The voice room's seat queue module as the room finds it in AudioRoomModulePool under
 * "AudioRoomQueueModule".
 */
public interface AudioRoomQueueModule extends BaseView {
    /** Reloads the queue after a seat change. */
    void refreshQueueModule();
}
