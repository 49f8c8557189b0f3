/*
 * Runs the SMS code step of the one-key login flow. onCreate reads the flow type, country code and
 * number from the arguments, and onViewCreated sets up a row of one-digit boxes and starts a
 * resend countdown. CodeTextWatcher moves focus forward as digits arrive and CodeKeyListener moves
 * it back on delete, so input fills the row left to right. Once every box holds a digit the code
 * is submitted, and submitCode logs in, binds the phone or verifies it, depending on verifyType.
 * CountDownTask and the resend paths share countDownSeconds, handler and countDownView, and
 * onDestroyView stops the countdown and clears pending subscriptions.
 */
package com.zalvotec.who.login.oneclicklogin;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.core.passport.AccountSafety;
import com.zalvotec.core.passport.Passport;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.passport.Callback;
import com.zalvotec.passport.PassportType;
import com.zalvotec.phone.PhonePassportArgs;
import com.zalvotec.who.login.R;

import java.util.concurrent.TimeUnit;

import unnamed.AppInfoSpManager;
import unnamed.LoginApiClient;
import rx.functions.Action1;
import unnamed.HttpResultCallback;
import unnamed.PassportAlarmReporter;
import unnamed.LoginFlowResult;
import unnamed.LoginTrackReporter;
import unnamed.LoginManager;
import unnamed.SimplePassportCallback;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.UserSession;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 校验短信验证码的界面
 */

public class FragmentVerificationCode extends BaseFragmentOneKeyLogin {
    /**
     * Shows the seconds left and, once they run out, acts as the resend button; its clickable flag
     * is what allows or blocks a resend.
     */
    public TextView countDownView;
    /**
     * Every child must be an EditText; the number of children sets the code length, and each child
     * stores its index as its tag.
     */
    public LinearLayout codeLayout;
    /**
     * The number without its country code; countryCode is put in front of it whenever it is sent
     * or submitted.
     */
    public String mobile;
    /**
     * Chooses the flow in submitCode: 1 logs in, 2 binds the phone, 3 verifies it. Resending only
     * handles 1 and 2.
     */
    public int verifyType;
    /**
     * onViewCreated replaces this with the number of boxes in codeLayout, so the 4 only holds
     * before the view exists.
     */
    public int codeLength = 4;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; onDestroyView empties its whole queue.
     */
    public Handler handler = new Handler();
    /**
     * CountDownTask lowers this by one on each tick, and every send path sets it back to 59.
     */
    public int countDownSeconds = 60;
    /**
     * A prefix such as "+86" that is joined straight onto mobile, so "+86" and "13812345678" give
     * "+8613812345678".
     */
    public String countryCode;
    /**
     * Assigned once in onViewCreated; while seconds remain, it posts itself again every second.
     */
    public Runnable countDownRunnable;

    /**
     * Only used to choose between the inland and oversea tracking events after a send.
     */
    public String defaultCountryCode = "+86";

    public String countryName;

