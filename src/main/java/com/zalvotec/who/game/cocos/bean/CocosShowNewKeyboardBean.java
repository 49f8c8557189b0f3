/*
 * Holds keyboard settings as public fields: a uid map, emoji, maxLength, confirmType and
 * confirmHold ints, a default and a current text value, and a long group id.
 */
package com.zalvotec.who.game.cocos.bean;

import java.io.Serializable;
import java.util.Map;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

public final class CocosShowNewKeyboardBean implements Serializable {

   @Nullable
   @FieldAnnotation
   public Map<String, String> uids;

   @FieldAnnotation
   public int emoji;

   @Nullable
   @FieldAnnotation
   public String defaultValue;

   @Nullable
   @FieldAnnotation
   public String value;

   @FieldAnnotation
   public int maxLength;

   @FieldAnnotation
   public int confirmType;

   @FieldAnnotation
   public int confirmHold;

   @FieldAnnotation
   public long groupId;
}
