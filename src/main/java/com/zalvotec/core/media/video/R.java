package com.zalvotec.core.media.video;

public final class R {

    public static final class anim {
        public static int anim_float_window_enter = 0x7f01000f;
        public static int anim_float_window_exit = 0x7f010011;
    }

    public static final class attr {
        public static int enableAudioFocus = 0x7f040183;
        public static int looping = 0x7f0402ab;
        public static int playerBackgroundColor = 0x7f04034e;
        public static int screenScaleType = 0x7f0403a7;
    }


    public static final class color {
        public static int color_141414 = 0x7f0601bb;
        public static int color_1A1A1A = 0x7f0601c4;
        public static int color_BCBCBD = 0x7f060290;
        public static int color_D5EDF3 = 0x7f0602a7;
        public static int color_D9B987 = 0x7f0602ae;
        public static int wbplayer_background_color = 0x7f06094f;
        public static int wbplayer_theme_color = 0x7f060950;
        public static int wbplayer_theme_color_half = 0x7f060951;
        public static int wbplayer_theme_color_translucent = 0x7f060952;
    }

    public static final class dimen {
        public static int wbplayer_controller_height = 0x7f070571;
        public static int wbplayer_controller_icon_padding = 0x7f070572;
        public static int wbplayer_controller_seekbar_max_size = 0x7f070573;
        public static int wbplayer_controller_seekbar_size_n = 0x7f070574;
        public static int wbplayer_controller_seekbar_size_s = 0x7f070575;
        public static int wbplayer_controller_text_size = 0x7f070576;
        public static int wbplayer_controller_time_text_size = 0x7f070577;
        public static int wbplayer_default_spacing = 0x7f070578;
        public static int wbplayer_play_btn_size = 0x7f070579;
    }

    public static final class drawable {
        public static int audio_living_room_owner_anim = 0x7f08010f;
        public static int audio_play_0 = 0x7f08011f;
        public static int audio_play_1 = 0x7f080120;
        public static int audio_play_10 = 0x7f080121;
        public static int audio_play_11 = 0x7f080122;
        public static int audio_play_2 = 0x7f080123;
        public static int audio_play_3 = 0x7f080124;
        public static int audio_play_4 = 0x7f080125;
        public static int audio_play_5 = 0x7f080126;
        public static int audio_play_6 = 0x7f080127;
        public static int audio_play_7 = 0x7f080128;
        public static int audio_play_8 = 0x7f080129;
        public static int audio_play_9 = 0x7f08012a;
        public static int m_feed_living_room_bg = 0x7f0809ad;
        public static int round_border_light = 0x7f080ce9;

        public static int wbplayer_ic_action_brightness = 0x7f081081;
        public static int wbplayer_ic_action_close = 0x7f081082;
        public static int wbplayer_ic_action_fast_forward = 0x7f081083;
        public static int wbplayer_ic_action_fast_rewind = 0x7f081084;
        public static int wbplayer_ic_action_fullscreen = 0x7f081085;
        public static int wbplayer_ic_action_fullscreen_exit = 0x7f081086;
        public static int wbplayer_ic_action_more = 0x7f081087;
        public static int wbplayer_ic_action_pause = 0x7f081088;
        public static int wbplayer_ic_action_play_arrow = 0x7f081089;
        public static int wbplayer_ic_action_replay = 0x7f08108a;
        public static int wbplayer_ic_action_volume_off = 0x7f08108b;
        public static int wbplayer_ic_action_volume_up = 0x7f08108c;
        public static int wbplayer_ic_loading = 0x7f08108d;
        public static int wbplayer_ic_volume_off = 0x7f08108e;
        public static int wbplayer_ic_volume_up = 0x7f08108f;
        public static int wbplayer_layer_bottom_progress_bar = 0x7f081090;
        public static int wbplayer_layer_progress_bar = 0x7f081091;
        public static int wbplayer_progress_loading = 0x7f081092;
        public static int wbplayer_seekbar_thumb = 0x7f081093;
        public static int wbplayer_seekbar_thumb_normal = 0x7f081094;
        public static int wbplayer_seekbar_thumb_pressed = 0x7f081095;
        public static int wbplayer_selector_full_screen_button = 0x7f081096;
        public static int wbplayer_selector_play_button = 0x7f081097;
        public static int wbplayer_shape_float_window_background = 0x7f081098;
        public static int wbplayer_shape_gesture_bg = 0x7f081099;
        public static int wbplayer_shape_play_bg = 0x7f08109a;
        public static int wbplayer_shape_retry_btn = 0x7f08109b;
        public static int wbplayer_shape_standard_controller_top_bg = 0x7f08109c;
        public static int wbplayer_shape_stardard_controller_bottom_bg = 0x7f08109d;
        public static int wbplayer_shape_status_view_btn = 0x7f08109e;
    }

