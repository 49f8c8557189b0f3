package com.zalvotec.who.viproom;

public final class R {
    public final static class drawable {
        public static int vip_room_user_icon_bg = 2131234807;
    }

    public final static class id {
        public static int access_control_layout = 2131361834;
        public static int action_bar_container = 2131361887;
        public static int anchor = 2131362008;
        public static int bank_layout = 2131362206;
        public static int btn_copy = 2131362363;
        public static int claim_label = 2131362566;
        public static int claim_layout = 2131362567;
        public static int deadline_layout = 2131362917;
        public static int edit_password = 2131363080;
        public static int fans_layout = 2131363235;
        public static int friend_layout = 2131363493;
        public static int game_type_layout = 2131363593;
        public static int header = 2131363799;
        public static int icon_vip = 2131363928;
        public static int input_password_layout = 2131364021;
        public static int item_container = 2131364086;
        public static int large_room_image = 2131364499;
        public static int level_layout = 2131364620;
        public static int list_view = 2131364678;
        public static int name = 2131365153;
        public static int operate_layout = 2131365323;
        public static int operate_title = 2131365324;
        public static int owner_icon = 2131365359;
        public static int owner_name = 2131365360;
        public static int password_toggle = 2131365503;
        public static int quick_join_toggle = 2131365839;
        public static int remark_tv = 2131366076;
        public static int room_id_layout = 2131366277;
        public static int root = 2131366328;
        public static int scroll_view = 2131366438;
        public static int switch_layout = 2131366932;
        public static int tv_bank_money = 2131367368;
        public static int tv_claim = 2131367408;
        public static int tv_deadline = 2131367438;
        public static int tv_fans = 2131367454;
        public static int tv_game_type = 2131367468;
        public static int tv_level = 2131367511;
        public static int tv_room_id = 2131367634;
    }

    public final static class layout {
        public static int activity_access_setting = 2131558429;
        public static int activity_fans = 2131558468;
        public static int activity_vip_room = 2131558562;
        public static int item_game_friend = 2131559156;
    }

    public final static class string {
        public static int str_allow_quick_join = 2131888643;
        public static int str_already_copy = 2131888644;
        public static int str_claim = 2131888741;
        public static int str_fans = 2131888923;
        public static int str_input_room_password = 2131889027;
        public static int str_level1 = 2131889086;
        public static int str_password_not_null = 2131889167;
        public static int str_password_tips = 2131889168;
        public static int str_room_id = 2131889307;
        public static int str_setting_password = 2131889358;
    }
}
