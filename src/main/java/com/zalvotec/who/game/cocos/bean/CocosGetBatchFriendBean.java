/*
 * Holds count and idx as nullable public strings, to be parsed wherever numbers are needed.
 */
package com.zalvotec.who.game.cocos.bean;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

public final class CocosGetBatchFriendBean {
   @Nullable
   @FieldAnnotation
   public String count;
   @Nullable
   @FieldAnnotation
   public String idx;
}
