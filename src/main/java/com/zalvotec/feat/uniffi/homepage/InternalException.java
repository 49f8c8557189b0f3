package com.zalvotec.feat.uniffi.homepage;

import unnamed.Intrinsics;
import unnamed.NonNull2;

public final class InternalException extends Exception {
   /**
    * Message must be non-null; it is checked before super runs.
    */
   public InternalException(@NonNull2 String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      super(message);
   }
}
