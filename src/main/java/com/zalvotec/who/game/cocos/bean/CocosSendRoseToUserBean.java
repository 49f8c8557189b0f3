/*
 * Holds a single nullable uid string, with a plain getter and setter.
 */
package com.zalvotec.who.game.cocos.bean;

import androidx.annotation.Nullable;

public final class CocosSendRoseToUserBean {
   @Nullable
   private String uid;

   @Nullable
   public final String getUid() {
      return this.uid;
   }

   public final void setUid(@Nullable String value) {
      this.uid = value;
   }
}
