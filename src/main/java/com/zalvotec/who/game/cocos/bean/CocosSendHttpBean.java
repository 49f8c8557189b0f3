/*
 * Holds a request path, a sign string and a parameter. The parameter is a Gson JsonElement, which
 * can be a JSON object, array, primitive or JSON null, so this class fixes no shape for it.
 */
package com.zalvotec.who.game.cocos.bean;

import com.google.gson.JsonElement;

import androidx.annotation.Nullable;

public final class CocosSendHttpBean {
   @Nullable
   private JsonElement param;
   @Nullable
   private String path;
   @Nullable
   private String sign;

   @Nullable
   public final JsonElement getParam() {
      return this.param;
   }

   @Nullable
   public final String getPath() {
      return this.path;
   }

   @Nullable
   public final String getSign() {
      return this.sign;
   }

   public final void setParam(@Nullable JsonElement jsonElement) {
      this.param = jsonElement;
   }

   public final void setPath(@Nullable String value) {
      this.path = value;
   }

   public final void setSign(@Nullable String value) {
      this.sign = value;
   }
}
