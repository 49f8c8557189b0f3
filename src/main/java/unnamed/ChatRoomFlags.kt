package unnamed

import android.os.Looper
import rx.functions.Action0
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.function.Supplier

/**
 * One background thread that room work (rtc engine start, channel refresh) is posted to, so it
 * runs in order and off the main thread; plus a main-thread check.
 */
class ChatRoomFlags private constructor() {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun post(action: Action0) {
        executor.execute { action.call() }
    }

    companion object {
        private val shared by lazy { ChatRoomFlags() }

        @JvmStatic
        val dispatcher: Supplier<ChatRoomFlags> = Supplier { shared }

        @JvmStatic
        fun getInstance(): ChatRoomFlags = shared

        @JvmStatic
        fun getExecutor(): Executor = shared.executor

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }
}
