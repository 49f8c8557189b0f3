/*
 * Shows a dialog with a text field and accept/cancel buttons, configured entirely from the
 * fragment's argument Bundle. Builder collects options into BuilderParams, and BuilderParams.apply
 * writes them under the ARGS_* keys; onCreateView reads them back to set up views, input filters
 * and window size. The result goes to a DialogFragmentCallback, taken in onCreate from the target
 * fragment or host activity or passed to setCallback, and to an optional OnDialogFragmentListener.
 * Input filters strip emoji or trim inserted text to a length budget, and a text watcher keeps the
 * accept button disabled while the field is empty. The dialog dismisses itself on resume when no
 * callback exists, and clears its view and listener references on dismiss.
 */
package com.zalvotec.common.core.base.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.OnDialogFragmentListener;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.SkinManager;
import unnamed.DensityUtils;
import unnamed.AppToastUtil;
import unnamed.AppStringUtils;
import unnamed.ViewVisibility;
import unnamed.ActivityUtils;

public class EditDialogFragment extends DialogFragment{
    /**
     * Keys shared by BuilderParams.apply, which writes them, and onCreateView, which reads them;
     * changing a key on only one side silently drops that option and falls back to the reader's
     * default.
     */
    private static final String ARGS_EXTRA = "extra";
    private static final String ARGS_EXT_TITLE = "TITLE";
    private static final String ARGS_EXT_TitleTextSize = "TitleTextSize";
    private static final String ARGS_EXT_INPUT_TYPE = "INPUT_TYPE";
    private static final String ARGS_EXT_CancelableOnTouchOutside = "CancelableOnTouchOutside";
    private static final String ARGS_EXT_Hint = "Hint";
    private static final String ARGS_EXT_InputDefaultValue = "InputDefaultValue";
    private static final String ARGS_EXT_InputEnableEmoji = "InputEnableEmoji";
    private static final String ARGS_EXT_InputLimitLength = "InputLimitLength";
    private static final String ARGS_EXT_InputLimitCharLength = "InputLimitCharLength";
    private static final String ARGS_EXT_Message = "Message";
    private static final String ARGS_EXT_AcceptText = "AcceptText";
    private static final String ARGS_EXT_AcceptTextColor = "AcceptTextColor";
    private static final String ARGS_EXT_CancelText = "CancelText";
    private static final String ARGS_EXT_CancelTextColor = "CancelTextColor";
    private static final String ARGS_EXT_NullNotEnableCommit = "NullNotEnableCommit";
    private static final String ARGS_EXT_INPUT_MORE_TOAST_HINT = "InputMoreToastHint";

