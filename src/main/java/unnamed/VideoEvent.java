package unnamed;

/**
 * The host's answer to a video request, posted on RxBus to the preview sheet: code 1 = approved,
 * anything else = refused (message says why).
 */
public class VideoEvent {

    private final int code;
    private final String message;

    public VideoEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
