package com.zalvotec.who.core.share;

/**
 * ResourceId Helper Class
 */
public final class R {
  public static final class xml {
    public static int keep = 2132148227;
    public static int share_file_provider_paths = 2132148232;
  }

  public static final class drawable {
    public static int share_comp_bg = 2131234303;
    public static int share_comp_dialog_cancel_btn = 2131234308;
    public static int share_comp_dialog_cancel_btn_dark = 2131234309;
    public static int share_comp_dialog_confirm_btn = 2131234310;
    public static int share_comp_user_icon_online_status = 2131234311;
    public static int share_comp_user_icon_sel = 2131234312;
  }

  public static final class style {
    public static int AppBottomSheet = 2131951627;
    public static int AppBottomSheetStyle = 2131951629;
  }
}
