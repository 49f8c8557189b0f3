/*
 * Holds process-wide hybrid page state in one lazily created instance: a new-page jump URL, a
 * front flag and a cached unified-jump URL. setCacheUnifyJump stores the URL and may subscribe the
 * instance to HttpConfigReporter under the "cacheUnifyJump" key. tellCocosThH5Close later consumes
 * that URL, sends an H5_CLOSED_IN_GAME notice to the game's JS side only while
 * GameStatusHelper.isGameEnding() is true, and then clears the cache.
 */
package com.zalvotec.common.psm.hybrid;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalvotec.common.psm.game.util.GameUtils;
import com.zalvotec.core.base.WBContext;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GameStatusHelper;
import unnamed.HttpConfigReporter;
import unnamed.IpcEventSender;
import unnamed.ProcessPermissions;
import unnamed.AppProcessUtils;
import unnamed.UrlBuilder;

public class CocosWebViewArgumentsManager {

	private String newPageJumpUrl;

	private boolean isFront;
	private String cacheUnifyJump;

	private CocosWebViewArgumentsManager() {
	}

	/**
	 * Double-checked locking. The outer null check skips the lock once the instance exists, and
	 * the inner check stops two threads that both saw null from each creating an instance.
	 */
	public static CocosWebViewArgumentsManager getInstance() {
		if (_mInstance == null) {
			synchronized (CocosWebViewArgumentsManager.class) {
				if (_mInstance == null) {
					_mInstance = new CocosWebViewArgumentsManager();
				}
			}
		}
		return _mInstance;
	}

	/**
	 * The field must be volatile for double-checked locking, so another thread never sees a partly
	 * constructed instance.
	 */
	private static volatile CocosWebViewArgumentsManager _mInstance = null;

	public String getNewPageJumpUrl() {
		return newPageJumpUrl;
	}

	public boolean isFront() {
		return isFront;
	}

	public void setCacheUnifyJump(Context context, String cacheUnifyJump) {
		this.cacheUnifyJump = cacheUnifyJump;
		// The subscription is made on every call for which the flag check passes.
		if (ProcessPermissions.hasFlag(context, "branch")) {
			HttpConfigReporter.getInstance().subscribe(CocosWebViewArgumentsManager.getInstance(), "cacheUnifyJump");
		}
	}

	public void setFront(boolean front) {
		isFront = front;
	}

	public void setNewPageJumpUrl(String newPageJumpUrl) {
		this.newPageJumpUrl = newPageJumpUrl;
	}

	public void tellCocosThH5Close() {
		// With nothing cached there is nothing to report, so the method returns without touching
		// state.
		if (TextUtils.isEmpty(cacheUnifyJump)) {
			return;
		}
		if (GameStatusHelper.isGameEnding()) {
			JSONObject jsonObject = new JSONObject();
			try {
				// If put fails, the empty object is still sent as jsData below.
				jsonObject.put("url", UrlBuilder.removeParams(cacheUnifyJump));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// In an allowed sub-process the command and payload are handed to
			// GameUtils.handleNotificationIntent as intent extras; otherwise the same pair goes
			// through IpcEventSender.
			if (AppProcessUtils.isAllowedSubProcess(WBContext.getContext())) {
				Intent intent = new Intent();
				intent.putExtra("cmd", "H5_CLOSED_IN_GAME");
				intent.putExtra("jsData", jsonObject.toString());
				GameUtils.handleNotificationIntent("notificationJs", intent);
			} else {
				IpcEventSender.getInstance().sendNotificationJs("H5_CLOSED_IN_GAME", jsonObject.toString());
			}
		}
		// The cache is cleared even when no notice was sent, so each cached jump is reported at
		// most once.
		cacheUnifyJump = null;

	}
}
