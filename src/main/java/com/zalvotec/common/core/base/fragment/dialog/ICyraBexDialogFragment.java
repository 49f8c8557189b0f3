/*
 * A deprecated configurable dialog with optional title, top tips, message, text input, bottom
 * tips, custom stub area and two buttons. Builder collects settings into BuilderParams, whose
 * build() flattens them into the fragment's arguments Bundle. onCreateView reads that Bundle back,
 * section by section, to configure the inflated views. Click and dismiss callbacks are held in
 * fields on the fragment instance rather than in the Bundle, and are cleared in onDestroyView.
 * Three InputFilter inner classes can strip emoji or cap input length, and they run in the order
 * they are added.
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
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import unnamed.ActivityUtils;

/**
 * 通用信息弹框
 */
@Deprecated
public class ICyraBexDialogFragment extends DialogFragment {
    /**
     * Callback for the two buttons: setNegativeClickListener is invoked when the negative button
     * is tapped, and setPositiveClickListener receives the current input text, the fragment tag
     * and the extra Bundle from the Builder. The dialog dismisses itself after either call.
     */
    public interface OnClickListener {
        void setNegativeClickListener();
        void setPositiveClickListener(String s, String tag, Bundle args);
    }
    /**
     * Invoked from onDismiss before the superclass handles the dismissal, so it runs for button
     * taps, cancel and programmatic dismiss alike.
     */
    public interface OnDismissListener {
        void dismiss();
    }

    /**
     * Shown only when an icon resource is passed in the arguments; its click listener is attached
     * only if it is visible at that point.
     */
    protected ImageView mEditTextRightIcon;
    protected LinearLayout inputLayout;

    // 是否空禁用提交
    private boolean mNullNotEnableCommit = false;
    /**
     * The three listener fields are set through the static setters below, not through the
     * arguments Bundle, so they exist only on this instance and are nulled in onDestroyView.
     */
    private OnClickListener onClickListener;
    private OnDismissListener onDimissListener;
    private View.OnClickListener onInputRightIconClickListener;

    protected TextView mTitleView;       //标题
    protected TextView mTopTipsTv;       //显示在标题下的自定义tips
    protected TextView mMessageTv;       //弹框信息
    protected EditText mEditText;        //编辑区域
    protected TextView mTipsTv;         //弹框底部 tips
    protected ViewStub mViewStub;          //子类协议填充ViewStub
    protected TextView mBtnPositive;
    protected TextView mBtnNegative;

    /**
     * Keys of the arguments Bundle, written by BuilderParams.build and read by the init methods; a
     * key name must match on both sides or the value silently falls back to its default.
     */
    private static final String ARGS_EXTRA = "extra";
    private static final String ARGS_EXT_CANCELABLE_ON_TOUCH_OUTSIDE = "CancelableOnTouchOutside";
    private static final String ARGS_EXT_ENABLE_EDIT_TEXT = "EnableEditTexy";
    private static final String ARGS_EXT_INPUT_AUTO_FOCUS = "InputAutoFocus";
    private static final String ARGS_EXT_INPUT_TYPE = "INPUT_TYPE";
    private static final String ARGS_EXT_INPUT_ENABLE_EMOJI = "InputEnableEmoji";
    private static final String ARGS_EXT_NULL_NOT_ENABLE_COMMIT = "NullNotEnableCommit";
    private static final String ARGS_EXT_VIEW_STUB = "ViewStub";
    private static final String ARGS_EXT_HIDE_POSITIVE_BTN = "hidePositiveText";
    private static final String ARGS_EXT_TITLE = "TITLE";
    private static final String ARGS_EXT_TOP_TIPS = "TopTips";
    private static final String ARGS_EXT_MESSAGE = "Message";
    private static final String ARGS_EXT_HINT = "Hint";
    private static final String ARGS_EXT_INPUT_DEFAULT_VALUE = "InputDefaultValue";
    private static final String ARGS_EXT_TIPS = "Tips";
    private static final String ARGS_EXT_POSITIVE_TEXT = "PositiveText";
    private static final String ARGS_EXT_NEGATIVE_TEXT = "NegativeText";

    /**
     * Text sizes are stored as plain ints; 0 means "not set", so the layout's size is kept.
     */
    private static final String ARGS_EXT_MESSAGE_TEXT_SIZE = "MessageTextSize";
    private static final String ARGS_EXT_TITLE_TEXT_SIZE = "TitleTextSize";
    private static final String ARGS_EXT_TOP_TIPS_TEXT_SIZE = "TopTipsTextSize";
    private static final String ARGS_EXT_TIPS_TEXT_SIZE = "TipsTextSize";

    /**
     * Colors are ARGB ints; 0 is read as "not set", so a fully transparent black can't be chosen
     * through these keys.
     */
    private static final String ARGS_EXT_NEGATIVE_TEXT_COLOR = "NegativeTextColor";
    private static final String ARGS_EXT_POSITIVE_TEXT_COLOR = "PositiveTextColor";
    private static final String ARGS_EXT_TITLE_TEXT_COLOR = "TitleTextColor";
    private static final String ARGS_EXT_MESSAGE_TEXT_COLOR = "MessageTextColor";
    private static final String ARGS_EXT_TIPS_TEXT_COLOR = "TipsTextColor";
    private static final String ARGS_EXT_TOP_TIPS_TEXT_COLOR = "TopTipsTextColor";

