package com.zalvotec.core.gift;

public final class R {

  public static final class anim {

    public static int gift_panel_enter = 2130772044;

    public static int gift_panel_left_to_right = 2130772045;

    public static int gift_panel_out = 2130772046;

    public static int gift_panel_right_to_left = 2130772047;
  }

  public static final class attr {

    public static int channel_count = 2130968753;

    public static int isReturn = 2130969124;

    public static int margin = 2130969264;

    public static int maxWidth = 2130969315;

    public static int selectBg = 2130969771;

    public static int unSelectBg = 2130970118;
  }

  public static final class color {

    public static int black_40bg = 2131100026;

    public static int color_000000 = 2131100067;

    public static int color_343547 = 2131100137;

    public static int color_3d1D1F33 = 2131100148;

    public static int color_3dffffff = 2131100150;

    public static int color_4DFFFFFF = 2131100175;

    public static int color_666666 = 2131100207;

    public static int color_999999 = 2131100271;

    public static int color_DA9B43 = 2131100337;

    public static int color_F4F4F4 = 2131100368;

    public static int color_FF9F19 = 2131100459;

    public static int color_FFCF17 = 2131100479;

    public static int color_FFD319 = 2131100481;

    public static int color_FFFFCF17 = 2131100539;

    public static int color_f42c64 = 2131100589;

    public static int color_ffa251 = 2131100612;

    public static int gift_black_translate = 2131100708;

    public static int gift_choice_item = 2131100709;

    public static int gift_count = 2131100710;

    public static int gift_no_send_color = 2131100712;

    public static int gift_panel_all_select_color = 2131100713;

    public static int gift_panel_recharge_test_color = 2131100714;

    public static int gift_pop_text = 2131100715;

    public static int gift_pop_white_line = 2131100716;

    public static int gift_send_unavailable = 2131100718;

    public static int gift_switch_thumb = 2131100719;

    public static int gift_switch_track = 2131100720;

    public static int gift_white_translate = 2131100721;

    public static int input_num_commit_color = 2131100737;

    public static int sdk_widget_white_50transparent = 2131101772;

    public static int select_wish_gift_item_color = 2131101799;

    public static int transparent = 2131101962;

    public static int white = 2131102035;

    public static int wish_gift_send_text_color = 2131102064;
  }

  public static final class dimen {

    public static int banner_container_height_minus = 2131165279;
  }

  public static final class drawable {

    public static int add_wish_gift_icon = 2131230828;

    public static int assemble_gift_bg = 2131230881;

    public static int audio_wish_item_bg = 2131231102;

    public static int bg_gift_limit_dialog_card = 2131231304;

    public static int bg_gift_limit_input = 2131231305;

    public static int bg_switch_thumb = 2131231416;

    public static int bg_switch_track = 2131231417;

    public static int bkg_ground_rectangle_gray = 2131231473;

    public static int coin_false = 2131231714;

    public static int coin_gift_bg = 2131231715;

    public static int coin_gift_dialog_bg = 2131231716;

    public static int coin_gift_hint_bg = 2131231717;

    public static int coin_gift_line = 2131231718;

    public static int coin_gift_selected_bg = 2131231719;

    public static int coin_gift_send_num_bg = 2131231720;

    public static int coin_true = 2131231722;

    public static int coin_un_selected_bg = 2131231723;

    public static int custom_skin_page_un_select_bg = 2131231783;

    public static int diamond_recharge_close_icon = 2131231862;

    public static int doudou = 2131231883;

    public static int doudou_small = 2131231884;

    public static int edit_cursor = 2131231902;

    public static int gif_panel_page_view_select_bg = 2131232095;

    public static int gif_panel_page_view_un_select_bg = 2131232096;

    public static int gift_avatar_frame = 2131232098;

    public static int gift_crit_icon = 2131232099;

    public static int gift_diamond = 2131232100;

    public static int gift_diamond_little = 2131232101;

    public static int gift_free_num_bg = 2131232102;

    public static int gift_gold = 2131232103;

    public static int gift_help_icon = 2131232104;

    public static int gift_long_send = 2131232105;

    public static int gift_panel_count_bg = 2131232106;

    public static int gift_panel_give_bg = 2131232107;

    public static int gift_panel_give_select_bg = 2131232108;

    public static int gift_panel_give_un_select_bg = 2131232109;

    public static int gift_panel_give_unavaliable_bg = 2131232110;

    public static int gift_panel_main_bg = 2131232111;

    public static int gift_panel_select_bg = 2131232112;

    public static int gift_panel_send_num_bg = 2131232113;

    public static int gift_pop_down = 2131232114;

