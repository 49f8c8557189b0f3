package com.zalvotec.business.base;

public final class R {

    public static final class anim {
        /**float window**/
        public static int anim_float_window_enter = 2130771983;/**进入动画**/
        public static int anim_float_window_enter_style_one = 2130771984;
        public static int anim_float_window_exit = 2130771985;/**退出动画**/
        public static int anim_float_window_exit_style_one = 2130771986;

        public static int anim_left_translate_in = 2130771987;
        public static int anim_left_translate_out = 2130771988;

        public static int anim_right_translate_in = 2130771989;
        public static int anim_right_translate_out = 2130771990;

        public static int anim_send_panel_extra_enter = 2130771991;
        public static int anim_send_panel_extra_exit = 2130771992;

        public static int dialog_alpha_in = 2130772033;

        public static int dialog_alpha_out = 2130772034;

        public static int dialog_main_show_animation = 2130772035;

        public static int dialog_root_show_anim = 2130772036;

        public static int galler_in_anim = 2130772040;
        public static int galler_out_anim = 2130772041;

        public static int pop_enter_anim = 2130772060;
        public static int pop_exit_anim = 2130772061;

        public static int popu_hide = 2130772062;
        public static int popu_show = 2130772063;

        public static int scale_in = 2130772066;
        public static int scale_out = 2130772068;
        public static int top_in = 2130772081;
        public static int top_out = 2130772082;
        public static int voice_down_anim = 2130772091;
    }

    public static final class array {

        public static int common_str_array_chat_dialog_quick_emoji = 2130903040;//common_str_array_chat_dialog_quick_emoji
    }

    public static final class attr {


        public static int assetName = 2130968641;

        public static int src = 2130969829;
        public static int srcpath = 2130969831;

        public static int animate = 2130968630;

        public static int cpb_background_progressbar_color = 2130968891;

        public static int cpb_background_progressbar_width = 2130968892;

        public static int cpb_indeterminate_mode = 2130968893;
        public static int cpb_progress = 2130968894;
        public static int cpb_progress_max = 2130968895;
        public static int cpb_progressbar_color = 2130968896;
        public static int cpb_progressbar_width = 2130968897;

        public static int point_height = 2130969423;
        public static int point_normal_res_id = 2130969424;
        public static int point_selected_res_id = 2130969425;
        public static int point_space = 2130969426;
        public static int point_width = 2130969427;

    public static int initScaleType = 2130969111;
    public static int panEnabled = 2130969387;

    public static int zoomEnabled = 2130970189;

    public static int ticker_animateMeasurementChange = 2130970048;
    public static int ticker_animationDuration = 2130970049;
    public static int ticker_defaultCharacterList = 2130970050;

        public static int tileBackgroundColor = 2130970051;

        public static int optimizeDisplay = 2130969376;
        public static int quickScaleEnabled = 2130969449;
        public static int thumbnailScaleType = 2130970040;

        public static int tapToRetry = 2130969976;

        /** 失败占位图片 **/
        public static int failureImage = 2130969002;

        /** 失败占位图模式 **/
        public static int failureImageInitScaleType = 2130969003;

        public static int borderWidthToggle = 2130968699;
        public static int observeLifecycle = 2130969365;
        public static int offBorderColor = 2130969366;
        public static int offColor = 2130969367;
        public static int onColor = 2130969368;
        public static int spotColor = 2130969823;
        public static int toggleLabel = 2130970069;
        public static int toggleLabelColor = 2130970070;

        public static int inner_img_height = 2130969113;
        public static int inner_img_width = 2130969114;
    }

    public static final class bool {
        public static int leak_canary_watcher_auto_install = 2131034117;
    }

    public static final class color {

        public static int base_black = 2131099684;//纯黑
        public static int base_color_333333 = 2131099685;//333333
        public static int base_color_FFDF00 = 2131099686;//FFDF00
        public static int base_color_d8000000 = 2131099687;/**纯黑0.85设置颜色**/
        public static int base_color_divider_line = 2131099688;/**分割线**/
        public static int base_orange = 2131099689;//橘色
        public static int base_text_dark = 2131099690;

