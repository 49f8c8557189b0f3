/*
 * A full-screen text editor whose type extra selects what is edited: a nickname, a friend remark,
 * a group name, description or notice, or a family name or notice. initParam reads the route and
 * intent extras and sets maxLength. initUI builds either a read-only preview or the edit form. The
 * top-right action calls submit, which checks the text by type. Group and family types hand the
 * trimmed text back as the input_content result. Nickname and remark changes go to the server and
 * are announced through AppEventObserveManager. finish hides the keyboard and plays the slide-out
 * animation.
 */
package com.zalvotec.who.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.core.psm.config.ConfigConstant;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivityInputBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ApiClient;
import unnamed.DensityUtils;
import unnamed.DialogBuilder;
import unnamed.HttpResultCallback;
import com.zalvotec.who.event.InputEvent;
import unnamed.LoadingStateManager;
import com.zalvotec.who.event.UpdateMoneyEvent;
import unnamed.NetworkUtils3;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.RoutePaths;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.AppStringUtils;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;
import unnamed.UserSession;

/**
 * Reads the extras named by the key constants below together with the route extras is_read_only,
 * canEdit and right_title.
 */
@Route(path = "/input/enter")
public class InputActivity extends BaseMvvmActivity<ActivityInputBinding, BaseMvvmViewModel> {

    /**
     * Length cap shared by group description and group notice.
     */
    public static final int maxDescLength = 200;
    /**
     * Read by setActionBar as the toolbar title.
     */
    public static final String titleKey = "title";
    /**
     * Read by submitRemark as the friend's id, both for the request and as the key for the local
     * remark cache.
     */
    public static final String userIdKey = "user_id";
    /**
     * The original text. It is shown in the preview, prefilled in the editor, and compared with
     * the input to detect an unchanged value.
     */
    public static final String contentKey = "content";
    /**
     * Must hold a ConfigConstant.TYPE, because initParam casts the serializable extra to it. It
     * selects the length cap and the submit branch.
     */
    public static final String typeKey = "type";
    /**
     * Shown in the hint text view under the editor.
     */
    public static final String textHintKey = "text_hint";
    /**
     * Set as the EditText placeholder.
     */
    public static final String inputHintKey = "input_hint";
    /**
     * 编辑 | 只读
     */
    @Autowired(name = "is_read_only")
    public boolean readOnly;
    /**
     * 只读状况下是否可以进入编辑
     * 默认不可以
     */
    @Autowired(name = "canEdit")
    public boolean editable;


    /**
     * Left empty because initUI registers the activity with SkinManager itself.
     */
    @Override
    public void initSkin() {
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Fills readOnly, editable and rightActionText from the route extras; initUI and
        // setActionBar later read them.
        ARouter.getInstance().inject(this);
        type = (ConfigConstant.TYPE) getIntent().getSerializableExtra(typeKey);
        content = getIntent().getStringExtra(contentKey);
        // Must come after the type assignment, since adjustMaxLength switches on type.
        adjustMaxLength();
    }

    @Nullable
    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initUI() {
        super.initUI();
        // The enter animation slides the screen up from the bottom; finish and onBackPressed play
        // the matching slide-out.
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_bottom,
                com.zalvotec.core.widget.R.anim.basic_base_stand);
        initializeToolbar();

