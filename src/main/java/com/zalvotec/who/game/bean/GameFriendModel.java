/*
 * Holds a friend list with a title and a subtitle. SelectFriendAdapter reads userList for its row
 * count and rows, and writes each GameFriend.isChecked when a checkbox changes.
 */
package com.zalvotec.who.game.bean;

import java.util.List;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

public final class GameFriendModel {

   @Nullable
   private String subTitle;

   @Nullable
   private String title;

   @Nullable
   @FieldAnnotation
   public List<GameFriendModel.GameFriend> userList;

   @Nullable
   public final String getSubTitle() {
      return this.subTitle;
   }

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   public final void setSubTitle(@Nullable String str) {
      this.subTitle = str;
   }

   public final void setTitle(@Nullable String str) {
      this.title = str;
   }

   /**
    * GameFriend is an inner, non-static class, so creating one from Java needs an enclosing
    * GameFriendModel instance.
    */
   public final class GameFriend {
      @FieldAnnotation
      @Nullable
      public String uid;
      @FieldAnnotation
      @Nullable
      public String iconImg;
      @FieldAnnotation
      @Nullable
      public String username;
      @FieldAnnotation
      public boolean isChecked;
   }
}
