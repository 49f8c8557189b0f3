package unnamed;

/**
 * Payload of "SetTopRightBtnTextEvent": the top right share button's text, its color (#RRGGBB) and
 * whether it is enabled (1).
 */
public class ShareButtonEvent {
    public static final String EVENT_NAME = "SetTopRightBtnTextEvent";

    public String text;
    public String colorHex;
    public int enabledFlag;

    public ShareButtonEvent(String text, String colorHex, int enabledFlag) {
        this.text = text;
        this.colorHex = colorHex;
        this.enabledFlag = enabledFlag;
    }
}
