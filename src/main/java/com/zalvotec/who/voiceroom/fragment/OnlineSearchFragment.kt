/*
 * Shows a searchable, paged list of online users inside a ConOnlineListFragment parent, which
 * supplies gameConfig and handles the more dialog and hiding this page. Refresh, load-more and the
 * search button set page and send an MQTT request: the plain online list when keyword is empty,
 * otherwise a keyword search. The reply comes back through onOnlineListResult, which replaces the
 * rows on page 1 and appends deduplicated rows on later pages. page, keyword, userList and
 * onlineList are shared between the sending side and the result side, so page must still hold the
 * requested page number when the reply arrives.
 */
package com.zalvotec.who.voiceroom.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvotec.common.core.base.fragment.BaseFragment
import com.zalvotec.common.core.protocol.mqtt.service.AudioRoomMqttSendUtils
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.AudioOnlineList
import com.zalvotec.who.voiceroom.databinding.LayoutOnlineSearchPageBinding
import unnamed.AudioRoomModulePool
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.VoiceRoomUserCallback

class OnlineSearchFragment : BaseFragment(), TextWatcher {

    /**
     * Set in onCreateView; every use goes through ?., so calls made before the view exists do
     * nothing.
     */
    private var binding: LayoutOnlineSearchPageBinding? = null

    var parentListFragment: ConOnlineListFragment? = null
    var adapter: OnlineAdapter? = null

    var gameConfig: V2GameConfig? = null
    /**
     * After a first page this is the same list object as that response's userInfos, and later
     * pages are added into it in place.
     */
    var userList: ArrayList<UserInfo>? = null
    var onlineList: AudioOnlineList? = null
    /**
     * Time in milliseconds of the last search actually sent, which searchUsers compares against to
     * drop calls within 300 ms.
     */
    var lastSearchTime: Long = 0L

    /**
     * One-based page of the request in flight or last answered; onOnlineListResult chooses between
     * replacing and appending by this value.
     */
    var page = 1
    var pageSize = 20
    /**
     * Term fixed by onSearchClick; an empty value makes paging and refresh fetch the plain list
     * instead of a search.
     */
    private var keyword: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires this fragment to be hosted as a child of ConOnlineListFragment; any
        // other parent throws here.
        parentListFragment = parentFragment as ConOnlineListFragment
        gameConfig = parentListFragment?.gameConfig
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_online_search_page, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher is removed together with the view, and onViewCreated registers it again on
        // the new view.
        binding?.search?.removeTextChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recycleView?.setEnableRefresh(true)
        binding?.recycleView?.recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = OnlineAdapter(activity)
        binding?.recycleView?.recyclerView?.adapter = adapter
        binding?.recycleView?.setLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
        binding?.recycleView?.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        adapter?.setOnItemClickListener { view, data, position -> onItemClick(view, data, position) }
        binding?.actionEmptyBtn?.setOnClickListener { view -> onCloseClick(view) }
        binding?.searchTv?.setOnClickListener { view -> onSearchClick(view) }
        // The more action on a row is handed to the parent, which owns the dialog.
        adapter?.setMoreClickListener(object : OnlineAdapter.MoreClickListener {
            override fun onClick(data: UserInfo?) {
                parentListFragment?.showMoreDialog(data)
            }

        })
        binding?.toolbarBack?.setOnClickListener { view -> onClearTextClick(view) }
        binding?.search?.addTextChangedListener(this)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Assumes a first-page result has already arrived. onlineList is set only by
        // applyFirstPage, so loading more before that just finishes the indicator.
        if (onlineList?.hasMore == 1) {
            nextPage()
        } else {
            binding?.recycleView?.finishLoadMore()
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        reloadOnlineList()
    }

