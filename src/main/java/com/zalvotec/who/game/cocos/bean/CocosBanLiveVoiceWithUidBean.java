/*
 * Holds two ints, a ban value and a numeric uid; both read 0 until set and have plain accessors.
 */
package com.zalvotec.who.game.cocos.bean;

public final class CocosBanLiveVoiceWithUidBean {
   private int ban;
   private int uid;

   public final int getBan() {
      return this.ban;
   }

   public final int getUid() {
      return this.uid;
   }

   public final void setBan(int i) {
      this.ban = i;
   }

   public final void setUid(int i) {
      this.uid = i;
   }
}
