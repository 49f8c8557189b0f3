/*
 * Runs the client side of a voice-room blind-date play. Server commands arrive through the
 * @CommandSubscribe handlers named in getCommandList, are parsed into beans, and have their state
 * written to the UserInfoHolder singleton. The UI is then updated through a weakly held
 * AudioRoomActivity: a selection layout inside voteScoreLayout, dialog fragments found by tag, and
 * room-controller panels. Listener callbacks send commands back through PkEventSender. Most paths
 * return early until setListener has stored an activity, and dialogs shown through showBlindDialog
 * are dismissed later by a delayed Handler message.
 */
package com.zalvotec.who.voiceroom.manager.playcontroller.playmanager

import android.app.Service
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.sdk.core.BaseDialogFragment
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import com.zalvotec.who.voiceroom.bean.BlindConfigBean
import com.zalvotec.who.voiceroom.bean.BlindContributionBean
import com.zalvotec.who.voiceroom.bean.BlindDateSuccessBean
import com.zalvotec.who.voiceroom.bean.BlindHandRankBean
import com.zalvotec.who.voiceroom.bean.BlindStageBean
import com.zalvotec.who.voiceroom.bean.BlindSumBean
import com.zalvotec.who.voiceroom.bean.MyBlindContributionRankBean
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment
import com.zalvotec.who.voiceroom.fragment.BlindHanderRankFragment
import com.zalvotec.who.voiceroom.fragment.BlindSelectLayout
import com.zalvotec.who.voiceroom.fragment.BlindStageSvgaFragment
import com.zalvotec.who.voiceroom.fragment.BlindSuccessFragment
import com.zalvotec.who.voiceroom.fragment.MyBlindHeartFragment
import com.zalvotec.who.voiceroom.service.AudioMessageService
import java.lang.ref.WeakReference
import unnamed.BaseRoomModule
import unnamed.BlindPopupManager
import unnamed.CommandSubscribe
import unnamed.DensityUtils
import unnamed.PkEventSender
import unnamed.UserInfoHolder
import unnamed.UserSession
import unnamed.DanmakuGuideHost
import unnamed.VoiceRoomPlayListener

class MeetingManager : BaseRoomModule(), VoiceRoomPlayListener {

    override fun getName2(): String = "AudioRoomBlindModule"

    /**
     * Every UI path reads the activity through this reference and does nothing when it is unset or
     * cleared; setListener sets it and release clears it.
     */
    private var activityRef: WeakReference<AudioRoomActivity>? = null

    /**
     * Read once on first use, so later session changes are not seen; handleBlindDateSuccess
     * compares it with both pair uids.
     */
    private val myUserId: String by lazy { UserSession.getUid().toString() }

    /**
     * Created on first use with showBlindDialog as its display callback, so each dialog it shows
     * gets a tag and a delayed dismiss.
     */
    private val blindManager by lazy { BlindPopupManager(::showBlindDialog) }

    /**
     * Only bindService sets this, and only once; destroy clears it, after which music updates are
     * skipped.
     */
    private var serviceRef: WeakReference<AudioMessageService>? = null

    /**
     * Created once and reused so that removeCallbacks can cancel an earlier post of the same
     * instance.
     */
    private var hideRunnable: Runnable? = null

    /**
     * Holds a selection layout whose add was deferred until layout. It stops showBlindSelectLayout
     * from creating a second one, and clearing it cancels the deferred add.
     */
    private var pendingSelectLayout: BlindSelectLayout? = null

    override fun setAudioMuted(flag: Boolean) {
        // Drives the selection layout's flag animation, not audio: it animates only when the love
        // tip was shown, flag is true and no love selection was made. If any of the three is
        // false, it passes false.
        activityRef?.get()?.audioRoomFragment?.binding?.voteScoreLayout
                ?.findViewById<BlindSelectLayout>(R.id.blind_select_layout)
                ?.setFlagAnimating(UserInfoHolder.getInstance().isLoveTipShown() && flag && !UserInfoHolder.getInstance().isLoveSelected())
    }

