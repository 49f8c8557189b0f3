package com.zalvotec.sdk.dp;

public final class R {

    public static final class dimen {

        public static int wb_sp_6 = 2131166573;
        public static int wb_sp_7 = 2131166574;
        public static int wb_sp_8 = 2131166575;
        public static int wb_sp_9 = 2131166576;
        public static int wb_sp_10 = 2131166548;
        public static int wb_sp_11 = 2131166549;
        public static int wb_sp_12 = 2131166550;
        public static int wb_sp_13 = 2131166551;
        public static int wb_sp_14 = 2131166552;
        public static int wb_sp_15 = 2131166553;
        public static int wb_sp_16 = 2131166554;
        public static int wb_sp_17 = 2131166555;
        public static int wb_sp_18 = 2131166556;
        public static int wb_sp_19 = 2131166557;
        public static int wb_sp_20 = 2131166558;
        public static int wb_sp_21 = 2131166559;
        public static int wb_sp_22 = 2131166560;
        public static int wb_sp_23 = 2131166561;
        public static int wb_sp_24 = 2131166562;
        public static int wb_sp_25 = 2131166563;
        public static int wb_sp_28 = 2131166564;
        public static int wb_sp_30 = 2131166565;
        public static int wb_sp_32 = 2131166566;
        public static int wb_sp_34 = 2131166567;
        public static int wb_sp_36 = 2131166568;
        public static int wb_sp_38 = 2131166569;
        public static int wb_sp_40 = 2131166570;
        public static int wb_sp_42 = 2131166571;
        public static int wb_sp_48 = 2131166572;

        public static int wb_dp_0_1 = 2131166163;
        public static int wb_dp_0_5 = 2131166164;
        public static int wb_dp_1 = 2131166165;
        public static int wb_dp_1_5 = 2131166276;
        public static int wb_dp_2 = 2131166277;
        public static int wb_dp_2_5 = 2131166388;

        public static int wb_dp_3 = 2131166389;
        public static int wb_dp_3_5 = 2131166463;
        public static int wb_dp_4 = 2131166464;
        public static int wb_dp_4_5 = 2131166479;
        public static int wb_dp_5 = 2131166480;
        public static int wb_dp_6 = 2131166492;
        public static int wb_dp_7 = 2131166505;
        public static int wb_dp_8 = 2131166517;
        public static int wb_dp_9 = 2131166528;
        public static int wb_dp_10 = 2131166166;

        public static int wb_dp_m_1 = 2131166539;
        public static int wb_dp_m_2 = 2131166542;

        public static int wb_dp_m_5 = 2131166545;
        public static int wb_dp_m_8 = 2131166547;
        public static int wb_dp_m_10 = 2131166540;
        public static int wb_dp_m_12 = 2131166541;
        public static int wb_dp_m_20 = 2131166543;
        public static int wb_dp_m_30 = 2131166544;
        public static int wb_dp_m_60 = 2131166546;
        public static int wb_dp_11 = 2131166177;

        public static int wb_dp_12 = 2131166188;

        public static int wb_dp_13 = 2131166199;

        public static int wb_dp_14 = 2131166210;

        public static int wb_dp_15 = 2131166221;

        public static int wb_dp_16 = 2131166232;

        public static int wb_dp_17 = 2131166243;

        public static int wb_dp_18 = 2131166254;

        public static int wb_dp_19 = 2131166265;

        public static int wb_dp_20 = 2131166278;

        public static int wb_dp_21 = 2131166289;

        public static int wb_dp_22 = 2131166300;

        public static int wb_dp_23 = 2131166311;

        public static int wb_dp_24 = 2131166322;

        public static int wb_dp_25 = 2131166333;

        public static int wb_dp_26 = 2131166344;

        public static int wb_dp_27 = 2131166355;

        public static int wb_dp_28 = 2131166366;

        public static int wb_dp_29 = 2131166377;

        public static int wb_dp_30 = 2131166390;

        public static int wb_dp_31 = 2131166401;

        public static int wb_dp_32 = 2131166412;

        public static int wb_dp_33 = 2131166423;

        public static int wb_dp_34 = 2131166434;

        public static int wb_dp_35 = 2131166445;

        public static int wb_dp_36 = 2131166456;

