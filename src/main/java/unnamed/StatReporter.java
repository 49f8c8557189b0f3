/*
 * Sends three kinds of communication message through CommunicationSender, filling in the user,
 * room and session ids from UserSession and RelationVoiceManager.
 */
package unnamed;

/**
 * Sends voice session reports through CommunicationSender; a lazily created singleton.
 */
public class StatReporter {
    public volatile static StatReporter instance = null;

    public static StatReporter getInstance() {
        if (instance == null) {
            // The lock object is CommunicationStatusManager.class, so any code that locks that
            // class contends with this first creation.
            synchronized (CommunicationStatusManager.class) {
                if (instance == null) {
                    instance = new StatReporter();
                }
            }
        }
        return instance;
    }

    public void reportStart() {
        // Sends message type 2010 with the user id, a fixed 0 and the current session id.
        CommunicationSender.sendCommunicationMessage(2010, UserSession.getUserId(), 0, RelationVoiceManager.getInstance().getSessionId());
    }

    public void reportEvent(int type) {
        // Sends type 2012 with the current room and session taken from RelationVoiceManager.
        CommunicationSender.sendCommunicationMessage(2012, RelationVoiceManager.getInstance().getRoomId(), type, RelationVoiceManager.getInstance().getSessionId());
    }

    public void reportResult(int type, String roomId, String sessionId) {
        // Same message type as reportEvent, but with room and session supplied by the caller
        // instead of read from the current state.
        CommunicationSender.sendCommunicationMessage(2012, roomId, type, sessionId);
    }
}
