/*
 * Wraps a single mutable string so it can be passed as one event object.
 */
package unnamed;

public class ChatUserIdEvent {

    public String text;

    public ChatUserIdEvent(String text) {
        this.text = text;
    }
}
