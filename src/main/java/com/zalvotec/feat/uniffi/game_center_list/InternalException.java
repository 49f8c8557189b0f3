/*
 * Checked exception whose only state is the message passed to Exception.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import org.jetbrains.annotations.NotNull;

public final class InternalException extends Exception {
   public InternalException(@NotNull String message) {
      super(message);
   }
}
