package unnamed;

import android.os.Handler;

import com.zalvotec.sdk.log.WBLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏页面埋点
 */
public class GameStatLogger {

    /**
     * 游戏页面性能日志
     *
     * @param cs 是否存在崩溃
     * @param gs 是否游戏页
     * @param in 是否内部游戏
     * @param gt 游戏标签
     * @param gst 游戏标签类型
     * @param gsn 游戏标签名
     * @param et 事件类型
     */
    public static void logStat(boolean cs, boolean gs, boolean in,
                               String gt, String gst, String gsn, int et) {
        // Null tags become empty strings so every report carries the same keys. Note gs is encoded
        // as 1 or 2 here, while cs and in use 1 or 0.
        Map<String, Object> map = new HashMap<>();
        map.put("gt", gt == null ? "" : gt);
        map.put("gst", gst == null ? "" : gst);
        map.put("gsn", gsn == null ? "" : gsn);
        map.put("et", et);
        // 崩溃状态
        map.put("cs", cs ? 1 : 0);
        // 使用状态
        map.put("us", 0);
        // 游戏页面
        map.put("gs", gs ? 1 : 2);
        // 内部游戏
        map.put("in", in ? 1 : 0);
        // Read once so that aum and afm come from the same sample. Example: max 512, used 200
        // gives aum 200 and afm 312.
        int am = DeviceUtils.getAppUsedMemory();
        // 设备总内存
        map.put("dtm", (int) DeviceUtils.getTotalMemory());
        // 设备可用内存
        map.put("dfm", (int) DeviceUtils.getFreeMemory());
        // APP已用内存
        map.put("aum", am);
        // APP可用内存
        map.put("afm", DeviceUtils.getAppMaxMemory() - am);
        WBLogger.Remote.logCustom(2, "apm", "gm",
                GsonHolder.getGson().toJson(map));
    }

    /**
     * 立即上报一次性能日志，5秒后再上报一次
     *
     * @param gs 是否游戏页
     * @param gt 游戏标签
     * @param gst 游戏标签类型
     */
    public static void logStatDelayed(final boolean gs, final String gt, final String gst) {
        // The immediate report uses event type 6 and the delayed one uses 7. Both are flagged as a
        // crash on an external game with no game name.
        logStat(true, gs, false, gt, gst, "", 6);
        // new Handler() binds to the calling thread's Looper, so this must run on a Looper thread.
        // The second report is posted there after 5000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                logStat(true, gs, false, gt, gst, "", 7);
            }
        }, 5000);
    }

    /**
     * 带使用状态的游戏性能日志
     *
     * @param us 使用状态
     * @param in 是否内部游戏
     * @param gt 游戏标签
     * @param gst 游戏标签类型
     * @param gsn 游戏名称
     * @param et 事件类型
     */
    public static void logStatUsage(boolean us, boolean in,
                                    String gt, String gst, String gsn, int et) {
        // Unlike logStat, cs is always 0 and gs is always 1 here. Only the usage flag varies.
        Map<String, Object> map = new HashMap<>();
        map.put("gt", gt == null ? "" : gt);
        map.put("gst", gst == null ? "" : gst);
        map.put("gsn", gsn == null ? "" : gsn);
        map.put("et", et);
        // 崩溃状态
        map.put("cs", 0);
        // 使用状态
        map.put("us", us ? 1 : 0);
        // 游戏页面
        map.put("gs", 1);
        // 内部游戏
        map.put("in", in ? 1 : 0);
        int am = DeviceUtils.getAppUsedMemory();
        // 设备总内存
        map.put("dtm", (int) DeviceUtils.getTotalMemory());
        // 设备可用内存
        map.put("dfm", (int) DeviceUtils.getFreeMemory());
        // APP已用内存
        map.put("aum", am);
        // APP可用内存
        map.put("afm", DeviceUtils.getAppMaxMemory() - am);
        WBLogger.Remote.logCustom(2, "apm", "gm",
                GsonHolder.getGson().toJson(map));
    }
}
