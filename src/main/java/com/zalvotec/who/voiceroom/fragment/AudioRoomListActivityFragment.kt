/*
 * Built by newInstance or create into an arguments Bundle, the fragment reads those arguments
 * twice. onCreateView uses them to lay the buttons over a full-size child container. onViewCreated
 * uses them to pick the tab: a tab passed in is shown at once, otherwise the tabs are loaded
 * through a fragment-scoped LiveRoomSecondListViewModel and searched for topTabId. showTab reports
 * the title, may hide the host's controls and puts the room list into the container. Set the host
 * callbacks before the view is created, since a passed-in tab reaches them during onViewCreated.
 */
package com.zalvotec.who.voiceroom.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.HallParentTabsBean
import com.zalvotec.who.voiceroom.viewmodel.LiveRoomSecondListViewModel
import unnamed.DensityUtils
import unnamed.RouteNavigator
import unnamed.VoiceRoomPaths

/**
 * Room list of one hall tab, shown by the second-level list page and as the party game tab of the
 * home page: it holds a LiveRoomSecondContainerFragment for the tab, with create-room and search
 * buttons at the top right when the tab asks for them. Without a tab it loads the hall tabs and takes
 * the one whose id is topTabId; when there is none it asks its host to close (onNoTab).
 */
class AudioRoomListActivityFragment : Fragment() {
    /**
     * Host callbacks; each stays null until its setter runs and is invoked with ?., so an unset
     * one is simply skipped.
     */
    private var onNoTab: (() -> Unit)? = null
    private var onHideControls: (() -> Unit)? = null
    private var onTitleChanged: ((String) -> Unit)? = null
    private var actionButtons: View? = null
    /**
     * Remembered so that an alpha set before the view exists, or before it is rebuilt, is applied
     * to the new button row in onCreateView.
     */
    private var actionButtonsAlpha = 1f
    /**
     * Generated once per instance; the same id names the container view and the target of the
     * child transaction, so both must use this field.
     */
    private val containerId = View.generateViewId()

    fun setOnNoTab(listener: () -> Unit) {
        onNoTab = listener
    }

    fun setOnHideControls(listener: () -> Unit) {
        onHideControls = listener
    }

    fun setOnTitleChanged(listener: (String) -> Unit) {
        onTitleChanged = listener
    }

