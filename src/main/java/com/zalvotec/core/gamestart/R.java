package com.zalvotec.core.gamestart;

public final class R {
    public static final class color {
        public static int base_transparent = 0x7f06002b;
        public static int base_white = 0x7f0600f6;
        public static int black = 0x7f060175;
        public static int color_313131 = 0x7f0601df;
        public static int color_FF9903 = 0x7f060328;
        public static int reset_btn = 0x7f0605ff;
    }

    public static final class drawable {
        public static int shape_round_white_reset = 0x7f080deb;
    }

    public static final class id {
        public static int close_btn = 0x7f0a031f;
        public static int close_cancel = 0x7f0a0321;
        public static int close_info = 0x7f0a0327;
        public static int close_time = 0x7f0a032d;
        public static int layout_first = 0x7f0a0abe;
        public static int layout_second = 0x7f0a0ad5;
        public static int tip_text = 0x7f0a14fc;
        public static int tips = 0x7f0a14ff;
        public static int title = 0x7f0a151a;
        public static int title_2 = 0x7f0a1522;
        public static int title_layout = 0x7f0a1528;
    }

    public static final class layout {
        public static int dialog_cocos_reset_layout = 0x7f0d0193;
        public static int tips_layout = 0x7f0d065c;
    }

    public static final class string {
        public static int close_game = 0x7f1202ce;
        public static int str_close_btn = 0x7f120a6a;
        public static int str_close_cancel = 0x7f120a6b;
        public static int str_close_tip = 0x7f120a6c;
        public static int str_close_tip_one = 0x7f120a6d;
        public static int str_close_tip_two = 0x7f120a6e;
        public static int str_error_net = 0x7f120b09;
        public static int str_game_data_error = 0x7f120b35;
        public static int str_game_data_error2 = 0x7f120b36;
        public static int str_game_request_timeout = 0x7f120b46;
        public static int str_hand_soquick = 0x7f120b73;
        public static int str_is_inteam = 0x7f120b9e;
        public static int str_network_error = 0x7f120bdb;
        public static int str_network_exception = 0x7f120bdc;
        public static int str_not_support_gametype = 0x7f120beb;
        public static int str_phone_interceptor_tip_1 = 0x7f120c45;
        public static int str_room_data_error = 0x7f120c98;
        public static int str_tips = 0x7f120d02;
    }

    public static final class style {
        public static int BottomDialogStyle = 0x7f1300f3;
        public static int tips_dialog = 0x7f130370;
    }
}
