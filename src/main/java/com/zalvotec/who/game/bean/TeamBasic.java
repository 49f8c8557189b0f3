/*
 * Plain holder for a team's basic data: a channel id, a free-form string map, a game type, a room
 * id, an owner, a title and an optional InviteInfo with invite texts and a timeout. Apart from the
 * public roomId field, every value is private and read or written through a matching getter and
 * setter. These do no checks and make no copies, so callers share whatever Map or InviteInfo
 * instance they pass in.
 */
package com.zalvotec.who.game.bean;

import java.util.Map;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

public final class TeamBasic {
   @Nullable private String chId;
   /**
    * Nullable, so callers must test for null before reading keys.
    */
   @Nullable private Map<String, String> ext;
   /**
    * A primitive, so it reads 0 until setGameType is called, never null.
    */
   private int gameType;
   @Nullable
   @FieldAnnotation
   public String roomId;
   @Nullable private InviteInfo inviteInfo;
   @Nullable private String owner;
   @Nullable private String title;

   /**
    * Static nested, so it can be created without a TeamBasic; it carries the invite texts and a
    * message id.
    */
   public static final class InviteInfo {
      @Nullable private String addFriendTip;
      @Nullable private String distanceMsg;
      @Nullable private String distanceTip;
      @Nullable private String hiMsg;
      @Nullable private String msgId;
      /**
       * Also a primitive that reads 0 until setTimeout is called.
       */
      private int timeout;

      @Nullable
      public final String getAddFriendTip() {
         return this.addFriendTip;
      }

      @Nullable
      public final String getDistanceMsg() {
         return this.distanceMsg;
      }

      @Nullable
      public final String getDistanceTip() {
         return this.distanceTip;
      }

      @Nullable
      public final String getHiMsg() {
         return this.hiMsg;
      }

      @Nullable
      public final String getMsgId() {
         return this.msgId;
      }

      public final int getTimeout() {
         return this.timeout;
      }

      public final void setAddFriendTip(@Nullable String str) {
         this.addFriendTip = str;
      }

      public final void setDistanceMsg(@Nullable String str) {
         this.distanceMsg = str;
      }

      public final void setDistanceTip(@Nullable String str) {
         this.distanceTip = str;
      }

      public final void setHiMsg(@Nullable String str) {
         this.hiMsg = str;
      }

      public final void setMsgId(@Nullable String str) {
         this.msgId = str;
      }

      public final void setTimeout(int i) {
         this.timeout = i;
      }
   }

   @Nullable
   public final String getChId() {
      return this.chId;
   }

   @Nullable
   public final Map<String, String> getExt() {
      return this.ext;
   }

   public final int getGameType() {
      return this.gameType;
   }

   @Nullable
   public final InviteInfo getInviteInfo() {
      return this.inviteInfo;
   }

   @Nullable
   public final String getOwner() {
      return this.owner;
   }

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   public final void setChId(@Nullable String str) {
      this.chId = str;
   }

   public final void setExt(@Nullable Map<String, String> map) {
      this.ext = map;
   }

   public final void setGameType(int i) {
      this.gameType = i;
   }

   /**
    * Stores the reference as given, so later changes to that InviteInfo show through
    * getInviteInfo.
    */
   public final void setInviteInfo(@Nullable InviteInfo inviteInfo) {
      this.inviteInfo = inviteInfo;
   }

   public final void setOwner(@Nullable String str) {
      this.owner = str;
   }

   public final void setTitle(@Nullable String str) {
      this.title = str;
   }
}
