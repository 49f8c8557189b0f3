/*
 * Edits a room's access control, which is two mutually exclusive options: quick join, or entry by
 * password. The starting values come from intent extras as strings and are parsed into int flags
 * where 1 means on. updateViews copies those flags onto the toggles and the password row. The
 * toggle listeners keep the flags and views in step, so turning one option on turns the other off.
 * The save menu item validates the input and sends both flags and the password to
 * setAccessControlV3. A successful save finishes the activity with RESULT_OK. In onCreate, the
 * extras are read and the views are bound before updateViews and bindListeners use them.
 */
package com.zalvotec.who.viproom.setting;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.viproom.R;

import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;

public class AccessSettingActivity extends BaseActivity {
    /**
     * Intent keys: the two flags arrive as numeric strings, the password as plain text.
     */
    public static final String KEY_ALLOW_QUICK_JOIN = "allow_quick_join";
    public static final String KEY_PASSWORD_ENABLE = "password_enable";
    public static final String KEY_PASSWORD = "password";

    public String roomId;
    public ToggleButton quickJoinToggle;
    public ToggleButton passwordToggle;
    public Button copyButton;
    public RelativeLayout passwordLayout;
    public EditText passwordInput;

    /**
     * Only used to prefill the input; saveSettings reads the EditText instead.
     */
    public String password;
    /**
     * 1 means on and any other value shows as off; the toggle listeners only ever write 0 or 1.
     */
    public int allowQuickJoin;
    public int passwordEnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_setting);

        readIntentExtras();
        bindViews(this);
        initializeToolbar();
        setActionBar();
        updateViews();
        bindListeners();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The menu resource comes from a shared base module; its save item is handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(com.zalvotec.business.base.R.menu.menu_access_setting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (null != item) {
            int mId = item.getItemId();
            if (mId == com.zalvotec.business.base.R.id.menu_save) {
                saveSettings();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void setActionBar() {
        setNavigationIconCus(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        setNavigationClickListener(this);
        setToolbarBackgroundColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
        setTitle(com.zalvotec.business.base.R.string.str_access_control);
    }

    private void readIntentExtras() {
        roomId = getIntent().getStringExtra("roomId");

        // A missing or empty extra defaults to 0; for example "1" becomes 1 and null becomes 0.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(KEY_ALLOW_QUICK_JOIN))) {
            allowQuickJoin = Integer.parseInt(getIntent().getStringExtra(KEY_ALLOW_QUICK_JOIN));
        } else {
            allowQuickJoin = 0;
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra(KEY_PASSWORD_ENABLE))) {
            passwordEnable = Integer.parseInt(getIntent().getStringExtra(KEY_PASSWORD_ENABLE));
        } else {
            passwordEnable = 0;
        }
        password = getIntent().getStringExtra(KEY_PASSWORD);
    }

    private void bindViews(Activity activity) {
        quickJoinToggle = (ToggleButton) activity.findViewById(R.id.quick_join_toggle);
        passwordToggle = (ToggleButton) activity.findViewById(R.id.password_toggle);
        copyButton = (Button) activity.findViewById(R.id.btn_copy);
        passwordLayout = (RelativeLayout) activity.findViewById(R.id.input_password_layout);
        passwordInput = (EditText) activity.findViewById(R.id.edit_password);
    }

    public final void updateViews() {
        // Only exactly 1 turns the toggle on, so a flag of 2 displays as off.
        if (allowQuickJoin == 1) {
            quickJoinToggle.toggleOn();
        } else {
            quickJoinToggle.toggleOff();
        }

        if (passwordEnable == 1) {
            passwordToggle.toggleOn();
            // The password row is shown only while password entry is enabled.
            passwordLayout.setVisibility(View.VISIBLE);
        } else {
            passwordToggle.toggleOff();
            passwordLayout.setVisibility(View.GONE);
        }
        // An empty or null password leaves the input as the layout defines it.
        if (!TextUtils.isEmpty(password)) {
            passwordInput.setText(password);
        }
    }

    public final void bindListeners() {
        quickJoinToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Enabling quick join clears the password flag, switches the password toggle off
                // and hides its row; disabling quick join changes only its own flag.
                if (on) {
                    allowQuickJoin = 1;
                    passwordEnable = 0;
                    passwordToggle.setToggleOff();
                    passwordLayout.setVisibility(View.GONE);
                } else {
                    allowQuickJoin = 0;
                }
            }
        });

        passwordToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Mirror of the quick-join rule: enabling a password forces quick join off.
                if (on) {
                    passwordEnable = 1;
                    passwordLayout.setVisibility(View.VISIBLE);
                    allowQuickJoin = 0;
                    quickJoinToggle.setToggleOff();
                } else {
                    passwordEnable = 0;
                    passwordLayout.setVisibility(View.GONE);
                }
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text currently in the input, which may differ from the password
                // passed in.
                clipboard.setText(passwordInput.getText().toString());
                showToast(getResources().getString(R.string.str_already_copy));
            }
        });
    }

    public final void saveSettings() {
        // Enabled password with empty input shows a toast and sends nothing; whitespace-only text
        // passes, since isEmpty checks only length.
        if (passwordEnable == 1 && TextUtils.isEmpty(passwordInput.getText().toString())) {
            showToast(getResources().getString(R.string.str_password_not_null));
            return;
        }

        // Flags are sent as "0" or "1"; with passwordEnable 0 the password argument is null even
        // when the input holds text.
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().setAccessControlV3(roomId
                , String.valueOf(allowQuickJoin)
                , String.valueOf(passwordEnable)
                , passwordEnable == 0 ? null : passwordInput.getText().toString())
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String desc) {
                        // The launching intent is returned as the result data, and no extras are
                        // added to it here.
                        Intent result = getIntent();

                        setResult(Activity.RESULT_OK, result);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement data) {
                        // An empty server message falls back to the generic data-error string.
                        showToast(TextUtils.isEmpty(msg) ? getString(com.zalvotec.business.base.R.string.str_exception_get_data) : msg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        showToast(getString(com.zalvotec.business.base.R.string.str_exception_get_data));
                    }
                })
        );
    }
}
