package com.zalvotec.sdk.loading;

public final class R {
  public static final class attr {
    public static int lv_autoStart = 0x7f0402ac;

    public static int lv_endColor = 0x7f0402ad;

    public static int lv_startColor = 0x7f0402ae;

    public static int lv_strokeWidth = 0x7f0402af;
  }

  public static final class color {
    public static int color_000000 = 0x7f0601a3;

    public static int color_333333 = 0x7f0601e4;

    public static int color_666666 = 0x7f06022f;

    public static int color_999999 = 0x7f06026f;
  }

  public static final class drawable {
    public static int basic_base_loading_dialog_bg = 0x7f0801ac;

    public static int basic_base_shape_background_loading = 0x7f0801b4;

    public static int empty_icon_network_error = 0x7f0804b5;

    public static int retry_button_bg = 0x7f080cbf;
  }

  public static final class id {
    public static int bar = 0x7f0a01a8;

    public static int desc_content = 0x7f0a048f;

    public static int desc_title = 0x7f0a0492;

    public static int iv = 0x7f0a092f;

    public static int lv = 0x7f0a0bee;

    public static int retry = 0x7f0a10e8;

    public static int tips = 0x7f0a14ff;

    public static int tv = 0x7f0a15a7;
  }

  public static final class layout {
    public static int basic_base_dialog_loading = 0x7f0d00ff;

    public static int basic_base_tips_layout = 0x7f0d0108;

    public static int layout_loading_error = 0x7f0d042f;

    public static int layout_loading_loading = 0x7f0d0432;

    public static int layout_loading_offline = 0x7f0d0433;
  }

  public static final class string {
    public static int base_loading_error = 0x7f12016a;

    public static int base_loading_offline = 0x7f12016b;

    public static int base_loading_offline_desc = 0x7f12016c;

    public static int str_retry = 0x7f120c8e;
  }

  public static final class style {
    public static int basic_base_tips_dialog = 0x7f130350;
  }

  public static final class styleable {
    public static int[] WBLoadingView = { 0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af };

    public static int WBLoadingView_lv_autoStart = 0;

    public static int WBLoadingView_lv_endColor = 1;

    public static int WBLoadingView_lv_startColor = 2;

    public static int WBLoadingView_lv_strokeWidth = 3;
  }
}
