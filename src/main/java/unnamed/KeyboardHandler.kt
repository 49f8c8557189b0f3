/*
 * Shows a bottom text-entry window with a send button over an Activity, and reports keyboard
 * height changes, sends and hides to one KeyboardListener. The constructor builds either a Dialog
 * or a PopupWindow from the same layout, depending on SystemBarUtil.hasFtNotch. It then attaches a
 * global layout observer to the Activity's root view, which turns the visible-area gap into a
 * scaled offset. Callers set the listener and options, then call show, which opens the window,
 * focuses the field and asks for the soft keyboard 200 ms later; hide closes both the keyboard and
 * the window. Send, back key, outside touch and cancel all go through companion helpers that take
 * the handler as an argument.
 */
package unnamed

import com.zalvotec.common.util.WeakHandler
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow

import com.zalvotec.business.base.R
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils

/**
 * Event handler for the virtual keyboard popup window.
 *
 * Manages detection of keyboard visibility, text input, and sending messages.
 */
class KeyboardHandler(mContext: Activity) : TextWatcher {
    interface KeyboardListener {
        /**
         * Called when the keyboard is shown with the computed offset height.
         */
        fun onKeyboardShown(keyboardHeight: Int)

        /**
         * Called when the keyboard is hidden.
         */
        fun onKeyboardHidden()

        /**
         * Called when the user presses Send.
         *
         * @param content The trimmed input text.
         * @param flag The flag set via setSendFlag.
         */
        fun onSend(content: String?, flag: Int)
    }

    private val activity: Activity
    /**
     * Init creates only one of popupWindow and dialog and leaves the other null; show and hide
     * test for null to choose the path.
     */
    private var popupWindow: PopupWindow? = null
    private var dialog: Dialog? = null
    /**
     * Set by whichever init method ran and read-only from outside; its length limit, hint and tag
     * change only through the members below.
     */
    var inputField: EditText? = null
        private set
    private var sendButton: Button? = null
    private var listener: KeyboardListener? = null
    /**
     * Passed back unchanged with every onSend call; it changes only through setSendFlag.
     */
    private var sendFlag: Int = 0
    var sceneType: Int = TYPE_POPUP
    /**
     * Last computed keyboard height in pixels; the layout observer reports only when a new value
     * differs from it.
     */
    private var lastKeyboardHeight: Int = 0
    /**
     * A small bottom gap, under a tenth of the screen height, that is subtracted from every
     * measurement so it is not taken for a keyboard; it resets to 0 only when the visible area
     * reaches the screen bottom.
     */
    private var ignoredHeight: Int = 0
    /**
     * Runs the delayed keyboard request posted by show.
     */
    private val delayedRunner: WeakHandler = WeakHandler()

    init {
        this.activity = mContext
        if (SystemBarUtil.hasFtNotch(mContext)) {
            initDialog()
        } else {
            initPopup()
        }
        observeLayout(mContext)
    }

