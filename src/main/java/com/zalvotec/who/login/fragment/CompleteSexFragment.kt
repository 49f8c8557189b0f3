/*
 * Runs the gender step of the profile-completion flow. Tapping female or male stores "f" or "m" in
 * the activity-scoped view model, crossfades a pair of background views and slides a selection
 * icon onto the chosen label. The first pick also moves to the avatar step after a fixed delay,
 * with canAdvance making sure this happens only once. Next opens the avatar step at once, skip
 * opens the name step, and back asks for confirmation before logging out. Each step is added on
 * top of this one, which is hidden, so popping the back stack shows this step again and reports
 * its exposure.
 */
package com.zalvotec.who.login.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment
import com.zalvotec.who.login.R
import com.zalvotec.who.login.databinding.FragmentCompleteSexBinding
import com.zalvotec.who.login.viewmodel.CompleteUserInfoViewModel
import unnamed.TrackEventReporter
import unnamed.ExitHandler
import unnamed.SkinManager
import unnamed.SystemDialogBuilder
import unnamed.ViewClickBinder
import unnamed.ViewVisibility

class CompleteSexFragment : BaseMvvmFragment<FragmentCompleteSexBinding, CompleteUserInfoViewModel>() {

    /**
     * Cleared by the first gender pick and never set back to true here. The automatic move to the
     * avatar step therefore happens at most once per fragment instance, and later picks only
     * change the selection.
     */
    private var canAdvance = true

    /**
     * Kept in a field so onSkipClick can remove this exact instance from the root view's message
     * queue. A lambda posted inline could not be cancelled that way.
     */
    private val advanceRunnable = Runnable { delayedShowAvatarStep() }

