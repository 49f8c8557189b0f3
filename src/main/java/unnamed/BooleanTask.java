/*
 * Routes a finished push task to its callback. A null status becomes an unknown error, success
 * with a BooleanResult reaches onSuccess, and every other outcome is logged and sent to onFailure.
 */
package unnamed;

import android.util.Log;

import com.hihonor.push.sdk.h;
import com.hihonor.push.sdk.l;

public class BooleanTask extends PushRequest<BooleanResult> {
    public BooleanTask(String name, TaskCallback callback) {
        super(name, callback);
    }

    @Override
    public void onComplete(h status, Object result) {
        if (status == null) {
            status = l.ERROR_UNKNOWN.a();
        }
        // 0 is the code of l.SUCCESS
        if (status.a == 0) {
            if (result instanceof BooleanResult) {
                this.callback.onSuccess((BooleanResult) result);
                return;
            }
            // A success status without a BooleanResult payload is reported as an internal error
            // instead.
            status = l.ERROR_INTERNAL_ERROR.a();
        }
        Log.e("BooleanTask", "task execute failed. error:" + status.a);
        this.callback.onFailure(status);
    }
}
