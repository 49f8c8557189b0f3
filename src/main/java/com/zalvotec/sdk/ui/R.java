package com.zalvotec.sdk.ui;

public final class R {
  public static final class styleable {
    public static int[] CircleProgress = { 2130968915, 2130968926, 2130968953, 2130969116, 2130969117, 2130969125, 2130969126, 2130969313, 2130969359, 2130969439, 2130969479, 2130969480, 2130969481, 2130969482, 2130969899, 2130970011, 2130970023, 2130970124 };

    public static int CircleProgress_decimalPointLength = 0;

    public static int CircleProgress_disableAngle = 1;

    public static int CircleProgress_duration = 2;

    public static int CircleProgress_isClockwise = 3;

    public static int CircleProgress_isDecimal = 4;

    public static int CircleProgress_isRound = 5;

    public static int CircleProgress_isShowPercentText = 6;

    public static int CircleProgress_maxProgress = 7;

    public static int CircleProgress_neiYuanColor = 8;

    public static int CircleProgress_progress = 9;

    public static int CircleProgress_ringColor = 10;

    public static int CircleProgress_ringProgressColor = 11;

    public static int CircleProgress_ringRadius = 12;

    public static int CircleProgress_ringWidth = 13;

    public static int CircleProgress_startAngle = 14;

    public static int CircleProgress_textColor = 15;

    public static int CircleProgress_textSize = 16;

    public static int CircleProgress_useAnimation = 17;
  }

  public static final class anim {
    public static int ui_dialog_bottom_in = 2130772085;

    public static int ui_dialog_bottom_out = 2130772086;

    public static int ui_dialog_scale_in = 2130772087;

    public static int ui_dialog_scale_out = 2130772088;
  }

  public static final class attr {
    public static int decimalPointLength = 2130968915;

    public static int disableAngle = 2130968926;

    public static int duration = 2130968953;

    public static int isClockwise = 2130969116;

    public static int isDecimal = 2130969117;

    public static int isRound = 2130969125;

    public static int isShowPercentText = 2130969126;

    public static int maxProgress = 2130969313;

    public static int neiYuanColor = 2130969359;

    public static int progress = 2130969439;

    public static int ringColor = 2130969479;

    public static int ringProgressColor = 2130969480;

    public static int ringRadius = 2130969481;

    public static int ringWidth = 2130969482;

    public static int startAngle = 2130969899;

    public static int textColor = 2130970011;

    public static int textSize = 2130970023;

    public static int useAnimation = 2130970124;
  }

  public static final class color {
    public static int text_bg_F6F8FA = 2131101828;

    public static int text_t4_color_light = 2131101918;

    public static int text_t7_color_light = 2131101951;

    public static int transparent = 2131101962;

    public static int ui_color_F6F8FA = 2131101990;

    public static int ui_color_black = 2131101991;

    public static int ui_color_black_50 = 2131101992;

    public static int ui_color_trans = 2131101993;

    public static int ui_dialog_system_text_selector_light = 2131101994;

    public static int ui_system_button_left_selector_light = 2131101995;

    public static int ui_system_button_right_selector_light = 2131101996;

    public static int ui_system_right_text_selector_light = 2131101997;

    public static int ui_white = 2131101998;
  }

  public static final class drawable {
    public static int icon_clear = 2131232518;

    public static int icon_sketch_individuation = 2131232778;

    public static int m_feed_dot_disable = 2131233120;

    public static int m_feed_dot_enable = 2131233121;

    public static int one_key_login_checkbox = 2131233583;

    public static int one_key_login_checkbox_uncheck_light = 2131233584;

    public static int ui_button_round_4_bg = 2131234670;

    public static int ui_button_round_4_press_bg = 2131234671;

    public static int ui_button_round_4_selector = 2131234672;

    public static int ui_button_round_6_bg = 2131234673;

    public static int ui_button_round_6_press_bg = 2131234674;

    public static int ui_button_round_6_selector = 2131234675;

    public static int ui_button_standard_bg = 2131234676;

    public static int ui_button_standard_press_bg = 2131234677;

    public static int ui_button_standard_selector = 2131234678;

    public static int ui_dialog_bottom_bg_light = 2131234679;

    public static int ui_dialog_cancel_bg_light = 2131234680;

    public static int ui_dialog_edit_bg_light = 2131234681;

    public static int ui_dialog_emotional_round_btn_bg = 2131234682;

    public static int ui_dialog_enter_bg = 2131234683;

    public static int ui_dialog_go_bg = 2131234684;

    public static int ui_dialog_img_corner_bg = 2131234685;

    public static int ui_dialog_space_bg = 2131234686;

    public static int ui_dialog_system_bg_light = 2131234687;

    public static int ui_dialog_system_round_btn_bg_light = 2131234688;

