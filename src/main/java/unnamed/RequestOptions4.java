package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.RequestLevel;

/**
 * Mutable options. Setters return this for chaining.
 */
public class RequestOptions4 {
    @Nullable
    public RequestLevel requestLevel;
    public boolean enabled;

    public RequestOptions4() {
        reset();
    }

    /**
     * Copy constructor: takes other's enabled flag and level.
     */
    public RequestOptions4(@NonNull RequestOptions4 other) {
        copyFrom(other);
    }

    /**
     * A null source is ignored and current values are kept.
     */
    public void copyFrom(@Nullable RequestOptions4 from) {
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

    /**
     * Restores the defaults that the no-arg constructor applies.
     */
    public void reset() {
        this.enabled = false;
        this.requestLevel = null;
    }

    @NonNull
    public RequestOptions4 setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @NonNull
    public RequestOptions4 setRequestLevel(@Nullable RequestLevel requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }
}
