/*
 * A full-screen dialog where the user turns on a per-send gift limit, a daily gift limit and a
 * reminder, typing the amounts on an in-app numeric keypad instead of the system keyboard. Once
 * the view exists, it creates a view model, observes its config and asks it to load; each config
 * it emits sets the toggles, input rows and popup texts. Tapping a field makes it the keypad
 * target, slides the keypad up and lifts the card; keypad keys edit that field until the keypad
 * slides out and clears focus. Confirm reads the current values, hides this dialog and opens a
 * confirm dialog, whose answer either dismisses this one or shows it again. The companion's opType
 * is shared by every instance: bindConfig and the tracking calls read it, and onDestroy resets it.
 */
package com.zalvotec.core.gift.core.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.core.gift.R
import com.zalvotec.core.gift.core.bean.GiftSendLimitConfig
import com.zalvotec.core.gift.core.bean.GiftSendLimitSwitchItem
import com.zalvotec.core.gift.core.view.NumKeyboardView
import com.zalvotec.core.gift.core.viewmodel.GiftLimitViewModel
import com.zalvotec.core.gift.databinding.DialogGiftLimitSettingBinding
import com.zalvotec.core.widget.ToggleButton
import com.zalvotec.sdk.stat.WBDataStatisticsManager
import unnamed.DensityUtils
import unnamed.RemoteConfigStore
import unnamed.SkinUtils
import unnamed.AppToastUtil

/**
 * Registered with ARouter under this path, so it can be opened by route instead of by class.
 */
