package com.zalvotec.core.share;

public final class R {

    public static final class color {

        public static int color_999999 = 2131100271;
    }

    public static final class drawable {

        public static int bg_share_dialog_light = 2131231402;
        public static int ic_friend_cyrabex_light = 2131232360;
        public static int ic_qq_light = 2131232433;
        public static int ic_qzone_light = 2131232434;
        public static int ic_room_fans_light = 2131232439;
        public static int ic_wechat_light = 2131232471;
        public static int ic_wechat_timeline_light = 2131232472;
        public static int ic_weibo_light = 2131232473;
        public static int jubao_light = 2131232927;
        public static int rd_contact_light = 2131233933;
        public static int save_emojio_light = 2131234079;
        public static int save_local_light = 2131234080;
        public static int wb_friends_light = 2131234931;
    }

    public static final class id {

        public static int item_img = 2131364104;
        public static int item_name = 2131364110;
        public static int linearLayout = 2131364662;
        public static int share_grid_view = 2131366619;
        public static int title = 2131367194;
    }

    public static final class layout {

        public static int dialog_share = 2131558858;
        public static int item_share = 2131559323;
    }

    public static final class string {

        public static int base_skin_share_dialog_bg = 2131886565;
        public static int base_skin_text_t7_color_999999_666666 = 2131886627;
    }

    public static final class style {

        public static int share_dialog_style = 2131952487;
    }

    public static final class xml {

        public static int keep = 2132148227;
        public static int share_file_provider_paths = 2132148232;
    }
}
