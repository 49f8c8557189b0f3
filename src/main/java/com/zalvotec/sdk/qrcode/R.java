package com.zalvotec.sdk.qrcode;

public final class R {

    public static final class attr {
        public static int vfv_cornerColor = 2130970130;
        public static int vfv_cornerRectHeight = 2130970131;
        public static int vfv_cornerRectWidth = 2130970132;
        public static int vfv_frameColor = 2130970133;
        public static int vfv_frameHeight = 2130970134;
        public static int vfv_frameLineWidth = 2130970135;
        public static int vfv_frameRatio = 2130970136;
        public static int vfv_frameWidth = 2130970137;
        public static int vfv_gridColumn = 2130970138;
        public static int vfv_gridHeight = 2130970139;
        public static int vfv_labelText = 2130970140;
        public static int vfv_labelTextColor = 2130970141;
        public static int vfv_labelTextLocation = 2130970142;
        public static int vfv_labelTextPadding = 2130970143;
        public static int vfv_labelTextSize = 2130970144;
        public static int vfv_laserColor = 2130970145;
        public static int vfv_laserStyle = 2130970146;
        public static int vfv_maskColor = 2130970147;
        public static int vfv_resultPointColor = 2130970148;
        public static int vfv_scannerAnimationTime = 2130970149;
        public static int vfv_scannerLineHeight = 2130970150;
        public static int vfv_scannerLineMoveDistance = 2130970151;
        public static int vfv_showResultPoint = 2130970152;
    }

    public static final class color {
        public static int viewfinder_corner = 2131102007;
        public static int viewfinder_frame = 2131102008;
        public static int viewfinder_laser = 2131102009;
        public static int viewfinder_mask = 2131102010;
        public static int viewfinder_result_point_color = 2131102011;
        public static int viewfinder_text_color = 2131102012;
    }

    public static final class drawable {
        public static int back_white = 2131231112;
        public static int my_code_bg = 2131233434;
    }

    public static final class id {
        public static int album = 2131361975;
        public static int back = 2131362183;
        public static int bottom = 2131362311;
        public static int grad = 2131363660;
        public static int grid = 2131363666;
        public static int layout_scan_title = 2131364564;
        public static int line = 2131364654;
        public static int my_code = 2131365146;
        public static int none = 2131365224;
        public static int placeholder = 2131365598;
        public static int qr_decode = 2131365825;
        public static int qr_decode_failed = 2131365826;
        public static int qr_decode_succeeded = 2131365827;
        public static int qr_launch_product_query = 2131365829;
        public static int qr_quit = 2131365830;
        public static int qr_restart_preview = 2131365831;
        public static int qr_return_scan_result = 2131365832;
        public static int title = 2131367194;
        public static int top = 2131367237;
        public static int tv_desc = 2131367441;
    }

    public static final class layout {
        public static int scan_layout = 2131559919;
    }

    public static final class raw {
        public static int zxing_beep = 2131820567;
    }

    public static final class string {
        public static int qrcode_album = 2131887909;
        public static int qrcode_back = 2131887910;
        public static int qrcode_my_qrcode = 2131887911;
        public static int qrcode_qr_scan_desc = 2131887912;
        public static int qrcode_scan_qrcode = 2131887913;
    }

    public static final class styleable {
        public static int[] ViewfinderView = {2130970130, 2130970131, 2130970132, 2130970133, 2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144, 2130970145, 2130970146, 2130970147, 2130970148, 2130970149, 2130970150, 2130970151, 2130970152};
        public static int ViewfinderView_vfv_cornerColor = 0;
        public static int ViewfinderView_vfv_cornerRectHeight = 1;
        public static int ViewfinderView_vfv_cornerRectWidth = 2;
        public static int ViewfinderView_vfv_frameColor = 3;
        public static int ViewfinderView_vfv_frameHeight = 4;
        public static int ViewfinderView_vfv_frameLineWidth = 5;
        public static int ViewfinderView_vfv_frameRatio = 6;
        public static int ViewfinderView_vfv_frameWidth = 7;
        public static int ViewfinderView_vfv_gridColumn = 8;
        public static int ViewfinderView_vfv_gridHeight = 9;
        public static int ViewfinderView_vfv_labelText = 10;
        public static int ViewfinderView_vfv_labelTextColor = 11;
        public static int ViewfinderView_vfv_labelTextLocation = 12;
        public static int ViewfinderView_vfv_labelTextPadding = 13;
        public static int ViewfinderView_vfv_labelTextSize = 14;
        public static int ViewfinderView_vfv_laserColor = 15;
        public static int ViewfinderView_vfv_laserStyle = 16;
        public static int ViewfinderView_vfv_maskColor = 17;
        public static int ViewfinderView_vfv_resultPointColor = 18;
        public static int ViewfinderView_vfv_scannerAnimationTime = 19;
        public static int ViewfinderView_vfv_scannerLineHeight = 20;
        public static int ViewfinderView_vfv_scannerLineMoveDistance = 21;
        public static int ViewfinderView_vfv_showResultPoint = 22;
    }
}
