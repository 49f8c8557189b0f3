package com.zalvotec.who.shortcut;

public final class R {
  public static final class style {
    public static int AppTransparentTheme = 2131951634;
  };
}
