/*
 * Holds the title, body text and button label of an alert as nullable strings, with plain
 * accessors.
 */
package com.zalvotec.who.game.cocos.bean;

import androidx.annotation.Nullable;

public final class CocosPresentAlertBean {
   @Nullable
   private String btnText;
   /**
    * This field named context holds text, not an Android Context.
    */
   @Nullable
   private String context;
   @Nullable
   private String title;

   @Nullable
   public final String getBtnText() {
      return this.btnText;
   }

   @Nullable
   public final String getContext() {
      return this.context;
   }

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   public final void setBtnText(@Nullable String value) {
      this.btnText = value;
   }

   public final void setContext(@Nullable String value) {
      this.context = value;
   }

   public final void setTitle(@Nullable String value) {
      this.title = value;
   }
}
