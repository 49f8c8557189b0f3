/*
 * Shows a partner task's reward progress and a scrollable help text, with a help popup opened and
 * closed by two buttons. Callers push data in through bindTask, which may run before the fragment
 * is attached. In that case it re-posts itself on the main thread every 50 ms, up to MAX_RETRY
 * times, and then gives up.
 */
package com.zalvotec.who.friend.fragment

import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.common.core.base.vm.CommonViewModel
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.bean.PartnerWeekTask
import com.zalvotec.who.friend.databinding.FragmentDaziRewardsBinding
import unnamed.click
import unnamed.hide
import unnamed.show

class DaZiRewardsFragment : BaseMvvmFragment<FragmentDaziRewardsBinding, CommonViewModel>() {

    companion object{
        /**
         * Cap on deferred bindTask attempts. With the 50 ms delay, this waits at most about half a
         * second for attachment.
         */
        const val MAX_RETRY = 10
    }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Counts consecutive deferred attempts. It is reset only when a call finds the fragment added.
     */
    private var retryCount = 0
    override fun getContentViewId(): Int {
        return R.layout.fragment_dazi_rewards
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun setupView(view: View) {
        // Lets the explanation text scroll inside its own bounds when prizeExplain is longer than
        // the view.
        binding.helpExplainText.movementMethod = ScrollingMovementMethod()
    }

    override fun initViewObservable() {

    }

    fun bindTask(task: PartnerWeekTask?){
        // Drops any retry still queued, so at most one deferred bindTask is pending and the newest
        // task is the one bound.
        mainHandler.removeCallbacksAndMessages(null)
        if (!isAdded){
            if (retryCount < MAX_RETRY){//重试
                mainHandler.postDelayed({ bindTask(task) }, 50L)
                retryCount ++
                return
            }
            return
        }
        retryCount = 0

        // A null task after attaching leaves the current views untouched.
        if (task == null) {
            return
        }
        binding.rewardProgressView.setData(task)
        binding.helpExplainText.text = task.prizeExplain
        binding.bottomHelpLayout.click {
            showHelpPopTips()
        }

        binding.closeHelpTipsButton.click {
            hideHelpPopTips()
        }
    }

    fun showHelpPopTips(){
        binding.helpTipsLayout.show()
        binding.helpTipsTriangle.show()
    }

    fun hideHelpPopTips(){
        binding.helpTipsLayout.hide()
        binding.helpTipsTriangle.hide()
    }

    override fun initLoading() {

    }

    override fun loadData(refresh: Boolean) {

    }
}
