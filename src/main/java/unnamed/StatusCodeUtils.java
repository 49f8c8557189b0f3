/*
 * Checks status code strings: isCode2000 looks for an exact match with "2000", and
 * isThreeDigitCode parses the string and tests for 100 through 999. Both return false for null,
 * empty or unparsable input. Any exception is caught and printed rather than thrown.
 */
package unnamed;

import android.text.TextUtils;

public class StatusCodeUtils {

    public static final int DEFAULT_FLAG = 1;

    public static final String CODE_100 = "100";

    public static final String CODE_101 = "101";

    public static final String CODE_102 = "102";

    public static final String CODE_103 = "103";


    public static final String CODE_2000 = "2000";

    public static boolean isCode2000(String code){
        try {
            if(!TextUtils.isEmpty(code))
            {
                if (TextUtils.equals(code, CODE_2000)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断是否为100到999之间的状态码
     */
    public static boolean isThreeDigitCode(String code){
        try {
            if(!TextUtils.isEmpty(code))
            {
                // Parsing is strict: "0100" parses to 100 and passes, but " 100" or "abc" throw
                // NumberFormatException and end in false.
                if (Integer.parseInt(code)>= 100 && Integer.parseInt(code) <1000) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

}