    public static int gift_pop_item_bg = 2131232115;

    public static int gift_pop_up = 2131232116;

    public static int gift_recharge_btn_bg = 2131232117;

    public static int gift_recharge_diamond_icon = 2131232118;

    public static int gift_recharge_item_bg = 2131232119;

    public static int gift_recharge_select_bg = 2131232120;

    public static int gift_recharge_un_select_bg = 2131232121;

    public static int gift_select_all_select_bg = 2131232122;

    public static int gift_select_all_un_select_bg = 2131232123;

    public static int gift_select_num_bg = 2131232124;

    public static int gift_select_num_cursor_bg = 2131232125;

    public static int gift_selet_all_bg = 2131232126;

    public static int gift_show_pop_bg = 2131232127;

    public static int ic_no_gift_ticket = 2131232397;

    public static int ic_package_return = 2131232400;

    public static int icon_custom_dialog_close = 2131232537;

    public static int icon_custom_dialog_rules = 2131232538;

    public static int icon_gold_little = 2131232582;

    public static int icon_marquee_jump = 2131232607;

    public static int icon_signature_cancel = 2131232777;

    public static int img_custom_dialog_header = 2131232831;

    public static int img_custom_dialog_tab_bkg = 2131232832;

    public static int img_custom_gift_tab_select_bkg = 2131232833;

    public static int input_num_cmomit_select_bg = 2131232879;

    public static int input_num_cmomit_un_select_bg = 2131232880;

    public static int input_number_bg = 2131232881;

    public static int input_number_commit = 2131232882;

    public static int input_number_edt_bg = 2131232883;

    public static int iv_long_traslate = 2131232918;

    public static int key_delete = 2131232929;

    public static int key_item_bg = 2131232930;

    public static int key_main_bg = 2131232931;

    public static int live_wish_commit_bg = 2131233015;

    public static int live_wish_gift_item_bg = 2131233016;

    public static int live_wish_head_bg = 2131233017;

    public static int live_wish_un_commit_bg = 2131233018;

    public static int long_icon_top = 2131233037;

    public static int normal_gift_item_no_color = 2131233548;

    public static int normal_gift_item_white = 2131233549;

    public static int select_hose_accompany_bg = 2131234109;

    public static int select_hose_other_bg = 2131234110;

    public static int select_hose_owner_bg = 2131234111;

    public static int select_more_selected = 2131234115;

    public static int select_wish_gift_bg = 2131234116;

    public static int select_wish_gift_num_bg = 2131234117;

    public static int select_wish_gift_return_icon = 2131234118;

    public static int select_wish_item_null = 2131234119;

    public static int select_wish_item_selected_bg = 2131234120;

    public static int shape_dark_solid = 2131234198;

    public static int shape_gift_box_item_bkg = 2131234219;

    public static int shape_round_btn = 2131234275;

    public static int shape_round_small_white = 2131234280;

    public static int signature_input_bkg = 2131234341;

    public static int signature_input_confirm_bkg_enable = 2131234342;

    public static int signature_input_confirm_bkg_selector = 2131234343;

    public static int signature_input_confirm_bkg_un_enable = 2131234344;

    public static int signature_input_edittext_bkg = 2131234345;

    public static int wish_diamod_icon = 2131234992;

    public static int wish_diamond = 2131234993;

    public static int wish_gift_close_icon = 2131234994;

    public static int wish_gift_edit_bg = 2131234995;

    public static int wish_gift_edit_icon = 2131234996;

    public static int wish_gift_enter_icon = 2131234997;

    public static int wish_gift_finish_icon = 2131234998;

    public static int wish_gift_finish_main_bg = 2131234999;

    public static int wish_gift_is_what_bg = 2131235000;

    public static int wish_gift_no_person = 2131235001;

    public static int wish_gift_send_bg = 2131235002;

    public static int wish_gift_send_gift_selected = 2131235003;

    public static int wish_gift_send_gift_un_selected = 2131235004;

    public static int wish_gift_un_edit_icon = 2131235005;

    public static int wish_panel_page_view_un_select_bg = 2131235006;

    public static int wish_what_gift_bg = 2131235008;
  }

  public static final class font {

    public static int bebas_neue = 2131296256;
  }

  public static final class id {

    public static int additional_jump = 2131361966;

    public static int additional_text = 2131361967;

    public static int anchor = 2131362008;

    public static int big_gift = 2131362278;

    public static int box_container = 2131362345;

    public static int box_icon = 2131362346;

    public static int box_progress = 2131362347;

    public static int bt_confirm = 2131362351;

    public static int btn_cancel = 2131362359;

