package com.zalvotec.core.internalpush;

public final class R {

    public static final class drawable {
        public static int btn_bkg_left = 2131231541;
        public static int btn_bkg_right = 2131231542;
        public static int ic_common_checked = 2131232305;
        public static int ic_common_unchecked = 2131232306;
        public static int ic_common_unchecked_dark = 2131232307;
        public static int icon_cry = 2131232535;
        public static int icon_empty = 2131232546;
        public static int icon_female = 2131232568;
        public static int icon_male = 2131232606;
        public static int icon_smile = 2131232785;
        public static int pic_bkg = 2131233767;
        public static int tsnackbar_btn_center_bg = 2131234638;
    }

    public static final class id {
        public static int accept = 2131361833;
        public static int cb_switch = 2131362473;
        public static int content_layout = 2131362735;
        public static int iv_cry = 2131364223;
        public static int iv_empty = 2131364236;
        public static int iv_smile = 2131364381;
        public static int iv_user_icon = 2131364412;
        public static int rank_user_layout = 2131365907;
        public static int refuse = 2131366050;
        public static int ripple_layout = 2131366195;
        public static int root_bg = 2131366331;
        public static int snackbar_action = 2131366683;
        public static int snackbar_text = 2131366684;
        public static int snackbar_title = 2131366685;
        public static int snackbar_user_icon = 2131366686;
        public static int space = 2131366729;
        public static int tv_accept = 2131367353;
        public static int tv_count_down = 2131367429;
        public static int tv_go = 2131367483;
        public static int tv_hint = 2131367491;
        public static int tv_label = 2131367503;
        public static int tv_refuse = 2131367613;
        public static int tv_title = 2131367729;
    }

    public static final class layout {
        public static int game_invite_snack_layout = 2131559019;
        public static int game_invite_snack_layout_include = 2131559020;
        public static int game_invite_snackbar_layout = 2131559021;
        public static int playwith_snack_layout_include = 2131559836;
        public static int playwith_snackbar_layout = 2131559837;
        public static int tsnackbar_layout = 2131560039;
        public static int tsnackbar_layout_include = 2131560040;
    }

    public static final class style {
        public static int TSnackBarStyle = 2131951981;
    }

    public static final class anim {
        public static int top_in = 2130772081;
        public static int top_out = 2130772082;
    }
}
