package unnamed;

/**
 * A button of a unified message was clicked: the message sid, the button id and the chat type.
 */
public class UnifyMsgButtonClickEvent {
    public final String sid;
    public final long buttonId;
    public final int chatType;

    public UnifyMsgButtonClickEvent(String sid, long buttonId, int chatType) {
        this.sid = sid;
        this.buttonId = buttonId;
        this.chatType = chatType;
    }
}
