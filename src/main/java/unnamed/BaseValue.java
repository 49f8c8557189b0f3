/*
 * Immutable string holder whose value is never null: a null argument, or the no-argument
 * constructor, leaves it empty.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseValue implements RequestHandler {
    @NonNull
    public final String value;

    public BaseValue() {
        this(null);
    }

    public BaseValue(@Nullable String value) {
        this.value = value == null ? "" : value;
    }

    public @NonNull String getValue() {
        return this.value;
    }
}
