package com.zalvotec.who.system;

public final class R {
  public static final class id {
    public static int btn_go = 2131362369;

    public static int iv_img = 2131364271;

    public static int layout_content = 2131364525;

    public static int progress_bar = 2131365765;

    public static int progress_bar_layout = 2131365769;

    public static int tv_cancel = 2131367400;

    public static int tv_content = 2131367422;

    public static int tv_ok = 2131367557;

    public static int tv_retry = 2131367621;

    public static int tv_tip = 2131367726;

    public static int tv_title = 2131367729;

    public static int update_tip = 2131367812;

  };

  public static final class layout {
    public static int dialog_apk_update_layout = 2131558786;

    public static int dialog_contact_customer = 2131558804;

  };
}
