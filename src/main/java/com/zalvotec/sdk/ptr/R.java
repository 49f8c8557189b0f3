package com.zalvotec.sdk.ptr;

public final class R {

    public static final class string {
        public static int ptr_loading = 2131887901;
        public static int ptr_home_pull_secondry = 2131887897;
        public static int ptr_home_pull = 2131887896;
        public static int ptr_home_release = 2131887899;
        public static int ptr_home_refreshing = 2131887898;
        public static int ptr_home_secondry = 2131887900;
    }

    public static final class drawable {
        public static int icon_im_loading_24_black = 2131232595;
        public static int basic_base_down_refresh_statue = 2131231131;
        public static int basic_base_loading_refresh_statue = 2131231149;
        public static int basic_base_down_dot_icon = 2131231130;
        public static int basic_base_loading_statue = 2131231150;
    }

    public static final class id {
        public static int rotate_loading = 2131366349;
        public static int srl_classics_progress = 2131366767;
        public static int img = 2131363964;
        public static int rl_root = 2131366224;
        public static int progress_bar = 2131365765;
        public static int refresh_frame = 2131366044;
        public static int loading = 2131364776;
        public static int line = 2131364654;
        public static int refresh_view = 2131366049;
        public static int header = 2131363799;
        public static int iv = 2131364143;
        public static int tv = 2131367335;
        public static int dota_view = 2131363017;
        public static int srl_classics_update = 2131366769;
        public static int srl_classics_arrow = 2131366765;
        public static int srl_classics_title = 2131366768;
    }

    public static final class layout {
        public static int basic_base_message_header_layout = 2131558663;
        public static int basic_base_view_refresh_recycler_level_view = 2131558666;
        public static int basic_base_header_layout = 2131558660;
        public static int basic_base_view_refresh_recycler_view = 2131558667;
        public static int basic_base_footer_layout = 2131558659;
        public static int basic_base_home_header_layout = 2131558661;

    }
}
