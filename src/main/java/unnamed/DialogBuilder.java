/*
 * Collects dialog settings in public fields through chainable setters, many of which are aliases
 * that write the same field, and show() turns them into one of two dialogs. When adapterProvider
 * is set, show() builds a GridDialogFragment from the provider, the item click listener, a copy of
 * items, the title as a String and the cancelable flag, and it reads no other setting. Otherwise
 * it builds a SystemDialogFragment from the title, message, tip, button texts and listeners,
 * notice checkbox, input box settings, dismiss and cancel listeners, cancelable flag and UI style.
 * Values are handed over when show() runs, so field changes made afterwards don't reach the dialog
 * already shown.
 */
package unnamed;

import android.content.Context;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.sdk.ui.dialog.GridDialogFragment;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry point for the common dialogs: with an adapter provider it shows a grid dialog of the
 * items, otherwise a system dialog (title, message, left/negative and right/positive buttons).
 */
public class DialogBuilder {
    /**
     * Resolves string resources in text(), and is handed with fragmentManager to whichever dialog
     * builder show() creates.
     */
    public final Context context;
    public final FragmentManager fragmentManager;
    public CharSequence title;
    public CharSequence message;
    public CharSequence description;
    /**
     * Boxed so that null can mean no colour: show() colours the left button text only when this is
     * non-null and negativeText is set.
     */
    public Integer negativeTextColor;
    public CharSequence negativeText;
    public CharSequence positiveText;
    public SystemDialogFragment.ButtonListener negativeListener;
    public SystemDialogFragment.ButtonListener positiveListener;
    /**
     * Defaults to true and goes to both the grid dialog and the system dialog.
     */
    public boolean cancelable = true;
    public boolean noticeCheckBox;
    public String source;
    /**
     * A non-null provider switches show() to the grid dialog, where the message, buttons, tip and
     * input settings are not used.
     */
    public AdapterProvider<? extends BaseListAdapter<?>> adapterProvider;
    public DialogItemClickListener<?> itemClickListener;
    /**
     * show() copies this into a new ArrayList; null gives the grid an empty list.
     */
    public List<?> items;
    public BaseDialogFragment.DismissListener dismissListener;
    public BaseDialogFragment.CancelListener cancelListener;
    public boolean showInput;
    public CharSequence inputHint;
    /**
     * Passed on only when showInput is true, like inputHint and inputCallback.
     */
    public int inputType = InputType.TYPE_NULL;
    public InputCallback inputCallback;

    public DialogBuilder(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * create, with and createBuilder do the same thing: each returns a new builder with cancelable
     * true and inputType TYPE_NULL.
     */
    public static DialogBuilder create(Context context, FragmentManager fragmentManager) {
        return new DialogBuilder(context, fragmentManager);
    }

    public static DialogBuilder with(Context context, FragmentManager fragmentManager) {
        return new DialogBuilder(context, fragmentManager);
    }

    public static DialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new DialogBuilder(context, fragmentManager);
    }

