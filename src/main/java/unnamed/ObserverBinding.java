/*
 * Pairs a RoomVisibilityProvider with an optional text label. Equality and hashing use the
 * observer alone, so the label never affects set or map lookups.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class ObserverBinding {
    public static final int $stable = 8;
    @Nullable
    public String label;
    @NonNull
    public RoomVisibilityProvider observer;

    public ObserverBinding(@NonNull RoomVisibilityProvider observer) {
        this(observer, null, 2, null);
    }

    public ObserverBinding(@NonNull RoomVisibilityProvider observer, @Nullable String label) {
        this.observer = observer;
        this.label = label;
    }

    /**
     * Default-argument constructor: bit 2 of the mask marks label as omitted. The one-argument
     * constructor passes mask 2, so its label ends up "" rather than null; with mask 0 the given
     * str is kept.
     */
    public ObserverBinding(RoomVisibilityProvider roomVisibilityProvider, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(roomVisibilityProvider, (i & 2) != 0 ? "" : str);
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    @NonNull
    public final RoomVisibilityProvider getObserver() {
        return this.observer;
    }

    public final void setLabel(@Nullable String newLabel) {
        this.label = newLabel;
    }

    public final void setObserver(@NonNull RoomVisibilityProvider roomVisibilityProvider) {
        this.observer = roomVisibilityProvider;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ObserverBinding.class != other.getClass()) {
            return false;
        }
        ObserverBinding that = (ObserverBinding) other;
        // Two bindings with the same observer and labels "a" and "b" are equal; hashCode below
        // uses the same single field to stay consistent.
        return Objects.equals(this.observer, that.observer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.observer);
    }
}