    /**
     * With true, it stops the animation and cancels any pending timer. With false, it restarts a
     * 5000 ms timer that then runs onRoomPause. Removing before posting keeps at most one pending
     * run of the runnable.
     */
    override fun setVideoMode(flag: Boolean) {
        activityRef?.get()?.run {
            if (flag) {
                setAudioMuted(true)
                hideRunnable?.run { binding.rootLayout.removeCallbacks(this) }
            } else {
                hideRunnable?.run { binding.rootLayout.removeCallbacks(this) }
                if (hideRunnable == null) {
                    hideRunnable = Runnable {
                        onRoomPause()
                    }
                }
                binding.rootLayout.postDelayed(hideRunnable!!, 5000)
            }
        }
    }

    override fun bindService(service: Service?) {
        // Only the first non-null service is kept and later ones are ignored; the cast throws if
        // the service is not an AudioMessageService.
        if (serviceRef == null && service != null) {
            serviceRef = WeakReference(service as AudioMessageService)
        }
    }

    override fun getSeatCount(): Int {
        return 7
    }

    override fun setListener(am: DanmakuGuideHost?) {
        // The reference is replaced only by a different AudioRoomActivity; any other host type
        // leaves the previous reference in place.
        if (activityRef == null || (activityRef?.get() != am)) {
            if (am is AudioRoomActivity) {
                activityRef = WeakReference(am)
            }
        }
    }

    override fun onCameraOff() {
        // Asks the server to restart the blind date, with no parameters.
        PkEventSender.sendCommand(CMD_RESTART_BLIND, hashMapOf<String, Any>(), null)
    }

    /**
     * Clearing the pending layout first makes an already posted add see a mismatch and skip. All
     * children of voteScoreLayout are removed, not only the selection layout, and the ad is shown
     * again.
     */
    private fun removeBlindLayout() {
        val fragment = activityRef?.get()?.audioRoomFragment
        val viewGroup = fragment?.binding?.voteScoreLayout
        pendingSelectLayout = null
        if (viewGroup?.childCount != 0) {
            viewGroup?.removeAllViews()
        }
        fragment?.adComponent?.showAd(true)
    }

    private fun addScaledView(viewGroup: FrameLayout, view: View) {
        viewGroup.addView(view)
        // Shrink the layout on screens at most 640dp wide
        if (DensityUtils.getScreenWidth(viewGroup.context) / DensityUtils.getDensity(viewGroup.context) <= 640f) {
            // The pivot sits 100dp from the left at the top edge, so the 0.8 scale shrinks the
            // view toward that point.
            view.pivotX = DensityUtils.dp2px(viewGroup.context, 100f).toFloat()
            view.pivotY = 0f
            view.scaleX = .8f
            view.scaleY = .8f
        }
    }

    /**
     * Reuses the attached layout or the pending one and only updates its contribution. Otherwise
     * it creates the layout, hides the ad, and defers the add with post while voteScoreLayout.top
     * is still 0, treating that as not yet laid out.
     */
    fun showBlindSelectLayout(contributionBean: BlindContributionBean) {
        val activity = activityRef?.get() ?: return
        activity.audioRoomFragment?.run {
            adComponent?.hideAd()
            val selectionView = binding.voteScoreLayout.findViewById<View>(R.id.blind_select_layout) ?: pendingSelectLayout
            if (selectionView == null) {
                val selectLayout = BlindSelectLayout(activity, contributionBean)
                selectLayout.id = R.id.blind_select_layout
                if (binding.voteScoreLayout.top == 0) {
                    pendingSelectLayout = selectLayout
                    binding.voteScoreLayout.post {
                        // The identity check skips the add if removeBlindLayout cleared the
                        // pending layout, or if another one replaced it, before this post ran.
                        if (pendingSelectLayout === selectLayout) {
                            pendingSelectLayout = null
                            addScaledView(binding.voteScoreLayout, selectLayout)
                        }
                    }
                } else {
                    addScaledView(binding.voteScoreLayout, selectLayout)
                }
            } else {
                (selectionView as BlindSelectLayout).updateContribution(contributionBean)
            }
        }
    }

    override fun onEnterRoom() {
        // Message what 0 is WHAT_DISMISS, so pending timed dialog dismissals are dropped before
        // the popup manager is released.
        handler?.removeMessages(0)
        blindManager.release()

    }

    override fun onMicOn() {
        // Requests the stage with id 1.
        PkEventSender.sendCommand(CMD_CHANGE_BLIND_STAGE, hashMapOf("stageId" to 1), null)
    }

