package com.zalvotec.sdk.uniffi.megazord;

import unnamed.NonNull2;

public interface UniffiRustCallStatusErrorHandler<E> {
   /**
    * Converts the error buffer of a failed call into a value of type E.
    */
   E lift(@NonNull2 RustBuffer.ByValue errorBuf);
}