        public static int base_transparent = 2131099691;//透明
        public static int base_transparent00_black = 2131099692;//透明黑色00%
        public static int base_transparent00_white = 2131099693;//透明白色00%
        public static int base_transparent01_black = 2131099694;//透明黑色1%
        public static int base_transparent01_white = 2131099695;
        public static int base_transparent02_black = 2131099696;//透明黑色2%
        public static int base_transparent02_white = 2131099697;
        public static int base_transparent03_black = 2131099698;//透明黑色3%
        public static int base_transparent03_white = 2131099699;
        public static int base_transparent04_black = 2131099700;//透明黑色4%
        public static int base_transparent04_white = 2131099701;
        public static int base_transparent05_black = 2131099702;//透明黑色5%
        public static int base_transparent05_white = 2131099703;
        public static int base_transparent06_black = 2131099704;//透明黑色6%
        public static int base_transparent06_white = 2131099705;
        public static int base_transparent07_black = 2131099706;//透明黑色7%
        public static int base_transparent07_white = 2131099707;
        public static int base_transparent08_black = 2131099708;//透明黑色8%
        public static int base_transparent08_white = 2131099709;
        public static int base_transparent09_black = 2131099710;//透明黑色9%
        public static int base_transparent09_white = 2131099711;
        public static int base_transparent100_black = 2131099712;//透明黑色100%
        public static int base_transparent100_white = 2131099713;
        public static int base_transparent10_black = 2131099714;//透明黑色10%
        public static int base_transparent10_white = 2131099715;
        public static int base_transparent11_black = 2131099716;//透明黑色11%
        public static int base_transparent11_white = 2131099717;
        public static int base_transparent12_black = 2131099718;//透明黑色12%
        public static int base_transparent12_white = 2131099719;
        public static int base_transparent13_black = 2131099720;//透明黑色13%
        public static int base_transparent13_white = 2131099721;
        public static int base_transparent14_black = 2131099722;//透明黑色14%
        public static int base_transparent14_white = 2131099723;
        public static int base_transparent15_black = 2131099724;//透明黑色15%
        public static int base_transparent15_white = 2131099725;
        public static int base_transparent16_black = 2131099726;//透明黑色16%
        public static int base_transparent16_white = 2131099727;
        public static int base_transparent17_black = 2131099728;//透明黑色17%
        public static int base_transparent17_white = 2131099729;
        public static int base_transparent18_black = 2131099730;//透明黑色18%
        public static int base_transparent18_white = 2131099731;
        public static int base_transparent19_black = 2131099732;//透明黑色19%
        public static int base_transparent19_white = 2131099733;
        public static int base_transparent20_black = 2131099734;//透明黑色20%
        public static int base_transparent20_white = 2131099735;
        public static int base_transparent21_black = 2131099736;//透明黑色21%
        public static int base_transparent21_white = 2131099737;
        public static int base_transparent22_black = 2131099738;//透明黑色22%
        public static int base_transparent22_white = 2131099739;
        public static int base_transparent23_black = 2131099740;//透明黑色23%
        public static int base_transparent23_white = 2131099741;
        public static int base_transparent24_black = 2131099742;//透明黑色24%
        public static int base_transparent24_white = 2131099743;
        public static int base_transparent25_black = 2131099744;//透明黑色25%
        public static int base_transparent25_white = 2131099745;
        public static int base_transparent26_black = 2131099746;//透明黑色26%
        public static int base_transparent26_white = 2131099747;
        public static int base_transparent27_black = 2131099748;//透明黑色27%
        public static int base_transparent27_white = 2131099749;
        public static int base_transparent28_black = 2131099750;//透明黑色28%
        public static int base_transparent28_white = 2131099751;
        public static int base_transparent29_black = 2131099752;//透明黑色29%
        public static int base_transparent29_white = 2131099753;
        public static int base_transparent30_black = 2131099754;//透明黑色30%
        public static int base_transparent30_white = 2131099755;
        public static int base_transparent31_black = 2131099756;//透明黑色31%
        public static int base_transparent31_white = 2131099757;
        public static int base_transparent32_black = 2131099758;//透明黑色32%
        public static int base_transparent32_white = 2131099759;
        public static int base_transparent33_black = 2131099760;//透明黑色33%
        public static int base_transparent33_white = 2131099761;
        public static int base_transparent34_black = 2131099762;//透明黑色34%
        public static int base_transparent34_white = 2131099763;
        public static int base_transparent35_black = 2131099764;//透明黑色35%
        public static int base_transparent35_white = 2131099765;
        public static int base_transparent36_black = 2131099766;//透明黑色36%
        public static int base_transparent36_white = 2131099767;
        public static int base_transparent37_black = 2131099768;//透明黑色37%
        public static int base_transparent37_white = 2131099769;
        public static int base_transparent38_black = 2131099770;//透明黑色38%
        public static int base_transparent38_white = 2131099771;
        public static int base_transparent39_black = 2131099772;//透明黑色39%
        public static int base_transparent39_white = 2131099773;
        public static int base_transparent40_black = 2131099774;//透明黑色40%
        public static int base_transparent40_white = 2131099775;
        public static int base_transparent41_black = 2131099776;//透明黑色41%
        public static int base_transparent41_white = 2131099777;
        public static int base_transparent42_black = 2131099778;//透明黑色42%
        public static int base_transparent42_white = 2131099779;
        public static int base_transparent43_black = 2131099780;//透明黑色43%
        public static int base_transparent43_white = 2131099781;
        public static int base_transparent44_black = 2131099782;//透明黑色44%
        public static int base_transparent44_white = 2131099783;
        public static int base_transparent45_black = 2131099784;//透明黑色45%
        public static int base_transparent45_white = 2131099785;
        public static int base_transparent46_black = 2131099786;//透明黑色46%
        public static int base_transparent46_white = 2131099787;
        public static int base_transparent47_black = 2131099788;//透明黑色47%
        public static int base_transparent47_white = 2131099789;
        public static int base_transparent48_black = 2131099790;//透明黑色48%
        public static int base_transparent48_white = 2131099791;
        public static int base_transparent49_black = 2131099792;//透明黑色49%
        public static int base_transparent49_white = 2131099793;
        public static int base_transparent50_black = 2131099794;//透明黑色50%
        public static int base_transparent50_white = 2131099795;
        public static int base_transparent51_black = 2131099796;//透明黑色51%
        public static int base_transparent51_white = 2131099797;
        public static int base_transparent52_black = 2131099798;//透明黑色52%
        public static int base_transparent52_white = 2131099799;
        public static int base_transparent53_black = 2131099800;//透明黑色53%
        public static int base_transparent53_white = 2131099801;
        public static int base_transparent54_black = 2131099802;//透明黑色54%
        public static int base_transparent54_white = 2131099803;
        public static int base_transparent55_black = 2131099804;//透明黑色55%
        public static int base_transparent55_white = 2131099805;
        public static int base_transparent56_black = 2131099806;//透明黑色56%
        public static int base_transparent56_white = 2131099807;
        public static int base_transparent57_black = 2131099808;//透明黑色57%
        public static int base_transparent57_white = 2131099809;
        public static int base_transparent58_black = 2131099810;//透明黑色58%
        public static int base_transparent58_white = 2131099811;
        public static int base_transparent59_black = 2131099812;//透明黑色59%
        public static int base_transparent59_white = 2131099813;
        public static int base_transparent60_black = 2131099814;//透明黑色60%
        public static int base_transparent60_white = 2131099815;
        public static int base_transparent61_black = 2131099816;//透明黑色61%
        public static int base_transparent61_white = 2131099817;
        public static int base_transparent62_black = 2131099818;//透明黑色62%
        public static int base_transparent62_white = 2131099819;
        public static int base_transparent63_black = 2131099820;//透明黑色63%
        public static int base_transparent63_white = 2131099821;
        public static int base_transparent64_black = 2131099822;//透明黑色64%
        public static int base_transparent64_white = 2131099823;
        public static int base_transparent65_black = 2131099824;//透明黑色65%
        public static int base_transparent65_white = 2131099825;
        public static int base_transparent66_black = 2131099826;//透明黑色66%
        public static int base_transparent66_white = 2131099827;
        public static int base_transparent67_black = 2131099828;//透明黑色67%
        public static int base_transparent67_white = 2131099829;
        public static int base_transparent68_black = 2131099830;//透明黑色68%
        public static int base_transparent68_white = 2131099831;
        public static int base_transparent69_black = 2131099832;//透明黑色69%
        public static int base_transparent69_white = 2131099833;
        public static int base_transparent70_black = 2131099834;//透明黑色70%
        public static int base_transparent70_white = 2131099835;
        public static int base_transparent71_black = 2131099836;//透明黑色71%
        public static int base_transparent71_white = 2131099837;
        public static int base_transparent72_black = 2131099838;//透明黑色72%
        public static int base_transparent72_white = 2131099839;
        public static int base_transparent73_black = 2131099840;//透明黑色73%
        public static int base_transparent73_white = 2131099841;
        public static int base_transparent74_black = 2131099842;//透明黑色74%
        public static int base_transparent74_white = 2131099843;
        public static int base_transparent75_black = 2131099844;//透明黑色75%
        public static int base_transparent75_white = 2131099845;
        public static int base_transparent76_black = 2131099846;//透明黑色76%
        public static int base_transparent76_white = 2131099847;
        public static int base_transparent77_black = 2131099848;//透明黑色77%
        public static int base_transparent77_white = 2131099849;
        public static int base_transparent78_black = 2131099850;//透明黑色78%
        public static int base_transparent78_white = 2131099851;
        public static int base_transparent79_black = 2131099852;//透明黑色79%
        public static int base_transparent79_white = 2131099853;
        public static int base_transparent80_black = 2131099854;//透明黑色80%
        public static int base_transparent80_white = 2131099855;
        public static int base_transparent81_black = 2131099856;//透明黑色81%
        public static int base_transparent81_white = 2131099857;
        public static int base_transparent82_black = 2131099858;//透明黑色82%
        public static int base_transparent82_white = 2131099859;
        public static int base_transparent83_black = 2131099860;//透明黑色83%
        public static int base_transparent83_white = 2131099861;
        public static int base_transparent84_black = 2131099862;//透明黑色84%
        public static int base_transparent84_white = 2131099863;
        public static int base_transparent85_black = 2131099864;//透明黑色85%
        public static int base_transparent85_white = 2131099865;
        public static int base_transparent86_black = 2131099866;//透明黑色86%
        public static int base_transparent86_white = 2131099867;
        public static int base_transparent87_black = 2131099868;//透明黑色87%
        public static int base_transparent87_white = 2131099869;
        public static int base_transparent88_black = 2131099870;//透明黑色88%
        public static int base_transparent88_white = 2131099871;
        public static int base_transparent89_black = 2131099872;//透明黑色89%
        public static int base_transparent89_white = 2131099873;
        public static int base_transparent90_black = 2131099874;//透明黑色90%
        public static int base_transparent90_white = 2131099875;
        public static int base_transparent91_black = 2131099876;//透明黑色91%
        public static int base_transparent91_white = 2131099877;
        public static int base_transparent92_black = 2131099878;//透明黑色92%
        public static int base_transparent92_white = 2131099879;
        public static int base_transparent93_black =2131099880;//透明黑色93%
        public static int base_transparent93_white = 2131099881;
        public static int base_transparent94_black = 2131099882;//透明黑色94%
        public static int base_transparent94_white = 2131099883;
        public static int base_transparent95_black = 2131099884;//透明黑色95%
        public static int base_transparent95_white = 2131099885;
        public static int base_transparent96_black = 2131099886;//透明黑色96%
        public static int base_transparent96_white = 2131099887;
        public static int base_transparent97_black = 2131099888;//透明黑色97%
        public static int base_transparent97_white = 2131099889;
        public static int base_transparent98_black = 2131099890;//透明黑色98%
        public static int base_transparent98_white = 2131099891;
        public static int base_transparent99_black = 2131099892;//透明黑色99%
        public static int base_transparent99_white = 2131099893;

