/*
 * Carries an operation outcome as a success flag, a numeric code and an optional message; the
 * two-argument constructor leaves message null, and all three fields stay publicly writable.
 */
package unnamed;

public class StatusResult {
    public static final int FLAG_PRIMARY = 0x1000;
    public static final int FLAG_SECONDARY = 0x1001;

    public boolean success;
    public String message;
    public int code;//获取从详细错误的原因

    public StatusResult(boolean success, int code) {
        this.success = success;
        this.code = code;
    }

    public StatusResult(boolean success, String message, int code) {
        this.success = success;
        this.message = message;
        this.code = code;
    }
}
