/*
 * Screen where the user enters a phone number to bind to the account or to replace a bound one.
 * onCreate fills type, channelType and biz from the intent, registers for bind-phone events and
 * copies type into the view model's bindStatus. Each edit runs refreshInputState, which validates
 * the number and toggles the Next button; the country picker's result changes the code in use.
 * Next either calls the view model directly or goes through a captcha listener class, which reads
 * this activity's state through the static accessors. When the view model's bind result emits, the
 * screen opens the code-check route, and a bound BindPhoneEvent finishes it.
 */
package com.zalvotec.who.user.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivityBindBinding;
import com.zalvotec.who.user.viewmodel.BindModel;

import java.util.regex.Pattern;

import unnamed.AccountVerifyHelper;
import com.zalvotec.who.event.BindPhoneEvent;
import unnamed.UserBindingVariables;
import unnamed.ExitHandler;
import unnamed.LoadingStateManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.ViewClickBinder;

/**
 * 绑定手机号
 */
@Route(path = "/personal/bindingNumber")
public class BindActivity extends BaseMvvmActivity<ActivityBindBinding, BindModel> implements EventInterfaceContract.IBindPhoneEventListener {

    public static final String COUNTRY_KEY = "country";
    public static final String CODE_KEY = "code";
    /**
     * Chooses the action on Next: 0 binds a new number and any other value changes the binding. It
     * is also forwarded to the code-check screen.
     */
    @Autowired(name = "type")
    public int type;

    @Autowired(name = "channelType")
    public int channelType;

    /**
     * The value 1 puts the screen in change mode (see isChangeMode). It is forwarded to the
     * code-check screen.
     */
    @Autowired(name = "biz")
    public int biz;

    /**
     * Serialized captcha result written by the captcha listeners and forwarded as "geeTest" when
     * the bind result emits. It keeps any earlier value, or null, when no captcha has run.
     */
    public String captchaToken;

    /**
     * Loaded from assets on the first refreshInputState call and applied while the number field is
     * non-empty.
     */
    public Typeface boldTypeface;
    public Typeface defaultTypeface;

    /**
     * Both start from resource defaults and are replaced by the country picker's result in
     * onActivityResult.
     */
    public String countryCode = WBContext.getContext().getString(R.string.m_user_str_china_code);
    public String countryName = WBContext.getContext().getString(R.string.m_user_str_country_default);
    /**
     * Request code for the country picker; onActivityResult refreshes the shown code only when the
     * result carries this value.
     */
    public final int requestCode = 100;

    /**
     * These static accessors let BindCaptchaListener and ChangeBindCaptchaListener reach a given
     * activity's view model, binding and captcha token.
     */
    public static BindModel viewModelOf(BindActivity activity) {
        return activity.viewModel;
    }

    public static ActivityBindBinding bindingOf(BindActivity activity) {
        return activity.binding;
    }

    public static String getCaptchaToken(BindActivity activity) {
        return activity.captchaToken;
    }

    public static void setCaptchaToken(BindActivity activity, String token) {
        activity.captchaToken = token;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind;
    }

    @Override
    public int initVariableId() {
        return UserBindingVariables.viewModel;
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);

        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    @Override
    public void initUI() {
        super.initUI();
        // Saves the field's original typeface before refreshInputState can replace it with the
        // bold one, so it can be restored when the field is emptied.
        defaultTypeface = binding.editNumber.getPaint().getTypeface();

        // Change mode hides the back arrow and shows the switch-account icon; onBackPressed also
        // ignores back presses in this mode.
        if (isChangeMode()) {
            binding.backIv.setVisibility(View.GONE);
            binding.descTv.setVisibility(View.VISIBLE);
            binding.switchAccountIv.setVisibility(View.VISIBLE);
        } else {
            binding.backIv.setVisibility(View.VISIBLE);

            binding.descTv.setVisibility(View.INVISIBLE);
            binding.switchAccountIv.setVisibility(View.GONE);
        }

        ViewClickBinder.bindClick(binding.switchAccountIv, this::onLoadingClick);
        ViewClickBinder.bindClick(binding.codeLayout, this::onCountryCodeClick);
        ViewClickBinder.bindClick(binding.backIv, this::onBackClick);
        ViewClickBinder.bindClick(binding.deleteIv, this::onClearClick);
        ViewClickBinder.bindClick(binding.nextBtn, this::onNextClick);

        binding.editNumber.setOnPhoneInputListener((valid, result, number) -> {
            onPhoneInputChanged(valid, result, number);
        });
        // Starts disabled because the field starts empty.
        setNextButtonEnabled(false);
    }