    fun observeLayout(context: Activity) {
        val window: Window = context.window
        // Each layout pass compares the window's visible bottom with the screen height. Example: a
        // screen of 2000 with a visible bottom of 1880 gives a gap of 120, which is below 200, so
        // ignoredHeight becomes 120 and the height is 0. When the keyboard opens and the bottom
        // drops to 1100, the gap of 900 is not ignored and the height is 2000 - 1100 - 120 = 780.
        // Only a change from lastKeyboardHeight triggers a callback: a positive value means shown,
        // and zero or less means hidden.
        window.decorView.rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val screenHeight: Int = DensityUtils.getScreenHeight(context)
                var visibleBottom: Int = DensityUtils.getVisibleRect(window).bottom
                if (visibleBottom < screenHeight) {
                    val heightDiff: Int = screenHeight - visibleBottom
                    if (heightDiff < screenHeight / 10) {
                        ignoredHeight = heightDiff
                    }
                } else {
                    ignoredHeight = 0
                }
                visibleBottom = screenHeight - visibleBottom - ignoredHeight
                if (visibleBottom != lastKeyboardHeight) {
                    lastKeyboardHeight = visibleBottom
                    if (visibleBottom > 0) {
                        // The reported value is the keyboard height plus the input field's
                        // measured height, scaled by computeKeyboardOffset and truncated to Int.
                        listener?.let { l ->
                            var offset = lastKeyboardHeight
                            if (inputField != null) {
                                offset += inputField!!.measuredHeight
                            }
                            var keyboardHeight = computeKeyboardOffset(screenHeight, offset).toInt()
                            l.onKeyboardShown(keyboardHeight)
                        }
                    } else {
                        if (listener != null) {
                            listener!!.onKeyboardHidden()
                        }
                    }
                }
            }
        })
    }

    /**
     * Scales a pixel height by 1334 divided by the screen height, plus a fixed 0.02. Example: a
     * screen of 2668 gives 0.5 + 0.02 = 0.52, so 1000 px becomes 520.0.
     */
    private fun computeKeyboardOffset(screenHeight: Int, keyboardHeight: Int): Float {
        val ratio: Float = 1334.0f / screenHeight
        val empirical: Float = 0.02f
        return ((ratio + empirical) * keyboardHeight)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initPopup() {
        // The popup is focusable (fourth constructor argument), matches the parent width, wraps
        // its content height and resizes for the soft keyboard.
        val view: View = activity.layoutInflater.inflate(R.layout.layout_cocos_keyboard, null)
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow!!.isOutsideTouchable = true
        // An empty BitmapDrawable gives the popup a background with no image.
        popupWindow!!.setBackgroundDrawable(BitmapDrawable(null as Resources?, null as Bitmap?))
        popupWindow!!.isTouchable = true
        popupWindow!!.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        popupWindow!!.animationStyle = R.style.cocos_keyboard_anim
        inputField = view.findViewById<View>(R.id.content_et) as EditText
        inputField!!.addTextChangedListener(this)
        sendButton = view.findViewById<View>(R.id.send_btn) as Button
        // Send, dismiss, touch and key events are forwarded to companion helpers, with this
        // handler passed explicitly.
        sendButton!!.setOnClickListener(View.OnClickListener { v: View -> submitText(this@KeyboardHandler, v) })
        popupWindow!!.setOnDismissListener(PopupWindow.OnDismissListener { onPopupDismissed() })
        // Touches are checked against the inflated view's bounds by handleTouchOutside, which
        // hides the popup when a touch falls outside them.
        popupWindow!!.setTouchInterceptor(View.OnTouchListener { v: View, event: MotionEvent -> handleTouchOutside(view, this@KeyboardHandler, v, event) })
        view.setOnKeyListener(View.OnKeyListener { v: View, keyCode: Int, event: KeyEvent -> handleBackKey(this@KeyboardHandler, v, keyCode, event) })
    }

    private fun initDialog() {
        val view: View = activity.layoutInflater.inflate(R.layout.layout_cocos_keyboard, null)
        // The Dialog variant uses a transparent background, bottom gravity, full width and no
        // dimming behind it; these settings are skipped if the dialog has no window.
        dialog = Dialog(activity)
        val window: Window? = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setContentView(view)
            window.setGravity(Gravity.BOTTOM)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog!!.setOnDismissListener(DialogInterface.OnDismissListener { dialogInterface ->
            onDialogDismiss(dialogInterface)
        })

        inputField = view.findViewById<View>(R.id.content_et) as EditText
        inputField!!.addTextChangedListener(this)
        sendButton = view.findViewById<View>(R.id.send_btn) as Button
        sendButton!!.setOnClickListener(View.OnClickListener { v: View ->
            submitTextFromDialog(this@KeyboardHandler, v)
        })
        view.setOnKeyListener(View.OnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            handleDialogBackKey(this@KeyboardHandler, v, keyCode, event)
        })
        // Cancelling the dialog calls hide, which also hides the soft keyboard; the dismiss
        // listener itself does nothing.
        dialog!!.setOnCancelListener(DialogInterface.OnCancelListener { dialogInterface ->
            onDialogCancel(this@KeyboardHandler, dialogInterface)
        })
    }

    /**
     * Replaces all existing input filters with a single length limit; zero or negative values
     * leave the filters untouched.
     */
    fun setMaxLength(maxLength: Int) {
        if (maxLength > 0 && inputField != null) {
            val filters: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(maxLength))
            inputField!!.filters = filters
        }
    }

    fun setHint(hint: String?) {
        if (inputField != null) {
            inputField!!.hint = hint
        }
    }

    /**
     * Stored as the input field's view tag; reads return null when there is no field.
     */
    var tag: Any?
        get() {
            if (inputField != null) {
                return inputField!!.getTag()
            } else {
                return null
            }
        }
        set(flag) {
            if (inputField != null) {
                inputField!!.tag = flag
            }
        }

    fun setSendFlag(flag: Int) {
        this.sendFlag = flag
    }

    fun setListener(listener: KeyboardListener?) {
        this.listener = listener
    }

    /**
     * The anchor only supplies the window the popup attaches to; the popup is placed at the
     * bottom, centred horizontally. For the dialog, the soft input mode is set after show and
     * combines a hidden initial keyboard with resize. The keyboard itself is requested 200 ms
     * later, after the field has been asked to take focus.
     */
    fun show(anchor: View?) {
        if (popupWindow != null) {
            popupWindow!!.showAtLocation(anchor, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        } else if (dialog != null) {
            dialog!!.show()
            dialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        if (inputField != null) {
            inputField!!.requestFocus()
        }
        delayedRunner.postDelayed({ showKeyboard(this) }, 200)
    }

    /**
     * Takes the handler as a parameter and does nothing if no input field exists.
     */
    private fun showKeyboard(handler: KeyboardHandler) {
        handler.inputField?.let { field ->
            KeyboardUtils.showSoftInput(field, handler.activity)
        }
    }

    /**
     * The popup path hides the keyboard through the app context and then dismisses. The dialog
     * path hides the keyboard only while the dialog is showing, but dismiss is called whenever a
     * dialog exists.
     */
    fun hide() {
        if (popupWindow != null) {
            KeyboardUtils.hideSoftInput(inputField, WBContext.getContext())
            popupWindow!!.dismiss()
        }
        if (dialog != null && dialog!!.isShowing) {
            val manager: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(inputField?.windowToken, 0)
        }
        dialog?.dismiss()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Fires a list event only when the whole text becomes a single '@' typed at position 0.
     * Example: typing '@' into an empty field gives s '@', start 0, count 1 and fires; typing '@'
     * after 'a' gives 'a@' and does not fire.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString() == "@" && start == 0 && count == 1) {
            AppEventObserveManager.getInstance().notifyCocosTextToListEventListener(CocosTextEvent())
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }

    /**
     * Clears both the text and the hint, so a hint set by setHint must be set again afterwards.
     */
    fun clearInput() {
        if (inputField != null) {
            inputField!!.setText("")
            inputField!!.hint = ""
        }
    }

    companion object {
        // Scene types.
        const val TYPE_NONE: Int = 0
        const val TYPE_POPUP: Int = 1
        const val TYPE_DIALOG: Int = 2

        private fun onPopupDismissed() {
        }

        /**
         * Consumes the event and hides on an ACTION_DOWN whose coordinates fall outside the
         * inflated view's width and height, or on any ACTION_OUTSIDE event; every other touch
         * returns false and is handled normally.
         */
        private fun handleTouchOutside(anchor: View, handler: KeyboardHandler, view: View?, event: MotionEvent): Boolean {
            val x: Int = event.getX().toInt()
            val y: Int = event.getY().toInt()
            if ((event.getAction() == MotionEvent.ACTION_DOWN && (x < 0 || x >= anchor.getWidth() || y < 0 || y >= anchor.getHeight()))) {
                handler.hide()
                return true
            } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                handler.hide()
                return true
            }
            return false
        }

        private fun onDialogDismiss(dialogInterface: DialogInterface?) {
        }

        private fun onDialogCancel(handler: KeyboardHandler, dialogInterface: DialogInterface?) {
            handler.hide()
        }

        /**
         * Sends nothing when there is no listener. The loop trims every character with code 32 or
         * below from both ends: it first moves startIndex forward to the first higher character,
         * then moves endIndex back. Example: '  hi\n' ends with start 2 and end 3 and sends 'hi'.
         * Empty or all-blank text leaves startIndex past endIndex and sends an empty string.
         */
        private fun submitText(handler: KeyboardHandler, view: View?) {
            if (handler.listener != null) {
                val content: String = handler.inputField?.text.toString()
                var trimmed: CharSequence = content
                var startIndex: Int = 0
                var endIndex: Int = content.length - 1

                var startFound: Boolean = false
                while (startIndex <= endIndex) {
                    var ch: Char = if (!startFound) content.get(startIndex) else content.get(endIndex)
                    if (!startFound) {
                        if (ch.code > 32 /* ' ' */) {
                            startFound = true
                        } else {
                            startIndex++
                        }
                    } else {
                        if (ch.code > 32 /* ' ' */) {
                            break
                        } else {
                            endIndex--
                        }
                    }
                }
                trimmed = content.subSequence(startIndex, endIndex + 1)
                handler.listener!!.onSend(trimmed.toString(), handler.sendFlag)
            }
        }

        /**
         * Hides on the back key whatever its action, so both the down and the up event call hide;
         * other keys are not consumed.
         */
        private fun handleBackKey(handler: KeyboardHandler, view: View?, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                handler.hide()
                return true
            }
            return false
        }

        /**
         * Same trimming and callback as submitText, used for the dialog's send button.
         */
        private fun submitTextFromDialog(handler: KeyboardHandler, view: View?) {
            if (handler.listener != null) {
                val content: String = handler.inputField?.text.toString()
                var startIndex: Int = 0
                var endIndex: Int = content.length - 1

                var startFound: Boolean = false
                while (startIndex <= endIndex) {
                    var ch: Char = if (!startFound) content.get(startIndex) else content.get(endIndex)
                    if (!startFound) {
                        if (ch.code > 32 /* ' ' */) {
                            startFound = true
                        } else {
                            startIndex++
                        }
                    } else {
                        if (ch.code > 32 /* ' ' */) {
                            break
                        } else {
                            endIndex--
                        }
                    }
                }
                var trimmed: CharSequence = content.subSequence(startIndex, endIndex + 1)
                handler.listener!!.onSend(trimmed.toString(), handler.sendFlag)
            }
        }

        /**
         * Dialog counterpart of handleBackKey, with identical behaviour.
         */
        private fun handleDialogBackKey(handler: KeyboardHandler, view: View?, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                handler.hide()
                return true
            }
            return false
        }
    }
}