    public static int btn_confirm = 2131362362;

    public static int card_container = 2131362450;

    public static int change_layout = 2131362503;

    public static int channel_container = 2131362505;

    public static int close = 2131362586;

    public static int close_select = 2131362604;

    public static int coin_gift_count_send = 2131362646;

    public static int coin_gift_send = 2131362647;

    public static int coin_img_left = 2131362649;

    public static int coin_img_right = 2131362650;

    public static int coin_iv_arrows = 2131362651;

    public static int coin_props_gift = 2131362654;

    public static int coin_real_gift_number = 2131362655;

    public static int control_scroll_view_pager = 2131362760;

    public static int cost_num = 2131362768;

    public static int cost_type_icon = 2131362769;

    public static int currency_icon_iv = 2131362854;

    public static int currency_num_tv = 2131362855;

    public static int currency_rv = 2131362856;

    public static int dialog_card = 2131362976;

    public static int divider = 2131363008;

    public static int edit_text = 2131363087;

    public static int empty = 2131363126;

    public static int empty_pic = 2131363137;

    public static int empty_text = 2131363140;

    public static int et_daily_limit = 2131363177;

    public static int et_signature = 2131363180;

    public static int et_single_limit = 2131363181;

    public static int fl_banner_container = 2131363372;

    public static int free = 2131363486;

    public static int gift_count_send = 2131363613;

    public static int gift_detail = 2131363615;

    public static int gift_icon = 2131363617;

    public static int gift_item_left = 2131363620;

    public static int gift_item_middle = 2131363621;

    public static int gift_item_right = 2131363622;

    public static int gift_main_view = 2131363627;

    public static int gift_marquee_view_tag = 2131363628;

    public static int gift_name = 2131363631;

    public static int gift_package_panel_view = 2131363634;

    public static int gift_pag = 2131363635;

    public static int gift_panel = 2131363636;

    public static int gift_pop = 2131363637;

    public static int gift_pop_text = 2131363638;

    public static int gift_send = 2131363640;

    public static int gift_send_container_rl = 2131363641;

    public static int gift_svga = 2131363642;

    public static int grid_item = 2131363667;

    public static int guard = 2131363737;

    public static int head_banner_pager = 2131363793;

    public static int header = 2131363799;

    public static int hold_view = 2131363846;

    public static int img_false = 2131363967;

    public static int img_true = 2131363980;

    public static int iv_arrows = 2131364162;

    public static int iv_avatar = 2131364164;

    public static int iv_back_table = 2131364175;

    public static int iv_banner = 2131364176;

    public static int iv_banner2_icon = 2131364177;

    public static int iv_cancel = 2131364200;

    public static int iv_center = 2131364203;

    public static int iv_close = 2131364212;

    public static int iv_cost_unit_icon = 2131364219;

    public static int iv_cover = 2131364222;

    public static int iv_edit = 2131364233;

    public static int iv_flower_icon = 2131364247;

    public static int iv_gift_image = 2131364257;

    public static int iv_header_banner = 2131364260;

    public static int iv_img = 2131364271;

    public static int iv_long = 2131364288;

    public static int iv_person = 2131364310;

    public static int iv_return = 2131364343;

    public static int iv_reward_icon = 2131364345;

    public static int iv_rotation = 2131364351;

    public static int iv_rules = 2131364352;

    public static int iv_scale = 2131364354;

    public static int iv_scale_two = 2131364356;

    public static int iv_score_icon = 2131364357;

    public static int iv_skin = 2131364379;

    public static int iv_wish_gift_over = 2131364425;

    public static int iv_wish_icon = 2131364426;

    public static int key_board = 2131364451;

    public static int layout_daily_limit_input = 2131364527;

    public static int layout_keyboard_container = 2131364551;

    public static int layout_single_limit_input = 2131364567;

    public static int left_tag = 2131364603;

    public static int line = 2131364654;

    public static int line_vertical = 2131364660;

    public static int ll_add_wish_gift = 2131364721;

    public static int ll_bottom_content = 2131364730;

    public static int ll_center = 2131364732;

    public static int ll_cost = 2131364738;

    public static int ll_gift_main = 2131364742;

    public static int ll_item_add_wish_gift = 2131364745;

    public static int ll_main = 2131364749;

    public static int ll_other_get = 2131364752;

    public static int ll_package = 2131364753;

    public static int ll_package_view = 2131364754;

    public static int ll_patent = 2131364757;

    public static int ll_show_help_person = 2131364763;

    public static int long_press_view = 2131364830;

    public static int number = 2131365255;

    public static int package_view_pager = 2131365371;

