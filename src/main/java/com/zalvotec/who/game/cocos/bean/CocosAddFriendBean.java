/*
 * Holds two nullable strings, an action and a target uid. They are set and read through plain
 * accessors with no validation, so an absent value stays null.
 */
package com.zalvotec.who.game.cocos.bean;

import androidx.annotation.Nullable;

public final class CocosAddFriendBean {
   @Nullable
   private String action;
   @Nullable
   private String toUid;

   @Nullable
   public final String getAction() {
      return this.action;
   }

   @Nullable
   public final String getToUid() {
      return this.toUid;
   }

   public final void setAction(@Nullable String str) {
      this.action = str;
   }

   public final void setToUid(@Nullable String str) {
      this.toUid = str;
   }
}
