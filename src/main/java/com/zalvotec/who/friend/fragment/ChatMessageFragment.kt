/*
 * Lists the user's sessions as plain text rows. setupView attaches an inner adapter that reads the
 * fragment's sessions list, and loadData fills that list from RSessionService and then refreshes
 * the whole adapter. Each row is a padded TextView built in code that shows the session's name and
 * summary. Tapping a row posts that row's Session on RxBus.
 */
package com.zalvotec.who.friend.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.common.core.storage.db.service.RSessionService
import com.zalvotec.sdk.core.storage.db.dao.Session
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.databinding.FragmentChatMessageBinding
import com.zalvotec.who.friend.viewmodel.ChatMessageViewModel
import unnamed.ResultSubscriber
import unnamed.SessionClickEvent

/**
 * The chat dialog's session list (ChatDialogFragment.addSessionListFragment; arguments "msg_from_type" and
 * "sensorMap"): the user's friend and group sessions as the session store gives them. A tap posts
 * SessionClickEvent, and the dialog opens that conversation.
 */
class ChatMessageFragment : BaseMvvmFragment<FragmentChatMessageBinding, ChatMessageViewModel>() {

    /**
     * Shared by the loader and the adapter; each load replaces its whole content.
     */
    private val sessions = ArrayList<Session>()

    override fun getContentViewId(): Int {
        return R.layout.fragment_chat_message
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun setupView(rootView: View) {
        // The adapter starts empty and shows rows only once loadData's answer arrives.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = SessionAdapter()
    }

    override fun loadData(isRefresh: Boolean) {
        RSessionService.getInstance().getAllFriendAndGroupSessions(object : ResultSubscriber<List<Session>>() {
            override fun onNext(list: List<Session>?) {
                // The answer comes back on the main thread; the list may have been closed meanwhile.
                if (view == null) return
                // Clearing first keeps repeated loads from duplicating rows; a null answer leaves
                // the list empty.
                sessions.clear()
                if (list != null) sessions.addAll(list)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        })
    }

    private inner class SessionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 12 dp converted to pixels; at a density of 3.0 this gives 36 px on every side.
            val padding = (12 * parent.resources.displayMetrics.density).toInt()
            text.setPadding(padding, padding, padding, padding)
            // The row is only the TextView, so an anonymous holder is enough.
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val session = sessions[position]
            (holder.itemView as TextView).text =
                if (session.summary.isNullOrEmpty()) session.name else (session.name ?: "") + "\n" + session.summary
            // The listener is set on each bind and captures the session at this position, so a
            // recycled row posts its current session.
            holder.itemView.setOnClickListener {
                RxBus.get().post(SessionClickEvent(session))
            }
        }

        override fun getItemCount(): Int {
            return sessions.size
        }
    }
}