    public static int parent_view = 2131365457;

    public static int props_count = 2131365792;

    public static int props_gift = 2131365797;

    public static int props_icon = 2131365798;

    public static int props_name = 2131365799;

    public static int real_gift_number = 2131365918;

    public static int recharge = 2131365933;

    public static int recycler_view = 2131366009;

    public static int reward_row = 2131366151;

    public static int rewards_container = 2131366154;

    public static int right_tag = 2131366185;

    public static int rl_banner2 = 2131366198;

    public static int rl_bkg_container = 2131366199;

    public static int rl_default_layout = 2131366207;

    public static int rl_head = 2131366212;

    public static int rl_parent = 2131366216;

    public static int rl_send_hint = 2131366228;

    public static int rl_title = 2131366236;

    public static int root = 2131366328;

    public static int rv_help_view = 2131366375;

    public static int rv_receiver_list = 2131366380;

    public static int rv_recv_list = 2131366381;

    public static int rv_skin_list = 2131366387;

    public static int select_all = 2131366514;

    public static int select_all_container = 2131366515;

    public static int select_recv = 2131366532;

    public static int send_container = 2131366558;

    public static int send_scroll_layout = 2131366572;

    public static int send_top = 2131366573;

    public static int svga = 2131366894;

    public static int switch_daily_limit = 2131366931;

    public static int switch_reminder = 2131366941;

    public static int switch_single_limit = 2131366944;

    public static int tab = 2131366954;

    public static int tab_layout = 2131366963;

    public static int title = 2131367194;

    public static int tv_add_wish = 2131367359;

    public static int tv_banner2_content = 2131367369;

    public static int tv_commit = 2131367418;

    public static int tv_confirm = 2131367420;

    public static int tv_confirm_message = 2131367421;

    public static int tv_cost_num = 2131367426;

    public static int tv_cost_suffix = 2131367427;

    public static int tv_count = 2131367428;

    public static int tv_daily_limit_description = 2131367434;

    public static int tv_daily_limit_name = 2131367435;

    public static int tv_empty_text = 2131367446;

    public static int tv_flower_count = 2131367460;

    public static int tv_gift_flower = 2131367474;

    public static int tv_gift_name = 2131367475;

    public static int tv_gift_number = 2131367477;

    public static int tv_gift_package = 2131367478;

    public static int tv_gift_score = 2131367480;

    public static int tv_gift_value = 2131367482;

    public static int tv_help_des = 2131367490;

    public static int tv_hint = 2131367491;

    public static int tv_limit_description = 2131367513;

    public static int tv_limit_title = 2131367514;

    public static int tv_name = 2131367538;

    public static int tv_nick_name = 2131367544;

    public static int tv_num = 2131367550;

    public static int tv_reminder_description = 2131367616;

    public static int tv_reminder_name = 2131367617;

    public static int tv_reward_name = 2131367624;

    public static int tv_score_count = 2131367641;

    public static int tv_select_fifty = 2131367647;

    public static int tv_select_hundred = 2131367648;

    public static int tv_select_nine = 2131367649;

    public static int tv_select_one = 2131367650;

    public static int tv_select_other = 2131367651;

    public static int tv_send = 2131367655;

    public static int tv_send_count = 2131367656;

    public static int tv_send_wish = 2131367667;

    public static int tv_signature = 2131367677;

    public static int tv_single_limit_description = 2131367678;

    public static int tv_single_limit_name = 2131367679;

    public static int tv_skin_name = 2131367680;

    public static int tv_suffix = 2131367695;

    public static int tv_title = 2131367729;

    public static int tv_title_des = 2131367732;

    public static int tv_top = 2131367735;

    public static int tv_use_diamond_num = 2131367747;

    public static int tv_what_wish = 2131367760;

    public static int user_icon = 2131367864;

    public static int user_name = 2131367885;

    public static int wish_change_layout = 2131368164;

    public static int wish_toggle = 2131368167;
  }

  public static final class layout {

    public static int assemble_gift_layout = 2131558578;

    public static int audio_wish_gift_item_layout = 2131558648;

    public static int coin_gift_select_fragment_layout = 2131558728;

    public static int custom_gift_layout = 2131558743;

    public static int dialog_gift_limit_confirm = 2131558817;

    public static int dialog_gift_limit_setting = 2131558818;

    public static int fragment_custom_gift_avatar = 2131558921;

    public static int fragment_custom_gift_signature = 2131558922;

    public static int fragment_custom_gift_skin = 2131558923;

    public static int fragment_gift_panel = 2131558944;

    public static int fragment_gift_panel_horizontal = 2131558945;

