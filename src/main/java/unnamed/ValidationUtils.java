/*
 * Offers small null and emptiness checks, plus a test that a string parses as JSON with Gson.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * 字符串校验工具
 */
public class ValidationUtils {
    
    /**
     * 判断是否为有效的JSON字符串
     */
    public static boolean isValidJson(String json) {
        // Null or empty input returns false before any parse; otherwise a JsonParseException from
        // the parse means the input is invalid.
        if (TextUtils.isEmpty(json)) return false;
        try {
            new JsonParser().parse(json);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }
    
    /**
     * 判断是否为非空字符串
     */
    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }
    
    /**
     * 判断对象是否非空
     */
    public static boolean isNotNull(Object value) {
        return value != null;
    }
}