        public static int wb_dp_37 = 2131166459;

        public static int wb_dp_38 = 2131166461;

        public static int wb_dp_39 = 2131166462;

        public static int wb_dp_40 = 2131166465;

        public static int wb_dp_41 = 2131166467;

        public static int wb_dp_42 = 2131166469;

        public static int wb_dp_43 = 2131166471;

        public static int wb_dp_44 = 2131166472;

        public static int wb_dp_45 = 2131166473;

        public static int wb_dp_46 = 2131166474;

        public static int wb_dp_47 = 2131166475;

        public static int wb_dp_48 = 2131166477;

        public static int wb_dp_49 = 2131166478;

        public static int wb_dp_50 = 2131166481;

        public static int wb_dp_51 = 2131166483;
        public static int wb_dp_52 = 2131166484;
        public static int wb_dp_53 = 2131166485;
        public static int wb_dp_54 = 2131166486;
        public static int wb_dp_55 = 2131166487;
        public static int wb_dp_56 = 2131166488;
        public static int common_margin = 2131165507;

        public static int wb_dp_57 = 2131166489;

        public static int wb_dp_58 = 2131166490;

        public static int wb_dp_59 = 2131166491;

        public static int wb_dp_60 = 2131166493;

        public static int wb_dp_61 = 2131166495;

        public static int wb_dp_62 = 2131166496;

        public static int wb_dp_63 = 2131166497;

        public static int wb_dp_64 = 2131166498;

        public static int wb_dp_65 = 2131166500;

        public static int wb_dp_66 = 2131166501;

        public static int wb_dp_67 = 2131166502;

        public static int wb_dp_68 = 2131166503;

        public static int wb_dp_69 = 2131166504;

        public static int wb_dp_70 = 2131166506;

        public static int wb_dp_71 = 2131166507;

        public static int wb_dp_72 = 2131166508;

        public static int wb_dp_73 = 2131166510;

        public static int wb_dp_74 = 2131166511;

        public static int wb_dp_75 = 2131166512;

        public static int wb_dp_76 = 2131166513;

        public static int wb_dp_77 = 2131166514;

        public static int wb_dp_78 = 2131166515;

        public static int wb_dp_79 = 2131166516;

        public static int wb_dp_80 = 2131166518;

        public static int wb_dp_81 = 2131166519;

        public static int wb_dp_82 = 2131166520;

        public static int wb_dp_83 = 2131166521;

        public static int wb_dp_84 = 2131166522;

        public static int wb_dp_85 = 2131166523;

        public static int wb_dp_86 = 2131166524;

        public static int wb_dp_87 = 2131166525;

        public static int wb_dp_88 = 2131166526;

        public static int wb_dp_89 = 2131166527;

        public static int wb_dp_90 = 2131166529;

        public static int wb_dp_91 = 2131166530;

        public static int wb_dp_92 = 2131166531;

        public static int wb_dp_93 = 2131166532;

        public static int wb_dp_94 = 2131166533;

        public static int wb_dp_95 = 2131166534;

        public static int wb_dp_96 = 2131166535;

        public static int wb_dp_97 = 2131166536;

        public static int wb_dp_98 = 2131166537;

        public static int wb_dp_99 = 2131166538;

        public static int wb_dp_100 = 2131166167;

        public static int wb_dp_101 = 2131166168;
        public static int wb_dp_102 = 2131166169;

        public static int wb_dp_103 = 2131166170;
        public static int wb_dp_104 = 2131166171;
        public static int wb_dp_105 = 2131166172;
        public static int wb_dp_106 = 2131166173;
        public static int wb_dp_107 = 2131166174;

        public static int wb_dp_108 = 2131166175;
        public static int wb_dp_109 = 2131166176;
        public static int wb_dp_110 = 2131166178;
        public static int wb_dp_111 = 2131166179;

        public static int wb_dp_112 = 2131166180;
        public static int wb_dp_113 = 2131166181;
        public static int wb_dp_114 = 2131166182;
        public static int wb_dp_115 = 2131166183;

        public static int wb_dp_116 = 2131166184;
        public static int wb_dp_117 = 2131166185;
        public static int wb_dp_118 = 2131166186;
        public static int wb_dp_119 = 2131166187;

