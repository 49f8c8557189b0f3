/*
 * Immutable event carrying a target user id and a URL, both required to be non-null. equals,
 * hashCode and toString all use both fields, so two events with the same strings are
 * interchangeable. copy builds a fresh instance from new values, and copyDefault fills the fields
 * picked by a bitmask from an existing instance. getUid and getGotoUrl return the same fields as
 * getToUid and getUnifyGotoUrl.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class UnifyCreateTeamEvent {
    public static final int STABILITY_VERSION = 0;
    @NotNull
    public final String toUid;
    @NotNull
    public final String unifyGotoUrl;

    /**
     * A null argument throws before any field is assigned.
     */
    public UnifyCreateTeamEvent(@NotNull String toUid, @NotNull String unifyGotoUrl) {
        Intrinsics.checkNotNullParameter(toUid, "toUid");
        Intrinsics.checkNotNullParameter(unifyGotoUrl, "unifyGotoUrl");
        this.toUid = toUid;
        this.unifyGotoUrl = unifyGotoUrl;
    }

    @NotNull
    public final String getToUid() {
        return this.toUid;
    }

    @NotNull
    public final String getUnifyGotoUrl() {
        return this.unifyGotoUrl;
    }

    @NotNull
    public final UnifyCreateTeamEvent copy(@NotNull String toUid, @NotNull String unifyGotoUrl) {
        Intrinsics.checkNotNullParameter(toUid, "toUid");
        Intrinsics.checkNotNullParameter(unifyGotoUrl, "unifyGotoUrl");
        return new UnifyCreateTeamEvent(toUid, unifyGotoUrl);
    }

    /**
     * Bit 1 of i keeps the old toUid and bit 2 keeps the old unifyGotoUrl, in place of the passed
     * values: i = 1 with uid "a" and gotoUrl "b" yields (old toUid, "b"), and i = 3 yields a copy
     * equal to the original.
     */
    public static UnifyCreateTeamEvent copyDefault(UnifyCreateTeamEvent unifyCreateTeamEvent, String uid, String gotoUrl, int i, Object obj) {
        if ((i & 1) != 0) {
            uid = unifyCreateTeamEvent.toUid;
        }
        if ((i & 2) != 0) {
            gotoUrl = unifyCreateTeamEvent.unifyGotoUrl;
        }
        return unifyCreateTeamEvent.copy(uid, gotoUrl);
    }

    @Override
    @NotNull
    public String toString() {
        return "UnifyCreateTeamEvent(toUid=" + this.toUid + ", unifyGotoUrl=" + this.unifyGotoUrl + ")";
    }

    @Override
    public int hashCode() {
        // Computes 31 times the toUid hash plus the URL hash, wrapping on int overflow, so equal
        // events always hash alike.
        return (this.toUid.hashCode() * 31) + this.unifyGotoUrl.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnifyCreateTeamEvent)) {
            return false;
        }
        UnifyCreateTeamEvent unifyCreateTeamEvent = (UnifyCreateTeamEvent) other;
        // Both fields are non-null, so this compares their contents with equals.
        if (Intrinsics.areEqual(this.toUid, unifyCreateTeamEvent.toUid) && Intrinsics.areEqual(this.unifyGotoUrl, unifyCreateTeamEvent.unifyGotoUrl)) {
            return true;
        }
        return false;
    }

    @NotNull
    public final String getUid() {
        return this.toUid;
    }

    @NotNull
    public final String getGotoUrl() {
        return this.unifyGotoUrl;
    }
}
