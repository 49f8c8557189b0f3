/*
 * Pairs a call identifier with its parameter. The parameter is kept as a raw Gson JsonElement, so
 * each identifier can carry its own JSON shape and the receiver decides how to read it.
 */
package com.zalvotec.who.game.cocos.bean;

import com.google.gson.JsonElement;

import androidx.annotation.Nullable;

public final class JSCallNativeModel {
   @Nullable
   private String identifier;
   @Nullable
   private JsonElement parameter;

   @Nullable
   public final String getIdentifier() {
      return this.identifier;
   }

   @Nullable
   public final JsonElement getParameter() {
      return this.parameter;
   }

   public final void setIdentifier(@Nullable String value) {
      this.identifier = value;
   }

   public final void setParameter(@Nullable JsonElement jsonElement) {
      this.parameter = jsonElement;
   }
}
