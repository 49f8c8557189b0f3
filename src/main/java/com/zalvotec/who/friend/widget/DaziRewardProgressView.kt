/*
 * Draws a weekly reward progress track with four milestones, from a PartnerWeekTask's current
 * count and its list of targets. setData puts a 0 in front of the targets. findStepIndex then
 * finds the last milestone reached, and the icons and the progress bar are updated from that
 * index. The icon array keeps a null in slot 0 so that its indices line up with the padded step
 * list, while the text arrays are indexed by the unpadded config list.
 */
package com.zalvotec.who.friend.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.bean.PartnerWeekTask
import com.zalvotec.who.friend.databinding.ViewDaziRewardsProgressBinding

class DaziRewardProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToParent true adds the layout's views as children of this
     * ConstraintLayout. The field initializers below touch this binding, so it is created during
     * construction.
     */
    private val binding by lazy {
        ViewDaziRewardsProgressBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val stepIcons = arrayOf(
        null,
        binding.rewardIcon1,
        binding.rewardIcon2,
        binding.rewardIcon3,
        binding.rewardIcon4,
    )

    private val stepTexts = arrayOf(
        binding.rewardCount1,
        binding.rewardCount2,
        binding.rewardCount3,
        binding.rewardCount4,
    )

    private val rewardTexts = arrayOf(
        binding.rewardText1,
        binding.rewardText2,
        binding.rewardText3,
        binding.rewardText4,
    )

    /**
     * Returns the index of the last step that is at most target. For steps [0,5,10,20] and target
     * 12, the loop stops at 20 and returns 2. A target above every step returns the last index,
     * and a target below steps[0] returns -1.
     */
    private fun findStepIndex(steps: List<Int>, target:Int): Int {
        for (i in steps.indices) {
            if(target == steps[i]) {
                return i
            } else if (target < steps[i]) {
                return i - 1
            }
        }
        return steps.size - 1
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: PartnerWeekTask?) {
        // If there is no data or no config list, the view keeps whatever it showed before.
        if(data == null || data.weekTaskConfigs == null) return
        binding.progressLabel.text = context.getString(R.string.str_dazi_task_current, data.curr)
        val steps =  data.weekTaskConfigs!!.map { it.target }.toMutableList()
        steps.add(0, 0)
        val currentStepIndex = findStepIndex(steps, data.curr)
        // Equals 0 when the count sits exactly on a milestone and 1 when it lies between two
        // milestones.
        val lessThanNextStep = if(steps.contains(data.curr)) 0 else 1

        // All icons are first reset to the in-progress image, so a later call with a lower count
        // does not leave stale done marks behind.
        stepIcons.forEach { it?.setImageResource(R.drawable.ic_dazi_progress_ing) }
        currentStepIndex.let {
            // Slot 0 is null and is skipped by the safe call. An index of -1 gives an empty range.
            for(i in 0..it) {
                stepIcons[i]?.setImageResource(R.drawable.ic_dazi_progress_done)
            }
        }

        // The bar has two units per milestone. Odd values sit on a milestone and even values sit
        // between milestones. For steps [0,5,10,20]: a count of 10 gives 2*2-1+0=3, and a count of
        // 12 gives 2*2-1+1=4.
        val currentProgress = currentStepIndex * 2 - 1 + lessThanNextStep
        binding.progressBar.setProgress(currentProgress, false)
        data.weekTaskConfigs!!.forEachIndexed { i, config ->
            stepTexts[i].text = "${config.target}个搭子"
            rewardTexts[i].setData(config.prizeList)
        }
    }
}
