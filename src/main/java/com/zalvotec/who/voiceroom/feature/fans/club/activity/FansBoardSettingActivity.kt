/*
 * Lets the user choose a fan-club board rule and, for rules that carry plates, one board plate,
 * with a preview of the chosen board at the top. The flow starts in initData, which asks the view
 * model for the club setting. That observer fills the rule list and, if a plate-loading rule is
 * already selected, requests that rule's plates. Picking a rule either saves it straight away or
 * loads its plates; picking a plate saves it tagged with the current ruleId. Results return
 * through LiveData and move each adapter's check mark with selectPosition, which repaints only the
 * icon through payload 0.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.activity

import android.content.Context
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.HighLevelPlateBean
import com.zalvotec.who.voiceroom.bean.RulesBean
import com.zalvotec.who.voiceroom.databinding.ActivityFansBoardSettingBinding
import com.zalvotec.who.voiceroom.databinding.FanClubBoardRuleItemLayoutBinding
import com.zalvotec.who.voiceroom.databinding.FansClubSettingBoardItemBinding
import com.zalvotec.who.voiceroom.feature.fans.club.viewmodel.FansBoardSettingViewModel
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import unnamed.AudioRoomCloseEvent
import unnamed.LoadingStateManager
import com.jakewharton.rxbinding.view.RxView
import unnamed.SkinManager
import unnamed.SystemBarUtil

/**
 * The observers and both listeners call into ruleAdapter and boardAdapter, so they rely on initUI
 * having assigned these lateinit fields before any data arrives.
 */
