package unnamed;

import android.content.Context;

import com.tencent.smtt.utils.TbsLogClient;

/**
 * Sends the X5 (TBS) kernel's log lines to the hybrid logcat instead of the TBS log file.
 */
public class HybridTbsLogClient extends TbsLogClient {

    public HybridTbsLogClient(Context context) {
        super(context);
    }

    @Override
    public void i(String tag, String msg) {
        HybridLogger.log(msg, tag);
    }

    @Override
    public void d(String tag, String msg) {
        HybridLogger.log(msg, tag);
    }

    @Override
    public void v(String tag, String msg) {
        HybridLogger.log(msg, tag);
    }

    @Override
    public void w(String tag, String msg) {
        HybridLogger.e(msg, tag);
    }

    @Override
    public void e(String tag, String msg) {
        HybridLogger.e(msg, tag);
    }
}
