/*
 * Bundles small helpers used across screens: process-wide static state, screen size and time
 * strings for debugging, launching the image viewer, soft keyboard toggling and a connectivity
 * check. The viewer launchers and finishViewLarge work as a pair. One pair member opens
 * ViewBigHeaderActivity through an explicit intent. finishViewLarge posts a finish request on the
 * default EventBus instead of holding a reference to any activity.
 */
package com.zalvotec.who.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zalvotec.who.Event.ActivityControllEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.ViewBigHeaderActivity;
import com.zalvotec.model.UserInfo;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class AppRuntimeUtils {
	/**
	 * Passed to startActivityForResult in viewLargeHeader, so the caller's onActivityResult can
	 * recognise the viewer's result by this code.
	 */
	public static final int REQUEST_CODE_VIEW_HEADER = 1000;
	/**
	 * Static, so entries live as long as the process and are visible to every caller; nothing here
	 * removes them.
	 */
	public static HashMap<String, Object> RUNTIME_SHARE = new HashMap<String, Object>();
	public static boolean user_has_login = false;
	public static String sChattingUserId = "";
	
	private static final String DEBUG_DATE_FORMAT = "MM-dd HH:mm:ss:SSS";

	public static String getScreenWithHeight(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int w_screen = dm.widthPixels;
		int h_screen = dm.heightPixels;
		// Width comes first, then height, joined by "x": a 1080 by 1920 pixel display gives
		// "1080x1920".
		return w_screen + "x" + h_screen;
	}
	
	public static String debugFormatTime(long time) {
		// A new formatter is built on each call, using the default locale and time zone; the
		// pattern has no year and ends with milliseconds after a colon.
		SimpleDateFormat dateFormat = new SimpleDateFormat(DEBUG_DATE_FORMAT);
	    return dateFormat.format(time);
	}
	
	public static void finishViewLarge(){
		ActivityControllEvent event = new ActivityControllEvent();
		event.shouldFinish = true;
		// Only subscribers registered on the default bus at the moment of posting receive the
		// event with shouldFinish set.
		EventBus.getDefault().post(event);
	}

	public static void viewLargeHeader(Activity activity, UserInfo info) {
		Intent intent = new Intent();
		intent.putExtra("thumbnail_url", info.imgUrlSmall);
		intent.putExtra("username", info.name);
		intent.putExtra("userid", info.uid);
		// The "header" view type, sent with the user's name and id, sets this launch apart from
		// viewLargeImage's "view_large" mode.
		intent.putExtra("view_type", "header");
		intent.setClass(activity.getApplicationContext(),
				ViewBigHeaderActivity.class);
		activity.startActivityForResult(intent,
				REQUEST_CODE_VIEW_HEADER);
		// Called right after starting the activity so the slide animations apply to this
		// transition.
		activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
	}

	public static void viewLargeImage(Activity activity,
			String thumbnail, String raw) {
		Intent intent = new Intent();
		intent.putExtra("thumbnail_url", thumbnail);
		intent.putExtra("raw_url", raw);
		intent.putExtra("view_type", "view_large");
		intent.setClass(activity.getApplicationContext(),
				ViewBigHeaderActivity.class);
		// Plain startActivity: unlike viewLargeHeader, no result comes back to the caller.
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
	}

	public static void collapseSoftInputMethod(Context context, EditText inputEdit) {
		//隐藏软键盘
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
		imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

	}
	
	//显示软键盘
	public static void showKeyboard(Context context,EditText inputEdit){
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not user-initiated, so a later HIDE_NOT_ALWAYS may
        // close it.
        imm.showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT);
	}

	public static boolean isNetworkAvailable(Context context) {
		boolean result = false;
		if (context != null) {
			ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity != null) {
				NetworkInfo[] info = connectivity.getAllNetworkInfo();
				if (info != null) {
					for (int i = 0; i < info.length; i++) {
						// Returns on the first network found CONNECTED; a null context, a missing
						// service or no connected network all fall through to false.
						if (info[i].getState() == NetworkInfo.State.CONNECTED) {
							return true;
						}
					}
				}
			}
		}
		return result;
	}
}