        // Sets the title and the default right label before either view setup reads
        // rightActionText.
        setActionBar();
        // Registered here and unregistered in onDestroy.
        SkinManager.getInstance().register(this);
        SystemBarUtil.setStatusBarTransparent(this, true);
        //根据只读、可编辑显示View
        if (readOnly) {
            // Read-only mode stops here. The edit form is built later only if the edit action is
            // tapped.
            setupReadOnlyView();
            return;
        }
        setupEditView();
    }

    private void setActionBar() {
        setTitle(getIntent().getStringExtra(titleKey));
        setNavigationClickListener(this);
        // A null value means no right_title extra arrived, so the save string becomes the label.
        if (rightActionText == null) {
            rightActionText = getString(R.string.m_user_str_save);
        }
    }

    /**
     * Configures the maximum length constraint based on the content type.
     */
    public final void adjustMaxLength() {
        // Maps type to a character cap. Group description and notice get 200, family notice gets
        // 76, and every other type gets 0, which setupEditView treats as no cap: the counter is
        // hidden and no filter is set.
        switch (this.type) {
            case GROUP_DESC:
            case GROUP_NOTICE:
                maxLength = maxDescLength;
                break;
            case FAMILY_NOTICE:
                maxLength = 76;
                break;
            default:
                maxLength = 0;
                break;
        }
    }

    /**
     * 初始化只读View
     */
    public final void setupReadOnlyView() {
        // Hides the keyboard, the editor and the hint, and shows the original content as plain
        // text.
        hideKeyboard();
        binding.inputLayout.setVisibility(View.GONE);
        binding.hintLayout.setVisibility(View.GONE);
        binding.previewTv.setVisibility(View.VISIBLE);
        binding.previewTv.setText(content);
        // With canEdit set, the right action turns into an edit button that switches to the edit
        // form through onEditClick. Otherwise the action is hidden and its text cleared.
        if (editable) {
            //可编辑
            setRightActionVisible(View.VISIBLE);
            setRightAction(getString(com.zalvotec.business.base.R.string.str_edit));
            setRightActionDisabled(false);
            setRightActionClickListener(this::onEditClick);
            return;
        }
        setRightActionVisible(View.GONE);
        setRightAction("");
    }

    /**
     * 编辑按钮点击的处理逻辑
     */
    public final void onEditClick(View view) {
        // Rebuilds the screen as the edit form; setupEditView replaces the right action's label
        // and click listener.
        setupEditView();
    }

    /**
     * 编辑View
     */
    public final void setupEditView() {
        //设置右上角按钮
        setRightActionVisible(View.VISIBLE);
        // Restores the routed or default label, replacing the edit label when coming from
        // read-only mode.
        setRightAction(rightActionText);
        // Passing content itself always yields a disabled button, because the input then equals
        // the original or both are empty.
        updateRightActionState(content);
        // Taps go to submit through onRightActionClick.
        setRightActionClickListener(this::onRightActionClick);
        //输入View显示
        binding.inputLayout.setVisibility(View.VISIBLE);
        binding.hintLayout.setVisibility(View.VISIBLE);
        binding.previewTv.setVisibility(View.GONE);
        //设置文本
        binding.inputEt.setHint(getIntent().getStringExtra(inputHintKey));
        binding.hint.setText(getIntent().getStringExtra(textHintKey));
        //显示键盘
        binding.inputEt.post(this::focusAndShowKeyboard);
        //群描述、群公告、家族公告 调高EditText高度
        if (type == ConfigConstant.TYPE.GROUP_DESC || type == ConfigConstant.TYPE.GROUP_NOTICE
                || type == ConfigConstant.TYPE.FAMILY_NOTICE) {
            // Only the three long-text types get the 130dp minimum height.
            binding.inputEt.setMinHeight(DensityUtils.dp2px(this, 130.0F));
        }

        //设置内容
        if (!TextUtils.isEmpty(content)) {
            // Prefills the editor with the original text and puts the cursor at its end. The
            // counter shows the remaining characters, floored at 0: with maxLength 200 and 150
            // characters of content it shows 50, and with maxLength 76 and 80 characters it shows
            // 0.
            binding.inputEt.setText(content);
            binding.inputEt.setSelection(content.length());
            binding.number.setText(String.valueOf(Math.max(maxLength - content.length(), 0)));
        } else {
            // Empty content shows the full allowance, for example 200 for a group notice. Uncapped
            // types show 0, but their counter is hidden below.
            binding.number.setText(String.valueOf(maxLength));
        }
        //设置字数限制
        if (maxLength > 0) {
            binding.number.setVisibility(View.VISIBLE);
            // The subclass only delegates to LengthFilter, so input past maxLength characters is
            // cut off exactly as the plain filter does.
            binding.inputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    return super.filter(source, start, end, dest, dstart, dend);
                }
            }});
        } else {
            binding.number.setVisibility(View.GONE);
        }
        //内容变化监听
        binding.inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same remaining-count formula as the prefill: 190 typed characters under
                // a cap of 200 show 10.
                binding.number.setText(String.valueOf(Math.max(maxLength - s.length(), 0)));
                // Re-evaluates the button's look on every edit.
                updateRightActionState(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Determines whether the current input type corresponds to a group notice.
     *
     * @return {@code true} if the input type is {@link ConfigConstant.TYPE#GROUP_NOTICE}, otherwise {@code false}.
     */
    public final boolean isGroupNotice() {
        return this.type == ConfigConstant.TYPE.GROUP_NOTICE;
    }

    /**
     * 右上角按钮点击的处理逻辑
     */
    public final void onRightActionClick(View view) {
        submit();
    }

    /**
     * 输入控件获所焦点 并弹出键盘
     */
    public final void focusAndShowKeyboard() {
        binding.inputEt.requestFocus();
        // Runs from inputEt.post in setupEditView, so focus and keyboard are requested after the
        // current UI pass rather than inside initUI.
        KeyboardUtils.showSoftInput(binding.inputEt, this);
    }

    /**
     * Updates the state of the right action button based on the input text.
     *
     * <p>The button is greyed out when the input is empty or equals the original content.
     * For a group notice that already has content, an empty input keeps the button active
     * so the notice can be cleared.
     *
     * @param inputText The text currently entered in the input field.
     */
    public final void updateRightActionState(String inputText) {
        getRightAction().getPaint().setFakeBoldText(true);

        // Worked cases for a group notice with content "abc": typing "abcd" gives false, so the
        // button is enabled; typing "abc" gives true, so it is disabled; clearing the field gives
        // true, but the type check then picks false, so the clear action stays live. For other
        // types an empty field always disables the button.
        boolean isDisabled = TextUtils.isEmpty(inputText) || !TextUtils.isEmpty(content) && TextUtils.equals(inputText, content);
        // Apply the calculated state
        setRightActionDisabled(type != ConfigConstant.TYPE.GROUP_NOTICE || TextUtils.isEmpty(content)
                || !TextUtils.isEmpty(inputText) ? isDisabled : false);
    }


    /**
     * 右上角按钮置灰控制
     *
     * @param disabled true 置灰
     */
    public final void setRightActionDisabled(boolean disabled) {
        // Only colour, background and padding change here; setEnabled is not called, so submit
        // still runs its own checks on a tap.
        TextView rightActionTv = getRightAction();
        rightActionTv.getPaint().setFakeBoldText(true);
        // Group notices use a publish-style button. When disabled it gets the skin drawable and t8
        // text colour; when enabled it gets bg_btn_publish with black text. Padding is 12dp
        // horizontally and 6dp vertically.
        if (isGroupNotice()) {
            Drawable disabledDrawable = SkinManager.getInstance().getSkinResources().getDrawable("bg_btn_publish_disabled");
            Drawable backgroundDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_btn_publish, null);
            int enabledTextColor = Color.BLACK;
            int textT8Color = SkinManager.getInstance().getSkinResources().getColor("text_t8_color");
            rightActionTv.setBackground(disabled ? disabledDrawable : backgroundDrawable);
            rightActionTv.setTextColor(disabled ? textT8Color : enabledTextColor);
            int padding = DensityUtils.dp2px(this, 6.0F);
            int paddingH = DensityUtils.dp2px(this, 12.0F);
            rightActionTv.setPaddingRelative(paddingH, padding, paddingH, padding);
            return;
        }
        // Other types keep a plain text button and only switch between the t7 colour (disabled)
        // and the t4 colour (enabled).
        int texe_t4_color = SkinManager.getInstance().getSkinResources().getColor("text_t4_color");
        int texe_t7_color = SkinManager.getInstance().getSkinResources().getColor("text_t7_color");
        rightActionTv.setTextColor(disabled ? texe_t7_color : texe_t4_color);
    }


    public void submit() {
        // This is the raw, untrimmed text. Emptiness is checked on the raw text while lengths are
        // checked after trimming, so input made only of spaces counts as non-empty.
        String inputText = binding.inputEt.getText().toString();
        switch (type) {
            // For a nickname, any non-empty text goes to updateNickname, which first queries the
            // change price.
            case NICKNAME:
                if (inputText.isEmpty()) {
                    AppToastUtil.showRes(R.string.m_user_please_input_content, 600);
                } else {
                    updateNickname(inputText);
                }
                break;
            case GROUP_NAME:
                if (inputText.isEmpty()) {
                    AppToastUtil.showRes(R.string.m_user_please_input_content, 600);
                } else {
                    // Group names are checked for disallowed characters before the unchanged
                    // check. After trimming they must be 2 to 8 characters: " ab " trims to 2 and
                    // passes, while "a" fails.
                    if (!AppStringUtils.isValidText(inputText)) {
                        showToast(getString(com.zalvotec.business.base.R.string.special_char_tips));
                        return;
                    }
                    if (TextUtils.equals(inputText, content)) {
                        AppToastUtil.showText(getString(R.string.m_user_remark_no_revise), 600);
                    } else if (inputText.trim().length() > 8 || inputText.trim().length() < 2) {
                        showToast(getString(R.string.m_user_group_name_limit_desc));
                    } else {
                        // The trimmed name goes back to the caller as input_content with
                        // RESULT_OK.
                        Intent intent = new Intent();
                        intent.putExtra("input_content", inputText.trim());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case REMARK:
                // A remark change needs a network connection before any other check.
                if (!NetworkUtils3.isNetworkAvailable(this)) {
                    AppToastUtil.show(getString(com.zalvotec.core.base.R.string.network_error));
                    return;
                }
                // An empty input with existing content clears the remark by sending an empty
                // string. When both input and content are empty, the user is asked to type
                // something instead.
                if (TextUtils.isEmpty(inputText)) {
                    if (TextUtils.isEmpty(content)) {
                        AppToastUtil.showRes(R.string.m_user_please_input_content, 600);
                        return;
                    }
                    //清空
                    inputText = "";
                }
                submitRemark(inputText);
                break;
            // A group description must be 4 to 200 characters after trimming, and unchanged text
            // is rejected first.
            case GROUP_DESC:
                if (inputText.isEmpty()) {
                    AppToastUtil.showRes(R.string.m_user_please_input_content, 600);
                } else {
                    if (TextUtils.equals(inputText, content)) {
                        AppToastUtil.showText(getString(R.string.m_user_remark_no_revise), 600);
                    } else if (inputText.trim().length() < 4) {
                        // 群介绍至少四个字以上
                        AppToastUtil.showText(getString(R.string.m_user_least_four_word), 600);
                    } else if (inputText.trim().length() > maxDescLength) {
                        // 群介绍文本超出限制，给出提示
                        showToast(getString(R.string.m_user_group_summary_limit));
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("input_content", inputText.trim());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                }
                break;
            case GROUP_NOTICE:
                // Emptying an existing notice opens a confirmation dialog instead of returning
                // directly. Its listener returns an empty input_content with RESULT_OK and makes
                // no request.
                if (TextUtils.isEmpty(inputText)
                        && !TextUtils.isEmpty(content)) {
                    // inputText is reassigned in the remark branch, so it is not effectively
                    // final; the anonymous listener needs this copy.
                    String finalInputText = inputText;
                    DialogBuilder.create(this, getSupportFragmentManager())
                            .setMessage("确定清空群公告？")
                            .setPositiveText("清空")
                            .setListeners(null, new SystemDialogFragment.ButtonListener() {
                                @Override
                                public void onButtonClick(SystemDialogFragment systemDialogFragment, int which) {
                                    Intent intent = new Intent();
                                    intent.putExtra("input_content", finalInputText.trim());
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            })
                            .show();
                    return;
                }
                // From here the input is non-empty, or both input and content are empty, in which
                // case the user is prompted. The notice is capped at 200 trimmed characters, and
                // unchanged text is rejected.
                if (inputText.isEmpty()) {
                    AppToastUtil.showRes(R.string.m_user_please_input_content, 600);
                } else {
                    if (TextUtils.equals(inputText, content)) {
                        AppToastUtil.showText(getString(R.string.m_user_remark_no_revise), 600);
                    } else if (inputText.trim().length() > maxDescLength) {
                        // 群通知文本超出限制，给出提示
                        showToast(getString(R.string.m_user_group_notice_limit));
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("input_content", inputText.trim());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            // The family notice check reuses maxLength, which adjustMaxLength set to 76 for this
            // type.
            case FAMILY_NOTICE:
                if (inputText.isEmpty()) {
                    AppToastUtil.showRes(R.string.m_user_please_input_content, 600);
                } else {
                    if (TextUtils.equals(inputText, content)) {
                        AppToastUtil.showText(getString(R.string.m_user_remark_no_revise), 600);
                    } else if (inputText.trim().length() > maxLength) {
                        // 家族通知文本超出限制，给出提示
                        showToast("家族公告不能超过76个字哦~");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("input_content", inputText.trim());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                }
                break;
            // Family names follow the group-name rules: a valid-character check, then 2 to 8
            // trimmed characters.
            case FAMILY_NAME:
                if (inputText.isEmpty()) {
                    AppToastUtil.showRes(R.string.m_user_please_input_content, 600);
                } else {
                    if (!AppStringUtils.isValidText(inputText)) {
                        showToast(getString(com.zalvotec.business.base.R.string.special_char_tips));
                        return;
                    }
                    if (TextUtils.equals(inputText, content)) {
                        AppToastUtil.showText(getString(R.string.m_user_remark_no_revise), 600);
                    } else if (inputText.trim().length() > 8 || inputText.trim().length() < 2) {
                        showToast("家族名称2~8个字符");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("input_content", inputText.trim());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            // Any other type leaves the screen open and does nothing on submit.
            default:
                break;
        }
    }

    private void updateNickname(String nickname) {
        // First step of a nickname change. It asks for the price of a username change for the
        // current uid, and NicknameUpdateCallback decides whether to confirm with the user before
        // updateUsername runs.
        mCompositeSubscription.add(ApiClient.getService().getChangePrice("username", UserSession.getUid())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new NicknameUpdateCallback(this, nickname)));

    }

    /**
     * Static entry that NicknameUpdateCallback and DialogConfirmListener use to reach
     * updateUsername.
     */
    public static void forwardUpdateUsername(InputActivity activity, String nickname, boolean notifyMoney) {
        activity.updateUsername(nickname, notifyMoney);
    }

    /**
     * Second step. It sends the new name through changeUserLocation with the field username and
     * coordinates 0.0, 0.0.
     */
    public final void updateUsername(String nickname, boolean notifyMoney) {
        mCompositeSubscription.add(ApiClient
                .getService().changeUserLocation("username", nickname, 0.0, 0.0)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement result, String msg) {
                        // Money listeners are notified only when notifyMoney is true, which is the
                        // path taken through the confirmation dialog.
                        if (notifyMoney) {
                            AppEventObserveManager.getInstance().notifyIUpdateMoneyEventListener(new UpdateMoneyEvent());
                        }
                        // 缓存昵称
                        UserSession.setUsername(nickname);
                        // The cached name is set before listeners get an InputEvent carrying the
                        // new nickname and tagged 4097; submitRemark uses 4096.
                        InputEvent event = new InputEvent(true, nickname, 4097);
                        AppEventObserveManager.getInstance().notifyIInputEventListener(event);
                        // The screen closes only on success; each failure path keeps it open.
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String msg, JsonElement result) {
                        // Error 20005 opens the insufficient-balance page. Other failures show the
                        // server message as a toast when there is one.
                        if (errCode == 20005) {
                            RouteNavigator.navigate(InputActivity.this, RealNameUrls.INSUFFICIENT_BALANCE_URL);
                        } else {
                            if (!TextUtils.isEmpty(msg)) {
                                AppToastUtil.show(msg);
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                        AppToastUtil.show(getString(com.zalvotec.core.base.R.string.network_error));
                    }
                }));
    }

    public final void submitRemark(final String remark) {
        mCompositeSubscription.add(ApiClient
                .getService().updateFriendRemark(UserSession.getUid(), getIntent().getStringExtra(userIdKey), remark)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement result, String msg) {
                        // Caches the trimmed remark locally under the friend's id, while the
                        // request carried the text as typed.
                        RemarkDWManager.getInstance().set(getIntent().getStringExtra(userIdKey), remark.trim());
                        InputEvent event = new InputEvent(true, 4096);
                        AppEventObserveManager.getInstance().notifyIInputEventListener(event);
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String msg, JsonElement result) {
                        // Only codes 20000 and 20001 toast the server message, and the screen
                        // stays open for every failure.
                        if (errCode == 20000 || errCode == 20001) {
                            // 这个错误码是直接返回错误，客户端toast就行了
                            if (!TextUtils.isEmpty(msg)) {
                                AppToastUtil.show(msg);
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                        AppToastUtil.show(getString(com.zalvotec.core.base.R.string.network_error));
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refocuses the editor each time the screen resumes.
        binding.inputEt.requestFocus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initUI.
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Plays the same slide-out as finish when leaving by back navigation.
        super.onBackPressed();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand,
                com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void finish() {
        // The keyboard is hidden before the window goes away. Each success path in submit and in
        // the request callbacks ends here.
        hideKeyboard();
        super.finish();
        overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand,
                com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_bottom);
    }

    //文本长度限制
    public int maxLength = 0;
    //类型
    public ConfigConstant.TYPE type;
    //传入的文本内容
    public String content;
    //右上角按钮内容
    @Autowired(name = "right_title")
    public String rightActionText;
}
