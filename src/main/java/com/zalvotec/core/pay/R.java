package com.zalvotec.core.pay;

public final class R {
    public static final class drawable {
        public static int icon_quick_exchange_halo = 2131232760;

        public static int icon_quick_exchange_success = 2131232761;
    }

    public static final class id {
        public static int addition = 2131361965;

        public static int button_background = 2131362406;

        public static int cancel = 2131362433;

        public static int confirm = 2131362686;

        public static int confirm_text = 2131362690;

        public static int count = 2131362770;

        public static int diamond_count = 2131362986;

        public static int diamond_icon = 2131362987;

        public static int enable_count = 2131363146;

        public static int guideline = 2131363761;

        public static int halo = 2131363782;

        public static int image = 2131363944;

        public static int mark = 2131364961;

        public static int recycler_view = 2131366009;

        public static int refresh_time = 2131366048;

        public static int sure = 2131366885;

        public static int tip_text = 2131367164;

        public static int title = 2131367194;
    }

    public static final class layout {
        public static int dialog_quick_exchange_landscape = 2131558848;

        public static int dialog_quick_exchange_portrait = 2131558849;

        public static int dialog_quick_exchange_success_landscape = 2131558850;

        public static int dialog_quick_exchange_success_portrait = 2131558851;

        public static int item_dialog_quick_exchange = 2131559119;

        public static int sure_or_cancel_dialog_layout = 2131559996;
    }

    public static final class string {
        public static int pay_skin_text_t4_color_000000_FFFFFF = 2131887849;

        public static int pay_skin_text_t6_color_666666_999999 = 2131887850;

        public static int quick_exchange_count = 2131887914;

        public static int quick_exchange_count_out = 2131887915;

        public static int quick_exchange_refresh = 2131887916;

        public static int quick_exchange_success = 2131887917;

        public static int shopping_diamond_not_enought = 2131888012;

        public static int str_server_exception = 2131889348;
    }
}
