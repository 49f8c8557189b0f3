package com.zalvotec.core.hybrid;

public final class R {
    public static final class anim {
        public static int anim_web_view_dialog_bottom_in = 2130771993;
        public static int anim_web_view_dialog_bottom_out = 2130771994;
        public static int anim_web_view_dialog_end_in = 2130771995;
        public static int anim_web_view_dialog_end_out = 2130771996;
        public static int anim_web_view_dialog_start_in = 2130771997;
        public static int anim_web_view_dialog_start_out = 2130771998;
        public static int anim_web_view_dialog_top_in = 2130771999;
        public static int anim_web_view_dialog_top_out = 2130772000;
    }

    public static final class id {
        public static int auto_exchange_layout = 2131362137;
        public static int award_desc = 2131362177;
        public static int award_layout = 2131362178;
        public static int bar = 2131362216;
        public static int cancel_excahnge = 2131362437;
        public static int close_btn = 2131362591;
        public static int close_load_out_time_iv = 2131362601;
        public static int dark_mask = 2131362880;
        public static int desc_content = 2131362959;
        public static int desc_title = 2131362962;
        public static int empty_text = 2131363140;
        public static int empty_view = 2131363143;
        public static int final_root = 2131363335;
        public static int function_btn = 2131363511;
        public static int isConvert_toggle = 2131364076;
        public static int iv = 2131364143;
        public static int label_background = 2131364465;
        public static int layout = 2131364508;
        public static int match_container = 2131364970;
        public static int offline_view = 2131365266;
        public static int progress_bar = 2131365765;
        public static int retry = 2131366120;
        public static int right_btn_img = 2131366168;
        public static int rl_root = 2131366224;
        public static int rl_wevView = 2131366251;
        public static int share_btn = 2131366613;
        public static int stub_title = 2131366863;
        public static int stub_title_line = 2131366864;
        public static int sure_excahnge = 2131366887;
        public static int tip_text = 2131367164;
        public static int title = 2131367194;
        public static int toolbar = 2131367230;
        public static int tv = 2131367335;
        public static int wb_toolbar_back = 2131368138;
        public static int wb_toolbar_title = 2131368142;
        public static int web_root = 2131368145;
        public static int web_view_layout = 2131368146;
        public static int weex_cell = 2131368151;
    }

    public static final class layout {
        public static int activity_browser = 2131558449;
        public static int activity_fullscreen_webview = 2131558481;
        public static int dialog_webview_back_layout = 2131558868;
        public static int fragment_weex_empty = 2131559007;
        public static int interact_msg_menu = 2131559062;
        public static int layout_loading_h5_dialog_offline = 2131559472;
        public static int layout_loading_h5_offline = 2131559473;
        public static int show_js_webview_layout = 2131559964;
        public static int web_empty_view = 2131560149;
        public static int webview_sheet_title_stub = 2131560150;
    }

    public static final class drawable {
        public static int award_shape = 2131231109;
        public static int award_share_icon = 2131231110;
        public static int ic_web_empty = 2131232470;
        public static int icon_toolbar_close_light = 2131232801;
        public static int interact_menu_bg_light = 2131232884;
        public static int interact_msg_clean_icon_light = 2131232886;
        public static int webview_dialog_close = 2131234975;
    }

    public static final class string {
        public static int ara_decode_base_string = 2131886141;
        public static int base_skin_leftClose_drawable = 2131886541;
        public static int ben_decode_base_string = 2131886718;
        public static int delete_record = 2131886877;
        public static int deu_decode_base_string = 2131886880;
        public static int fas_decode_base_string = 2131887024;
        public static int fra_decode_base_string = 2131887037;
        public static int guj_decode_base_string = 2131887111;
        public static int hin_decode_base_string = 2131887121;
        public static int ita_decode_base_string = 2131887157;
        public static int jav_decode_base_string = 2131887161;
        public static int jpn_decode_base_string = 2131887164;
        public static int kor_decode_base_string = 2131887168;
        public static int mar_decode_base_string = 2131887602;
        public static int msa_decode_base_string = 2131887632;
        public static int pan_decode_base_string = 2131887829;
        public static int por_decode_base_string = 2131887867;
        public static int rus_decode_base_string = 2131887973;
        public static int share = 2131888003;
        public static int skin_interact_menu_bg = 2131888319;
        public static int skin_interact_msg_clean_icon = 2131888320;
        public static int spa_decode_base_string = 2131888569;
        public static int str_all_read = 2131888642;
        public static int str_data_error = 2131888765;
        public static int str_error_url_empty = 2131888906;
        public static int str_leave_game = 2131889084;
        public static int str_leave_game_msg = 2131889085;
        public static int str_network_error = 2131889115;
        public static int tam_decode_base_string = 2131889469;
        public static int tel_decode_base_string = 2131889470;
        public static int tha_decode_base_string = 2131889536;
        public static int tur_decode_base_string = 2131889563;
        public static int urd_decode_base_string = 2131889585;
        public static int vie_decode_base_string = 2131889616;
        public static int zho_decode_base_string = 2131889726;
    }

    public static final class style {
        public static int AppTheme_ActionBar = 2131951633;
        public static int MenuTextStyle = 2131951906;
        public static int NoSpaceActionBarTheme = 2131951914;
        public static int WebViewDialogBottomInBottomOut = 2131952252;
        public static int WebViewDialogEndInEndOut = 2131952253;
        public static int WebViewDialogStartInStartOut = 2131952254;
        public static int WebViewDialogTopInTopOut = 2131952255;
    }
}
