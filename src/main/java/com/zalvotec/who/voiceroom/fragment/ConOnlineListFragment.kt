package com.zalvotec.who.voiceroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.AudioOnlineList
import com.zalvotec.who.voiceroom.databinding.LayoutConOnlineListBinding
import com.zalvotec.who.voiceroom.refactor.module.userpanel.AudioRoomUserModule
import unnamed.AppConfig
import unnamed.AudioRoomModulePool
import unnamed.BaseRoomModule
import unnamed.CommandSubscribe

/**
 * 贡献榜 / 在线列表: the room's contribution page (tab 0) and online page (tab 1), and the online search page over
 * them. The room's answers to the pages' "onlineList" / "onlineListSearch" requests come over MQTT; a module in the
 * room module pool hands them to the pages while the online page's view lives (bindAudioService/unbindAudioService).
 */
class ConOnlineListFragment : BaseBottomSheetDialogFragment() {

    var binding: LayoutConOnlineListBinding? = null
    var gameConfig: V2GameConfig? = null
    var onlineCount: Int? = 0
    var roomUid: String = ""
    var searchText: String? = null
    var searchFragment: OnlineSearchFragment? = null
    private val onlineListModule = OnlineListModule()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NoShardDialog)
        gameConfig = AppConfig.getGameConfig()
        roomUid = AppConfig.getRoomOwnerUid() ?: ""
        onlineCount = arguments?.getInt(KEY_ONLINE_COUNT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = LayoutConOnlineListBinding.inflate(inflater, container, false)
        this.binding = binding
        val pages = arrayListOf<Fragment>(ContributeFragment(), OnlineFragment())
        binding.userListPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = pages[position]

            override fun getCount(): Int = pages.size
        }
        binding.userListPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        binding.contributeText.setOnClickListener { binding.userListPager.currentItem = 0 }
        binding.onlineText.setOnClickListener { binding.userListPager.currentItem = 1 }
        binding.searchEnter.setOnClickListener { showSearch() }
        val tab = arguments?.getInt(KEY_TAB) ?: 0
        binding.userListPager.currentItem = tab
        selectTab(tab)
        return binding.root
    }

    private fun selectTab(position: Int) {
        val binding = binding ?: return
        binding.contributeLine.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        binding.onlineLine.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
        // 搜索只在在线列表
        binding.searchEnter.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    fun showSearch() {
        val binding = binding ?: return
        binding.searchPage.visibility = View.VISIBLE
        if (searchFragment == null) {
            searchFragment = OnlineSearchFragment()
            childFragmentManager.beginTransaction().add(R.id.search_page, searchFragment!!).commitAllowingStateLoss()
        }
    }

    fun hideSearch() {
        binding?.searchPage?.visibility = View.GONE
    }

    /**
     * The row's more button (the kick icon, shown to the owner and managers): asks to kick the user out of the room.
     */
    fun showMoreDialog(userInfo: UserInfo?) {
        val userModule = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomUserModule") as? AudioRoomUserModule
        userModule?.kickUserTipDialog(userInfo?.uid, userInfo?.username)
    }

    /**
     * The online page's view is up: its answers are handed on from now, and its first page is asked for.
     */
    fun bindAudioService() {
        AudioRoomModulePool.Companion().getInstance().register(onlineListModule)
        findOnlineFragment()?.refreshFirstPage()
    }

    fun unbindAudioService() {
        AudioRoomModulePool.Companion().getInstance().unregister(onlineListModule)
    }

    private fun isSearchShowing(): Boolean = binding?.searchPage?.visibility == View.VISIBLE && searchFragment?.isAdded == true

    private fun findOnlineFragment(): OnlineFragment? =
        childFragmentManager.fragments.firstOrNull { it is OnlineFragment } as? OnlineFragment

    /**
     * The room's online list answers; they arrive on the MQTT thread and go to the page on the main thread.
     */
    inner class OnlineListModule : BaseRoomModule() {
        override fun getName2(): String = "ConOnlineListModule"

        override fun getCommandList(): List<String> = listOf("onlineList", "onlineListSearch")

        @CommandSubscribe(command = "onlineList")
        fun onOnlineList(onlineList: AudioOnlineList?) {
            onlineList ?: return
            binding?.root?.post {
                if (isSearchShowing()) searchFragment?.onOnlineListResult(onlineList)
                else findOnlineFragment()?.handleOnlineListResult(onlineList)
            }
        }

        @CommandSubscribe(command = "onlineListSearch")
        fun onOnlineListSearch(onlineList: AudioOnlineList?) {
            onlineList ?: return
            binding?.root?.post { searchFragment?.onOnlineListResult(onlineList) }
        }
    }

    companion object {
        const val KEY_TAB = "tab"
        const val KEY_ONLINE_COUNT = "onlineCount"
    }
}
