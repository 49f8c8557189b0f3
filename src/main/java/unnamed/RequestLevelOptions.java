/*
 * Mutable pair of an enabled flag and a nullable RequestLevel, with chaining setters, a reset back
 * to false and null, and copying from another instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.RequestLevel;

public class RequestLevelOptions {
    @Nullable
    public RequestLevel requestLevel;
    public boolean enabled;

    public RequestLevelOptions() {
        reset();
    }

    public RequestLevelOptions(@NonNull RequestLevelOptions other) {
        copyFrom(other);
    }

    public void copyFrom(@Nullable RequestLevelOptions from) {
        // A null source leaves this object unchanged; from the copy constructor that means the
        // field defaults false and null, the same values reset sets.
        if (from == null) {
            return;
        }
        this.enabled = from.enabled;
        this.requestLevel = from.requestLevel;
    }

    @Nullable
    public RequestLevel getRequestLevel() {
        return this.requestLevel;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @NonNull
    public String getCacheKey() {
        return "";
    }

    @NonNull
    public String getDescription() {
        return "";
    }

    public void reset() {
        this.enabled = false;
        this.requestLevel = null;
    }

    /**
     * Setters return this, so new RequestLevelOptions().setEnabled(true).setRequestLevel(level)
     * builds an instance in one expression.
     */
    @NonNull
    public RequestLevelOptions setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @NonNull
    public RequestLevelOptions setRequestLevel(@Nullable RequestLevel requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }
}
