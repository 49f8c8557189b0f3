/*
 * Shows a full-screen result dialog for a team contest. A serialized result object in the fragment
 * arguments supplies the description text, picks one of three SVGA animations and fills a row of
 * user entries. onCreateView binds the lateinit views first, because setupLayout and fillResult
 * both use them; setupLayout also starts an 8-second timer. The dialog closes on a tap outside the
 * animation or when the timer's Handler message arrives, and onDestroyView clears pending messages
 * so the timer cannot fire after the view is gone.
 */
package com.zalvotec.who.voiceroom.fragment.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.svga.SVGAPlayerImageView
import com.zalvotec.sdk.ui.R
import com.zalvotec.who.voiceroom.bean.TeamWarModel
import java.lang.ref.WeakReference
import unnamed.DensityUtils

class TanSheetResultDialogFragment : DialogFragment() {

    /**
     * These four are bound in onCreateView; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
    lateinit var tanSheetAnim: SVGAPlayerImageView
    lateinit var tvDesc: TextView
    lateinit var llUserContainer: LinearLayout

    /**
     * Assigned in setupLayout, which is why onDestroyView checks isInitialized before using it.
     */
    lateinit var resultTimeHandler: ResultTimeHandler


    companion object {
        const val TAG = "tanSheetResultDialogFragment"
        const val RESULT_INFO_KEY = "tanResultInfo"

        @JvmStatic
        fun newInstance(warResultInfo: TeamWarModel.WarResultInfo): TanSheetResultDialogFragment {
            val args = Bundle()
            // The result is kept in the arguments, so fillResult can read it back even after the
            // framework recreates the fragment from them.
            args.putSerializable(RESULT_INFO_KEY, warResultInfo)
            val fragment = TanSheetResultDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int = R.style.ui_dialog_style

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(com.zalvotec.who.voiceroom.R.layout.audio_tuan_sheet_result_layout, container, false)
        tanSheetAnim = rootView.findViewById(com.zalvotec.who.voiceroom.R.id.tan_sheet_anim)!!
        tvDesc = rootView.findViewById(com.zalvotec.who.voiceroom.R.id.tv_desc)!!
        llUserContainer = rootView.findViewById(com.zalvotec.who.voiceroom.R.id.ll_user_container)!!
        setupLayout()
        fillResult()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window only exists once the dialog is created, so it is sized here: full width, and
        // the height DensityUtils reports for the window.
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.getWindowHeight(window.context))
        }
    }

    override fun onDestroyView() {
        // If the view was never created, setupLayout never ran and there is no handler to clear.
        if (::resultTimeHandler.isInitialized) {
            resultTimeHandler.removeCallbacksAndMessages(null)
        }
        super.onDestroyView()
    }

    private fun setupLayout() {
        // One screen height sets both the animation's height and the text's offset, so the text
        // stays at the same relative spot on the animation.
        val screenHeight = DensityUtils.getScreenHeight(context!!)
        tanSheetAnim.layoutParams.height = screenHeight
        tvDesc.layoutParams = (tvDesc.layoutParams as ConstraintLayout.LayoutParams).apply {
            // On a 2400 px screen, 2400 × 0.5653333 ≈ 1356.8, and toInt gives a 1356 px top
            // margin.
            this.topMargin = (screenHeight * 0.5653333f).toInt()
        }
        resultTimeHandler = ResultTimeHandler(this)
        // After 8000 ms the handler receives message 0 and dismisses the dialog, unless
        // onDestroyView removed it first.
        resultTimeHandler.sendEmptyMessageDelayed(0, 8000)

        tanSheetAnim.setOnClickListener { onAnimClick(it) }
        // Taps on the root outside the animation close the dialog; the animation's own listener
        // stops taps on it from reaching here.
        rootView.setOnClickListener { onCloseClick(this, it) }
    }

    private fun onAnimClick(view: View) {
        // Consumes taps on the animation so they don't reach the root view and dismiss the dialog
    }

    private fun fillResult() {
        val resultInfo = arguments?.getSerializable(RESULT_INFO_KEY)
        // If the argument is missing or is another type, nothing is filled: the text stays as
        // inflated and no animation plays.
        if (resultInfo != null && resultInfo is TeamWarModel.WarResultInfo) {

            tvDesc.text = resultInfo.warResultStr
            // Any warResult other than 0, 1 or 2 plays no animation, but the text and users are
            // still bound.
            when(resultInfo.warResult) {
                0 -> tanSheetAnim.loadAsset("tuan_blue_win.svga").play()
                1 -> tanSheetAnim.loadAsset("tuan_red_win.svga").play()
                2 -> tanSheetAnim.loadAsset("tuan_blue_red_balance.svga").play()
            }

            bindUsers(resultInfo.winTeamInfo)
        }
    }

    private fun bindUsers(users: ArrayList<TeamWarModel.WarResultPersonInfo>?) {
        // A null list leaves the container as inflated; otherwise it is cleared first, so binding
        // again does not duplicate entries.
        if (users != null) {
            llUserContainer.removeAllViews()
            users.forEach {
                val userView = LayoutInflater.from(context!!).inflate(com.zalvotec.who.voiceroom.R.layout.item_tuan_sheet_result_user_layout, null)
                val ivTanMvp = userView.findViewById<ImageView>(com.zalvotec.who.voiceroom.R.id.iv_tan_mvp)
                val ivIcon = userView.findViewById<ImageView>(com.zalvotec.who.voiceroom.R.id.iv_icon)
                val tvUser = userView.findViewById<TextView>(com.zalvotec.who.voiceroom.R.id.tv_user)!!
                val ivMale = userView.findViewById<ImageView>(com.zalvotec.who.voiceroom.R.id.iv_male)!!
                ImageLoader.loadUrl(context, it.mvpUrl, ivTanMvp)
                ImageLoader.loadUrlWithFallback(context, it.avatarUrl, ivIcon)
                ellipsizeName(tvUser, it.nickName)
                // Only sex == 1 picks the voce_man drawable; 0 and every other value get
                // voice_woman.
                val sex = if (it.sex == 1) com.zalvotec.who.voiceroom.R.drawable.voce_man else com.zalvotec.who.voiceroom.R.drawable.voice_woman
                ivMale.setImageDrawable(resources.getDrawable(sex))
                llUserContainer.addView(userView)
            }
        }
    }

    private fun ellipsizeName(nameTv: TextView, nickName: String) {
        // Names of up to four characters are shown as they are; for example, "abcdefg" becomes
        // "abcd...".
        if (TextUtils.isEmpty(nickName) || nickName.length <= 4) {
            nameTv.text = nickName
            return
        }
        nameTv.text = "${nickName.substring(0, 4)}..."
    }

    private fun onCloseClick(fragment: TanSheetResultDialogFragment, view: View) {
        fragment.dismissAllowingStateLoss()
    }

    class ResultTimeHandler(resultDialogFragment: TanSheetResultDialogFragment): Handler() {

        /**
         * A weak reference lets the fragment be collected while a message is still pending; if it
         * is gone, the message does nothing.
         */
        val reference: WeakReference<TanSheetResultDialogFragment> = WeakReference<TanSheetResultDialogFragment>(resultDialogFragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            reference.get()?.dismissAllowingStateLoss()

        }


    }
}
