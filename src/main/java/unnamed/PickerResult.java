package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Outcome of one media pick or camera capture: the picked items, a failure with its reason code
 * (e.g. "picker_empty_result") and optional cause, or a cancel.
 */
public abstract class PickerResult {

    private PickerResult() {
    }

    public static final class Success extends PickerResult {
        private final List<PickerItem> itemList;

        public Success(@NonNull List<PickerItem> itemList) {
            this.itemList = itemList;
        }

        @NonNull
        public List<PickerItem> getItemList() {
            return itemList;
        }
    }

    public static final class Failed extends PickerResult {
        private final String reason;
        private final Throwable cause;

        public Failed(@NonNull String reason, @Nullable Throwable cause) {
            this.reason = reason;
            this.cause = cause;
        }

        @NonNull
        public String getReason() {
            return reason;
        }

        @Nullable
        public Throwable getCause() {
            return cause;
        }
    }

    public static final class Cancelled extends PickerResult {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }
}
