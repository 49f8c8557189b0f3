/*
 * Maps a push SDK result onto the TaskCallback: a null result becomes ERROR_UNKNOWN, a zero a with
 * a PushTokenStore obj goes to onSuccess, a zero a with any other obj becomes
 * ERROR_INTERNAL_ERROR, and every failure is logged and passed to onFailure.
 */
package unnamed;

import android.util.Log;

public class PushTokenTask extends PushRequest<PushTokenStore> {

    public PushTokenTask(String str, TaskCallback callback) {
        super(str, callback);

    }

    @Override
    public void onResult(com.hihonor.push.sdk.h result, Object obj) {
        if (result == null) {
            result = com.hihonor.push.sdk.l.ERROR_UNKNOWN.a();
        }
        if (result.a == 0) {
            if (obj instanceof PushTokenStore) {
                PushTokenStore token = (PushTokenStore) obj;
                this.callback.onSuccess(token);
                return;
            }
            result = com.hihonor.push.sdk.l.ERROR_INTERNAL_ERROR.a();
        }
        Log.e("GetPushTokenTask", "task execute failed. error:" + result.a);
        this.callback.onFailure(result);

    }
}
