/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import org.jetbrains.annotations.NotNull;

public final class NoPointer {
   @NotNull
   public static final NoPointer INSTANCE = new NoPointer();

   private NoPointer() {
   }
}