    private boolean isChangeMode() {
        return biz == 1;
    }

    /**
     * Switch-account icon: shows the loading state and logs out at once.
     */
    private void onLoadingClick(Void unused) {
        showLoading();
        ExitHandler.logoutNow();
    }

    public final void onCountryCodeClick(Void unused) {
        // Opens the country picker for a result; the chosen code and name come back through
        // onActivityResult.
        ARouter.getInstance().build("/personal/countryCode").navigation(this, requestCode);
    }

    /**
     * 初始化界面观察的数据回调
     */
    @Override
    public void initViewObservable() {
        viewModel.errorMessage = getString(com.zalvotec.business.base.R.string.request_failed);
        // Each emission opens the code-check screen with the current country, code, typed number,
        // captcha token and the three intent values. autoSendCode is passed as false.
        viewModel.getBindResult().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                ARouter.getInstance()
                        .build("/personal/checkNumber")
                        .withString("country", countryName)
                        .withString("countryCode", countryCode)
                        .withString("phoneNumber", binding.editNumber.getPhoneNum())
                        .withString("geeTest", getCaptchaToken(BindActivity.this))
                        .withInt("biz", biz)
                        .withInt("type", type)
                        .withInt("channelType", channelType)
                        .withBoolean("autoSendCode", false)
                        .navigation();
            }
        });
    }

    public final void onBackClick(Void unused) {
        onBackPressed();
    }

    public final void onClearClick(Void unused) {
        binding.editNumber.setText("");
    }

    public final void onNextClick(Void unused) {
        // Each path shows a captcha only when hasBind or hasChangeBind returns true; otherwise it
        // calls the view model directly with an empty token. bindPhone takes the code before the
        // number, while updateBinding takes the number first and also channelType.
        if (type == 0) {
            if (AccountVerifyHelper.INSTANCE.hasBind()) {
                AccountVerifyHelper.INSTANCE.verifyCaptcha("bind", new BindCaptchaListener(this));
            } else {
                viewModel.bindPhone(countryCode, binding.editNumber.getPhoneNum(), "");
            }
        } else {
            if (AccountVerifyHelper.INSTANCE.hasChangeBind()) {
                AccountVerifyHelper.INSTANCE.verifyCaptcha("changeBind", new ChangeBindCaptchaListener(this));
            } else {
                viewModel.updateBinding(binding.editNumber.getPhoneNum(), countryCode, channelType, "");
            }
        }
    }

    /**
     * Only the cleaned number is used; the completeness flag and cursor position are ignored.
     */
    public final void onPhoneInputChanged(boolean complete, int cursorPos, String cleaned) {
        refreshInputState(cleaned);
    }

    /**
     * 刷新按钮状态及输入框字体的显示
     *
     * @param number
     */
    public final void refreshInputState(String number) {
        float fontSize;
        if (boldTypeface == null) {
            AssetManager mgr = getAssets();
            boldTypeface = Typeface.createFromAsset(mgr, "fonts/Montserrat-Black.ttf");
        }
        // With the China code, Next is enabled only for 11 characters matching a 1 followed by ten
        // digits: "13800000000" enables it, "23800000000" disables it and shows a toast, and ten
        // digits disable it with no toast. With any other code, six or more digits enable it, so
        // "12345" stays disabled.
        int length = number.length();
        // With an empty number the button is disabled and the font is reset below.
        if (length > 0) {
            binding.deleteIv.setVisibility(View.VISIBLE);
            // The code is read from the displayed label, not from the countryCode field.
            if (isChinaCode(binding.numberTv.getText().toString())) {
                if (length != 11) {
                    setNextButtonEnabled(false);
                } else if (isValidChinaPhone(number)) {
                    setNextButtonEnabled(true);
                } else {
                    // An 11-digit number that fails the pattern shows a toast and disables the
                    // button.
                    setNextButtonEnabled(false);
                    showToast(getResources().getString(R.string.m_user_str_phone_error));
                }
            } else {
                //国际手机号长度不等
                if (length < 6) {
                    setNextButtonEnabled(false);
                } else {
                    setNextButtonEnabled(isDigitsOnly(number));
                }
            }
        } else {
            setNextButtonEnabled(false);
        }
        // An empty field is shown at 15sp in the original typeface; any input is shown at 20sp in
        // the bold one.
        fontSize = length == 0 ? 15f : 20f;
        binding.editNumber.setTextSize(fontSize);
        binding.editNumber.setTypeface(length == 0 ? defaultTypeface : boldTypeface);

    }

    public boolean isDigitsOnly(String text) {
        // "[0-9]*" also matches an empty string, but refreshInputState calls this only with six or
        // more characters.
        return Pattern.compile("[0-9]*").matcher(text).matches();
    }

    public boolean isValidChinaPhone(String phoneNumber) {
        // Exactly 11 digits starting with 1, for example "13912345678".
        return Pattern.compile("^[1][0-9]{10}$").matcher(phoneNumber).matches();
    }

    private boolean isChinaCode(String code) {
        // TextUtils.equals treats two nulls as equal and treats null against a string as unequal.
        return TextUtils.equals(code, getResources().getString(R.string.m_user_str_china_code));
    }

    /**
     * 设置下一步按钮是否可以点击状态
     */
    public final void setNextButtonEnabled(boolean enabled) {
        // The enabled state uses a fixed drawable and black text. The disabled state takes its
        // drawable from the skin theme and tags the button with a skin color name before
        // applySkin, so the skin supplies the text color.
        if (enabled) {
            binding.nextBtn.setBackgroundResource(R.drawable.bg_fdf106_25dp);
            binding.nextBtn.setTextColor(Color.BLACK);
            binding.nextBtn.setEnabled(true);
        } else {
            Drawable background = SkinManager.getInstance().getTheme().getDrawable("bg_f6f8fa_25dp");
            binding.nextBtn.setBackground(background);
            binding.nextBtn.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getResources().getString(com.zalvotec.business.base.R.string.base_skin_user_bind_next_text_color));
            SkinManager.getInstance().applySkin(binding.nextBtn);
            binding.nextBtn.setEnabled(false);
        }
    }

    /**
     * 获取传入的Activity中的数据
     *
     * @param intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent != null) {
            // The field takes the returned code whenever a result intent arrives. The label and
            // button state refresh only for this screen's request code with a non-empty code.
            countryCode = intent.getStringExtra(CODE_KEY);
            if (requestCode == this.requestCode && !TextUtils.isEmpty(countryCode)) {
                binding.numberTv.setText(countryCode);
                // The number is re-validated because the length rule depends on whether the new
                // code is the China code.
                refreshInputState(binding.editNumber.getPhoneNum());
            }
            countryName = intent.getStringExtra(BindActivity.COUNTRY_KEY);
        }
    }

    @Override
    public void onBackPressed() {
        // In change mode a back press does nothing.
        if (isChangeMode()) return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 注入自动装配对象
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // 注册绑定手机号事件的观察者
        AppEventObserveManager.getInstance().registerIBindPhoneEventListener(this);
        viewModel.bindStatus.set(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
        //注销绑定手机号事件的观察者
        AppEventObserveManager.getInstance().unregisterIBindPhoneEventListener(this);
    }

    @Override
    public void notifyBindPhoneEventListener(BindPhoneEvent event) {
        // Finishes only for a non-null event whose bound flag is true. Events can arrive only
        // between registration in onCreate and removal in onDestroy.
        if (event != null && event.getBound()) {
            this.finish();
        }
    }
}