    companion object Factory {
        const val GENDER_FEMALE = "f"
        const val GENDER_MALE = "m"
        const val EVENT_GENDER_SET = "gender_set"

        fun newInstance(): CompleteSexFragment {
            val args = Bundle()
            val fragment = CompleteSexFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * skipTv stays clickable during the automatic delay. Removing the pending runnable stops the
     * avatar step from being added on top of the name step.
     */
    private fun onSkipClick(v: Void?) {
        TrackEventReporter.reportPageClick(EVENT_GENDER_SET, "skip")
        binding.root.removeCallbacks(advanceRunnable)
        showNameStep()
    }

    /**
     * Hides this fragment instead of replacing it, so its view and selection survive, and the
     * back-stack entry lets a pop show it again. commitAllowingStateLoss lets the commit go
     * through even after the activity's state has been saved.
     */
    fun showNameStep() {
        if (!isAdded) return
        parentFragmentManager?.beginTransaction()
            ?.setCustomAnimations(R.anim.complete_b_enter, R.anim.complete_a_exit)
            ?.hide(this)
            ?.add(R.id.fragmentContainer, CompleteUserNameFragment.newInstance())
            ?.addToBackStack(null)
            ?.commitAllowingStateLoss()
    }

    override fun getContentViewId(): Int = R.layout.fragment_complete_sex

    override fun initVariableId(): Int = 0

    override fun initViewObservable() {
    }

    override fun initViewModel(): CompleteUserInfoViewModel {
        // Scoped to the activity so gender, avatar and the other answers collected across steps
        // live in one shared instance.
        return ViewModelProvider(requireActivity()).get(CompleteUserInfoViewModel::class.java)
    }

    /**
     * The gender is stored before any view work. Each branch first snaps all four views to a known
     * state (one and three opaque, two and four clear) and then fades one pair over 200 ms. Female
     * swaps viewOne for viewTwo, and male swaps viewThree for viewFour, so switching from male to
     * female snaps the male pair back at once. Any other string is stored, but nothing changes on
     * screen and nothing is reported.
     */
    fun selectGender(gender: String) {
        viewModel.gender = gender
        if (gender == GENDER_FEMALE) {
            binding.viewThree.alpha = 1f
            binding.viewFour.alpha = 0f
            binding.viewOne.alpha = 1f
            binding.viewTwo.alpha = 0f
            binding.viewOne.animate().alpha(0f).setDuration(200L).start()
            binding.viewTwo.animate().alpha(1f).setDuration(200L).start()
            animateSelectedIcon(binding.femaleTv)
            TrackEventReporter.reportPageClick(EVENT_GENDER_SET, "female")
        } else if (gender == GENDER_MALE) {
            binding.viewOne.alpha = 1f
            binding.viewTwo.alpha = 0f
            binding.viewThree.alpha = 1f
            binding.viewFour.alpha = 0f
            binding.viewThree.animate().alpha(0f).setDuration(200L).start()
            binding.viewFour.animate().alpha(1f).setDuration(200L).start()
            animateSelectedIcon(binding.maleTv)
            TrackEventReporter.reportPageClick(EVENT_GENDER_SET, "male")
        }
    }

    override fun loadData(reLoad: Boolean) {
    }

    override fun initLoading() {
    }

    override fun setupView(view: View) {
        SkinManager.getInstance().applySkin(view)

        // Moves the back and skip views below the status bar by the top system inset, and returns
        // the insets unchanged.
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            binding.backIv.setPaddingRelative(0, insets.systemWindowInsetTop, 0, 0)
            binding.skipTv.setPaddingRelative(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }

        ViewClickBinder.setOnClick(binding.backIv) { v -> onBackClick(v) }
        ViewClickBinder.setOnClick(binding.nextBtn) { v -> onNextClick(v) }
        ViewClickBinder.setOnClick(binding.femaleTv) { v -> onFemaleClick(v) }
        ViewClickBinder.setOnClick(binding.maleTv) { v -> onMaleClick(v) }
        ViewClickBinder.setOnClick(binding.skipTv) { v-> onSkipClick(v) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposure is reported once on creation and again in onHiddenChanged each time a later
        // step is popped and this step is shown.
        TrackEventReporter.reportPageExposure(EVENT_GENDER_SET)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            TrackEventReporter.reportPageExposure(EVENT_GENDER_SET)
        }
    }

    /**
     * Points the icon's top, bottom and end constraints at the chosen label, so it sits at that
     * label's end and is centred on it vertically. Both animations wait 150 ms. The icon then
     * rises 10 px over 200 ms and fades in over 100 ms, so it is fully visible before it stops
     * moving.
     */
    fun animateSelectedIcon(targetView: View) {
        ViewVisibility.show(binding.selectIconIv)
        val lp = binding.selectIconIv.layoutParams as ConstraintLayout.LayoutParams
        lp.bottomToBottom = targetView.id
        lp.topToTop = targetView.id
        lp.endToEnd = targetView.id
        binding.selectIconIv.layoutParams = lp

        binding.selectIconIv.translationY = 10f
        binding.selectIconIv.animate()
            .translationY(0f)
            .setStartDelay(150L)
            .setDuration(200L)
            .start()
        binding.selectIconIv.alpha = 0f
        binding.selectIconIv.animate()
            .alpha(1f)
            .setStartDelay(150L)
            .setDuration(100L)
            .start()
    }

    private fun onBackClick(v: Void?) {
        showExitDialog()
    }

    /**
     * Goes straight to the avatar step without touching canAdvance or the callbacks already
     * posted.
     */
    private fun onNextClick(v: Void?) {
        showAvatarStep()
        TrackEventReporter.reportPageClick(EVENT_GENDER_SET, "next")
    }

    private fun onFemaleClick(v: Void?) {
        selectGender(GENDER_FEMALE)
        advanceAfterSelection()
    }

    private fun onMaleClick(v: Void?) {
        selectGender(GENDER_MALE)
        advanceAfterSelection()
    }

    /**
     * skipTv is in neither list, so skip stays usable while the other four views are blocked.
     */
    fun disableClicks() {
        binding.femaleTv.isClickable = false
        binding.maleTv.isClickable = false
        binding.backIv.isClickable = false
        binding.nextBtn.isClickable = false
    }

    fun enableClicks() {
        binding.femaleTv.isClickable = true
        binding.maleTv.isClickable = true
        binding.backIv.isClickable = true
        binding.nextBtn.isClickable = true
    }

    /**
     * Example: a pick at t=0 blocks the four views and adds the avatar step at 1500 ms. At 2000 ms
     * it unblocks them and shows nextBtn. canAdvance stays false, so a pick made after popping
     * back only changes the selection.
     */
    fun advanceAfterSelection() {
        if (!canAdvance) return
        canAdvance = false
        disableClicks()
        // Only the first pick moves on automatically; clicks come back once the next step is shown
        binding.root.postDelayed(advanceRunnable, 1500L)
        binding.root.postDelayed({ restoreAndShowNext() }, 2000L)
    }

    private fun delayedShowAvatarStep() {
        showAvatarStep()
    }

    /**
     * Shows nextBtn, which gives a way back to the avatar step now that picks no longer advance on
     * their own.
     */
    private fun restoreAndShowNext() {
        enableClicks()
        ViewVisibility.show(binding.nextBtn)
    }

    private fun showAvatarStep() {
        if (!isAdded) return
        parentFragmentManager?.beginTransaction()
            ?.setCustomAnimations(R.anim.complete_b_enter, R.anim.complete_a_exit)
            ?.hide(this)
            ?.add(R.id.fragmentContainer, CompleteAvatarFragment.newInstance())
            ?.addToBackStack(null)
            ?.commitAllowingStateLoss()
    }

    /**
     * Gives the same confirmation as the back icon.
     */
    fun onBackPressed() {
        showExitDialog()
    }

    /**
     * The left button's listener does nothing; only the right button calls
     * ExitHandler.logoutNow().
     */
    fun showExitDialog() {
        SystemDialogBuilder.create(requireActivity(), parentFragmentManager)
            .setContentRes(R.string.complete_info_complete_exit)
            .setLeftTextRes(com.zalvotec.business.base.R.string.cancel)
            .setRightTextRes(com.zalvotec.business.base.R.string.exit)
            .setButtonListeners(object : SystemDialogFragment.ButtonListener {
                override fun onButtonClick(fragment: SystemDialogFragment, which: Int) {
                    // cancel: do nothing
                }
            }, object : SystemDialogFragment.ButtonListener {
                override fun onButtonClick(fragment: SystemDialogFragment, which: Int) {
                    ExitHandler.logoutNow()
                }
            })
            .show()
    }
}
