package com.zalvotec.sdk.core.storage.sp;

public final class R {
  public static final class string {
    public static int shuodedui_url = 2131888019;

    public static int web_kefu = 2131889692;
  }
}