    private TextView mTitleView;
    private EditText mEditText;
    private TextView donationDescTv;
    private TextView mBtnAccept;
    private TextView mBtnCancel;
    /**
     * When false, setEnable does nothing, so the accept button keeps the layout's enabled state
     * even with empty input.
     */
    private boolean mNullNotEnableCommit;
    /**
     * Resolved in onCreate or given through setCallback; onResume dismisses the dialog when it is
     * still null.
     */
    private DialogFragmentCallback callback;
    private OnDialogFragmentListener cancelListener;
    /**
     * Toast text shown by either length filter when an insertion is refused because the limit is
     * already reached.
     */
    private String mToastHint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The target fragment takes priority over the activity. If either one implements the
        // interface, any value set earlier through setCallback is overwritten. If neither does,
        // that earlier value is kept.
        if (getTargetFragment() != null && getTargetFragment() instanceof DialogFragmentCallback) {
            callback = (DialogFragmentCallback) getTargetFragment();
        }else {
            if (getActivity() != null && getActivity() instanceof DialogFragmentCallback) {
                callback = (DialogFragmentCallback) getActivity();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_edit_dialog, container, false);
        Bundle bund = getArguments();
        // Without arguments, no views are looked up and no listeners are attached, so the bare
        // layout is shown. Only the skin is applied.
        if (bund != null) {
            mTitleView = root.findViewById(R.id.title);
            mEditText = root.findViewById(R.id.input);
            ViewVisibility.apply(mEditText);
            donationDescTv = root.findViewById(R.id.donation_desc);
            mBtnAccept = root.findViewById(R.id.button_accept);
            mBtnCancel = root.findViewById(R.id.button_cancel);

            // Must be read before the first setEnable call, because setEnable checks it. The
            // default true matches BuilderParams.
            mNullNotEnableCommit = bund.getBoolean(ARGS_EXT_NullNotEnableCommit,true);
            // Starts disabled. It is enabled below only for a non-empty default value, and
            // afterwards by the text watcher.
            setEnable(mBtnAccept,false);

            //title
            String title = bund.getString(ARGS_EXT_TITLE, "");
            if (!TextUtils.isEmpty(title)) {
                mTitleView.setText(title);
            }

            // Title text size
            int titleSize = bund.getInt(ARGS_EXT_TitleTextSize, 0);
            // Zero means unset; apply only writes positive sizes. The int overload of setTextSize
            // treats the value as sp.
            if (titleSize > 0) {
                mTitleView.setTextSize(titleSize);
            }

            //input type(TextView default 0)
            int inputType = bund.getInt(ARGS_EXT_INPUT_TYPE);
            // apply always writes this key, with 0 when setInputType was never called, so 0 keeps
            // the layout's type. The multi-line flag is always added: TYPE_CLASS_TEXT (0x1)
            // becomes 0x20001.
            if (inputType != 0) {
                mEditText.setInputType(inputType | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            }

            //hint
            String hint = bund.getString(ARGS_EXT_Hint, "");
            if (!TextUtils.isEmpty(hint)) {
                mEditText.setHint(hint);
            }

            //input filters
            List<InputFilter> inputFilterList = new ArrayList<>();

            // Emoji are allowed unless the builder turned them off, in which case EmojiFilter goes
            // first in the chain.
            boolean enableEmoji = bund.getBoolean(ARGS_EXT_InputEnableEmoji, true);
            if (!enableEmoji) {
                inputFilterList.add(new EmojiFilter());
            }
            // -1 means no limit. apply never writes non-positive limits, so each filter is added
            // only for a real limit.
            int lengthLimit = bund.getInt(ARGS_EXT_InputLimitLength, -1);
            int charLimit = bund.getInt(ARGS_EXT_InputLimitCharLength, -1);
            mToastHint = bund.getString(ARGS_EXT_INPUT_MORE_TOAST_HINT);
            if (lengthLimit > 0) {
                // Both limits may be active together. The framework runs filters in array order,
                // and each filter receives the previous filter's output.
                inputFilterList.add(new CodePointsLengthFilter(lengthLimit));
            }
            if (charLimit > 0) {
                CharLengthFilter charLengthFilter = new CharLengthFilter(charLimit);
                // Only the char filter is given the hint directly; CodePointsLengthFilter reads it
                // from the fragment through getToastHint.
                charLengthFilter.setToast(mToastHint);
                inputFilterList.add(charLengthFilter);
            }
            InputFilter[] inputFilterArray = parseListToArray(inputFilterList);
            // setFilters replaces any filters the layout declared, so it is skipped when no filter
            // was configured.
            if (inputFilterArray.length > 0) {
                mEditText.setFilters(inputFilterArray);
            }

            //default value
            if (bund.containsKey(ARGS_EXT_InputDefaultValue)) {
                String defValue = bund.getString(ARGS_EXT_InputDefaultValue,"");
                if (!TextUtils.isEmpty(defValue)) {
                    // The watcher is not attached yet, so the button state for a prefilled field
                    // has to be set here.
                    setEnable(mBtnAccept,true);
                    // The filters are already installed, so the default text also passes through
                    // them and may be stripped or trimmed.
                    mEditText.setText(defValue);
                // CursorPos at the end
                    mEditText.setSelection(mEditText.getText().length());
                }
            }
            //sub title
            String subTitle = bund.getString(ARGS_EXT_Message);
            // The message line is hidden unless text was supplied, so an empty line takes no
            // space.
            if (!TextUtils.isEmpty(subTitle)) {
                donationDescTv.setVisibility(View.VISIBLE);
                donationDescTv.setText(subTitle);
            }else {
                donationDescTv.setVisibility(View.GONE);
            }

            //Accept Button
            String acceptText = bund.getString(ARGS_EXT_AcceptText,"");
            if (!TextUtils.isEmpty(acceptText)) {
                mBtnAccept.setText(acceptText);
            }
            int acceptColor = bund.getInt(ARGS_EXT_AcceptTextColor, 0);
            // Zero means unset, so a fully transparent color (0x00000000) cannot be chosen this
            // way.
            if (acceptColor != 0) {
                mBtnAccept.setTextColor(acceptColor);
            }
            // Read once and passed unchanged, possibly null, to every acceptCallback; the cancel
            // path never receives it.
            final Bundle extBundle = bund.getBundle(ARGS_EXTRA);
            mBtnAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // Sends the field's current text, which already passed the filters,
                        // together with the tag given when the dialog was shown.
                        callback.acceptCallback(mEditText.getText().toString(), getTag(), extBundle);
                    }

                    if (null != cancelListener) {
                        cancelListener.onConfirmClick(EditDialogFragment.this);
                    }
                    // Both listeners are notified before dismiss. dismiss hides the keyboard and
                    // leads to onDismiss, which clears callback and cancelListener.
                    dismiss();
                }
            });

            //Cancel Button
            String cancelText = bund.getString(ARGS_EXT_CancelText, "");

            // The button is made visible only when text is supplied; otherwise its visibility is
            // whatever the layout declares.
            if (!TextUtils.isEmpty(cancelText)) {
                mBtnCancel.setVisibility(View.VISIBLE);
                mBtnCancel.setText(cancelText);
            }
            int cancelColor = bund.getInt(ARGS_EXT_CancelTextColor, 0);
            if (cancelColor != 0) {
                mBtnCancel.setTextColor(cancelColor);
            }
            mBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // cancelCallback takes no arguments, so the tag and extra Bundle are not
                        // reported on this path.
                        callback.cancelCallback();
                    }
                    if (null != cancelListener) {
                        cancelListener.onCancelClick(EditDialogFragment.this);
                    }
                    dismiss();
                }
            });

            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any non-empty text enables accept, including whitespace such as "  ".
                    // Clearing the field disables it again, subject to mNullNotEnableCommit.
                    if (TextUtils.isEmpty(s)) {
                        setEnable(mBtnAccept,false);
                    }else {
                        setEnable(mBtnAccept,true);
                    }
                }
            });

            // Focus plus SOFT_INPUT_STATE_VISIBLE below bring up the keyboard when the dialog
            // opens.
            mEditText.requestFocus();

            // getDialog is null when the fragment is shown as a plain embedded fragment; then all
            // window setup is skipped.
            if (getDialog() != null) {

                // Requested before this view becomes the dialog's content, which is when window
                // features can still be changed.
                getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Defaults to true, matching BuilderParams, when the key is missing.
                getDialog().setCanceledOnTouchOutside(bund.getBoolean(ARGS_EXT_CancelableOnTouchOutside, true));

                if (getDialog().getWindow() != null) {
                    Window window = getDialog().getWindow();
                    // A transparent window background and zero decor padding let the layout's own
                    // background define the visible box, sized by the width below.
                    window.setBackgroundDrawableResource(R.color.transparent);
                    window.getDecorView().setPadding(0, 0, 0, 0);

                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.windowAnimations = R.style.ScaleAnimation;
                    if (getActivity() != null) {
                        // 80% of the screen width; a width of 1080 gives (int) 864.0 = 864.
                        lp.width = (int) (DensityUtils.getScreenWidth(getActivity()) * 0.8f);
                    } else {
                        // Without an activity the screen width cannot be read, so the dialog fills
                        // the available width.
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    }
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(lp);
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
            }
        }

        // Runs whether or not arguments existed, after the views have been configured.
        SkinManager.getInstance().applySkin(root);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where no callback ever arrived, for example after recreation when a
        // value from setCallback is lost and no host implements the interface.
        if (callback == null) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Hides the keyboard only while the activity is alive; this also covers back-press and
        // outside-touch cancels, which do not go through dismiss.
        if(ActivityUtils.isActivityAlive(getActivity())){
            // 确保键盘为关闭状态
            KeyboardUtils.hideSoftInput(getActivity());
        }
        super.onDismiss(dialog);
        // After this, the static accessors return null and neither listener can be called again.
        mTitleView = null;
        mEditText = null;
        donationDescTv = null;
        mBtnAccept = null;
        mBtnCancel = null;
        callback = null;
        cancelListener = null;
    }

    /**
     * Parameters collected by {@link Builder}
     */
    public static class BuilderParams {

        /**
         * Used only by the Builder's resource setters to resolve string and color resource ids.
         */
        public final Context mContext;

        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mAcceptText;
        public CharSequence mCancelText;
        public CharSequence mHint;
        public CharSequence mInputDefaultValue;

        public int mInputType;
        public int mInputLimitLength;
        public int mInputLimitCharLength;
        public int mAcceptTextColor;
        public int mCancelTextColor;
        public int mTitleTextSize;

        public boolean mCancelableOnTouchOutside;
        public boolean mInputEnableEmoji;
        public boolean mNullNotEnableCommit;

        public Bundle mExtBundle;
        public String mInputMoreToastContent;

        /**
         * These defaults mirror the fallbacks onCreateView uses for missing keys.
         */
        public BuilderParams(Context context) {
            mContext = context;
            mCancelableOnTouchOutside = true;
            mInputEnableEmoji = true;//默认允许emoji
            mNullNotEnableCommit = true;
        }

        /**
         * Builds a new Bundle and replaces the dialog's arguments. The input type and three
         * boolean flags are always written. Every other key is written only when set, so
         * onCreateView's own defaults apply to the rest.
         */
        public void apply(DialogFragment dialog) {

            Bundle bundle = new Bundle();

            if (!TextUtils.isEmpty(mTitle)) {
                // toString drops any styling spans from resource or CharSequence text; only plain
                // strings reach the dialog.
                bundle.putString(ARGS_EXT_TITLE, mTitle.toString());
            }
            bundle.putInt(ARGS_EXT_INPUT_TYPE, mInputType);
            // Stored here and applied to the dialog in onCreateView.
            bundle.putBoolean(ARGS_EXT_CancelableOnTouchOutside, mCancelableOnTouchOutside);

            if (mTitleTextSize > 0)
                bundle.putInt(ARGS_EXT_TitleTextSize, mTitleTextSize);

            if (!TextUtils.isEmpty(mHint)) {
                bundle.putString(ARGS_EXT_Hint, mHint.toString());
            }

            if (!TextUtils.isEmpty(mInputDefaultValue)) {
                bundle.putString(ARGS_EXT_InputDefaultValue, mInputDefaultValue.toString());
            }

            bundle.putBoolean(ARGS_EXT_InputEnableEmoji, mInputEnableEmoji);

            if (mInputLimitLength > 0) {
                bundle.putInt(ARGS_EXT_InputLimitLength, mInputLimitLength);
            }
            if (mInputLimitCharLength > 0) {
                bundle.putInt(ARGS_EXT_InputLimitCharLength, mInputLimitCharLength);
            }

            if (!TextUtils.isEmpty(mMessage)) {
                bundle.putString(ARGS_EXT_Message, mMessage.toString());
            }

            if (!TextUtils.isEmpty(mAcceptText)) {
                bundle.putString(ARGS_EXT_AcceptText, mAcceptText.toString());
            }

            if (mAcceptTextColor != 0) {
                bundle.putInt(ARGS_EXT_AcceptTextColor, mAcceptTextColor);
            }

            if (!TextUtils.isEmpty(mCancelText)) {
                bundle.putString(ARGS_EXT_CancelText, mCancelText.toString());
            }

            if (mCancelTextColor != 0) {
                bundle.putInt(ARGS_EXT_CancelTextColor, mCancelTextColor);
            }

            // Stored under ARGS_EXTRA and handed back unchanged in acceptCallback.
            if (mExtBundle != null) {
                bundle.putBundle(ARGS_EXTRA, mExtBundle);
            }

            bundle.putBoolean(ARGS_EXT_NullNotEnableCommit,mNullNotEnableCommit);

            if (!TextUtils.isEmpty(mInputMoreToastContent)) {
                bundle.putString(ARGS_EXT_INPUT_MORE_TOAST_HINT,mInputMoreToastContent);
            }

            dialog.setArguments(bundle);
        }
    }

    /**
     * Create dialog by using builder
     */
    public static class Builder {

        /**
         * Collects the options; create reads them and writes them to a new fragment.
         */
        private final BuilderParams params;

        public Builder(@NonNull Context context) {
            params = new BuilderParams(context);
        }

        /**
         * Each call returns a new fragment with its own argument Bundle, so the builder can create
         * several dialogs.
         */
        public EditDialogFragment create() {
            EditDialogFragment dialog = new EditDialogFragment();
            params.apply(dialog);
            return dialog;
        }

        public Builder setTitle(@StringRes int titleId) {
            // Resolved immediately with the builder's Context, so a later locale change does not
            // update it.
            params.mTitle = params.mContext.getText(titleId);
            return this;
        }

        public Builder setTitle(@Nullable CharSequence title) {
            params.mTitle = title;
            return this;
        }

        /**
         * @param inputType  {@link InputType}
         */
        public Builder setInputType(int inputType) {
            params.mInputType = inputType;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
            params.mCancelableOnTouchOutside = cancelableOnTouchOutside;
            return this;
        }

        /**
         * Value in sp, applied through TextView.setTextSize(int); zero or negative keeps the
         * layout size.
         */
        public Builder setTitleTextSize(int title) {
            params.mTitleTextSize = title;
            return this;
        }

        public Builder setInputHint(@StringRes int hintId) {
            params.mHint = params.mContext.getText(hintId);
            return this;
        }

        public Builder setInputHint(@Nullable CharSequence hint) {
            params.mHint = hint;
            return this;
        }

        /**
         * Resolves the resource into the initial field text, not the hint; empty text is not
         * stored.
         */
        public Builder setInputDefaultValue(@StringRes int hintId) {
            params.mInputDefaultValue = params.mContext.getText(hintId);
            return this;
        }

        public Builder setInputDefaultValue(@Nullable CharSequence defValue) {
            params.mInputDefaultValue = defValue;
            return this;
        }

        public Builder setInputEnableEmoji(boolean enableEmoji) {
            params.mInputEnableEmoji = enableEmoji;
            return this;
        }

        /**
         * Limit counted with AppStringUtils.getCodePointCount; zero or negative adds no filter.
         */
        public Builder setInputLimitLength(int lengthLimit) {
            params.mInputLimitLength = lengthLimit;
            return this;
        }
        /**
         * Limit counted with AppStringUtils.getCharLength; zero or negative adds no filter.
         */
        public Builder setInputLimitCharLength(int lengthLimit) {
            params.mInputLimitCharLength = lengthLimit;
            return this;
        }

        public Builder setMessage(@StringRes int messageId) {
            params.mMessage = params.mContext.getText(messageId);
            return this;
        }

        public Builder setMessage(@Nullable CharSequence message) {
            params.mMessage = message;
            return this;
        }

        public Builder setAcceptText(@StringRes int acceptTextId) {
            params.mAcceptText = params.mContext.getText(acceptTextId);
            return this;
        }

        public Builder setAcceptText(@Nullable CharSequence acceptText) {
            params.mAcceptText = acceptText;
            return this;
        }

        public Builder setAcceptTextColor(int acceptColor) {
            params.mAcceptTextColor = acceptColor;
            return this;
        }

        public Builder setAcceptTextColorRes(@ColorRes int acceptColor) {
            // Resolved to a color value now, so the fragment only stores an int.
            params.mAcceptTextColor = params.mContext.getResources().getColor(acceptColor);
            return this;
        }

        public Builder setCancelText(@StringRes int cancelTextId) {
            params.mCancelText = params.mContext.getText(cancelTextId);
            return this;
        }

        public Builder setCancelText(@Nullable CharSequence cancelText) {
            params.mCancelText = cancelText;
            return this;
        }

        public Builder setCancelTextColor(int cancelColor) {
            params.mCancelTextColor = cancelColor;
            return this;
        }

        public Builder setCancelTextColorRes(@ColorRes int cancelColor) {
            params.mCancelTextColor = params.mContext.getResources().getColor(cancelColor);
            return this;
        }

        /**
         * Returned only through acceptCallback, never on cancel.
         */
        public Builder setExtBundle(Bundle bundle) {
            params.mExtBundle = bundle;
            return this;
        }
        /**
         * Passing false makes setEnable a no-op, so the accept button never changes its enabled
         * state.
         */
        public Builder setNullNotEnableCommit(boolean nullNotEnable){
            params.mNullNotEnableCommit = nullNotEnable;
            return this;
        }
        /**
         * Toast shown by either length filter when an insertion is refused because the field is
         * already at its limit.
         */
        public Builder setInputMoreToastContent(String content){
            params.mInputMoreToastContent = content;
            return this;
        }
    }

    /**
     * 设置View是否可以点击
     * @param view 控件
     * @param isEnabled enabled
     */
    private void setEnable(TextView view,boolean isEnabled){
        // Every enable/disable of the accept button goes through this check.
        if(mNullNotEnableCommit){
            view.setEnabled(isEnabled);
        }
    }

    /**
     * Call before the dialog is shown. onCreate overwrites the value if the target fragment or
     * activity implements the interface.
     */
    public EditDialogFragment setCallback(DialogFragmentCallback dialogFragmentCallback) {
        callback = dialogFragmentCallback;
        return this;
    }

    /**
     * The listener hears accept clicks, cancel clicks, and onCancel from back press or outside
     * touch.
     */
    public EditDialogFragment setOnDialogFragmentCancelListener(OnDialogFragmentListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Deletions arrive with end 0 and get null, which keeps the change unchanged.
            // Insertions are replaced by a copy with emoji removed, which also drops any spans.
            if (end > 0) {
                String emoji = removeEmoji(source.toString());

                return emoji;
            }
            return null;
        }
    }

    /**
     * remove Emoji（保留汉字）
     * @param line 字符串
     * @return string
     */
    private String removeEmoji(String line) {
        // Null or empty input yields "", which the filter returns as an empty insertion.
        if (TextUtils.isEmpty(line)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            // ASCII below 128 is always kept. Other chars are dropped when they are surrogate
            // halves or OTHER_SYMBOL, so "a☺b" (U+263A is OTHER_SYMBOL) becomes "ab". Both halves
            // of a supplementary character are removed.
            if (c < 128) {
                sb.append(c);
                continue;
            }
            //丢弃代理字符(Surrogate)和其他符号(Other Symbol)
            int type = Character.getType(c);
            if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private InputFilter[] parseListToArray(List<InputFilter> filterList) {
        // An array sized exactly to the list is filled in place by toArray and returned.
        InputFilter[] inputFilters = new InputFilter[filterList.size()];
        filterList.toArray(inputFilters);
        return inputFilters;
    }

    public class CodePointsLengthFilter implements InputFilter {

        /**
         * Negative means unlimited, zero blocks every insertion; the fragment only builds it with
         * positive values.
         */
        int maxPointsLength;

        public CodePointsLengthFilter(int maxLength) {
            this.maxPointsLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (end > 0) {
                if(maxPointsLength < 0){
                    return source;
                }
                if(maxPointsLength == 0){
                    return "";
                }
                // kept is the old text with the replaced range cut out. For dest "abcd" with
                // dstart 1 and dend 3, kept is "ad". If kept counts 2 with a limit of 5 and source
                // "xyzw" makes 6, the budget is 3, and source is passed to subStringByCodePoints
                // with 3.
                if (dest.length() > 0) {
                    String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
                    int beginLength = AppStringUtils.getCodePointCount(kept);
                    // A field already at the limit refuses the whole insertion and shows the
                    // toast. Partial trimming below shows no toast.
                    if (beginLength >= maxPointsLength) { //达到最大值禁止输入
                        if(!TextUtils.isEmpty(getToastHint(EditDialogFragment.this))){
                            AppToastUtil.show(getToastHint(EditDialogFragment.this));
                        }
                        return "";
                    }
                    int destLength = AppStringUtils.getCodePointCount(kept + source.toString());
                    if (destLength > maxPointsLength) {
                        int newRemain = maxPointsLength - beginLength;
                        newRemain = newRemain < 0 ? 0 : newRemain;
                        source = AppStringUtils.subStringByCodePoints(source.toString(), newRemain);
                    }
                }else {
                    // An empty field takes at most maxPointsLength of the source, and no toast is
                    // shown.
                    source = AppStringUtils.subStringByCodePoints(source.toString(), maxPointsLength);
                }
                return source;
            }
            return null;
        }
    }
    /**
     * Static, so it has no access to the fragment's hint and gets its toast text through setToast.
     */
    public static class CharLengthFilter implements InputFilter {

        int maxCharLength;
        String toast;

        public CharLengthFilter(int maxLength) {
            this.maxCharLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (end > 0) {
                if(maxCharLength < 0){
                    return source;
                }
                if(maxCharLength == 0){
                    return "";
                }
                if (dest.length() > 0) {
                    // Same budget logic as CodePointsLengthFilter, but counts with getCharLength
                    // and trims with subStringByCharLength.
                    String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
                    int beginLength = AppStringUtils.getCharLength(kept);
                    if (beginLength >= maxCharLength) { //达到最大值禁止输入
                        if(!TextUtils.isEmpty(toast)){
                            AppToastUtil.show(toast);
                        }
                        return "";
                    }

                    int destLength = AppStringUtils.getCharLength(kept + source.toString());
                    if (destLength > maxCharLength) {
                        int newRemain = maxCharLength - beginLength;
                        newRemain = newRemain < 0 ? 0 : newRemain;
                        source = AppStringUtils.subStringByCharLength(source.toString(), newRemain);
                    }
                }else {
                    // An empty field takes at most maxCharLength of the source, without a toast.
                    source = AppStringUtils.subStringByCharLength(source.toString(), maxCharLength);
                }
                return source;
            }
            return null;
        }

        /**
         * 限制字符达到最大值时的提示文案
         * @param hint
         */
        public void setToast(String hint){
            this.toast = hint;
        }
    }

    /**
     * Static accessors to private state. They return null before onCreateView runs and after
     * onDismiss clears the fields.
     */
    public static TextView getAcceptButton(EditDialogFragment dialogFragment) {
        return dialogFragment.mBtnAccept;
    }

    public static EditText getEditText(EditDialogFragment dialogFragment) {
        return dialogFragment.mEditText;
    }

    public static String getToastHint(EditDialogFragment dialogFragment) {
        return dialogFragment.mToastHint;
    }

    public static DialogFragmentCallback getCallback(EditDialogFragment dialogFragment) {
        return dialogFragment.callback;
    }

    public static OnDialogFragmentListener getCancelListener(EditDialogFragment dialogFragment) {
        return dialogFragment.cancelListener;
    }

    public static String filterEmoji(EditDialogFragment dialogFragment, String value) {
        return dialogFragment.removeEmoji(value);
    }

    /**
     * Goes through setEnable, so the call does nothing when mNullNotEnableCommit is false.
     */
    public static void setViewEnabled(EditDialogFragment dialogFragment, TextView tv, boolean isEnable) {
        dialogFragment.setEnable(tv, isEnable);
    }

    /**
     * Hides the keyboard through the edit field before the window closes; onDismiss also hides it
     * through the activity.
     */
    @Override
    public void dismiss() {
        //hide keyboard
        KeyboardUtils.hideKeyboard(mEditText, getActivity());
        super.dismiss();
    }
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Reached for back press or outside touch, not for the buttons, which call dismiss. Only
        // cancelListener is told here; the callback's cancelCallback is not called on this path.
        super.onCancel(dialog);
        if(null != cancelListener){
            cancelListener.onCancel(this);
        }
    }
}
