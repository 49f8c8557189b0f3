/*
 * Carries one optional message string for the event that EVENT_NAME identifies.
 */
package unnamed;

public class RightNavMoreEvent {

    public final static String EVENT_NAME = "SetRightNavMoreEvent";

    public RightNavMoreEvent() {
    }

    public RightNavMoreEvent(String message) {
        this.message = message;
    }

    public String message;

}
