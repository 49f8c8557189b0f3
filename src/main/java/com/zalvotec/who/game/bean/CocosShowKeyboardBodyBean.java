/*
 * Holds the body carried by CocosShowKeyboardBean: public uid and maxLength fields, plus a
 * placeholder and a username read and written through plain accessors. It is Serializable, as the
 * outer bean needs for Java serialization.
 */
package com.zalvotec.who.game.bean;

import java.io.Serializable;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

public final class CocosShowKeyboardBodyBean implements Serializable {
   @Nullable
   @FieldAnnotation
   public String uid;
   @FieldAnnotation
   public int maxLength;
   @Nullable
   private String placeholder;
   @Nullable
   private String username;

   @Nullable
   public final String getPlaceholder() {
      return this.placeholder;
   }

   @Nullable
   public final String getUsername() {
      return this.username;
   }

   public final void setPlaceholder(@Nullable String str) {
      this.placeholder = str;
   }

   public final void setUsername(@Nullable String str) {
      this.username = str;
   }
}
