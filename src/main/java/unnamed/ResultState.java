package unnamed;

/**
 * Result of one request for LiveData observers: success with its data, failure with the server's
 * code and message, or an error with the exception.
 */
public class ResultState<T> {
    public static final int STATE_SUCCESS = 0;
    public static final int STATE_FAIL = 1;
    public static final int STATE_ERROR = 2;
    /** Nothing in the tree cancels a request yet. */
    public static final int STATE_CANCELED = 3;

    public static final Companion Companion = new Companion();

    public int state;
    public T data;
    public int code;
    public String msg;
    public Throwable throwable;

    public ResultState<T> success(T data, String msg) {
        this.state = STATE_SUCCESS;
        this.data = data;
        this.msg = msg;
        return this;
    }

    public ResultState<T> fail(int code, String msg, T data) {
        this.state = STATE_FAIL;
        this.code = code;
        this.msg = msg;
        this.data = data;
        return this;
    }

    public ResultState<T> error(Throwable throwable) {
        this.state = STATE_ERROR;
        this.throwable = throwable;
        return this;
    }

    public boolean isSuccess() {
        return state == STATE_SUCCESS;
    }

    /** A failure answered by the server counts as an error too: neither brings usable data. */
    public boolean isError() {
        return state == STATE_ERROR || state == STATE_FAIL;
    }

    public boolean isCanceled() {
        return state == STATE_CANCELED;
    }

    public T getData() {
        return data;
    }

    public static final class Companion {
        /** Raw, so a chained success/fail/error call assigns to any ResultState<T>. */
        @SuppressWarnings("rawtypes")
        public ResultState newInstance() {
            return new ResultState();
        }
    }
}
