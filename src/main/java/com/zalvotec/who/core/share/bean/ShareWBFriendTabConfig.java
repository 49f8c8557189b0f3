/*
 * Serializable friend-tab settings for the share panel, whose two predicates test string codes for
 * "1".
 */
package com.zalvotec.who.core.share.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ShareWBFriendTabConfig implements Serializable {
  public String recentType;

  /*
   *  是否支持多选
   *  1: 支持多选
   */
  public String friendSupport;

  public String[] enterType;

  /**
   * TextUtils.equals is null-safe, so a missing recentType returns false.
   */
  public boolean isRecentHasGroup() {
    return TextUtils.equals(recentType,"1");
  }

  public boolean isSupportMultiChoose() {
    return TextUtils.equals(friendSupport,"1");
  }
}