    override fun onRoomPause() {
        // Clearing the tip flag first keeps setAudioMuted from animating until a new love tip
        // arrives; it then asks the server for the contribution detail.
        UserInfoHolder.getInstance().setLoveTipShown(false)
        PkEventSender.sendCommand(CMD_SYNC_BLIND_CONTRIBUTION_DETAIL, hashMapOf<String, Any>(), null)
    }

    /**
     * The local selected flag is set and the tip flag cleared before sending, so the animation
     * condition in setAudioMuted turns false right away.
     */
    override fun showBlindDetail(detail: BlindContributionBean.BlindDetail) {
        UserInfoHolder.getInstance().setLoveSelected(true)
        UserInfoHolder.getInstance().setLoveTipShown(false)
        PkEventSender.sendCommand(CMD_LOVE_SELECT, hashMapOf("toUid" to detail.uid), null)
    }

    override fun stopPlayback() {
        val player = activityRef?.get()?.audioRoomFragment?.roomController
        player?.dismissPanel()
    }

    override fun endCall() {
        // Sends the same command string as CMD_CHANGE_BLIND_STAGE, with stage id 2.
        PkEventSender.sendCommand("changeBlindDateStage", hashMapOf("stageId" to 2), null)

    }

    /**
     * Removes the stage SVGA fragment added by handleBlindStages. It then runs onRoomPause only
     * when the stored current stage has id 2, and returns early if no stage is stored.
     */
    override fun clearPkState() {
        val handler = activityRef?.get()
        handler?.run {
            val fragment = supportFragmentManager?.findFragmentByTag(TAG_BLIND_STAGE)
            if (fragment != null) {
                supportFragmentManager?.beginTransaction()?.remove(fragment)?.commitAllowingStateLoss()
            }
            val stageBean = UserInfoHolder.getInstance().getCurrentStage() ?: return
            if (stageBean.stageId == 2) {
                onRoomPause()
            }
        }
    }

    /**
     * Left empty: every command this module handles arrives through the annotated methods below.
     */
    override fun onMqttMessage(msg: MqttRevMessage) {
    }

    override fun release() {
        // Removing all messages keeps a delayed dismissal from firing later. setVideoMode(true)
        // must run before activityRef is cleared, since without the activity it does nothing and
        // the 5-second timer would stay posted.
        handler?.removeCallbacksAndMessages(null)
        setVideoMode(true)
        activityRef = null
    }

    override fun destroy() {
        // Once cleared, background music updates in the info and stage handlers are skipped.
        serviceRef = null
    }


    override fun getCommandList(): List<String> {
        // Each of the eight commands listed has exactly one @CommandSubscribe handler below.
        return listOf(
                CMD_SYNC_BLIND_INFO,
                CMD_SYNC_BLIND_STAGE,
                CMD_LOVE_TIP,
                CMD_SHOW_BLIND_SUCCESS,
                CMD_BLIND_CONTRIBUTION_DETAIL,
                CMD_BLIND_CONTRIBUTION_2_USER,
                CMD_BLIND_CONTRIBUTION_SUM,
                CMD_BLIND_HAND_RANK
        )
    }

    @CommandSubscribe(command = CMD_BLIND_HAND_RANK)
    fun onBlindDateResultShow(msg: MqttRevMessage) {
        handleBlindHandRank(msg.getBody(BlindHandRankBean::class.java))
    }

    @CommandSubscribe(command = CMD_BLIND_CONTRIBUTION_DETAIL)
    fun onBlindDateTogetherContributionDetail(msg: MqttRevMessage) {
        // The parsed bean is passed on even when null, and showMyContributionRank stores it as the
        // user's rank.
        val bean = msg.getBody(MyBlindContributionRankBean::class.java)
        showMyContributionRank(bean)
    }

    @CommandSubscribe(command = CMD_BLIND_CONTRIBUTION_2_USER)
    fun onBlindDateContribution2User(msg: MqttRevMessage) {
        showBlindHeartRank(msg.getBody(BlindContributionBean::class.java))
    }

    @CommandSubscribe(command = CMD_BLIND_CONTRIBUTION_SUM)
    fun onBlindDateContributionSumList(msg: MqttRevMessage) {
        val bean = msg.getBody(BlindSumBean::class.java)
        // The sum is stored before the UI update, even when it is null or its map is empty.
        UserInfoHolder.getInstance().setSum(bean)
        updateContributionSum(bean)
    }

