package com.zalvotec.core.dialog;

public final class R {

    public static final class mipmap {
        public static int ic_close_black = 2131689554;
        public static int ic_close_white = 2131689556;
        public static int img_congratulation = 2131689664;
        public static int img_feedback1 = 2131689665;
        public static int img_feedback2 = 2131689666;
        public static int img_feedback3 = 2131689667;
        public static int img_feedback4 = 2131689668;
        public static int img_receive = 2131689670;
    }

    public static final class style {
        public static int dialog_style = 2131952474;
    }
}
