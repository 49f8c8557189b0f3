/*
 * Immutable pair of a nullable uid and partner type, shaped like a Kotlin data class, with value
 * equality, hashing, a copy method and defaulting constructors.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class DeleteEvent {
    @Nullable
    public final String partnerType;
    public static final int STABILITY_VERSION = 0;
    @Nullable
    public final String uid;

    /**
     * Passes mask 3, so both fields become empty strings rather than null.
     */
    public DeleteEvent() {
        this(null, null, 3, null);
    }

    public DeleteEvent(@Nullable String uid, @Nullable String partnerType) {
        this.uid = uid;
        this.partnerType = partnerType;
    }

    /**
     * Bit 1 of mask replaces uid with an empty string and bit 2 replaces partnerType; the marker
     * is unused.
     */
    public DeleteEvent(String uid, String partnerType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : uid, (mask & 2) != 0 ? "" : partnerType);
    }

    /**
     * Each set mask bit keeps that field from deleteEvent instead of the passed argument. For
     * example, mask 2 with uid "x" yields a copy with uid "x" and the original partnerType.
     */
    public static DeleteEvent copyDefault(DeleteEvent deleteEvent, String uid, String partnerType, int mask, Object unused) {
        if ((mask & 1) != 0) {
            uid = deleteEvent.uid;
        }
        if ((mask & 2) != 0) {
            partnerType = deleteEvent.partnerType;
        }
        return deleteEvent.copy(uid, partnerType);
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }

    @Nullable
    public final String getPartnerType() {
        return this.partnerType;
    }

    @NonNull
    public final DeleteEvent copy(@Nullable String uid, @Nullable String partnerType) {
        return new DeleteEvent(uid, partnerType);
    }

    /**
     * Returns the same field as getPartnerType.
     */
    @Nullable
    public final String getPartnerTypeValue() {
        return this.partnerType;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteEvent)) {
            return false;
        }
        DeleteEvent deleteEvent = (DeleteEvent) other;
        if (!Intrinsics.areEqual(this.uid, deleteEvent.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerType, deleteEvent.partnerType)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getUidValue() {
        return this.uid;
    }

    @Override
    public int hashCode() {
        String uidValue = this.uid;
        // Null fields hash as 0. The result is 31 times the uid hash plus the partnerType hash,
        // which matches equals comparing both fields.
        return ((uidValue == null ? 0 : uidValue.hashCode()) * 31) + (this.partnerType != null ? this.partnerType.hashCode() : 0);
    }

    @Override
    @NonNull
    public String toString() {
        return "DaZiDeleteEvent(uid=" + this.uid + ", partnerType=" + this.partnerType + ")";
    }
}
