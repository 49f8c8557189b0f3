/*
 * Builds a team tab definition and a matching channel config from one id; both are created once in
 * the constructor and exposed only through getters.
 */
package com.zalvotec.who.friend.bean;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.core.storage.db.room.ChatRoomChannelConfig;
import com.zalvotec.common.core.storage.db.room.ChatRoomTabConfig;

import androidx.annotation.NonNull;

@Keep
@StabilityInferred(parameters = 0)
public final class TeamTabConfig {
    public static final int $stable = 8;
    @NonNull
    private final ChatRoomTabConfig tabConfig;
    @NonNull
    private final ChatRoomChannelConfig channelConfig;

    /**
     * Only the id varies: the tab always uses ChatRoomTabConfig.teamType with the label 小队, and
     * the channel gets empty text fields with 1 as its last argument.
     */
    public TeamTabConfig(long id) {
        tabConfig = new ChatRoomTabConfig(ChatRoomTabConfig.teamType, "小队", "");
        channelConfig = new ChatRoomChannelConfig(id, "", "", "", 1);
    }

    @NonNull
    public final ChatRoomChannelConfig getChannelConfig() {
        return channelConfig;
    }

    @NonNull
    public final ChatRoomTabConfig getTabConfig() {
        return tabConfig;
    }
}
