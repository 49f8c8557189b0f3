/*
 * Drives the phone-number entry screen. The user picks a country code, either through the
 * "/personal/countryCode" route (request code 1) or through onItemSelected from the country popup,
 * and types a number. FormatEditText calls onPhoneInput on every change, which turns the login
 * button on or off. Tapping the button passes the protocol check and calls onPhoneLoginSelected,
 * which calls Passport.unbindPlatform with the joined code and number. On success it opens the
 * verification page with a bundle built from this screen's state. The chosen code is also stored
 * on loginActivity, so it survives when this screen is rebuilt and is put back in onViewCreated.
 */
package com.zalvotec.who.login.oneclicklogin;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.common.bean.CountryModel;
import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.core.passport.Passport;
import com.zalvotec.passport.Callback;
import com.zalvotec.sdk.ui.dialog.adapter.GridDialogAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.widget.FormatEditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionPopupDialog;
import unnamed.AdapterProvider;
import unnamed.AppInfoSpManager;
import unnamed.DialogBuilder;
import unnamed.DialogItemClickListener;
import unnamed.PassportAlarmReporter;
import unnamed.LoginTrackReporter;
import unnamed.LoginTypeRepository;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;

public class FragmentPhoneLogin extends BaseFragmentOneKeyLogin implements ActionPopupDialog.ItemListener<CountryModel>, FormatEditText.OnPhoneInputListener, ActionPopupDialog.CloseListener {

    public TextView loginButton;
    public FormatEditText phoneInput;
    public TextView countryCodeText;
    public FrameLayout countryCodeLayout;
    public ImageView deleteImage;
    /**
     * These defaults are only changed by onItemSelected, and that sets countryName only.
     * countryCode stays "+86" and acts as the reference for inland-versus-overseas tracking.
     */
    public String countryName = "中国";
    public String countryCode = "+86";
    public View thirdMoreView;
    public TextView descText;
    /**
     * Sent to the verification page as "type". Subclasses override it, e.g. FragmentPhoneBind sets
     * 2.
     */
    public int loginMode = 1;

    /**
     * The drawable is the same for either argument: it always puts the themed input drawable at
     * the end of the code text.
     */
    private void setCountryArrow(boolean isShow) {
        Drawable drawable = SkinManager.getInstance().getTheme().getDrawable("one_key_login_input_mobile");
        countryCodeText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                drawable, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.one_key_login_mobile_layout;
    }

    @Override
    public String getHeaderText() {
        // Picks the default header when AppInfoSpManager has no small icon URL, and the other
        // header when one is stored.
        return this.getString(TextUtils.isEmpty(AppInfoSpManager.getInstance().getSmallIconUrl()) ? R.string.one_key_login_header_text_default :
                R.string.one_key_login_header_text);
    }

