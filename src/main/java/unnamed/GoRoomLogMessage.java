package unnamed;

/**
 * A go-room step's stop message: message is shown to the user (toast), detail goes to the log,
 * tipText is the short text the launch is reported with (the track text).
 */
public final class GoRoomLogMessage {
    public final String message;
    public final String detail;
    public final String tipText;

    GoRoomLogMessage(Builder builder) {
        this.message = builder.toast;
        this.detail = builder.logMsg;
        this.tipText = builder.trackLogMsg;
    }

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        public Builder newBuilder() {
            return new Builder();
        }
    }

    public static final class Builder {
        String logMsg;
        String toast;
        String trackLogMsg;

        public Builder setLogMsg(String logMsg) {
            this.logMsg = logMsg;
            return this;
        }

        public Builder setToast(String toast) {
            this.toast = toast;
            return this;
        }

        public Builder setTrackLogMsg(String trackLogMsg) {
            this.trackLogMsg = trackLogMsg;
            return this;
        }

        public GoRoomLogMessage build() {
            return new GoRoomLogMessage(this);
        }
    }
}
