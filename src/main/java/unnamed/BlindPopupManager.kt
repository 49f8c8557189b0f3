/*
 * Shows the popups one at a time. Each call appends a fragment and its stay in milliseconds to the
 * queue. A delayed post of showNext on the main thread then passes each fragment to show once the
 * previous one's stay has run out. The showing flag stops a second call from starting another
 * chain while one is running, and reset ends the chain.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.zalvotec.sdk.core.BaseDialogFragment
import com.zalvotec.who.voiceroom.bean.BlindDateSuccessBean
import com.zalvotec.who.voiceroom.bean.BlindHandRankBean
import com.zalvotec.who.voiceroom.fragment.BlindHanderRankFragment
import com.zalvotec.who.voiceroom.fragment.BlindSuccessFragment

/**
 * 相亲结果弹窗队列：手牵手排行和配对成功的弹窗一个接一个地显示，每个停留服务器给的时间（popUpStayTime，秒）。
 * show 由 MeetingManager 提供，负责把弹窗加到页面上并在停留时间后关闭。
 */
class BlindPopupManager(private val show: (BaseDialogFragment, Long) -> Unit) {

    private val handler = Handler(Looper.getMainLooper())
    private val pending = ArrayDeque<Pair<BaseDialogFragment, Long>>()
    private var showing = false

    fun showHandRank(bean: BlindHandRankBean) {
        // popUpStayTime is in seconds, so a value of 3 becomes 3000 ms.
        enqueue(BlindHanderRankFragment.newInstance(bean), bean.popUpStayTime * 1000L)
    }

    fun showSuccess(bean: BlindDateSuccessBean) {
        enqueue(BlindSuccessFragment.newInstance(bean), (bean.popUpStayTime * 1000).toLong())
    }

    private fun enqueue(fragment: BaseDialogFragment, duration: Long) {
        pending.addLast(Pair(fragment, duration))
        if (!showing) {
            showNext()
        }
    }

    private fun showNext() {
        val next = pending.removeFirstOrNull()
        // An empty queue ends the chain and clears showing, so the next enqueue shows at once. For
        // example, with stays of 3 s and 5 s, the second popup shows at 3000 ms and the chain ends
        // at 8000 ms.
        if (next == null) {
            showing = false
            return
        }
        showing = true
        show(next.first, next.second)
        // 当前弹窗停留结束后再显示下一个
        handler.postDelayed({ showNext() }, next.second)
    }

    /** 丢弃还没显示的弹窗 */
    fun reset() {
        pending.clear()
        // This removes the posted showNext, so nothing else from the old queue appears. A popup
        // that is already shown is left alone.
        handler.removeCallbacksAndMessages(null)
        showing = false
    }

    fun release() {
        reset()
    }
}
