/*
 * Holds a list of uids, a showToast int and the toast text, all as public fields without
 * accessors.
 */
package com.zalvotec.who.game.cocos.bean;

import java.util.List;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

public final class CocosGameUidBean {
   @Nullable
   @FieldAnnotation
   public List<String> uids;
   @FieldAnnotation
   public int showToast;
   @Nullable
   @FieldAnnotation
   public String toastTip;
}