    /**
     * Every int overload goes through here, so the string is read from the context's resources
     * when the setter is called, not when show() runs; an unknown id throws
     * Resources.NotFoundException.
     */
    public CharSequence text(int resId) {
        return context.getString(resId);
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setTitle(int titleRes) {
        return setTitle(text(titleRes));
    }

    public DialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * Second, smaller text under the message (the system dialog's tip line).
     */
    public DialogBuilder setDescription(CharSequence description) {
        this.description = description;
        return this;
    }

    /**
     * Alias of setMessage; the int overload resolves the resource first.
     */
    public DialogBuilder setContent(CharSequence content) {
        return setMessage(content);
    }

    public DialogBuilder setContent(int contentRes) {
        return setMessage(text(contentRes));
    }

    public DialogBuilder setNegativeText(CharSequence text) {
        this.negativeText = text;
        return this;
    }

    /**
     * show() applies this as a ForegroundColorSpan over the whole left button text; without a
     * negative text there is nothing to colour.
     */
    public DialogBuilder setNegativeTextColor(int color) {
        this.negativeTextColor = color;
        return this;
    }

    /**
     * Left and negative name the same button: both write negativeText.
     */
    public DialogBuilder setLeftText(CharSequence text) {
        return setNegativeText(text);
    }

    public DialogBuilder setLeftText(int textRes) {
        return setLeftText(text(textRes));
    }

    public DialogBuilder setPositiveText(CharSequence text) {
        this.positiveText = text;
        return this;
    }

    public DialogBuilder setPositiveText(int textRes) {
        return setPositiveText(text(textRes));
    }

    /**
     * setPositiveText(int), setPositiveButtonText and setConfirmText are interchangeable.
     */
    public DialogBuilder setPositiveButtonText(int textRes) {
        return setPositiveText(text(textRes));
    }

    public DialogBuilder setConfirmText(int textRes) {
        return setPositiveText(text(textRes));
    }

    /**
     * Right and positive name the same button: both write positiveText.
     */
    public DialogBuilder setRightText(CharSequence text) {
        return setPositiveText(text);
    }

    public DialogBuilder setRightText(int textRes) {
        return setRightText(text(textRes));
    }

    /**
     * Listeners of the left (negative) and right (positive) buttons; null just closes.
     */
    public DialogBuilder setButtonListeners(SystemDialogFragment.ButtonListener negative, SystemDialogFragment.ButtonListener positive) {
        this.negativeListener = negative;
        this.positiveListener = positive;
        return this;
    }

    /**
     * setListeners and setClickListeners pass both arguments straight through, so a null argument
     * clears that listener.
     */
    public DialogBuilder setListeners(SystemDialogFragment.ButtonListener negative, SystemDialogFragment.ButtonListener positive) {
        return setButtonListeners(negative, positive);
    }

    public DialogBuilder setClickListeners(SystemDialogFragment.ButtonListener negative, SystemDialogFragment.ButtonListener positive) {
        return setButtonListeners(negative, positive);
    }

    /**
     * Sets only the right button's listener; an earlier negative listener stays.
     */
    public DialogBuilder setListener(SystemDialogFragment.ButtonListener positive) {
        this.positiveListener = positive;
        return this;
    }

    /**
     * A null text keeps the default positive text.
     */
    public DialogBuilder setPositiveListener(CharSequence text, SystemDialogFragment.ButtonListener positive) {
        if (text != null) {
            this.positiveText = text;
        }
        this.positiveListener = positive;
        return this;
    }

    /**
     * Shows the "don't remind" checkbox; SystemDialogFragment.isNoticeChecked reads it.
     */
    public DialogBuilder setNoticeCheckBox(boolean show) {
        this.noticeCheckBox = show;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * The dialog fragment has one cancelable flag (setCancelable); this value is kept only.
     */
    public boolean canceledOnTouchOutside = true;

    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        return this;
    }

    public DialogBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public DialogBuilder setAdapterProvider(AdapterProvider<? extends BaseListAdapter<?>> adapterProvider) {
        this.adapterProvider = adapterProvider;
        return this;
    }

    public DialogBuilder setAdapter(final BaseListAdapter<?> adapter) {
        // The provider returns this same adapter instance on every call.
        return setAdapterProvider(() -> adapter);
    }

    public DialogBuilder setItemClickListener(DialogItemClickListener<?> listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * Alias of setItemClickListener.
     */
    public DialogBuilder setOnItemClickListener(DialogItemClickListener<?> listener) {
        return setItemClickListener(listener);
    }

    public DialogBuilder setDismissListener(BaseDialogFragment.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public DialogBuilder setCancelListener(BaseDialogFragment.CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * Shows the system dialog's input box; setOnConfirm gets its text when the right button is pressed.
     */
    public DialogBuilder setInputEnabled(boolean showInput) {
        this.showInput = showInput;
        return this;
    }

    public DialogBuilder setInputHint(CharSequence inputHint) {
        this.inputHint = inputHint;
        return this;
    }

    public DialogBuilder setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public DialogBuilder setOnConfirm(InputCallback inputCallback) {
        this.inputCallback = inputCallback;
        return this;
    }

    /**
     * Writes the same field as the first argument of setButtonListeners, so whichever runs last
     * wins.
     */
    public DialogBuilder setOnCancel(SystemDialogFragment.ButtonListener negative) {
        this.negativeListener = negative;
        return this;
    }

    /**
     * Only the reference is stored; show() copies the list, so changes made to it after show()
     * don't reach the grid.
     */
    public DialogBuilder setItems(List<?> items) {
        this.items = items;
        return this;
    }

    /**
     * The casts drop the wildcard types, so nothing checks that the adapter, the listener and the
     * items share one element type; callers must keep them consistent.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BaseDialogFragment show() {
        if (adapterProvider != null) {
            GridDialogFragment.GridBuilder builder = GridDialogFragment.createBuilder(context, fragmentManager);
            builder.setAdapterFactory((AdapterProvider) adapterProvider);
            builder.setItemClickListener((DialogItemClickListener) itemClickListener);
            builder.setData(items == null ? new ArrayList() : new ArrayList(items));
            // A null title stays null; otherwise toString() drops any spans, so the grid title is
            // plain text.
            builder.setTitle(title == null ? null : title.toString());
            builder.setCancelable(cancelable);
            return builder.show();
        }
        SystemDialogFragment.Builder<SystemDialogFragment> builder = SystemDialogFragment.createBuilder(context, fragmentManager);
        builder.setTitle(title);
        builder.setContent(message);
        // Passed even when null.
        builder.setViewListener(viewListener);
        // Without a description no tip is set, and tipColor and tipListener are not used.
        if (description != null) {
            CharSequence tip = description;
            if (tipColor != null) {
                SpannableString colored = new SpannableString(tip);
                // The span covers the whole text, e.g. 0 to 17 for a 17-character tip;
                // EXCLUSIVE_EXCLUSIVE leaves text inserted later at either end uncoloured.
                colored.setSpan(new ForegroundColorSpan(tipColor), 0, colored.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tip = colored;
            }
            builder.setTip(tip);
            builder.setTipListener(tipListener);
        }
        // When negativeText is null, setNegativeText is not called, so the system builder keeps
        // whatever left text it had.
        if (negativeText != null) {
            CharSequence text = negativeText;
            if (negativeTextColor != null) {
                SpannableString colored = new SpannableString(text);
                colored.setSpan(new ForegroundColorSpan(negativeTextColor), 0, colored.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text = colored;
            }
            builder.setNegativeText(text);
        }
        // Same for the right text: it is set only when non-null.
        if (positiveText != null) {
            builder.setPositiveText(positiveText);
        }
        // Both listeners go through even when null.
        builder.setButtonListeners(negativeListener, positiveListener);
        builder.setNoticeCheckBox(noticeCheckBox);
        // The input hint, type and callback reach the dialog only with showInput; otherwise they
        // are ignored.
        if (showInput) {
            builder.setShowInput(true).setInputHint(inputHint).setInputType(inputType).setInputCallback(inputCallback);
            // Zero (the default) and negative values set no limit; a value of 20 gives
            // setLimitLength(20).
            if (maxInputLength > 0) {
                builder.setLimitLength(maxInputLength);
            }
        }
        builder.setDismissListener(dismissListener);
        builder.setCancelListener(cancelListener);
        builder.setCancelable(cancelable);
        // Null leaves the system builder's style unchanged.
        if (uiStyle != null) {
            builder.setUiStyle(uiStyle);
        }
        // Returns what the system builder's show() returns, the same base type the grid path
        // returns.
        return builder.show();
    }

    // Input options the fans-club edit dialogs set. The length limit goes to the system dialog's
    // input box; it has no filter, single-line or counter option, so those are only kept.
    private int maxInputLength;
    private boolean inputSingleLine;
    private boolean showInputCounter;
    private android.text.InputFilter inputFilter;

    public DialogBuilder setMaxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
        return this;
    }

    public DialogBuilder setInputSingleLine(boolean singleLine) {
        this.inputSingleLine = singleLine;
        return this;
    }

    public DialogBuilder setShowInputCounter(boolean showCounter) {
        this.showInputCounter = showCounter;
        return this;
    }

    public DialogBuilder setInputFilter(android.text.InputFilter filter) {
        this.inputFilter = filter;
        return this;
    }

    private boolean autoShowKeyboard;

    /** Kept only: the system dialog's input box has no keyboard option. */
    public DialogBuilder setAutoShowKeyboard(boolean autoShow) {
        this.autoShowKeyboard = autoShow;
        return this;
    }

    private SystemDialogFragment.UIStyle uiStyle;

    /** The system dialog's look (e.g. LIVE in the voice room). */
    public DialogBuilder setUIStyle(SystemDialogFragment.UIStyle uiStyle) {
        this.uiStyle = uiStyle;
        return this;
    }

    // The tip line under the message (setDescription): its colour and a tap on it (the privacy page's "find your match >")
    private Integer tipColor;
    /**
     * Handed to the system dialog only when a description is set.
     */
    private SystemDialogFragment.ButtonListener tipListener;

    /**
     * Stored boxed; show() applies it only when a description is set.
     */
    public DialogBuilder setTipColor(int color) {
        this.tipColor = color;
        return this;
    }

    private SystemDialogFragment.ViewListener viewListener;

    /**
     * Goes to the system dialog on every show() there, null included; the grid path ignores it.
     */
    public DialogBuilder setViewListener(SystemDialogFragment.ViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    public DialogBuilder setTipListener(SystemDialogFragment.ButtonListener listener) {
        this.tipListener = listener;
        return this;
    }
}
