package com.zalvotec.who.voiceroom.api;

public final class R {
  public static final class drawable {
    public static int red_package_icon=0x7f080cae;
  }
  public static final class id {
    public static int grab_layout=0x7f0a074b;
    public static int red_package_item_view=0x7f0a1088;
    public static int red_package_iv=0x7f0a1089;
    public static int red_package_layout=0x7f0a108a;
    public static int red_package_time_tv=0x7f0a108b;
    public static int red_package_viewpager=0x7f0a108d;
    public static int red_user_icon_iv=0x7f0a1093;
  }
  public static final class layout {
    public static int red_package_item_layout=0x7f0d05d9;
    public static int red_package_item_view_layout=0x7f0d05da;
    public static int red_package_layout=0x7f0d05db;
  }
}
