package unnamed

import com.zalvotec.sdk.log.WBLogger

/**
 * Logging ability a class takes by delegation (`ComponentLogger by ComponentLogger.Defaults()`): lines go to the
 * Logcat printer under [tag], which the implementer sets (e.g. to its class name).
 */
interface ComponentLogger {
    var tag: String

    fun logInfo(msg: String)

    class Defaults : ComponentLogger {
        override var tag: String = "ComponentLogger"

        override fun logInfo(msg: String) {
            WBLogger.Logcat.tag(tag).i(msg)
        }
    }
}
