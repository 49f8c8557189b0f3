/*
 * Serializable holder for five nullable strings: an avatar URL, a name, room info, a template name
 * and a win rate, each with a plain getter and setter. Because the win rate is a String, it is
 * held as text, and any arithmetic on it needs parsing first.
 */
package com.zalvotec.who.game.bean;

import java.io.Serializable;

import androidx.annotation.Nullable;

public final class WolfWinBean implements Serializable {
   @Nullable
   private String avatarUrl;
   @Nullable
   private String name;
   @Nullable
   private String roomInfo;
   @Nullable
   private String templateName;
   /**
    * Nullable text; parse it before comparing it as a number.
    */
   @Nullable
   private String winRate;

   @Nullable
   public final String getAvatarUrl() {
      return this.avatarUrl;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   @Nullable
   public final String getRoomInfo() {
      return this.roomInfo;
   }

   @Nullable
   public final String getTemplateName() {
      return this.templateName;
   }

   @Nullable
   public final String getWinRate() {
      return this.winRate;
   }

   public final void setAvatarUrl(@Nullable String str) {
      this.avatarUrl = str;
   }

   public final void setName(@Nullable String str) {
      this.name = str;
   }

   public final void setRoomInfo(@Nullable String str) {
      this.roomInfo = str;
   }

   public final void setTemplateName(@Nullable String str) {
      this.templateName = str;
   }

   public final void setWinRate(@Nullable String str) {
      this.winRate = str;
   }
}
