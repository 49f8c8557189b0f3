package com.zalvotec.sdk.permission;

public final class R {
  public static final class anim {
    public static int scale_in_permission=0x7f010063;

    public static int scale_out_permission=0x7f010065;
  }

  public static final class color {
    public static int base_color_333333=0x7f060025;

    public static int black=0x7f060175;

    public static int color_000000=0x7f0601a3;

    public static int color_666666=0x7f06022f;

    public static int color_FFF133=0x7f060362;

    public static int color_FFFFF133=0x7f060383;

    public static int text_t3_color_light=0x7f0608c8;

    public static int transparent=0x7f06090a;
  }

  public static final class dimen {
    public static int text_size_14sp=0x7f070393;

    /**
     * 文本大小15sp
     */
    public static int text_size_15sp=0x7f070394;

    public static int text_size_16sp=0x7f070395;

    public static int width_10dp=0x7f070583;

    public static int width_11dp=0x7f070588;

    public static int width_12dp=0x7f07058f;

    /**
     * 宽度 13dp
     */
    public static int width_13dp=0x7f070595;

    public static int width_14dp=0x7f07059a;

    public static int width_15dp=0x7f0705a1;

    public static int width_16dp=0x7f0705a8;

    public static int width_17dp=0x7f0705ac;

    public static int width_18dp=0x7f0705af;

    public static int width_19dp=0x7f0705b4;

    public static int width_1dp=0x7f0705b6;

    public static int width_20dp=0x7f0705ba;

    public static int width_21dp=0x7f0705bd;

    public static int width_22dp=0x7f0705bf;

    public static int width_23dp=0x7f0705c1;

    public static int width_24dp=0x7f0705c4;

    public static int width_25dp=0x7f0705c6;

    public static int width_26dp=0x7f0705ca;

    public static int width_27dp=0x7f0705cd;

    public static int width_28dp=0x7f0705d0;

    public static int width_29dp=0x7f0705d3;

    public static int width_2dp=0x7f0705d5;

    public static int width_30dp=0x7f0705d9;

    public static int width_31dp=0x7f0705da;

    public static int width_32dp=0x7f0705dc;

    public static int width_33dp=0x7f0705de;

    public static int width_34dp=0x7f0705e0;

    public static int width_35dp=0x7f0705e3;

    /**
     * 宽度 36dp
     */
    public static int width_36dp=0x7f0705e4;

    public static int width_37dp=0x7f0705e7;

    public static int width_38dp=0x7f0705e9;

    public static int width_39dp=0x7f0705eb;

    public static int width_3dp=0x7f0705ed;

    public static int width_40dp=0x7f0705ef;

    public static int width_41dp=0x7f0705f0;

    public static int width_42dp=0x7f0705f1;

    public static int width_43dp=0x7f0705f2;

    public static int width_44dp=0x7f0705f4;

    public static int width_45dp=0x7f0705f5;

    public static int width_46dp=0x7f0705f6;

    public static int width_47dp=0x7f0705f7;

    public static int width_48dp=0x7f0705f8;

    public static int width_49dp=0x7f0705f9;

    public static int width_4dp=0x7f0705fb;

    public static int width_50dp=0x7f0705fc;

    public static int width_5dp=0x7f070605;

    public static int width_6dp=0x7f070612;

    /**
     * 宽度 7dp
     */
    public static int width_7dp=0x7f07061d;

    public static int width_8dp=0x7f070625;

    public static int width_9dp=0x7f07062e;
  }

  public static final class drawable {
    public static int bg_permission_dialog_mp=0x7f08028d;

    public static int bg_yellow_friend_play=0x7f0802e6;

    public static int corner18_dialog_bg_light=0x7f080409;

    /**
     * 圆角dialog背景
     */
    public static int corner6_dialog_bg_light=0x7f08040d;

    public static int ic_permission_close_grey=0x7f080696;

    public static int icon_permission_close=0x7f0807de;

    public static int icon_permission_storage=0x7f0807e5;

