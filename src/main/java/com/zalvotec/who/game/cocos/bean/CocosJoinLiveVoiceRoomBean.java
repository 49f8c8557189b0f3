/*
 * Holds a room id and a subtype as nullable strings and an interval int, all through plain getters
 * and setters.
 */
package com.zalvotec.who.game.cocos.bean;

import androidx.annotation.Nullable;

public final class CocosJoinLiveVoiceRoomBean {
   /**
    * A primitive, so an unset interval is 0, not null.
    */
   private int interval;
   @Nullable
   private String roomId;
   @Nullable
   private String subType;

   public final int getInterval() {
      return this.interval;
   }

   @Nullable
   public final String getRoomId() {
      return this.roomId;
   }

   @Nullable
   public final String getSubType() {
      return this.subType;
   }

   public final void setInterval(int i) {
      this.interval = i;
   }

   public final void setRoomId(@Nullable String value) {
      this.roomId = value;
   }

   public final void setSubType(@Nullable String value) {
      this.subType = value;
   }
}