    @CommandSubscribe(command = CMD_SHOW_BLIND_SUCCESS)
    fun onBlindDateSuccess2PairsShow(msg: MqttRevMessage) {
        handleBlindDateSuccess(msg.getBody(BlindDateSuccessBean::class.java))
    }

    @CommandSubscribe(command = CMD_LOVE_TIP)
    fun onBlindDateLoveTip(msg: MqttRevMessage) {
        // Without an activity the tip flag is not set. With one, the flag is set even when the
        // room fragment is missing or not added. The layout animates only while the heart-rank
        // dialog is closed.
        val activity = activityRef?.get() ?: return
        UserInfoHolder.getInstance().setLoveTipShown(true)
        val fragment = activity.audioRoomFragment ?: return
        if (!fragment.isAdded) return
        val heartRankFragment = activity.supportFragmentManager?.findFragmentByTag(TAG_HEART_RANK)
        fragment.binding?.voteScoreLayout?.findViewById<BlindSelectLayout>(R.id.blind_select_layout)?.setFlagAnimating(heartRankFragment == null)
    }

    @CommandSubscribe(command = CMD_SYNC_BLIND_INFO)
    fun onBlindDateInfo(msg: MqttRevMessage) {
        // A status of 0 clears the stored sum and stage id; any other status stores the config.
        // Music is updated in both cases, and a missing body only clears the sum.
        val configBean = msg.getBody(BlindConfigBean::class.java)
        if (configBean != null) {
            serviceRef?.get()?.updateBgMusic(configBean.musicStop, configBean.musicUrl)
            if (configBean.blindDateStatus == 0) {
                UserInfoHolder.getInstance().run {
                    setSum(null)
                    setStageId(0)
                }
            } else {
                UserInfoHolder.getInstance().setConfig(configBean)
            }
            handleBlindConfig(configBean)
        } else {
            UserInfoHolder.getInstance().setSum(null)
        }
    }

    @CommandSubscribe(command = CMD_SYNC_BLIND_STAGE)
    fun onBlindDateStage(msg: MqttRevMessage) {
        // A missing body is ignored entirely, including the music update.
        val stageBean = msg.getBody(BlindStageBean::class.java) ?: return
        serviceRef?.get()?.updateBgMusic(stageBean.musicStop, stageBean.musicUrl)
        handleBlindStages(stageBean)
    }

    /**
     * Created the first time showBlindDialog runs and reused afterwards.
     */
    private var handler: BlindMeetingHandler? = null

