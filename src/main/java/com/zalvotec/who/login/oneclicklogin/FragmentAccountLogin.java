/*
 * Account-and-password login screen built on BaseFragmentOneKeyLogin. Typing in either input runs
 * an AccountTextWatcher, which makes the other_type_handle view clickable and restyles it only
 * while both fields hold text. A throttled tap on that view calls submitLogin, which hands the
 * credentials to the login activity's presenter and starts an ACCOUNT login. The view starts out
 * unclickable, so a login can begin only after both fields are filled.
 */
package com.zalvotec.who.login.oneclicklogin;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.who.login.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 账号登陆页
 */

public class FragmentAccountLogin extends BaseFragmentOneKeyLogin {

    public EditText accountInput;

    public EditText passwordInput;

    public TextView otherTypeView;

    @Override
    public int getLayoutId() {
        return R.layout.one_key_login_account_login;
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.login_str_username_login);
    }

    @Override
    public boolean shouldLoadConfig() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accountInput = view.findViewById(R.id.account);
        passwordInput = view.findViewById(R.id.password);
        otherTypeView = view.findViewById(R.id.other_type_handle);
        // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
        // submits once.
        RxView.clicks(view.findViewById(R.id.other_type_handle)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                submitLogin();
            }
        });

        backIcon.setVisibility(View.VISIBLE);
        // The watcher is attached to both fields, so edits to either one re-evaluate the submit
        // view's state.
        accountInput.addTextChangedListener(new AccountTextWatcher(this));
        passwordInput.addTextChangedListener(new AccountTextWatcher(this));

        // This must stay after the RxView subscription. Subscribing installs a click listener,
        // which makes the view clickable, so this line restores the disabled state until the
        // watcher finds both fields filled.
        otherTypeView.setClickable(false);
    }

    /**
     * Returns without feedback when either field is empty. When the activity or its presenter is
     * missing, nothing happens, not even the loading dialog. Otherwise the credentials are set on
     * the presenter before login is called, so login reads the current input.
     */
    public final void submitLogin() {
        if (TextUtils.isEmpty(accountInput.getText().toString()) || TextUtils.isEmpty(passwordInput.getText().toString())) {
            return;
        }
        if (loginActivity != null && loginActivity.getLoginPresenter() != null) {
            loginActivity.showLoadingDialog();
            loginActivity.getLoginPresenter().setAccountInfo(accountInput.getText().toString(), passwordInput.getText().toString());
            loginActivity.getLoginPresenter().login(LoginType.ACCOUNT);
        }
    }

    /**
     * One instance is attached to each input. Each one rereads both fields on every change, so it
     * does not matter which field fired.
     */
    public static class AccountTextWatcher implements TextWatcher {

        public FragmentAccountLogin fragment;

        public AccountTextWatcher(FragmentAccountLogin fragment) {
            this.fragment = fragment;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips updates once the fragment is detached, or before onViewCreated has bound the
            // inputs.
            if (fragment == null || !fragment.isAdded() ||
                    fragment.passwordInput == null) {
                return;
            }

            if (!TextUtils.isEmpty(fragment.accountInput.getText()) && !TextUtils.isEmpty(fragment.passwordInput.getText())) {
                fragment.otherTypeView.setClickable(true);
                fragment.otherTypeView.setBackgroundResource(R.drawable.bg_one_key_login_btn_yellow);
                fragment.otherTypeView.setTextColor(Color.parseColor("#000000"));
            } else {
                fragment.otherTypeView.setClickable(false);
                Drawable drawable = SkinManager.getInstance().getResourceProvider().getDrawable("bg_login_other_type");
                fragment.otherTypeView.setBackground(drawable);
                int color = SkinManager.getInstance().getResourceProvider().getColor("text_t8_color");
                fragment.otherTypeView.setTextColor(color);
            }
        }
    }
}
