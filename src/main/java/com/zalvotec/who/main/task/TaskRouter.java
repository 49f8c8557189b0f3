/*
 * Installs router path rewriting: four fixed paths map to fixed new paths, and any other path goes
 * through RoutePathReplacer. A static flag lets initRouter be called directly with an Application,
 * and then makes the task's execute do nothing.
 */
package com.zalvotec.who.main.task;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.zalvotec.sdk.router.RouterConfigOptions;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.AppEnvConfig;
import unnamed.RouteNavigator;
import unnamed.RoutePathReplacer;

public class TaskRouter extends TaskNode {

    public static final String SMS_BEFORE = "/sms/enter";
    public static final String SMS_AFTER = "/sms/newenter";
    public static final String LOGIN_BEFORE = "/login/enter";
    public static final String LOGIN_AFTER = "/login/newenter";
    public static final String BINDING_ACCOUNT_BEFORE = "/personal/bindingAccount";
    public static final String BINDING_ACCOUNT_AFTER = "/personal/newbindingAccount";
    public static final String BACK_YARD_BROWSER_BEFORE = "/webview/innerback";
    public static final String BACK_YARD_BROWSER_AFTER = "/activity/BackYardBrowserActivity";

    /**
     * Set at the start of initRouter, so after a direct call execute does not initialize again.
     */
    private static boolean hasInit = false;

    public static void initRouter(Application app) {
        hasInit = true;

        RouterConfigOptions options = new RouterConfigOptions.Builder()
                .setDebugable(AppEnvConfig.debugEnabled)
                .setPathReplaceListener(new RouterConfigOptions.PathReplaceListener() {
                    @Override
                    public String forString(String path) {
                        // Whole-string match, so /login/enter becomes /login/newenter, but
                        // /login/enter?from=x does not match and goes to RoutePathReplacer.
                        if (TextUtils.equals(BACK_YARD_BROWSER_BEFORE, path)) {
                            return BACK_YARD_BROWSER_AFTER;
                        } else if (TextUtils.equals(LOGIN_BEFORE, path)) {
                            return LOGIN_AFTER;
                        } else if (TextUtils.equals(SMS_BEFORE, path)) {
                            return SMS_AFTER;
                        } else if (TextUtils.equals(BINDING_ACCOUNT_BEFORE, path)) {
                            return BINDING_ACCOUNT_AFTER;
                        } else {
                            return RoutePathReplacer.replace(path);
                        }
                    }

                    @Override
                    public Uri forUri(Uri uri) {
                        // Matches on the path alone and rebuilds from the same URI, so scheme,
                        // host and query are kept and only the path changes.
                        if (TextUtils.equals(BACK_YARD_BROWSER_BEFORE, uri.getPath())) {
                            return uri.buildUpon()
                                    .path(BACK_YARD_BROWSER_AFTER)
                                    .build();
                        } else if (TextUtils.equals(LOGIN_BEFORE, uri.getPath())) {
                            return uri.buildUpon().path(LOGIN_AFTER).build();
                        } else if (TextUtils.equals(SMS_BEFORE, uri.getPath())) {
                            return uri.buildUpon().path(SMS_AFTER).build();
                        } else if (TextUtils.equals(BINDING_ACCOUNT_BEFORE, uri.getPath())) {
                            return uri.buildUpon().path(BINDING_ACCOUNT_AFTER).build();
                        } else {
                            // The fallback sends the whole URI string, not just its path, through
                            // the replacer and parses the result again.
                            return Uri.parse(RoutePathReplacer.replace(uri.toString()));
                        }
                    }
                })
                .build();

        RouteNavigator.init2(app, options);
    }

    @Override
    public void execute() {
        if (!hasInit) {
            // The task's context must be the Application for this cast to succeed.
            initRouter((Application) this.context);
        }
    }
}
