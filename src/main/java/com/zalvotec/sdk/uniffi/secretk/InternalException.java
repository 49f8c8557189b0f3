/*
 * Checked exception that uniffiCheckCallStatus throws, carrying its message, for panics and
 * unknown call status codes.
 */
package com.zalvotec.sdk.uniffi.secretk;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class InternalException extends Exception {
  public InternalException(@NonNull String message) {
    super(message);
    Intrinsics.checkNotNullParameter(message,"message");
  }
}
