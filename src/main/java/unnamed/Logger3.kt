package unnamed

import com.zalvotec.sdk.log.WBLogger

/**
 * Logging ability a class takes by delegation (`Logger3 by Logger3.Defaults()`): lines go to the
 * Logcat printer under [tag], which the implementer sets (e.g. to its class name).
 */
interface Logger3 {
    var tag: String

    fun logInfo(msg: String)

    class Defaults : Logger3 {
        override var tag: String = "Logger3"

        override fun logInfo(msg: String) {
            WBLogger.Logcat.tag(tag).i(msg)
        }
    }
}
