/*
 * Builds the action menu for one voice-room seat and carries out the action the user picks.
 * buildOptions picks the menu items from the seat's status and ban flag, app config flags, phone
 * binding and the bottom module's queue state, then hands the list to buildSettingDialog. The
 * dialog's click handler reads each item's numeric itemId, so the ids set in buildOptions must
 * match the branches there. Seat requests go through a pre-check callback before being sent, while
 * ban actions are sent at once through PkEventSender.
 */
package com.zalvotec.who.voiceroom.refactor.module.setting

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import com.zalvotec.who.voiceroom.bean.AudioCamp
import com.zalvotec.who.voiceroom.refactor.module.specialCheckBeforeSelectPosition as checkBeforeSelectPosition
import com.zalvotec.who.voiceroom.refactor.module.specialCheckBeforeTurnPosition as checkBeforeTurnPosition
import com.zalvotec.who.voiceroom.refactor.module.selectPosition as requestSelectPosition
import com.zalvotec.who.voiceroom.refactor.module.turnPosition as requestTurnPosition
import java.lang.ref.WeakReference
import unnamed.AppConfig
import unnamed.IAudioRoomBottomModule
import unnamed.AudioRoomModulePool
import unnamed.AudioRoomViewProxy
import unnamed.BaseRoomModule
import unnamed.CustomAlertDialog
import unnamed.DialogBuilder
import unnamed.RoomRoleManager
import com.zalvotec.core.storage.sp.UserInfoSPManager
import unnamed.OptionItem
import unnamed.PkEventSender
import unnamed.PositionSettingProvider
import unnamed.AudioRoomQueueModule
import unnamed.RoomModeManager
import unnamed.RoomSettingManager
import unnamed.VideoLiveManager

