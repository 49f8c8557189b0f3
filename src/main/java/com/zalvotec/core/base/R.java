package com.zalvotec.core.base;

public final class R {

    public static final class anim {
        public static int ui_long_dialog_bottom_in = 2130772089;

        public static int ui_long_dialog_bottom_out = 2130772090;

        public anim() {
        }
    }

    public static final class color {
        public static int base_transparent60_black = 2131099814;

        public static int color_666666 = 2131100207;

        public static int color_f5a923 = 2131100591;

        public static int white = 2131102035;

        public color() {
        }
    }

    public static final class dimen {
        public static int text_size_10sp = 2131166095;

        public static int text_size_11sp = 2131166096;

        public static int text_size_12sp = 2131166097;

        public static int text_size_13sp = 2131166098;

        public static int text_size_14sp = 2131166099;

        public static int text_size_15sp = 2131166100;

        public static int text_size_16sp = 2131166101;

        public static int text_size_17sp = 2131166102;

        public static int text_size_18sp = 2131166103;

        public static int text_size_19sp = 2131166104;

        public static int text_size_1sp = 2131166105;

        public static int text_size_20sp = 2131166106;

        public static int text_size_22sp = 2131166107;

        public static int text_size_24sp = 2131166108;

        public static int text_size_28sp = 2131166109;

        public static int text_size_32sp = 2131166110;

        public static int text_size_7sp = 2131166111;

        public static int text_size_8sp = 2131166112;

        public static int text_size_9sp = 2131166113;

        public static int width_0_5dp = 2131166586;

        public static int width_100dp = 2131166587;

        public static int width_102dp = 2131166588;

        public static int width_103dp = 2131166589;

        public static int width_104dp = 2131166590;

        public static int width_105dp = 2131166591;

        public static int width_107dp = 2131166592;

        public static int width_108dp = 2131166593;

        public static int width_10_5dp = 2131166594;

        public static int width_10dp = 2131166595;

        public static int width_110dp = 2131166596;

        public static int width_113dp = 2131166597;

        public static int width_115dp = 2131166598;

        public static int width_11_5dp = 2131166599;

        public static int width_11dp = 2131166600;

        public static int width_120dp = 2131166601;

        public static int width_121dp = 2131166602;

        public static int width_122dp = 2131166603;

        public static int width_125dp = 2131166604;

        public static int width_128dp = 2131166605;

        public static int width_12_5dp = 2131166606;

        public static int width_12dp = 2131166607;

        public static int width_130dp = 2131166608;

        public static int width_132dp = 2131166609;

        public static int width_135dp = 2131166610;

        public static int width_136dp = 2131166611;

        public static int width_13_5dp = 2131166612;

        public static int width_13dp = 2131166613;

        public static int width_140dp = 2131166614;

        public static int width_145dp = 2131166615;

        public static int width_149dp = 2131166616;

        public static int width_14_5dp = 2131166617;

        public static int width_14dp = 2131166618;

        public static int width_150dp = 2131166619;

        public static int width_152dp = 2131166620;

        public static int width_155dp = 2131166621;

        public static int width_156dp = 2131166622;

        public static int width_157dp = 2131166623;

        public static int width_15_5dp = 2131166624;

        public static int width_15dp = 2131166625;

        public static int width_160dp = 2131166626;

        public static int width_164dp = 2131166627;

        public static int width_165dp = 2131166628;

        public static int width_166dp = 2131166629;

        public static int width_168dp = 2131166630;

        public static int width_16_5dp = 2131166631;

        public static int width_16dp = 2131166632;

        public static int width_170dp = 2131166633;

        public static int width_173dp = 2131166634;

        public static int width_17_5dp = 2131166635;

        public static int width_17dp = 2131166636;

        public static int width_180dp = 2131166637;

        public static int width_182dp = 2131166638;

        public static int width_18dp = 2131166639;

        public static int width_190dp = 2131166640;

        public static int width_193dp = 2131166641;

        public static int width_196dp = 2131166642;

        public static int width_19_5dp = 2131166643;

        public static int width_19dp = 2131166644;

        public static int width_1_5dp = 2131166645;

        public static int width_1dp = 2131166646;

        public static int width_200dp = 2131166647;

        public static int width_208dp = 2131166648;

