/*
 * Drives a phone-number and SMS-code screen that serves three flows, chosen by the EXTRA_TYPE
 * extra: login or registration, binding a phone, and checking a phone. The user picks a country
 * code from a dialog, types a number that FormatEditText reports through onPhoneInput, requests a
 * code, then submits. Each button is enabled only once its inputs qualify. A login result arrives
 * as a PhoneLoginEvent over EventBus; the account status is then fetched, and the user is routed
 * onward or shown a timed retry dialog. A Handler loop that throttles code requests and an Rx
 * interval that drives that dialog are both stopped in onDestroy.
 */
package com.zalvotec.who.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.who.utils.TipsDialog;
import com.zalvotec.model.CountryModel;
import com.zalvotec.model.UserInfoModel;
import com.zalvotec.protocol.manager.ActivityTaskManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.BaseActivity;
import com.zalvotec.who.activity.MainActivity;
import com.zalvotec.who.activity.UserInfoActivity;
import com.zalvotec.who.adapter.SingleCountryAdapter;
import com.zalvotec.who.event.BindPhoneEvent;
import com.zalvotec.who.Event.PhoneLoginEvent;
import com.zalvotec.who.login.widget.FormatEditText;
import com.zalvotec.who.widget.SimpleAlertDialog;
import com.zalvotec.who.widget.SingleDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SMSActivity extends BaseActivity implements FormatEditText.OnPhoneInputListener,
        SingleDialog.OnDialogDismissListener, SingleDialog.OnItemSelectedListener<CountryModel> {
    /**
     * Intent extra key that holds one of the TYPE_ constants; onCreate falls back to TYPE_LOGIN
     * when it is absent.
     */
    public static final String EXTRA_TYPE = "type";

    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_BIND_PHONE = 2;
    public static final int TYPE_CHECK_PHONE = 3;

    private TextView countryCodeView;
    private FormatEditText phoneInput;
    private TextView retryVcodeView;
    private EditText vcodeInput;
    private TextView completeView;
    private RelativeLayout countryCodeLayout;
    private TextView countryView;
    /**
     * True from a code request until countdownRunnable reaches zero; while it is set, onPhoneInput
     * leaves the retry button alone, so typing cannot re-enable it mid-countdown.
     */
    private boolean isCountingDown = false;

    private TextView usernameLoginView;
    private boolean bindPhone;

    /**
     * One of TYPE_LOGIN, TYPE_BIND_PHONE or TYPE_CHECK_PHONE; it selects the title, which request
     * submit sends, and how the back button behaves.
     */
    private int loginType;

    /**
     * Seconds left before another code may be requested; sendVcode resets it to 60 and
     * countdownRunnable decrements it.
     */
    private int countdown = 60;
    /**
     * Created while the activity is constructed on the UI thread, so countdownRunnable runs on
     * that thread and can update views directly.
     */
    private Handler handler = new Handler();
    /**
     * Each run decrements countdown first. If time remains, it reposts itself one second later and
     * shows the remaining seconds; at zero it restores the retry button and clears isCountingDown.
     * Starting from 60, the runs display 59 down to 1, and the 60th run, about 59 seconds after
     * the first, re-enables the button.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown > 0) {
                handler.postDelayed(countdownRunnable, 1000);
                retryVcodeView.setText(getResources().getString(R.string.retry_send_num, countdown));
                retryVcodeView.setTextColor(getResources().getColor(R.color.color_313131));
                retryVcodeView.setBackgroundResource(R.drawable.btn_unable_bg);
            } else {
                retryVcodeView.setText(getResources().getString(R.string.retry_send));
                retryVcodeView.setTextColor(getResources().getColor(R.color.white));
                retryVcodeView.setBackgroundResource(R.drawable.btn_sms_vcode);
                if (!retryVcodeView.isEnabled()) {
                    retryVcodeView.setEnabled(true);
                }
                isCountingDown = false;
            }

        }
    };

    /**
     * Refilled from a resource array every time the country dialog opens; it is created in
     * onCreate before any click can reach showCountryDialog.
     */
    private List<CountryModel> countryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        bindPhone = getIntent().getBooleanExtra("isBindPhone", false);
        loginType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_LOGIN);
        // Registered so that onEventMainThread receives PhoneLoginEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        initToolbar();
        initTitle();
        // initViews must run before initListeners, which attaches click handlers to the views it
        // looks up; in the reverse order those fields would still be null.
        initViews();
        initListeners();
        countryList = new ArrayList<>();
        // Registers this activity with the manager under this key; in the bind flow, onBackPressed
        // may later finish every activity the manager tracks.
        ActivityTaskManager.getInstance().putActivity("SMSActivity", this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops pending countdown ticks so that the runnable cannot update views of a destroyed
        // activity.
        handler.removeCallbacks(countdownRunnable);
        // Stays null until showCountdownDialog has run at least once.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initTitle() {
        switch (loginType) {
            case TYPE_LOGIN:
                setTitle(getResources().getString(R.string.str_register_and_login));
                break;
            case TYPE_BIND_PHONE:
                setTitle(getResources().getString(R.string.str_bind_phone));
                break;
            case TYPE_CHECK_PHONE:
                setTitle(getResources().getString(R.string.str_check_phone));
                break;
        }
        // The check-phone flow gets no back arrow, matching onBackPressed, which ignores back in
        // that flow.
        if (loginType != TYPE_CHECK_PHONE) {
            setNavigationIcon(R.drawable.new_back);
        }
        bindNavigation(this);
        setToolbarTextColor(getResources().getColor(R.color.white));
    }

    private void initViews() {
        countryCodeLayout = (RelativeLayout) findViewById(R.id.country_code_layout);
        countryView = (TextView) findViewById(R.id.country);
        countryCodeView = (TextView) findViewById(R.id.country_code);
        updateCountryArrow(false);
        phoneInput = (FormatEditText) findViewById(R.id.input_phone);
        phoneInput.setOnPhoneInputListener(this);
        retryVcodeView = (TextView) findViewById(R.id.retry_vcode);
        retryVcodeView.setText(getResources().getString(R.string.str_retrieve_vcode));
        retryVcodeView.setTextColor(getResources().getColor(R.color.color_a7a7a7));
        retryVcodeView.setBackgroundResource(R.drawable.btn_unable_bg);
        // Both buttons start disabled; onPhoneInput and the code-field watcher enable them once
        // their inputs qualify.
        retryVcodeView.setEnabled(false);
        vcodeInput = (EditText) findViewById(R.id.input_vcode);
        completeView = (TextView) findViewById(R.id.complete);
        completeView.setBackgroundResource(R.drawable.btn_unable_bg);
        completeView.setTextColor(ActivityCompat.getColor(this, R.color.color_a7a7a7));
        completeView.setEnabled(false);
        // Defaults to the China entry until the user picks another country in the dialog.
        countryView.setText(getResources().getString(R.string.str_china));
        countryCodeView.setText(getResources().getString(R.string.str_china_code));
        vcodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit is enabled only while both the code field and the phone field are
                // non-empty; clearing either one disables it.
                if (editable.length() > 0) {
                    if (!TextUtils.isEmpty(phoneInput.getText().toString())) {
                        enableSubmit();
                    } else {
                        disableSubmit();
                    }
                } else {
                    disableSubmit();
                }
            }
        });
        usernameLoginView = (TextView) findViewById(R.id.username_login);
        // Hidden at start; its click handler opens UserNameLoginActivity.
        usernameLoginView.setVisibility(View.GONE);
        usernameLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SMSActivity.this, UserNameLoginActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initListeners() {
        retryVcodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVcode();
            }
        });
        countryCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCountryDialog();
                // Turns the arrow up while the dialog is open; onItemSelected and onDialogDismiss
                // turn it back down.
                updateCountryArrow(true);
            }
        });
        completeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private void showCountryDialog() {
        // Cleared first so that reopening the dialog does not append duplicate entries.
        countryList.clear();
        String[] datas = getResources().getStringArray(R.array.country_code_list_ch);
        for (String data : datas) {
            // Each array entry must hold a name and a code separated by an asterisk; for example
            // "A*1" gives name "A" and number "1".
            String[] countryInfo = data.split("\\*");
            String name = countryInfo[0];
            String number = countryInfo[1];
            CountryModel model = new CountryModel(name, number);
            countryList.add(model);
        }
        SingleCountryAdapter adapter = new SingleCountryAdapter(this, countryList, R.layout.item_dialog_single);
        SingleDialog dialog = new SingleDialog(this, adapter);
        dialog.setOnItemSelectedListener(this);
        dialog.setOnDialogDismissListener(this);
        dialog.show();
    }

    /**
     * Joins the displayed country code and the typed number after removing every space from both;
     * for example, code "+1" and phone "555 123" give "+1555123". Every request on this screen
     * sends the number in this form.
     */
    private String getFullPhone(String phone) {
        String ret = countryCodeView.getText().toString().trim().replaceAll(" ", "")
                + phone.trim().replaceAll(" ", "");
        return ret;
    }

    /**
     * 发送验证码
     */
    private void sendVcode() {
        // With an empty phone field, only a prompt toast appears, and neither a countdown nor a
        // request starts.
        if (!TextUtils.isEmpty(phoneInput.getText().toString())) {
            // Set even when the retry button was already disabled, so onPhoneInput stops
            // re-enabling it.
            isCountingDown = true;
            if (retryVcodeView.isEnabled()) {
                retryVcodeView.setEnabled(false);
                // post queues the first tick for a later turn of the UI loop, so countdown has
                // already been reset to 60 when the tick runs, and the first value shown is 59.
                handler.post(countdownRunnable);
                countdown = 60;
            }
            subscriptions.add(apiService
                    .sendVerifyCode(getFullPhone(phoneInput.getText().toString().toString()), "1")
                    .compose(RxUtil.ioMainTransformer())
                    .subscribe(new ResultCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            // The success payload is treated as a raw JSON string.
                            String json = (String) result;
                            parseResult(json);
                        }

                        @Override
                        protected void onFailure(ApiException ex) {
                            Toast.makeText(
                                    SMSActivity.this,
                                    getResources().getString(R.string.request_failed),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }

                        public void parseResult(String jsonObject) {
                            try {
                                JSONObject json = new JSONObject(jsonObject);
                                String desc = json.getString("desc");
                                // Here answer is numeric. A value of 0 shows nothing more; any
                                // other value moves focus to the code field and toasts desc. A
                                // body that fails to parse is only logged.
                                int answer = json.getInt("answer");
                                if (answer != 0) {
                                    vcodeInput.requestFocus();
                                    Toast.makeText(SMSActivity.this, desc, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
            );
        } else {
            Toast.makeText(
                    this,
                    getResources().getString(R.string.please_input_phone),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    private void submit() {
        // Both fields must be non-empty; the button is normally disabled otherwise, but the check
        // is repeated here.
        if (!TextUtils.isEmpty(phoneInput.getText().toString()) &&
                !TextUtils.isEmpty(vcodeInput.getText().toString())) {
            switch (loginType) {
                case TYPE_LOGIN:
                    // The progress dialog stays up until onEventMainThread dismisses it when a
                    // PhoneLoginEvent arrives, so this branch waits on that event rather than on a
                    // callback.
                    TipsDialog.getInstance().show(this, getResources().getString(R.string.logining));
                    UserInfoModel.getInstance().registeByPhone(getFullPhone(phoneInput.getText().toString()),
                            vcodeInput.getText().toString());
                    break;
                case TYPE_BIND_PHONE:
                    bindPhoneNumber(getFullPhone(phoneInput.getText().toString()),
                            vcodeInput.getText().toString());
                    break;
                case TYPE_CHECK_PHONE:
                    checkPhoneNumber(getFullPhone(phoneInput.getText().toString()),
                            vcodeInput.getText().toString());
                    break;
            }

        } else {
            Toast.makeText(
                    this,
                    getResources().getString(R.string.please_input_phone_vcode),
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Sends the bind request. For any answer other than "fail", it posts BindPhoneEvent(true) for
     * other subscribers, toasts desc and closes this screen. For "fail", it only toasts desc and
     * the screen stays open.
     */
    private void bindPhoneNumber(String phone, String vcode) {
        subscriptions.add(apiService.bindPhoneNumber(phone, vcode)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        String json = (String) result;
                        parseResult(json);
                    }

                    @Override
                    protected void onFailure(ApiException ex) {
                        Toast.makeText(SMSActivity.this,
                                getResources().getString(R.string.request_failed),
                                Toast.LENGTH_SHORT).show();
                    }

                    public void parseResult(String jsonObject) {
                        try {
                            JSONObject json = new JSONObject(jsonObject.toString());
                            // Unlike the code-request response, answer is read here as a string
                            // and compared with "fail".
                            String answer = json.getString("answer");
                            String desc = json.getString("desc");
                            if ("fail".equals(answer)) {
                                Toast.makeText(SMSActivity.this, desc, Toast.LENGTH_SHORT).show();
                            } else {
                                BindPhoneEvent event = new BindPhoneEvent(true);
                                EventBus.getDefault().post(event);
                                Toast.makeText(SMSActivity.this, desc, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Sends the phone check. Any answer other than "fail" closes the screen, while "fail" toasts
     * desc and leaves the user on it; in this flow the back button does nothing.
     */
    private void checkPhoneNumber(String phone, String vcode) {
        subscriptions.add(apiService.checkPhoneNumber(phone, vcode)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ApiResultCallBack() {
                    @Override
                    public void onNext(Object data) {
                        String jsonObject = (String) data;
                        parseResult(jsonObject);
                    }

                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ResultException ex) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void parseResult(String jsonObject) {
                        try {
                            JSONObject json = new JSONObject(jsonObject.toString());
                            String answer = json.getString("answer");
                            String desc = json.getString("desc");
                            if ("fail".equals(answer)) {
                                Toast.makeText(SMSActivity.this, desc, Toast.LENGTH_SHORT).show();
                            } else {
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Receives PhoneLoginEvent on the main thread, following EventBus's method-name convention. It
     * always dismisses the login progress dialog. When getRemember is true, it records the
     * registration for channel statistics and checks the account status; otherwise it toasts the
     * event's phone value.
     */
    public void onEventMainThread(PhoneLoginEvent event) {
        TipsDialog.getInstance().dismiss();
        if (event.getRemember()) {
            //渠道统计
            TalkingDataAppCpa.onRegister(SettingManager.getInstance().getUserId());
            checkAccountStatus(event);
        } else {
            Toast.makeText(this, event.getPhone(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemSelected(CountryModel model) {
        countryView.setText(model.getCountryName());
        countryCodeView.setText(model.getCountryNumber());
        updateCountryArrow(false);
    }

    @Override
    public void onDialogDismiss() {
        updateCountryArrow(false);
    }

    @Override
    public void onPhoneInput(boolean isMobileNumber, int phoneNumLength, String phone) {
        if (isMobileNumber) {
            if (!isCountingDown) {
                enableRetry();
                if (!TextUtils.isEmpty(vcodeInput.getText().toString())) {
                    enableSubmit();
                } else {
                    disableSubmit();
                }
            }
        } else {
            disableRetry();
        }
    }

    private void enableRetry() {
        retryVcodeView.setTextColor(getResources().getColor(R.color.white));
        retryVcodeView.setBackgroundResource(R.drawable.btn_sms_vcode);
        retryVcodeView.setEnabled(true);
    }

    private void disableRetry() {
        retryVcodeView.setTextColor(getResources().getColor(R.color.color_a7a7a7));
        retryVcodeView.setBackgroundResource(R.drawable.btn_unable_bg);
        retryVcodeView.setEnabled(false);
    }

    private void enableSubmit() {
        completeView.setBackgroundResource(R.drawable.btn_sms_vcode);
        completeView.setTextColor(getResources().getColor(R.color.white));
        completeView.setEnabled(true);
    }

    private void disableSubmit() {
        completeView.setBackgroundResource(R.drawable.btn_unable_bg);
        completeView.setTextColor(getResources().getColor(R.color.color_a7a7a7));
        completeView.setEnabled(false);
    }

    /**
     * Shows an up or down arrow at the end of the country code text. The two-argument getDrawable
     * exists only from Lollipop on, so older devices use the one-argument form.
     */
    private void updateCountryArrow(boolean up) {
        if (up) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                countryCodeView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.arrow_up, null), null);
            } else {
                countryCodeView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.arrow_up), null);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                countryCodeView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.arrow_down, null), null);
            } else {
                countryCodeView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.arrow_down), null);
            }
        }
    }

    /**
     * In the bind flow, it finishes every activity the manager tracks and then runs the default
     * back handling. In the check flow, back is consumed and nothing happens. In the login flow,
     * the default behaviour applies.
     */
    @Override
    public void onBackPressed() {
        if (loginType == TYPE_BIND_PHONE) {
            if (!ActivityTaskManager.getInstance().isEmpty()) {
                ActivityTaskManager.getInstance().finishAll();
            }
        } else if (loginType == TYPE_CHECK_PHONE) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Fetches account info after login. Status 1 or 5 routes onward through navigateAfterLogin;
     * any other status only toasts __errorMsg when that field is present. A failure with error
     * code 10401 opens the countdown dialog, using the countdown field of the error object; other
     * failure codes are ignored, and exceptions show a generic toast. The dialog's confirm button
     * calls this method again, so the check can repeat.
     */
    private void checkAccountStatus(final PhoneLoginEvent loginEvent) {
        subscriptions.add(apiService.getAccountInfo()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack() {
                    @Override
                    protected void onFail(int errorCode, String errorMsg, Object object) {
                        handleFailure(errorCode, errorMsg, (JsonObject) object);
                    }

                    @Override
                    protected void onSuccess(Object object, String desc) {
                        handleSuccess((JsonObject) object, desc);
                    }

                    protected void handleSuccess(JsonObject jsObj, String desc) {
                        // A null body, or one without accountStatus, does nothing.
                        if (jsObj != null) {
                            if (jsObj.has("accountStatus")) {
                                if (1 == jsObj.getAsJsonPrimitive("accountStatus").getAsInt()) {
                                    navigateAfterLogin(loginEvent);
                                } else if (5 == jsObj.getAsJsonPrimitive("accountStatus").getAsInt()) {
                                    navigateAfterLogin(loginEvent);
                                } else {
                                    if (jsObj.has("__errorMsg")) {
                                        Toast.makeText(SMSActivity.this,
                                                jsObj.getAsJsonPrimitive("__errorMsg").getAsString(),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    }

                    protected void handleFailure(int errorCode, String errorMsg, JsonObject jsObj) {
                        if (errorCode == 10401) {
                            showCountdownDialog(loginEvent, errorMsg, jsObj.getAsJsonPrimitive("countdown").getAsInt());
                        }
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        Toast.makeText(SMSActivity.this,
                                getResources().getString(R.string.request_failed),
                                Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * A non-zero getLoginType goes to UserInfoActivity, with can_skip true only for type 1 and the
     * avatar hidden; zero goes to MainActivity. CLEAR_TOP removes any activities that sit above an
     * existing instance of the target in the task.
     */
    private void navigateAfterLogin(PhoneLoginEvent event) {
        Intent intent = new Intent();
        if (event.getLoginType() != 0) {
            intent.setClass(SMSActivity.this, UserInfoActivity.class);
            intent.putExtra("can_skip", event.getLoginType() == 1);
            intent.putExtra("display_avatar", false);
        } else {
            intent.setClass(SMSActivity.this, MainActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Kept so that handleTick can stop the timer at zero and onDestroy can stop it early; each
     * call to showCountdownDialog replaces it.
     */
    private Subscription countdownSubscription;

    /**
     * Shows errorMsg with a seconds counter and keeps the confirm button disabled until the
     * counter runs out; confirming checks the account status again.
     */
    private void showCountdownDialog(final PhoneLoginEvent loginEvent, final String errorMsg, final int countdown) {
        final SimpleAlertDialog dialog = new SimpleAlertDialog(this, null, formatCountdownText(errorMsg, countdown), true);

        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAccountStatus(loginEvent);
            }
        });
        dialog.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
        // The positive button stays disabled until handleTick reaches the final tick.
        dialog.disablePositiveButton();

        // ticks once per second, updating the remaining time until the countdown ends
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }


                    @Override
                    public void onNext(Long aLong) {
                        handleTick(aLong);
                    }

                    // interval(0, 1, SECONDS) emits 0 at once and then 1, 2 and so on, and tick n
                    // shows countdown - 1 - n seconds. With countdown 5, the message reads 4, 3,
                    // 2, 1; at tick 4 it shows errorMsg alone, enables the button and
                    // unsubscribes, so the button unlocks about 4 seconds after the dialog opens.
                    public void handleTick(Long aLong) {
                        dialog.setMessage(formatCountdownText(errorMsg, countdown - 1 - Integer.parseInt(Long.toString(aLong))));
                        if (aLong == countdown - 1) {
                            dialog.enablePositiveButton();
                            countdownSubscription.unsubscribe();
                        }
                    }
                });
    }

    /**
     * Appends the remaining seconds in parentheses with a seconds unit; for example, ("Wait", 3)
     * gives "Wait(3秒)". A count of 0 returns errorMsg alone.
     */
    private String formatCountdownText(String errorMsg, int countdown) {
        StringBuilder builder = new StringBuilder();
        builder.append(errorMsg);
        if (countdown != 0) {
            builder.append("(");
            builder.append(countdown);
            builder.append("秒");
            builder.append(")");
        }
        return builder.toString();
    }
}
