package unnamed;

/**
 * Asks the open chat to jump to a message position: the scene (session) id, the group id and the
 * chat type, as posted on RxBus by PositionMsgProvider.
 */
public class PositionMsgEvent {
    public final String sceneId;
    public final String groupId;
    public final int chatType;

    public PositionMsgEvent(String sceneId, String groupId, int chatType) {
        this.sceneId = sceneId;
        this.groupId = groupId;
        this.chatType = chatType;
    }
}