        public static int wb_dp_120 = 2131166189;
        public static int wb_dp_121 = 2131166190;
        public static int wb_dp_122 = 2131166191;
        public static int wb_dp_123 = 2131166192;

        public static int wb_dp_124 = 2131166193;
        public static int wb_dp_125 = 2131166194;
        public static int wb_dp_126 = 2131166195;
        public static int wb_dp_127 = 2131166196;

        public static int wb_dp_128 = 2131166197;
        public static int wb_dp_129 = 2131166198;
        public static int wb_dp_130 = 2131166200;
        public static int wb_dp_131 = 2131166201;

        public static int wb_dp_132 = 2131166202;
        public static int wb_dp_133 = 2131166203;
        public static int wb_dp_134 = 2131166204;
        public static int wb_dp_135 = 2131166205;

        public static int wb_dp_136 = 2131166206;
        public static int wb_dp_137 = 2131166207;
        public static int wb_dp_138 = 2131166208;
        public static int wb_dp_139 = 2131166209;

        public static int wb_dp_140 = 2131166211;
        public static int wb_dp_141 = 2131166212;
        public static int wb_dp_142 = 2131166213;
        public static int wb_dp_143 = 2131166214;

        public static int wb_dp_144 = 2131166215;
        public static int wb_dp_145 = 2131166216;
        public static int wb_dp_146 = 2131166217;
        public static int wb_dp_147 = 2131166218;

        public static int wb_dp_148 = 2131166219;
        public static int wb_dp_149 = 2131166220;
        public static int wb_dp_150 = 2131166222;
        public static int wb_dp_151 = 2131166223;

        public static int wb_dp_152 = 2131166224;
        public static int wb_dp_153 = 2131166225;
        public static int wb_dp_154 = 2131166226;
        public static int wb_dp_155 = 2131166227;

        public static int wb_dp_156 = 2131166228;
        public static int wb_dp_157 = 2131166229;
        public static int wb_dp_158 = 2131166230;
        public static int wb_dp_159 = 2131166231;

        public static int wb_dp_160 = 2131166233;
        public static int wb_dp_161 = 2131166234;
        public static int wb_dp_162 = 2131166235;
        public static int wb_dp_163 = 2131166236;

        public static int wb_dp_164 = 2131166237;
        public static int wb_dp_165 = 2131166238;
        public static int wb_dp_166 = 2131166239;
        public static int wb_dp_167 = 2131166240;

        public static int wb_dp_168 = 2131166241;
        public static int wb_dp_169 = 2131166242;
        public static int wb_dp_170 = 2131166244;
        public static int wb_dp_171 = 2131166245;

        public static int wb_dp_172 = 2131166246;
        public static int wb_dp_173 = 2131166247;
        public static int wb_dp_174 = 2131166248;
        public static int wb_dp_175 = 2131166249;

        public static int wb_dp_176 = 2131166250;
        public static int wb_dp_177 = 2131166251;
        public static int wb_dp_178 = 2131166252;
        public static int wb_dp_179 = 2131166253;

        public static int wb_dp_180 = 2131166255;
        public static int wb_dp_181 = 2131166256;
        public static int wb_dp_182 = 2131166257;
        public static int wb_dp_183 = 2131166258;

        public static int wb_dp_184 = 2131166259;
        public static int wb_dp_185 = 2131166260;
        public static int wb_dp_186 = 2131166261;
        public static int wb_dp_187 = 2131166262;

        public static int wb_dp_188 = 2131166263;
        public static int wb_dp_189 = 2131166264;
        public static int wb_dp_190 = 2131166266;
        public static int wb_dp_191 = 2131166267;

        public static int wb_dp_192 = 2131166268;
        public static int wb_dp_193 = 2131166269;
        public static int wb_dp_194 = 2131166270;
        public static int wb_dp_195 = 2131166271;

        public static int wb_dp_196 = 2131166272;
        public static int wb_dp_197 = 2131166273;
        public static int wb_dp_198 = 2131166274;
        public static int wb_dp_199 = 2131166275;

        public static int wb_dp_200 = 2131166279;
        public static int wb_dp_201 = 2131166280;
        public static int wb_dp_202 = 2131166281;
        public static int wb_dp_203 = 2131166282;

