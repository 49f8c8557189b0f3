/*
 * Gates calls by elapsed wall-clock time through one static timestamp shared by every caller,
 * whatever interval each caller uses.
 */
package unnamed;

/**
 * 频率限制工具类，用于控制方法调用频率
 */
public class Throttle {
    /** 上次检查时间戳，用于记录上次通过检查的时间 */
    public static long lastCheckTime;

    /** 默认时间间隔：500毫秒 */
    public static final long INTERVAL_MS = 500;

    /**
     * 使用默认时间间隔（500ms）进行频率检查
     * @return 如果距离上次通过时间超过INTERVAL_MS，返回true，并更新lastCheckTime；否则返回false
     */
    public static boolean passDefault() {
        return passIfElapsed(INTERVAL_MS);
    }

    /**
     * 使用指定的时间间隔进行频率检查
     * @param intervalMs 自定义时间间隔（毫秒）
     * @return 如果距离上次通过时间超过intervalMs，返回true，并更新lastCheckTime；否则返回false
     */
    public static boolean passIfElapsed(long intervalMs) {
        // The comparison is strict: with 500 ms, a call exactly 500 ms after the last pass fails
        // and one at 501 ms passes. lastCheckTime starts at 0, so the first call passes.
        if (System.currentTimeMillis() - lastCheckTime > intervalMs) {
            lastCheckTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