    private static final String ARGS_EXT_INPUT_RIGHT_ICON = "InputRightIcon";

    private static final String ARGS_EXT_INPUT_LIMIT_LENGTH = "InputLimitLength";
    private static final String ARGS_EXT_INPUT_LIMIT_CHAR_LENGTH = "InputLimitCharLength";

    /**
     * Set by initDialogSize and read by initEditText to change the soft input mode, so it stays
     * null if there is no dialog.
     */
    private Window window;

    /**
     * Looks up every view by id from the inflated layout; it must run before any init method,
     * because they all write into these fields.
     */
    private void bindView(View convertView) {
        mTitleView = (TextView) convertView.findViewById(R.id.title);
        mTopTipsTv = (TextView) convertView.findViewById(R.id.top_tips);
        mMessageTv = (TextView) convertView.findViewById(R.id.message);
        inputLayout = (LinearLayout) convertView.findViewById(R.id.input_layout);
        mEditText = (EditText) convertView.findViewById(R.id.input);
        mEditTextRightIcon = (ImageView) convertView.findViewById(R.id.input_right_icon);
        mTipsTv = (TextView) convertView.findViewById(R.id.tips);
        mViewStub = (ViewStub) convertView.findViewById(R.id.view_stub);
        mBtnPositive = (TextView) convertView.findViewById(R.id.button_positive);
        mBtnNegative = (TextView) convertView.findViewById(R.id.button_negative);
    }

