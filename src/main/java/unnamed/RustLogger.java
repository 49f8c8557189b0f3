/*
 * Static helpers that write debug lines to logcat under three tags and report network events
 * through DcsLogHelper. The reportNet methods may echo the message to logcat under gameStart, then
 * send it with the RMqttChannel tag and the caller's source as both trailing arguments. info,
 * error and logConnEnv route into these methods.
 */
package unnamed;

import com.zalvotec.dcs.DcsEvent;
import com.zalvotec.dcs.DcsScene;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Locale;

public class RustLogger {

    /**
     * Holds the same string as TAG_GAME_START, so lines logged under either tag cannot be told
     * apart.
     */
    public static final String TAG_GAME_START_ALT = "gameStart";
    public static final String TAG_GAME_START = "gameStart";

    public static void logGameStartDebug(String message) {
        // Each logcat helper in this class writes at debug level; they differ only by tag.
        WBLogger.Logcat.tag(TAG_GAME_START).d(message);
    }

    public static void logGameStartInfo(String message) {
        WBLogger.Logcat.tag(TAG_GAME_START).d(message);
    }

    /**
     * 记录警告
     *
     * @param message 日志内容
     */
    public static void reportNetWarning(String message, String source) {
        // The logcat echo happens only when AppEnvConfig.debug is set; the DcsLogHelper report is
        // sent either way.
        if (AppEnvConfig.debug) {
            logGameStart(message);
        }
        DcsLogHelper.warnEvent(DcsEvent.Net, TAG_MQTT, message, source, source);
    }



    public static void reportNetInfo(String message, String source) {
        if (AppEnvConfig.debug) {
            logGameStart(message);
        }
        // Info messages are reported as a trace event in the default scene, while warnings and
        // errors go through warnEvent and errorEvent.
        DcsLogHelper.traceSceneEvent(DcsScene.Default, DcsEvent.Net, TAG_MQTT, message, source, source);
    }

    /**
     * 就是对 reportNetInfo 方法的封装，方便上报连接相关信息
     * @param ip
     * @param write
     * @param source
     */
    public static void logConnEnv(String  ip, int write, String source) {
        // The default locale can change how digits are shown for %d; with ip host and write 3, the
        // message is connEnv: host : 3.
        String msg = String.format(Locale.getDefault(), "connEnv: %s : %d", ip, write);
        reportNetInfo(msg, source);
    }
    /**
     * 记录错误
     *
     * @param message 日志内容
     */
    public static void reportNetError(String message, String source) {
        if (AppEnvConfig.debug) {
            logGameStart(message);
        }
        DcsLogHelper.errorEvent(DcsEvent.Net, TAG_MQTT, message, source, source);
    }

    public static final String TAG_GAME_INVITE = "GameInvite";

    public static void logGameStart(String message) {
        WBLogger.Logcat.tag(TAG_GAME_START).d(message);
    }

    public static void logGameInvite(String message) {
        WBLogger.Logcat.tag(TAG_GAME_INVITE).d(message);
    }


    public static void logGameStartTrace(String message) {
        WBLogger.Logcat.tag(TAG_GAME_START).d(message);
    }


    public static final String TAG_MINI_GAME_MATCH = "miniGameMatch";

    public static final String TAG_MQTT = "RMqttChannel";

    public static void debug(String message) {
        WBLogger.Logcat.tag(TAG_MQTT).d(message);
    }

    public static void trace(String message) {
        WBLogger.Logcat.tag(TAG_MQTT).d(message);
    }

    public static void info(String message, String source) {
        reportNetInfo(message, source);
    }

    public static void error(String message, String source) {
        reportNetError(message, source);
    }

    public static void log(String message) {
        WBLogger.Logcat.tag(TAG_MQTT).d(message);
    }

    public static void logDebug(String message) {
        WBLogger.Logcat.tag(TAG_MQTT).d(message);
    }

    public static void d(String message) {
        WBLogger.Logcat.tag(TAG_MQTT).d(message);
    }
}
