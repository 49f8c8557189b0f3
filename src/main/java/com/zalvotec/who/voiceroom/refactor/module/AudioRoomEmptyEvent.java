/*
 * Empty serializable event class with no fields. @Keep keeps the class through code shrinking.
 */
package com.zalvotec.who.voiceroom.refactor.module;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

@Keep
@StabilityInferred(parameters = 1)
public final class AudioRoomEmptyEvent implements Serializable {
}
