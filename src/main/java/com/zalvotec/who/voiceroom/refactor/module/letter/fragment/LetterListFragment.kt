/*
 * Shows a bottom-sheet dialog of letters grouped into sessions, with a horizontal strip of session
 * tabs and a vertical list of the selected session's letters, all read from
 * LetterManager.INSTANCE's session list and letter map. The selected session is tracked only by
 * selectedSessionUid, and its letters are copied into the shared `letters` list that ListAdapter
 * renders, so every change of selection clears and refills that list and then notifies the
 * adapter. Ops pushed through the manager's LiveData (added letters, deleted sessions) pick the
 * selection again and switch between the empty and list states. Opening and closing reuse one
 * dialog through show and hide, with isShowing, initialShow and hiddenByUser deciding whether
 * onStart hides it again and whether a dismiss hands control back to the floating entry. Tapping a
 * received letter asks the server through checkCanSend before dismissing and opening the reply
 * screen.
 */
package com.zalvotec.who.voiceroom.refactor.module.letter.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonElement
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.ui.widget.ninepatch.NinePatchChunk
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.databinding.LetterBottomDialogBinding
import com.zalvotec.who.voiceroom.databinding.LetterListItemBinding
import com.zalvotec.who.voiceroom.databinding.LetterTabItemBinding
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterInfo
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterOpInfo
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterSessionInfo
import unnamed.AppInfoSpManager
import unnamed.BitmapTarget
import unnamed.HttpResultCallback
import unnamed.LetterApi
import unnamed.LetterManager
import unnamed.SchedulerProvider2
import unnamed.SkinManager
import rx.subscriptions.CompositeSubscription
import unnamed.AppToastUtil
import unnamed.ImageTransition
import unnamed.parseColorOrDefault
import unnamed.DensityUtils
import java.util.Calendar
import java.util.Locale

/**
 * The lifecycle order matters: onCreate sets the style and disables the float, onCreateView
 * inflates the binding and starts observing ops, and onViewCreated expands the sheet and runs
 * initView, which builds both adapters; the op observer uses safe calls on the adapters because it
 * can fire before they exist.
 */
class LetterListFragment : BottomSheetDialogFragment() {

