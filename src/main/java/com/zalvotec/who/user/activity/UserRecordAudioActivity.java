/*
 * Hosts a feed publishing page, built by another module through IFeedProvider, for a recorded
 * voice clip. onCreate reads the clip path, its length and a sync flag from the Intent, then
 * builds the page fragment and passes this activity as the publish callback. The onSuccess and
 * onFailure callbacks show a toast, set the activity result and close the loading dialog; only
 * success finishes the activity. Opening and finishing use matching bottom-slide animations.
 */
package com.zalvotec.who.user.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalvotec.common.core.base.activity.BasePermissionActivity;
import com.zalvotec.common.psm.provider.IFeedProvider;
import com.zalvotec.core.widget.R;

import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.AppToastUtil;
import unnamed.FeedPublishCallback;

public class UserRecordAudioActivity extends BasePermissionActivity implements FeedPublishCallback {

    /**
     * Intent extra keys that callers use to pass the recorded file path, its length, and whether
     * to sync the post to the square.
     */
    public static final String KEY_VOICE_PATH = "key_voice_path";
    public static final String KEY_VOICE_LENGTH = "key_voice_length";
    public static final String KEY_SYNC_SQUARE="key_sync_square";

    public static final int REQUEST_CODE_PUBLISH = 1000;

    public IFeedProvider feedProvider;
    public Fragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The page slides in from the bottom, while finish uses the reverse slide.
        overridePendingTransition(R.anim.basic_base_slide_in_from_bottom, R.anim.basic_base_stand);

        setContentView(com.zalvotec.who.user.R.layout.activity_user_audio_publish);

        String voicePath = getIntent().getStringExtra(KEY_VOICE_PATH);
        // The length defaults to 0 and the sync flag to 1 when the caller leaves them out.
        int voiceLength = getIntent().getIntExtra(KEY_VOICE_LENGTH, 0);
        int isSync = getIntent().getIntExtra(KEY_SYNC_SQUARE,1);

        // 个人主页 路由 至 动态 模块 发布
        feedProvider = registerAndGetProvider(IFeedProvider.class,
                "/feed/provider");

        // The activity is passed as the FeedPublishCallback, so the page reports its outcome
        // through onSuccess and onFailure.
        fragment = feedProvider.createFeedPage(
                voicePath, voiceLength,isSync,
                UserRecordAudioActivity.this);
        getSupportFragmentManager().beginTransaction()
                .replace(com.zalvotec.who.user.R.id.content, fragment).commitAllowingStateLoss();

        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void onSuccess(String s) {
        handlePublishResult(true);
    }

    @Override
    public void onFailure() {
        handlePublishResult(false);
    }

    private void handlePublishResult(boolean success) {
        String result = success ? "发布成功" : "发布失败";
        AppToastUtil.show(result);
        // RESULT_OK is set only on success, so callers can use the result code to tell whether
        // publishing succeeded.
        setResult(success ? RESULT_OK : RESULT_CANCELED);
        dismissLoadingDialog();
        // On failure the activity stays open, so the user can try again from the same page.
        if (success) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.basic_base_stand, R.anim.basic_base_slide_out_to_bottom);
    }

    @Override
    public void onBackPressed() {
        // Back is handled only while the fragment is attached; otherwise the back press is
        // ignored.
        if (feedProvider.isFragmentAttached(fragment)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        SkinManager.getInstance().unregister(this);
    }
}
