package unnamed

import com.zalvotec.who.voiceroom.bean.HallParentTabsBean
import com.zalvotec.who.voiceroom.bean.RankList
import com.zalvotec.who.voiceroom.databinding.FragmentLiveRoomHomeContainerV2Binding
import com.zalvotec.who.voiceroom.home.ui.RankComponent
import com.zalvotec.who.voiceroom.home.ui.TabComponent

/**
 * The header of the V2 room-list home: the tab entries (TabComponent) and the rank banner
 * (RankComponent). Both follow the host's pause and resume.
 */
class LiveRoomHomeTabController(binding: FragmentLiveRoomHomeContainerV2Binding) : PauseResumeListener {
    private val tabComponent = TabComponent(binding)
    private val rankComponent = RankComponent(binding)

    /**
     * Keeps the hall tabs for the entries' click routes and for re-binding on resume.
     */
    fun bindData(hallTabs: HallParentTabsBean) {
        tabComponent.hallTabs = hallTabs
        rankComponent.hallTabs = hallTabs
    }

    fun updateTabs(tabs: List<HallParentTabsBean.Tab>?, fromOnResume: Boolean) {
        tabComponent.bindTabs(tabs, fromOnResume)
    }

    fun updateRankList(list: RankList?) {
        rankComponent.bindRanks(list)
    }

    override fun onPause() {
        tabComponent.onPause()
        rankComponent.onPause()
    }

    override fun onResume() {
        tabComponent.onResume()
        rankComponent.onResume()
    }
}
