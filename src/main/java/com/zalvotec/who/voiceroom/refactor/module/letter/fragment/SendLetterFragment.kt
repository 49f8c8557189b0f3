/*
 * Shows a bottom-sheet dialog for writing a short letter to one user, or a reply to a message, and
 * sends it through LetterViewModel. Recipient, message id and room come in as arguments through
 * newInstance and can be changed later with updateRecipient. One radio button is built for each
 * letter type from LetterManager, and checking a type restyles the input and the send button. A
 * successful send adds the letter to LetterManager and closes the dialog, and any dismissal routes
 * through handleDismiss to update LetterManager's floating views. The host can hide and reshow the
 * dialog without destroying it, which the isDismissed flag and the keyboard calls keep consistent.
 */
package com.zalvotec.who.voiceroom.refactor.module.letter.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.ui.widget.ninepatch.NinePatchChunk
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.databinding.LetterSendFragmentBinding
import com.zalvotec.who.voiceroom.refactor.module.letter.bean.TypeInfo
import com.zalvotec.who.voiceroom.refactor.module.letter.viewmodel.LetterViewModel
import kotlin.random.Random
import unnamed.BitmapTarget
import unnamed.DensityUtils
import unnamed.LetterManager
import unnamed.SkinManager
import unnamed.AppToastUtil
import com.bumptech.glide.request.transition.Transition
import unnamed.parseColorOrDefault
import unnamed.ImageTransition

class SendLetterFragment : DialogFragment() {

    private lateinit var letterViewModel: LetterViewModel
    var replyToUserId: String? = null
    var replyToUserName: String? = null
    /**
     * An empty or null id means a new letter rather than a reply, as hasReplyMessage checks.
     */
    var replyMessageId: String? = ""
    var roomId: String? = null
    var binding: LetterSendFragmentBinding? = null
    /**
     * Copied from hasReplyMessage by updateReplyFlag, and cleared by handleDismiss once it has
     * acted on it.
     */
    private var isReplyMode = false
    /**
     * Set when the anchor is tapped, so the next dismissal opens the letter list instead of only
     * hiding the float.
     */
    private var sendLetterFragmentShowing = false
    // Set once the dialog has been dismissed; showing it again then does not reopen the keyboard
    var isDismissed = false
    var selectedTypeInfo: TypeInfo? = null
    /**
     * Keyed by radio button view id, so the checked-change listener can look up the type a button
     * stands for.
     */
    private val typeInfoMap = HashMap<Int, TypeInfo>()
    /**
     * Button view ids in the order they were added; the first one is the default selection.
     */
    var typeButtonIds: MutableList<Int> = ArrayList()

