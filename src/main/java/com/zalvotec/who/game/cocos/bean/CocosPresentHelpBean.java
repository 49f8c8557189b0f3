/*
 * Holds a game name, a title and a url as nullable public string fields with no accessors.
 */
package com.zalvotec.who.game.cocos.bean;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;

public final class CocosPresentHelpBean {
   @Nullable
   @FieldAnnotation
   public String gameName;
   @Nullable
   @FieldAnnotation
   public String title;
   @Nullable
   @FieldAnnotation
   public String url;
}
