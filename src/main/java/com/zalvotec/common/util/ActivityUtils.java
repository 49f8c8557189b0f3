/*
 * Adds a fragment into a container view in one fragment transaction that is committed at once;
 * both helpers check the manager and the fragment with Preconditions.checkNotNull before the
 * transaction begins.
 */
package com.zalvotec.common.util;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ActivityUtils {
	public static void addFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
		Preconditions.checkNotNull(fragmentManager);
		Preconditions.checkNotNull(fragment);
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.add(frameId,fragment);
		ft.commit();
	}

	/**
	 * Same as addFragment but records tag, so the fragment can later be found by that tag in the
	 * manager.
	 */
	public static void addFragmentWithTag(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId,String tag){
		Preconditions.checkNotNull(fragmentManager);
		Preconditions.checkNotNull(fragment);
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.add(frameId,fragment,tag);
		ft.commit();
	}
}
