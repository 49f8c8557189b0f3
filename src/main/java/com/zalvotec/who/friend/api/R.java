package com.zalvotec.who.friend.api;

public final class R {
    public static final class color {
        public static int color_FFFFFF_light;

        static {
            R.color.color_FFFFFF_light = 2131100552;
        }
    }

    public static final class drawable {
        public static int icon_close_dailog_light;
        public static int notification_permission_popup_chat;
        public static int notification_permission_popup_commet;
        public static int notification_permission_popup_live;

        static {
            R.drawable.icon_close_dailog_light = 2131232523;
            R.drawable.notification_permission_popup_chat = 2131233562;
            R.drawable.notification_permission_popup_commet = 2131233563;
            R.drawable.notification_permission_popup_live = 2131233564;
        }
    }

    public static final class id {
        public static int bg_bottom;
        public static int bg_top;
        public static int btn_open_notify;
        public static int empty_content;
        public static int iv_all_notify;
        public static int iv_chat_notify;
        public static int iv_close;
        public static int iv_notice_top_img;
        public static int navigation_holder;
        public static int tv_all_notify;
        public static int tv_chat_notify;
        public static int v_all_notify;
        public static int v_chat_notify;

        static {
            R.id.bg_bottom = 2131362257;
            R.id.bg_top = 2131362276;
            R.id.btn_open_notify = 2131362380;
            R.id.empty_content = 2131363130;
            R.id.iv_all_notify = 2131364153;
            R.id.iv_chat_notify = 2131364207;
            R.id.iv_close = 2131364212;
            R.id.iv_notice_top_img = 2131364303;
            R.id.navigation_holder = 2131365177;
            R.id.tv_all_notify = 2131367361;
            R.id.tv_chat_notify = 2131367407;
            R.id.v_all_notify = 2131367923;
            R.id.v_chat_notify = 2131367925;
        }
    }

    public static final class layout {
        public static int window_notification_permission;

        static {
            R.layout.window_notification_permission = 2131560152;
        }
    }
}
