package unnamed;

/**
 * Bus event from the page asking the native title bar to change; type names the change (for
 * example "SetTopRightBtnTextEvent") and payload carries its event object.
 */
public class CommonJsEvent {
    public String type;
    public Object payload;

    public CommonJsEvent(String type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
