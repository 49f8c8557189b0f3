/*
 * Defines int codes for module kinds, from -1 (unknown) through 10, plus toRelationItem, which
 * copies a ModuleTitleInfo into a ModuleTitleInfoForRelation.
 */
package com.zalvotec.who.user.bean;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * 模块类型
 */
public final class UserDetailKt {

  public static final int MODULE_UN_KNOW = -1;

  public static final int MODULE_HEADER = 0;

  public static final int MODULE_BASE_INFO = 1;

  public static final int MODULE_USER_TITLE = 2;

  public static final int MODULE_FOLLOW = 3;

  public static final int MODULE_RELATION = 4;

  public static final int MODULE_OFTEN_GAME = 5;

  public static final int MODULE_ABOUT = 6;

  public static final int MODULE_FEED_TITLE= 7;

  public static final int MODULE_CUSTOM_INFO = 8;

  public static final int MODULE_RECENTLY = 9;

  public static final int MODULE_RELATION_NEW = 10;

  @NonNull
  public static final ModuleTitleInfoForRelation toRelationItem(@NonNull ModuleTitleInfo moduleTitleInfo, boolean z) {
    // Throws if moduleTitleInfo is null. "<this>" is the label shown for it in the exception
    // message.
    Intrinsics.checkNotNullParameter(moduleTitleInfo, "<this>");
    // The five strings are passed in the order moreJumpUrl, moreTitle, title, buttonName,
    // moduleName, followed by 0 and z. The mask 32 has only its sixth bit set, which matches the
    // position of the 0 argument.
    return new ModuleTitleInfoForRelation(moduleTitleInfo.getMoreJumpUrl(),moduleTitleInfo. getMoreTitle(), moduleTitleInfo.getTitle(), moduleTitleInfo.getButtonName(), moduleTitleInfo.getModuleName(), 0, z, 32, null);
  }
}