    public static int permission_img_tip_open_location=0x7f080bd2;

    public static int shape_permission_round_red=0x7f080ddc;
  }

  public static final class id {
    /**
     * 取消按钮
     */
    public static int btn_cancel=0x7f0a0237;

    /**
     * 确认按钮
     */
    public static int btn_ok=0x7f0a024a;

    /**
     * 开启设置按钮
     */
    public static int btn_open=0x7f0a024b;

    /**
     * 取消
     */
    public static int cancel=0x7f0a0281;

    public static int desc=0x7f0a048d;

    public static int imageView=0x7f0a086c;

    /**
     * 取消
     */
    public static int iv_cancel=0x7f0a0968;

    public static int iv_icon=0x7f0a09aa;

    public static int rv_permission=0x7f0a11e9;

    /**
     * 描述
     */
    public static int tv_desc=0x7f0a1611;

    /**
     * 权限名称
     */
    public static int tv_name=0x7f0a1672;

    /**
     * 提示
     */
    public static int tv_tips=0x7f0a172f;

    /**
     * 标题
     */
    public static int tv_title=0x7f0a1731;
  }

  public static final class layout {
    public static int dialog_permission_guard_confirm=0x7f0d01b0;

    public static int dialog_permission_guard_neveraskagain=0x7f0d01b1;

    public static int dialog_permission_guard_showrationale=0x7f0d01b2;

    public static int dialog_permission_guard_showrationale_location=0x7f0d01b3;

    public static int dialog_permission_guard_showrationale_mp=0x7f0d01b4;

    public static int dialog_permission_guard_showrationale_notification=0x7f0d01b5;

    public static int dialog_permission_list_item_neveraskagain=0x7f0d01b6;

    public static int dialog_permission_list_item_showrationale=0x7f0d01b7;
  }

  public static final class string {
    public static int base_skin_corner18_dialog_bg=0x7f1201b1;

    /**
     * 圆角dialog背景
     */
    public static int base_skin_corner6_dialog_bg=0x7f1201b4;

    public static int base_skin_text_t4_color_000000_FFFFFF=0x7f120213;

    /**
     * t5 文字颜色
     */
    public static int base_skin_text_t5_color_333333_CCCCCC=0x7f12021d;

    public static int str_cancel=0x7f120a3c;

    public static int str_ok=0x7f120bf1;

    public static int str_open=0x7f120c04;

    public static int str_permission_camera=0x7f120c13;

    public static int str_permission_camera_subtitle=0x7f120c17;

    public static int str_permission_confirm=0x7f120c18;

    public static int str_permission_float_window_subtitle=0x7f120c19;

    public static int str_permission_loc=0x7f120c1a;

    public static int str_permission_location_subtitle=0x7f120c1e;

    public static int str_permission_microphone_subtitle=0x7f120c1f;

    public static int str_permission_mp=0x7f120c20;

    public static int str_permission_notice=0x7f120c25;

    public static int str_permission_notice_subtitle=0x7f120c26;

    public static int str_permission_notification_dialog_text=0x7f120c27;

    public static int str_permission_notification_open=0x7f120c28;

    public static int str_permission_path=0x7f120c29;

    public static int str_permission_phone=0x7f120c2a;

    public static int str_permission_phone_subtitle=0x7f120c2e;

    public static int str_permission_storage=0x7f120c31;

    public static int str_permission_storage_subtitle=0x7f120c38;

    public static int str_permission_systemalertwindow=0x7f120c39;

    public static int str_permission_title=0x7f120c3b;

    public static int str_request_permission_title=0x7f120c8c;

    public static int str_setpermission_frist=0x7f120cca;

    public static int str_setting_next=0x7f120ccd;

    public static int str_turn_to_setting=0x7f120d0a;
  }

  public static final class style {
    public static int basic_base_ScaleAnimation=0x7f13034b;

    public static int text_16sp_666666_permission=0x7f13036c;
  }
}
