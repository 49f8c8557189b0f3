/*
 * Supplies the coroutine dispatcher for blocking work: io, IO and dispatcher all return
 * Dispatchers.IO, static for Java callers.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 协程调度器：阻塞的 ffi / 网络 / 数据库调用都放到 IO 线程池
 */
object DispatcherProvider {
    @JvmStatic
    fun io(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun IO(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