        public static int width_209dp = 2131166649;

        public static int width_20dp = 2131166650;

        public static int width_215dp = 2131166651;

        public static int width_217dp = 2131166652;

        public static int width_21dp = 2131166653;

        public static int width_220dp = 2131166654;

        public static int width_22dp = 2131166655;

        public static int width_230dp = 2131166656;

        public static int width_23dp = 2131166657;

        public static int width_240dp = 2131166658;

        public static int width_242dp = 2131166659;

        public static int width_24dp = 2131166660;

        public static int width_250dp = 2131166661;

        public static int width_25dp = 2131166662;

        public static int width_260dp = 2131166663;

        public static int width_262dp = 2131166664;

        public static int width_269dp = 2131166665;

        public static int width_26dp = 2131166666;

        public static int width_270dp = 2131166667;

        public static int width_275dp = 2131166668;

        public static int width_27dp = 2131166669;

        public static int width_280dp = 2131166670;

        public static int width_284dp = 2131166671;

        public static int width_28dp = 2131166672;

        public static int width_290dp = 2131166673;

        public static int width_295dp = 2131166674;

        public static int width_29dp = 2131166675;

        public static int width_2_5dp = 2131166676;

        public static int width_2dp = 2131166677;

        public static int width_300dp = 2131166678;

        public static int width_301dp = 2131166679;

        public static int width_30_5dp = 2131166680;

        public static int width_30dp = 2131166681;

        public static int width_31dp = 2131166682;

        public static int width_320dp = 2131166683;

        public static int width_32dp = 2131166684;

        public static int width_338dp = 2131166685;

        public static int width_33dp = 2131166686;

        public static int width_347dp = 2131166687;

        public static int width_34dp = 2131166688;

        public static int width_350dp = 2131166689;

        public static int width_35_5dp = 2131166690;

        public static int width_35dp = 2131166691;

        public static int width_36dp = 2131166692;

        public static int width_370dp = 2131166693;

        public static int width_37_5dp = 2131166694;

        public static int width_37dp = 2131166695;

        public static int width_38_5dp = 2131166696;

        public static int width_38dp = 2131166697;

        public static int width_39_5dp = 2131166698;

        public static int width_39dp = 2131166699;

        public static int width_3_5dp = 2131166700;

        public static int width_3dp = 2131166701;

        public static int width_400dp = 2131166702;

        public static int width_40dp = 2131166703;

        public static int width_41dp = 2131166704;

        public static int width_42dp = 2131166705;

        public static int width_43dp = 2131166706;

        public static int width_44_5dp = 2131166707;

        public static int width_44dp = 2131166708;

        public static int width_45dp = 2131166709;

        public static int width_46dp = 2131166710;

        public static int width_47dp = 2131166711;

        public static int width_48dp = 2131166712;

        public static int width_49dp = 2131166713;

        public static int width_4_5dp = 2131166714;

        public static int width_4dp = 2131166715;

        public static int width_50dp = 2131166716;

        public static int width_51dp = 2131166717;

        public static int width_52dp = 2131166718;

        public static int width_54dp = 2131166719;

        public static int width_55dp = 2131166720;

        public static int width_56dp = 2131166721;

        public static int width_58dp = 2131166722;

        public static int width_59dp = 2131166723;

        public static int width_5_5dp = 2131166724;

        public static int width_5dp = 2131166725;

        public static int width_60dp = 2131166726;

        public static int width_61dp = 2131166727;

        public static int width_62dp = 2131166728;

        public static int width_63dp = 2131166729;

        public static int width_64dp = 2131166730;

        public static int width_65_5dp = 2131166731;

        public static int width_65dp = 2131166732;

        public static int width_66dp = 2131166733;

        public static int width_67dp = 2131166734;

        public static int width_68dp = 2131166735;

        public static int width_69dp = 2131166736;

        public static int width_6_5dp = 2131166737;

        public static int width_6dp = 2131166738;

        public static int width_70dp = 2131166739;

        public static int width_72dp = 2131166740;

        public static int width_73dp = 2131166741;

        public static int width_74dp = 2131166742;

        public static int width_75dp = 2131166743;

        public static int width_76dp = 2131166744;

        public static int width_77dp = 2131166745;

