/*
 * A bottom-sheet dialog that plays a matching animation while a quick-match request runs, then
 * routes the user to the room that comes back. initParams records the open time, reads a JSON
 * string from the arguments and passes its url plus the re-serialized "params" and "ext" objects
 * to the view model. It then observes the result and failure LiveData. A result whose roomId is
 * "-1" opens a prompt; any other result with a jumpUrl goes through jump, which holds the dialog
 * on screen for at least JUMP_THRESHOLD_MS after opening. Unless the fragment was built by
 * createAudioRoomFragment, every result or failure is reported to StatTracker.
 */
package com.zalvotec.who.voiceroom.home.ui.livehallsoofun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMBottomDialogFragment
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.databinding.FragmentSoofunQuickMatchDialogBinding
import com.zalvotec.who.voiceroom.viewmodel.SooFunQuickMatchViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import unnamed.DialogBuilder
import unnamed.RouteNavigator
import unnamed.SkinManager
import unnamed.SkinUtils
import unnamed.StatTracker
import unnamed.SystemBarUtil
import unnamed.setOnDebouncedClick

class SoofunQuickMatchDialogFragment : BaseMVVMBottomDialogFragment<FragmentSoofunQuickMatchDialogBinding>() {
    /**
     * Set at the start of initParams; jump subtracts it from the current time to work out how much
     * longer the dialog must stay visible.
     */
    private var openTimeMillis: Long = 0L

    private val viewModel: SooFunQuickMatchViewModel by lazy { ViewModelProvider(this).get(
        SooFunQuickMatchViewModel::class.java) }

    /**
     * Filled from the arguments in initParams; it decides which page label reportMatchEvent sends.
     */
    private var isFirstLevel: Boolean = false

    /**
     * Null tab or game names are sent as empty strings, while roomId is passed through unchanged.
     */
    private fun reportMatchEvent(tabName : String?, gameName: String?, roomId: String?){
        StatTracker.trackVoiceModuleClickWithType(
            if (isFirstLevel) "game_list_page" else "room_list_page",
            tabName ?: "",
            gameName ?: "",
            null,
            roomId,
            null,
            null,
            0,
            null
        )
    }