    /**
     * Handler() without arguments binds to the calling thread's looper. Only WHAT_DISMISS is
     * handled, and its obj must be the String tag of the dialog to close.
     */
    class BlindMeetingHandler(val manager: MeetingManager) : Handler() {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                WHAT_DISMISS -> {
                    manager.dismissDialogByTag(msg.obj as String)
                }
            }
        }

        companion object {
            const val WHAT_DISMISS = 0
        }
    }

    private fun dismissDialogByTag(tag: String) {
        activityRef?.get()?.run {
            // Does nothing if the tagged dialog is already gone.
            val dialog = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            dialog?.dismissAllowingStateLoss()
        }
    }

    fun showBlindDialog(fragment: BaseDialogFragment, duration: Long) {
        val activity = activityRef?.get() ?: return
        // The tag links the added fragment to the delayed dismissal. For example, a
        // BlindSuccessFragment with a duration of 3000 gets TAG_BLIND_SUCCESS and is dismissed by
        // that tag three seconds later.
        val tag = when (fragment) {
            is BlindSuccessFragment -> TAG_BLIND_SUCCESS
            is BlindHanderRankFragment -> TAG_BLIND_HAND_RANK
            else -> ""
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss()
        if (handler == null) handler = BlindMeetingHandler(this)
        val message = Message.obtain()
        message.what = BlindMeetingHandler.WHAT_DISMISS
        message.obj = tag
        handler?.sendMessageDelayed(message, duration)
    }

    private fun handleBlindHandRank(rankBean: BlindHandRankBean?) {
        if (rankBean == null) return
        blindManager.showHandRank(rankBean)
    }

    /**
     * Closes the keyboard and gift panel and clears the sum. It dismisses the hand-rank,
     * heart-rank and success dialogs and resets the popup manager. setVideoMode(true) runs only if
     * the heart dialog was open, cancelling its refresh timer.
     */
    private fun dismissBlindDialogs() {
        closeAudioRoomPanels()
        UserInfoHolder.getInstance().setSum(null)
        activityRef?.get()?.run {
            val handRankFragment = supportFragmentManager.findFragmentByTag(TAG_BLIND_HAND_RANK) as DialogFragment?
            handRankFragment?.dismissAllowingStateLoss()
            val heartFragment = supportFragmentManager.findFragmentByTag(TAG_HEART_RANK) as DialogFragment?
            if (heartFragment != null) {
                heartFragment.dismissAllowingStateLoss()
                setVideoMode(true)
            }
            blindManager.reset()
            val successFragment = supportFragmentManager.findFragmentByTag(TAG_BLIND_SUCCESS) as DialogFragment?
            successFragment?.dismissAllowingStateLoss()
        }

    }

    private fun enterBlindStageMode(fragment: AudioRoomFragment?) {
        // Both the ad and the rank panel are shown only when the room controller exists.
        val player = fragment?.roomController
        player?.run {
            fragment?.adComponent?.showAd(true)
            showRankPanel()
        }
    }

    private fun closeAudioRoomPanels() {
        activityRef?.get()?.run {
            closeKeyboard()
            closeGiftPanel()
        }
    }

    fun handleBlindDateSuccess(blindDateSuccessBean: BlindDateSuccessBean?) {
        if (blindDateSuccessBean == null) {
            return
        }
        // Only the two paired users have their heart-rank dialog closed and timer cancelled; the
        // success popup goes to everyone.
        if (TextUtils.equals(blindDateSuccessBean.left.uid, myUserId) || TextUtils.equals(blindDateSuccessBean.right.uid, myUserId)) {
            val activity = activityRef?.get()
            val dialog = activity?.supportFragmentManager?.findFragmentByTag(TAG_HEART_RANK) as DialogFragment?
            if (dialog != null) {
                dialog.dismissAllowingStateLoss()
                setVideoMode(true)
            }
        }
        blindManager.showSuccess(blindDateSuccessBean)
    }

    /**
     * Adds the heart-rank dialog or rebinds the open one. It then starts the 5-second timer that
     * runs onRoomPause and stops the flag animation.
     */
    private fun showMyContributionRank(blindContributionBean: MyBlindContributionRankBean?) {
        UserInfoHolder.getInstance().setMyRank(blindContributionBean)
        activityRef?.get()?.run {
            val fragmentManager = supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(TAG_HEART_RANK) as MyBlindHeartFragment?
            if (fragment == null) {
                val nfragment = MyBlindHeartFragment.newInstance(blindContributionBean)
                val transaction = fragmentManager.beginTransaction()
                transaction.add(nfragment, TAG_HEART_RANK)
                transaction.commitAllowingStateLoss()
            } else {
                fragment.bindRank(blindContributionBean)
            }
            setVideoMode(false)
            setAudioMuted(false)
        }
    }

    private fun updateContributionSum(contribution: BlindSumBean?) {
        val blindBean = contribution ?: return
        // A sum with a null or empty map is stored by the caller but never shown.
        if (blindBean.contributionSumMap != null && !blindBean.contributionSumMap.isEmpty()) {
            activityRef?.get()?.audioRoomFragment?.roomController?.showBlindSum(blindBean)
        }
    }

    private fun handleBlindConfig(configBean: BlindConfigBean) {
        val activity = activityRef?.get() ?: return
        // Status 0 ends the play by hiding the blind-date views, removing the selection layout and
        // rank panel, closing dialogs and refreshing the page. Any other status closes leftover
        // dialogs only when no current stage is stored, then enters stage mode.
        if (configBean.blindDateStatus == 0) {
            activity.hideBlindDateViews()
            removeBlindLayout()
            val fragment = activity.audioRoomFragment
            if (fragment != null) {
                fragment.refreshCamp()
                fragment.roomController?.hideRankPanel()
                dismissBlindDialogs()
                activity.refreshPage()
            }
        } else {
            if (UserInfoHolder.getInstance().getCurrentStage() == null) {
                dismissBlindDialogs()
            }
            val fragment = activity.audioRoomFragment
            if (fragment != null) {
                fragment.refreshCamp()
                enterBlindStageMode(fragment)
            }
        }
    }

    fun handleBlindStages(stageBean: BlindStageBean?) {
        val blindStages = stageBean ?: return
        val stages = blindStages.stages
        // An empty or missing stage map only resets the stage id, and it does so before the
        // activity check.
        if (stages == null || stages.size == 0) {
            UserInfoHolder.getInstance().setStageId(0)
            return
        }
        val activity = activityRef?.get() ?: return
        // The first entry with activeFlg 1 wins. For example, with keys 1, 2, 3 and stage 2
        // active, the stage id is 2, the current stage is stages[2] and the next is stages[3],
        // which is null when key 3 is absent. If no stage is active, the stored stage is left
        // unchanged.
        for (i in stages.keys) {
            val stageInfo = stages[i]
            if (stageInfo != null && stageInfo.activeFlg == 1) {
                UserInfoHolder.getInstance().run {
                    setStageId(i)
                    setCurrentStage(stageInfo)
                    setNextStage(stages[i + 1])
                }
                enterBlindStageMode(activity.audioRoomFragment)
                break
            }
        }
        if (!TextUtils.isEmpty(blindStages.popUpUrl)) {
            // popUpStayTime is in seconds and is turned into milliseconds, so 3 gives 3000.
            val blindStageSvgaFragment = BlindStageSvgaFragment.newInstance(blindStages.popUpUrl, (blindStages.popUpStayTime * 1000).toLong())
            // The tag lets clearPkState find and remove this fragment.
            activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, blindStageSvgaFragment, TAG_BLIND_STAGE).commitAllowingStateLoss()
        }
    }

    private fun showBlindHeartRank(contributionBean: BlindContributionBean?) {
        if (contributionBean == null) return
        val activity = activityRef?.get() ?: return
        val heartFragment = activity.supportFragmentManager.findFragmentByTag(TAG_HEART_RANK) as MyBlindHeartFragment?
        if (contributionBean.showStatus == 1) {
            showBlindSelectLayout(contributionBean)
            heartFragment?.bindRank(UserInfoHolder.getInstance().getMyRank())
            setAudioMuted(heartFragment == null && UserInfoHolder.getInstance().isLoveTipShown() && !UserInfoHolder.getInstance().isLoveSelected())
        } else {
            removeBlindLayout()
            heartFragment?.dismissAllowingStateLoss()
        }

    }

    /**
     * Command strings exchanged with the server, and the fragment tags shared between each add and
     * its later lookup.
     */
    companion object {
        /**
         * 给用户推送的贡献榜
         */
        private const val CMD_BLIND_CONTRIBUTION_2_USER = "blindDateContribution2User"
        private const val CMD_BLIND_CONTRIBUTION_SUM = "blindDateContributionSumList"

        /**
         * 同步当前我的贡献榜
         */
        private const val CMD_BLIND_CONTRIBUTION_DETAIL = "blindDateTogetherContributionDetail"

        /**
         * Sent by onRoomPause; it differs from the received CMD_BLIND_CONTRIBUTION_DETAIL.
         */
        private const val CMD_SYNC_BLIND_CONTRIBUTION_DETAIL = "getBlindDateTogetherContributionDetail"

        private const val CMD_SHOW_BLIND_SUCCESS = "blindDateSuccess2PairsShow"

        /**
         * 重新开始相亲
         */
        private const val CMD_RESTART_BLIND = "restartBlindDate"

        private const val CMD_BLIND_HAND_RANK = "blindDateResultShow"

        /**
         * 同步相亲阶段信息
         */
        private const val CMD_SYNC_BLIND_STAGE = "blindDateStage"

        /**
         * 同步相亲配置信息
         */
        private const val CMD_SYNC_BLIND_INFO = "blindDateInfo"
        private const val CMD_LOVE_TIP = "blindDateLoveTip"
        /**
         * Sent by showBlindDetail with the chosen user's uid.
         */
        private const val CMD_LOVE_SELECT = "blindDateLoveSelect"
        /**
         * 切换相亲阶段
         */
        private const val CMD_CHANGE_BLIND_STAGE = "changeBlindDateStage"

        private const val TAG_BLIND_STAGE = "BlindStageSvgaFragment"
        private const val TAG_BLIND_HAND_RANK = "blindHanderRank"
        /**
         * Marks MyBlindHeartFragment; whether it is present decides if the selection flag may
         * animate.
         */
        private const val TAG_HEART_RANK = "blindHeartRank"
        private const val TAG_BLIND_SUCCESS = "blindSuccessFragment"
    }
}
