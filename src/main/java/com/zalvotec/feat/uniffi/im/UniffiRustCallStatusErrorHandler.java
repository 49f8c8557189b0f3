package com.zalvotec.feat.uniffi.im;

import unnamed.yr1;

public interface UniffiRustCallStatusErrorHandler<E> {
   /**
    * Converts an error buffer into an error of type E; the handler shown here also frees the
    * buffer.
    */
   E lift(@yr1 RustBuffer.ByValue errorBuf);
}
