/*
 * Every call returns the same kotlinx Dispatchers.IO, shared with other IO-bound work.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 后台调度器，rust 接口调用在这里执行，不占主线程
 */
object AppDispatchers {
    @JvmStatic
    fun background(): CoroutineDispatcher = Dispatchers.IO
}
