package com.zalvotec.who.game;

public final class R {

    public static final class color {
        public static int color_f3f3f3 = 2131100588;
    }

    public static final class drawable {
        public static int bg_cocos_loading = 2131231234;
        public static int btn_danmaku_switch = 2131231547;
        public static int check_state = 2131231669;
        public static int cocos_game_change_dir_loading = 2131231710;
        public static int cocos_input_close_bg = 2131231711;
        public static int cocos_input_send_btn_bg = 2131231712;
        public static int cocos_loading_bg = 2131231713;
        public static int danmaku_close = 2131231785;
        public static int danmaku_open = 2131231786;
        public static int group_chat_bg = 2131232137;
        public static int m_game_music_player = 2131233322;
        public static int select_bt = 2131234105;
        public static int un_select_bt = 2131234697;
        public static int wb_checked = 2131234930;
        public static int wb_unchecked = 2131234943;
    }

    public static final class id {
        public static int avatar_container = 2131362155;
        public static int chat_name = 2131362521;
        public static int chat_text = 2131362526;
        public static int chat_view = 2131362529;
        public static int cocos_bubble_btn = 2131362638;
        public static int cocos_change_dir_loading_layout = 2131362639;
        public static int cocos_view = 2131362641;
        public static int cocos_view_container = 2131362642;
        public static int danmaku = 2131362873;
        public static int danmaku_et = 2131362874;
        public static int danmaku_input = 2131362875;
        public static int danmaku_layout = 2131362876;
        public static int danmaku_switch = 2131362877;
        public static int forbid_speak_layout = 2131363454;
        public static int friend_icon = 2131363492;
        public static int friend_name = 2131363496;
        public static int game_loading_view = 2131363566;
        public static int gift_container = 2131363610;
        public static int iv_change_direction_loading = 2131364204;
        public static int layout_danmaku_close = 2131364528;
        public static int loading_layout = 2131364788;
        public static int new_cocos_business_container = 2131365192;
        public static int new_cocos_danmaku = 2131365193;
        public static int new_gift_container = 2131365197;
        public static int new_loading_layout = 2131365199;
        public static int old_ccocos_view = 2131365276;
        public static int old_cocos_business_container = 2131365277;
        public static int play_music_but = 2131365607;
        public static int red_package_view = 2131366028;
        public static int selected_friend = 2131366544;
        public static int send_danmu = 2131366559;
        public static int send_panel = 2131366563;
        public static int send_panel_layout = 2131366564;
        public static int svga_img = 2131366907;
        public static int tips = 2131367167;
        public static int user_icon = 2131367864;
    }

    public static final class layout {
        public static int cocos_container_root = 2131558726;
        public static int cocos_red_package_layout = 2131558727;
        public static int item_group_chat_text = 2131559162;
        public static int layout_cocos_edittext = 2131559385;
        public static int new_cocos_business_view = 2131559770;
        public static int old_cocos_business_view = 2131559791;
        public static int select_friend_item_layout = 2131559938;
        public static int view_cocos_change_direction_loading = 2131560086;
        public static int view_cocos_loading = 2131560087;
    }

    public static final class string {
        public static int cocos_game_init_error = 2131886833;
        public static int danmaku_close_tips = 2131886864;
        public static int forbid_speak = 2131887035;
        public static int invalid_message = 2131887153;
        public static int loading_default_tips = 2131887184;
        public static int str_send_rose_title = 2131889344;
        public static int str_send_rose_too_more = 2131889345;
    }

    public static final class style {
        public static int StyleCocosGame = 2131951978;
    }
}
