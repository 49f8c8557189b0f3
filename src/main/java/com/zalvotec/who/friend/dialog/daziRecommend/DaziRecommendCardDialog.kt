/*
 * Shows a full-width card at the top of the screen that recommends one user, read from the
 * "daziInfo" argument, and closes itself after a ten-second countdown. Confirming asks the view
 * model to follow that user. A true result opens a chat page with the user, and any result marks
 * the card as clicked and closes it. On dismissal, a clicked card only clears helper state. An
 * unclicked one may show the instruction dialog once, and otherwise clears state.
 */
package com.zalvotec.who.friend.dialog.daziRecommend

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.bean.DaziRecommendInfo
import com.zalvotec.who.friend.databinding.DaziRecommendDialogBinding
import com.zalvotec.who.friend.viewmodel.daziRecommend.DaziRecommendListVM
import com.zalvotec.who.friend.widget.DaziRecommendLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import unnamed.DefaultJumpNavigator
import unnamed.DaziSensorTracker
import unnamed.GameRouter
import unnamed.ProfilePageUrls
import unnamed.RouteNavigator

/**
 * @Description 推荐搭子弹窗
 */
class DaziRecommendCardDialog : BaseMVVMDialogFragment<DaziRecommendDialogBinding>() {
    private var info: DaziRecommendInfo? = null
    private var clicked: Boolean = false
    private lateinit var viewModel: DaziRecommendListVM

    override fun getContentViewId(): Int {
        return R.layout.dazi_recommend_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the dialog is built without newInstance; then no data is bound, no
        // follow is requested and no chat opens.
        info = arguments?.getParcelable("daziInfo")
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        viewModel = ViewModelProvider(this).get(DaziRecommendListVM::class.java)
        viewModel.actionResultLiveData.observe(this, LiveDataFunctionObserver {
            if (it == true) {
                if (info != null) {
                    // Builds CHAT_PAGE?uid=<uid>&uname=<name>&messageValidType=1; the name is
                    // URI-encoded so characters such as spaces or & do not break the query.
                    RouteNavigator.navigateBasic(context, StringBuffer(ProfilePageUrls.CHAT_PAGE)
                        .append("?uid=")
                        .append(info!!.uid)
                        .append("&uname=")
                        .append(Uri.encode(info!!.username))
                        .append("&messageValidType=")
                        .append(1)
                        .toString(), DefaultJumpNavigator.defaultOptions())
                }
            }
            // Set for both true and false results, before dismissing, so onDismiss takes the
            // clicked path and skips the instruction dialog.
            clicked = true
            dismissAllowingStateLoss()
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (clicked) {
            DaziRecommendHelper.clearState()
            return
        }
        // The instruction dialog appears at most once, because the flag is marked right after its
        // transaction is committed; that path also returns without clearing helper state.
        if (!UserInfoSPManager.getInstance().isHasShownDaziInstruction()) {
            val manager: FragmentManager
            val dialog1 = DaziRecommendInstructionDialog()
            if (activity?.supportFragmentManager == null) {
                DaziRecommendHelper.clearState()
                return
            }
            if (activity != null && !requireActivity().isFinishing) {
                manager = requireActivity().supportFragmentManager
                val transation = manager.beginTransaction()
                transation.add(dialog1, "")
                // Allows committing after the activity has saved its state instead of throwing.
                transation.commitAllowingStateLoss()
                UserInfoSPManager.getInstance().markDaziInstructionShown()
                return
            }
        }
        DaziRecommendHelper.clearState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            params.windowAnimations = R.style.TopEnterAnim
            // NOT_FOCUSABLE plus NOT_TOUCH_MODAL let touches outside the card reach the activity
            // below, and dimming was cleared above, so the screen stays usable while the card
            // shows.
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            params.gravity = Gravity.TOP
            window.attributes = params
        }
        // Returning true for KEYCODE_BACK consumes that key, so Back does not close the card.
        dialog?.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
        return view
    }

    override fun isFullWidth(): Boolean {
        return true
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun shouldNotifyDialogManagerThisDiss(): Boolean {
        return false
    }

    override fun initView() {
        val layout = binding.daziRecommendLayout
        // Emits 10, 9, … 1 one second apart and updates the layout each time. Completion, whether
        // by running out or by cancellation of lifecycleScope, dismisses the card.
        countdownFlow(10)
            .onEach {
                layout.setTime(it)
            }
            .onCompletion {
                dismissAllowingStateLoss()
            }
            .launchIn(lifecycleScope)
        if (info != null) {
            layout.setData(info!!, DaziRecommendLayout.SCENE.PUSH)
        }
        layout.setCloseListener {
            dismissAllowingStateLoss()
        }.setAvatarClickListener {
            GameRouter.openUserProfileForUid(context, it.uid)
        }.setConfirmListener {
            val uid = info?.uid
            if (uid != null) {
                // With no uid no request is made, so only the timer or the close button ends the
                // card.
                viewModel.requestFollow(uid)
            }
        }
        // Reports the recommendation exposure each time initView runs.
        DaziSensorTracker.track(
            DaziSensorTracker.sourceName(),
            "dazibell_recommendation",
            info?.uid,
            info?.sensorType
        )
    }

    override fun initClickListener() {
    }

    /**
     * For seconds = 3 it emits 3, waits 1 s, emits 2, waits, emits 1, waits, then completes, about
     * 3 s in total. For zero or negative input it completes at once without emitting.
     */
    fun countdownFlow(seconds: Int): Flow<Int> = flow {
        repeat(seconds) {
            emit(seconds - it)
            delay(1000)
        }
    }

    companion object {
        /**
         * Passing the info through arguments lets the bundle be restored when the fragment is
         * recreated, so onCreate can read it again.
         */
        fun newInstance(daziInfo: DaziRecommendInfo): DaziRecommendCardDialog{
            val dialog = DaziRecommendCardDialog()
            val bundle = Bundle()
            bundle.putParcelable("daziInfo", daziInfo)
            dialog.arguments = bundle
            return dialog
        }
    }
}
