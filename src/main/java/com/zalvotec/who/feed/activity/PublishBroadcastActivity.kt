/*
 * Builds and sends a broadcast through PublishBroadcastVM. The routed extra is injected before
 * super.onCreate, initUI wires the clicks and the horizontal card list, and initData asks for the
 * page config and sets the second person; the LiveData observed in initViewObservable drive the
 * rest. The config sets the text limit, the author, the card options, the count range and the
 * rules. Each change of count or second person refreshes the cost line or reloads the rewards.
 * publish sends every choice with prepareOrderId; onPublished closes on success, offers a forced
 * retry for a taken slot, or toasts the message.
 */
package com.zalvotec.who.feed.activity

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalvotec.common.core.base.activity.BaseMvvmActivity
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.feed.R
import com.zalvotec.who.feed.bean.BroadOptionItem
import com.zalvotec.who.feed.bean.CreateUserInfo
import com.zalvotec.who.feed.bean.PublishBroadResult
import com.zalvotec.who.feed.bean.PublishBroadRewards
import com.zalvotec.who.feed.bean.PublishBroadcast
import com.zalvotec.who.feed.databinding.ActivityPublishBroadcastBinding
import com.zalvotec.who.feed.databinding.BroadcastImportantDescItemBinding
import com.zalvotec.who.feed.databinding.ItemPublishBroadcastRewardBinding
import com.zalvotec.who.feed.viewmodel.PublishBroadcastVM
import unnamed.BroadcastUtil
import unnamed.DialogBuilder
import unnamed.LoadingStateManager
import unnamed.RouteNavigator
import unnamed.TimeUtils
import unnamed.AppToastUtil
import unnamed.ViewClickBinder
import java.util.Calendar

/**
 * 发布广播: the text, an optional second person (toUid), a card background, the number of cards
 * and an optional scheduled time. Cards the user holds are used first; the rest are bought with
 * diamonds (userBalanceList gives both per card type).
 */
@Route(path = "/broadcast/publish")
class PublishBroadcastActivity : BaseMvvmActivity<ActivityPublishBroadcastBinding, PublishBroadcastVM>() {

    /**
     * uid of the second person, from the "toUid" extra or the friend chooser; "" publishes for
     * the author alone. Assigned by the generated injector, so it stays a public field.
     */
    @JvmField
    @Autowired
    var targetUid: String = ""