    public static int ui_edit_cursor = 2131234689;

    public static int ui_icon_checked = 2131234690;

    public static int ui_icon_close = 2131234691;

    public static int ui_icon_no_checked = 2131234692;

    public static int ui_indicator_selector = 2131234693;

    public static int ui_item_center_selector_light = 2131234694;

    public static int ui_item_normal_selector_light = 2131234695;

    public static int ui_title_round_12_bg = 2131234696;
  }

  public static final class id {
    public static int btn_go = 2131362369;

    public static int btn_left = 2131362374;

    public static int btn_right = 2131362388;

    public static int close_iv = 2131362600;

    public static int custom_view = 2131362870;

    public static int des_tv = 2131362956;

    public static int edit_input = 2131363073;

    public static int empty_view = 2131363143;

    public static int enter_btn = 2131363158;

    public static int grid = 2131363666;

    public static int icon_iv = 2131363911;

    public static int identity_id_tv = 2131363939;

    public static int img_iv = 2131363968;

    public static int item_des = 2131364094;

    public static int item_icon = 2131364101;

    public static int item_name = 2131364110;

    public static int item_subname = 2131364134;

    public static int iv_clear_icon = 2131364211;

    public static int iv_close = 2131364212;

    public static int iv_img = 2131364271;

    public static int iv_more = 2131364296;

    public static int layout = 2131364508;

    public static int layout_content = 2131364525;

    public static int layout_input = 2131364549;

    public static int layout_title = 2131364572;

    public static int notice_checkbox = 2131365234;

    public static int space = 2131366729;

    public static int tab_layout = 2131366963;

    public static int time_view_login_fail = 2131367150;

    public static int toolbar = 2131367230;

    public static int tv_cancel = 2131367400;

    public static int tv_clear_text = 2131367410;

    public static int tv_close = 2131367411;

    public static int tv_content = 2131367422;

    public static int tv_enter = 2131367448;

    public static int tv_more = 2131367533;

    public static int tv_subtitle = 2131367694;

    public static int tv_timer_day = 2131367720;

    public static int tv_timer_hour = 2131367721;

    public static int tv_timer_minute = 2131367722;

    public static int tv_timer_seconds = 2131367723;

    public static int tv_timer_text = 2131367724;

    public static int tv_tip = 2131367726;

    public static int tv_title = 2131367729;

    public static int ui_right_bg_tv = 2131367778;

    public static int ui_right_second_image = 2131367779;

    public static int ui_right_third_image = 2131367780;

    public static int ui_sub_title = 2131367781;

    public static int ui_toolbar_title_ll = 2131367782;

    public static int viewpager = 2131368024;

    public static int wb_right_action = 2131368135;

    public static int wb_right_image = 2131368137;

    public static int wb_toolbar_back = 2131368138;

    public static int wb_toolbar_title = 2131368142;
  }

  public static final class layout {
    public static int ui_dialog_edit_notitle = 2131560051;

    public static int ui_dialog_edit_title = 2131560053;

    public static int ui_dialog_emotional = 2131560054;

    public static int ui_dialog_forbidden_timer_view = 2131560055;

    public static int ui_dialog_grid = 2131560056;

    public static int ui_dialog_identity = 2131560057;

    public static int ui_dialog_list_layout = 2131560058;

    public static int ui_dialog_system = 2131560059;

    public static int ui_dialog_system_live = 2131560060;

    public static int ui_grid_item = 2131560062;

    public static int ui_grid_pager_item = 2131560063;

    public static int ui_list_center_item = 2131560064;

    public static int ui_list_check_item = 2131560065;

    public static int ui_list_head_item = 2131560066;

    public static int ui_list_icon_item = 2131560067;

    public static int ui_list_normal_item = 2131560068;

    public static int ui_toolbar = 2131560069;

    public static int ui_users_icon_layout = 2131560070;
  }

  public static final class string {
    public static int no_more_notice = 2131887718;

    public static int ui_system_dialog_cancel = 2131889572;

    public static int ui_system_dialog_ok = 2131889573;
  }

  public static final class style {
    /**
     * 无动画dialog
     */
    public static int NoAnimationDialog = 2131951909;

    public static int WBMaterialButton = 2131952250;

    public static int ui_dialog_anim_bottom = 2131952512;

    public static int ui_dialog_anim_scale = 2131952513;

    public static int ui_dialog_style = 2131952514;

    public static int ui_dialog_style_material = 2131952515;

    public static int ui_style_button_big = 2131952517;

    /**
     * middle buttons.
     */
    public static int ui_style_button_middle = 2131952518;

    public static int ui_style_button_small = 2131952519;

    public static int ui_style_round_button_big = 2131952520;

    public static int ui_style_round_button_middle = 2131952521;
  }
}
