/*
 * Runs the timed sentence-input panel of a story chain game and reports to a GameEventListener.
 * onCreateView binds the views, reads the launch arguments, sizes the panel and pins it to the
 * screen bottom through the root's top padding; it then watches the text and opens the keyboard,
 * and handleArgs needs the arguments Bundle. Between onResume and onStop the fragment receives
 * timer events. Each one updates the countdown, every inputRate events the draft is sent if it
 * changed, and at zero seconds the text is submitted. Text beyond maxLength stays editable but is
 * greyed, and every submit or draft send cuts it to maxLength. The host moves the panel above the
 * keyboard with updatePadding and can query button areas as rectangles.
 */
package com.zalvotec.who.nativegame.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.sdk.utils.view.BaseThemeUtil;
import com.zalvotec.who.nativegame.R;

import java.util.concurrent.TimeUnit;

import unnamed.GameEventListener;
import unnamed.TimeLimitEvent;
import android.text.style.ForegroundColorSpan;
import unnamed.DensityUtils;
import rx.functions.Action1;
import unnamed.AppDeviceInfoProvider;
import unnamed.ViewSizeUtils;
import unnamed.ViewAnimator;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.AppToastUtil;
import unnamed.SystemBarUtil;

public class StoryEditeFragment extends BaseFragment implements EventInterfaceContract.ITimeLimitEventListener {

    public static final String KEY_ADD_TIME_PRICE = "add_time_price";
    public static final String KEY_IS_MAX_DELAY = "is_max_delay";
    public static final String KEY_MAX_EDIT_LENGTH = "max_edit_length";
    public static final String KEY_INPUT_RATE = "input_rate";

    // 字数提示
    public TextView countLabel;

    public ImageView commitButton;

    public ImageView giveUpButton;
    // 延时按钮
    public TextView addTimeView;

    public TextView timerText;
    // 输入框
    public EditText editText;
    // 加时价格
    public int addTimePrice;

    public RelativeLayout editLayout;

    // 是否已达最大延时
    public int isMaxDelay;
    // 最大输入长度
    public int maxLength = 100;
    // 内容发送频率
    public int inputRate;

    /**
     * Number of timer events received since the view was created; drives the periodic draft
     * sending.
     */
    public int timeTicks = 0;

    /**
     * Last text the watcher recoloured, so its own setText does not trigger another rebuild.
     */
    public String lastText = "";

    /**
     * Last draft content sent through inputContent, used to skip sending the same text again.
     */
    public String lastSentText = "";

    public RelativeLayout rootLayout;

    public GameEventListener listener;
    /**
     * Top padding that puts the panel at the bottom when no keyboard is shown; updatePadding
     * restores it when the keyboard height is 0.
     */
    public int topPadding;

    /**
     * Both button handlers route to onClick, which tells them apart by view id.
     */
    private void onCommitClick(View v) {
        onClick(v);
    }

    private void onGiveUpClick(View v) {
        onClick(v);
    }

    private void bindView(View view) {
        editLayout = view.findViewById(R.id.story_edit_layout);
        addTimeView = view.findViewById(R.id.add_time);
        commitButton = view.findViewById(R.id.story_commit);
        giveUpButton = view.findViewById(R.id.give_up);
        editText = view.findViewById(R.id.story_edit);
        countLabel = view.findViewById(R.id.edit_tip_label);
        timerText = view.findViewById(R.id.tiem_text);
        view.findViewById(R.id.story_commit).setOnClickListener(this::onCommitClick);
        view.findViewById(R.id.give_up).setOnClickListener(this::onGiveUpClick);
    }

    public void setListener(GameEventListener listener) {
        this.listener = listener;
    }