    /**
     * Cleared at the end of the first onStart, so only later starts can hide the dialog again.
     */
    var initialShow = true
    /**
     * The last requested visibility, set by showDialog, hideDialog and onDismiss; onStart reads it
     * to hide again a dialog that was hidden while the fragment was stopped.
     */
    var isShowing = true
    var binding: LetterBottomDialogBinding? = null
    var tabAdapter: TabAdapter? = null
    private var listAdapter: ListAdapter? = null
    /**
     * True after hideDialog and false after showDialog; when it is true, onDismiss skips
     * re-enabling the float and notifying the send screen.
     */
    private var hiddenByUser = false
    /**
     * Null while no session is selected (none exist yet, or all were deleted); the handlers below
     * pick session 0 whenever they find it null.
     */
    var selectedSessionUid: String? = null
    /**
     * The same list instance is given to ListAdapter, so it is always changed in place and never
     * replaced.
     */
    var letters: ArrayList<LetterInfo> = ArrayList()
    /**
     * Holds the checkCanSend subscriptions made by ListAdapter.accept; they are unsubscribed in
     * onDestroy.
     */
    var disposables = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before DialogFragment builds the dialog, so that the
        // bottom-sheet theme applies.
        setStyle(DialogFragment.STYLE_NORMAL, com.zalvotec.business.base.R.style.AppBottomSheetDialogTheme)
        LetterManager.INSTANCE.setFloatDisabled(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LetterBottomDialogBinding.inflate(inflater, container, false)
        // The observer is tied to the fragment's own lifecycle, so it lives as long as the
        // fragment and not only while the view does.
        LetterManager.INSTANCE.getOpLiveData()?.observe(this) { info ->
            if (info.opType == LetterOpInfo.OpType.OP_ADD) {
                // An added letter means at least one session exists, so the list state replaces
                // the empty state.
                showListState()
                // With nothing selected, session 0 is taken only while the dialog is visible; if
                // it is hidden, only the tabs are redrawn, the selection stays null, and
                // showDialog later selects session 0 through selectDefaultSession.
                if (selectedSessionUid == null) {
                    if (dialog!!.isShowing) {
                        LetterManager.INSTANCE.getSessionList()[0].hasNew = false
                        LetterManager.INSTANCE.getSessionList()[0].isSelected = true
                        selectedSessionUid = LetterManager.INSTANCE.getSessionList()[0].sessionUid
                        letters.clear()
                        // Copies the session's letters out of the map, so later changes to the map
                        // show up only after the next refill.
                        letters.addAll(LetterManager.INSTANCE.getLetterMap()[selectedSessionUid]!!)
                        listAdapter?.notifyDataSetChanged()
                    }
                    tabAdapter?.notifyDataSetChanged()
                } else if (TextUtils.equals(
                        selectedSessionUid,
                        info.newLetterInfo?.sessionUid
                    )
                ) {
                    // The new letter belongs to the open session, so its letters are reloaded;
                    // session 0 is then marked read and selected, and the tab strip is redrawn.
                    letters.clear()
                    letters.addAll(LetterManager.INSTANCE.getLetterMap()[selectedSessionUid]!!)
                    listAdapter?.notifyDataSetChanged()

                    LetterManager.INSTANCE.getSessionList()[0].hasNew = false
                    LetterManager.INSTANCE.getSessionList()[0].isSelected = true
                    tabAdapter?.notifyDataSetChanged()
                } else {
                    // The new letter is for another session, so only the current session is marked
                    // selected and read again, stopping at the first uid match; the other session
                    // keeps its hasNew flag, and its tab shows the dot.
                    for (sessionInfo in LetterManager.INSTANCE.getSessionList()) {
                        if (TextUtils.equals(sessionInfo.sessionUid, selectedSessionUid)) {
                            sessionInfo.isSelected = true
                            sessionInfo.hasNew = false
                            break
                        }
                    }
                    tabAdapter?.notifyDataSetChanged()
                }
            } else if (info.opType == LetterOpInfo.OpType.OP_DELETE_SESSION) {
                tabAdapter?.notifyDataSetChanged()
                // With no sessions left, the selection is cleared so that the next added letter or
                // showDialog picks session 0 again.
                if (LetterManager.INSTANCE.getSessionList().isEmpty()) {
                    showEmptyState()
                    selectedSessionUid = null
                } else {
                    showListState()
                    // Stays true only when the selected uid is no longer in the list; e.g. with
                    // sessions [A, B] and B selected, deleting B leaves [A], so A is selected,
                    // marked read and its letters loaded.
                    var isSwitchSession = true
                    for (sessionInfo in LetterManager.INSTANCE.getSessionList()) {
                        if (TextUtils.equals(sessionInfo.sessionUid, selectedSessionUid)) {
                            isSwitchSession = false
                            break
                        }
                    }
                    if (isSwitchSession) {
                        LetterManager.INSTANCE.getSessionList()[0].hasNew = false
                        LetterManager.INSTANCE.getSessionList()[0].isSelected = true
                        selectedSessionUid = LetterManager.INSTANCE.getSessionList()[0].sessionUid
                        letters.clear()
                        letters.addAll(LetterManager.INSTANCE.getLetterMap()[selectedSessionUid]!!)
                        listAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        val view = binding?.root
        // The skin is applied once to the whole inflated tree; colors chosen in the adapters check
        // the light mode on each bind.
        SkinManager.getInstance().applySkin(view)
        return view
    }

    /**
     * Called from onViewCreated and needs the binding. All selection flags are cleared and session
     * 0 is selected before TabAdapter is created, and `letters` is filled before ListAdapter is
     * created, so the first layout already shows session 0 and its letters.
     */
    private fun initView() {
        if (binding == null) {
            return
        }
        // The empty state depends on the letter map, while the selection below depends on the
        // session list.
        if (LetterManager.INSTANCE.getLetterMap().isEmpty()) {
            showEmptyState()
        } else {
            showListState()
        }
        if (!LetterManager.INSTANCE.getSessionList().isEmpty()) {
            for (sessionInfo in LetterManager.INSTANCE.getSessionList()) {
                sessionInfo.isSelected = false
            }
            LetterManager.INSTANCE.getSessionList()[0].hasNew = false
            LetterManager.INSTANCE.getSessionList()[0].isSelected = true
            selectedSessionUid = LetterManager.INSTANCE.getSessionList()[0].sessionUid
        }
        tabAdapter = TabAdapter(LetterManager.INSTANCE.getSessionList())
        binding!!.tabsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.tabsList.adapter = tabAdapter
        if (selectedSessionUid != null) {
            letters.clear()
            letters.addAll(LetterManager.INSTANCE.getLetterMap()[selectedSessionUid]!!)
        }
        listAdapter = ListAdapter(letters)
        binding!!.letterList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The decoration is added each time the view is created, which is once for each binding.
        binding!!.letterList.addItemDecoration(SpaceItemDecoration())
        binding!!.letterList.adapter = listAdapter
        binding!!.clearText.setOnClickListener {
            LetterManager.INSTANCE.showClearDialog()
        }
        binding!!.settingText.setOnClickListener {
            LetterManager.INSTANCE.showSettingDialog()
        }
        // The icons follow the skin mode. setBounds is needed because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws a drawable only within the bounds it
        // already has.
        if (SkinManager.getInstance().isLightMode()) {
            val drawableLeft = ResourcesCompat.getDrawable(
                resources,
                R.drawable.letter_delete_icon_light, null)
            if (drawableLeft != null) {
                drawableLeft.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
                binding!!.clearText.setCompoundDrawables(drawableLeft, null, null, null)
            }
            val drawableRight = ResourcesCompat.getDrawable(
                resources,
                R.drawable.letter_setting_icon_light, null)
            if (drawableRight != null) {
                drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
                binding!!.settingText.setCompoundDrawables(drawableRight, null, null, null)
            }
        } else {
            val drawableLeft = ResourcesCompat.getDrawable(
                resources,
                R.drawable.letter_delete_icon_dark, null)
            if (drawableLeft != null) {
                drawableLeft.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
                binding!!.clearText.setCompoundDrawables(drawableLeft, null, null, null)
            }
            val drawableRight = ResourcesCompat.getDrawable(
                resources,
                R.drawable.letter_setting_icon_dark, null)
            if (drawableRight != null) {
                drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
                binding!!.settingText.setCompoundDrawables(drawableRight, null, null, null)
            }
        }
    }

    /**
     * Hides the clear action as well, since there is nothing to clear.
     */
    private fun showEmptyState() {
        binding?.emptyGroup?.visibility = View.VISIBLE
        binding?.contentGroup?.visibility = View.GONE
        binding?.clearText?.visibility = View.GONE
    }

    private fun showListState() {
        binding?.emptyGroup?.visibility = View.GONE
        binding?.contentGroup?.visibility = View.VISIBLE
        binding?.clearText?.visibility = View.VISIBLE
    }

    /**
     * Moves the selection to session 0. E.g. with sessions [A, B, C] and C selected, currentIndex
     * becomes 2, C is deselected, A is selected and marked read, items 2 and 0 are redrawn and A's
     * letters are loaded. If the selected uid is not found (for instance null), currentIndex stays
     * 0, nothing is deselected and only item 0 is redrawn.
     */
    fun selectDefaultSession() {
        if (LetterManager.INSTANCE.getSessionList().isNotEmpty()) {
            var currentIndex = 0
            val totalCount = LetterManager.INSTANCE.getSessionList().size
            var oldSessionInfo: LetterSessionInfo? = null
            for (i in 0 until totalCount) {
                val sessionInfo = LetterManager.INSTANCE.getSessionList()[i]
                if (TextUtils.equals(sessionInfo.sessionUid, selectedSessionUid)) {
                    // the first session is already the selected one
                    if (i == 0) {
                        return
                    }
                    currentIndex = i
                    oldSessionInfo = sessionInfo
                    break
                }
            }
            oldSessionInfo?.isSelected = false
            val newSessionInfo = LetterManager.INSTANCE.getSessionList()[0]
            newSessionInfo.isSelected = true
            newSessionInfo.hasNew = false
            tabAdapter?.notifyItemChanged(currentIndex)
            tabAdapter?.notifyItemChanged(0)
            onTabSelected(newSessionInfo.sessionUid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any checkCanSend request still running, so its callbacks cannot dismiss or open
        // screens after the fragment is destroyed.
        disposables.unsubscribe()
    }

    /**
     * DialogFragment.onStart shows the dialog, so a dialog whose last request was a hide is hidden
     * again after super; the first start is always left shown.
     */
    override fun onStart() {
        super.onStart()
        if (!isShowing && !initialShow) {
            dialog?.hide()
        }
        initialShow = false
    }

    /**
     * Shows the same dialog again instead of creating a new fragment, disables the float once
     * more, and selects session 0 when nothing is selected yet.
     */
    fun showDialog() {
        dialog?.show()
        isShowing = true
        hiddenByUser = false
        LetterManager.INSTANCE.setFloatDisabled(true)
        if (selectedSessionUid == null) {
            selectDefaultSession()
        }
    }

    /**
     * Hides the dialog without dismissing it, so the fragment, its adapters and its selection stay
     * alive for showDialog.
     */
    fun hideDialog() {
        isShowing = false
        hiddenByUser = true
        dialog?.hide()
    }

    fun dismissDialog() {
        // Allows dismissing after the state was saved, as can happen when this is called from the
        // network callback in accept.
        dismissAllowingStateLoss()
    }

    /**
     * Callers pass a letter's fromUid; TextUtils.equals returns true when both values are null and
     * false when only one is.
     */
    private fun isSelfSender(senderType: String?): Boolean {
        return TextUtils.equals(senderType, LetterManager.INSTANCE.getCurrentUid())
    }

    /**
     * The uid is always updated, but the shown letters change only when the map has an entry for
     * it; otherwise the previous letters stay in the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onTabSelected(sessionUid: String?) {
        selectedSessionUid = sessionUid
        if (LetterManager.INSTANCE.getLetterMap()[selectedSessionUid] != null) {
            letters.clear()
            letters.addAll(LetterManager.INSTANCE.getLetterMap()[selectedSessionUid]!!)
            listAdapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet opens fully expanded and cannot be dragged, so a swipe cannot collapse or
        // close it.
        if (dialog is BottomSheetDialog) {
            val dialog = dialog as BottomSheetDialog
            val behavior = dialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
        initView()
    }

    /**
     * This only updates flags and hides the dialog without calling super, so the fragment remains
     * available for showDialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        this.dialog?.hide()
        // When the dismiss did not come from hideDialog, the float is enabled again and the send
        // screen is notified.
        if (!hiddenByUser) {
            LetterManager.INSTANCE.setFloatDisabled(false)
            LetterManager.INSTANCE.notifySendLetterFragment()
            // The float is shown at most once: only while the saved flag is unset and the last
            // source equals "sendmessage_icon"; the flag is then stored so that this branch is
            // skipped afterwards.
            if (!AppInfoSpManager.getInstance().isOpenLetterList && TextUtils.equals(
                    "sendmessage_icon",
                    LetterManager.INSTANCE.getLastSource()
                )
            ) {
                LetterManager.INSTANCE.showFloat()
                AppInfoSpManager.getInstance().setHasOpenLetterList(true)
            }
        }
    }

    /**
     * Holds the manager's session list itself, so the in-place flag changes made elsewhere show up
     * after each notify call.
     */
    inner class TabAdapter(data: List<LetterSessionInfo>) :
        RecyclerView.Adapter<TabAdapter.ViewHolder>() {

        /**
         * Replacing this list does not notify; callers have to do that themselves.
         */
        var sessions: List<LetterSessionInfo> = data

        override fun getItemCount(): Int {
            return sessions.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val sessionInfo = sessions[position]
            // The tab background and text color depend on the skin mode and on whether the session
            // is selected.
            if (holder.binding?.tabText != null) {
                val tv = holder.binding!!.tabText
                if (SkinManager.getInstance().isLightMode()) {
                    tv?.background =
                        ResourcesCompat.getDrawable(tv?.resources!!, R.drawable.letter_tab_bg_light, null)
                    if (sessionInfo.isSelected) {
                        tv?.setTextColor(Color.parseColor("#FF333333"))
                    } else {
                        tv?.setTextColor(Color.parseColor("#FF666666"))
                    }
                } else {
                    tv?.background =
                        ResourcesCompat.getDrawable(tv?.resources!!, R.drawable.letter_tab_bg_dark, null)
                    if (sessionInfo.isSelected) {
                        tv?.setTextColor(Color.parseColor("#FFFFFFFF"))
                    } else {
                        tv?.setTextColor(Color.parseColor("#FF595959"))
                    }
                }
                tv?.text = sessionInfo.sessionName
                tv?.isSelected = sessionInfo.isSelected
                // On a tap, the previously selected tab is found by uid; if none matches, oldPos
                // stays 0 and item 0 is redrawn. The tapped session is then marked selected and
                // read, both rows are redrawn and its letters are loaded.
                tv?.setOnClickListener {
                    var oldSelectedSession: LetterSessionInfo? = null
                    var oldPos = 0
                    for (index in sessions.indices) {
                        val item = sessions[index]
                        if (TextUtils.equals(item.sessionUid, selectedSessionUid)) {
                            oldPos = index
                            oldSelectedSession = item
                            break
                        }
                    }
                    oldSelectedSession?.isSelected = false
                    sessionInfo.isSelected = true
                    sessionInfo.hasNew = false
                    notifyItemChanged(oldPos)
                    notifyItemChanged(position)
                    onTabSelected(sessionInfo.sessionUid)
                }
            }
            // The dot shows only for a session that has new letters and is not the selected one.
            holder.binding?.newDot?.visibility = if (sessionInfo.hasNew && !sessionInfo.isSelected) {
                View.VISIBLE
            } else View.GONE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(this@LetterListFragment.context)
                .inflate(R.layout.letter_tab_item, parent, false)
            return ViewHolder(v)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * DataBindingUtil.bind returns null for a layout that is not a data-binding layout,
             * which is why the binding is nullable.
             */
            val binding: LetterTabItemBinding? = DataBindingUtil.bind(itemView)
        }
    }

    /**
     * Shares the fragment's `letters` list and renders each letter with colors, texts and images
     * taken from its note type.
     */
    inner class ListAdapter(data: List<LetterInfo>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        var items: List<LetterInfo> = data

        /**
         * One calendar is reused for every bind to split sendTime into hour and minute in the
         * device's default time zone.
         */
        val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
        private val leftPaddingPx = DensityUtils.dp2px(context!!, 15f)
        private val rightPaddingPx = DensityUtils.dp2px(context!!, 16f)

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = holder.binding ?: return
            val info = items[position]
            // Clearing the target first means a bitmap still loading for the row this holder
            // showed before is ignored when it arrives.
            holder.backgroundTarget = null
            // When no type is found, colors, names, images and the click listener keep whatever
            // the recycled view had; only the time and the content are set.
            val typeInfo = LetterManager.INSTANCE.findNoteType(info.type!!)
            if (typeInfo != null) {
                val textColor = parseColorOrDefault(typeInfo.textColor)
                // For a six-digit color such as "#336699" this gives "#80336699", the same color
                // with alpha 0x80, used for the secondary texts and the separator.
                val textColor10 = parseColorOrDefault(typeInfo.textColor?.replace("#", "#80"))
                binding.firstText.setTextColor(textColor)
                binding.secondText.setTextColor(textColor10)
                binding.thirdText.setTextColor(textColor)
                binding.fourthText.setTextColor(textColor)
                binding.fifthText.setTextColor(textColor)
                binding.sixthText.setTextColor(textColor10)
                val border = GradientDrawable()
                border.shape = GradientDrawable.LINE
                // A dashed line, 3 px thick with 6 px dashes and 6 px gaps, with the separator
                // switched to a software layer before the drawable is set.
                border.setStroke(3, textColor10, 6f, 6f)
                binding.separator.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                binding.separator.background = border
                // A white rounded fill with a 20 dp radius and a 1 dp stroke in the type's text
                // color.
                val background = GradientDrawable()
                background.shape = GradientDrawable.RECTANGLE
                background.cornerRadius = DensityUtils.dp2px(context!!, 20f).toFloat()
                background.setColor(parseColorOrDefault("#ffffff"))
                background.setStroke(DensityUtils.dp2px(context!!, 1f), textColor)
                binding.fifthText.background = background

                // A new target for each bind, stored on the holder as the identity that
                // BackgroundImageTarget checks; the background is requested for the full screen
                // width.
                val backgroundTarget = BackgroundImageTarget(holder)
                holder.backgroundTarget = backgroundTarget
                ImageLoader.fetchBitmap(context, typeInfo.getShowBackImage(
                    DensityUtils.getScreenWidth(context).toFloat()
                ), backgroundTarget)
                ImageLoader.loadImage(context, typeInfo.showIconImage, holder.binding!!.avatarIcon)

                // For letters sent by the current user, the recipient's name and the send
                // description are shown, and the tap listener is cleared so that a recycled row
                // does not keep a reply action.
                if (isSelfSender(info.fromUid)) {
                    binding.fifthText.visibility = View.GONE
                    binding.sixthText.visibility = View.VISIBLE
                    binding.firstText.text = info.toUserName
                    val desc = typeInfo.sendDesc
                    if (desc != null) {
                        // When the send description has no "%", indexOf returns -1, so
                        // sixthText is left empty and the whole description goes to secondText;
                        // otherwise the text before "%" goes to sixthText and the text after it
                        // to secondText.
                        val index = desc.indexOf("%")
                        binding.sixthText.text = desc.substring(0, maxOf(index, 0))
                        binding.secondText.text = desc.substring(index + 1)
                    }
                    binding.itemLayout.setOnClickListener(null)
                } else {
                    // For received letters, the sender's name is shown, secondText gets the part
                    // of the receive description after "%" (e.g. "abc%def" gives "def", and text
                    // without "%" is kept whole), and tapping tries to reply.
                    binding.fifthText.visibility = View.VISIBLE
                    binding.sixthText.visibility = View.GONE
                    binding.firstText.text = info.fromUserName
                    val desc = typeInfo.receiveDesc
                    if (desc != null) {
                        val index = desc.indexOf("%")
                        binding.secondText.text = desc.substring(index + 1)
                    }
                    binding.itemLayout.setOnClickListener { accept(info) }
                }
            }

            // The hour is not padded and the minute is padded to two digits, e.g. 9:05 gives
            // "9:05" and 14:30 gives "14:30".
            calendar.timeInMillis = info.sendTime!!
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            val timeStr = if (minute < 10) "$hour" + ":" + "0" + minute else "$hour" + ":" + minute
            binding.thirdText.text = timeStr
            binding.fourthText.text = info.content

        }

        /**
         * Asks the server whether this sender can be answered in this room; the callbacks run on
         * the main thread, and on success the dialog is dismissed before the send screen opens for
         * this messageId.
         */
        private fun accept(info: LetterInfo) {
            disposables.add(LetterApi.INSTANCE.provideLetterApi().checkCanSend(info.fromUid!!, info.roomId!!).observeOn(SchedulerProvider2.mainThread()).subscribe(object : HttpResultCallback<JsonElement>() {
                override fun onSuccess(response: JsonElement?, msg: String?) {
                    dismissDialog()
                    LetterManager.INSTANCE.openSendLetterWithMessage(info.fromUid!!, info.fromUserName!!, info.messageId!!, info.roomId!!)
                }

                // Exceptions show their message as a toast, with no state change.
                override fun onException(throwable: Throwable) {
                    throwable.message?.let { AppToastUtil.show(it) }
                }

                // A server-side failure shows the returned message as a toast, if there is one,
                // and changes nothing else.
                override fun onFail(code: Int, msg: String?, response: JsonElement?) {
                    msg?.let { AppToastUtil.show(it) }
                }
            }))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(this@LetterListFragment.context)
                .inflate(R.layout.letter_list_item, parent, false)
            return ViewHolder(v)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding: LetterListItemBinding? = DataBindingUtil.bind(itemView)
            /**
             * Set to the active BackgroundImageTarget for the current bind, or null between binds.
             */
            var backgroundTarget: Any? = null
        }

        // Loads the letter's nine-patch background into the card of the given row.
        private inner class BackgroundImageTarget(private val holder: ViewHolder) : BitmapTarget<Bitmap>() {
            /**
             * Nothing is done on clear, so the card keeps its last background.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap?>?) {
                if (holder.backgroundTarget !== this) {
                    return
                }
                // Builds a nine-patch drawable from the bitmap, using the chunk that
                // NinePatchChunk reads from it.
                val d = NinePatchChunk.create9PatchDrawable(this@LetterListFragment.context, resource, null)
                // A fresh drawable from the constant state, so each card gets its own instance;
                // a bitmap arriving after the holder was rebound to another row is skipped.
                holder.binding!!.itemLayout.background = d.constantState!!.newDrawable()
            }
        }

    }

    /**
     * Adds an 8 dp gap below every letter, the last one included; the pixel size is computed once
     * from the context.
     */
    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        private val bottomSpacing = DensityUtils.dp2px(context!!, 8f)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = bottomSpacing
        }

    }
}
