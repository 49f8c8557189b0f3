/*
 * A checked exception that carries only a message string, and the message must not be null.
 */
package com.zalvotec.feat.uniffi.homepage;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class InternalException extends Exception {
   public InternalException(@NonNull String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
