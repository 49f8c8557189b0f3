/*
 * Event holding one string value, plus its event name constant.
 */
package unnamed;

public class SetDarkMaskEvent {
    public static final String EVENT_NAME = "SetDarkMaskEvent";
    public String value;

    public SetDarkMaskEvent(String value) {
        this.value = value;
    }
}