        public static int wb_dp_204 = 2131166283;
        public static int wb_dp_205 = 2131166284;
        public static int wb_dp_206 = 2131166285;
        public static int wb_dp_207 = 2131166286;

        public static int wb_dp_208 = 2131166287;
        public static int wb_dp_209 = 2131166288;
        public static int wb_dp_210 = 2131166290;
        public static int wb_dp_211 = 2131166291;

        public static int wb_dp_212 = 2131166292;
        public static int wb_dp_213 = 2131166293;
        public static int wb_dp_214 = 2131166294;
        public static int wb_dp_215 = 2131166295;

        public static int wb_dp_216 = 2131166296;
        public static int wb_dp_217 = 2131166297;
        public static int wb_dp_218 = 2131166298;
        public static int wb_dp_219 = 2131166299;

        public static int wb_dp_220 = 2131166301;
        public static int wb_dp_221 = 2131166302;
        public static int wb_dp_222 = 2131166303;
        public static int wb_dp_223 = 2131166304;

        public static int wb_dp_224 = 2131166305;
        public static int wb_dp_225 = 2131166306;
        public static int wb_dp_226 = 2131166307;
        public static int wb_dp_227 = 2131166308;

        public static int wb_dp_228 = 2131166309;
        public static int wb_dp_229 = 2131166310;
        public static int wb_dp_230 = 2131166312;
        public static int wb_dp_231 = 2131166313;

        public static int wb_dp_232 = 2131166314;
        public static int wb_dp_233 = 2131166315;
        public static int wb_dp_234 = 2131166316;
        public static int wb_dp_235 = 2131166317;

        public static int wb_dp_236 = 2131166318;
        public static int wb_dp_237 = 2131166319;
        public static int wb_dp_238 = 2131166320;
        public static int wb_dp_239 = 2131166321;

        public static int wb_dp_240 = 2131166323;
        public static int wb_dp_241 = 2131166324;
        public static int wb_dp_242 = 2131166325;
        public static int wb_dp_243 = 2131166326;

        public static int wb_dp_244 = 2131166327;
        public static int wb_dp_245 = 2131166328;
        public static int wb_dp_246 = 2131166329;
        public static int wb_dp_247 = 2131166330;

        public static int wb_dp_248 = 2131166331;
        public static int wb_dp_249 = 2131166332;
        public static int wb_dp_250 = 2131166334;
        public static int wb_dp_251 = 2131166335;

        public static int wb_dp_252 = 2131166336;
        public static int wb_dp_253 = 2131166337;
        public static int wb_dp_254 = 2131166338;
        public static int wb_dp_255 = 2131166339;

        public static int wb_dp_256 = 2131166340;
        public static int wb_dp_257 = 2131166341;
        public static int wb_dp_258 = 2131166342;
        public static int wb_dp_259 = 2131166343;

        public static int wb_dp_260 = 2131166345;
        public static int wb_dp_261 = 2131166346;
        public static int wb_dp_262 = 2131166347;
        public static int wb_dp_263 = 2131166348;

        public static int wb_dp_264 = 2131166349;
        public static int wb_dp_265 = 2131166350;
        public static int wb_dp_266 = 2131166351;
        public static int wb_dp_267 = 2131166352;

        public static int wb_dp_268 = 2131166353;
        public static int wb_dp_269 = 2131166354;
        public static int wb_dp_270 = 2131166356;
        public static int wb_dp_271 = 2131166357;

        public static int wb_dp_272 = 2131166358;
        public static int wb_dp_273 = 2131166359;
        public static int wb_dp_274 = 2131166360;
        public static int wb_dp_275 = 2131166361;

        public static int wb_dp_276 = 2131166362;
        public static int wb_dp_277 = 2131166363;
        public static int wb_dp_278 = 2131166364;
        public static int wb_dp_279 = 2131166365;

        public static int wb_dp_280 = 2131166367;
        public static int wb_dp_281 = 2131166368;
        public static int wb_dp_282 = 2131166369;
        public static int wb_dp_283 = 2131166370;

        public static int wb_dp_284 = 2131166371;
        public static int wb_dp_285 = 2131166372;
        public static int wb_dp_286 = 2131166373;
        public static int wb_dp_287 = 2131166374;

