/*
 * Empty base type with no fields or behaviour beyond a stability constant.
 */
package com.zalvotec.who.user.bean;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public class BaseRelation {
    public static final int $stable = 0;
}