    /**
     * Null until publishBroadcastLiveData delivers; setCount, bindConsume, bindRules and the help
     * button read it and fall back when it is null.
     */
    private var config: PublishBroadcast? = null
    // 1 = normal card, 2 = advanced (vip) card, as UserBalanceItem.cardType
    private var cardType = 1
    /**
     * Starts at 1 and is raised to selectCountConfig.min once the config arrives.
     */
    private var count = 1
    // 0 = publish now
    private var scheduledTime = 0L
    /**
     * broadId of the selected card option; it stays 0 when the config lists no options.
     */
    private var broadId = 0
    // kept from a failed publish so that the retry pays the same order
    private var prepareOrderId = ""
    /**
     * Lazy, so the adapter is built on first use in initUI, when the activity already exists.
     */
    private val cardAdapter by lazy { MVVMAdapter<BroadOptionItem>(this) }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_publish_broadcast
    }

    override fun initLoading(): LoadingStateManager? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that targetUid holds the routed value before any setup in
        // the base class.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        super.initUI()
        ViewClickBinder.onClick(binding.backIv) { finish() }
        ViewClickBinder.onClick(binding.helpIv) { RouteNavigator.navigate(this, config?.helpPageJumpUrl) }
        ViewClickBinder.onClick(binding.secondUserAdd) { BroadcastUtil.openFriendChooser(this) }
        // An empty uid switches back to publishing for the author alone.
        ViewClickBinder.onClick(binding.removeSecondIv) { setSecondUser("") }
        // setCount clamps, so minus at the minimum and plus at the maximum change nothing.
        ViewClickBinder.onClick(binding.minusIv) { setCount(count - 1) }
        ViewClickBinder.onClick(binding.plusIv) { setCount(count + 1) }
        // This button always starts a normal publish; only the occupied-slot dialog calls
        // publish(true).
        ViewClickBinder.onClick(binding.buyAndPublishLayout.buyAndPublishButton) { publish(false) }
        // Switching on opens the time picker; switching off sets the time back to 0, which
        // publishes at once.
        binding.timingSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked) pickTime() else setScheduledTime(0L)
        }
        binding.contentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // With 12 characters typed and a limit of 100 this reads "12/100"; bindConfig may
                // change the limit later.
                binding.inputCountTv.text = "${s?.length ?: 0}/${BroadcastUtil.getMaxCount()}"
            }
        })
        cardAdapter.setItemFactory(BroadcastCardItemFactory())
        cardAdapter.setItemClickListener { _, item, _ -> selectCard(item) }
        binding.broadCardsRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.broadCardsRv.adapter = cardAdapter
    }

    override fun initData() {
        viewModel.loadBroadcastInfo()
        // This also sends the first rewards request, because setSecondUser ends with loadRewards.
        setSecondUser(targetUid)
    }

    override fun initViewObservable() {
        viewModel.publishBroadcastLiveData.observe(this, Observer { bindConfig(it) })
        viewModel.userInfoLiveData.observe(this, Observer { bindUsers(it) })
        viewModel.publishRewardsLiveData.observe(this, Observer { bindRewards(it) })
        viewModel.publishResultLiveData.observe(this, Observer { onPublished(it) })
    }

    /**
     * The friend chooser answers with result code 1010 and the picked user_id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 1010; a missing user_id clears the second person.
        if (requestCode == 1010 && resultCode == 1010) {
            setSecondUser(data?.getStringExtra("user_id") ?: "")
        }
    }

    private fun bindConfig(info: PublishBroadcast?) {
        // A null config is ignored, and the previous one stays.
        config = info ?: return
        info.contentConfig?.let {
            BroadcastUtil.setMaxCount(it.maxContentLength)
            binding.contentEt.hint = it.contentPlaceholder
        }
        // Refreshed here because the limit may change after the user has already typed.
        binding.inputCountTv.text = "${binding.contentEt.text?.length ?: 0}/${BroadcastUtil.getMaxCount()}"
        info.authorInfo?.let {
            binding.firstUserName.text = it.username
            ImageLoader.loadUrl(this, it.userIcon, binding.firstUserAvatar)
        }
        binding.broadCardsTitleTv.text = info.cardOptionInfo?.optionDesc ?: ""
        val options = info.broadOptionInfo?.broadOptions ?: arrayListOf()
        // The first option starts selected whatever the server flagged, and its broadId becomes
        // the one to publish with.
        options.firstOrNull()?.let { first ->
            options.forEach { it.selected = false }
            first.selected = true
            broadId = first.broadId
        }
        cardAdapter.addFirstDataSet(options)
        binding.countDesc.text = info.selectCountConfig?.ruleText ?: ""
        // Raises count to the server minimum without lowering a count already above it; setCount
        // then applies the max.
        setCount(maxOf(count, info.selectCountConfig?.min ?: 1))
        bindRules()
    }

    private fun bindUsers(info: CreateUserInfo?) {
        val toUser = info?.toUserInfo
        // The name is cleared when the reply has no second user; the avatar is cleared only by
        // setSecondUser.
        binding.secondUserName.text = toUser?.username ?: ""
        if (toUser != null) {
            ImageLoader.loadUrl(this, toUser.userIcon, binding.secondUserAvatar)
        }
    }

    private fun setSecondUser(uid: String) {
        targetUid = uid
        val two = uid.isNotEmpty()
        binding.twoPeopleGroup.visibility = if (two) View.VISIBLE else View.GONE
        binding.onePeopleTv.visibility = if (two) View.GONE else View.VISIBLE
        binding.removeSecondIv.visibility = binding.twoPeopleGroup.visibility
        if (two) {
            // The name and avatar arrive later through userInfoLiveData and bindUsers.
            viewModel.loadCreateUserInfo(uid)
        } else {
            binding.secondUserName.text = ""
            binding.secondUserAvatar.setImageDrawable(null)
        }
        loadRewards()
    }

    private fun selectCard(item: BroadOptionItem?) {
        item ?: return
        // Marks only the tapped item; Kotlin's == compares with equals.
        cardAdapter.dataSource.forEach { it.selected = it == item }
        broadId = item.broadId
        // The whole list is redrawn because the earlier selection may be any item.
        cardAdapter.notifyDataSetChanged()
    }

    /**
     * Kept within selectCountConfig's min..max (max 0 = no upper bound); also updates what the
     * count costs.
     */
    private fun setCount(value: Int) {
        val countConfig = config?.selectCountConfig
        // The floor is the config min but never below 1. With min 2 and max 5, setCount(0) gives 2
        // and setCount(9) gives 5; with max 0, setCount(9) stays 9.
        var c = maxOf(value, maxOf(countConfig?.min ?: 1, 1))
        if (countConfig != null && countConfig.max > 0) {
            c = minOf(c, countConfig.max)
        }
        count = c
        binding.countTv.text = c.toString()
        bindConsume()
        loadRewards()
    }

    /**
     * Held cards of the chosen type are used first, each missing card costs its diamond price.
     */
    private fun bindConsume() {
        val balance = config?.userBalanceList?.firstOrNull { it.cardType == cardType }
        val held = balance?.cardCount ?: 0
        val used = minOf(held, count)
        // For example, count 5 with 3 cards held at 20 diamonds a card uses 3 cards and costs
        // (5-3)*20 = 40 diamonds. With no balance entry for the type, used and diamonds are both
        // 0.
        val diamonds = (count - used) * (balance?.cardDiamondCount ?: 0)
        binding.normalTitle.visibility = if (cardType == 1) View.VISIBLE else View.GONE
        binding.vipTitle.visibility = if (cardType == 2) View.VISIBLE else View.GONE
        binding.buyAndPublishLayout.consumeCardCountTv.text = used.toString()
        binding.buyAndPublishLayout.consumeDiamondCountTv.text = diamonds.toString()
        binding.totalCountTv.text = count.toString()
    }

    private fun loadRewards() {
        // Called after each change of count or second person, so the benefits shown match the
        // current choice.
        viewModel.loadPublishRewards(cardType, count, targetUid)
    }

    private fun bindRewards(rewards: PublishBroadRewards?) {
        val ll = binding.buyAndPublishLayout.rewardsLl
        // Old rows are removed first so that repeated replies don't pile up; with no benefits the
        // group is hidden.
        ll.removeAllViews()
        val items = rewards?.benefits.orEmpty()
        binding.buyAndPublishLayout.rewardsGroup.visibility =
            if (items.isEmpty()) View.GONE else View.VISIBLE
        for (item in items) {
            val row = ItemPublishBroadcastRewardBinding.inflate(LayoutInflater.from(this), ll, true)
            row.keyTv.text = item.benefitName
            row.valueTv.text = item.benefitDesc
        }
    }

    /**
     * Normal rules, or the schedule rules with the chosen time in place of ${scheduleTime}.
     */
    private fun bindRules() {
        val container = binding.importantContainer
        container.removeAllViews()
        val info = config?.importantInfo ?: return
        // Without a rules map for the current mode, the container stays empty.
        val rules = (if (scheduledTime > 0) info.scheduleRules else info.normalRules) ?: return
        val time = if (scheduledTime > 0) TimeUtils.formatDateWithPattern(scheduledTime, "MM-dd HH:mm") else ""
        // Rows follow the sorted keys, not the map's own order.
        for (key in rules.keys.sorted()) {
            val row = BroadcastImportantDescItemBinding.inflateViewWithParent(LayoutInflater.from(this), container, true)
            // Outside a schedule the placeholder is replaced by an empty string.
            row.rootView.text = rules[key]?.replace(BroadcastUtil.TIME_PLACEHOLDER, time)
        }
    }

    /**
     * The next time of day picked from now (today, or tomorrow once it has passed); cancelling
     * turns the switch off again.
     */
    private fun pickTime() {
        val now = Calendar.getInstance()
        val dialog = TimePickerDialog(this, { _, hour, minute ->
            val at = Calendar.getInstance()
            at.set(Calendar.HOUR_OF_DAY, hour)
            at.set(Calendar.MINUTE, minute)
            at.set(Calendar.SECOND, 0)
            at.set(Calendar.MILLISECOND, 0)
            // Picking 09:00 at 15:30 gives 09:00 tomorrow; picking 15:30 itself also moves to
            // tomorrow, since seconds are zeroed and an equal time counts as passed.
            if (at.timeInMillis <= now.timeInMillis) {
                at.add(Calendar.DAY_OF_MONTH, 1)
            }
            setScheduledTime(at.timeInMillis)
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true)
        // Only a cancel turns the switch off; a picked time leaves it on.
        dialog.setOnCancelListener { binding.timingSwitch.isChecked = false }
        dialog.show()
    }

    private fun setScheduledTime(time: Long) {
        scheduledTime = time
        binding.timingTimeTv.text = if (time > 0) TimeUtils.formatDateWithPattern(time, "MM-dd HH:mm") else ""
        // The rules are rebuilt so that the schedule rules and the chosen time appear or go away
        // with it.
        bindRules()
    }

    /**
     * force publishes into a schedule slot another broadcast holds (after the user agreed).
     */
    private fun publish(force: Boolean) {
        val content = binding.contentEt.text?.toString()?.trim() ?: ""
        // Empty text shows the input's hint as a toast, and nothing is sent.
        if (content.isEmpty()) {
            AppToastUtil.show(binding.contentEt.hint?.toString() ?: "")
            return
        }
        val sync = binding.syncIntimateSpace.isChecked
        if (force) {
            viewModel.forcePublishBroadcast(targetUid, scheduledTime, cardType, count, sync, broadId, content, prepareOrderId)
        } else {
            viewModel.publishBroadcast(targetUid, scheduledTime, cardType, count, sync, broadId, content, prepareOrderId)
        }
    }

    private fun onPublished(result: PublishBroadResult?) {
        result ?: return
        // Stored before the outcome is checked, so the forced retry and any later tap send this
        // id.
        prepareOrderId = result.prepareOrderId
        when {
            result.isSuccess -> {
                // RESULT_OK tells the page that started this one that the broadcast went out.
                setResult(RESULT_OK)
                finish()
            }
            result.isScheduledTimeOccupied -> {
                // Agreeing sends the same fields again through forcePublishBroadcast.
                DialogBuilder.create(this, supportFragmentManager)
                    .setContent(result.failMsg)
                    .setListener { _, _ -> publish(true) }
                    .show()
            }
            // 101 (not enough diamonds) and other codes: the server says why
            else -> AppToastUtil.show(result.failMsg)
        }
    }
}
