/*
 * Gives subclasses a coroutine scope on the main dispatcher that is cancelled when the ViewModel
 * is cleared. It also gives them a logger that writes a throwable with its stack.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.zalvotec.sdk.log.WBLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * ViewModel 自带协程作用域（主线程），onCleared 时取消；reportError 记录异常
 */
open class ScopedViewModel : ViewModel() {
    /**
     * With SupervisorJob, one failing child does not cancel its siblings or the scope.
     */
    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun reportError(throwable: Throwable, tag: String) {
        // Only this throwable's own frames are written, one tab-indented line each. Its cause
        // chain is not logged.
        WBLogger.Local.tag(tag).e(throwable.toString() + "\n" + throwable.stackTrace.joinToString("\n") { "\tat $it" })
    }

    override fun onCleared() {
        super.onCleared()
        // Once cancelled, the scope starts no new work. Coroutines launched on it afterwards are
        // cancelled at once.
        viewModelScope.cancel()
    }
}