    fun onItemClick(view: View, data: UserInfo?, position: Int) {
        // Both a row and a game config are required; the message goes through the user module
        // looked up by name, and a missing or differently typed module makes the click do nothing.
        val gameConfig = this.gameConfig
        if (data == null || gameConfig == null) {
            return
        }
        (AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomUserModule") as? VoiceRoomUserCallback)
                ?.sendRoomMessage(data.uid, "online_list")
    }

    private fun onCloseClick(view: View) {
        parentListFragment?.hideSearch()
    }

    private fun onSearchClick(view: View) {
        var s = binding?.search?.getText()?.toString()
        // Each search starts over at page 1, so its reply replaces the list rather than appending
        // to it.
        page = 1
        this.keyword = s.toString()
        if (TextUtils.isEmpty(s.toString())) {
            binding?.toolbarBack?.visibility = View.GONE
            // An empty query sends no request; clearing the shown rows in place and passing the
            // same list to the adapter empties the screen.
            if (userList != null) {
                userList?.clear()
                adapter?.addFirstDataSet(userList)
            }
            emptyViewManager.dismiss()
        } else {
            binding?.toolbarBack?.visibility = View.VISIBLE
            searchUsers(s.toString())
        }
    }

    private fun onClearTextClick(view: View) {
        binding?.search?.setText("")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (TextUtils.isEmpty(s)) {
            binding?.toolbarBack?.visibility = View.GONE
        } else {
            binding?.toolbarBack?.visibility = View.VISIBLE
        }
    }

    fun sendOnlineListRequest() {
        val gameConfig = gameConfig ?: return
        val topic = gameConfig.mqttConf?.topic
        AudioRoomMqttSendUtils.sendMqttPtMessageMix(RoomUtils.getGameTopic(topic),
                "onlineList", RoomUtils.voiceRoomOnLineList(page, pageSize), gameConfig, null)
    }

    fun searchUsers(keyword: String?) {
        if (gameConfig == null) {
            return
        }
        // Send at most one search request every 300 ms
        var time = System.currentTimeMillis()
        // For example, a call 250 ms after the previous send returns without sending and without
        // hiding the keyboard.
        if (time - lastSearchTime < 300) {
            return
        }
        lastSearchTime = time
        val gameConfig = this.gameConfig
        val topic = gameConfig?.mqttConf?.topic
        AudioRoomMqttSendUtils.sendMqttPtMessageMix(RoomUtils.getGameTopic(topic),
                "onlineListSearch", RoomUtils.voiceRoomOnLineListSearch(page, pageSize, keyword), gameConfig, null)
        KeyboardUtils.hideSoftInput(binding?.search, requireContext())
    }

    fun onOnlineListResult(message: AudioOnlineList) {
        if (page == 1) {
            applyFirstPage(message)
            finishRefresh()
        } else {
            // A later page with no users appends nothing. If the server still reports hasMore ==
            // 1, page steps back so the next load-more asks for the same page again. For example,
            // page 3 returning no users with hasMore 1 leaves page at 2, and nextPage raises it
            // back to 3.
            if (message.userInfos == null || (message.userInfos?.isEmpty()) == true) {
                onlineList?.hasMore = message.hasMore
                if (message.hasMore == 1) {
                    page--
                }
            } else {
                appendOnlineList(message)
            }
            finishLoadMore()
        }

        // Controls the empty view from this response on page 1 and from the rows now listed on
        // later pages, so a later page that returns no users keeps the empty view hidden.
        if (((if (page == 1) message.userInfos?.size else userList?.size) ?: 0) > 0) {
            binding?.empty?.visibility = View.GONE
        } else {
            binding?.empty?.visibility = View.VISIBLE
        }
    }

    fun applyFirstPage(message: AudioOnlineList?) {
        // onlineList is stored even when userInfos is null; in that case userList and the adapter
        // keep the previous rows.
        this.onlineList = message
        if (message != null && message.userInfos != null) {
            this.userList = message.userInfos
            adapter?.addFirstDataSet(this.userList)
        }
    }

    private fun appendOnlineList(message: AudioOnlineList) {
        message.userInfos?.let {
            onlineList?.hasMore = message.hasMore
            // it is message.userInfos, so the filtering changes that list in place and the addAll
            // below adds only uids not already shown.
            removeDuplicateUsers(it)
            userList?.addAll(message.userInfos)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Removes from the incoming list every entry whose uid already appears in this.userList,
     * comparing uids with TextUtils.equals. For example, shown uids [a, b] and incoming [b, c]
     * collect [b] and leave the incoming list as [c]. The final step uses list remove, which
     * matches by UserInfo equality and drops one occurrence for each collected entry.
     */
    fun removeDuplicateUsers(userList: ArrayList<UserInfo>?) {
        if (userList == null) {
            return
        }
        val deleteUserList = ArrayList<UserInfo>()
        this.userList?.let {
            if (this.userList!!.size > 0) {
                for (i in userList.indices) {
                    for (j in this.userList!!.indices) {
                        if (TextUtils.equals(userList[i].uid, this.userList!![j].uid)) {
                            deleteUserList.add(userList[i])
                        }
                    }
                }
            }
        }
        if (deleteUserList.size > 0) {
            for (i in deleteUserList.indices) {
                userList.remove(deleteUserList[i])
            }
        }
    }

    fun nextPage() {
        // page is raised before sending, so onOnlineListResult treats the reply as a later page
        // and appends it.
        page++
        if (TextUtils.isEmpty(keyword)) {
            sendOnlineListRequest()
        } else {
            searchUsers(keyword)
        }
    }

    fun reloadOnlineList() {
        isRefreshing = true
        // Resetting page to 1 makes the reply replace the list and end the refresh indicator
        // through finishRefresh.
        page = 1
        if (TextUtils.isEmpty(keyword)) {
            sendOnlineListRequest()
        } else {
            searchUsers(keyword)
        }
    }

    fun finishLoadMore() {
        binding?.recycleView?.finishLoadMore()
    }

    fun finishRefresh() {
        binding?.recycleView?.finishRefresh()
    }

    private var isRefreshing: Boolean = false

}
