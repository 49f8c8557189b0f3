package com.zalvotec.common.util;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Helpers that put a fragment into a container view; both throw before touching the manager if
 * either argument is null.
 */
public class ActivityUtils {
	public static void addFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
		Preconditions.checkNotNull(fragmentManager);
		Preconditions.checkNotNull(fragment);
		FragmentTransaction ft = fragmentManager.a();
		ft.a(frameId,fragment);
		ft.h();
	}

	public static void addFragmentWithTag(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId,String tag){
		Preconditions.checkNotNull(fragmentManager);
		Preconditions.checkNotNull(fragment);
		FragmentTransaction ft = fragmentManager.a();
		// The tag lets the fragment be found again later by that name through the manager.
		ft.a(frameId,fragment,tag);
		ft.h();
	}
}
