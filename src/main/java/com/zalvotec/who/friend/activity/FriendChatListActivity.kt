/*
 * Hosts the friends chat list under a toolbar and drives its plus panel, search view and click
 * tracking. The view model's panel list is copied into a local list, and showPlusPanel only opens
 * when that copy is non-empty. Each notice emitted by the view model opens a dialog. A
 * FriendSearchEvent makes the search view visible, picks its hint from whichever lists are present
 * and installs an adapter over them. A selected panel item closes the panel and dispatches on the
 * last path segment of its unifyJump. onResume reports a page exposure and closes the search view,
 * and Back closes a visible search view before leaving the page.
 */
package com.zalvotec.who.friend.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.common.psm.common.bean.AddFriendPanelBean.AddFriendPanelConfigBean.PlusPanelListBean
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.headerdress.HeaderDressView
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.adapter.FriendPlusAdapter
import com.zalvotec.who.friend.databinding.ActivityFriendChatListBinding
import com.zalvotec.who.friend.dialog.GroupCreateDialogFragment
import com.zalvotec.who.friend.fragment.FriendPlusDialogFragment
import com.zalvotec.who.friend.viewmodel.SessionViewModel
import unnamed.DefaultJumpNavigator
import unnamed.BR
import unnamed.DialogBuilder
import unnamed.TrackEventReporter
import unnamed.FragmentDialogHelper
import unnamed.FriendGroupAdapter
import unnamed.FriendSearchEvent
import unnamed.LoadingStateManager
import unnamed.QrCodeHelper
import unnamed.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SkinManager
import unnamed.StatusBarHelper

