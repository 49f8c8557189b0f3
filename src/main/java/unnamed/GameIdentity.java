/*
 * Immutable value naming an H5 game by type, app key and room id; two instances are equal only
 * when all three fields match, with null counted as a value.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Which H5 game a container shows: game type, app key and game room id, any of them may be null.
 */
public final class GameIdentity {
    @Nullable
    private final Long gameType;
    @Nullable
    private final String appKey;
    @Nullable
    private final String gameRoomId;

    public GameIdentity(@Nullable Long gameType, @Nullable String appKey, @Nullable String gameRoomId) {
        this.gameType = gameType;
        this.appKey = appKey;
        this.gameRoomId = gameRoomId;
    }

    @Nullable
    public Long getGameType() {
        return gameType;
    }

    @Nullable
    public String getAppKey() {
        return appKey;
    }

    @Nullable
    public String getGameRoomId() {
        return gameRoomId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameIdentity)) return false;
        GameIdentity that = (GameIdentity) o;
        // Objects.equals counts two nulls as equal, and it compares the boxed Long gameType by
        // value, not by reference.
        return Objects.equals(gameType, that.gameType) && Objects.equals(appKey, that.appKey)
                && Objects.equals(gameRoomId, that.gameRoomId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal identities hash alike; a
        // null field adds 0.
        return Objects.hash(gameType, appKey, gameRoomId);
    }
}
