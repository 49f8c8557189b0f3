/*
 * Stores a tag fixed at construction and returns it as the MqttMessageCallback tag.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base class that stores an optional tag.
 */
public abstract class TaggedBase implements MqttMessageCallback {
    @NonNull
    public final String tag;

    public TaggedBase() {
        this(null);
    }

    public TaggedBase(@Nullable String tag) {
        // A null tag becomes "", so getTag never returns null.
        this.tag = tag == null ? "" : tag;
    }

    @Override
    public String getTag() {
        return tag;
    }

}