    /**
     * Observers are bound to the fragment's own lifecycle, and the arguments are read here before
     * any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        letterViewModel = ViewModelProvider(this).get(LetterViewModel::class.java)
        // A send result closes the dialog only after the letter is stored, so the list already
        // holds it when the dismissal handling runs.
        letterViewModel.infoLiveData.observe(this, Observer { letterInfo ->
            LetterManager.INSTANCE.addLetter(letterInfo!!)
            dismiss()
        })
        letterViewModel.errorLiveData.observe(this, Observer { letterErrorInfo ->
            if (!TextUtils.isEmpty(letterErrorInfo.message)) {
                AppToastUtil.show(letterErrorInfo.message!!)
            }
        })
        val arguments = arguments
        if (arguments != null) {
            replyToUserId = arguments.getString(ARG_TO_UID)
            replyToUserName = arguments.getString(ARG_TO_USER_NAME)
            replyMessageId = arguments.getString(ARG_MESSAGE_ID)
            roomId = arguments.getString(ARG_ROOM_ID)
        }
    }

    /**
     * Caps input at 15 characters and warns with a toast when an edit would go past the cap; the
     * length filter itself still does the truncation.
     */
    private class MaxLengthFilter internal constructor() : InputFilter.LengthFilter(15) {
        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
            val filter = super.filter(source, start, end, dest, dstart, dend)
            // Projected length before the replaced span is removed. Example: 14 chars held, 2
            // typed with no selection: 14 + 2 - 0 = 16 > 15, so the toast shows and one char is
            // kept.
            val s = dest!!.length + (end - start)
            // A deletion has an empty source, so it never triggers the toast.
            if (s - (dend - dstart) > 15 && source!!.isNotEmpty()) {
                AppToastUtil.show("最多十五个字哦~")
            }
            return filter
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), com.zalvotec.sdk.ui.R.style.ui_dialog_style) {
            /**
             * Hides the keyboard before the window goes away; isDismissed stops
             * showAndOpenKeyboard from reopening it later.
             */
            override fun dismiss() {
                isDismissed = true
                val binding = binding
                KeyboardUtils.hideKeyboard(binding?.etInput, activity)
                super.dismiss()
            }
        }.apply {
            window!!.let {
                val params = it.attributes
                params.windowAnimations = com.zalvotec.sdk.ui.R.style.ui_dialog_anim_bottom
                params.gravity = Gravity.BOTTOM
                it.attributes = params
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = LetterSendFragmentBinding.inflate(inflater, container, false)
        binding = inflate
        SkinManager.getInstance().applySkin(inflate.root)
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) {
            return
        }
        updateTitle()
        updateReplyFlag()
        binding?.closeButton!!.setOnClickListener { dismiss() }
        binding?.anchor!!.setOnClickListener {
            sendLetterFragmentShowing = true
            LetterManager.INSTANCE.refreshSendLetterFragment()
        }
        setupInput()
        setupTypeRadios()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the dialog exists, making it full width and content high. The soft input mode
        // resizes it above the keyboard and opens the keyboard on show.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is opened on every resume so that typing can start at once.
        binding?.etInput?.requestFocus()
        KeyboardUtils.showKeyboard(binding?.etInput!!, activity)
    }

    private fun setupInput() {
        binding?.send!!.setOnClickListener { onSendClick(it) }
        binding?.etInput!!.let { editText ->
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
            // Replaces every other input filter, so the 15-char cap is the only length rule.
            editText.filters = arrayOf(MaxLengthFilter())
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // The send button is hidden only for a non-null, empty buffer; any text shows
                    // it.
                    if (editable != null && editable.isEmpty()) {
                        binding?.send?.visibility = View.GONE
                    } else {
                        binding?.send?.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    private fun onSendClick(view: View) {
        // Trimmed, so an input of only spaces counts as empty and is not sent.
        val text = binding?.etInput?.text?.toString()?.trim()
        if (TextUtils.isEmpty(text)) {
            AppToastUtil.show("输入为空")
            return
        }
        // Type "1" is used when no type is selected. The outcome comes back through the LiveData
        // observers in onCreate.
        letterViewModel.sendLetter(text, replyToUserId, selectedTypeInfo?.type ?: "1", replyMessageId, roomId)
    }

    private fun setupTypeRadios() {
        val typeList = LetterManager.INSTANCE.getNoteTypeList()
        // With no types there are no buttons and no listener, so selectedTypeInfo stays null and
        // the default type is sent.
        val typeInfoList = typeList?.typeList?.takeIf { it.isNotEmpty() } ?: return
        binding?.let { binding ->
            for (typeInfo in typeInfoList) {
                addTypeButton(typeInfo)
            }
            // Attached before the first check, so checking the default button fires it and applies
            // that type's style.
            binding.radioGroup.setOnCheckedChangeListener { _, i ->
                selectedTypeInfo = typeInfoMap[i]
                selectedTypeInfo?.let {
                    applyTypeStyle(it)
                }
            }
            if (typeButtonIds.isNotEmpty()) {
                binding.radioGroup.check(typeButtonIds[0])
            }
        }
    }

    private fun applyTypeStyle(typeInfo: TypeInfo) {
        // The background image is fetched asynchronously for the screen width. When it arrives it
        // is turned into a nine-patch, so it stretches around the text.
        ImageLoader.fetchBitmap(context, typeInfo.getSendBackImage(DensityUtils.getScreenWidth(context).toFloat()), object : BitmapTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: ImageTransition<in Bitmap>?) {
                // Skipped once the fragment is detached and has no context.
                context?.let {
                    val create9PatchDrawable = NinePatchChunk.create9PatchDrawable(it, bitmap, null)
                    binding!!.etInput.background = create9PatchDrawable.constantState!!.newDrawable()
                }
            }

            override fun onLoadCleared(drawable: Drawable?) {}
        })
        // Reads selectedTypeInfo, which the listener set to this same typeInfo just before
        // calling.
        this.binding!!.etInput.hint = selectedTypeInfo!!.placeholder
        val textColor = selectedTypeInfo!!.textColor
        // Replacing "#" with "#80" adds an alpha of 0x80, about half opacity, to the hint:
        // "#FF3366" becomes "#80FF3366".
        this.binding!!.etInput.setHintTextColor(parseColorOrDefault(textColor?.replace("#", "#80")))
        this.binding!!.etInput.setTextColor(parseColorOrDefault(textColor))
        // Send button: white rounded rectangle, 20dp corners, 1dp stroke in the type's text color.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setShape(GradientDrawable.RECTANGLE)
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(requireContext(), 20f).toFloat())
        gradientDrawable.setColor(parseColorOrDefault("#ffffff"))
        gradientDrawable.setStroke(DensityUtils.dp2px(requireContext(), 1f), parseColorOrDefault(textColor))
        this.binding!!.send.background = gradientDrawable
        this.binding!!.send.setTextColor(parseColorOrDefault(textColor))
    }

    private fun addTypeButton(typeInfo: TypeInfo) {
        val radioButton = RadioButton(context)
        radioButton.setButtonDrawable(ResourcesCompat.getDrawable(requireContext().resources, R.drawable.letter_radio_button_bkg, requireContext().theme))
        radioButton.setPadding(DensityUtils.dp2px(requireContext(), 6f), 0, 0, 0)
        val layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.marginEnd = DensityUtils.dp2px(requireContext(), 30f)
        radioButton.text = typeInfo.desc
        radioButton.textSize = 15f
        // Text color follows the skin: dark translucent in light mode, light translucent
        // otherwise.
        if (SkinManager.getInstance().isLightMode()) {
            radioButton.setTextColor(Color.parseColor("#D6000000"))
        } else {
            radioButton.setTextColor(Color.parseColor("#CCFFFFFF"))
        }
        // Example: type "3" gives view id 3 + ID_BASE. The same id goes into typeButtonIds and
        // typeInfoMap so selection and lookup agree.
        val p = parseTypeId(typeInfo.type) + ID_BASE
        typeButtonIds.add(p)
        radioButton.id = p
        typeInfoMap[p] = typeInfo
        binding?.radioGroup?.addView(radioButton, layoutParams)
    }

    private fun parseTypeId(str: String?): Int {
        // Seeded with ID_BASE, so the fallback draws the same sequence of values on every call.
        val random = Random(ID_BASE)
        return try {
            // Null or non-numeric type strings fall back to the generator's first value instead of
            // failing.
            if (str != null) Integer.parseInt(str) else random.nextInt()
        } catch (e: NumberFormatException) {
            random.nextInt()
        }
    }

    /**
     * Dismisses even after the host's state has been saved.
     */
    fun dismissWithoutState() {
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // Runs for every real dismissal, including a successful send.
        handleDismiss()
    }

    private fun handleDismiss() {
        // An anchor-tapped dismissal opens the letter list and clears both flags. Otherwise, a
        // reply dismissal only hides the float.
        if (sendLetterFragmentShowing) {
            LetterManager.INSTANCE.openLetterList("sendmessage")
            sendLetterFragmentShowing = false
            isReplyMode = false
        } else if (isReplyMode) {
            LetterManager.INSTANCE.hideFloat()
            isReplyMode = false
        }
    }

    private fun updateTitle() {
        val str = replyToUserName
        // Prefixes the name with the reply label when a message id is set, otherwise with the
        // send-to label.
        val sb = StringBuilder(if (hasReplyMessage()) "回复 " else "发给 ")
        sb.append(str)
        binding?.toUsername!!.text = sb.toString()
    }

    fun hasReplyMessage(): Boolean {
        return !TextUtils.isEmpty(replyMessageId)
    }

    private fun updateReplyFlag() {
        isReplyMode = hasReplyMessage()
    }

    /**
     * Only hides the window, keeping the fragment and its input text. It still runs the dismissal
     * handling as if the dialog had closed.
     */
    fun hideAndCloseKeyboard() {
        val input = binding!!.etInput
        KeyboardUtils.hideKeyboard(input, activity)
        dialog?.hide()
        handleDismiss()
    }

    fun showAndOpenKeyboard() {
        dialog?.show()
        // After a real dismiss the dialog can still be shown, but the keyboard stays closed.
        if (!isDismissed) {
            KeyboardUtils.showKeyboard(binding?.etInput!!, activity)
        }
    }

    companion object {
        const val ARG_TO_UID = "toUid"
        const val ARG_TO_USER_NAME = "toUserName"
        const val ARG_MESSAGE_ID = "messageId"
        const val ARG_ROOM_ID = "roomId"
        // Offset added to a type id to form its radio button's view id
        private const val ID_BASE = 0xABCDEF

        @JvmStatic
        fun newInstanceWithoutMessage(@NonNull toUid: String, @NonNull toUsername: String, @NonNull roomId: String): SendLetterFragment {
            // Passing an empty message id makes the dialog a new letter, not a reply.
            return newInstance(toUid, toUsername, "", roomId)
        }

        @JvmStatic
        fun newInstance(@NonNull toUid: String, @NonNull toUsername: String, @Nullable messageId: String = "", @NonNull roomId: String): SendLetterFragment {
            val letterFragment = SendLetterFragment()
            val bundle = Bundle()
            bundle.putString(ARG_TO_UID, toUid)
            bundle.putString(ARG_TO_USER_NAME, toUsername)
            bundle.putString(ARG_MESSAGE_ID, messageId)
            bundle.putString(ARG_ROOM_ID, roomId)
            letterFragment.arguments = bundle
            return letterFragment
        }
    }

    fun updateRecipient(toUid: String, toUsername: String, messageId: String, roomId: String) {
        // The message id and reply flag are always updated, even when the recipient is unchanged.
        replyMessageId = messageId
        updateReplyFlag()
        // Only a new recipient resets the name, room and title, clears the draft and reselects the
        // first type, which restyles the input through the checked-change listener.
        if (!TextUtils.equals(toUid, replyToUserId)) {
            replyToUserId = toUid
            replyToUserName = toUsername
            this.roomId = roomId
            updateTitle()
            binding?.etInput?.setText("")
            if (typeButtonIds.isNotEmpty()) {
                binding?.radioGroup?.check(typeButtonIds[0])
            }
        }
    }

}
