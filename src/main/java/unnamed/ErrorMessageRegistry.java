/*
 * Process-wide lookup of display text by error code. setMessages loads two code-to-text maps plus
 * a default text and a fallback text. getPrimaryMessage (also reached through getMessage) and
 * getSecondaryMessage return the mapped text, or the default or fallback respectively when the
 * entry is missing or empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 错误码与展示文案的映射
 *
 */
public class ErrorMessageRegistry {
    public static volatile ErrorMessageRegistry instance;

    // code -> 文案
    public final Map<Integer, String> primaryMessages = new ConcurrentHashMap<>();
    // code -> 文案（二级文案）
    public final Map<Integer, String> secondaryMessages = new ConcurrentHashMap<>();

    /**
     * Double-checked locking on the volatile field creates the singleton only once, even when
     * several threads make the first call at the same time.
     */
    public static ErrorMessageRegistry getInstance() {
        if (instance == null) {
            synchronized (ErrorMessageRegistry.class) {
                if (instance == null) {
                    instance = new ErrorMessageRegistry();
                }
            }
        }
        return instance;
    }

    // 默认异常文案
    public String defaultMessage;

    public String fallbackMessage;

    /**
     * 获取错误码对应的二级文案，没有时返回 fallbackMessage
     * @param code 错误码
     * @return 展示文案
     */
    public String getSecondaryMessage(int code) {
        // A missing or empty entry yields fallbackMessage, which stays null until setMessages has
        // run.
        final String s = secondaryMessages.get(code);

        return TextUtils.isEmpty(s) ? fallbackMessage: s;
    }

    /**
     * 获取错误码对应的展示文案
     * @param code 错误码
     * @return 展示文案
     */
    public String getMessage(int code) {
        return getPrimaryMessage(code);
    }


    /**
     * 获取错误码对应的文案，没有时返回 defaultMessage
     * @param code 错误码
     * @return 展示文案
     */
    public String getPrimaryMessage(int code) {
        // A missing or empty entry yields defaultMessage, which is likewise null before
        // setMessages.
        String s = primaryMessages.get(code);

        return TextUtils.isEmpty(s) ? defaultMessage: s;
    }

    /**
     * 设置默认文案和错误码文案映射
     * @param defaultMessage 默认异常文案
     */
    public void setMessages(
            String defaultMessage,
            String fallbackMessage,
            Map<Integer, String> primaryMessages,
            Map<Integer, String> secondaryMessages
    ) {
        this.defaultMessage = defaultMessage;
        this.fallbackMessage = fallbackMessage;

        // putAll merges rather than replaces, so codes from earlier calls remain. Because the maps
        // are ConcurrentHashMaps, a null map, key or value throws NullPointerException.
        this.primaryMessages.putAll(primaryMessages);

        this.secondaryMessages.putAll(secondaryMessages);
    }
}
