/*
 * Holds integer error codes as constants in two groups. Each CODE_ constant equals the number in
 * its name, and these fall in the ranges 1001 to 1019, 2000 to 2036, 4000 to 4002 and 5000,
 * declared out of numeric order. The unprefixed constants span -1 to 7 and share no value with the
 * CODE_ group, so an int can be placed in its group by value alone. No two constants in the class
 * share a value.
 */
package unnamed;

/**
 * 错误码公共类
 */
public class ErrorCodes {
    /**
     * The run from 2007 to 2036 continues the 2000 to 2006 block declared further down. Keep
     * values unique across the whole class when adding codes.
     */
    public static final int CODE_2007 = 2007;

    public static final int CODE_2008 = 2008;

    public static final int CODE_2009 = 2009;

    public static final int CODE_2010 = 2010;

    public static final int CODE_2011 = 2011;

    public static final int CODE_2012 = 2012;

    public static final int CODE_2013 = 2013;

    public static final int CODE_2014 = 2014;

    public static final int CODE_2015 = 2015;

    public static final int CODE_2016 = 2016;

    public static final int CODE_2017 = 2017;

    public static final int CODE_2018 = 2018;

    public static final int CODE_2019 = 2019;

    public static final int CODE_2020 = 2020;

    public static final int CODE_2021 = 2021;

    public static final int CODE_2022 = 2022;

    public static final int CODE_2023 = 2023;

    public static final int CODE_2024 = 2024;

    public static final int CODE_2025 = 2025;

    public static final int CODE_2026 = 2026;

    public static final int CODE_2027 = 2027;

    public static final int CODE_2028 = 2028;

    public static final int CODE_2029 = 2029;

    public static final int CODE_2030 = 2030;

    public static final int CODE_2031 = 2031;

    public static final int CODE_2032 = 2032;

    /**
     * The codes 1001 to 1019 are interleaved with later 2000s and the 4000 and 5000 codes, so
     * declaration order says nothing about value order.
     */
    public static final int CODE_1001 = 1001;

    public static final int CODE_2033 = 2033;

    public static final int CODE_1002 = 1002;

    public static final int CODE_2034 = 2034;

    public static final int CODE_1003 = 1003;

    public static final int CODE_2035 = 2035;

    public static final int CODE_1004 = 1004;

    public static final int CODE_2036 = 2036;

    public static final int CODE_1005 = 1005;

    /**
     * The 4000 range has only three codes, 4000 to 4002.
     */
    public static final int CODE_4000 = 4000;

    public static final int CODE_1006 = 1006;

    public static final int CODE_4001 = 4001;

    public static final int CODE_1007 = 1007;

    public static final int CODE_4002 = 4002;

    public static final int CODE_1008 = 1008;

    /**
     * 5000 stands alone, and no other code shares its thousand.
     */
    public static final int CODE_5000 = 5000;

    public static final int CODE_1009 = 1009;

    public static final int CODE_1010 = 1010;

    public static final int CODE_1011 = 1011;

    public static final int CODE_1012 = 1012;

    public static final int CODE_1013 = 1013;

    public static final int CODE_1014 = 1014;

    public static final int CODE_1015 = 1015;

    public static final int CODE_1016 = 1016;

    public static final int CODE_1017 = 1017;

    public static final int CODE_1018 = 1018;

    public static final int CODE_1019 = 1019;

    /**
     * These open the 2000 range, which the constants at the top of the class continue from 2007.
     */
    public static final int CODE_2000 = 2000;

    public static final int CODE_2001 = 2001;

    public static final int CODE_2002 = 2002;

    public static final int CODE_2003 = 2003;

    public static final int CODE_2004 = 2004;

    public static final int CODE_2005 = 2005;

    public static final int CODE_2006 = 2006;

    /**
     * RTC引擎错误（SwRtcEngineEventAdapter 把声网错误码转成这些，随 onJoinRoomError 发给监听者）
     */
    public static final int UNKNOWN = -1;
    /**
     * The values 1 through 5 follow UNKNOWN at -1 without gaps, while 0 is taken by NONE below.
     */
    public static final int NOT_READY = 1;
    public static final int INVALID_TOKEN = 2;
    public static final int INVALID_APP_ID = 3;
    public static final int INVALID_CHANNEL = 4;
    public static final int JOIN_ROOM_ERROR = 5;
    // ZegoRtcEventHandlerAdapter: no error to report, the voice server failed, publishing the stream failed
    public static final int NONE = 0;
    /**
     * The values 6 and 7 continue the same numbering as NOT_READY through JOIN_ROOM_ERROR, so both
     * groups of engine codes form one sequence from -1 to 7 with no repeats.
     */
    public static final int VOICE_SERVER_ERROR = 6;
    public static final int PUBLISH_STREAM_ERROR = 7;
}
