package com.zalvotec.sdk.utils;

public final class R {
  public static final class drawable {
    public static int basic_base_shape_round_custom_toast = 2131231157;
  }

  public static final class id {
    public static int tv_content = 2131367422;
  }

  public static final class layout {
    public static int basic_base_layout_custom_toast = 2131558662;
  }
}
