/*
 * Shows a paged list of the voice room's online users inside a parent ConOnlineListFragment,
 * taking the parent's game config in onCreate. Pull-to-refresh resets page to 1 and load-more
 * increments it. Either way, requestOnlineList sends an MQTT "onlineList" request carrying page
 * and pageSize instead of returning data. Responses are passed to handleOnlineListResult, which
 * replaces the list for page 1 or appends a deduplicated page, then closes the matching spinner.
 * The parent's audio service is bound when the view is created and unbound when it is destroyed.
 */
package com.zalvotec.who.voiceroom.fragment

import android.os.Bundle
import android.text.TextUtils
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
import com.zalvotec.sdk.core.adpter.BaseAdapter
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import com.zalvotec.who.voiceroom.bean.AudioOnlineList
import com.zalvotec.who.voiceroom.databinding.LayoutOnlinePageBinding
import unnamed.AudioRoomModulePool
import unnamed.VoiceRoomUserCallback

class OnlineFragment : BaseFragment() {
    /**
     * 刷新标志位
     */
    private var refreshing = false
    var binding: LayoutOnlinePageBinding? = null
    var onlineListFragment: ConOnlineListFragment? = null
    var adapter: OnlineAdapter? = null
    var gameConfig: V2GameConfig? = null
    var userList: ArrayList<UserInfo>? = null
    var onlineList: AudioOnlineList? = null
    /**
     * Page is 1-based and changes before the request is sent, so handleOnlineListResult reads it
     * to tell a first page from a later one.
     */
    var page = 1
    var pageSize = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws unless the parent is a ConOnlineListFragment; gameConfig is copied from
        // the parent only once, here.
        onlineListFragment = (parentFragment as ConOnlineListFragment)
        gameConfig = onlineListFragment?.gameConfig
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_online_page, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onlineListFragment?.unbindAudioService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateOnlineCount(onlineListFragment?.onlineCount)
        binding?.recycleView?.recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = OnlineAdapter(activity)
        binding?.recycleView?.recyclerView?.adapter = adapter
        binding?.recycleView?.setLoadMoreListener {
            // A request goes out only when the last stored response had hasMore equal to 1;
            // otherwise the footer is closed at once.
            if (onlineList?.hasMore == 1) loadNextPage() else binding?.recycleView?.finishLoadMore()
        }
        binding?.recycleView?.setOnRefreshListener {
            refreshFirstPage()
        }
        // A tap forwards the user's uid to the module registered as "AudioRoomUserModule", and
        // only when a config exists and the host is an AudioRoomActivity.
        adapter?.setOnItemClickListener(BaseAdapter.OnItemClickListener<UserInfo> { _, data, _ ->
            if (data != null && gameConfig != null && activity is AudioRoomActivity) {
                (AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomUserModule") as? VoiceRoomUserCallback)?.sendRoomMessage(data.uid, "online_list")
            }
        })
        adapter?.setMoreClickListener(object : OnlineAdapter.MoreClickListener {
            override fun onClick(data: UserInfo?) {
                onlineListFragment?.showMoreDialog(data)
            }
        })
        onlineListFragment?.bindAudioService()
    }

    fun loadNextPage() {
        page++
        requestOnlineList()
    }

    fun requestOnlineList() {
        // With no config there is no topic, so nothing is sent and an open refresh or load-more
        // spinner is not closed.
        if (gameConfig == null) return
        val topic: String? = gameConfig?.mqttConf?.topic
        AudioRoomMqttSendUtils.sendMqttPtMessageMix(RoomUtils.getGameTopic(topic), "onlineList", RoomUtils.voiceRoomOnLineList(page, pageSize), gameConfig, null)
    }

    fun stopRefresh() {
        binding?.recycleView?.finishRefresh()
    }

    /**
     * 刷新第一页数据
     */
    fun refreshFirstPage() {
        refreshing = true
        // After this reset, the next response replaces the list instead of being appended.
        page = 1
        requestOnlineList()
    }

    fun applyFirstPage(onlineList: AudioOnlineList?) {
        this.onlineList = onlineList
        if (onlineList?.userInfos != null) {
            // userList holds this page's users so that appendPage can add later pages to it; it
            // stays null if this response had no users.
            userList = onlineList.userInfos
            adapter?.addFirstDataSet(onlineList.userInfos)
        }
    }

    fun handleOnlineListResult(audioOnlineList: AudioOnlineList) {
        if (page == 1) {
            applyFirstPage(audioOnlineList)
            stopRefresh()
        } else {
            val userInfos = audioOnlineList.userInfos
            // An empty later page is not appended. If the server still reports more, page steps
            // back, so the same page is asked for again: page 2 becomes 3, page 3 comes back empty
            // with hasMore 1, page returns to 2, and the next load-more requests 3 again.
            if (userInfos != null && userInfos.size > 0) appendPage(audioOnlineList) else {
                onlineList = audioOnlineList
                if (audioOnlineList.hasMore == 1) page--
            }
            stopLoadMore()
        }
    }

    fun appendPage(onlineList: AudioOnlineList) {
        if (onlineList.userInfos != null) {
            onlineList.hasMore = onlineList.hasMore
            // Users already shown are dropped from the incoming page first, so a user who shifted
            // between pages appears only once.
            removeDuplicates(onlineList.userInfos)
            userList?.addAll(onlineList.userInfos)
            adapter?.notifyDataSetChanged()
        }
        // The hasMore stored here decides whether the next load-more sends a request.
        this.onlineList = onlineList
    }

    /**
     * 去重
     */
    fun removeDuplicates(userInfoList: ArrayList<UserInfo>?) {
        // Matching is by uid against userList. Matches are collected first and removed afterwards
        // so the index loops stay valid. For example, with shown uids a and b, an incoming list of
        // b and c becomes just c. Nothing is removed when either list is null or empty.
        if (!userInfoList.isNullOrEmpty()) {
            val deadList = ArrayList<UserInfo>()
            if (!userList.isNullOrEmpty()) {
                for (i in 0 until userInfoList.size) {
                    for (j in 0 until userList!!.size) {
                        if (TextUtils.equals(userInfoList[i].uid, userList!![j].uid)) deadList.add(userInfoList[i])
                    }
                }
            }
            if (deadList.isNotEmpty()) {
                for (i in 0 until deadList.size) {
                    userInfoList.remove(deadList[i])
                }
            }
        }
    }

    fun updateOnlineCount(onlineCount: Int?) {
        // The count from the parent or the server is formatted into the online_people_count
        // string.
        binding?.onlineCountTv?.text = getString(R.string.online_people_count, onlineCount)
    }

    fun stopLoadMore() {
        binding?.recycleView?.finishLoadMore()
    }
}