@Route(path = "/voiceRoom/fansBoardSetting")
class FansBoardSettingActivity : BaseMvvmActivity<ActivityFansBoardSettingBinding, FansBoardSettingViewModel>(),
    EventInterfaceContract.IAudioRoomCloseEventListener {

    private lateinit var ruleAdapter: RuleAdapter
    private lateinit var boardAdapter: BoardAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_fans_board_setting

    override fun initViewModel(): FansBoardSettingViewModel =
        ViewModelProvider(this).get(FansBoardSettingViewModel::class.java)

    override fun initVariableId(): Int = 0

    override fun initParam() {
        super.initParam()
    }

    /**
     * Registers with SkinManager; onDestroy unregisters, so the two calls stay paired.
     */
    override fun initSkin() {
        SkinManager.getInstance().register(this)
        SystemBarUtil.setStatusBarLightIcons(this, true)
    }

    override fun initData() {
        super.initData()
        viewModel.loadClubSetting()
    }

    override fun initUI() {
        super.initUI()
        initializeToolbar()
        setNavigationClickListener(this)
        setTitle(R.string.audio_fans_fans_board_title)

        // isLoadPlates 0 marks a rule that has no plates. Such a rule hides the plate chooser and
        // is saved with a null plate. Any other value loads the rule's plates instead.
        ruleAdapter = RuleAdapter(this, object : RuleSelectListener {
            override fun onRuleSelected(rules: ArrayList<RulesBean>, position: Int) {
                val rule = rules[position] ?: return
                if (rule.isLoadPlates == 0) {
                    if (binding.boardChoiceLayout.visibility == View.VISIBLE) {
                        binding.boardChoiceLayout.visibility = View.GONE
                    }
                    viewModel.savePlate(rule, null)
                    // Resets only the board adapter's remembered index, so the next plate tap
                    // always counts as a new pick; the items' selected flags are left unchanged.
                    boardAdapter.clearSelection()
                } else {
                    viewModel.loadHighLevelPlates(rule)
                    // Set before the plates arrive, so any plate clicked afterwards is tagged with
                    // this rule's id.
                    boardAdapter.setRuleId(ruleId = rule.ruleId)
                }
            }
        })
        binding.rulesRv.adapter = ruleAdapter

        boardAdapter = BoardAdapter(this, object : BoardSelectListener {
            override fun onBoardSelected(plates: ArrayList<HighLevelPlateBean>, position: Int) {
                val plate = plates[position] ?: return
                viewModel.savePlate(null, plate)
            }
        })
        binding.boardRv.adapter = boardAdapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.clubSettingLiveData.observe(this) { setting ->
            setting?.let { config ->
                binding.boardLayout.bindData(config.levelImg, config.backImgSpecial, config.descText, config.descFontColor)
                // Null rules are dropped before the list is shown, and the adapter's row indices
                // refer to this filtered list.
                config.rules?.filterNotNull()?.let { rules ->
                    ruleAdapter.replaceRules(rules)
                    // Only the first rule that both loads plates and is already selected triggers
                    // a plate request. If no rule matches, the plate list keeps its current
                    // contents.
                    rules.asSequence().filter { it.isLoadPlates == 1 && it.selected == 1 }
                        .firstOrNull()?.let { defaultRule ->
                            viewModel.loadHighLevelPlates(defaultRule)
                            boardAdapter.setRuleId(defaultRule.ruleId)
                        }
                }
            }
        }

        // The cast assumes extraData is the RulesBean whose plates were requested. Its position
        // was written by RuleAdapter.onBindViewHolder, so it is that rule's row index.
        viewModel.platesWithRulesLiveData.observe(this) { data ->
            data.successData?.let { plates ->
                ruleAdapter.selectPosition((data.extraData as RulesBean).position)
                if (plates.isNotEmpty()) {
                    binding.boardChoiceLayout.visibility = View.VISIBLE
                    boardAdapter.replaceItems(plates)
                    // The preview switches only when some plate is flagged selected; otherwise it
                    // keeps showing what it showed before.
                    plates.asSequence().firstOrNull { it.selected == 1 }?.let { selectedPlate ->
                        binding.boardLayout.visibility = View.VISIBLE
                        binding.boardLayout.bindData(selectedPlate.levelImg, selectedPlate.backImgSpecial,
                            selectedPlate.descText, selectedPlate.descFontColor)
                    }
                } else {
                    // The empty list is still passed on so that plates left over from the previous
                    // rule disappear from the chooser.
                    binding.boardChoiceLayout.visibility = View.GONE
                    boardAdapter.replaceItems(plates)
                }
            }
        }

        // refreshMode 0 moves the rule check and 1 moves the plate check; any other value moves
        // neither. A null levelImg means there is no board to show, so the preview is hidden.
        viewModel.plateSaveResultLiveData.observe(this) { data ->
            data.successData?.let { plate ->
                when (plate.refreshMode) {
                    0 -> ruleAdapter.selectPosition(plate.position)
                    1 -> boardAdapter.selectPosition(plate.position)
                }
                if (plate.levelImg != null) {
                    binding.boardLayout.visibility = View.VISIBLE
                    binding.boardLayout.bindData(
                        plate.levelImg,
                        plate.backImgSpecial,
                        plate.descText,
                        plate.descFontColor
                    )
                } else {
                    binding.boardLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun initLoading(): LoadingStateManager? {
        return null
    }

    /**
     * Any audio-room close event ends this screen.
     */
    override fun notifyAudioRoomCloseEventListener(closeEvent: AudioRoomCloseEvent?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppEventObserveManager.getInstance().registerIAudioRoomCloseEventListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        SkinManager.getInstance().unregister(this)
        AppEventObserveManager.getInstance().unregisterIAudioRoomCloseEventListener(this)
    }

    /**
     * Shows the rules with a check icon. selectedPosition mirrors the row whose rule has selected
     * == 1, and the row click uses it to ignore taps on the current choice.
     */
    class RuleAdapter(val context: Context, val listener: RuleSelectListener?) :
        RecyclerView.Adapter<RuleAdapter.ViewHolder>() {

        private val rules: ArrayList<RulesBean> = ArrayList()

        /**
         * A value of -1 means no row is known to be selected; a row updates it only when it binds
         * with selected == 1.
         */
        private var selectedPosition = -1

        @SuppressLint("NotifyDataSetChanged")
        fun replaceRules(rules: List<RulesBean>) {
            this.rules.clear()
            this.rules.addAll(rules)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rules.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.fan_club_board_rule_item_layout,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val rule = rules[position] ?: return
            // This write-back lets the activity map a RulesBean from a LiveData result back to its
            // row.
            rule.position = position
            holder.binding?.let { binding ->
                SkinManager.getInstance().applySkinView(binding.descTv)
                binding.descTv.text = rule.ruleText
                binding.choiceIv.setImageResource(
                    when (rule.selected) {
                        0 -> R.drawable.fans_club_rule_uncheck
                        else -> R.drawable.fans_club_rule_check
                    }
                )
                // Throttled click: notify only when another rule is picked
                RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // Tapping the row that is already checked does nothing. Any other row
                        // hands the whole list and the index to the listener, which decides
                        // whether to save or to load plates.
                        if (selectedPosition != position) {
                            listener?.onRuleSelected(rules, position)
                        }
                    }
                when (rule.selected) {
                    1 -> selectedPosition = position
                    else -> Unit
                }
            }
        }

        /**
         * Payload 0 redraws only the check icon and refreshes selectedPosition, skipping the text
         * and skin work. An empty payload list goes through super, which falls back to the full
         * two-argument bind.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                when (payloads[0]) {
                    0 -> {
                        val rule = rules[position] ?: return
                        holder.binding?.let { binding ->
                            binding.choiceIv?.setImageResource(
                                when (rule.selected) {
                                    0 -> R.drawable.fans_club_rule_uncheck
                                    else -> R.drawable.fans_club_rule_check
                                }
                            )
                        }
                        when (rule.selected) {
                            1 -> selectedPosition = position
                            else -> Unit
                        }
                    }
                }
            }
        }

        /**
         * Example: selectedPosition 1, position 3, five rules. Rule 1 gets selected = 0 and rule 3
         * gets selected = 1, and both rows are notified with payload 0. Calls with -1, the same
         * index, or an index at or beyond the list size are ignored. The field itself changes only
         * when row 3 rebinds and sees selected == 1.
         */
        fun selectPosition(position: Int) {
            if (position != -1 && selectedPosition != position && rules.size > selectedPosition && rules.size > position) {
                if (selectedPosition >= 0) {
                    val oldSelectRule = rules[selectedPosition]
                    oldSelectRule?.selected = 0
                    notifyItemChanged(selectedPosition, 0)
                }
                val nowRule = rules[position]
                nowRule?.selected = 1
                notifyItemChanged(position, 0)
            }
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * bind may yield null, so every use goes through a null-safe call.
             */
            val binding: FanClubBoardRuleItemLayoutBinding? =
                DataBindingUtil.bind(itemView)
        }
    }

    /**
     * Shows the plates of the current rule. Each row draws its own board preview and has the same
     * check-mark and selection bookkeeping as RuleAdapter.
     */
    class BoardAdapter(val context: Context, val listener: BoardSelectListener?) :
        RecyclerView.Adapter<BoardAdapter.ViewHolder>() {

        /**
         * The id of the rule whose plates are listed; it is copied onto a plate when that plate is
         * clicked.
         */
        private var ruleId: String? = null

        private val items: ArrayList<HighLevelPlateBean> = ArrayList()

        private var selectedPosition = -1

        @SuppressLint("NotifyDataSetChanged")
        fun replaceItems(items: List<HighLevelPlateBean>) {
            // The new list's selected row is learned again when its rows bind, so the old index
            // must not survive a replacement.
            this.selectedPosition = -1
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.fans_club_setting_board_item,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position] ?: return
            // Lets a plate returned from a save be matched back to its row through selectPosition.
            item.position = position
            holder.binding?.let { binding ->
                binding.choiceIv.setImageResource(
                    when (item.selected) {
                        0 -> R.drawable.fans_board_uncheck
                        else -> R.drawable.fans_board_check
                    }
                )
                binding.boardLayout.bindData(
                    item.levelImg,
                    item.backImgSpecial,
                    item.descText,
                    item.descFontColor
                )
                // Throttled click: tag the plate with the current rule and notify
                RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        if (selectedPosition != position) {
                            // The plate carries the rule id into savePlate, which receives no rule
                            // when a plate is chosen.
                            item.ruleId = ruleId
                            listener?.onBoardSelected(items, position)
                        }
                    }
                when (item.selected) {
                    1 -> selectedPosition = position
                    else -> Unit
                }
            }
        }

        /**
         * Same payload handling as RuleAdapter: payload 0 refreshes only the icon and
         * selectedPosition.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                when (payloads[0]) {
                    0 -> {
                        val item = items[position] ?: return
                        holder.binding?.let { binding ->
                            binding.choiceIv?.setImageResource(
                                when (item.selected) {
                                    0 -> R.drawable.fans_board_uncheck
                                    else -> R.drawable.fans_board_check
                                }
                            )
                        }
                        when (item.selected) {
                            1 -> selectedPosition = position
                            else -> Unit
                        }
                    }
                }
            }
        }

        fun setRuleId(ruleId: String?) {
            this.ruleId = ruleId
        }

        /**
         * Only the index is reset; no rows are repainted.
         */
        fun clearSelection() {
            this.selectedPosition = -1
        }

        /**
         * Works like RuleAdapter.selectPosition: it clears the old item's flag, sets the new one,
         * and lets the payload rebind update selectedPosition.
         */
        fun selectPosition(position: Int) {
            if (position != -1 && selectedPosition != position && items.size > selectedPosition && items.size > position) {
                if (selectedPosition >= 0) {
                    val oldSelectItem = items[selectedPosition]
                    oldSelectItem?.selected = 0
                    notifyItemChanged(selectedPosition, 0)
                }
                val nowItem = items[position]
                nowItem?.selected = 1
                notifyItemChanged(position, 0)
            }
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val binding =
                DataBindingUtil.bind<FansClubSettingBoardItemBinding>(itemView)
        }
    }

    /**
     * Receives the adapter's own list plus an index rather than the rule itself, so the listener
     * reads the item from the list.
     */
    interface RuleSelectListener {
        fun onRuleSelected(rules: ArrayList<RulesBean>, position: Int)
    }

    interface BoardSelectListener {
        fun onBoardSelected(plates: ArrayList<HighLevelPlateBean>, position: Int)
    }
}
