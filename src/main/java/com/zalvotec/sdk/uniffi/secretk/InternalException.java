package com.zalvotec.sdk.uniffi.secretk;

import unnamed.Intrinsics;
import unnamed.NonNull2;

/**
 * Raised for call-status failures that are not typed errors, such as panics and unknown codes.
 */
public final class InternalException extends Exception {
  public InternalException(@NonNull2 String message) {
    super(message);
    Intrinsics.checkNotNullParameter(message,"message");
  }
}