@Route(path = "/chat/friendChatList")
class FriendChatListActivity : BaseMvvmActivity<ActivityFriendChatListBinding, SessionViewModel>(),
    FriendPlusAdapter.PlusPanelListener {

    /**
     * Cached between calls and cleared by the dismiss listener, so the next showPlusPanel builds a
     * fresh fragment from the current list.
     */
    private var panelFragment: FriendPlusDialogFragment? = null

    private val plusPanelList = ArrayList<PlusPanelListBean>()

    override fun initUI() {
        super.initUI()
        initializeToolbar()
        setTitle(R.string.friends_chat_list)
        setNavigationClickListener(this)
    }

    override fun initLoading(): LoadingStateManager? {
        return null
    }


    override fun initSkin() {
        SkinManager.getInstance().applySkin(binding.root)
        StatusBarHelper.applyTheme(this, true)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.activity = this

        // Each emission replaces the whole local list rather than appending to it.
        viewModel.getAddFriendPanelList().observe(this) {
            plusPanelList.clear()
            plusPanelList.addAll(it)
        }

        // Each emitted notice string becomes the message of its own dialog, with a fixed title and
        // button text.
        viewModel.getNotice().observe(this) {
            DialogBuilder
                    .create(this, supportFragmentManager)
                    .setTitle("暂不能操作")
                    .setMessage(it)
                    .setPositiveText("知道啦")
                    .setPositiveListener(null, null)
                    .show()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadPanelConfig()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_friend_chat_list
    }

    override fun initViewModel(): SessionViewModel {
        return ViewModelProvider(this).get(SessionViewModel::class.java)
    }

    /**
     * 通知显示plus 面板
     */
    fun showPlusPanel() {
        // With no panel entries the flag below is not set and nothing opens.
        if (plusPanelList.isEmpty()) {
            return
        }
        UserInfoSPManager.getInstance().setPlusPanelShown(true)
        if (panelFragment == null) {
            panelFragment = FriendPlusDialogFragment.newInstance(plusPanelList)
            panelFragment?.setDismissListener { panelFragment = null }
        }
        panelFragment?.let {
            it.setItemClickListener(this)
            // The isAdded check keeps a repeated call from showing the same fragment twice.
            if (!it.isAdded) {
                FragmentDialogHelper.show(it, this, "friendPlusDialogFragment")
            }
        }
    }

    @Subscribe
    fun friendListSearchHandler(event: FriendSearchEvent) {
        // Guards against a null binding before any view is touched.
        if (binding == null) return

        binding.searchView.visibility = View.VISIBLE
        SkinManager.getInstance().applySkin(binding.searchView)
        binding.searchView.findViewById<View>(R.id.transparent_view)!!.visibility = View.VISIBLE
        val searchBgColor: Int = SkinManager.getInstance().getResourceManager().getColor("search_bg")
        binding.searchView.findViewById<View>(R.id.transparent_view)!!.setBackgroundColor(searchBgColor)
        // Hint choice: both lists give "friends or groups", only groups gives "groups", only
        // friends gives "friends". With neither, an error is logged and the method returns before
        // an adapter is set, while the search view stays visible.
        if (event.friendList != null && event.groups != null) {
            binding.searchView.setHint("搜索好友或群组")
        } else if (event.groups != null) {
            binding.searchView.setHint("搜索群组")
        } else if (event.friendList != null) {
            binding.searchView.setHint("搜索好友")
        } else {
            WBLogger.Local.tag("SessionFragment").e("event.friendList == null && event.groups == null")
            return
        }
        // showSearch is posted, so it runs after the current message rather than inside this
        // handler.
        binding.searchView.post { resetSearchView() }
        binding.searchView.setAdapter(FriendGroupAdapter(this, event.friendList, event.groups))
        HeaderDressView.setListViewScrollListener(binding.searchView.getmSuggestionsListView())
    }

    override fun onResume() {
        super.onResume()
        // 客户端页面曝光事件
        val map = HashMap<String, Any>()
        map["page_name"] = "chat_list_page"
        TrackEventReporter.reportEvent("pageExposure", map)

        // The exposure event is reported before this check, so it is sent even without a binding.
        if (binding == null) return
        binding.searchView.visibility = View.GONE
        binding.searchView.closeSearch()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding == null) {
            super.onBackPressed()
            return
        }
        // A visible search view takes the first Back press, and only the next one reaches the
        // default handling.
        if (binding.searchView.visibility == View.VISIBLE) {
            binding.searchView.visibility = View.GONE
            binding.searchView.closeSearch()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPanelSelected(bean: PlusPanelListBean?) {
        // 关闭dialog
        if (panelFragment?.isAdded == true) {
            panelFragment?.dismissAllowingStateLoss()
        }

        // Items with no unifyJump only close the panel.
        if (bean == null || TextUtils.isEmpty(bean.unifyJump)) return

        val uri = Uri.parse(bean.unifyJump)
        // The action is the last path segment. For example, a unifyJump ending in "/addFriends"
        // opens the add-friend route.
        val type = uri.lastPathSegment
        if (!TextUtils.isEmpty(type)) {
            when (type) {
                "createGroupChat" -> {
                    // 建群
                    trackButtonClick("create_group")
                    showCreateGroupDialog()
                }
                "scanQRCode" -> {
                    // 扫一扫
                    trackButtonClick("scan")
                    QrCodeHelper.startScan(this) { s: String? ->
                        onScanResult(
                            s
                        )
                    }
                }
                "addFriends" -> {
                    // 添加朋友
                    trackButtonClick("add_friend")
                    ARouter.getInstance().build("/message/addFriend").navigation()
                }
                else -> {
                    // Any other segment hands the full unifyJump string to RouteNavigator, not
                    // just the segment.
                    RouteNavigator.navigateBasic(this, bean.unifyJump, DefaultJumpNavigator.routeExtras())
                }
            }
        }

    }

    private fun showCreateGroupDialog() {
        GroupCreateDialogFragment.builder(this, supportFragmentManager).setType(0).show()
    }

    private fun onScanResult(s: String?) {

    }

    private fun resetSearchView() {
        binding.searchView.showSearch()
    }

    /**
     * Page and module names are fixed. Only the button name varies, e.g. "create_group", "scan" or
     * "add_friend".
     */
    fun trackButtonClick(str: String) {
        val map = HashMap<String, Any>()
        map["page_name"] = "message_friends"
        map["button_name"] = str
        map["module_name"] = "top_right" // 右上角+号标识
        TrackEventReporter.reportRawClick(map)
    }

}
