/*
 * Wraps one CocosRoomSoundSwitchData holding room sound settings: switch values for effects, live
 * audio and music, and volume values for live audio and music. Both classes are Serializable, so
 * the whole object can be written with Java serialization. All fields are private ints or the
 * nested object, with plain accessors.
 */
package com.zalvotec.who.game.cocos.bean;

import java.io.Serializable;

import androidx.annotation.Nullable;

public final class CocosRoomSoundSwitchBean implements Serializable {
   /**
    * Null until setData is called, so callers must check it before reading the settings.
    */
   @Nullable
   private CocosRoomSoundSwitchData data;

   public static final class  CocosRoomSoundSwitchData implements Serializable {
      /**
       * Each value is an int that reads 0 when unset.
       */
      private int effectSwitch;
      private int liveSwitch;
      private int liveVol;
      private int musicSwitch;
      private int musicVol;

      public final int getEffectSwitch() {
         return this.effectSwitch;
      }

      public final int getLiveSwitch() {
         return this.liveSwitch;
      }

      public final int getLiveVol() {
         return this.liveVol;
      }

      public final int getMusicSwitch() {
         return this.musicSwitch;
      }

      public final int getMusicVol() {
         return this.musicVol;
      }

      public final void setEffectSwitch(int i) {
         this.effectSwitch = i;
      }

      public final void setLiveSwitch(int i) {
         this.liveSwitch = i;
      }

      public final void setLiveVol(int i) {
         this.liveVol = i;
      }

      public final void setMusicSwitch(int i) {
         this.musicSwitch = i;
      }

      public final void setMusicVol(int i) {
         this.musicVol = i;
      }
   }

   @Nullable
   public final CocosRoomSoundSwitchData getData() {
      return this.data;
   }

   public final void setData(@Nullable CocosRoomSoundSwitchBean.CocosRoomSoundSwitchData cocosRoomSoundSwitchData) {
      this.data = cocosRoomSoundSwitchData;
   }
}
