package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers the rust-backed view models switch to for blocking ffi calls.
 */
object CoroutineDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
}
