/*
 * Hosts one third-party share and hands its outcome back to the starting activity through
 * setResult. On first creation it reads the model from the intent, pulls the content bitmap
 * through a binder if one was supplied, and starts the share with itself as the listener. Each of
 * the three callbacks puts the model and a share result code in a result intent and finishes. If
 * the activity is recreated from saved state it finishes at once and starts no share. If it
 * resumes a second time and no callback has closed it within 100 ms, it closes on its own.
 */
package com.zalvotec.core.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.share.WBShareModel;

import unnamed.BitmapBinder;
import unnamed.ThirdPartyShareUtils;
import unnamed.ShareLauncherListener;

/**
 * 承载第三方分享，并通过 setResult 返回分享结果
 */
public class ShareFixActivity extends Activity implements ShareLauncherListener {

    /**
     * EXTRA_SHARE_MODEL is both the input key for the model to share and the key for the model in
     * the result intent.
     */
    public static final String EXTRA_SHARE_MODEL = "share_model";
    public static final String EXTRA_CONTENT_BITMAP = "share_content_bitmap";
    public static final String EXTRA_SHARE_RESULT = "share_result";
    /**
     * These codes go under EXTRA_SHARE_RESULT. Each callback sets the activity result itself to
     * Activity.RESULT_OK, so the caller must read this extra to learn the outcome.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCEL = 2;
    public static final String EXTRA_FAIL_CODE = "share_fail_code";
    public static final String EXTRA_FAIL_MSG = "share_fail_msg";
    public static final String EXTRA_CANCEL_MSG = "share_cancel_msg";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 防止重启后被重新分享
        if (savedInstanceState == null) {
            // The intent must carry a model, because model is dereferenced below with no null
            // check.
            WBShareModel model = (WBShareModel) getIntent().getSerializableExtra(EXTRA_SHARE_MODEL);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // ShareFixFragment puts a BitmapProvider binder under this key when its model has
                // a bitmap. The bitmap is fetched through it and set on the model read from the
                // intent. If the call throws RemoteException, only the stack trace is printed and
                // the share still starts.
                IBinder providerIBinder = extras.getBinder(EXTRA_CONTENT_BITMAP);
                if (providerIBinder != null) {
                    try {
                        model.getContent().setBitmap(BitmapBinder.BitmapProvider.asInterface(providerIBinder).getBitmap());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
            // This activity is passed both as the context and as the listener, so the share
            // outcome arrives in the onShare callbacks below.
            ThirdPartyShareUtils.share(this, model, this, model.getThirdChannel());
        } else {
            // 销毁重建直接关闭，不处理第三方结果
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Drops any pending delayed finish from onResume, so it cannot run against a destroyed
        // activity.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onInterceptorShare(@NonNull WBShareModel model) {
        return false;
    }

    /**
     * The first onResume follows onCreate and is skipped. A later resume means the user has come
     * back to this activity, presumably from the sharing app.
     */
    public boolean firstResume = true;
    /**
     * Created when the activity is constructed, so it is bound to that thread's looper.
     */
    public Handler handler = new Handler();

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            return;
        }
        // If no callback has finished the activity within 100 ms, it closes without setResult. The
        // caller then gets RESULT_CANCELED, and ShareFixFragment notifies no listener for that.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the finish if a callback has already finished the activity or it is gone.
                if (!isFinishing() && !isDestroyed()) {
                    finish();
                }
            }
        }, 100);
    }

    @Override
    public void onShareCancel(@Nullable WBShareModel model, @NonNull String errMsg) {
        Intent intent = new Intent();
        // The model may be null here, so the caller can get a null model back for a cancel.
        intent.putExtra(EXTRA_SHARE_MODEL, model);
        intent.putExtra(EXTRA_SHARE_RESULT, RESULT_CANCEL);
        intent.putExtra(EXTRA_CANCEL_MSG, errMsg);
        // Result is always RESULT_OK; the cancel is reported only through EXTRA_SHARE_RESULT and
        // the message extra.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onShareFail(@NonNull WBShareModel model, int errCode, @NonNull String errMsg) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SHARE_MODEL, model);
        intent.putExtra(EXTRA_SHARE_RESULT, RESULT_FAIL);
        intent.putExtra(EXTRA_FAIL_CODE, errCode);
        intent.putExtra(EXTRA_FAIL_MSG, errMsg);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onShareSuccess(@NonNull WBShareModel model) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SHARE_MODEL, model);
        intent.putExtra(EXTRA_SHARE_RESULT, RESULT_SUCCESS);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
