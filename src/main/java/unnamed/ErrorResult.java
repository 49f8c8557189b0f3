package unnamed;

/**
 * Why a picked item cannot be selected (too many, wrong type, too long, too large); the message is
 * shown to the user.
 */
public class ErrorResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }
}
