package com.zalvotec.core.danmu;

public final class R {
    public static final class attr {
        public static int auto_prepare=2130968653;
    }
    public static final class color {
        public static int white = 2131102035;
    }
    public static final class id {
        public static int fl_avatar=2131363370;
        public static int iv_avatar=2131364164;
        public static int iv_title_prefix1=2131364399;
        public static int iv_title_prefix2=2131364400;
        public static int iv_title_suffix1=2131364401;
        public static int iv_title_suffix2=2131364402;
        public static int iv_vip=2131364419;
        public static int rl_title_1=2131366237;
        public static int rl_title_2=2131366238;
        public static int tv_text=2131367712;
        public static int tv_title1=2131367730;
        public static int tv_title2=2131367731;
        public static int tv_username=2131367754;
    }
    public static final class layout {
        public static int layout_danmu=2131559400;
    }
    public static final class string {
        public static int str_danmu_is_blocked_for_biz=2131888764;
    }
    public static final class styleable {
        public static int[] WBDanmakuView = { 2130968653 };
        public static int WBDanmakuView_auto_prepare;
    }
}