class AudioRoomCampSettingModule(
    val context: Context,
    roomTypeComponentManager: AudioRoomViewProxy
) : BaseRoomModule(), PositionSettingProvider {

    /**
     * Holds the view proxy weakly, so this module does not keep it alive; once it is collected,
     * get() returns null and the seat-change notice is skipped.
     */
    var componentManagerRef: WeakReference<AudioRoomViewProxy>? =
        WeakReference(roomTypeComponentManager)

    override fun getName2(): String = "AudioRoomCampSettingModule"

    /**
     * Returns an empty list, so this module declares no commands.
     */
    override fun getCommandList(): List<String> = emptyList()

    /**
     * Items are shown in the order they are added. Example: an open seat (status 1), hot-coin
     * notice off, phone bound, sign-up on, no queue, manager, no position wording, ban 0 gives
     * items 13, 1, 3, 17, 18 and then 5.
     */
    override fun buildOptions(position: AudioCamp.Position) {
        val options = mutableListOf<OptionItem>()

        // status 0: position closed
        if (position.status != 0) {
            // The take-seat item (13) needs both conditions: the hot-coin notice must not be shown
            // and the phone must be bound.
            if (!RoomSettingManager.getInstance().shouldShowHotCoinNotify() && UserInfoSPManager.getInstance().isPhoneBound()) {
                val label =
                    if (AppConfig.usePositionWording()) getString2(R.string.audio_room_up_pos) else getString2(R.string.audio_room_up_mic)
                options.add(OptionItem(label).apply { itemId = 13 })
            }

            if (!AppConfig.isSignUpDisabled()) {
                // The module is looked up by its string key; the safe cast yields null if it is
                // missing or of another type, and then the queue item is left out.
                val bottomModule = AudioRoomModulePool.Companion().getInstance()
                    .getModule("AudioRoomBottomModule") as? IAudioRoomBottomModule
                if (bottomModule?.isPositionQueueing() == true) {
                    val label =
                        if (AppConfig.usePositionWording()) getString2(R.string.audio_room_up_pos_queue_str) else getString2(
                            R.string.audio_room_bao_position_queue
                        )
                    options.add(OptionItem(label).apply { itemId = 16 })
                }
                // When sign-up is enabled, item 1 is always added, after the queue item if there
                // is one.
                val bao =
                    if (AppConfig.usePositionWording()) getString2(R.string.audio_room_up_pos_str) else getString2(R.string.audio_room_baoren)
                options.add(OptionItem(bao).apply { itemId = 1 })
            }
        }

        if (AppConfig.canManagePositions()) {
            // The label offers to open a closed seat (status 0) and to close any other, and item 5
            // is always added last.
            val optionLabel =
                if (position.status == 0) getString2(R.string.audio_room_open_pos) else getString2(
                    R.string.audio_room_close
                )

            // Voice controls appear only for an open seat when position wording is off; ban == 1
            // makes the label offer to let the seat speak again.
            if (!AppConfig.usePositionWording() && position.status != 0) {
                val voiceOption = if (position.ban == 1) {
                    getString2(R.string.audio_room_can_speak)
                } else {
                    getString2(R.string.audio_room_not_speak)
                }
                options.add(OptionItem(voiceOption).apply { itemId = 3 })
                options.add(OptionItem(getString2(R.string.audio_room_ban_all)).apply {
                    itemId = 17
                })
                options.add(OptionItem(getString2(R.string.audio_room_unban_all)).apply {
                    itemId = 18
                })
            }

            options.add(OptionItem(optionLabel).apply { itemId = 5 })
        }

        buildSettingDialog(position, options)
    }

    // 显示设置弹框
    fun buildSettingDialog(position: AudioCamp.Position, options: List<OptionItem>) {
        // If the context is not a FragmentActivity, no dialog is shown and nothing is reported.
        val activity = context as? FragmentActivity ?: return
        DialogBuilder
            .create(activity, activity.supportFragmentManager)
            .setAdapter(object : NormalDialogListAdapter<OptionItem>() {
                override fun getName(optionItem: OptionItem): CharSequence {
                    return optionItem.text
                }
            })
            .setOnItemClickListener { fragment, _, data ->
                when ((data as OptionItem).itemId) {
                    // The proxy is told about the seat whatever handlePositionClick decides,
                    // including when it only opens a confirmation dialog.
                    13 -> {
                        // 上麦
                        handlePositionClick(position.sid)
                        componentManagerRef?.get()?.onPositionChanged(position)
                    }

                    5 -> {
                        //开启或关闭麦位
                        turnPosition(position.sid, position.user?.uid)
                    }

                    17 -> {
                        //全麦禁言
                        banAllVoice()
                    }

                    18 -> {
                        //全麦取消禁言
                        openAllVoice()
                    }

                    3 -> {
                        //禁言
                        banVoice(position.sid)
                    }

                    1 -> {
                        //报名
                        RoomModeManager.setSelectedSid(position.sid)
                        val activity = context as? AudioRoomActivity
                        // The listener returns early when the context is not an AudioRoomActivity
                        // or the fragment is missing or not added; the selected sid stays stored.
                        val audioRoomFragment = activity?.audioRoomFragment ?: return@setOnItemClickListener
                        if (!audioRoomFragment.isAdded) return@setOnItemClickListener
                        audioRoomFragment.showOnlineList(1)
                    }

                    16 -> {
                        // 点击麦位的报名排队
                        RoomModeManager.setSelectedSid(position.sid)
                        val queueModule =
                            AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomQueueModule")
                        if (queueModule is AudioRoomQueueModule) {
                            // A queue request is sent only if the pooled module really is an
                            // AudioRoomQueueModule.
                            queueModule.requestQueue("list", "", 0, -1000)
                        }
                    }
                }
            }
            .setItems(options)
            .show()
    }

    /**
     * 处理点击取消或者禁用麦位逻辑
     */
    private fun turnPosition(position: Int, uid: String?) {
        // The request is sent unless the check reports permission without video mode. Example:
        // (true, false) stops here, while (false, false) or (true, true) go on to
        // requestTurnPosition.
        checkBeforeTurnPosition(position, uid) { isPermission, isVideo ->
            if (isPermission && !isVideo) {
                return@checkBeforeTurnPosition
            }
            requestTurnPosition(position)
        }
    }

    private fun selectPosition(toUid: String, position: String) {
        // Same rule as turnPosition: only the case of permission without video mode skips
        // requestSelectPosition.
        checkBeforeSelectPosition(toUid, position) { isPermission, isVideo ->
            if (isPermission && !isVideo) {
                return@checkBeforeSelectPosition
            }
            requestSelectPosition(toUid, position)
        }
    }

    /**
     * In video mode, a seat missing from the permission list first shows a confirmation dialog,
     * and the seat is requested only when it is accepted. Otherwise it is requested at once, with
     * an empty target uid in both cases.
     */
    override fun handlePositionClick(sid: Int) {
        if (VideoLiveManager.INSTANCE.isVideoModeActive() && !isSidAllowed(sid)) {
            val alertDialog =
                CustomAlertDialog(
                    context,
                    getString2(R.string.switch_video_permission_position_str),
                    "",
                    "确定",
                    "取消"
                )
            alertDialog.setAcceptClickListener { _ ->
                selectPosition("", sid.toString())
            }
            alertDialog.show()
        } else {
            selectPosition("", sid.toString())
        }
    }

    private fun banVoice(sid: Int) {
        // Sends a ban event for a single seat, with a payload map built from its sid.
        PkEventSender.send(
            "banVoice",
            RoomUtils.mqttVoiceRoomBan4Map(sid),
            null
        )
    }

    /**
     * VideoLivePermission
     * 视频直播 麦位权限
     * 当前uid 拥有 sid 麦位权限
     *
     * @return false 无权限 true 有权限
     */
    fun isSidAllowed(sid: Int): Boolean {
        // Returns false when the permission bean or its sidList is null or the list is empty;
        // otherwise it scans the list in order. Example: sidList [2, 5] gives true for sid 5 and
        // false for sid 3.
        val videoLivePermission = VideoLiveManager.INSTANCE.getPermissionBean()
        if (videoLivePermission?.sidList == null) {
            return false
        }
        val sidList = videoLivePermission.sidList
        if (sidList.isEmpty()) {
            return false
        }
        val sids = videoLivePermission.sidList
        if (sids != null && sids.isEmpty()) {
            return false
        }

        for (i in sids) {
            if (i == sid) {
                return true
            }
        }
        return false
    }

    private fun getString2(id: Int): String {
        // The string is resolved from the resources of the context passed to the constructor.
        return context.getResources().getString(id)
    }

    //全麦禁言
    public fun banAllVoice() {
        // Sent with no payload. Item 17 triggers it, and other callers can too because it is
        // public.
        PkEventSender.send("banAllVoice", null, null)
    }

    //全麦取消禁言
    fun openAllVoice() {
        // Counterpart of banAllVoice with the same null arguments, triggered by item 18.
        PkEventSender.send("openAllVoice", null, null)
    }
}