    /**
     * The home page fades the buttons with its pager: 0 while another tab shows, 1 on this one.
     */
    fun setActionButtonsAlpha(alpha: Float) {
        actionButtonsAlpha = alpha
        actionButtons?.alpha = alpha
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        root.addView(FrameLayout(context).apply { id = containerId },
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val args = requireArguments()
        val buttons = LinearLayout(context)
        // Both icons are 36dp squares in one horizontal row.
        val size = DensityUtils.dp2px(36)
        // The flags are ints and only 1 shows a button; Bundle.getInt reads a missing key as 0, so
        // an icon stays hidden unless the caller asks for it.
        if (args.getInt(KEY_SHOW_CREATE_ROOM) == 1) {
            buttons.addView(ImageView(context).apply {
                setImageResource(R.drawable.launch_live_room)
                setOnClickListener { createRoom() }
            }, LinearLayout.LayoutParams(size, size))
        }
        if (args.getInt(KEY_SHOW_SEARCH) == 1) {
            buttons.addView(ImageView(context).apply {
                setImageResource(R.drawable.m_feed_search_icon_light)
                setOnClickListener { RouteNavigator.navigate(activity, VoiceRoomPaths.searchRoomUrl) }
            }, LinearLayout.LayoutParams(size, size))
        }
        buttons.alpha = actionButtonsAlpha
        actionButtons = buttons
        // Added after the container so the row draws above the list, pinned top right with 8dp
        // above and 12dp to the right.
        root.addView(buttons, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END).apply {
            setMargins(0, DensityUtils.dp2px(8), DensityUtils.dp2px(12), 0)
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child is restored by the fragment manager after recreation.
        if (childFragmentManager.findFragmentById(containerId) != null) return
        // as? yields null both when no tab was passed and when the value is not a Tab, and either
        // way the tabs are loaded instead.
        val tab = requireArguments().getSerializable(KEY_TAB) as? HallParentTabsBean.Tab
        if (tab != null) {
            showTab(tab)
            return
        }
        val topTabId = requireArguments().getInt(KEY_TOP_TAB_ID)
        val viewModel = ViewModelProvider(this).get(LiveRoomSecondListViewModel::class.java)
        viewModel.observeParentTabs(viewLifecycleOwner) { bean ->
            val found = bean?.tabs?.firstOrNull { it.tabId == topTabId }
            // Null covers a null answer, a null tab list and no matching id; e.g. topTabId 5 with
            // tabs 3 and 5 shows tab 5, while tabs 3 and 4 call onNoTab.
            if (found == null) {
                onNoTab?.invoke()
            } else {
                showTab(found)
            }
        }
        viewModel.loadParentTabs()
    }

    private fun showTab(tab: HallParentTabsBean.Tab) {
        val args = requireArguments()
        val isPartyGame = args.getBoolean(KEY_IS_PARTY_GAME)
        // A null tab name is reported as an empty string.
        onTitleChanged?.invoke(tab.tabName.orEmpty())
        // The party game list brings its own header, so the host's title bar goes away.
        if (isPartyGame) {
            onHideControls?.invoke()
        }
        val tabId = args.getInt(KEY_TAB_ID)
        // DEFAULT_TAB_ID is passed on as null and any other tabId as it is; the child gets a
        // RecycledViewPool of its own.
        val child = LiveRoomSecondContainerFragment.create(tab, 0,
            if (tabId == LiveRoomSecondContainerFragment.DEFAULT_TAB_ID) null else tabId,
            isPartyGame, RecyclerView.RecycledViewPool())
        // replace swaps out any child already in the container; allowing state loss lets the
        // commit run even after the state was saved, though it is then not restored.
        childFragmentManager.beginTransaction().replace(containerId, child).commitAllowingStateLoss()
    }

    private fun createRoom() {
        // Scoped to the activity, unlike the tab-loading view model, so the liveType set here is
        // the one the activity's other users of this view model see.
        val viewModel = ViewModelProvider(requireActivity()).get(LiveRoomSecondListViewModel::class.java)
        viewModel.liveType = requireArguments().getInt(KEY_LIVE_TYPE)
        viewModel.checkCreateRoomStatus()
    }

    companion object {
        const val KEY_TAB_ID = "tabId"
        const val KEY_TOP_TAB_ID = "topTabId"
        const val KEY_LIVE_TYPE = "liveType"
        const val KEY_TAB = "tab"
        const val KEY_SHOW_CREATE_ROOM = "showCreateRoom"
        const val KEY_SHOW_SEARCH = "showSearch"
        const val KEY_IS_PARTY_GAME = "isPartyGame"

        @JvmStatic
        fun newInstance(tabId: Int, topTabId: Int, liveType: Int, tab: HallParentTabsBean.Tab?,
                        showCreateRoom: Int, showSearch: Int, isPartyGame: Boolean): AudioRoomListActivityFragment {
            val fragment = AudioRoomListActivityFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_TAB_ID, tabId)
                putInt(KEY_TOP_TAB_ID, topTabId)
                putInt(KEY_LIVE_TYPE, liveType)
                putSerializable(KEY_TAB, tab)
                putInt(KEY_SHOW_CREATE_ROOM, showCreateRoom)
                putInt(KEY_SHOW_SEARCH, showSearch)
                putBoolean(KEY_IS_PARTY_GAME, isPartyGame)
            }
            return fragment
        }

        @JvmStatic
        fun create(tabId: Int, topTabId: Int, liveType: Int, tab: HallParentTabsBean.Tab?,
                   showCreateRoom: Int, showSearch: Int, isPartyGame: Boolean): AudioRoomListActivityFragment =
            newInstance(tabId, topTabId, liveType, tab, showCreateRoom, showSearch, isPartyGame)
    }
}
