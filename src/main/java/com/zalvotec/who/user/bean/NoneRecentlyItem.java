/*
 * An empty RecentlyItem: it has no fields of its own and passes null to the parent constructor.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class NoneRecentlyItem extends RecentlyItem {

    public static final int $stable = 0;

    public NoneRecentlyItem() {
        super(null);
    }
}
