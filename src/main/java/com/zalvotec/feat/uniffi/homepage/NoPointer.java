package com.zalvotec.feat.uniffi.homepage;

import unnamed.NonNull2;

/**
 * Singleton marker type; the private constructor keeps INSTANCE as its only value.
 */
public final class NoPointer {
   @NonNull2
   public static final NoPointer INSTANCE = new NoPointer();

   private NoPointer() {
   }
}