    // 复合控件和动态修改宽高,手动onMeasure
    public void layoutViews(RelativeLayout rootLayout) {
        int dstW = DensityUtils.getScreenWidth(getActivity());
        // The panel spans the full screen width and keeps its content height.
        ViewSizeUtils.setSize(editLayout, getActivity(), dstW, ViewGroup.LayoutParams.WRAP_CONTENT);

        int inputContentH = DensityUtils.dp2px(getActivity(), 28f);
        // Buttons keep the artwork ratios 400:132 and 240:132 against a 28 dp height; at density 3
        // that is 84 px high, 254 px wide for commit and add-time, and 152 px for give up.
        int commitW = (int) (400f * inputContentH / 132f);
        int giveupW = (int) (240f * inputContentH / 132f);

        ViewSizeUtils.setSize(addTimeView, getActivity(), commitW, inputContentH);
        ViewSizeUtils.setSize(commitButton, getActivity(), commitW, inputContentH);
        ViewSizeUtils.setSize(giveUpButton, getActivity(), giveupW, inputContentH);
        // 手动layout布局大小和位置

        editLayout.measure(0, 0);
        // Puts the panel at the bottom of the screen, leaving 20dp below it; this is reapplied
        // when the keyboard hides.
        topPadding = DensityUtils.getScreenHeight(getActivity()) - editLayout.getMeasuredHeight() - DensityUtils.dp2px(getActivity(), 20f);
        rootLayout.setPadding(0, topPadding, 0, 0);
    }

