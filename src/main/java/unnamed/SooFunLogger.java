/*
 * Collects event-name constants and four static logging helpers. Every helper rejects a null msg,
 * and a null fileName where it takes one, through Kotlin's parameter checks. Each writes to Logcat
 * under one shared tag only when AppEnvConfig.debugEnabled is true. Apart from logDebug, each
 * always forwards the message to DcsLogHelper under the Game scene, with fixed module and class
 * labels and the caller's fileName.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.util.Log;

import com.zalvotec.dcs.DcsScene;

/**
 * SooFun 日志工具与事件常量
 */
public final class SooFunLogger {

    /** 模块名称 */
    @NotNull
    public static final String MODULE_NAME = "sooFun";

    // ==================== 事件代码 ====================

    /** 进入游戏 */
    @NotNull
    public static final String EVENT_ENTER_GAME = "SF_ENTER_GAME";

    /** 关闭游戏 */
    @NotNull
    public static final String EVENT_CLOSE_GAME = "SF_CLOSE_GAME";

    /** 余额变更 */
    @NotNull
    public static final String EVENT_BALANCE_CHANGE = "SF_BALANCE_CHANGE";

    /** WB 跳转 */
    @NotNull
    public static final String EVENT_WB_JUMP = "SF_WB_JUMP";

    /** 弹窗 */
    @NotNull
    public static final String EVENT_DIALOG = "SF_DIALOG";

    /** 用户离开座位 */
    @NotNull
    public static final String EVENT_USER_LEAVE_SEAT = "SF_USER_LEAVE_SEAT";

    /** 用户加入座位 */
    @NotNull
    public static final String EVENT_USER_JOIN_SEAT = "SF_USER_JOIN_SEAT";

    /** 踢出用户 */
    @NotNull
    public static final String EVENT_KICK_USER = "SF_KICK_USER";

    /** 同步玩家 */
    @NotNull
    public static final String EVENT_SYNC_PLAYERS = "SF_SYNC_PLAYERS";

    /** 游戏动作更新 */
    @NotNull
    public static final String EVENT_GAME_ACTION_UPDATE = "gameActionUpdate";

    /** 钱包更新 */
    @NotNull
    public static final String EVENT_WALLET_UPDATE = "walletUpdate";

    // ==================== 日志输出方法 ====================

    /**
     * 信息级别日志（上报 DCS，调试模式下同时输出到 Logcat）
     * @param msg      日志消息
     * @param fileName 文件名
     */
    public static final void logInfo(@NotNull String msg, @NotNull String fileName) {
        // checkNotNullParameter throws a NullPointerException naming the parameter when msg is
        // null, before anything is logged.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        if (AppEnvConfig.debugEnabled) {
            Log.i("SooFunDebug", msg);
        }
        // Remote reporting does not depend on the debug flag. Only msg and fileName come from the
        // caller; the scene, module and class label are constants.
        DcsLogHelper.infoScene(DcsScene.Game, "SooFun", msg, fileName, "SooFunManager");
    }

    /**
     * 调试级别日志（仅调试模式下输出到 Logcat，不上报 DCS）
     * @param msg      日志消息
     */
    public static final void logDebug(@NotNull String msg) {
        // Logcat only: nothing is sent remotely, so with debugging off this call has no effect.
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (AppEnvConfig.debugEnabled) {
            Log.d("SooFunDebug", msg);
        }
    }

    /**
     * 错误级别日志（上报 DCS，调试模式下同时输出到 Logcat）
     * @param msg      日志消息
     * @param fileName 文件名
     */
    public static final void logError(@NotNull String msg, @NotNull String fileName) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        if (AppEnvConfig.debugEnabled) {
            Log.e("SooFunDebug", msg);
        }
        // Same shape as logInfo, but Logcat gets error level and the remote copy goes through
        // errorScene.
        DcsLogHelper.errorScene(DcsScene.Game, "SooFun", msg, fileName, "SooFunManager");
    }

    /**
     * 调试级别日志（上报 DCS，调试模式下同时输出到 Logcat）
     * @param msg      日志消息
     * @param fileName 文件名
     */
    public static final void logDebugRemote(@NotNull String msg, @NotNull String fileName) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        if (AppEnvConfig.debugEnabled) {
            Log.d("SooFunDebug", msg);
        }
        // Logcat gets debug level, while the remote copy is sent through warnScene.
        DcsLogHelper.warnScene(DcsScene.Game, "SooFun", msg, fileName, "SooFunManager");
    }
}
