/*
 * A Continuation that lets a plain thread block until a coroutine finishes: resumeWith stores the
 * Result and wakes waiters, and awaitResult waits on the same monitor, then returns or rethrows.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class BlockingContinuation : Continuation<Unit> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
    var result: Result<Unit>? = null

    override fun resumeWith(result: Result<Unit>) = synchronized(this) {
        this.result = result
        (this as Object).notifyAll()
    }

    fun awaitResult(): Unit = synchronized(this) {
        while (true) {
            when (val result = this.result) {
                null -> (this as Object).wait()
                else -> return result.getOrThrow()
            }
        }
    }
}
