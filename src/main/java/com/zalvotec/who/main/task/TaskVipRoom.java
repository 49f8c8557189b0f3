/*
 * Startup task whose only step registers the VIP room action through the shared
 * VipRoomProviderHolder instance.
 */
package com.zalvotec.who.main.task;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.task.TaskNode;

import unnamed.VipRoomProviderHolder;

@StabilityInferred(parameters = 1)
public final class TaskVipRoom extends TaskNode {
    public static final int $stable = 0;

    @Override
    public void execute() {
        VipRoomProviderHolder.getInstance().registerVipRoomAction();
    }
}