        public static int wb_dp_288 = 2131166375;
        public static int wb_dp_289 = 2131166376;
        public static int wb_dp_290 = 2131166378;
        public static int wb_dp_291 = 2131166379;

        public static int wb_dp_292 = 2131166380;
        public static int wb_dp_293 = 2131166381;
        public static int wb_dp_294 = 2131166382;
        public static int wb_dp_295 = 2131166383;

        public static int wb_dp_296 = 2131166384;
        public static int wb_dp_297 = 2131166385;
        public static int wb_dp_298 = 2131166386;
        public static int wb_dp_299 = 2131166387;

        public static int wb_dp_300 = 2131166391;
        public static int wb_dp_301 = 2131166392;
        public static int wb_dp_302 = 2131166393;
        public static int wb_dp_303 = 2131166394;

        public static int wb_dp_304 = 2131166395;
        public static int wb_dp_305 = 2131166396;
        public static int wb_dp_306 = 2131166397;
        public static int wb_dp_307 = 2131166398;

        public static int wb_dp_308 = 2131166399;
        public static int wb_dp_309 = 2131166400;
        public static int wb_dp_310 = 2131166402;
        public static int wb_dp_311 = 2131166403;

        public static int wb_dp_312 = 2131166404;
        public static int wb_dp_313 = 2131166405;
        public static int wb_dp_314 = 2131166406;
        public static int wb_dp_315 = 2131166407;

        public static int wb_dp_316 = 2131166408;
        public static int wb_dp_317 = 2131166409;
        public static int wb_dp_318 = 2131166410;
        public static int wb_dp_319 = 2131166411;

        public static int wb_dp_320 = 2131166413;
        public static int wb_dp_321 = 2131166414;
        public static int wb_dp_322 = 2131166415;
        public static int wb_dp_323 = 2131166416;

        public static int wb_dp_324 = 2131166417;
        public static int wb_dp_325 = 2131166418;
        public static int wb_dp_326 = 2131166419;
        public static int wb_dp_327 = 2131166420;

        public static int wb_dp_328 = 2131166421;
        public static int wb_dp_329 = 2131166422;
        public static int wb_dp_330 = 2131166424;
        public static int wb_dp_331 = 2131166425;

        public static int wb_dp_332 = 2131166426;
        public static int wb_dp_333 = 2131166427;
        public static int wb_dp_334 = 2131166428;
        public static int wb_dp_335 = 2131166429;

        public static int wb_dp_336 = 2131166430;
        public static int wb_dp_337 = 2131166431;
        public static int wb_dp_338 = 2131166432;
        public static int wb_dp_339 = 2131166433;

        public static int wb_dp_340 = 2131166435;
        public static int wb_dp_341 = 2131166436;
        public static int wb_dp_342 = 2131166437;
        public static int wb_dp_343 = 2131166438;

        public static int wb_dp_344 = 2131166439;
        public static int wb_dp_345 = 2131166440;
        public static int wb_dp_346 = 2131166441;
        public static int wb_dp_347 = 2131166442;

        public static int wb_dp_348 = 2131166443;
        public static int wb_dp_349 = 2131166444;
        public static int wb_dp_350 = 2131166446;
        public static int wb_dp_351 = 2131166447;

        public static int wb_dp_352 = 2131166448;
        public static int wb_dp_353 = 2131166449;
        public static int wb_dp_354 = 2131166450;
        public static int wb_dp_355 = 2131166451;

        public static int wb_dp_356 = 2131166452;
        public static int wb_dp_357 = 2131166453;
        public static int wb_dp_358 = 2131166454;
        public static int wb_dp_359 = 2131166455;

        public static int wb_dp_360 = 2131166457;
        public static int wb_dp_365 = 2131166458;
        public static int wb_dp_370 = 2131166460;
        public static int wb_dp_400 = 2131166466;

        public static int wb_dp_410 = 2131166468;
        public static int wb_dp_422 = 2131166470;
        public static int wb_dp_472 = 2131166476;
        public static int wb_dp_500 = 2131166482;

        public static int wb_dp_600 = 2131166494;
        public static int wb_dp_640 = 2131166499;
        public static int wb_dp_720 = 2131166509;
        public static int wb_dp_0 = 2131166162;
    }

}
