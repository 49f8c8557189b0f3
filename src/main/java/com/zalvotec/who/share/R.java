package com.zalvotec.who.share;

public final class R {

    public static final class anim {

        public static int share_comp_dialog_enter = 2130772071;

        public static int share_comp_dialog_enter_hori = 2130772072;

        public static int share_comp_dialog_exit = 2130772073;

        public static int share_comp_dialog_exit_hori = 2130772074;
    }

    public static final class drawable {

        public static int share_comp_bg_input_et = 2131234304;

        public static int share_comp_bg_input_et_dark = 2131234305;

        public static int share_comp_bg_select_list_cover_dark = 2131234306;

        public static int share_comp_bg_select_list_cover_light = 2131234307;
    }

    public static final class id {

        public static int cl_bottom = 2131362551;

        public static int et_send_to_msg = 2131363179;

        public static int fl_image = 2131363383;

        public static int fl_img_area = 2131363384;

        public static int game_opr_share_list = 2131363581;

        public static int iv_loading_view = 2131364285;

        public static int iv_opr_channel_cover = 2131364304;

        public static int iv_preview_image = 2131364321;

        public static int iv_send_to_head = 2131364362;

        public static int iv_send_to_image = 2131364363;

        public static int iv_send_to_item_image = 2131364364;

        public static int iv_share_channel_cover = 2131364371;

        public static int iv_share_com_channel_icon = 2131364372;

        public static int iv_share_com_head_area = 2131364373;

        public static int iv_share_com_user_icon = 2131364374;

        public static int iv_share_com_user_icon_sel = 2131364375;

        public static int iv_video_play_img = 2131364418;

        public static int line_friend = 2131364658;

        public static int line_share_channel = 2131364659;

        public static int ll_back_root_layout = 2131364723;

        public static int ll_background = 2131364724;

        public static int ll_send_to_bottom = 2131364761;

        public static int ll_tv_share_com_user_status = 2131364771;

        public static int nv_send_to_group_head = 2131365257;

        public static int nv_send_to_group_icon = 2131365258;

        public static int nv_share_com_group_icon = 2131365259;

        public static int rv_send_to_list = 2131366384;

        public static int rv_share_channel_list = 2131366385;

        public static int rv_share_friend_list = 2131366386;

        public static int share_com_user_status = 2131366614;

        public static int share_com_user_status_icon = 2131366615;

        public static int share_comp_layout = 2131366616;

        public static int tv_send_to_cancel = 2131367661;

        public static int tv_send_to_confirm = 2131367662;

        public static int tv_send_to_forward_text = 2131367663;

        public static int tv_send_to_nick = 2131367664;

        public static int tv_send_to_some = 2131367665;

        public static int tv_send_to_text = 2131367666;

        public static int tv_share_action = 2131367672;

        public static int tv_share_com_channel_name = 2131367673;

        public static int tv_share_com_user_name = 2131367674;

        public static int tv_share_title = 2131367675;
    }

    public static final class layout {

        public static int layout_dialog_share_component = 2131559403;

        public static int share_comp_item_channel_list = 2131559950;

        public static int share_comp_item_preview_list = 2131559951;

        public static int share_comp_item_recommend_list = 2131559952;

        public static int share_comp_preview_fragment = 2131559953;
    }

    public static final class string {

        public static int share_comp_cancel = 2131888004;

        public static int str_permission_storage_savephoto_desc = 2131889206;

        public static int str_share_comp_send_friend_msg = 2131889360;
    }

    public static final class style {

        public static int BottomToTopAnim = 2131951863;

        public static int RightToLeftAnim = 2131951934;

        public static int ShareTheme = 2131951975;

        public static int TransparentShareDialogTheme = 2131952235;

        public static int TransparentShareTheme = 2131952236;

        public static int TransparentShareThemeH = 2131952237;

        public static int TransparentShareThemeV = 2131952238;
    }
}