        public static int width_78dp = 2131166746;

        public static int width_79dp = 2131166747;

        public static int width_7_5dp = 2131166748;

        public static int width_7dp = 2131166749;

        public static int width_80dp = 2131166750;

        public static int width_82dp = 2131166751;

        public static int width_84dp = 2131166752;

        public static int width_85dp = 2131166753;

        public static int width_86dp = 2131166754;

        public static int width_88dp = 2131166755;

        public static int width_8_5dp = 2131166756;

        public static int width_8dp = 2131166757;

        public static int width_90dp = 2131166758;

        public static int width_91dp = 2131166759;

        public static int width_92dp = 2131166760;

        public static int width_95dp = 2131166761;

        public static int width_96dp = 2131166762;

        public static int width_98_5dp = 2131166763;

        public static int width_99dp = 2131166764;

        public static int width_9_5dp = 2131166765;

        public static int width_9dp = 2131166766;

        public static int width_n_103dp = 2131166767;

        public static int width_n_10dp = 2131166768;

        public static int width_n_11dp = 2131166769;

        public static int width_n_12dp = 2131166770;

        public static int width_n_13dp = 2131166771;

        public static int width_n_15dp = 2131166772;

        public static int width_n_16dp = 2131166773;

        public static int width_n_17dp = 2131166774;

        public static int width_n_18dp = 2131166775;

        public static int width_n_1dp = 2131166776;

        public static int width_n_20dp = 2131166777;

        public static int width_n_22dp = 2131166778;

        public static int width_n_25dp = 2131166779;

        public static int width_n_2dp = 2131166780;

        public static int width_n_30dp = 2131166781;

        public static int width_n_3dp = 2131166782;

        public static int width_n_4dp = 2131166783;

        public static int width_n_5_5dp = 2131166784;

        public static int width_n_5dp = 2131166785;

        public static int width_n_60dp = 2131166786;

        public static int width_n_6dp = 2131166787;

        public static int width_n_70dp = 2131166788;

        public static int width_n_75dp = 2131166789;

        public static int width_n_7dp = 2131166790;

        public static int width_n_8dp = 2131166791;

        public static int width_n_9dp = 2131166792;

        public dimen() {
        }
    }

    public static final class drawable {
        public static int back_white = 2131231112;

        public static int icon_toolbar_back_dark = 2131232798;

        public static int icon_toolbar_back_light = 2131232799;

        public static int native_more_set_light = 2131233478;

        public static int new_back = 2131233512;

        public drawable() {
        }
    }

    public static final class id {
        public static int background = 2131362191;

        public static int content = 2131362714;

        public static int sdk_widget_record_popup = 2131366440;

        public static int theme_statusbar_view = 2131367105;

        public static int title = 2131367194;

        public static int toolbar = 2131367230;

        public static int voice_room_count_down_resource = 2131368063;

        public static int wb_right_action = 2131368135;

        public static int wb_right_image = 2131368137;

        public static int wb_toolbar_back = 2131368138;

        public static int wb_toolbar_title = 2131368142;

        public id() {
        }
    }

    public static final class layout {
        public static int toolbar = 2131560033;

        public static int toolbar_transparent = 2131560035;

        public static int window_guide_permission = 2131560151;

        public layout() {
        }
    }

    public static final class string {
        public static int base_loading_toast_error = 2131886446;

        public static int base_loading_toast_retry = 2131886448;

        public static int base_skin_background_b9_color_FFFFFF_1A1A1A = 2131886493;

        public static int base_skin_leftBack_drawable = 2131886539;

        public static int cancel = 2131886766;

        public static int clear = 2131886793;

        public static int close = 2131886795;

        public static int network_error = 2131887711;

        public static int skin_common_native_more_set = 2131888059;

        public static int str_antiaddiction = 2131888648;

        public string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951632;

        public static int CustomActivityAnimation = 2131951867;

        public static int OpenPlatformThirdGameTheme = 2131951915;

        public static int SwipeBackAppTheme = 2131951980;

        public static int TransparentActivityTheme = 2131952233;

        public static int toolbar_title_bold = 2131952498;

        public static int ui_long_dialog_anim_bottom = 2131952516;

        public style() {
        }
    }

    public R() {
    }
}
