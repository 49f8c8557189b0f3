// Stand-in for com.tencent.smtt.utils.TbsLogClient (Tencent TBS/X5 web view SDK): the sink for the X5 core's log lines.
// No core runs here, so nothing is logged through it.
package com.tencent.smtt.utils;

import android.content.Context;

public class TbsLogClient {

    public TbsLogClient(Context context) {
    }

    public void i(String tag, String msg) {
    }

    public void d(String tag, String msg) {
    }

    public void v(String tag, String msg) {
    }

    public void w(String tag, String msg) {
    }

    public void e(String tag, String msg) {
    }
}
