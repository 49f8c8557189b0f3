/*
 * Wraps a CocosShowKeyboardBodyBean body together with two ints, channel and clean, which read 0
 * until set. Both this class and its body class are Serializable, so an instance can be written
 * with Java serialization.
 */
package com.zalvotec.who.game.cocos.bean;

import com.zalvotec.who.game.bean.CocosShowKeyboardBodyBean;

import java.io.Serializable;

import androidx.annotation.Nullable;

public final class CocosShowKeyboardBean implements Serializable {
   @Nullable
   private CocosShowKeyboardBodyBean body;
   private int channel;
   private int clean;

   @Nullable
   public final CocosShowKeyboardBodyBean getBody() {
      return this.body;
   }

   public final int getChannel() {
      return this.channel;
   }

   public final int getClean() {
      return this.clean;
   }

   public final void setBody(@Nullable CocosShowKeyboardBodyBean cocosShowKeyboardBodyBean) {
      this.body = cocosShowKeyboardBodyBean;
   }

   public final void setChannel(int i) {
      this.channel = i;
   }

   public final void setClean(int i) {
      this.clean = i;
   }
}
