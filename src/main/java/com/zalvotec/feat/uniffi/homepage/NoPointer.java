/*
 * A stateless singleton marker value; the private constructor keeps INSTANCE as the only one.
 */
package com.zalvotec.feat.uniffi.homepage;

import androidx.annotation.NonNull;

public final class NoPointer {
   @NonNull
   public static final NoPointer INSTANCE = new NoPointer();

   private NoPointer() {
   }
}
