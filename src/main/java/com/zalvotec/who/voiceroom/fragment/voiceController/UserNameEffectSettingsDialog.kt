/*
 * Shows three effect switches in a dialog, loads their states from two server paths and writes
 * them back on dismiss. onViewCreated checks every switch and starts one load per path; each load
 * or save reply ends in onNameReceived, which counts replies and keeps the first error message.
 * After two replies it shows a toast and sets nameIsEmpty, and onDismiss sends the two saves only
 * when that flag is true, meaning both loads finished without an error message.
 */
package com.zalvotec.who.voiceroom.fragment.voiceController

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonElement
import com.zalvotec.who.voiceroom.bean.LiveRoomUserEffectSwitchBean
import com.zalvotec.who.voiceroom.databinding.DialogUserNameEffectBinding
import unnamed.HttpResultCallback
import unnamed.LiveServiceLocator
import unnamed.SchedulerProvider
import rx.subscriptions.CompositeSubscription
import unnamed.ToastUtil

/**
 * 名字特效设置弹窗
 */
class UserNameEffectSettingsDialog : DialogFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; requireBinding throws while it is null.
     */
    private var binding: DialogUserNameEffectBinding? = null
    /**
     * Holds only the two load requests.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * True only after a round of two replies brought no error message; it stays false while loads
     * are pending.
     */
    private var nameIsEmpty = false
    /**
     * Replies seen in the current round; reset before each round.
     */
    private var loadedCount = 0
    /**
     * First non-empty message of the round, or null while every reply succeeded.
     */
    private var pendingName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogUserNameEffectBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // clear unsubscribes pending loads before the binding is nulled, so their callbacks cannot
        // reach requireBinding, and it leaves the composite usable for a recreated view.
        subscriptions.clear()
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attrs = window.attributes
            // 85% of screen width, e.g. 918 px on a 1080 px display.
            attrs.width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = attrs
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults shown until the loads reply; a failed load leaves its switches checked.
        requireBinding().switchNicknameBackground.isChecked = true
        requireBinding().switchProfileCardEffect.isChecked = true
        requireBinding().switchMicEffect.isChecked = true

        loadedCount = 0
        pendingName = null
        fetchSwitches(BUSINESS_CARD_PAGE_PATH) {
            requireBinding().switchNicknameBackground.isChecked = it.usernameBgStatus == 1
            requireBinding().switchProfileCardEffect.isChecked = it.cardEffectStatus == 1
        }
        fetchSwitches(ONMIC_USERNAME_KEY) {
            requireBinding().switchMicEffect.isChecked = it.micUsernameStatus == 1
        }
    }

    private fun requireBinding(): DialogUserNameEffectBinding = binding!!

    /**
     * 统计两个请求的回调次数，都回调后提示第一条错误信息，并记录是否全部成功
     */
    private fun onNameReceived(name: String?) {
        // Example: the first reply fails with "A" and the second succeeds with null, so the count
        // goes 1 then 2, the toast shows "A" and nameIsEmpty becomes false. A third reply in the
        // same round only pushes the count past 2 and changes nothing.
        if (pendingName == null && !name.isNullOrEmpty()) {
            pendingName = name
        }
        loadedCount++
        if (loadedCount == 2) {
            ToastUtil.showToast(pendingName ?: "")
            nameIsEmpty = TextUtils.isEmpty(pendingName)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A failed or unfinished load skips saving, so the default checked states never overwrite
        // server values.
        if (!nameIsEmpty) {
            super.onDismiss(dialog)
            return
        }

        // Switches are read before super.onDismiss while the binding is set, and the counter is
        // reset so the two save replies form a new round.
        val usernameBgEnabled = requireBinding().switchNicknameBackground.isChecked
        val cardEffectEnabled = requireBinding().switchProfileCardEffect.isChecked
        val micUsernameEnabled = requireBinding().switchMicEffect.isChecked
        loadedCount = 0
        pendingName = null
        super.onDismiss(dialog)
        saveCardSwitches(if (usernameBgEnabled) 1 else 0, if (cardEffectEnabled) 1 else 0)
        saveMicUsernameSwitch(if (micUsernameEnabled) 1 else 0)
    }

    private fun fetchSwitches(path: String, onLoaded: (LiveRoomUserEffectSwitchBean) -> Unit) {
        subscriptions.add(
            LiveServiceLocator.getLiveService().getUserEffectSwitch(path)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(object : HttpResultCallback<LiveRoomUserEffectSwitchBean>() {
                    override fun onSuccess(data: LiveRoomUserEffectSwitchBean?, msg: String?) {
                        // A success without data counts as a failure with the fallback message,
                        // and onLoaded is not called.
                        if (data == null) {
                            onNameReceived("获取设置失败，请稍后再试")
                            return
                        }
                        onLoaded(data)
                        onNameReceived(null)
                    }

                    override fun onFail(code: Int, msg: String?, data: LiveRoomUserEffectSwitchBean?) {
                        onNameReceived(msg ?: "获取设置失败，请稍后再试")
                    }

                    override fun onException(throwable: Throwable) {
                        onNameReceived("获取设置失败，请稍后再试")
                    }
                })
        )
    }

    private fun saveCardSwitches(usernameBgEnabled: Int, cardEffectEnabled: Int) {
        // Saves are not added to subscriptions, so onDestroyView does not cancel them, and their
        // replies still reach onNameReceived and may toast after the dialog closes.
        LiveServiceLocator.getLiveService().setUserEffectSwitch(usernameBgEnabled, cardEffectEnabled, BUSINESS_CARD_PAGE_PATH)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<JsonElement>() {
                override fun onSuccess(data: JsonElement?, msg: String?) {
                    onNameReceived(null)
                }

                override fun onFail(code: Int, msg: String?, data: JsonElement?) {
                    onNameReceived(msg ?: "设置失败，请稍后再试")
                }

                override fun onException(throwable: Throwable) {
                    onNameReceived("设置失败，请稍后再试")
                }
            })
    }

    private fun saveMicUsernameSwitch(status: Int) {
        LiveServiceLocator.getLiveService().setUsernameEffectSwitch(status, ONMIC_USERNAME_KEY)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<JsonElement>() {
                override fun onSuccess(data: JsonElement?, msg: String?) {
                    onNameReceived(null)
                }

                override fun onFail(code: Int, msg: String?, data: JsonElement?) {
                    onNameReceived(msg ?: "设置失败，请稍后再试")
                }

                override fun onException(throwable: Throwable) {
                    onNameReceived("设置失败，请稍后再试")
                }
            })
    }

    companion object {
        const val BUSINESS_CARD_PAGE_PATH = "/v3/liveroom/user/viewUserBusinessCardPage"
        const val ONMIC_USERNAME_KEY = "liveroom_onmic_username"
        const val TAG = "UserNameEffectSettingsDialog"

        fun create(): UserNameEffectSettingsDialog = UserNameEffectSettingsDialog()
    }
}
