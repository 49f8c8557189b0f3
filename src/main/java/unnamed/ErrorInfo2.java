/*
 * Immutable error record tied to an index, holding a message and an optional numeric code.
 */
package unnamed;

public final class ErrorInfo2 extends BaseIndexed {
    public final int code;
    public final String message;
    /**
     * This is false when the two-argument constructor is used, and code is then 0, so check it
     * before trusting code.
     */
    public final boolean hasCode;

    public ErrorInfo2(int index, String message) {
        super(index);
        this.message = message;
        this.hasCode = false;
        this.code = 0;
    }

    public ErrorInfo2(int index, String message, int code) {
        super(index);
        this.hasCode = true;
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public boolean isCodeSet() {
        return hasCode;
    }
}
