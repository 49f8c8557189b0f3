// Stand-in for com.umeng.socialize.UMShareAPI (Umeng share, not served here). No platform client
// is reachable: sign-in requests start and then fail with an error.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action code reported to auth listeners for a sign-in. */
    public static final int ACTION_AUTH = 0;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, ACTION_AUTH, new UnsupportedOperationException(platform + " sign-in is not available"));
        }
    }
}
