/*
 * Hosts a bottom-sheet interaction panel whose tabs page between emoji fragments. onCreate asks
 * the view model for emoji data and observes liveBean. A null result dismisses the panel. A
 * non-null result gets a pager adapter with one or two pages, depending on whether limited emojis
 * are present. Tab selections arrive through onFinish, which moves the pager, remembers the tab
 * and reports an exposure event. The remembered tab is saved on dismiss and read back when the
 * next instance is constructed.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment
import com.zalvotec.sdk.stat.WBDataStatisticsManager
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.AudioEmojiBean
import com.zalvotec.who.voiceroom.databinding.AudioInteractionBaseFragmentBinding
import com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.mainpanel.LimitedEmojiFragment
import com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.mainpanel.NormalEmojiFragment
import com.zalvotec.who.voiceroom.fragment.hu_dong.viewmodel.InteractionBaseViewModel
import unnamed.AppConfig
import unnamed.TrackEventReporter
import unnamed.TabSelectListeners
import unnamed.singleClick

/**
 * Description: 频道互动面板
 */
class InteractionBaseFragment : BaseBottomSheetDialogFragment(), TabSelectListeners {

    private val viewModel: InteractionBaseViewModel by lazy {
        ViewModelProvider(this).get(InteractionBaseViewModel::class.java)
    }

    private var binding: AudioInteractionBaseFragmentBinding? = null
    /**
     * Starts from the tab saved by the last onDismiss; it is applied to the pager only once
     * populateEmojis runs.
     */
    private var currentTab = UserInfoSPManager.getInstance().getLastInteractionTab()
    /**
     * Decides both the page count and whether page 0 is the limited page, so the adapter and the
     * reporting in onFinish must agree on it.
     */
    private var hasLimitedEmojis = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NoShardDialog)
        observeData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = AudioInteractionBaseFragmentBinding.inflate(inflater, container, false)
        binding.close.singleClick {
            dismiss()
            // Reports the close click with an empty type and emoticon id, because no emoji is
            // involved.
            TrackEventReporter.reportRawClick(hashMapOf<String, Any>(
                "page_name" to "live_room",
                "module_name" to "interaction_emo",
                "button_name" to "close",
                "type" to "",
                "emoticon_id" to "",
                "gameTypeId" to "2000",
                "room_id" to (AppConfig.getRoomId() ?: ""),
                "broadcast_id" to AppConfig.getBroadcastId()
            ))
        }
        binding.tabLayout.setOnTabSelectListener(this)
        this.binding = binding
        dialog.run {
            (this as? BottomSheetDialog)?.behavior?.let {
                // With isHideable off, the sheet cannot be dragged away, so closing goes through
                // the close button or the framework's dismiss paths.
                it.isHideable = false
            }
        }
        return this.binding?.root
    }

    private fun observeData() {
        viewModel.requestEmojiData()
        // Observed with the fragment as lifecycle owner, so updates arrive only while it is
        // started, by which time onCreateView has normally set the binding.
        viewModel.liveBean.observe(this) {
            if (it == null) {
                dismiss()
            } else {
                populateEmojis(it)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Persisting here means a tab chosen in onFinish survives into the next panel instance.
        UserInfoSPManager.getInstance().setLastInteractionTab(currentTab)
    }

    override fun onFinish(position: Int) {
        currentTab = position
        binding?.viewPager?.currentItem = position
        // Page 0 counts as "limit" only when a limited page exists; for example, with limited
        // emojis, selecting tab 1 reports "general".
        if (hasLimitedEmojis && position == 0){
            reportModuleExposure(2)
        }else{
            reportModuleExposure(1)
        }
    }

    override fun onTick(position: Int) {
    }

    private fun populateEmojis(bean: AudioEmojiBean) {
        val limitedEmojis = bean.limitEmojis
        // A non-null but empty list still adds the limited tab, titled with a count of 0.
        hasLimitedEmojis = limitedEmojis != null
        val limitSize = limitedEmojis?.size ?: 0
        // Without a binding there is no pager to fill, so the data is dropped.
        val binding = this.binding ?: return

        binding.viewPager.apply {
            // With this behavior only the visible page is resumed; the other page is held no
            // further than started.
            adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return if (hasLimitedEmojis) {
                        2
                    } else {
                        1
                    }
                }

                override fun getItem(position: Int): Fragment {
                    // Pages are created here on demand; the adapter keeps the saved state of pages
                    // it removes.
                    return if (position == 0 && hasLimitedEmojis) {
                        LimitedEmojiFragment()
                    } else {
                        NormalEmojiFragment()
                    }
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return if (position == 0 && hasLimitedEmojis) {
                        "限定表情 $limitSize"
                    } else {
                        "常规表情"
                    }
                }
            }

            binding.tabLayout.setViewPager(binding.viewPager)
            // The saved tab from an earlier panel is reapplied once the pages exist.
            binding.viewPager.currentItem = currentTab
            // The first report depends only on whether a limited page exists, not on which tab was
            // restored.
            if (hasLimitedEmojis){
                reportModuleExposure(2)
            }else{
                reportModuleExposure(1)
            }
        }
    }
    
    private fun reportModuleExposure(type:Int){
        val typeStr = when(type){
            // Any type other than 2 is reported as "general".
            1 -> "general"
            2 -> "limit"
            else -> "general"
        }
        val param = HashMap<String, Any>()
        param["page_name"] = "live_room"
        param["module_name"] = "interaction_emo"
        param["type"] = typeStr
        param["room_id"] = AppConfig.getRoomId() ?: ""
        param["broadcast_id"] = AppConfig.getBroadcastId()
        param["gameTypeId"] = "2000"
        WBDataStatisticsManager.trackEvent("moduleExposure", param)
    }
}
