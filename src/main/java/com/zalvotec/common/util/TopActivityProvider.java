/*
 * ARouter service at "/activity/provider" that implements IActivityProvider by returning
 * ActivityUtils.getTopActivity() on every call. init has nothing to set up.
 */
package com.zalvotec.common.util;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.internalpush.provider.IActivityProvider;

import unnamed.ActivityUtils;

@Route(path = "/activity/provider")
public class TopActivityProvider implements IActivityProvider {

	@Override
	public void init(Context context) {

	}

	@Override
	public Activity getActivity() {
		return ActivityUtils.getTopActivity();
	}
}
