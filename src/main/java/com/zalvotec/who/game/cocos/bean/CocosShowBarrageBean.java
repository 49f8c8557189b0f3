/*
 * Holds one barrage message: its text, the sender's uid, icon and name, an optional
 * Danmu.BubbleInfo, and an optional list of HeadDressBean items. Every field is private and
 * nullable. The accessors store and return the given references unchanged.
 */
package com.zalvotec.who.game.cocos.bean;

import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

import androidx.annotation.Nullable;

public final class CocosShowBarrageBean {
   /**
    * Declared with a wildcard so setHeadDressList accepts lists of any HeadDressBean subtype.
    */
   @Nullable private List<? extends HeadDressBean> headDressList;
   @Nullable private Danmu.BubbleInfo bubbleInfo;
   @Nullable private String message;
   @Nullable private String uid;
   @Nullable private String userIcon;
   @Nullable private String username;

   @Nullable
   public final Danmu.BubbleInfo getBubbleInfo() {
      return this.bubbleInfo;
   }

   /**
    * Casts the wildcard list to List<HeadDressBean> without copying it, so the caller gets the
    * same list instance.
    */
   @Nullable
   public final List<HeadDressBean> getHeadDressList() {
      return (List<HeadDressBean>) this.headDressList;
   }

   @Nullable
   public final String getMessage() {
      return this.message;
   }

   @Nullable
   public final String getUid() {
      return this.uid;
   }

   @Nullable
   public final String getUserIcon() {
      return this.userIcon;
   }

   @Nullable
   public final String getUsername() {
      return this.username;
   }

   public final void setBubbleInfo(@Nullable Danmu.BubbleInfo bubbleInfo) {
      this.bubbleInfo = bubbleInfo;
   }

   public final void setHeadDressList(@Nullable List<? extends HeadDressBean> list) {
      this.headDressList = list;
   }

   public final void setMessage(@Nullable String value) {
      this.message = value;
   }

   public final void setUid(@Nullable String value) {
      this.uid = value;
   }

   public final void setUserIcon(@Nullable String value) {
      this.userIcon = value;
   }

   public final void setUsername(@Nullable String value) {
      this.username = value;
   }
}
