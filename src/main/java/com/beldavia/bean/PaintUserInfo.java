/*
 * Wraps a single UserInfo reference and holds no logic.
 */
package com.beldavia.bean;

import com.zalvotec.model.UserInfo;

public class PaintUserInfo {
  public UserInfo userInfo;
}
