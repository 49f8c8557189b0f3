/*
 * Holds public static, non-final int codes; NULL_ARGUMENT and CODE_A both equal 1001.
 */
package unnamed;

public class ErrorCode2 {

    public static int CODE_A = 1001;

    public static int CODE_B = 2001;
    public static int CODE_C = 2002;

    public static int CODE_D = 3001;

    // 参数为空
    public static int NULL_ARGUMENT = 1001;

    // 失败(解析/分发出错)
    public static int FAILURE = -1;

}