        public static int base_white = 2131099894;//纯白

        public static int battle_cancel_text_reject_size = 2131099913;
        public static int battle_cancel_text_size = 2131099914;
        public static int battle_inivte_tip_bg = 2131099915;
        public static int battle_ok_text_size = 2131099917;//战斗确定字体颜色
        public static int battle_record_victory_text_color = 2131099918;//battle_record_victory_text_color 战斗结算字体颜色


        public static int bg_b10_color_dark = 2131099921;// b10
        public static int bg_b10_color_light = 2131099922;
        public static int bg_b11_color_dark = 2131099923;// b11
        public static int bg_b11_color_light = 2131099924;
        public static int bg_b12_color_dark = 2131099925;// b12
        public static int bg_b12_color_light = 2131099926;
        public static int bg_b13_color_dark = 2131099927;// b13
        public static int bg_b13_color_light = 2131099928;
        public static int bg_b14_color_dark = 2131099929;// b14
        public static int bg_b14_color_light = 2131099930;
        public static int bg_b15_color_dark = 2131099931;// b15
        public static int bg_b15_color_light = 2131099932;
        public static int bg_b16_color_dark = 2131099933;// b16
        public static int bg_b16_color_light = 2131099934;
        public static int bg_b17_color_dark = 2131099935;// b17
        public static int bg_b17_color_light = 2131099936;
        public static int bg_b18_color_dark = 2131099937;// b18
        public static int bg_b18_color_light = 2131099938;
        public static int bg_b1_color_dark = 2131099941;// b1
        public static int bg_b1_color_light = 2131099942;
        public static int bg_b2_color_dark = 2131099963;// b2
        public static int bg_b2_color_light = 2131099964;
        public static int bg_b3_color_dark = 2131099985;// b3
        public static int bg_b3_color_light = 2131099986;
        public static int bg_b4_color_dark = 2131099995;// b4
        public static int bg_b4_color_light = 2131099996;
        public static int bg_b5_color_dark = 2131099997;// b5
        public static int bg_b5_color_light = 2131099998;
        public static int bg_b6_color_dark = 2131099999;// b6
        public static int bg_b6_color_light = 2131100000;
        public static int bg_b7_color_dark = 2131100001;// b7
        public static int bg_b7_color_light = 2131100002;
        public static int bg_b8_color_dark = 2131100003;// b8
        public static int bg_b8_color_light = 2131100004;
        public static int bg_b9_color_dark = 2131100005;// b9
        public static int bg_b9_color_light = 2131100006;
        public static int bg_b32_color_dark = 2131099969;// b32
        public static int bg_b32_color_light = 2131099970;
        public static int bg_b33_color_dark = 2131099971;// b33
        public static int bg_b33_color_light = 2131099972;
        public static int bg_b34_color_dark = 2131099973;// b34
        public static int bg_b34_color_light = 2131099974;
        public static int bg_b35_color_dark = 2131099975;// b35
        public static int bg_b35_color_light = 2131099976;
        public static int bg_b36_color_dark = 2131099977;// b36
        public static int bg_b36_color_light = 2131099978;
        public static int bg_b37_color_dark = 2131099979;// b37
        public static int bg_b37_color_light = 2131099980;
        public static int bg_b38_color_dark = 2131099981;// b38
        public static int bg_b38_color_light = 2131099982;
        public static int bg_b39_color_dark = 2131099983;// b39
        public static int bg_b39_color_light = 2131099984;
        public static int bg_b40_color_dark = 2131099987;// b40
        public static int bg_b40_color_light = 2131099988;
        public static int bg_b41_color_dark = 2131099989;// b41
        public static int bg_b41_color_light = 2131099990;
        public static int bg_b42_color_dark = 2131099991;// b42
        public static int bg_b42_color_light = 2131099992;
        public static int bg_b43_color_dark = 2131099993;// b43
        public static int bg_b43_color_light = 2131099994;
        public static int bg_b19_color_dark = 2131099939;// b19
        public static int bg_b19_color_light = 2131099940;
        public static int bg_b20_color_dark = 2131099943;// b20
        public static int bg_b20_color_light = 2131099944;
        public static int bg_b21_color_dark = 2131099945;// b21
        public static int bg_b21_color_light = 2131099946;
        public static int bg_b22_color_dark = 2131099947;// b22
        public static int bg_b22_color_light = 2131099948;
        public static int bg_b23_color_dark = 2131099949;// b23
        public static int bg_b23_color_light = 2131099950;
        public static int bg_b24_color_dark = 2131099951;// b24
        public static int bg_b24_color_light = 2131099952;
        public static int bg_b25_color_dark = 2131099953;// b25
        public static int bg_b25_color_light = 2131099954;
        public static int bg_b26_color_dark = 2131099955;// b26
        public static int bg_b26_color_light = 2131099956;
        public static int bg_b27_color_dark = 2131099957;// b27
        public static int bg_b27_color_light = 2131099958;
        public static int bg_b28_color_dark = 2131099959;// b28
        public static int bg_b28_color_light = 2131099960;
        public static int bg_b29_color_dark = 2131099961;// b29
        public static int bg_b29_color_light = 2131099962;
        public static int bg_b30_color_dark = 2131099965;// b30
        public static int bg_b30_color_light = 2131099966;
        public static int bg_b31_color_dark = 2131099967;// b31
        public static int bg_b31_color_light = 2131099968;
        public static int bg_color_666666_FFFFFF_dark = 2131100009;
        public static int bg_color_666666_FFFFFF_light = 2131100010;
        public static int bg_color_FFFFFF_242424_dark = 2131100016;
        public static int bg_color_FFFFFF_242424_light = 2131100017;
        public static int bg_color_strict_cover_divider_dark = 2131100018;
        public static int bg_color_strict_cover_divider_light = 2131100019;
        public static int bg_slide_panel = 2131100020;//bg_slide_panel

