/*
 * Headless fragment that runs one share through ShareFixActivity and reports the result to a
 * listener. setModel and setResultListener must be called before it is added, because onCreate
 * starts the activity at once. If the model's content has a bitmap, a BitmapProvider binder goes
 * along in the intent, and the activity reads the bitmap through it. When the matching result
 * arrives, it is turned into a listener callback and the fragment removes itself. A recreated
 * instance removes itself without sharing.
 */
package com.zalvotec.core.share.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.share.activity.ShareFixActivity;

import unnamed.BitmapBinder;
import unnamed.ShareLauncherListener;

/**
 * 通过 ShareFixActivity 发起分享，并把结果回调给监听器
 */
public class ShareFixFragment extends Fragment {

    public WBShareModel model;
    public ShareLauncherListener resultListener;
    /**
     * Only results with this request code are handled and trigger the fragment's removal.
     */
    public static final int REQUEST_CODE = 200;

    public void setModel(WBShareModel model) {
        this.model = model;
    }

    public void setResultListener(ShareLauncherListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // A non-OK result, such as when ShareFixActivity closes itself after returning to the
            // foreground, calls no listener method. The fragment is still removed.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing result extra defaults to success.
                int result = data.getIntExtra(ShareFixActivity.EXTRA_SHARE_RESULT, ShareFixActivity.RESULT_SUCCESS);
                switch (result) {
                    case ShareFixActivity.RESULT_SUCCESS:
                        if (resultListener != null) {
                            WBShareModel model = (WBShareModel) data.getSerializableExtra(ShareFixActivity.EXTRA_SHARE_MODEL);
                            resultListener.onShareSuccess(model);
                        }
                        break;
                    case ShareFixActivity.RESULT_FAIL:
                        if (resultListener != null) {
                            WBShareModel model = (WBShareModel) data.getSerializableExtra(ShareFixActivity.EXTRA_SHARE_MODEL);
                            // -2 is the fallback code when the fail code extra is absent.
                            int errCode = data.getIntExtra(ShareFixActivity.EXTRA_FAIL_CODE, -2);
                            String errMsg = data.getStringExtra(ShareFixActivity.EXTRA_FAIL_MSG);
                            resultListener.onShareFail(model, errCode, errMsg);
                        }
                        break;
                    case ShareFixActivity.RESULT_CANCEL:
                        if (resultListener != null) {
                            WBShareModel model = (WBShareModel) data.getSerializableExtra(ShareFixActivity.EXTRA_SHARE_MODEL);
                            String errMsg = data.getStringExtra(ShareFixActivity.EXTRA_CANCEL_MSG);
                            resultListener.onShareCancel(model, errMsg);
                        }
                        break;
                }
            }
            // Runs for every result with this request code, whatever the outcome, so the fragment
            // never outlives its single share.
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a first creation starts the activity. On recreation the model and listener fields
        // are null, because they are not saved.
        if (savedInstanceState == null) {
            Intent intent = new Intent(getActivity(), ShareFixActivity.class);
            intent.putExtra(ShareFixActivity.EXTRA_SHARE_MODEL, model);
            // The binder is attached only when the bitmap is non-null. Otherwise ShareFixActivity
            // finds no binder and shares the model as it came in the intent.
            if (model != null && model.getContent() != null && model.getContent().getBitmap() != null) {
                Bundle bundle = new Bundle();
                bundle.putBinder(ShareFixActivity.EXTRA_CONTENT_BITMAP, new BitmapBinder.BitmapProvider() {
                    @Override
                    public Bitmap getBitmap() throws RemoteException {
                        // Reads through getModel when the activity calls it, so the bitmap
                        // returned is the current model's, not one captured at launch.
                        return getModel(ShareFixFragment.this).getContent().getBitmap();
                    }
                });
                intent.putExtras(bundle);
            }
            startActivityForResult(intent, REQUEST_CODE);
        } else {
            // 重建时不再发起分享，直接移除自身
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public static WBShareModel getModel(ShareFixFragment fragment) {
        return fragment.model;
    }
}