@Route(path = "/giftConfig/limit")
class GiftLimitSettingDialogFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; code that may run later, such as
     * keypad animation callbacks, reads _binding and returns early instead of using binding.
     */
    private var _binding: DialogGiftLimitSettingBinding? = null
    val binding get() = _binding!!
    private lateinit var viewModel: GiftLimitViewModel
    /**
     * The field that keypad keys write into; it is null whenever the keypad has finished hiding.
     */
    private var focusedEditText: EditText? = null
    /**
     * True while the confirm dialog is up, so that onStart keeps this dialog hidden when the
     * fragment starts again.
     */
    private var hiddenForConfirm = false

    // --- Lifecycle ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.GiftLimitSettingDialogStyle)
        // 上报onPopupOpen事件
        if (savedInstanceState == null) {
            // A null state means a first creation, so recreating the fragment after a
            // configuration change does not count as a second open.
            trackPopupOpen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogGiftLimitSettingBinding.inflate(inflater, container, false)
        initView()
        setupListeners()
        SkinUtils.applySkin(binding.root)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // DialogFragment.onStart shows its dialog, so it has to be hidden again after super while
        // the confirm dialog is in front.
        if (hiddenForConfirm) {
            dialog?.hide()
        }
        // The window fills the screen with no background, so cardContainer covers the whole screen
        // and serves as the outside-tap area.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(null)
            val params = attributes
            params.gravity = Gravity.CENTER
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.windowAnimations = com.zalvotec.sdk.ui.R.style.ui_dialog_anim_scale
            attributes = params
            // Keeps the system keyboard from appearing when the window gets focus, alongside
            // disableSoftInput.
            setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, and its observer is tied to the view
        // lifecycle; each emission rebinds every toggle and field, replacing anything already
        // typed.
        viewModel = ViewModelProvider(this)[GiftLimitViewModel::class.java]
        viewModel.giftConfig.observe(viewLifecycleOwner) { config ->
            bindConfig(config!!)
        }
        viewModel.loadGiftLimitConfig()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        opType = OP_BY_TYPE.User
    }

    // --- Setup ---

    private fun initView() {
        binding.switchSingleLimit.setSkipClickInterval(true)
        binding.switchDailyLimit.setSkipClickInterval(true)
        binding.switchReminder.setSkipClickInterval(true)
        // 禁用系统键盘
        disableSoftInput(binding.etSingleLimit)
        disableSoftInput(binding.etDailyLimit)
    }

    /** 禁用 EditText 的系统软键盘弹出 */
    fun disableSoftInput(editText: EditText) {
        try {
            // Calls setShowSoftInputOnFocus(false) by reflection; if that throws, the stack trace
            // is printed and the field keeps its default behaviour.
            val method = EditText::class.java.getMethod("setShowSoftInputOnFocus", Boolean::class.java)
            method.isAccessible = true
            method.invoke(editText, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // Each toggle shows or hides its own input row, and the event name it tracks depends on
        // the new state.
        binding.switchSingleLimit.setOnToggleChanged { isOn ->
            trackClick(if (isOn) "EnableLimitPer" else "DisableLimitPer")
            binding.layoutSingleLimitInput.visibility = if (isOn) View.VISIBLE else View.GONE
            // 若关闭时输入框正处于聚焦状态，同步关闭键盘
            if (!isOn && focusedEditText === binding.etSingleLimit) {
                hideKeyboard()
            }
        }
        binding.switchDailyLimit.setOnToggleChanged { isOn ->
            trackClick(if (isOn) "EnableLimitDaily" else "DisableLimitDaily")
            binding.layoutDailyLimitInput.visibility = if (isOn) View.VISIBLE else View.GONE
            // 若关闭时输入框正处于聚焦状态，同步关闭键盘
            if (!isOn && focusedEditText === binding.etDailyLimit) {
                hideKeyboard()
            }
        }
        binding.switchReminder.setOnToggleChanged { isOn ->
            trackClick(if (isOn) "EnableNotifications" else "DisableNotifications")
        }
        // 输入框触摸事件：触发自定义键盘
        binding.etSingleLimit.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                focusEditText(binding.etSingleLimit)
            }
            true
        }
        binding.etDailyLimit.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                focusEditText(binding.etDailyLimit)
            }
            true
        }
        // 点击外部区域：若键盘已显示则收起键盘，否则关闭弹窗
        binding.cardContainer.setOnClickListener {
            if (binding.layoutKeyboardContainer.visibility == View.VISIBLE) {
                hideKeyboard()
            } else {
                dismissAllowingStateLoss()
            }
        }

        // 点击卡片空白区域：若键盘已显示则收起键盘
        binding.dialogCard.setOnClickListener {
            if (binding.layoutKeyboardContainer.visibility == View.VISIBLE) {
                hideKeyboard()
            }
        }

        // 键盘区域点击拦截：防止事件穿透
        binding.layoutKeyboardContainer.setOnClickListener { /* 空消费 */ }

        // 键盘键值监听
        binding.keyBoard.setOnKeyListener(object : NumKeyboardView.OnKeyListener {
            // Input is dropped while no field is focused.
            override fun onKeyInput(content: String) {
                focusedEditText?.let { insertText(it, content) }
            }

            override fun onDeleteKey() {
                focusedEditText?.let { deleteLastChar(it) }
            }
        })
        // 底部按钮
        binding.btnCancel.setOnClickListener {
            trackClick("Cancel")
            dismissAllowingStateLoss()
        }
        binding.btnConfirm.setOnClickListener {
            trackClick("Confirm")
            showConfirmDialog()
        }
    }

    // --- Keyboard ---

    /** 显示逻辑，保证焦点正确 */
    fun focusEditText(editText: EditText) {
        // Only the target field shows a cursor, and the selection moves to the end so that keypad
        // input appends.
        focusedEditText = editText
        binding.etSingleLimit.isCursorVisible = editText === binding.etSingleLimit
        binding.etDailyLimit.isCursorVisible = editText === binding.etDailyLimit
        editText.requestFocus()
        // 将光标设置到文本末尾
        editText.setSelection(editText.text.length)
        showKeyboard()
    }

    private fun showKeyboard() {
        val binding = _binding ?: return
        // When the keypad is already visible, for example when switching fields or tapping during
        // a slide-out, it animates back to 0 from wherever it is. Starting a new translationY
        // animation cancels the running one, and its end action does not run, so focus is kept.
        if (binding.layoutKeyboardContainer.visibility == View.VISIBLE) {
            // A running slide-out is replaced by a slide back to the open position.
            slideKeyboardOpen(binding)
            return
        }
        binding.layoutKeyboardContainer.visibility = View.VISIBLE
        // Posted so that layout has measured the container after it leaves GONE; its height is
        // only reliable after that pass.
        binding.layoutKeyboardContainer.post {
            animateKeyboardIn(binding)
        }
    }

    private fun animateKeyboardIn(binding: DialogGiftLimitSettingBinding) {
        // Starts the keypad a full height below its resting place; for a height of 600px it begins
        // at translationY 600 and slides to 0 over 250ms.
        val keyboardHeight = binding.layoutKeyboardContainer.height.toFloat()
        binding.layoutKeyboardContainer.translationY = keyboardHeight
        slideKeyboardOpen(binding)
    }

    /** Slides the keyboard to its open position and moves the dialog up by 100dp. */
    private fun slideKeyboardOpen(binding: DialogGiftLimitSettingBinding) {
        binding.layoutKeyboardContainer
            .animate()
            .translationY(0f)
            .setDuration(250)
            .start()
        // 向上移动对话框
        val offset = DensityUtils.dp2px(requireContext(), 100F)
        binding.dialogCard.animate()
            .translationY(-offset.toFloat())
            .setDuration(250)
            .start()
    }

    private fun hideKeyboard() {
        val binding = _binding ?: return
        // Does nothing when the keypad is already gone, which makes repeated calls harmless.
        if (binding.layoutKeyboardContainer.visibility != View.VISIBLE) return
        val targetY = binding.layoutKeyboardContainer.height.toFloat()
        binding.layoutKeyboardContainer.animate()
            .translationY(targetY)
            .setDuration(250)
            .withEndAction { onKeyboardHidden(binding) }
            .start()
        // 向下移动对话框以恢复原位
        binding.dialogCard.animate()
            .translationY(0f)
            .setDuration(250)
            .start()
    }

    private fun onKeyboardHidden(binding: DialogGiftLimitSettingBinding) {
        // Setting GONE here is what makes the next outside tap dismiss the dialog instead of just
        // closing the keypad.
        binding.layoutKeyboardContainer.visibility = View.GONE
        focusedEditText = null
        binding.etSingleLimit.isCursorVisible = false
        binding.etDailyLimit.isCursorVisible = false
        binding.etSingleLimit.clearFocus()
        binding.etDailyLimit.clearFocus()
    }

    fun insertText(focusedEditText: EditText, content: String) {
        val start = focusedEditText.selectionStart
        val end = focusedEditText.selectionEnd
        val fulltext = focusedEditText.text.toString()
        // Builds the text as it would be with the selection replaced by the input, then checks
        // that text before changing the field.
        val temptext: String = fulltext.substring(0, start) + content + fulltext.substring(end)
        val number: Long? = temptext.toLongOrNull()
        // For example, "12000" with the cursor at the end plus "00" gives 1200000, which is above
        // 999999, so a toast is shown and the field is clamped to "999999" with the cursor after
        // the sixth character.
        if (number != null && number > 999999L) {
            AppToastUtil.show("最高限额为 999999 钻石")
            focusedEditText.setText("999999")
            focusedEditText.setSelection(6)
        } else if (number == null || number != 0L) {
            focusedEditText.text.delete(start, end)
            focusedEditText.text.insert(start, content)
        } else {
            focusedEditText.setText("")
        }
    }

    fun deleteLastChar(focusedEditText: EditText) {
        if (TextUtils.isEmpty(focusedEditText.text)) {
            return
        }
        // Removes the single character before the cursor, ignoring any selection range; at
        // position 0 nothing is removed.
        val index = focusedEditText.selectionStart
        if (index > 0) {
            focusedEditText.text.delete(index - 1, index)
        }
    }

    // --- Data binding ---

    fun bindConfig(config: GiftSendLimitConfig) {
        // 由系统触发打开时，记录已初始化标记
        if (opType == OP_BY_TYPE.OS){
            // The flag 1 is written every time a config is bound while opType is OS.
            RemoteConfigStore.getInstance().put("gift_limit_settings_initialized", 1)
        }
        bindPopupContent(config)
        val hasConfig = config.hasConfig
        // When hasConfig is 0 all three switches default to on, whatever their stored flags say;
        // for example hasConfig 0 with singleEnabled 0 still turns the single limit on.
        val singleEnabled = hasConfig == 0 || config.singleEnabled == 1
        val dailyEnabled = hasConfig == 0 || config.dailyEnabled == 1
        val reminderEnabled = (hasConfig == 0) || config.reminderEnabled == 1

        setToggleState(binding.switchSingleLimit, singleEnabled)
        binding.layoutSingleLimitInput.visibility = if (singleEnabled) View.VISIBLE else View.GONE
        // The field is left empty when the switch is off or the limit is 0 or less, so keypad
        // input starts from blank.
        binding.etSingleLimit.setText(
            if (singleEnabled && config.singleLimit > 0) config.singleLimit.toString() else ""
        )

        setToggleState(binding.switchDailyLimit, dailyEnabled)
        binding.layoutDailyLimitInput.visibility = if (dailyEnabled) View.VISIBLE else View.GONE
        binding.etDailyLimit.setText(
            if (dailyEnabled && config.dailyLimit > 0) config.dailyLimit.toString() else ""
        )

        setToggleState(binding.switchReminder, reminderEnabled)

        // 若开关被关闭时，键盘当前处于聚焦态，同步隐藏键盘
        if (!singleEnabled && focusedEditText === binding.etSingleLimit) {
            hideKeyboard()
        } else if (!dailyEnabled && focusedEditText === binding.etDailyLimit) {
            hideKeyboard()
        }
    }

    fun bindPopupContent(config: GiftSendLimitConfig) {
        // Without popupContent, and for any blank title, description or name, the layout keeps its
        // existing texts.
        val popupContent = config.popupContent ?: return
        setTextIfNotBlank(binding.tvLimitTitle, popupContent.title)
        setTextIfNotBlank(binding.tvLimitDescription, popupContent.description)
        val switchItems = popupContent.switchItems ?: emptyList()
        // The first item with a matching key is used and duplicates are ignored; a key with no
        // item leaves that row's texts unchanged.
        val singleItem = switchItems.firstOrNull { it.key == "singleLimit" }
        bindSwitchItem(singleItem, binding.tvSingleLimitName, binding.tvSingleLimitDescription)
        val dailyItem = switchItems.firstOrNull { it.key == "dailyLimit" }
        bindSwitchItem(dailyItem, binding.tvDailyLimitName, binding.tvDailyLimitDescription)
        val reminderItem = switchItems.firstOrNull { it.key == "reminder" }
        bindSwitchItem(reminderItem, binding.tvReminderName, binding.tvReminderDescription)
    }

    fun bindSwitchItem(
        item: GiftSendLimitSwitchItem?,
        titleView: TextView,
        descriptionView: TextView
    ) {
        if (item == null) {
            return
        }
        setTextIfNotBlank(titleView, item.name)
        setTextIfNotBlank(descriptionView, item.description)
    }

    fun setTextIfNotBlank(view: TextView, value: String?) {
        if (value == null || value.isBlank()) return
        view.text = value
    }

    fun setToggleState(toggleButton: ToggleButton, isOn: Boolean) {
        if (isOn){
            toggleButton.setToggleOn()
        }
        else {
            toggleButton.setToggleOff()
        }
    }

    // --- Dialog visibility ---

    fun hideDialog() {
        hiddenForConfirm = true
        // When there is no dialog, the root view is hidden instead; the flag is set first so that
        // onStart respects it.
        dialog?.hide() ?: run { _binding?.root?.visibility = View.GONE }
    }

    fun showDialog() {
        hiddenForConfirm = false
        dialog?.show() ?: run { _binding?.root?.visibility = View.VISIBLE }
    }

    // --- Confirm dialog ---

    private fun showConfirmDialog() {
        // A disabled switch, an empty field or text that doesn't parse as an Int all give 0;
        // insertText caps values at 999999, which fits in an Int.
        val singleEnabled = binding.switchSingleLimit.isToggleOn()
        val dailyEnabled = binding.switchDailyLimit.isToggleOn()
        val reminderEnabled = binding.switchReminder.isToggleOn()
        val singleLimit = if (singleEnabled)
            binding.etSingleLimit.text.toString().trim().toIntOrNull() ?: 0
        else 0
        val dailyLimit = if (dailyEnabled)
            binding.etDailyLimit.text.toString().trim().toIntOrNull() ?: 0
        else 0

        // This dialog is hidden rather than dismissed, so its input survives. Confirm dismisses
        // it, and cancel shows it again with the same values.
        hideDialog()
        GiftLimitConfirmDialogFragment.show(
            parentFragmentManager,
            singleEnabled = singleEnabled,
            singleValue = singleLimit,
            dailyEnabled = dailyEnabled,
            dailyValue = dailyLimit,
            reminderEnabled = reminderEnabled,
            listener = object : GiftLimitConfirmDialogFragment.ConfirmListener {
                override fun onConfirm() {
                    dismissAllowingStateLoss()
                }

                override fun onCancel() {
                    showDialog()
                }
            }
        )
    }

    // --- Tracking ---

    fun trackPopupOpen() {
        // The event carries whatever opType holds at the time of the call, so the opener has to
        // set opType before this fragment is created.
        val params = HashMap<String, Any>(2)
        params["page_name"] = "gift_limit"
        params["op_by"] = opType.getTypeName()
        WBDataStatisticsManager.trackEvent("onPopupOpen", params)
    }

    fun trackClick(buttonName: String) {
        val params = HashMap<String, Any>(4)
        params["page_name"] = "gift_limit"
        params["button_name"] = buttonName
        params["op_by"] = opType.getTypeName()
        WBDataStatisticsManager.trackEvent("onUserClick", params)
    }

    companion object {
        const val TAG = "GiftLimitSettingDialog"
        /**
         * A single mutable value shared by all instances; it is read by bindConfig and the
         * tracking calls and reset to User in onDestroy.
         */
        var opType = OP_BY_TYPE.User
        const val KEY_SINGLE_LIMIT = "singleLimit"
        const val KEY_DAILY_LIMIT = "dailyLimit"
        const val KEY_REMINDER = "reminder"
    }
}
