/*
 * Signs a user in by username and password and reacts to the outcome posted on EventBus. A tap on
 * the complete button, when both fields are non-empty, shows a progress dialog and hands the
 * credentials to UserInfoModel; the result comes back as a UsernameLoginEvent on the main thread.
 * The activity registers with EventBus in onCreate and unregisters in onDestroy, so results are
 * only received while it exists.
 */
package com.zalvotec.who.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.zalvotec.who.utils.TipsDialog;
import com.zalvotec.model.UserInfoModel;
import com.zalvotec.protocol.manager.ActivityTaskManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.BaseActivity;
import com.zalvotec.who.activity.MainActivity;
import com.zalvotec.who.event.UsernameLoginEvent;

import de.greenrobot.event.EventBus;

public class UserNameLoginActivity extends BaseActivity{
    @InjectView(R.id.input_username)
    EditText mUserName;

    @InjectView(R.id.input_password)
    EditText mPassword;

    @InjectView(R.id.complete)
    TextView mComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_username_login);

        // Injection has to follow setContentView, because the views it binds are found in the
        // layout just set.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initToolbar();

        initTitleBar();

        //将当前acvitity纳入到activity管理中
        ActivityTaskManager.getInstance().putActivity("UserNameLoginActivity", this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initTitleBar() {
        setTitle(getResources().getString(R.string.str_username_login));

        setNavigationIcon(R.drawable.new_back);

        bindNavigation(this);

        setToolbarTextColor(getResources().getColor(R.color.white));
    }

    @OnClick(R.id.complete)
    public void onCompleteClick() {
        // An empty username or password makes the tap do nothing, with no message shown.
        if(!TextUtils.isEmpty(mUserName.getText().toString()) && !TextUtils.isEmpty(mPassword.getText().toString())){
            TipsDialog.getInstance().show(this, getResources().getString(R.string.logining));
            UserInfoModel.getInstance().registeByUsername(mUserName.getText().toString(), mPassword.getText().toString());
        }
    }

    public void onEventMainThread(UsernameLoginEvent event) {
        TipsDialog.getInstance().dismiss();
        // The progress dialog is dismissed in both cases. When getRemember() is true, the stored
        // user id is passed to the registration statistics call and MainActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP. Otherwise the text from getUsername() is shown as a toast.
        if (event.getRemember()) {
            //统计用户登录
            TalkingDataAppCpa.onRegister(SettingManager.getInstance().getUserId());
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Toast.makeText(this, event.getUsername(), Toast.LENGTH_SHORT).show();
        }
    }
}
