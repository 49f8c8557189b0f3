/*
 * Immutable event carrying an optional uid, username and avatar, with value equality over all
 * three fields. Besides the plain constructor, a mask constructor and copyWithDefaults choose, per
 * field, between a supplied value and a default. Bit 1 selects uid, bit 2 username and bit 4
 * avatar.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @Class: ChangeUserInfoEvent
 * @Package: unnamed
 * @Description: 修改个人信息事件
 */
public final class UserInfoChangedEvent {
    @Nullable
    public final String uid;

    @Nullable
    public final String username;

    @Nullable
    public final String avatar;

    public UserInfoChangedEvent() {
        // Mask 7 sets all three bits, so every field becomes the empty string, not null.
        this(null, null, null, 7, null);
    }

    public UserInfoChangedEvent(@Nullable String uid, @Nullable String username, @Nullable String avatar) {
        this.uid = uid;
        this.username = username;
        this.avatar = avatar;
    }

    public UserInfoChangedEvent(String uid, String username, String avatar, int mask, DefaultConstructorMarker marker) {
        // A set bit replaces that argument with ""; for example, mask 2 keeps the given uid and
        // avatar and sets username to "".
        this((mask & 1) != 0 ? "" : uid, (mask & 2) != 0 ? "" : username, (mask & 4) != 0 ? "" : avatar);
    }

    public static UserInfoChangedEvent copyWithDefaults(UserInfoChangedEvent event, String uid, String username, String avatar, int mask, Object marker) {
        // Here a set bit keeps the event's current value instead; for example, mask 5 keeps uid
        // and avatar and takes the new username. The marker is ignored.
        return event.copy((mask & 1) != 0 ? event.uid : uid, (mask & 2) != 0 ? event.username : username, (mask & 4) != 0 ? event.avatar : avatar);
    }

    @Nullable
    public final String getUid() {
        return this.uid;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    @NonNull
    public final UserInfoChangedEvent copy(@Nullable String uid, @Nullable String username, @Nullable String avatar) {
        return new UserInfoChangedEvent(uid, username, avatar);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfoChangedEvent)) {
            return false;
        }
        UserInfoChangedEvent that = (UserInfoChangedEvent) other;
        if (!Intrinsics.areEqual(this.uid, that.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, that.avatar)) {
            return false;
        }
        return true;
    }

    /**
     * These three getters return the same fields as getAvatar, getUid and getUsername.
     */
    @Nullable
    public final String getAvatarUrl() {
        return this.avatar;
    }

    @Nullable
    public final String getUserId() {
        return this.uid;
    }

    @Nullable
    public final String getNickname() {
        return this.username;
    }

    @Override
    public int hashCode() {
        String uid = this.uid;
        // Uses the standard 31-multiplier combination with 0 for a null field, matching equals so
        // that equal events hash alike.
        int hashCode = (uid == null ? 0 : uid.hashCode()) * 31;
        String username = this.username;
        int hashCode2 = (hashCode + (username == null ? 0 : username.hashCode())) * 31;
        String avatar = this.avatar;
        return hashCode2 + (avatar != null ? avatar.hashCode() : 0);
    }

    @Override
    @NonNull
    public String toString() {
        return "ChangeUserInfoEvent(uid=" + this.uid + ", username=" + this.username + ", avatar=" + this.avatar + ')';
    }
}
