package com.zalvotec.who.unity;

public final class R {
    public static final class id {
        public static int cocos_bubble_btn = 2131362638;
        public static int game_loading_view = 2131363566;
        public static int svga_img = 2131366907;
        public static int tips = 2131367167;
        public static int unity_danmuview = 2131367792;
        public static int unity_gift_container = 2131367793;
        public static int unity_loading_view = 2131367794;
        public static int unity_view = 2131367796;
    }

    public static final class string {
        public static int game_view_content_description = 2131887072;
        public static int host_url = 2131887136;
        public static int loading_default_tips = 2131887184;
        public static int str_send_rose_title = 2131889344;
        public static int str_send_rose_too_more = 2131889345;
        public static int str_sound = 2131889374;
    }

    public static final class color {
        public static int color_A3A1B6 = 2131100279;
        public static int color_f3f3f3 = 2131100588;
    }

    public static final class drawable {
        public static int loading_unity_bg = 2131233025;
        public static int unity_loading_bg = 2131234707;
    }

    public static final class layout {
        public static int unity_container_root = 2131560073;
        public static int view_unity_loading = 2131560097;
    }

    public static final class style {
        public static int RoomInfoDialogTextStyle = 2131951935;
        public static int StyleUnityGame = 2131951979;
        public static int unitygame_setting_dialog_style = 2131952522;
    }
}
