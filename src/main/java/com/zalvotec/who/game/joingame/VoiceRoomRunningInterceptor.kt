package com.zalvotec.who.game.joingame

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.zalvotec.common.psm.common.dialog.AudioFloatCloseDialogHelper
import com.zalvotec.common.psm.provider.IVoiceroomProvider
import com.zalvotec.core.storage.sp.UserInfoSPManager
import kotlin.jvm.JvmStatic
import unnamed.FeatureSwitch
import com.alibaba.android.arouter.launcher.ARouter

class VoiceRoomRunningInterceptor private constructor() {

    private fun voiceRoomRunning(fragmentActivity: FragmentActivity?, spectateSn: String?, voiceRoomRunningCallback: VoiceRoomRunningCallback) {
        if (FeatureSwitch.instance.isAudioFloatServiceRunning) {
            val openRunningRoomId = spectateSn
            val selfSn = UserInfoSPManager.getInstance().uid

            // An equal sn also matches when both values are null.
            if (!TextUtils.equals(openRunningRoomId, selfSn)) {
                // The cancel action reports cancel. The confirm action opens the room first and
                // reports OK only from its completion callback.
                AudioFloatCloseDialogHelper.showAudioRoomFloatCloseDialog(fragmentActivity, openRunningRoomId, null, {
                    voiceRoomRunningCallback.isRunningOnCancelClickCallback()
                }, {
                    val voiceroomProvider = ARouter.getInstance().build("/voiceRoom/provider").navigation() as IVoiceroomProvider
                    voiceroomProvider.openRoomWithOptions({
                        voiceRoomRunningCallback.isRunningOnOkClickCallback()
                    }, "floating_click_room", false)
                })
                return
            }
            // When the sn matches the current user, OK is reported straight away with no dialog.
            voiceRoomRunningCallback.isRunningOnOkClickCallback()
        } else {
            voiceRoomRunningCallback.isNotRunning()
        }
    }


    fun voiceRoomRunning(fragmentActivity: FragmentActivity?, voiceRoomRunningCallback: VoiceRoomRunningCallback) {
        // Passes a null spectateSn, so the dialog is shown unless the user id is also null.
        voiceRoomRunning(fragmentActivity, null, voiceRoomRunningCallback)
    }

    companion object {
        @JvmStatic
        @get:Synchronized
        val instance = VoiceRoomRunningInterceptor()
    }
}