    /**
     * Commit trims the text, toasts when nothing is left, and otherwise sends at most maxLength
     * characters; for example, 130 characters with maxLength 100 sends the first 100. Give up
     * clears the field before notifying. Nothing happens without a listener.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.story_commit) {
            if (listener != null) {
                String editContent = editText.getText().toString().trim();
                //文字>最大长度则裁剪
                if (!TextUtils.isEmpty(editContent)) {
                    if (editContent.length() > maxLength) {
                        editContent = editContent.substring(0, maxLength);
                    }
                    listener.submitSentenceSure(editContent);
                } else {
                    AppToastUtil.show("请输入");
                }
            }
        } else if (id == R.id.give_up) {
            if (listener != null) {
                clearInput();
                listener.giveUp();
            }
        }
    }

    public void showKeyboard() {
        editText.setFocusable(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so the keyboard opens here only if it is
        // currently hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void handleArgs() {

        Bundle bundle = getArguments();

        addTimePrice = bundle.getInt(KEY_ADD_TIME_PRICE);
        isMaxDelay = bundle.getInt(KEY_IS_MAX_DELAY);
        maxLength = bundle.getInt(KEY_MAX_EDIT_LENGTH, 100);
        // Integer division by 1000, so 3000 becomes 3 timer events between draft sends, and any
        // value under 1000 becomes 0, which turns periodic sending off.
        inputRate = bundle.getInt(KEY_INPUT_RATE, 0) / 1000;
        addTimeView.setText(getResources().getString(R.string.story_add_time_price, addTimePrice));
        // A flag of 1 means the delay limit is reached: the add-time button is disabled and loses
        // its price label.
        if (isMaxDelay == 1) {
            addTimeView.setEnabled(false);
            addTimeView.setBackgroundResource(R.drawable.story_add_time_enable);
            addTimeView.setText("");
        } else {
            addTimeView.setEnabled(true);
            addTimeView.setBackgroundResource(R.drawable.story_add_time_d);

        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootLayout = (RelativeLayout) inflater.inflate(R.layout.story_edite_fragment_layout, null, false);
        bindView(rootLayout);
        // Commit stays disabled until the watcher sees text.
        commitButton.setEnabled(false);
        timeTicks = 0;
        // Runs before the count label is filled, so the label shows the maxLength from the
        // arguments.
        handleArgs();
        layoutViews(rootLayout);
        addTextWatcher();// 文字变化监听
        // 进入时文字长度
        if (getActivity() != null) {
            countLabel.setText(getResources().getString(R.string.story_leave_world_count1, 0, maxLength));
        }

        // Add-time taps reach the listener at most once per second.
        RxView.clicks(addTimeView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (listener != null) {
                            listener.addTime();
                        }
                    }
                });

        showKeyboard();
        if (BaseThemeUtil.getVersionConfig() != BaseThemeUtil.VersionConfig.HIGH) {
            editText.setMaxLines(2);
        }
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer subscription lives from onResume to onStop, so no events arrive while the
        // fragment is stopped.
        AppEventObserveManager.getInstance().registerITimeLimitEventListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppEventObserveManager.getInstance().unregisterITimeLimitEventListener(this);
    }

    public void addTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // getResources below needs the fragment attached, so late text changes are
                // ignored.
                if (!isAdded()) {
                    return;
                }
                // Any non-empty text, even only spaces, enables commit; the click handler then
                // rejects blank text after trimming.
                if (s.length() > 0) {
                    commitButton.setEnabled(true);
                    commitButton.setImageResource(R.drawable.story_commit_d);
                } else {
                    commitButton.setEnabled(false);
                    commitButton.setImageResource(R.drawable.story_commit_enable);
                }
                int changeCount = s.length();

                // With maxLength 100, up to 89 characters use the first count format in grey; from
                // 90 the second format applies, and above 100 the label turns orange.
                if (maxLength - changeCount > 10) {
                    countLabel.setText(getResources().getString(R.string.story_leave_world_count1, changeCount, maxLength));
                    countLabel.setTextColor(getResources().getColor(com.zalvotec.core.gift.R.color.color_999999));
                } else {
                    countLabel.setText(getResources().getString(R.string.story_leave_world_count2, changeCount, maxLength));
                    if (changeCount > maxLength) {
                        countLabel.setTextColor(getResources().getColor(R.color.color_fc8640));
                        // Rebuilds the text with the first maxLength characters plain and the rest
                        // greyed; for example, 105 characters with maxLength 100 greys the last 5.
                        // The setText re-enters this watcher with the same string, which the
                        // lastText check stops, and the cursor is put back where it was.
                        if (!TextUtils.equals(lastText, s.toString())) {
                            lastText = s.toString();
                            int selectionCount = getEditText(StoryEditeFragment.this).getSelectionStart();
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append(s.toString().substring(0, maxLength));
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(com.zalvotec.core.gift.R.color.color_999999));
                            SpannableString spannableStr = new SpannableString(s.toString().substring(maxLength));
                            spannableStr.setSpan(colorSpan, 0, spannableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.append(spannableStr);
                            getEditText(StoryEditeFragment.this).setText(builder);
                            getEditText(StoryEditeFragment.this).setSelection(selectionCount);
                        }

                    } else {
                        countLabel.setTextColor(getResources().getColor(com.zalvotec.core.gift.R.color.color_999999));
                    }
                }
            }
        });
    }

    /**
     * Same trimming and cutting as the commit click, but without a toast on blank text or a
     * listener check, so callers must make sure a listener is set; the timer path does.
     */
    public void commitInput() {
        String editContent = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(editContent)) {
            if (editContent.length() > maxLength) {
                editContent = editContent.substring(0, maxLength);
            }
            listener.submitSentenceSure(editContent);
        }
    }

    /**
     * 计时器回调
     */
    @Override
    public void timeLimitEventListener(TimeLimitEvent timeLimitEvent) {
        timerText.setText(timeLimitEvent.seconds + "s");
        timeTicks += 1;
        // With inputRate 3 the draft is considered on events 3, 6, 9 and so on; it is cut to
        // maxLength and sent only when it differs from the last sent text.
        if (inputRate != 0 && timeTicks % inputRate == 0 && listener != null && editText != null) {
            String content = editText.getText().toString();
            if (content.length() > maxLength) {
                content = content.substring(0, maxLength);
                if (!TextUtils.equals(content, lastSentText)) {
                    listener.inputContent(content);
                }
                lastSentText = content;
            } else {
                if (!TextUtils.equals(lastSentText, editText.getText().toString())) {
                    listener.inputContent(editText.getText().toString());
                }
                lastSentText = editText.getText().toString();
            }
        }
        // In the last ten seconds the countdown turns yellow and bounces on each event, and at
        // zero the current text is submitted automatically.
        if (timeLimitEvent.seconds <= 10) {
            timerText.setTextColor(getResources().getColor(R.color.color_ffd200));
            ViewAnimator.bounceScale(timerText).start();
            if (timeLimitEvent.seconds == 0 && listener != null) {
                commitInput();
            }
        } else {
            timerText.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
        }
    }

    public void clearInput() {
        if (editText != null) {
            editText.setText("");
        }
    }

    // 获取加时位置区域
    public Rect getAddTimeRect() {
        // Adds the button's position inside editLayout to editLayout's own position, giving the
        // area in the coordinate space of editLayout's parent; getCommitRect works the same way.
        Rect rect = new Rect();
        int left = (int) (editLayout.getX() + addTimeView.getX());
        int top = (int) (editLayout.getY() + addTimeView.getY());
        rect.set(left, top, left + addTimeView.getWidth(), top + addTimeView.getHeight());
        return rect;
    }

    public Rect getCommitRect() {
        Rect rect = new Rect();
        int left = (int) (editLayout.getX() + commitButton.getX());
        int top = (int) (editLayout.getY() + commitButton.getY());
        rect.set(left, top, left + commitButton.getWidth(), top + commitButton.getHeight());
        return rect;
    }

    /**
     * Bounds of the whole panel in its parent's coordinates.
     */
    public Rect getEditLayoutRect() {
        Rect rect = new Rect();
        int left = (int) editLayout.getX();
        int top = (int) editLayout.getY();
        rect.set(left, top, left + editLayout.getWidth(), top + editLayout.getHeight());
        return rect;
    }

    /**
     * Applies the same rules as handleArgs to a new price and delay flag.
     */
    public void updateAddTimeButton(int price, int maxDelay) {
        if (maxDelay == 1) {
            addTimeView.setEnabled(false);
            addTimeView.setBackgroundResource(R.drawable.story_add_time_enable);
            addTimeView.setText("");
        } else {
            addTimeView.setText(getResources().getString(R.string.story_add_time_price, price));
            addTimeView.setEnabled(true);
            addTimeView.setBackgroundResource(R.drawable.story_add_time_d);
        }

    }

    /**
     * 根据键盘高度更新顶部间距
     */
    public void updatePadding(int keyHeight) {
        // bottomPadding is 116/253 of a third of the screen height; for example, a 2400 px screen
        // gives 800 and then 366 px.
        int screenHeight = (int) (AppDeviceInfoProvider.getInstance().getScreenHeight() / 3f);
        int bottomPadding = (int) (116f * screenHeight / 253f);
        // A keyboard height of 0 restores the resting position from layoutViews. Otherwise the
        // panel is placed above the keyboard: the HIGH config corrects for the status and
        // navigation bars, and the others leave bottomPadding plus 45 dp.
        if (keyHeight == 0) {
            rootLayout.setPadding(0, topPadding, 0, 0);
        } else {
            if (BaseThemeUtil.getVersionConfig() == BaseThemeUtil.VersionConfig.HIGH) {
                int paddingTop = DensityUtils.getScreenHeight(getActivity())
                        - keyHeight - editLayout.getHeight()
                        - SystemBarUtil.getStatusBarHeight()
                        + SystemBarUtil.getNavBarHeight(getActivity());
                rootLayout.setPadding(0, paddingTop, 0, 0);
            } else {
                int paddingTop = DensityUtils.getScreenHeight(getActivity())
                        - keyHeight - editLayout.getHeight()
                        - bottomPadding - DensityUtils.dp2px(getActivity(), 45f);
                rootLayout.setPadding(0, paddingTop, 0, 0);
            }
        }
    }

    public static TextView getCountLabel(StoryEditeFragment editFragment) {
        return editFragment.countLabel;
    }

    public static ImageView getCommitButton(StoryEditeFragment editFragment) {
        return editFragment.commitButton;
    }

    /**
     * Static accessor used by the text watcher.
     */
    public static EditText getEditText(StoryEditeFragment editFragment) {
        return editFragment.editText;
    }

}