    public static int fragment_select_gift = 2131558993;

    public static int gift_banner_item_layout = 2131559029;

    public static int gift_box_reward_item = 2131559030;

    public static int gift_box_reward_row = 2131559031;

    public static int gift_main_panel_layout = 2131559034;

    public static int gift_open_box_dialog = 2131559036;

    public static int gift_package_panel_layout = 2131559037;

    public static int gift_panel_props_item = 2131559038;

    public static int item_assemble_gift_skin_item = 2131559072;

    public static int item_custom_gift_avatar_item = 2131559108;

    public static int item_custom_gift_skin_item = 2131559109;

    public static int item_gift_currency = 2131559157;

    public static int layout_gift_marquee = 2131559438;

    public static int layout_gift_recv_list_item = 2131559441;

    public static int layout_normal_gift_detail_item = 2131559505;

    public static int layout_normal_gift_popwindow = 2131559506;

    public static int layout_pop_gift = 2131559512;

    public static int layout_signature_input = 2131559530;

    public static int live_wish_anchor_layout = 2131559576;

    public static int live_wish_gift_item_layout = 2131559577;

    public static int long_send_gift_layout = 2131559581;

    public static int select_number_layout = 2131559940;

    public static int select_wish_gift_layout = 2131559941;

    public static int wb_gif_root_view_horizontal = 2131560139;

    public static int wb_gift_root_view = 2131560140;

    public static int wish_gift_adapter_item_layout = 2131560154;

    public static int wish_gift_is_what_layout = 2131560156;

    public static int wish_gift_send_dialog_layout = 2131560158;

    public static int wish_send_persion_item = 2131560159;
  }

  public static final class string {

    public static int base_skin_text_t4_color_000000_FFFFFF = 2131886611;

    public static int base_skin_text_t6_color_666666_999999 = 2131886626;

    public static int gift_banner_default_hint = 2131887073;

    public static int gift_protect_guard_count = 2131887074;

    public static int gift_send_top_head = 2131887075;

    public static int gift_send_top_head_default = 2131887076;

    public static int give = 2131887078;

    public static int select_all = 2131887993;

    public static int send = 2131887997;

    public static int send_to_multiply = 2131887999;

    public static int send_to_multiply_users = 2131888000;

    public static int wish_gift_add_gift = 2131889697;

    public static int wish_gift_anchor_help_hint = 2131889698;

    public static int wish_gift_anchor_tile_hint = 2131889699;

    public static int wish_gift_can_get = 2131889700;

    public static int wish_gift_change_config = 2131889701;

    public static int wish_gift_commit_btn_des = 2131889702;

    public static int wish_gift_flower = 2131889703;

    public static int wish_gift_input_number_error = 2131889704;

    public static int wish_gift_jifen = 2131889705;

    public static int wish_gift_open_wish = 2131889706;

    public static int wish_gift_other_num_des = 2131889707;

    public static int wish_gift_please_select_gift = 2131889708;

    public static int wish_gift_select_gift_des = 2131889709;

    public static int wish_gift_select_gift_num = 2131889710;

    public static int wish_gift_select_num_dialog_hint = 2131889711;

    public static int wish_gift_select_one = 2131889712;

    public static int wish_gift_send = 2131889713;

    public static int wish_gift_set_wish = 2131889714;

    public static int wish_gift_today_title_hint = 2131889715;

    public static int wish_gift_user_hint = 2131889716;

    public static int wish_gift_user_tile_hint = 2131889717;

    public static int wish_gift_value_hint = 2131889718;
  }

  public static final class style {

    public static int BottomDialogAnimation = 2131951858;

    public static int BottomDialogStyle = 2131951859;

    public static int GiftLimitSettingDialogStyle = 2131951892;

    public static int NoFloatingBottomDialogStyle = 2131951912;
  }

  public static final class styleable {

    public static int[] GiftPanelPageChangeView = { 2130969264, 2130969771,
        2130970118 };

    public static int GiftPanelPageChangeView_margin = 0;

    public static int GiftPanelPageChangeView_selectBg = 1;

    public static int GiftPanelPageChangeView_unSelectBg = 2;

    public static int[] GiftPanelView = { 2130969124 };

    public static int GiftPanelView_isReturn = 0;

    public static int[] GiftView = { 2130968753 };

    public static int GiftView_channel_count = 0;

    public static int[] RightFadHorizontalScrollView = { 2130969315 };

    public static int RightFadHorizontalScrollView_maxWidth = 0;
  }

  public static final class xml {

    public static int horizontal_psd_key_board = 2132148226;

    public static int psd_key_board = 2132148231;
  }
}