    /**
     * Entry point for callers: the Context is used only to resolve string and color resources
     * inside the Builder.
     */
    public static Builder createBuilder(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * Unlike title and message, the bottom tips view is explicitly set to GONE when no text is
     * given, so it can't keep a visibility from the layout.
     */
    private void initBottomTips(Bundle arguments) {
        String tips = arguments.getString(ARGS_EXT_TIPS);

        if (!TextUtils.isEmpty(tips)) {
            mTipsTv.setVisibility(View.VISIBLE);
            mTipsTv.setText(tips);
        } else {
            mTipsTv.setVisibility(View.GONE);
        }
        // setTextSize with a single int argument is in scaled pixels, so a value of 14 means 14sp.
        int textSize = arguments.getInt(ARGS_EXT_TIPS_TEXT_SIZE, 0);
        if (textSize > 0) {
            mTipsTv.setTextSize(textSize);
        }

        int textColor = arguments.getInt(ARGS_EXT_TIPS_TEXT_COLOR, 0);
        if (textColor != 0) {
            mTipsTv.setTextColor(textColor);
        }
    }

    /**
     * Configures both buttons; called last in initViews, after initEditText may already have
     * disabled the positive button.
     */
    private void initBtns(Bundle arguments) {
        // An empty or missing text keeps the button label defined in the layout.
        String positiveText = arguments.getString(ARGS_EXT_POSITIVE_TEXT, "");
        if (!TextUtils.isEmpty(positiveText)) {
            mBtnPositive.setText(positiveText);
        }
        // Hiding the positive button leaves its listener in place; it just can't be tapped.
        if (arguments.getBoolean(ARGS_EXT_HIDE_POSITIVE_BTN, false)) {
            mBtnPositive.setVisibility(View.GONE);
        }
        int textColor = arguments.getInt(ARGS_EXT_POSITIVE_TEXT_COLOR, 0);
        if (textColor != 0) {
            mBtnPositive.setTextColor(textColor);
        }
        // Captured once here and handed unchanged to the positive callback, so the callback can
        // tell dialogs apart by this Bundle as well as by tag.
        final Bundle extBundle = arguments.getBundle(ARGS_EXTRA);
        // The input text is read even when the edit field is hidden, in which case it is whatever
        // the EditText holds, normally empty.
        mBtnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.setPositiveClickListener(mEditText.getText().toString(), getTag(),extBundle);
                }
                // dismiss runs even with no listener set, so the positive button always closes the
                // dialog.
                dismiss();
            }
        });
        // The negative button is made visible only when text is supplied; without text its
        // visibility stays as the layout defines it.
        String negativeText = arguments.getString(ARGS_EXT_NEGATIVE_TEXT, "");
        if (!TextUtils.isEmpty(negativeText)) {
            mBtnNegative.setVisibility(View.VISIBLE);
            mBtnNegative.setText(negativeText);
        }
        int negativeTextColor = arguments.getInt(ARGS_EXT_NEGATIVE_TEXT_COLOR, 0);
        if (negativeTextColor != 0) {
            mBtnNegative.setTextColor(negativeTextColor);
        }
        // Like the positive button, the negative button always dismisses after notifying the
        // listener.
        mBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.setNegativeClickListener();
                }
                dismiss();
            }
        });
    }

    /**
     * Shapes the dialog window: no title bar, transparent background, no decor padding, scale
     * animation, and a width tied to the screen.
     */
    private void initDialogSize() {
        if (getDialog() != null) {
            // The no-title feature is requested here, inside onCreateView, before the dialog
            // receives the view that onCreateView returns.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            window = this.getDialog().getWindow();
            // A transparent background and zero decor padding let the layout's own background
            // define the visible card edges.
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.windowAnimations = R.style.ScaleAnimation;
            if (this.getActivity() != null) {
                // Width is 80 percent of the screen width from DensityUtils; for example, 1080
                // gives (int)(1080 * 0.8f) = 864 pixels, and height wraps the content.
                lp.width = (int) (DensityUtils.getScreenWidth(getActivity()) * 0.8f);
            } else {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Everything here is skipped unless editing was enabled, so the input area keeps its layout
     * visibility and mNullNotEnableCommit stays false.
     */
    private void initEditText(Bundle arguments) {
        if (arguments.getBoolean(ARGS_EXT_ENABLE_EDIT_TEXT, false)) {
            inputLayout.setVisibility(View.VISIBLE);
            mEditText.setVisibility(View.VISIBLE);

            // Auto focus defaults to true because BuilderParams writes this key only when it is
            // false; it also needs window, which initDialogSize sets earlier.
            if (arguments.getBoolean(ARGS_EXT_INPUT_AUTO_FOCUS, true) && window != null) {
                mEditText.requestFocus();
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            // Defaults to true when the key is absent; while true, the positive button starts
            // disabled until the input holds non-blank text.
            mNullNotEnableCommit = arguments.getBoolean(ARGS_EXT_NULL_NOT_ENABLE_COMMIT, true);
            if (mNullNotEnableCommit) {
                setEnable(mBtnPositive, !mNullNotEnableCommit);
            }
            // A value of 0 keeps the layout's input type; any other value is ORed with the
            // multi-line flag, for example TYPE_CLASS_NUMBER (0x2) becomes 0x20002.
            int inputType = arguments.getInt(ARGS_EXT_INPUT_TYPE);
            if (inputType != 0) {
                mEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | inputType);
            }
            String hint = arguments.getString(ARGS_EXT_HINT, "");
            if (!TextUtils.isEmpty(hint)) {
                mEditText.setHint(hint);
            }

            // Filters are collected in a fixed order: emoji removal first, then the code point
            // limit, then the char length limit. TextView runs them in array order, each on the
            // previous one's output.
            List<InputFilter> filters = new ArrayList<>();
            boolean enableEmoji = arguments.getBoolean(ARGS_EXT_INPUT_ENABLE_EMOJI, true);
            if(!enableEmoji){
                filters.add(new EmojiFilter());
            }
            // Both limits default to -1 here because BuilderParams writes them only when positive,
            // so a filter is added only for a positive limit.
            int limitLength = arguments.getInt(ARGS_EXT_INPUT_LIMIT_LENGTH,-1);
            int limitCharLength = arguments.getInt(ARGS_EXT_INPUT_LIMIT_CHAR_LENGTH,-1);
            if(limitLength>0){
                filters.add(new CodePointsLengthFilter(limitLength));
            }
            if(limitCharLength>0){
                filters.add(new CharLengthFilter(limitCharLength));
            }
            // setFilters is called only for a non-empty list, so with no options set the EditText
            // keeps any filters from the layout.
            InputFilter[] inputFilters = parseListToArray(filters);
            if(inputFilters.length > 0){
                mEditText.setFilters(inputFilters);
            }

            // 0 means no icon; BuilderParams writes this key only for a non-zero drawable id.
            int icon = getArguments().getInt(ARGS_EXT_INPUT_RIGHT_ICON, 0);
            if (icon != 0) {
                mEditTextRightIcon.setVisibility(View.VISIBLE);
                mEditTextRightIcon.setImageResource(icon);
            }
            // The listener attached is the one held when the view is created; a listener set after
            // onCreateView does not reach the icon.
            if (mEditTextRightIcon != null && mEditTextRightIcon.getVisibility() == View.VISIBLE) {
                mEditTextRightIcon.setOnClickListener(onInputRightIconClickListener);
            }
            // The default value passes through the filters just installed, because setText applies
            // them. The button is enabled explicitly because the TextWatcher is added afterwards
            // and won't see this text.
            if (arguments.containsKey(ARGS_EXT_INPUT_DEFAULT_VALUE)) {
                String inputText = arguments.getString(ARGS_EXT_INPUT_DEFAULT_VALUE, "");
                // The cursor is placed after the last character so typing continues at the end.
                if (!TextUtils.isEmpty(inputText)) {
                    setEnable(mBtnPositive, true);
                    mEditText.setText(inputText);
                    mEditText.setSelection(mEditText.getText().length());
                }
            }
            // Added last, so only user edits after setup toggle the button; setEnable changes
            // nothing unless mNullNotEnableCommit is true.
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Trimming means input made only of spaces still counts as empty, for example
                    // "   " keeps the positive button disabled.
                    if (TextUtils.isEmpty(editable.toString().trim())) {
                        setEnable(mBtnPositive, false);
                    } else {
                        setEnable(mBtnPositive, true);
                    }
                }
            });
        }
    }

    /**
     * Shows the message only when non-empty; otherwise its visibility is left as the layout
     * defines it. Size and color apply only when non-zero.
     */
    private void initMessage(Bundle arguments) {
        String message = arguments.getString(ARGS_EXT_MESSAGE, "");
        if (!TextUtils.isEmpty(message)) {
            mMessageTv.setVisibility(View.VISIBLE);
            mMessageTv.setText(message);
        }
        int textSize = arguments.getInt(ARGS_EXT_MESSAGE_TEXT_SIZE, 0);
        if (textSize > 0) {
            mMessageTv.setTextSize(textSize);
        }
        int textColor = arguments.getInt(ARGS_EXT_MESSAGE_TEXT_COLOR, 0);
        if (textColor != 0) {
            mMessageTv.setTextColor(textColor);
        }
    }

    /**
     * Same pattern as initMessage: text makes the title visible, and 0 for size or color leaves
     * the layout values in place.
     */
    private void initTitle(Bundle arguments) {
        String title = arguments.getString(ARGS_EXT_TITLE, "");
        if (!TextUtils.isEmpty(title)) {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(title);
        }
        int textSize = arguments.getInt(ARGS_EXT_TITLE_TEXT_SIZE, 0);
        if (textSize > 0) {
            mTitleView.setTextSize(textSize);
        }
        int textColor = arguments.getInt(ARGS_EXT_TITLE_TEXT_COLOR, 0);
        if (textColor != 0) {
            mTitleView.setTextColor(textColor);
        }
    }

    /**
     * Same pattern for the tips line under the title; an empty value leaves the view as the layout
     * defines it.
     */
    private void initTopTips(Bundle arguments) {
        String topTips = arguments.getString(ARGS_EXT_TOP_TIPS, "");
        if (!TextUtils.isEmpty(topTips)) {
            mTopTipsTv.setVisibility(View.VISIBLE);
            mTopTipsTv.setText(topTips);
        }
        int textSize = arguments.getInt(ARGS_EXT_TOP_TIPS_TEXT_SIZE, 0);
        if (textSize > 0) {
            mTopTipsTv.setTextSize(textSize);
        }

        int textColor = arguments.getInt(ARGS_EXT_TOP_TIPS_TEXT_COLOR, 0);
        if (textColor != 0) {
            mTopTipsTv.setTextColor(textColor);
        }
    }

    /**
     * -1 is the "no stub" default because BuilderParams writes the key only for a non-zero layout
     * id; inflate replaces the ViewStub, so this runs at most once per view creation.
     */
    private void initViewStub(Bundle arguments) {
        int stub = arguments.getInt(ARGS_EXT_VIEW_STUB, -1);
        if (stub != -1) {
            mViewStub.setLayoutResource(stub);
            mViewStub.inflate();
        }
    }

    /**
     * @see BuilderParams
     */
    public void initViews() {
        // Without arguments, as when the fragment is created directly rather than through Builder,
        // nothing is configured and the layout defaults are shown.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The value stored under the outside-touch key is applied through setCancelable, which
            // covers both back press and outside taps.
            setCancelable(arguments.getBoolean(ARGS_EXT_CANCELABLE_ON_TOUCH_OUTSIDE, true));
            //标题和顶部tips
            initTitle(arguments);
            initTopTips(arguments);
            //消息区域
            initMessage(arguments);
            //子类定义的编辑区域（确认暂时就这样）
            initEditText(arguments);
            //底部提示
            initBottomTips(arguments);
            //子类自定义视图区域
            initViewStub(arguments);
            // posBtn and NegBtn
            initBtns(arguments);
        }
    }

    /**
     * Create the view for this fragment, using the arguments given to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The steps run in a fixed order: views are bound first, then the window is sized so that
        // window is set for initEditText, then arguments are applied, and skinning runs last on
        // the finished view.
        View view = inflater.inflate(R.layout.fragment_dialog_cyrabex, container, false);
        bindView(view);
        initDialogSize();
        initViews();
        SkinManager.getInstance().applySkinView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The superclass runs before the listener fields are cleared.
        super.onDestroyView();
        removeListeners();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The keyboard is hidden only while the host activity is alive, to avoid working with a
        // finishing activity.
        if (ActivityUtils.isActivityAlive(getActivity())) {
            KeyboardUtils.hideSoftInput(mEditText, getActivity());
        }
        if (onDimissListener != null) {
            onDimissListener.dismiss();
        }
        super.onDismiss(dialog);
    }

    /**
     * Drops references to caller-supplied listeners once the view is gone, so the fragment no
     * longer holds them.
     */
    private void removeListeners() {
        onClickListener = null;
        onDimissListener = null;
        onInputRightIconClickListener = null;
    }

    /**
     * Acts only when mNullNotEnableCommit is true; in every other mode the positive button's
     * enabled state is never touched here.
     */
    private void setEnable(TextView view, boolean enable) {
        if (mNullNotEnableCommit) {
            view.setEnabled(enable);
        }
    }
    /**
     * Returns "" for null or empty input. It walks UTF-16 chars one by one: ASCII is kept, other
     * chars are dropped when their type is OTHER_SYMBOL or SURROGATE, so "a☺b" gives "ab".
     */
    private String removeEmoji(String text){
        if(TextUtils.isEmpty(text)){
            return "";
        }

        StringBuilder buf = new StringBuilder();

        for (int i = 0; i < text.length(); i++) {
            char codePoint = text.charAt(i);
            // Chars below 128 are ASCII and are always kept, without a type lookup.
            if(codePoint < 128){
                buf.append(codePoint);
            }else{
                // Both halves of a surrogate pair are dropped, so any character outside the Basic
                // Multilingual Plane is removed whole; symbols such as ☺ in the BMP fall under
                // OTHER_SYMBOL.
                int type = Character.getType(codePoint);
                if(type != Character.OTHER_SYMBOL && type != Character.SURROGATE){
                    buf.append(codePoint);
                }
            }
        }
        return buf.toString();
    }


    /**
     * Converts the list into an array of exactly its size, for setFilters; an empty list gives a
     * zero-length array.
     */
    private InputFilter[] parseListToArray(List<InputFilter> filters){
        InputFilter[] inputFilters = new InputFilter[filters.size()];
        filters.toArray(inputFilters);
        return inputFilters;
    }

    /**
     * Fluent builder: content setters only fill params, while build(), show() and the listener
     * setters create the fragment once and write params into its arguments at that moment. Call
     * every content setter before any of those three.
     */
    public static class Builder {
        /**
         * Created lazily and reused, so repeated build or show calls return the same instance.
         */
        protected ICyraBexDialogFragment fragment;
        protected final BuilderParams params;

        public Builder(@NonNull Context context) {
            params = new BuilderParams(context);
        }

        /**
         * 是否可以点选中文本框，显示输入文本框
         */
        public Builder enableEditText(boolean nullNotEnableCommit) {
            // Enables the input and sets whether blank input disables the positive button; the
            // no-argument overload keeps the default of true.
            params.mNullNotEnableCommit = nullNotEnableCommit;
            params.enableEditText = true;
            return this;
        }

        public Builder enableEditText() {
            params.enableEditText = true;
            return this;
        }

        public Builder hidePositiveBtn(boolean isHide) {
            params.mIsHidePositiveBtn = isHide;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean isCancelable) {
            params.mCancelableOnTouchOutside = isCancelable;
            return this;
        }

        public Builder setExtBundle(Bundle bundle) {
            params.mExtBundle = bundle;
            return this;
        }

        /**
         * 输入框获取焦点，显示键盘
         */
        public Builder setInputAutoFocus(boolean mInputAutoFocus) {
            params.mInputAutoFocus = mInputAutoFocus;
            return this;
        }

        public Builder setInputDefaultValue(@StringRes int inputHintRes) {
            params.mInputDefaultValue = params.mContext.getText(inputHintRes);
            return this;
        }

        public Builder setInputDefaultValue(CharSequence inputHint) {
            params.mInputDefaultValue = inputHint;
            return this;
        }

        public Builder setInputEnableEmoji(boolean inputEnableEmoji) {
            params.mInputEnableEmoji = inputEnableEmoji;
            return this;
        }

        public Builder setInputHint(@StringRes int inputHintRes) {
            params.mHint = params.mContext.getText(inputHintRes);
            return this;
        }

        public Builder setInputHint(CharSequence inputHint) {
            params.mHint = inputHint;
            return this;
        }

        /**
         * 限制字符
         */
        public Builder setInputLimitCharLength(int mInputLimitCharLength) {
            params.mInputLimitCharLength = mInputLimitCharLength;
            return this;
        }

        /**
         * 限制字数
         */
        public Builder setInputLimitLength(int mInputLimitLength) {
            params.mInputLimitLength = mInputLimitLength;
            return this;
        }

        public Builder setInputRightIcon(@DrawableRes int icon) {
            params.mInputRightIcon = icon;
            return this;
        }

        public Builder setInputRightIconClickListener(View.OnClickListener listener) {
            // The listener is stored on the fragment, so build() runs first, and with it the
            // params snapshot is written to the arguments.
            if (fragment == null) {
                build();
            }
            setOnInputRightIconClickListener(fragment, listener);
            return this;
        }

        /**
         * @see InputType
         */
        public Builder setInputType(int mInputType) {
            params.mInputType = mInputType;
            return this;
        }

        public Builder setMessage(@StringRes int messageRes) {
            params.mMessage = params.mContext.getText(messageRes);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.mMessage = message;
            return this;
        }

        public Builder setMessageTextColor(@ColorInt int messageTextColor) {
            params.mMessageTextColor = messageTextColor;
            return this;
        }

        public Builder setMessageTextColorRes(@ColorRes int messageTextColor) {
            params.mMessageTextColor = params.mContext.getResources().getColor(messageTextColor);
            return this;
        }

        public Builder setMessageTextSize(int messageTextSize) {
            params.mMessageTextSize = messageTextSize;
            return this;
        }

        public Builder setNegativeText(@StringRes int negativeText) {
            params.mNegativeText = params.mContext.getText(negativeText);
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            params.mNegativeText = negativeText;
            return this;
        }

        public Builder setNegativeTextColor(int negativeTextColor) {
            params.mNegativeTextColor = negativeTextColor;
            return this;
        }

        public Builder setNegativeTextColorRes(@ColorRes int negativeTextColor) {
            params.mNegativeTextColor = params.mContext.getResources().getColor(negativeTextColor);
            return this;
        }

        /**
         * Same as the icon listener: build() runs here if needed, so later content setters no
         * longer change the fragment's arguments.
         */
        public Builder setOnClickListener(OnClickListener listener) {
            if (fragment == null) {
                build();
            }
            setOnClickListener2(fragment, listener);
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            if (fragment == null) {
                build();
            }
            setOnDismissListener2(fragment, listener);
            return this;
        }

        public Builder setPositiveText(@StringRes int postiveText) {
            params.mPositiveText = params.mContext.getText(postiveText);
            return this;
        }

        public Builder setPositiveText(CharSequence postiveText) {
            params.mPositiveText = postiveText;
            return this;
        }

        public Builder setPositiveTextColor(int positiveTextColor) {
            params.mPositiveTextColor = positiveTextColor;
            return this;
        }

        public Builder setPositiveTextColorRes(@ColorRes int positiveTextColor) {
            params.mPositiveTextColor = params.mContext.getResources().getColor(positiveTextColor);
            return this;
        }

        public Builder setTips(@StringRes int tips) {
            params.mTips = params.mContext.getText(tips);
            return this;
        }

        public Builder setTips(CharSequence tips) {
            params.mTips = tips;
            return this;
        }

        public Builder setTipsTextColor(@ColorInt int tipsTextColor) {
            params.mTipsTextColor = tipsTextColor;
            return this;
        }

        public Builder setTipsTextColorRes(@ColorRes int tipsTextColor) {
            params.mTipsTextColor = params.mContext.getResources().getColor(tipsTextColor);
            return this;
        }

        public Builder setTipsTextSize(int tipsTextSize) {
            params.mTipsTextSize = tipsTextSize;
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            params.mTitle = params.mContext.getText(title);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            params.mTitle = title;
            return this;
        }

        public Builder setTitleTextColor(@ColorInt int titleTextColor) {
            params.mTitleTextColor = titleTextColor;
            return this;
        }

        public Builder setTitleTextColorRes(@ColorRes int titleTextColor) {
            params.mTitleTextColor = params.mContext.getResources().getColor(titleTextColor);
            return this;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            params.mTitleTextSize = titleTextSize;
            return this;
        }

        public Builder setTopTips(@StringRes int topTips) {
            params.mTopTips = params.mContext.getText(topTips);
            return this;
        }

        public Builder setTopTips(CharSequence topTips) {
            params.mTopTips = topTips;
            return this;
        }


        public Builder setTopTipsTextColor(@ColorInt int topTipsTextColor) {
            params.mTopTipsTextColor = topTipsTextColor;
            return this;
        }

        public Builder setTopTipsTextColorRes(@ColorRes int topTipsTextColor) {
            params.mTopTipsTextColor = params.mContext.getResources().getColor(topTipsTextColor);
            return this;
        }

        public Builder setTopTipsTextSize(int topTipsTextSize) {
            params.mTopTipsTextSize = topTipsTextSize;
            return this;
        }

        public Builder setViewStubInflateId(@LayoutRes int viewStubInflateId) {
            params.mViewStubInflateId = viewStubInflateId;
            return this;
        }

        /**
         * Builds on first use and adds the fragment through a transaction instead of
         * DialogFragment.show.
         */
        public void show(FragmentManager fragmentManager, String tag) {
            if (fragment == null) {
                build();
            }
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, at the cost of that add not being part of the saved state.
            fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
        }

        /**
         * Runs params.build only when the fragment is first created, so the arguments reflect
         * params as they were at that moment.
         */
        public ICyraBexDialogFragment build() {
            if (fragment == null) {
                fragment = new ICyraBexDialogFragment();
                params.build(fragment);
            }
            return fragment;
        }
    }

    /**
     * Plain holder for Builder settings; build turns each field into a Bundle entry under the
     * matching ARGS_EXT key.
     */
    public static class BuilderParams {
        public final Context mContext;
        public boolean mCancelableOnTouchOutside;
        public boolean enableEditText = false;
        public CharSequence mHint;
        public CharSequence mInputDefaultValue;
        public boolean mInputAutoFocus = true;
        public boolean mInputEnableEmoji;//是否接受包含emoji
        public int mInputType;
        public boolean mNullNotEnableCommit;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mTips;
        public CharSequence mTopTips;
        @LayoutRes
        public int mViewStubInflateId;
        public boolean mIsHidePositiveBtn;
        public CharSequence mPositiveText;
        public CharSequence mNegativeText;
        public Bundle mExtBundle;


        public int mNegativeTextColor;
        public int mPositiveTextColor;
        public int mTitleTextColor;
        public int mMessageTextColor;
        public int mTipsTextColor;
        public int mTopTipsTextColor;

        public int mMessageTextSize;
        public int mTitleTextSize;
        public int mTipsTextSize;
        public int mTopTipsTextSize;

        @DrawableRes
        public int mInputRightIcon;

        /**
         * 限制输入的字数|字符数
         */
        public int mInputLimitLength;
        public int mInputLimitCharLength;

        /**
         * Defaults: cancelable, emoji allowed, and blank input disables the positive button; all
         * other fields start at zero, false or null.
         */
        public BuilderParams(Context context) {
            mContext = context;
            mCancelableOnTouchOutside = true;
            mInputEnableEmoji = true;
            mNullNotEnableCommit = true;
        }

        /**
         * Strings are stored through toString, so any styling spans on the CharSequence values are
         * lost. Empty texts are left out, so the fragment falls back to layout defaults.
         */
        public void build(DialogFragment fragment) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(ARGS_EXT_CANCELABLE_ON_TOUCH_OUTSIDE, mCancelableOnTouchOutside);
            // Always written, but read only by initEditText, so it matters only when editing is
            // enabled.
            bundle.putBoolean(ARGS_EXT_NULL_NOT_ENABLE_COMMIT, mNullNotEnableCommit);

            if (!TextUtils.isEmpty(mTitle)) {
                bundle.putString(ARGS_EXT_TITLE, mTitle.toString());
            }
            // Colors and sizes are written even when 0; the reading side treats 0 as unset.
            bundle.putInt(ARGS_EXT_TITLE_TEXT_COLOR, mTitleTextColor);
            bundle.putInt(ARGS_EXT_TITLE_TEXT_SIZE, mTitleTextSize);

            if (!TextUtils.isEmpty(mTopTips)) {
                bundle.putString(ARGS_EXT_TOP_TIPS, mTopTips.toString());
            }
            bundle.putInt(ARGS_EXT_TOP_TIPS_TEXT_COLOR, mTopTipsTextColor);
            bundle.putInt(ARGS_EXT_TOP_TIPS_TEXT_SIZE, mTopTipsTextSize);

            if (!TextUtils.isEmpty(mMessage)) {
                bundle.putString(ARGS_EXT_MESSAGE, mMessage.toString());
            }
            bundle.putInt(ARGS_EXT_MESSAGE_TEXT_COLOR, mMessageTextColor);
            bundle.putInt(ARGS_EXT_MESSAGE_TEXT_SIZE, mMessageTextSize);

            //编辑框属性
            bundle.putBoolean(ARGS_EXT_ENABLE_EDIT_TEXT, enableEditText);
            // Written even when 0, which the reading side treats as "keep the layout input type".
            bundle.putInt(ARGS_EXT_INPUT_TYPE, mInputType);
            if(!TextUtils.isEmpty(mHint)) {
                bundle.putString(ARGS_EXT_HINT, mHint.toString());
            }
            if(!TextUtils.isEmpty(mInputDefaultValue)) {
                bundle.putString(ARGS_EXT_INPUT_DEFAULT_VALUE, mInputDefaultValue.toString());
            }
            bundle.putBoolean(ARGS_EXT_INPUT_ENABLE_EMOJI,mInputEnableEmoji);
            // Limits are written only when positive, so a zero or negative limit set on the
            // Builder means no limit rather than rejecting input.
            if (mInputLimitLength > 0) {
                bundle.putInt(ARGS_EXT_INPUT_LIMIT_LENGTH, mInputLimitLength);
            }
            if (mInputLimitCharLength > 0) {
                bundle.putInt(ARGS_EXT_INPUT_LIMIT_CHAR_LENGTH, mInputLimitCharLength);
            }
            if (mInputRightIcon != 0) {
                bundle.putInt(ARGS_EXT_INPUT_RIGHT_ICON, mInputRightIcon);
            }

            // Only false is written; a missing key reads back as true in initEditText.
            if (!mInputAutoFocus) {
                bundle.putBoolean(ARGS_EXT_INPUT_AUTO_FOCUS, false);
            }
            //底部提示
            if (!TextUtils.isEmpty(mTips)) {
                bundle.putString(ARGS_EXT_TIPS, mTips.toString());
            }
            bundle.putInt(ARGS_EXT_TIPS_TEXT_SIZE, mTipsTextSize);
            bundle.putInt(ARGS_EXT_TIPS_TEXT_COLOR, mTipsTextColor);

            if (mViewStubInflateId != 0) {
                bundle.putInt(ARGS_EXT_VIEW_STUB, mViewStubInflateId);
            }

            if (!TextUtils.isEmpty(mPositiveText)) {
                bundle.putString(ARGS_EXT_POSITIVE_TEXT, mPositiveText.toString());
            }
            bundle.putInt(ARGS_EXT_POSITIVE_TEXT_COLOR, mPositiveTextColor);
            bundle.putBoolean(ARGS_EXT_HIDE_POSITIVE_BTN, mIsHidePositiveBtn);

            if (!TextUtils.isEmpty(mNegativeText)) {
                bundle.putString(ARGS_EXT_NEGATIVE_TEXT, mNegativeText.toString());
            }
            bundle.putInt(ARGS_EXT_NEGATIVE_TEXT_COLOR, mNegativeTextColor);

            // Stored as a nested Bundle and handed back to the positive callback unchanged.
            if (mExtBundle != null) {
                bundle.putBundle(ARGS_EXTRA, mExtBundle);
            }
            fragment.setArguments(bundle);
        }
    }

    /**
     * Static setters give outside code access to the private listener fields; the Builder uses
     * them after creating the fragment.
     */
    public static void setOnClickListener2(ICyraBexDialogFragment iCyraBexDialogFragment, OnClickListener onClickListener) {
        iCyraBexDialogFragment.onClickListener = onClickListener;
    }

    public static void setOnDismissListener2(ICyraBexDialogFragment iCyraBexDialogFragment, OnDismissListener onDimissListener) {
        iCyraBexDialogFragment.onDimissListener = onDimissListener;
    }

    public static void setOnInputRightIconClickListener(ICyraBexDialogFragment iCyraBexDialogFragment, View.OnClickListener onInputRightIconClickListener) {
        iCyraBexDialogFragment.onInputRightIconClickListener = onInputRightIconClickListener;
    }

    /**
     * Exposes removeEmoji so callers can apply the same stripping rule as EmojiFilter to any
     * string.
     */
    public static String filterEmoji(ICyraBexDialogFragment iCyraBexDialogFragment, String text) {
        return iCyraBexDialogFragment.removeEmoji(text);
    }

    public static OnClickListener getOnClickListener(ICyraBexDialogFragment iCyraBexDialogFragment) {
        return iCyraBexDialogFragment.onClickListener;
    }
    /**
     * Delegates to setEnable, so it has no effect unless the fragment's mNullNotEnableCommit is
     * true, which requires editing to be enabled.
     */
    public static void setEnableState(ICyraBexDialogFragment iCyraBexDialogFragment, TextView view, boolean b) {
        iCyraBexDialogFragment.setEnable(view,b);
    }

    /**
     * Inner class because it calls the fragment's removeEmoji; it needs an outer instance to be
     * created.
     */
    public class EmojiFilter implements InputFilter{

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // end is 0 for a pure deletion; returning null accepts the change as is.
            if(end > 0){
                // Cleans the whole source string, not only start to end, and returns it as the
                // replacement text, so for example pasting "hi☺" inserts "hi".
                return removeEmoji(source.toString());
            }
            return null;
        }
    }

    /**
     * Check Pointes length for reject sensitive words like using emoji, korean, kanji and so on, which will render as multiple-byte .
     * maxPointsLength: a valid Pointes length, zero rejects all input.
     */
    public class CodePointsLengthFilter implements InputFilter {

        /**
         * Upper bound counted in Unicode code points through AppStringUtils.getCodePointCount, so
         * a surrogate pair counts as one.
         */
        int maxPointsLength; // max value of Code Point present the unicode chars

        public CodePointsLengthFilter(int maxPointsLength) {
            this.maxPointsLength = maxPointsLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only insertions or replacements are checked; a deletion, with end of 0, returns null
            // and is accepted unchanged.
            if (end > 0) {
                if(maxPointsLength < 0){
                    return source;
                }
                if(maxPointsLength == 0){
                    return "";
                }

                // With empty current text the source is cut straight to the limit; otherwise the
                // room left is measured against the text that stays.
                if(dest.length() > 0){

                    // keptDest is the current text without the range being replaced, for example
                    // dest "abcd" with dstart 1 and dend 3 gives "ad".
                    String keptDest = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
                    // If the kept text already reaches the limit, the insertion is rejected by
                    // returning "".
                    int destCodePointsLen = AppStringUtils.getCodePointCount(keptDest);
                    if (destCodePointsLen >= maxPointsLength) {
                        return "";
                    }

                    // Joins kept text and new source to test whether the whole result would go
                    // over the limit.
                    String allContent = keptDest + source.toString();
                    int allCodePointsLen = AppStringUtils.getCodePointCount(allContent);
                    if(allCodePointsLen > maxPointsLength){
                        // Room left is the limit minus the kept length, for example limit 5 and
                        // kept "abcd" give 5 - 4 = 1. That number is passed to
                        // subStringByCodePoints for the source.
                        int returnLength = maxPointsLength - destCodePointsLen;
                        if(returnLength < 0 ){
                            returnLength = 0;
                        }
                        source = AppStringUtils.subStringByCodePoints(source.toString(),returnLength);
                    }

                    // Returned as is when everything fits; for example limit 5, kept "ab" and
                    // source "xy" give a total of 4, so "xy" is accepted.
                    return source;
                }else{
                    // Limit 3 on an empty field with source "abcde" passes 3 to
                    // subStringByCodePoints.
                    return AppStringUtils.subStringByCodePoints(source.toString(),maxPointsLength);
                }

            }
            // Returning null keeps the change as the framework proposed it.
            return null;
        }
    }

    /**
     * This mirrors CodePointsLengthFilter but counts with AppStringUtils.getCharLength, so both
     * limits can be stacked on one field. Negative means unlimited, zero rejects input, and
     * deletions pass.
     */
    public class CharLengthFilter implements InputFilter {

        /**
         * Upper bound in the units of AppStringUtils.getCharLength; a non-positive value is never
         * passed in by initEditText.
         */
        int maxCharLength;

        public CharLengthFilter(int maxCharLength) {
            this.maxCharLength = maxCharLength;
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

                if(dest.length() > 0){

                    // Same kept text as in the code point filter: the current text with dstart to
                    // dend removed, so replacements free their own length.
                    String keptDest = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
                    int destCharLen = AppStringUtils.getCharLength(keptDest);
                    // Kept text already at or over the limit means nothing more can be added, so
                    // the change becomes "".
                    if (destCharLen >= maxCharLength) {
                        return "";
                    }

                    String allContent = keptDest + source.toString();
                    int allCharLen = AppStringUtils.getCharLength(allContent);
                    // Only an over-limit result is trimmed, to the limit minus the kept length;
                    // for example limit 10 and kept length 7 pass 3 to subStringByCharLength.
                    if(allCharLen > maxCharLength){
                        int returnLength = maxCharLength - destCharLen;
                        if(returnLength < 0 ){
                            returnLength = 0;
                        }
                        source = AppStringUtils.subStringByCharLength(source.toString(),returnLength);
                    }

                    return source;
                }else{
                    // On an empty field the source is trimmed directly to maxCharLength units.
                    return AppStringUtils.subStringByCharLength(source.toString(),maxCharLength);
                }

            }
            return null;
        }
    }
}
