/*
 * Mutable holder for a position, a room id, a room uid, an untyped payload and an extra map, in
 * the Kotlin data-class style. equals and hashCode cover all five fields, componentN accessors
 * follow constructor order, and copy helpers build new instances. The no-argument constructor goes
 * through the mask constructor with every bit set. That gives position 0, two empty strings, a
 * null payload and a new HashMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonFollowStateEvent {
    public int position;
    public @Nullable Object any;
    /**
     * component5 and getExtMap return this same map cast to Map<String, Object>, so writes through
     * either result change this event's ext.
     */
    public @NotNull Map<String, ? extends Object> ext;
    public @NotNull String roomId;
    public @NotNull String roomUid;

    public CommonFollowStateEvent() {
        // 31 is binary 11111, setting all five default bits (1 position, 2 roomId, 4 roomUid, 8
        // any, 0x10 ext).
        this(0, null, null, null, null, 31, null);
    }

    @Nullable
    public final Object component4() {
        return this.any;
    }

    @NotNull
    public final Map<String, Object> component5() {
        return (Map<String, Object>) this.ext;
    }

    @NotNull
    public final String component3() {
        return this.roomUid;
    }

    @NotNull
    public final String component2() {
        return this.roomId;
    }

    @Override
    @NotNull
    public String toString() {
        return "CommonFollowStateEvent(position=" + this.position + ", roomId=" + this.roomId + ", roomUid=" + this.roomUid + ", any=" + this.any + ", ext=" + this.ext + ")";
    }

    @Nullable
    public final Object getAnyValue() {
        return this.any;
    }

    public final int component1() {
        return this.position;
    }

    /**
     * Primary constructor. roomId, roomUid and ext are rejected when null through the Kotlin null
     * check, while any may be null.
     */
    public CommonFollowStateEvent(int position, @NotNull String roomId, @NotNull String roomUid, @Nullable Object any, @NotNull Map<String, ? extends Object> ext) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(roomUid, "roomUid");
        Intrinsics.checkNotNullParameter(ext, "ext");
        this.position = position;
        this.roomId = roomId;
        this.roomUid = roomUid;
        this.any = any;
        this.ext = ext;
    }

    @Override
    public int hashCode() {
        int hash = this.position;
        // Standard 31-multiplier chain over the same fields equals compares. A null payload adds
        // 0, and changing any field, including the contents of ext, changes the hash.
        return (((((((hash * 31) + this.roomId.hashCode()) * 31) + this.roomUid.hashCode()) * 31) + (this.any == null ? 0 : this.any.hashCode())) * 31) + this.ext.hashCode();
    }

    public final int getPosition() {
        return this.position;
    }

    @NotNull
    public final String getRoomId() {
        return this.roomId;
    }

    @NotNull
    public final String getRoomUid() {
        return this.roomUid;
    }

    // Bits of mask mark the arguments that take their default value.
    public CommonFollowStateEvent(int position, String roomId, String roomUid, Object any, Map ext, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 keeps position, any and ext from the arguments and sets roomId and
        // roomUid to "".
        this((mask & 1) != 0 ? 0 : position, (mask & 2) != 0 ? "" : roomId, (mask & 4) != 0 ? "" : roomUid,
                (mask & 8) != 0 ? null : any, (mask & 0x10) != 0 ? new HashMap() : ext);
    }

    @NotNull
    public final Map<String, Object> getExtMap() {
        return (Map<String, Object>) this.ext;
    }

    public final void setAny(@Nullable Object any) {
        this.any = any;
    }

    public final void setExt(@NotNull Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.ext = map;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setRoomId(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.roomId = id;
    }

    public final void setRoomUid(@NotNull String uid) {
        Intrinsics.checkNotNullParameter(uid, "<set-?>");
        this.roomUid = uid;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonFollowStateEvent)) {
            return false;
        }
        CommonFollowStateEvent other = (CommonFollowStateEvent) obj;
        // ext is compared with Map.equals, so two events with different map instances but equal
        // contents are equal.
        return this.position == other.position && Intrinsics.areEqual(this.roomId, other.roomId) && Intrinsics.areEqual(this.roomUid, other.roomUid) && Intrinsics.areEqual(this.any, other.any) && Intrinsics.areEqual(this.ext, other.ext);
    }

    /**
     * Uses the same bit layout, but a set bit takes that field from event instead of a default.
     * For example, mask 16 makes the copy share event's ext map instance.
     */
    public static CommonFollowStateEvent copy$default(CommonFollowStateEvent event, int position, String roomId, String roomUid, Object any, Map ext, int mask, Object marker) {
        if ((mask & 1) != 0) {
            position = event.position;
        }
        if ((mask & 2) != 0) {
            roomId = event.roomId;
        }
        if ((mask & 4) != 0) {
            roomUid = event.roomUid;
        }
        if ((mask & 8) != 0) {
            any = event.any;
        }
        if ((mask & 16) != 0) {
            ext = event.ext;
        }
        return event.copy(position, roomId, roomUid, any, ext);
    }

    @NotNull
    public final CommonFollowStateEvent copy(int position, @NotNull String roomId, @NotNull String roomUid, @Nullable Object any, @NotNull Map<String, ? extends Object> ext) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(roomUid, "roomUid");
        Intrinsics.checkNotNullParameter(ext, "ext");
        return new CommonFollowStateEvent(position, roomId, roomUid, any, ext);
    }
}