    public static final class id {
        public static int back = 0x7f0a0187;
        public static int bottom_container = 0x7f0a0217;
        public static int bottom_progress = 0x7f0a0220;
        public static int btn_close = 0x7f0a0238;
        public static int btn_skip = 0x7f0a0258;
        public static int center_container = 0x7f0a02b1;
        public static int complete_container = 0x7f0a0379;
        public static int continue_play = 0x7f0a03bd;
        public static int curr_time = 0x7f0a0424;
        public static int error_layout = 0x7f0a0562;
        public static int error_message = 0x7f0a0563;
        public static int error_retry = 0x7f0a0565;
        public static int fullscreen = 0x7f0a06b3;
        public static int gesture_container = 0x7f0a0710;
        public static int iv_close = 0x7f0a0974;
        public static int iv_icon = 0x7f0a09aa;
        public static int iv_more = 0x7f0a09c8;
        public static int iv_play = 0x7f0a09e0;
        public static int iv_replay = 0x7f0a09f5;
        public static int live_room_text = 0x7f0a0b61;
        public static int living_animator_iv = 0x7f0a0b6b;
        public static int loading = 0x7f0a0ba8;
        public static int mask_corner = 0x7f0a0c65;
        public static int message = 0x7f0a0c9a;
        public static int net_warning_layout = 0x7f0a0d40;
        public static int pro_percent = 0x7f0a0f73;
        public static int recommend_live = 0x7f0a104b;
        public static int replay = 0x7f0a10c0;
        public static int seekBar = 0x7f0a1269;
        public static int start_play = 0x7f0a1385;
        public static int status_btn = 0x7f0a13a7;
        public static int stop_fullscreen = 0x7f0a13ad;
        public static int thumb = 0x7f0a14db;
        public static int title = 0x7f0a151a;
        public static int title_container = 0x7f0a1524;
        public static int total_time = 0x7f0a1595;
        public static int tv_percent = 0x7f0a169a;
        public static int type_16_9 = 0x7f0a1757;
        public static int type_4_3 = 0x7f0a1758;
        public static int type_center_crop = 0x7f0a1759;
        public static int type_default = 0x7f0a175a;
        public static int type_match_parent = 0x7f0a175c;
        public static int type_original = 0x7f0a175d;
        public static int volume_off = 0x7f0a1890;
    }

    public static final class layout {
        public static int wbplayer_layout_common_view = 0x7f0d06cd;
        public static int wbplayer_layout_complete_view = 0x7f0d06ce;
        public static int wbplayer_layout_error_view = 0x7f0d06cf;
        public static int wbplayer_layout_float_controller = 0x7f0d06d0;
        public static int wbplayer_layout_gesture_control_view = 0x7f0d06d1;
        public static int wbplayer_layout_prepare_view = 0x7f0d06d2;
        public static int wbplayer_layout_title_view = 0x7f0d06d3;
        public static int wbplayer_layout_vod_control_view = 0x7f0d06d4;
    }

    public static final class string {
        public static int R4pnLky_url = 0x7f120000;
        public static int base_url = 0x7f12023f;
        public static int bg_five_url = 0x7f12027f;
        public static int bg_four_url = 0x7f120280;
        public static int bg_one_url = 0x7f120281;
        public static int bg_three_url = 0x7f120282;
        public static int bg_two_url = 0x7f120283;
        public static int blur_local_bg_url = 0x7f120293;
        public static int dongtu_url = 0x7f12032c;
        public static int host_url = 0x7f120420;
        public static int judge_url = 0x7f12043f;
        public static int outgame_url_prefix = 0x7f1206af;
        public static int ping_url = 0x7f1206f3;
        public static int rectangle_url = 0x7f12073e;
        public static int screen_shot_dialog_url = 0x7f12076e;
        public static int skin_corner_6dp_bg = 0x7f1207bc;
        public static int sohu_url = 0x7f1209b6;


        public static int wbplayer_continue_play = 0x7f120e14;
        public static int wbplayer_error_message = 0x7f120e15;
        public static int wbplayer_lock_tip = 0x7f120e16;
        public static int wbplayer_locked = 0x7f120e17;
        public static int wbplayer_replay = 0x7f120e18;
        public static int wbplayer_retry = 0x7f120e19;
        public static int wbplayer_unlocked = 0x7f120e1a;
        public static int wbplayer_wifi_tip = 0x7f120e1b;
    }

    public static final class style {
        public static int FloatWindowAnimation = 0x7f13010a;
    }

    public static final class styleable {
        public static int[] WBVideoView = {
                0x7f040183, 0x7f0402ab, 0x7f04034e, 0x7f0403a7
        };
        public static int WBVideoView_enableAudioFocus = 0;
        public static int WBVideoView_looping = 1;
        public static int WBVideoView_playerBackgroundColor = 2;
        public static int WBVideoView_screenScaleType = 3;
    }

}
