/*
 * Shows and changes a two-option location privacy setting. initViews binds the views, sets up the
 * toolbar and title, then fetches the current state and marks the matching row. A tap on a row
 * sends the new state and moves the checkmark at once; if that request fails, both checkmarks go
 * back to how they were before the tap.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.R;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * getLayoutId and initViews override hooks of com.zalvotec.who.base.BaseActivity, a different base
 * from the one PostFeedActivity extends; ButterKnife.inject must run before loadPrivacySetting,
 * whose callback writes to the checkmarks.
 */
public class PrivacySettingActivity extends com.zalvotec.who.base.BaseActivity {

    @InjectView(R.id.default_check)
    ImageView defaultCheck;
    @InjectView(R.id.anonymous_check)
    ImageView anonymousCheck;

    /**
     * States as read from the server's privacyState field: 0 marks the default row and 1 marks the
     * anonymous row.
     */
    private static final int stateDefault = 0;
    private static final int stateAnonymous = 1;
    /**
     * Values sent by savePrivacySetting: the default row sends 2 and the anonymous row sends 1.
     */
    private static final int defaultLayoutState  = 2;
    private static final int anonymousLayoutState  = 1;

    private static final String keyPrivacyState = "privacyState";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected void initViews() {
        ButterKnife.inject(this);

        initToolbar();
        setTitle("隐私设置");
        loadPrivacySetting();
    }

    @OnClick({R.id.default_layout, R.id.anonymous_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.default_layout:
                // The checkmark moves right away without waiting for the save; if the save fails
                // the user is told and the previous checkmark is put back.
                savePrivacySetting(defaultLayoutState);
                defaultCheck.setVisibility(View.VISIBLE);
                anonymousCheck.setVisibility(View.GONE);
                break;
            case R.id.anonymous_layout:
                savePrivacySetting(anonymousLayoutState);
                defaultCheck.setVisibility(View.GONE);
                anonymousCheck.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void loadPrivacySetting() {
        subscriptions.add(apiService.getLbsPrivacy()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        handleResponse(response);
                    }

                    @Override
                    protected void onFailure(ApiException e) {

                    }

                    protected void handleResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // privacyState arrives as a string and is parsed to int. Any value
                            // other than 0 or 1 leaves both checkmarks as the layout set them, and
                            // Integer.parseInt throws NumberFormatException on a non-numeric
                            // string, which this catch does not cover; a failed request changes
                            // nothing.
                            int state = Integer.parseInt(jsonObject.getString(keyPrivacyState));
                            switch (state) {
                                case stateDefault:
                                    defaultCheck.setVisibility(View.VISIBLE);
                                    anonymousCheck.setVisibility(View.GONE);
                                    break;
                                case stateAnonymous:
                                    defaultCheck.setVisibility(View.GONE);
                                    anonymousCheck.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    public void savePrivacySetting(int state) {
        // Read before the caller moves the checkmark, so a failed save can put it back.
        final int defaultVisibility = defaultCheck.getVisibility();
        final int anonymousVisibility = anonymousCheck.getVisibility();
        // Success needs no further step because the caller has already moved the checkmark; only
        // onFailure acts.
        subscriptions.add(apiService.updateLbsPrivacy(state)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback<HttpResult>() {
                    @Override
                    protected void onSuccess(HttpResult st) {
                        handleResult(st);
                    }

                    @Override
                    protected void onFailure(ApiException e) {
                        // Restores the visibilities captured before the tap, putting the checkmark
                        // back on the previous row.
                        Toast.makeText(PrivacySettingActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                        defaultCheck.setVisibility(defaultVisibility);
                        anonymousCheck.setVisibility(anonymousVisibility);
                    }

                    protected void handleResult(HttpResult st) {

                    }
                }));
    }
}
