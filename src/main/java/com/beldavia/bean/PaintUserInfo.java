package com.beldavia.bean;

import com.zalvotec.who.api.UserInfo;

public class PaintUserInfo {
  public UserInfo userInfo;
}
