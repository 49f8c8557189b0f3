/*
 * An empty abstract Serializable supertype with no members, kept from code shrinking by @Keep.
 */
package com.zalvotec.who.voiceroom.bean;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

@Keep
@StabilityInferred(parameters = 1)
public abstract class BaseEffectInfo implements Serializable {
}
