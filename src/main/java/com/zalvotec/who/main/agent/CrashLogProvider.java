/*
 * Forwards caught throwables to two crash reporters, Bugly's CrashReport and DcsCrashReporter, and
 * is exposed as the ICrashLogProvider through an ARouter route. A null throwable is ignored
 * entirely, and init has an empty body.
 */
package com.zalvotec.who.main.agent;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.bugly.crashreport.CrashReport;
import com.zalvotec.sdk.base.service.ability.provider.ICrashLogProvider;

import unnamed.DcsCrashReporter;

@Route(group = "BasePageLog",path = "/baseService/PageLog/Crash")
public class CrashLogProvider implements ICrashLogProvider {

    @Override
    public void reportCrash(Throwable throwable) {
        if (throwable != null) {
            // Bugly is skipped only when all three hold: a non-null message, that message
            // containing the connection-abort text, and a stack trace mentioning liulishuo; a
            // throwable with a null message therefore always goes to Bugly, while DcsCrashReporter
            // below gets every non-null throwable.
            if (throwable.getMessage() == null || !throwable.getMessage().contains("Software caused connection abort") || !Log.getStackTraceString(throwable).contains("liulishuo")) {
                CrashReport.postCatchedException(throwable);
            }
            DcsCrashReporter.uploadCaughtCrash(throwable, true);
        }
    }

    @Override
    public void init(Context context) {

    }
}