    public String getIntroText() {
        return this.getString(R.string.one_key_login_login_register_introduce);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deleteImage = view.findViewById(R.id.delete_image);
        loginButton = view.findViewById(R.id.other_type_handle);
        phoneInput = view.findViewById(R.id.input_phone);
        phoneInput.setOnPhoneInputListener(this);
        countryCodeText = view.findViewById(R.id.country_code);
        countryCodeLayout = view.findViewById(R.id.country_code_layout);
        countryCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the country-code page with request code 1, so the choice comes back
                // through the activity's result handling and not directly into this fragment.
                ARouter.getInstance().build("/personal/countryCode")
                        .navigation(getActivity(), 1);
                updateCountryArrow(FragmentPhoneLogin.this, true);
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before the protocol check, so the phone type is already selected if the
                // check fails and the flow resumes later.
                selectedLoginType = new LoginTypeBean(0, "", LoginType.PHONE_NUM);
                // Read before the null check below, so loginActivity has to be set whenever this
                // button can be tapped.
                loginActivity.countryCode = countryCodeText.getText().toString();
                if (checkProtocolAgreed()) {
                    if (loginActivity != null) {
                        onPhoneLoginSelected();
                        // The tracking label is "inland" only for the exact text "+86"; any other
                        // code is "oversea".
                        LoginTrackReporter.trackCellnLoginGetCode(getContext(), 1, TextUtils.equals("+86", countryCodeText.getText().toString()) ? "inland" : "oversea");
                    }
                }
            }
        });
        // Starts disabled; only onPhoneInput turns it on once the number passes the length and
        // format checks.
        loginButton.setClickable(false);
        loginButton.setTextColor(SkinManager.getInstance().getTheme().getColor("text_t8_color"));
        descText = view.findViewById(R.id.desc);
        descText.setText(getIntroText());
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneInput.setText("");
            }
        });
        // Restores a code chosen earlier on this activity; otherwise the layout's own text stays.
        if (loginActivity != null && !TextUtils.isEmpty(loginActivity.countryCode)) {
            countryCodeText.setText(loginActivity.countryCode);
        }
        LoginTrackReporter.trackEnterCellnNew(getContext());
    }

    /**
     * Shows loading first, then either starts the request or shows a prompt when the number is
     * empty. Note that the empty-number branch does not dismiss the loading view.
     */
    @Override
    public void onPhoneLoginSelected() {
        String phone = phoneInput.getPhoneNum();
        showLoading();
        if (!TextUtils.isEmpty(phone) && countryCodeText != null) {
            // The first argument is the code text joined to the digits, e.g. "+44" and "7123456"
            // become "+447123456".
            Passport.unbindPlatform(countryCodeText.getText().toString() + phone, new Callback<Void>() {
                @Override
                public void onResult(int resultCode, @Nullable Void data, @Nullable String resultMsg) {
                    // Ignores late results once the fragment's subscriptions are unsubscribed, so
                    // detached views are not touched.
                    if (mCompositeSubscription.isUnsubscribed()) {
                        return;
                    }
                    if (resultCode == 0) {
                        showSmsSuccessToast(FragmentPhoneLogin.this, resultMsg);
                        // Compares the field countryCode ("+86" unless changed) with the code now
                        // shown, to choose the inland or overseas event.
                        if (TextUtils.equals(countryCode, countryCodeText.getText().toString())) {
                            LoginTrackReporter.trackGetCodeSuccessInland(getContext(), 1);
                        } else {
                            LoginTrackReporter.trackGetCodeSuccessOversea(getContext(), 1);
                        }
                        openVerifyPage();
                        dismissLoading();
                        return;
                    }
                    // Uses the server message when there is one; otherwise shows the generic
                    // request-failed string.
                    if (!TextUtils.isEmpty(resultMsg)) {
                        showSmsErrorToast(FragmentPhoneLogin.this, resultMsg);
                    } else {
                        showSmsFailToast(FragmentPhoneLogin.this, FragmentPhoneLogin.this.getResources().getString(com.zalvotec.business.base.R.string.request_failed));
                    }
                    if (TextUtils.equals(countryCode, countryCodeText.getText().toString())) {
                        LoginTrackReporter.trackGetCodeFailInland(getContext(), 1);
                    } else {
                        LoginTrackReporter.trackGetCodeFailOversea(getContext(), 1);
                    }
                    dismissLoading();
                    // Reached only on failure, because success returns above. It reports with the
                    // "register" tag.
                    PassportAlarmReporter.reportFailure("sms", resultCode, "register");
                }
            });
        } else {
            showToast(getResources().getString(R.string.login_please_input_phone));
        }
    }

    public static void showSmsErrorToast(FragmentPhoneLogin fragmentPhoneLogin, String message) {
        fragmentPhoneLogin.showToast(message);
    }
    public static void showSmsFailToast(FragmentPhoneLogin fragmentPhoneLogin, String message) {
        fragmentPhoneLogin.showToast(message);
    }
    public static void showSmsSuccessToast(FragmentPhoneLogin fragmentPhoneLogin, String message) {
        fragmentPhoneLogin.showToast(message);
    }

    /**
     * Builds the hand-off bundle from current state: countryName, the displayed code, the digits
     * without the code, and loginMode under "type". It dereferences loginActivity, so it must only
     * be called while that is set.
     */
    public void openVerifyPage() {
        Bundle bundle = new Bundle();
        bundle.putString("countryName", countryName);
        bundle.putString("countryCode", countryCodeText.getText().toString());
        bundle.putString("mobile", phoneInput.getPhoneNum());
        bundle.putInt("type", loginMode);
        loginActivity.loginFlowController.showVerificationCode(bundle);
    }

    public static void updateCountryArrow(FragmentPhoneLogin fragmentPhoneLogin, boolean isShow) {
        fragmentPhoneLogin.setCountryArrow(isShow);
    }

    /**
     * Updates the name field, the shown code and loginActivity's copy, but not the countryCode
     * field that tracking compares against.
     */
    @Override
    public void onItemSelected(CountryModel countryModel) {
        countryName = countryModel.getCountryName();
        countryCodeText.setText(countryModel.getCountryNumber());
        setCountryArrow(false);
        if (loginActivity != null) {
            loginActivity.countryCode = countryModel.getCountryNumber();
        }
    }

    /**
     * Shows a grid dialog of LoginTypeRepository's available types, copied into a new list.
     * Tapping an item records it as selectedLoginType before the protocol check, so it is kept
     * even if the check fails.
     */
    public final void showLoginTypeDialog() {
        List<LoginTypeBean> moreLoginTypes = new ArrayList<>();
        moreLoginTypes.addAll(LoginTypeRepository.getAvailableLoginTypes());
        DialogBuilder.create(getContext(), getFragmentManager())
                .setAdapterProvider(new AdapterProvider<GridDialogAdapter<LoginTypeBean>>() {
                    @Override
                    public GridDialogAdapter<LoginTypeBean> create() {
                        return new GridDialogAdapter<LoginTypeBean>() {
                            @Override
                            public CharSequence getName(@NonNull LoginTypeBean data) {
                                return data.getName();
                            }

                            @Override
                            public void bindIcon(@NonNull ImageView imageView, @NonNull LoginTypeBean data) {
                                imageView.setImageResource(data.getResId());
                            }
                        };
                    }
                })
                .setItemClickListener(new DialogItemClickListener<LoginTypeBean>() {
                    @Override
                    public void onItemClick(BaseDialogFragment dialog, int position, LoginTypeBean data) {
                        selectedLoginType = data;
                        if (checkProtocolAgreed()) {
                            onLoginTypeClick();
                        }
                    }
                })
                .setItems(moreLoginTypes)
                .setCancelable(true)
                .setTitle("")
                .setMessage("")
                .show();
    }

    /**
     * Does nothing when the layout has no "more" view. Otherwise it shows the view and makes it
     * open the login-type dialog.
     */
    public final void bindThirdMoreView(View view) {
        thirdMoreView = view.findViewById(R.id.login_third_more_tv);
        if (thirdMoreView != null) {
            thirdMoreView.setVisibility(View.VISIBLE);
            thirdMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onThirdMoreClicked(FragmentPhoneLogin.this);
                }
            });
        }
    }

    public static void onThirdMoreClicked(FragmentPhoneLogin fragmentPhoneLogin) {
        fragmentPhoneLogin.showLoginTypeDialog();
    }

    @Override
    public void onClose() {
        setCountryArrow(false);
    }

    /**
     * When start is false, the input is treated as cleared: the delete icon hides and the button
     * is disabled. For the China code, the button is enabled only at exactly 11 digits that pass
     * isPhoneNumber. Eleven digits that fail the check show a toast and leave the button as it
     * was.
     */
    @Override
    public void onPhoneInput(boolean start, int count, String text) {
        if (start) {
            deleteImage.setVisibility(View.VISIBLE);
            // 判断是中国还是国外
            if (isChinaCode(countryCodeText.getText().toString())) {
                if (count != 11) {
                    disableLoginButton();
                    return;
                }
                if (isPhoneNumber(text)) {
                    enableLoginButton();
                } else {
                    showToast(getResources().getString(R.string.login_str_phone_error));
                }
                return;
            }
            // 国外
            if (count < 6) {
                disableLoginButton();
                return;
            }
            if (isNumeric(text)) {
                enableLoginButton();
            } else {
                disableLoginButton();
            }
            return;
        }
        deleteImage.setVisibility(View.GONE);
        disableLoginButton();
    }

    /**
     * The enabled look uses a fixed yellow background and black bold text, not theme values.
     */
    private void enableLoginButton() {
        loginButton.setClickable(true);
        loginButton.setBackgroundResource(R.drawable.bg_one_key_login_btn_yellow);
        loginButton.setTextColor(Color.parseColor("#000000"));
        loginButton.getPaint().setFakeBoldText(true);
    }

    /**
     * The disabled look comes from the current skin theme, so it follows theme changes; only
     * clickability is fixed.
     */
    private void disableLoginButton() {
        loginButton.setClickable(false);
        Drawable bg = SkinManager.getInstance().getTheme().getDrawable("bg_login_other_type");
        loginButton.setBackground(bg);
        int textColor = SkinManager.getInstance().getTheme().getColor("text_t8_color");
        loginButton.setTextColor(textColor);
        loginButton.getPaint().setFakeBoldText(false);
    }
}
