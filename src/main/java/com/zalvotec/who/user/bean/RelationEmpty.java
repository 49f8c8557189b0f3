/*
 * Declares no fields or methods apart from a stability constant, so instances carry no state.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class RelationEmpty {
    public static final int $stable = 0;
}