        public static int black = 2131100021;//黑色
        public static int black_00 = 2131100022;//黑色
        public static int black_10bg = 2131100023;//黑色_10bg
        public static int black_30bg = 2131100025;//黑色_30bg
        public static int black_40bg = 2131100026;//黑色_40bg
        public static int black_60bg = 2131100027;//黑色_60bg
        public static int black_68bg = 2131100028;//黑色_68bg
        public static int black_70bg = 2131100029;//黑色_70bg
        public static int black_80bg = 2131100030;//黑色_80bg
        public static int black_gee_test_bg = 2131100031;
        public static int black_tranparent_10 = 2131100032;//透明黑_10
        public static int black_tranparent_20 = 2131100033;//透明黑_20
        public static int black_tranparent_25 = 2131100034;//透明黑_25
        public static int black_tranparent_30 = 2131100035;//透明黑_30
        public static int black_tranparent_30_dark = 2131100036;//透明黑_30_dark
        public static int black_tranparent_30_light = 2131100037;
        public static int black_tranparent_40 = 2131100038;//透明黑_40
        public static int black_tranparent_50 = 2131100039;//透明黑_50
        public static int black_tranparent_60 = 2131100040;//透明黑_60
        public static int black_tranparent_70 = 2131100041;//透明黑_70
        public static int black_tranparent_8 = 2131100042;//透明黑_8
        public static int black_tranparent_80 = 2131100043;//透明黑_80
        public static int black_tranparent_8_0 = 2131100044;//透明黑_8.0
        public static int black_tranparent_90 = 2131100045;//透明黑_90
        public static int btn_edit_dialog_ok = 2131100053;//btn_edit_dialog_ok
        public static int btn_select_text_color = 2131100055;//btn_select_text_color
        public static int color80_333333_dark = 2131100065;//color80_333333_dark
        public static int color80_333333_light = 2131100066;//color80_333333_light

        public static int color_000000 = 2131100067;//000000
        public static int color_000000_transparent50 = 2131100070;//000000 透明度50
         public static int color_001D186B = 2131100071;
        public static int color_0026EA95 = 2131100072;//0026EA95
        public static int color_006057 = 2131100073;//006057
        public static int color_0065F7C2 = 2131100074;//0065F7C2
        public static int color_0065F7C5 = 2131100075;
        public static int color_006FD2 = 2131100076;
        public static int color_009381 = 2131100077;
        public static int color_00B49E = 2131100079;
        public static int color_00C6AE = 2131100080;
        public static int color_00ECC181 = 2131100081;
        public static int color_00FFE8B8 = 2131100082;
        public static int color_00c6ae = 2131100083;
        public static int color_041F66 = 2131100084;
        public static int color_05000000 = 2131100085;
        public static int color_0FF65F7B8 = 2131100086;
    }

}
