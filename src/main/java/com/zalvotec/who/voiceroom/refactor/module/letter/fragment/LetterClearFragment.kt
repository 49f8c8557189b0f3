/*
 * Shows a bottom sheet that copies LetterManager's sessions into a three-column list of checkable
 * items, so the user can pick some and clear them. The item clicks and the select-all button
 * change both each session's isSelected flag and selectedCount. The select-all label compares that
 * count with sessions.size. Clearing collects the selected uids, reports them, asks LetterManager
 * to remove those sessions and dismisses. Every dismissal reopens the letter list.
 */
package com.zalvotec.who.voiceroom.refactor.module.letter.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvotec.business.base.R
import com.zalvotec.who.voiceroom.databinding.LetterClearFragmentBinding
import com.zalvotec.who.voiceroom.databinding.LetterClearItemBinding
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterSessionInfo
import unnamed.TrackEventReporter
import unnamed.LetterManager
import unnamed.SkinManager
import unnamed.ToastUtil

class LetterClearFragment : BottomSheetDialogFragment() {


    /**
     * Set in onCreateView and read with safe calls everywhere else, so it is null before the view
     * exists.
     */
    var binding: LetterClearFragmentBinding? = null

    /**
     * Must equal the number of sessions whose isSelected is true, because the select-all logic
     * compares it to sessions.size.
     */
    var selectedCount = 0

    var adapter = SessionAdapter()

    /**
     * Holds new LetterSessionInfo objects built in onViewCreated, so toggling their isSelected
     * leaves the manager's own session objects untouched.
     */
    var sessions = arrayListOf<LetterSessionInfo>()
    inner class SessionAdapter : RecyclerView.Adapter<SessionAdapter.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflate = LayoutInflater.from(context).inflate(com.zalvotec.who.voiceroom.R.layout.letter_clear_item, parent, false)
            return ViewHolder(inflate)
        }

        override fun getItemCount(): Int {
            return sessions.size
        }

        // Each bind reapplies the flag and replaces the click listener, so a recycled view
        // reflects its current session.
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val sessionInfo = sessions[position]
            val binding = holder.binding
            binding?.radioButton?.apply {
                text = sessionInfo.sessionName
                isChecked = sessionInfo.isSelected
                setOnClickListener {
                    if (sessionInfo.isSelected) {
                        sessionInfo.isSelected = false
                        this.isChecked = false

                        // The check runs before the decrement so the label resets when leaving the
                        // all-selected state. For example, with 3 of 3 selected, the test 3 == 3
                        // passes, the label becomes the select-all text, and the count drops to 2.
                        if (selectedCount == sessions.size) {
                            updateSelectAllText(false)
                        }
                        selectedCount--

                    } else {
                        sessionInfo.isSelected = true
                        this.isChecked = true
                        // The count is raised before the comparison, so selecting the last of 3
                        // makes it 3 and switches the label to its cancel form.
                        selectedCount++

                        if (selectedCount == sessions.size) {
                            updateSelectAllText(true)
                        }


                    }
                }
                // The text color is chosen on every bind from the current night-mode flag.
                if (SkinManager.getInstance().isNightMode) {
                    setTextColor(Color.parseColor("#D6000000"))
                } else {
                    setTextColor(Color.parseColor("#CCFFFFFF"))
                }
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * May be null if the inflated item view has no data binding, and the bind code then
             * skips the row.
             */
            val binding:LetterClearItemBinding? = DataBindingUtil.bind(itemView)

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LetterClearFragmentBinding.inflate(inflater, container, false)
        SkinManager.getInstance().applySkin(binding!!.root)
        return binding!!.root
    }

    /**
     * Runs for any dismissal, whether from the close icon, a successful clear or another route.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LetterManager.INSTANCE.openLetterList(LetterManager.INSTANCE.getLastSource())
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog
            val behavior = bottomSheetDialog.behavior
            // Fully expanded and not draggable, so the sheet cannot be dragged down or shut by a
            // drag gesture.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false

        }


        binding?.apply {
            sessionList.layoutManager = GridLayoutManager(context, 3)
            // New entries are appended to sessions, and selectedCount starts at 0 to match the
            // false flags.
            LetterManager.INSTANCE.getSessionList().forEach {
                val sessionInfo = LetterSessionInfo()
                sessionInfo.sessionUid = it.sessionUid
                sessionInfo.sessionName = it.sessionName
                sessionInfo.isSelected = false

                sessions.add(sessionInfo)
            }

            sessionList.adapter = adapter
            closeIcon.setOnClickListener {
                dismiss()
            }

            selectAllText.setOnClickListener {
                // If all sessions are selected, every flag is cleared. Otherwise every flag is
                // set. With an empty list, 0 == 0 holds, so it clears and the label shows the
                // cancel text.
                if (selectedCount == sessions.size) {
                    sessions.forEach {
                        it.isSelected = false
                    }
                    selectedCount = 0

                } else {
                    sessions.forEach {
                        it.isSelected = true
                    }
                    selectedCount = sessions.size

                }

                selectAllText.text = if (selectedCount == sessions.size) "取消全选" else "全选"

                // A full refresh is needed because every row's checked state may have changed.
                adapter.notifyDataSetChanged()
            }
            clearText.setOnClickListener {
                val selectSessions = arrayListOf<String>()
                sessions.forEach {
                    if (it.isSelected) {
                        // Throws if a selected session has a null sessionUid.
                        selectSessions.add(it.sessionUid!!)
                    }
                }

                // With nothing selected, a toast is shown and the sheet stays open.
                if (selectSessions.isEmpty()) {
                    ToastUtil.show("未选择用户")
                    return@setOnClickListener
                }

                //上报
                trackClearEvent(selectSessions)

                //清空
                LetterManager.INSTANCE.removeSessions(selectSessions)
                // Dismissing triggers onDismiss, which reopens the letter list.
                dismiss()

                ToastUtil.show("清理成功")
            }
        }
    }



    /**
     * Joins the uids as "[a,b]" for the report. For example, ["u1","u2"] gives "[u1,u2]". Any
     * exception is caught and ignored, so reporting never stops the clear.
     */
    fun trackClearEvent(selectSessions: ArrayList<String>) {
        try {
            val stringBuilder = StringBuilder()
            stringBuilder.append("[")

            // An empty list throws on next() and nothing is reported
            val iterator = selectSessions.iterator()
            while (true) {
                stringBuilder.append(iterator.next())
                if (!iterator.hasNext()) {
                    break
                }
                stringBuilder.append(",")
            }
            stringBuilder.append("]")
            val properties = hashMapOf<String, Any>()
            properties["page_name"] = "live_room"
            properties["module_name"] = "littlemessage_dialog_empty"
            properties["button_name"] = "empty"
            properties["button_detail"] = "" + stringBuilder.toString()
            TrackEventReporter.reportRawClick(properties)

        } catch (e: Exception) {

        }
    }


    /**
     * A true value shows the cancel-all text, and false shows the select-all text. This keeps the
     * label in step after single-item clicks.
     */
    fun updateSelectAllText(cancelSelect: Boolean) {
        binding?.selectAllText?.text = if (cancelSelect) "取消全选" else "全选"
    }
}
