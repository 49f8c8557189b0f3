/*
 * Holds channel-level settings: a game type, a sub type, global and team channel ids, and a list
 * of team member uids. Every field starts non-null (empty strings, an empty list), but each setter
 * accepts null.
 */
package com.zalvotec.openplatform.manager;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class RTCChannelArgs {
    @Nullable
    private String gameType = "";
    @Nullable
    private String subType = "";
    @Nullable
    private String globalChannelId = "";
    @Nullable
    private String teamChannelId = "";
    /**
     * Each instance gets its own empty list. The getter returns this same reference, so callers'
     * edits change this object, and setTeamUids stores the list it is given rather than a copy.
     */
    @Nullable
    private List<Integer> teamUids = new ArrayList<>();

    @Nullable
    public final String getGameType() {
        return this.gameType;
    }

    @Nullable
    public final String getGlobalChannelId() {
        return this.globalChannelId;
    }

    @Nullable
    public final String getSubType() {
        return this.subType;
    }

    @Nullable
    public final String getTeamChannelId() {
        return this.teamChannelId;
    }

    @Nullable
    public final List<Integer> getTeamUids() {
        return this.teamUids;
    }

    public final void setGameType(@Nullable String gameType) {
        this.gameType = gameType;
    }

    public final void setGlobalChannelId(@Nullable String globalChannelId) {
        this.globalChannelId = globalChannelId;
    }

    public final void setSubType(@Nullable String subType) {
        this.subType = subType;
    }

    public final void setTeamChannelId(@Nullable String teamChannelId) {
        this.teamChannelId = teamChannelId;
    }

    public final void setTeamUids(@Nullable List<Integer> teamUids) {
        this.teamUids = teamUids;
    }
}
