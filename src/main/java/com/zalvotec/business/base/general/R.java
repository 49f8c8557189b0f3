package com.zalvotec.business.base.general;

public final class R {
    public static final class drawable {
        public static int bg_white_radius_18_dark = 2131231458;

        public static int btn_auction_normal_new_dark = 2131231537;

        public static int ic_notification = 2131232398;
    }

    public static final class id {
        public static int avatar_root_view = 2131362166;

        public static int btn_left = 2131362374;

        public static int btn_right = 2131362388;

        public static int custom_view = 2131362870;

        public static int edit_input = 2131363073;

        public static int layout_input = 2131364549;

        public static int old_view = 2131365279;

        public static int tv_title = 2131367729;
    }

    public static final class layout {
        public static int avatar_layout = 2131558649;

        public static int layout_custom_auction_content = 2131559399;
    }

    public static final class string {
        public static int bg_five_url = 2131886719;

        public static int bg_four_url = 2131886720;

        public static int bg_one_url = 2131886721;

        public static int bg_three_url = 2131886722;

        public static int bg_two_url = 2131886723;
    }
}
