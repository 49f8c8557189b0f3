package unnamed;

/**
 * One report of a river launch step: level (2 = failure), the log message, the message for the user
 * (failMessage), the server code and the exception, if any.
 */
public final class StartGameStepInfo {
    public final int level;
    public final String message;
    public final String failMessage;
    public final int code;
    public final Throwable throwable;

    StartGameStepInfo(Builder builder) {
        this.level = builder.level;
        this.message = builder.message;
        this.failMessage = builder.failMessage;
        this.code = builder.code;
        this.throwable = builder.throwable;
    }

    public int getLevel() {
        return level;
    }

    /** CHOICE: the step code the launcher page logs is the report's level (the only step number set). */
    public int getStepCode() {
        return level;
    }

    /** the message shown to the user. */
    public String getErrorMessage() {
        return failMessage;
    }

    public int getErrorCode() {
        return code;
    }

    public Throwable getException() {
        return throwable;
    }

    /** the message written to the remote log. */
    public String getErrorLog() {
        return message;
    }

    public static final class Builder {
        int level;
        String message;
        String failMessage;
        int code;
        Throwable throwable;

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setFailMessage(String failMessage) {
            this.failMessage = failMessage;
            return this;
        }

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setThrowable(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        public StartGameStepInfo build() {
            return new StartGameStepInfo(this);
        }
    }
}
