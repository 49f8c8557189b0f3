/*
 * Profile setup screen where the user enters a display name, picks a gender and an avatar, and
 * submits them before moving on to MainActivity. A picked image is uploaded, the returned url and
 * key are kept in avatarUrl and avatarKey, and an EventBus event redraws the avatar on the main
 * thread. submitProfile checks the trimmed name and sends name, gender, key and url to the server;
 * on success it copies them into SettingManager. Two intent extras decide whether a skip menu
 * appears and whether stored settings prefill the form.
 */
package com.zalvotec.who.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zalvotec.common.util.QiniuUtils;
import com.zalvotec.common.util.RxUtil;
import unnamed.CropCircleTransformation;
import com.zalvotec.protocol.manager.ActivityTaskManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.xmpp.Utils;
import com.zalvotec.who.R;
import com.zalvotec.who.event.ShowAvatarEvent;
import com.zalvotec.who.listener.OnSelectImageListener;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import rx.Subscription;

/**
 * Acts as TextWatcher to enable the confirm button only while the name field has text, and as the
 * click listener for the avatar and confirm views.
 */
public class UserInfoActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    @InjectView(R.id.sex_radio_group)
    RadioGroup radioGroup;
    @InjectView(R.id.user_avatar)
    ImageView avatar;
    @InjectView(R.id.username_et)
    EditText userNameEt;
    @InjectView(R.id.location_txt)
    TextView locationTv;
    @InjectView(R.id.confirm)
    Button confirmBtn;
    /**
     * Read from canSkipExtra, defaulting to true; when false, no skip menu is inflated.
     */
    private boolean canSkip;
    /**
     * Overwritten in initExtras before initViews reads it; when true, the form is prefilled from
     * SettingManager.
     */
    private boolean displayAvatar = true;
    public static final String canSkipExtra = "can_skip";
    public static final String displayAvatarExtra = "display_avatar";
    /**
     * avatarUrl and avatarKey are set together, and only by a successful upload in pickAvatar;
     * without one, both stay null and are passed as they are to the server and to SettingManager.
     */
    private String avatarUrl;
    private String avatarKey;
    /**
     * Rewritten on each submit and kept as a field so the success callback stores the same value
     * that was sent.
     */
    String gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        // The fields must be bound before initViews touches them.
        ButterKnife.inject(this);
        // Registered here and unregistered in onDestroy, so ShowAvatarEvent reaches
        // onEventMainThread for the activity's whole life.
        EventBus.getDefault().register(this);
        initToolbar();
        // Extras are read before initViews because initViews branches on displayAvatar.
        initExtras();
        initTitle();
        initViews();
        ActivityTaskManager.getInstance().putActivity("UserInfoActivity", this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initExtras() {
        canSkip = getIntent().getBooleanExtra(canSkipExtra, true);
        displayAvatar = getIntent().getBooleanExtra(displayAvatarExtra, true);
    }

    private void initTitle() {
        setTitle(R.string.user_info_title);
    }

    private void initViews() {
        avatar.setOnClickListener(this);
        // The watcher is added before the prefill below, so the setText call fires onTextChanged
        // and enables confirm for a stored name; without prefill, the button only changes once the
        // user types.
        userNameEt.addTextChangedListener(this);
        confirmBtn.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.male) {
                    ((RadioButton) group.findViewById(R.id.male)).setChecked(true);
                } else {
                    ((RadioButton) group.findViewById(R.id.female)).setChecked(true);
                }
            }
        });
        if (displayAvatar) {
            // The prefill takes the small icon url and the username from SettingManager and crops
            // the avatar to a circle; the cursor then goes to the end of the name, e.g. position 5
            // for "alice".
            Glide.with(UserInfoActivity.this).load(SettingManager.getInstance().getSmallIconUrl()).transform(new CropCircleTransformation(UserInfoActivity.this)).into(avatar);
            userNameEt.setText(SettingManager.getInstance().getUsername());
            userNameEt.setSelection(userNameEt.getText().length());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (canSkip) {
            getMenuInflater().inflate(R.menu.menu_skip, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the skip entry included, leads straight to MainActivity without saving
        // anything.
        goToMain();
        return true;
    }

    @Override
    protected boolean enableBackNavigation() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_avatar:
                pickAvatar();
                break;
            case R.id.confirm:
                submitProfile();
                break;
        }
    }

    private void pickAvatar() {
        selectImage(new OnSelectImageListener() {
            @Override
            public void onImageSelected(@Nullable String imagePath) {
                // The avatar view is not touched inside this callback; it posts a ShowAvatarEvent,
                // which EventBus hands to onEventMainThread on the main thread, whatever thread
                // the upload callback runs on.
                QiniuUtils.upload(imagePath, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // A null info or a failed upload leaves avatarUrl, avatarKey and the shown
                        // avatar unchanged, and shows no message.
                        if (info !=null) {
                            if (info.isOK()) {
                                UserInfoActivity.this.avatarUrl = QiniuUtils.getUrl(key);
                                UserInfoActivity.this.avatarKey = QiniuUtils.getKey(key);
                                EventBus.getDefault().post(new ShowAvatarEvent(avatarUrl));
                            }
                        }
                    }
                });
            }
        }, true, true);
    }

    /**
     * EventBus calls onEventMainThread methods on the main thread, so loading into the ImageView
     * here is done on the UI thread.
     */
    public void onEventMainThread(ShowAvatarEvent event) {
        Glide.with(this).load(event.getAvatarUrl()).transform(new CropCircleTransformation(UserInfoActivity.this)).into(avatar);
    }

    private void submitProfile() {
        final String username = userNameEt.getText().toString().trim();
        // Gender defaults to "f" and becomes "m" only when the male button is checked, so
        // submitting with no selection sends "f".
        gender = "f";
        if (radioGroup.getCheckedRadioButtonId() == R.id.male) {
            gender = "m";
        }
        // The checks run on the trimmed name. A name of only spaces becomes "" and gets the empty
        // tip, even though onTextChanged enabled the button. A name that Utils.hasSpeChar rejects
        // gets the second tip. In both cases nothing is sent.
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(UserInfoActivity.this, R.string.username_empty_tips, Toast.LENGTH_SHORT).show();
        } else if (Utils.hasSpeChar(username)) {
            Toast.makeText(UserInfoActivity.this, R.string.username_has_special_char, Toast.LENGTH_SHORT).show();
        } else {
            // The request goes through RxUtil's io-to-main transformer, so the callback can write
            // settings and start an activity.
            final Subscription subscription = apiService.completeUserInfo(username, gender, null, avatarKey, avatarUrl)
                    .compose(RxUtil.ioMainTransformer())
                    .subscribe(new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String o) {
                            onProfileSaved(o);
                        }

                        @Override
                        protected void onFailure(ApiException exception) {

                        }

                        // Stores what was sent: username and gender, avatarUrl as the small icon
                        // url and avatarKey as the large icon url. It then leaves for
                        // MainActivity.
                        public void onProfileSaved(String result) {
                            SettingManager.getInstance().setSmallIconUrl(avatarUrl);
                            SettingManager.getInstance().setLargeIconUrl(avatarKey);
                            SettingManager.getInstance().setUsername(username);
                            SettingManager.getInstance().setGender(gender);
                            goToMain();
                        }
                    });
            subscriptions.add(subscription);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Tests the raw text, so whitespace alone still enables confirm; the trim check in
        // submitProfile handles that case.
        confirmBtn.setEnabled(!TextUtils.isEmpty(s));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void goToMain() {
        // finish removes this screen after MainActivity starts, so pressing back from there does
        // not return to the form.
        final Intent intent = new Intent();
        intent.setClass(UserInfoActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
