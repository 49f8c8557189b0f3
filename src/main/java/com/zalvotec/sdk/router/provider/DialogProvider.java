/*
 * ARouter provider contract for showing a dialog over an Activity, given either one string or a
 * string map.
 */
package com.zalvotec.sdk.router.provider;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface DialogProvider extends IProvider
{
    void showDialog(Activity activity, String params);

    void showDialogWithParams(Activity activity, Map<String, String> params);
}