    @Override
    public int getLayoutId() {
        return R.layout.one_key_login_verification_code_layout;
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.one_key_login_verification_code_sended);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        codeLayout = (LinearLayout)view.findViewById(R.id.verification_layout);
        countDownView = (TextView)view.findViewById(R.id.count_down_time);
        // The boxes are counted here, and every later loop and the completeness check use that
        // count, so a box added to the layout makes the code longer with no change to this class.
        codeLength = codeLayout.getChildCount();
        for(int i = 0; i < codeLength; i++){
            EditText code = ((EditText)codeLayout.getChildAt(i));
            code.setTag(i);
            // The length filter limits each box to one character, which is what lets
            // CodeTextWatcher take a length of 1 to mean the box is filled.
            code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1){

            }});
            //监听数字输入
            code.addTextChangedListener(new CodeTextWatcher(codeLayout, i, this));
            // 监听退格键
            code.setOnKeyListener(new CodeKeyListener(codeLayout, this));
            code.setBackground(SkinManager.getInstance().getSkinResources().getDrawable("bg_verification_login_other_type"));
            code.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Only the first box starts enabled and focused. The others stay disabled until the
            // digit before them is typed, so digits always go in from left to right.
            if(i == 0){
                code.requestFocus();
                code.setFocusable(true);
                code.setFocusableInTouchMode(true);
            }else {
                code.setEnabled(false);
                code.setFocusable(false);
                code.setFocusableInTouchMode(false);
            }
        }


        TextView mobileView = (TextView)view.findViewById(R.id.mobile);
        // Shows the country code and the masked number, e.g. "+86 138****5678".
        mobileView.setText(countryCode + " " + getMaskedMobile());
        // throttleFirst keeps the first click and drops any other click within 500 ms of it, so a
        // double tap sends only one request. The tracking event says "inland" only when the
        // country code is "+86".
        RxView.clicks(countDownView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void
                                             aVoid) {
                        requestCode();
                        LoginTrackReporter.trackInputCodeGetAgain(FragmentVerificationCode.this.getContext(), 1, TextUtils.equals("+86", countryCode) ? "inland"  : "oversea");
                    }
                });
        countDownRunnable = new CountDownTask(this);
        // This comes after the subscription because attaching a click listener makes the view
        // clickable. Without it the resend button would work during the first countdown.
        countDownView.setClickable(false);
        helpIcon.setVisibility(View.GONE);
        backIcon.setVisibility(View.VISIBLE);
        if(UserSession.isLoginTypeSwitchHidden()){
            loginTypeList.setVisibility(View.GONE);
        }
        // Has to run after countDownRunnable is assigned, because startCountDown posts it.
        startCountDown();
        KeyboardUtils.showKeyboard(codeLayout.getChildAt(0), getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // CountDownTask only checks isAdded, and that can still be true after the view is
        // destroyed. removeCallbacksAndMessages(null) drops every pending post on this handler,
        // which ends the tick chain before it can touch the old countDownView.
        if(countDownRunnable != null)
            handler.removeCallbacksAndMessages(null);
        // Clearing the composite unsubscribes anything added to it, such as the verify request
        // that verifyCode adds.
        mCompositeSubscription.clear();
        // This works after the view is destroyed because codeLayout still refers to the old box
        // views.
        hideBoxKeyboards();
    }


    /**
     * Counts down one second per run and posts itself again while seconds remain. When the
     * fragment is not added it does nothing and does not post again, which ends the chain.
     */
    public static class CountDownTask implements Runnable {
        public FragmentVerificationCode fragment;

        public CountDownTask(FragmentVerificationCode fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            if (fragment != null && fragment.isAdded()) {
                fragment.countDownSeconds -= 1;
                // Trace: startCountDown sets 59 and queues a run. That run lowers it to 58, shows
                // 58 and queues the next run one second later. The run that takes 1 to 0 shows the
                // retry text, switches the color and makes the view clickable, and posts nothing
                // more, so the button becomes active about 58 seconds after the start.
                if (fragment.countDownSeconds > 0) {
                    fragment.handler.postDelayed(fragment.countDownRunnable, 1000);
                    fragment.countDownView.setText(fragment.getResources().getString(R.string.one_key_login_login_count_down, fragment.countDownSeconds));
                    fragment.countDownView.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t6_color"));
                    fragment.countDownView.setClickable(false);
                } else {
                    fragment.countDownView.setText(fragment.getResources().getString(R.string.login_retry_send));
                    fragment.countDownView.setTextColor(SkinManager.getInstance().getSkinResources().getColor("bg_b3_color"));
                    fragment.countDownView.setClickable(true);
                }
            }
        }
    }

    /**
     * Handles the delete key in a box. In an empty box it deletes the digit before it and moves
     * focus back; in a filled box it clears that box.
     */
    public static class CodeKeyListener implements View.OnKeyListener {

        public LinearLayout codeLayout;
        /**
         * Index of the box that got the latest key event, read from the tag set in onViewCreated.
         */
        public int lastIndex;

        public FragmentVerificationCode fragment;

        public CodeKeyListener(LinearLayout codeLayout, FragmentVerificationCode fragment){
            this.codeLayout = codeLayout;
            this.fragment = fragment;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if(codeLayout == null)
                return false;
            EditText editText = ((EditText)v);
            lastIndex = (Integer)editText.getTag();
            // Only the key-down of delete is handled, so the key-up that follows does not delete a
            // second digit.
            if (keyCode == KeyEvent.KEYCODE_DEL
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                // 回退键事件
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    // Trace: the boxes hold "1", "2" and "", with focus on the third. Delete
                    // clears "2", makes the second box focusable and gives it focus, then disables
                    // the third, which leaves "1", "" and "". The first box has nothing before it,
                    // so it is only cleared.
                    if(lastIndex == 0){
                        editText.setText("");
                    }else if(lastIndex > 0){
                        ((EditText)codeLayout.getChildAt(lastIndex - 1)).setText("");
                        ((EditText)codeLayout.getChildAt(lastIndex - 1)).setFocusableInTouchMode(true);
                        ((EditText)codeLayout.getChildAt(lastIndex - 1)).setFocusable(true);
                        ((EditText)codeLayout.getChildAt(lastIndex - 1)).requestFocus();
                        editText.setEnabled(false);
                    }
                }else{
                    editText.setText("");
                }
            }
            // Returning false also passes the key on to the EditText's own handling.
            return false;
        }
    }

    /**
     * Watches one box. When that box gets a digit, focus moves to the next box, and after every
     * change the joined code is checked to see whether it is complete.
     */
    public static class CodeTextWatcher implements TextWatcher {
        public LinearLayout codeLayout;
        public int index;
        public int childCount;
        public int beforeLength;
        public FragmentVerificationCode fragment;

        public CodeTextWatcher(LinearLayout codeLayout, int index, FragmentVerificationCode fragment){
            this.codeLayout = codeLayout;
            this.index = index;
            this.fragment = fragment;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            this.beforeLength = count;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            // Stops once the fragment is no longer added, since submitCode needs its resources and
            // activity.
            if(codeLayout == null || fragment == null || !fragment.isAdded())
                return;
            childCount = codeLayout.getChildCount();
            EditText editText = (EditText) codeLayout.getChildAt(index);
            // Only a single character moves focus, and never past the last box. Clearing a box
            // gives length 0, so deleting never moves focus forward. The box just filled stops
            // being focusable, so a tap cannot return to it.
            if(s != null && s.toString().length() == 1 && editText != null && TextUtils.equals(s.toString().trim(), editText.getText().toString().trim()) && index < childCount - 1){
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                codeLayout.getChildAt(index + 1).setEnabled(true);
                codeLayout.getChildAt(index + 1).setFocusableInTouchMode(true);
                codeLayout.getChildAt(index + 1).requestFocus();
                codeLayout.getChildAt(index + 1).setFocusable(true);
            }
            // Trace with four boxes: "1", "2", "3" and "" join to "123", length 3, so nothing
            // happens. Typing 4 into the last box gives "1234", length 4, and submitCode runs. Any
            // empty box makes the joined code shorter than the box count.
            if(!TextUtils.isEmpty(readInputCode(fragment)) && readInputCode(fragment).length() == childCount)
                autoSubmitCode(fragment);
        }
    }

    /**
     * Goes from the last box to the first. It expects codeLayout to be set and to hold codeLength
     * children.
     */
    public void hideBoxKeyboards(){
        for(int i = codeLength - 1; i >= 0; i--){
            EditText editText = (EditText) codeLayout.getChildAt(i);
            KeyboardUtils.hideKeyboard(editText, getContext());
        }
    }

    /**
     * Replaces the characters at indices 3 to 6 with "*", so "13812345678" becomes "138****5678"
     * and a five-digit "12345" becomes "123**". mobile must not be null.
     */
    public final String getMaskedMobile(){
        StringBuilder builder = new StringBuilder();
        char[] mobilesCharArray = mobile.toCharArray();
        for(int i=0; i<mobilesCharArray.length; i++){
            if(i > 2 && i < 7){
                builder.append("*");
            }else{
                builder.append(mobilesCharArray[i]);
            }
        }
        return builder.toString();
    }

    /**
     * Clears the boxes from last to first and restores the starting state, where only the first
     * box is enabled and focused and the keyboard is shown for it. Each clear fires that box's
     * CodeTextWatcher, but the joined code is then shorter than the box count, so nothing is
     * submitted.
     */
    public void resetCodeBoxes(){
        if(codeLayout != null){
            for(int i = codeLength - 1; i >= 0; i--){
                EditText childAt = (EditText) codeLayout.getChildAt(i);
                childAt.setText("");
                if(i == 0){
                    childAt.setFocusableInTouchMode(true);
                    childAt.setFocusable(true);
                    childAt.requestFocus();
                    KeyboardUtils.showKeyboard(childAt, getContext());
                }else{
                    childAt.setEnabled(false);
                    childAt.setFocusable(false);
                    childAt.setFocusableInTouchMode(false);
                }
            }
        }
    }

    /**
     * Resends the SMS code. Type 1 uses the login or register send, and type 2 uses the bind send.
     * For any other type the loading indicator is dismissed and no request is made.
     */
    public void requestCode(){
        showLoading();
        if (!TextUtils.isEmpty(mobile)) {
            switch (verifyType) {
                case 1:
                    // Sends to the full number made of countryCode followed by mobile.
                    Passport.sendSmsCode(countryCode + mobile, new com.zalvotec.passport.Callback<Void>() {
                        @Override
                        public void onResult(int code, @Nullable Void data, @Nullable String message) {
                            // Returns without touching any view once mCompositeSubscription
                            // reports that it is unsubscribed.
                            if (mCompositeSubscription.isUnsubscribed()) {
                                return;
                            }
                            if (code == 0) {
                                showRegisterCodeSentToast(FragmentVerificationCode.this, message);
                                countDownView.setClickable(false);
                                handler.post(countDownRunnable);
                                // Same order as startCountDown: the run is queued first and the
                                // field set to 59 next, so the queued run counts down from 59.
                                countDownSeconds = 59;
                                countDownView.setText(getResources().getString(R.string.one_key_login_login_count_down, countDownSeconds));
                                if(TextUtils.equals(defaultCountryCode, countryCode)){
                                    LoginTrackReporter.trackGetCodeSuccessInland(getContext(), 1);
                                }else{
                                    LoginTrackReporter.trackGetCodeSuccessOversea(getContext(), 1);
                                }
                                dismissLoading();
                                KeyboardUtils.hideSoftKeyboard(getActivity());
                            } else {
                                // A message from the server is shown as it is, and only an empty
                                // message falls back to the generic request-failed text. In both
                                // cases the view becomes the retry button at once, without a
                                // countdown.
                                if (!TextUtils.isEmpty(message)) {
                                    showRegisterCodeErrorToast(FragmentVerificationCode.this, message);
                                } else {
                                    showRegisterRequestFailedToast(FragmentVerificationCode.this, getResources().getString(com.zalvotec.business.base.R.string.request_failed));
                                }
                                countDownView.setText(getString(R.string.login_retry_send));
                                countDownView.setClickable(true);
                                if(TextUtils.equals(defaultCountryCode, countryCode)){
                                    LoginTrackReporter.trackGetCodeFailInland(getContext(), 1);
                                }else{
                                    LoginTrackReporter.trackGetCodeFailOversea(getContext(), 1);
                                }
                                dismissLoading();
                                // Send failures are reported under "sms", with the tag "register"
                                // here and "bind" in the bind branch.
                                PassportAlarmReporter.reportFailure("sms", code, "register");
                            }
                        }
                    });
                    break;
                case 2:
                    // Works like the type 1 branch, with the bind toasts and the "bind" failure
                    // tag.
                    Passport.sendBindSmsCode(countryCode + mobile, "", new SimplePassportCallback<Void>() {
                        @Override
                        public void onResult(int code, @Nullable Void data, @Nullable String message) {
                            if (mCompositeSubscription.isUnsubscribed()) {
                                return;
                            }
                            if (code == 0) {
                                showBindCodeSentToast(FragmentVerificationCode.this, message);
                                countDownView.setClickable(false);
                                handler.post(countDownRunnable);
                                countDownSeconds = 59;
                                countDownView.setText(getResources().getString(R.string.one_key_login_login_count_down, countDownSeconds));
                                if(TextUtils.equals(defaultCountryCode, countryCode)){
                                    LoginTrackReporter.trackGetCodeSuccessInland(getContext(), 1);
                                }else{
                                    LoginTrackReporter.trackGetCodeSuccessOversea(getContext(), 1);
                                }
                                dismissLoading();
                                KeyboardUtils.hideSoftKeyboard(getActivity());
                            } else {
                                if (!TextUtils.isEmpty(message)) {
                                    showBindCodeErrorMessageToast(FragmentVerificationCode.this, message);
                                } else {
                                    showBindRequestFailedMessageToast(FragmentVerificationCode.this, getResources().getString(com.zalvotec.business.base.R.string.request_failed));
                                }
                                countDownView.setText(getString(R.string.login_retry_send));
                                countDownView.setClickable(true);
                                if (TextUtils.equals(defaultCountryCode, countryCode)) {
                                    LoginTrackReporter.trackGetCodeFailInland(getContext(), 1);
                                } else {
                                    LoginTrackReporter.trackGetCodeFailOversea(getContext(), 1);
                                }
                                dismissLoading();
                                PassportAlarmReporter.reportFailure("sms", code, "bind");
                            }
                        }
                    });
                    break;
                default:
                    dismissLoading();
                    break;
            }
        }else {
            showToast(getResources().getString(R.string.login_please_input_phone));
        }
    }

    /**
     * Joins the trimmed text of every box in layout order, so "1", "2", "" and "4" give "124".
     * Returns "" when codeLayout is null. The length matches the box count only when every box
     * holds a character.
     */
    private String getInputCode(){
        StringBuilder builder = new StringBuilder();
        if(codeLayout != null){
            for(int i = 0; i < codeLayout.getChildCount(); i++){
                EditText childAt = (EditText) codeLayout.getChildAt(i);
                builder.append(childAt.getText().toString().trim());
            }
        }
        return builder.toString();
    }

    /**
     * The mobile passed in already has the country prefix from submitCode. When AccountSafety
     * verification is on, the request goes through AccountSafety.verifyPhone with mobile and
     * countryCode. Otherwise the API call's subscription is added to mCompositeSubscription, so
     * onDestroyView cancels it.
     */
    private void verifyCode(String mobile, final String code){
        HttpResultCallback<JsonElement> callback = new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int errorCode, String errorMessage, JsonElement data) {
                showBindFailedToast(FragmentVerificationCode.this, errorMessage);
            }

            @Override
            public void onSuccess(JsonElement data, String message) {
                showBindSuccessToast(FragmentVerificationCode.this, message);
                // Success closes the host activity, which ends the flow. The null check covers a
                // fragment that is already detached.
                if (getActivity() != null){
                    getActivity().finish();
                }
            }

            @Override
            public void onException(Throwable e) {
                // Only this callback checks isAdded, because getResources needs an attached
                // fragment.
                if (!isAdded()) {
                    return;
                }
                showBindFailedToast(FragmentVerificationCode.this, getResources().getString(com.zalvotec.business.base.R.string.request_failed));
            }
        };
        if(AccountSafety.isVerifyEnabled()){
            AccountSafety.verifyPhone(mobile, countryCode, callback);
        }else{
            // observeOn moves the callback to the main thread, where it shows toasts and may
            // finish the activity.
            mCompositeSubscription.add(LoginApiClient.getApi().verifyMobileCode(mobile, code)
                    .observeOn(SchedulerProvider2.mainThread())
                    .subscribe(callback));
        }
    }

    /**
     * Binds the prefixed number with the typed code through AccountSafety. Inside the callback,
     * code is the result code and hides the code parameter, and mobile is this method's prefixed
     * parameter, not the field.
     */
    private void bindPhoneNumber(String mobile, final String code){
        PhonePassportArgs args = new PhonePassportArgs(mobile, code);
        AccountSafety.bindPhone(args, new SimplePassportCallback<Void>() {
            @Override
            public void onResult(int code, @Nullable Void data, @Nullable String message) {
                if (mCompositeSubscription.isUnsubscribed()) {
                    return;
                }
                if (code == 0) {
                    if (!TextUtils.isEmpty(message)) {
                        showBindMessageToast(FragmentVerificationCode.this, message);
                    } else {
                        // The fallback success text is used only when the server message is empty.
                        showBindSuccessDefaultToast(FragmentVerificationCode.this, "绑定成功！");
                    }
                    LoginManager.getInstance().dismissAuthPage();
                    LoginFlowResult result = new LoginFlowResult();
                    if (loginActivity != null) {
                        // When an activity is attached, the flow controller's state is set to 2
                        // and a new, empty LoginFlowResult is dispatched.
                        loginActivity.loginFlowController.loginState.setState(2);
                        loginActivity.loginFlowController.dispatchLoginState(result);
                    }
                    String type = "";
                    String kind = "";
                    LoginTrackReporter.trackBoundPhoneCodeSuccess(getContext());
                    // kind is the name of the LoginType at the stored click index, and -1 means
                    // none is stored, which leaves kind and type empty. type is filled only for
                    // PHONE_NUM: "inland" when the activity reports mainland China, otherwise
                    // "oversea". The stored index must lie inside LoginType.values().
                    if (AppInfoSpManager.getInstance().getLoginTypeClick() != -1) {
                        kind = LoginType.values()[AppInfoSpManager.getInstance().getLoginTypeClick()].toString();
                        if (LoginType.values()[AppInfoSpManager.getInstance().getLoginTypeClick()] == LoginType.PHONE_NUM) {
                            type = loginActivity != null && loginActivity.isChinaMainland() ? "inland" : "oversea";
                        }
                    }
                    // prevType is "1" only when a last type is stored and it equals the type
                    // before it. Otherwise it is "0".
                    String prevType = "0";
                    if (AppInfoSpManager.getInstance().getLoginLastType() != -1) {
                        if (AppInfoSpManager.getInstance().getLoginLastType() == AppInfoSpManager.getInstance().getLoginLastLastType()) {
                            prevType = "1";
                        }
                    }
                    // Nested ternary: bind off gives "without_bound_user", bind on with secondary
                    // gives "can_skip_user", and bind on without secondary gives
                    // "force_bound_user".
                    String bindPolicy = LoginManager.getInstance().isBindEnabled() ? LoginManager.getInstance().isBindSecondaryEnabled() ? "can_skip_user" : "force_bound_user" : "without_bound_user";
                    LoginTrackReporter.trackLoginSuccess(FragmentVerificationCode.this.getContext(), 1, type, kind, prevType, "no_bound", bindPolicy);
                } else {
                    // For result code 2009 with an activity attached, this screen is popped off
                    // the back stack and the controller shows the phone and ID card bind, with the
                    // prefixed number under "mobile", and no toast. Other failures show a toast
                    // only when the server sent a message. Every failure is tracked and reported.
                    if (code == 2009 && loginActivity != null) {
                        getFragmentManager().popBackStack();
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", mobile);
                        loginActivity.loginFlowController.showPhoneAndIdCardBind(bundle);
                    } else if (!TextUtils.isEmpty(message)) {
                        showBindErrorToast(FragmentVerificationCode.this, message);
                    }
                    LoginTrackReporter.trackBoundPhoneCodeFail(FragmentVerificationCode.this.getContext());
                    PassportAlarmReporter.reportFailure("bind", code, PassportType.PHONE.getPrincipalType());
                }
            }
        });
    }

    /**
     * Does nothing unless the number is set and the joined code has exactly codeLength characters,
     * so a partly typed code never reaches the server. Type 1 passes the full number, the code and
     * the country code to the activity's login presenter, type 2 binds and type 3 verifies. Any
     * other type is ignored.
     */
    private void submitCode(){
        String code = getInputCode();
        if(!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(code) && code.length() == codeLength){
            switch (verifyType){
                case 1:
                    if(loginActivity != null){
                        loginActivity.showLoadingDialog(getResources().getString(R.string.login_logining));
                        if(loginActivity.getLoginPresenter() != null){
                            loginActivity.getLoginPresenter().setPhoneLoginInfo(countryCode + mobile, code, countryCode);
                            loginActivity.getLoginPresenter().setLoginSource(1);
                            loginActivity.getLoginPresenter().login(LoginType.PHONE_NUM);
                        }
                    }
                    break;
                case 2:
                    bindPhoneNumber(countryCode + mobile, code);
                    break;
                case 3:
                    verifyCode(countryCode + mobile, code);
                    break;
            }
        }
    }

    @Override
    public void onPhoneLoginSelected() {
        // Sends a new code with the same branches as requestCode. It differs only in the toasts it
        // uses and in leaving the soft keyboard open after a successful send.
        showLoading();
        if (!TextUtils.isEmpty(mobile)) {
            switch (verifyType) {
                case 1:
                    Passport.sendSmsCode(countryCode + mobile, new com.zalvotec.passport.Callback<Void>() {
                        @Override
                        public void onResult(int code, @Nullable Void data, @Nullable String message) {
                            if (mCompositeSubscription.isUnsubscribed()) {
                                return;
                            }
                            if (code == 0) {
                                showLoginCodeSentToast(FragmentVerificationCode.this, message);
                                countDownView.setClickable(false);
                                handler.post(countDownRunnable);
                                countDownSeconds = 59;
                                countDownView.setText(getResources().getString(R.string.one_key_login_login_count_down, countDownSeconds));
                                if(TextUtils.equals(defaultCountryCode, countryCode)){
                                    LoginTrackReporter.trackGetCodeSuccessInland(getContext(), 1);
                                }else{
                                    LoginTrackReporter.trackGetCodeSuccessOversea(getContext(), 1);
                                }
                                dismissLoading();
                            } else {
                                if (!TextUtils.isEmpty(message)) {
                                    showLoginCodeErrorToast(FragmentVerificationCode.this, message);
                                } else {
                                    showLoginRequestFailedToast(FragmentVerificationCode.this, getResources().getString(com.zalvotec.business.base.R.string.request_failed));
                                }
                                countDownView.setText(getString(R.string.login_retry_send));
                                countDownView.setClickable(true);
                                if(TextUtils.equals(defaultCountryCode, countryCode)){
                                    LoginTrackReporter.trackGetCodeFailInland(getContext(), 1);
                                }else{
                                    LoginTrackReporter.trackGetCodeFailOversea(getContext(), 1);
                                }
                                dismissLoading();
                                // Like requestCode, this login send reports its failures with the
                                // tag "register".
                                PassportAlarmReporter.reportFailure("sms", code, "register");
                            }
                        }
                    });
                    break;
                case 2:
                    Passport.sendBindSmsCode(countryCode + mobile, "", new SimplePassportCallback<Void>() {
                        @Override
                        public void onResult(int code, @Nullable Void data, @Nullable String message) {
                            if (mCompositeSubscription.isUnsubscribed()) {
                                return;
                            }
                            if (code == 0) {
                                showCodeSentToast(FragmentVerificationCode.this, message);
                                countDownView.setClickable(false);
                                handler.post(countDownRunnable);
                                countDownSeconds = 59;
                                countDownView.setText(getResources().getString(R.string.one_key_login_login_count_down, countDownSeconds));
                                if(TextUtils.equals(defaultCountryCode, countryCode)){
                                    LoginTrackReporter.trackGetCodeSuccessInland(getContext(), 1);
                                }else{
                                    LoginTrackReporter.trackGetCodeSuccessOversea(getContext(), 1);
                                }
                                dismissLoading();
                            } else {
                                if (!TextUtils.isEmpty(message)) {
                                    showBindCodeErrorToast(FragmentVerificationCode.this, message);
                                } else {
                                    showBindRequestFailedToast(FragmentVerificationCode.this, getResources().getString(com.zalvotec.business.base.R.string.request_failed));
                                }
                                countDownView.setText(getString(R.string.login_retry_send));
                                countDownView.setClickable(true);
                                if (TextUtils.equals(defaultCountryCode, countryCode)) {
                                    LoginTrackReporter.trackGetCodeFailInland(getContext(), 1);
                                } else {
                                    LoginTrackReporter.trackGetCodeFailOversea(getContext(), 1);
                                }
                                dismissLoading();
                                PassportAlarmReporter.reportFailure("sms", code, "bind");
                            }
                        }
                    });
                    break;
                default:
                    dismissLoading();
                    break;
            }
        } else {
            showToast(getResources().getString(R.string.login_please_input_phone));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments to be set, carrying "type", "countryCode", "mobile" and "countryName".
        // A missing "type" reads as 0, which matches no branch in submitCode.
        Bundle data = getArguments();
        verifyType = data.getInt("type");
        countryCode = data.getString("countryCode");
        mobile = data.getString("mobile");
        countryName = data.getString("countryName");
        if(loginActivity != null){
            // Copies the country code to the host activity so it has the same prefix.
            loginActivity.countryCode = countryCode;
        }
    }

    /**
     * Must run after countDownRunnable is set. post only queues the run, so setting 59 afterwards
     * still happens before the first tick, and that tick shows 58 almost at once.
     */
    public final void startCountDown(){
        countDownView.setClickable(false);
        handler.post(countDownRunnable);
        countDownSeconds = 59;
        countDownView.setText(getResources().getString(R.string.one_key_login_login_count_down, countDownSeconds));
    }

    /**
     * Static entry point that CodeTextWatcher uses to reach the private submitCode.
     */
    public static void autoSubmitCode(FragmentVerificationCode fragment) {
        fragment.submitCode();
    }

    /**
     * Each show...Toast wrapper here passes its message unchanged to showToast. The names only
     * tell the call sites apart.
     */
    public static void showRegisterCodeSentToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showRegisterCodeErrorToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showBindCodeErrorToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showBindRequestFailedToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showBindSuccessToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showBindFailedToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showBindMessageToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showBindSuccessDefaultToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showBindErrorToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showRegisterRequestFailedToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showBindCodeSentToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showBindCodeErrorMessageToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showBindRequestFailedMessageToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showLoginCodeSentToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showLoginCodeErrorToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showLoginRequestFailedToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    public static void showCodeSentToast(FragmentVerificationCode fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * These static accessors read or write the countdown state of the given fragment directly,
     * without touching the view or the handler queue.
     */
    public static int getCountDownSeconds(FragmentVerificationCode fragment) {
        return fragment.countDownSeconds;
    }

    public static Runnable getCountDownRunnable(FragmentVerificationCode fragment) {
        return fragment.countDownRunnable;
    }

    public static Handler getHandler(FragmentVerificationCode fragment) {
        return fragment.handler;
    }

    /**
     * Posts nothing. A running CountDownTask chain picks up the new value on its next tick, and
     * after the chain has stopped the value has no effect until a new countdown starts.
     */
    public static void setCountDownSeconds(FragmentVerificationCode fragment, int countDownSeconds) {
        fragment.countDownSeconds = countDownSeconds;
    }

    /**
     * Lets the static CodeTextWatcher read the joined code through the private getInputCode.
     */
    public static String readInputCode(FragmentVerificationCode fragment) {
        return fragment.getInputCode();
    }

}
