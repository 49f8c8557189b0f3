/*
 * Enumerates two operator kinds, OS and User, each carrying the lowercase string "os" or "user"
 * that getTypeName returns. getEntries exposes the constants as a Kotlin EnumEntries list built
 * once from values().
 */
package com.zalvotec.core.gift.core.fragment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.NonNull;

public enum OP_BY_TYPE {
   OS("os"),
   User("user");

   @NonNull
   private final String typeName;
   private static final EnumEntries<OP_BY_TYPE> entries = EnumEntriesKt.enumEntries(values());

   private OP_BY_TYPE(String typeName) {
      this.typeName = typeName;
   }

   @NonNull
   public final String getTypeName() {
      return this.typeName;
   }

   @NonNull
   public static EnumEntries<OP_BY_TYPE> getEntries() {
      return entries;
   }
}
