package unnamed

import com.zalvotec.sdk.log.WBLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Base of the components that call the Rust APIs from coroutines. Work is launched in [scope] on
 * the main thread; [release] cancels whatever is still running.
 */
open class BaseComponent {
    private var scope: CoroutineScope? = null

    fun scope(): CoroutineScope {
        return scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main).also { scope = it }
    }

    /**
     * Logs the throwable with its stack trace under the tag.
     */
    fun logError(throwable: Throwable?, tag: String) {
        if (throwable == null) return
        WBLogger.Local.tag(tag).e(throwable.toString() + "\n" + throwable.stackTrace.joinToString("\n") { "\tat $it" })
    }

    open fun release() {
        scope?.cancel()
        scope = null
    }
}
