/*
 * Holds a file, a rate and a during value, all as nullable strings with plain accessors.
 */
package com.zalvotec.who.game.cocos.bean;

import androidx.annotation.Nullable;

public final class CocosShowRoseEffectBean {
   @Nullable
   private String during;
   @Nullable
   private String file;
   /**
    * Values such as the rate are kept as text, so callers must parse them and handle null.
    */
   @Nullable
   private String rate;

   @Nullable
   public final String getDuring() {
      return this.during;
   }

   @Nullable
   public final String getFile() {
      return this.file;
   }

   @Nullable
   public final String getRate() {
      return this.rate;
   }

   public final void setDuring(@Nullable String value) {
      this.during = value;
   }

   public final void setFile(@Nullable String value) {
      this.file = value;
   }

   public final void setRate(@Nullable String value) {
      this.rate = value;
   }
}