    companion object {
        const val TAG = "SoofunQuickMatchDialogFragment"
        /**
         * In milliseconds: the shortest time allowed between initParams and navigation.
         */
        const val JUMP_THRESHOLD_MS = 1000

        @JvmStatic
        fun createAudioRoomFragment(params: String): SoofunQuickMatchDialogFragment {
            val fragment = SoofunQuickMatchDialogFragment()
            val bundle = Bundle()
            bundle.putString("params",params)
            bundle.putBoolean("isFromAudioRoom",true)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun createFragment(currentTabName: String, fastListGameName: String, params: String, isFirstLevel: Boolean = false): SoofunQuickMatchDialogFragment{

            val fragment = SoofunQuickMatchDialogFragment()
            val bundle = Bundle()
            bundle.putString("params",params)
            bundle.putString("currentTabName", currentTabName)
            bundle.putString("fastListGameName", fastListGameName)
            bundle.putBoolean("isFirstLevel", isFirstLevel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_soofun_quick_match_dialog
    }

    override fun initClickListener() {
        binding.btnCancel.setOnDebouncedClick { dismissAllowingStateLoss() }
    }

    override fun initParams() {
        // Recorded before the request is made, so the minimum display time in jump counts from
        // this point.
        openTimeMillis = System.currentTimeMillis()

        val arguments = arguments
        if (arguments != null) {
            try {
                val isFromAudioRoom = arguments.getBoolean("isFromAudioRoom")
                val jsonString: String? = arguments.getString("params")
                // With no JSON there is nothing to request, so the dialog closes at once.
                if(jsonString.isNullOrEmpty()){
                    dismissAllowingStateLoss()
                    return
                }
                val json = JSONObject(jsonString)
                var url = ""
                val params = HashMap<String, String>()

                if(json.has("url")){
                    url = json.getString("url")
                }

                if(json.has("params")){
                    // The nested objects are turned back into strings because the view model takes
                    // a flat String map; if either value is not an object, getJSONObject throws
                    // and the outer catch dismisses the dialog.
                    val _params = json.getJSONObject("params").toString()
                    params["params"] = _params
                }

                if(json.has("ext")){
                    val _ext = json.getJSONObject("ext").toString()
                    params["ext"] = _ext
                }

                val currentTabName = arguments.getString("currentTabName")
                val fastListGameName = arguments.getString("fastListGameName")
                isFirstLevel = arguments.getBoolean("isFirstLevel", false)
                viewModel.requestApi(url, params)
                // The observer is tied to this fragment's lifecycle, and each emitted value is
                // parsed as a JSON object.
                viewModel.getResultLiveData().observe(this) {
                    try {
                        val jsonObj = JSONObject(it)
                        var jumpUrl = ""
                        if(jsonObj.has("jumpUrl")){
                            // toString turns a numeric value into text, so a roomId of -1 becomes
                            // "-1" and matches the check below.
                            jumpUrl = jsonObj["jumpUrl"].toString()
                        }

                        var roomId = ""
                        if (jsonObj.has("roomId")) {
                            val _roomId = jsonObj["roomId"].toString()
                            roomId = _roomId
                        }

                        // 处理 roomId 为 -1 的情况
                        if (roomId.contentEquals("-1")) {
                            // The prompt is shown through the activity's fragment manager, so it
                            // stays up after this dialog dismisses itself on the next step.
                            if (activity != null) {
                                DialogBuilder.create(
                                    this@SoofunQuickMatchDialogFragment.activity,
                                    this@SoofunQuickMatchDialogFragment.requireActivity().supportFragmentManager
                                )
                                    .setMessage("当前没有可加入的房间，推荐您创建房间邀请好友一起玩")
                                    .setNegativeText("稍后再试")
                                    .setPositiveText("创建房间")
                                    .setClickListeners(null,
                                        object : SystemDialogFragment.ButtonListener{
                                            // Whichever button is tied to this listener continues
                                            // to jumpUrl, but only when the result held one.
                                            override fun onButtonClick(fragment: SystemDialogFragment?, which: Int) {
                                                if(jumpUrl.isNotEmpty()){
                                                    jump(jumpUrl)
                                                }
                                            }
                                        }
                                    )
                                    .show()
                            }
                            dismissAllowingStateLoss()
                        } else if(jumpUrl.isNotEmpty()){
                            jump(jumpUrl)
                        }

                        // Reporting runs after either branch, including the "-1" case; roomId is
                        // empty when the result has no roomId key.
                        if(!isFromAudioRoom){
                            reportMatchEvent(currentTabName, fastListGameName, roomId)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The failure path reports with an empty roomId and then closes the dialog.
                viewModel.getFailedLiveData().observe(this) {
                    if(!isFromAudioRoom)
                        reportMatchEvent(currentTabName, fastListGameName,"")

                    dismissAllowingStateLoss()
                }
            }catch (e:Exception){
                // Any error while reading the arguments or the JSON closes the dialog.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initView() {
        // Starts the SVGA animation bundled in assets as soon as the view is set up.
        binding.soofunMatchAniIv.loadAsset("soofun_quick_match_ani.svga").play() //播放动画
    }

    override fun isFullWidth(): Boolean {
        return true
    }

    override fun getHeight(window: Window): Int {
        // Combined with isFullWidth, the sheet spans the full width and is only as tall as its
        // content.
        return FrameLayout.LayoutParams.WRAP_CONTENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        SkinUtils.applySkin(view)
        // The skin is applied first, and the dark backgrounds then replace the defaults only in
        // dark mode.
        if (SkinManager.getInstance().isDarkMode()) {
            binding.btnCancel.setBackgroundResource(R.drawable.soofun_quick_match_cancel_bg_dark)
            binding.root.setBackgroundResource(R.drawable.soofun_quick_match_bg_dark)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the system-bar flags are applied here each time the
        // dialog starts.
        dialog?.let {
            it.window?.apply {
                SystemBarUtil.setFullscreenFlags(this, true)
                val darkMode = true
                SystemBarUtil.setWindowStatusBarTransparent(this,darkMode)
            }
        }

        KeyboardUtils.hideSoftInput(context as FragmentActivity)

    }

    fun show(manager: FragmentManager) {
        super.show(manager, TAG)
    }

    private fun jump(jumpUrl: String){
        // Example: a result at 300 ms gives duration 300, so the coroutine waits 700 ms and
        // navigation happens at about 1000 ms; a result at 1500 ms navigates straight away.
        val duration = System.currentTimeMillis() - openTimeMillis

        if (duration < JUMP_THRESHOLD_MS) {
            // lifecycleScope cancels the pending delay if the fragment is destroyed first, so no
            // navigation happens in that case.
            lifecycleScope.launch {
                delay(JUMP_THRESHOLD_MS - duration)
                openUrlAndDismiss(jumpUrl)
            }
        } else {
            openUrlAndDismiss(jumpUrl)
        }
    }

    private fun openUrlAndDismiss(jumpUrl: String) {
        // Navigation starts while the dialog is still attached, and the dialog is dismissed after
        // that call.
        RouteNavigator.navigate(context, jumpUrl)
        dismissAllowingStateLoss()
    }
}
