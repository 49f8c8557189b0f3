/*
 * An Activity base that adds toast helpers, dismissal of dialogs by tag, intent extra reading that
 * tolerates missing extras, and memory-trim handling. Each onTrimMemory level is first forwarded
 * to TrimMemoryDispatcher along with this activity. Running-pressure levels also clear Glide's
 * in-memory image cache. The three trim callbacks are left empty for subclasses to override.
 */
package com.zalvotec.sdk.core;

import android.content.ComponentCallbacks2;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import unnamed.TrimMemoryCallback;
import unnamed.TrimMemoryDispatcher;
import unnamed.ToastUtil;

/**
 * Activity基类
 *
 */

public class AbsCoreBaseActivity extends AbsActionBarCastActivity implements TrimMemoryCallback,ComponentCallbacks2 {
    private static final String TAG = "AbsCoreBaseActivity";

    @Override
    public void trimMemoryRunning() {

    }

    @Override
    public void trimMemoryBackground() {

    }

    @Override
    public void trimMemoryUIHidden() {

    }

    public void showToast(int resId) {
        ToastUtil.showById(this, resId);
    }

    public void showToast(String text) {
        ToastUtil.showText(this, text);
    }

    /**
     * close dialog
     */
    public void dismissDialog(String tag) {
        // If no fragment has this tag, nothing happens; a tagged fragment must be a DialogFragment
        // for the cast.
        DialogFragment loadingDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    //get the value of Intent
    public String getIntentStringExtra(String key){
        // Returns null both when the intent has no extras and when the key is absent.
        if(getIntent().getExtras() == null){
            return null;
        }
        return getIntent().getExtras().getString(key);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        TrimMemoryDispatcher.dispatch(level, this);

        // 运行中内存不足时清理图片缓存
        switch (level) {
            // Only the three RUNNING_* levels clear the cache; every other level does nothing
            // further here.
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                Glide.get(this).clearMemory();
                break;
        }
    }

}
