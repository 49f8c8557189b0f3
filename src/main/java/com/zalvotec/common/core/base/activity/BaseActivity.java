/*
 * Base activity that routes HTTP error callbacks from ServiceContainer into toasts, logging,
 * logout or a dialog, listening only between onResume and onPause. It registers itself on RxBus
 * from onStart to onStop and visualNotificationHandler from onResume to onPause. It also owns
 * lifecycle providers built through ARouter and a CompositeSubscription, both released in
 * onDestroy, and offers Glide image loading and an options bottom sheet.
 */
package com.zalvotec.common.core.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.fragment.dialog.BaseOptionDialogFragment;
import com.zalvotec.common.core.protocol.http.bean.ForbiddenDeviceData;
import com.zalvotec.core.base.activity.CoreBaseActivity;
import com.zalvotec.core.base.provider.ILifecycleProvider;
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.BottomSheetLayout;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.WBLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.DefaultJumpNavigator;
import unnamed.CropCircleTransformation;
import unnamed.PushDialogManager;
import unnamed.ExitHandler;
import unnamed.ClickAgentHelper;
import unnamed.LoadingStateManager;
import unnamed.OptionItem;
import com.zalvotec.protocol.push.VisualNotificationHandler;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ServiceContainer;
import unnamed.ShareUtils;
import unnamed.SharedConstants;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.WbHttpManager;
import unnamed.WebPageUrls;
import unnamed.GsonHolder;
import unnamed.OnlineChecker;

public class BaseActivity extends CoreBaseActivity implements
		ServiceContainer.HttpErrorListener {
	/**
	 * Request code for the result handled in onActivityResult, which compares against the literal
	 * 4369, so both must change together.
	 */
	private static final int ADV_REQUEST_CODE = 4369;
	private static final String EXTRA_PHOTO_PATH = "photo_path";
	protected Gson gson;
	protected LoadingStateManager loaderManager;
	/**
	 * Set by finish() and reset in onCreate; isKillBySystem reads it to tell a finish() call from
	 * other ways of ending.
	 */
	private boolean finishByManual;
	private Uri mPhotoPath;
	/**
	 * Created lazily by registerAndGetProvider and keyed by provider class, so registering the
	 * same class again replaces the earlier provider.
	 */
	protected ArrayMap<Class<? extends ILifecycleProvider>, ILifecycleProvider> providerMap;
	/**
	 * Set to null in onDestroy, which is why onPause checks it before unregistering.
	 */
	protected VisualNotificationHandler visualNotificationHandler = new VisualNotificationHandler(this);
	protected boolean isStopped = false;
	/**
	 * Subclasses set this false to keep the activity itself off RxBus in onStart and onStop.
	 */
	protected boolean mRxBusAutoRegister = true;
	/**
	 * Passed to OnlineChecker in notifyHttpSignError and unsubscribed in onDestroy.
	 */
	public CompositeSubscription mCompositeSubscription = new CompositeSubscription();

	@Override
	public void finish() {
		super.finish();
		finishByManual = true;
	}

	public void configTheme() {
	}

	/**
	 * On API level 31 and above it is true unless finish() was called since onCreate; on 30 and
	 * below it is always false.
	 */
	public boolean isKillBySystem() {
		if (Build.VERSION.SDK_INT > 30) {
			return !finishByManual;
		}
		return false;
	}

	public void initUI() {
	}

	/**
	 * A page's empty-state hook, empty here; pages with an empty state override it (VipRoomActivity).
	 */
	public void onEmptyEvent() {
	}

	/**
	 * Crops the image to a circle and shows the shared avatar placeholder until it loads.
	 */
	public void loadAvatar(String url, ImageView imageView) {
		Glide.with(this).load(url).transform(new CropCircleTransformation())
				.placeholder(BaseApplication.sAvatarPlaceholder).into(imageView);
	}

	public void loadImage(String url, ImageView imageView) {
		Glide.with(this).load(url).placeholder(BaseApplication.sImagePlaceholder)
				.into(imageView);
	}

	@Override
	public void notifyChangeDomain(String domain) {
		WBLogger.Local.tag("notifyChangeDomain").d("TEST----domain:" + domain);
	}

	@Override
	public void notifyHttpCaptchatError() {
	}

	@Override
	public void notifyHttpForbiddenDeviceError(String body) {
		ForbiddenDeviceData forbiddenDeviceData;
		if (TextUtils.isEmpty(body)) {
			return;
		}
		try {
			forbiddenDeviceData = (ForbiddenDeviceData) ((HttpResult) GsonHolder.getGson().fromJson(body,
					new TypeToken<HttpResult<ForbiddenDeviceData>>() {
					}.getType())).getData();
		} catch (Exception unused) {
			// The payload may carry the device data as a JSON string instead of an object
			HttpResult httpResult = (HttpResult) GsonHolder.getGson().fromJson(body,
					new TypeToken<HttpResult<String>>() {
					}.getType());
			forbiddenDeviceData = (ForbiddenDeviceData) GsonHolder.getGson()
					.fromJson((String) httpResult.getData(), new TypeToken<ForbiddenDeviceData>() {
					}.getType());
		}
		// Null when the response has no data, in which case no dialog is shown.
		if (forbiddenDeviceData != null) {
			try {
				StringBuilder sb = new StringBuilder(WebPageUrls.FORBIDDEN_DEVICE_URL);
				sb.append("?dialogArgs=").append(GsonHolder.getGson().toJson(forbiddenDeviceData));
				PushDialogBean bean = new PushDialogBean.Builder().ofUriDefault(sb.toString(),
						"n_forbiddenDevice", 1125, SharedConstants.DIALOG_SOURCE);
				PushDialogManager.getInstance().show(bean);
			} catch (Exception unused) {
			}
		}
	}

	@Override
	public void notifyHttpOtherError(int i, String msg) {
		// Only codes 10100 through 10199 produce a toast; for example 10150 shows the message,
		// while 10099 and 10200 are ignored.
		if (i < 10100 || i >= 10200)
			return;
		AppToastUtil.show(msg);
	}

	@Override
	public void notifyHttpSignError() {
		// Starts an online check first, then logs masked tickets remotely; a failure while logging
		// is only printed.
		OnlineChecker.getInstance().checkOnline(this.mCompositeSubscription);
		try {
			StringBuilder sbf = new StringBuilder();
			sbf.append("httpConfigTicket: ");
			sbf.append(maskToken(WbHttpManager.getInstance().getOptions().getTicket()));
			sbf.append("  , userInfoSpTicket: ");
			sbf.append(maskToken(UserSession.getTicket()));
			sbf.append("  ,userInfoSpRefreshToken: ");
			sbf.append(maskToken(UserInfoSPManager.getInstance().getTicketRefreshToken()));
			WBLogger.Remote.logCustom(2, "passport", "notifyHttpSignError", sbf.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void notifyHttpTicketError() {
		// Logs masked tickets before logging out; a logging exception is caught, so logoutNow
		// still runs.
		try {
			StringBuilder sbF = new StringBuilder();
			sbF.append("httpConfigTicket: ");
			sbF.append(maskToken(WbHttpManager.getInstance().getOptions().getTicket()));
			sbF.append("  , userInfoSpTicket: ");
			sbF.append(maskToken(UserSession.getTicket()));
			sbF.append("  ,userInfoSpRefreshToken: ");
			sbF.append(maskToken(UserInfoSPManager.getInstance().getTicketRefreshToken()));
			WBLogger.Remote.logCustom(2, "passport", "notifyHttpTicketError", sbF.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		ExitHandler.logoutNow();
	}

	// Keeps credentials out of remote logs; only a short prefix is shown.
	private static String maskToken(String token) {
		// Null gives "null" and an empty token stays empty; for example "abc" gives "****" and
		// "abcdef12" gives "abcd****".
		if (token == null || token.isEmpty()) {
			return String.valueOf(token);
		}
		if (token.length() <= 4) {
			return "****";
		}
		return token.substring(0, 4) + "****";
	}

	@Override
	public void notifyHttpUnknownError(String msg) {
		AppToastUtil.show(msg);
	}

	@Override
	public void notifyHttpVerificationError() {
	}

	@Override
	public void notifyshowErrorMsg(String msg) {
		AppToastUtil.show(msg);
	}

	@Override
	public void onActivityResult(int i, int resultCode, Intent intent) {
		super.onActivityResult(i, resultCode, intent);
		// Share results are forwarded only while a user is logged in.
		if (UserSession.isLoggedIn()) {
			ShareUtils.onActivityResult(this, i, resultCode, intent);
		}
		// -1 is Activity.RESULT_OK; the jumpUrl extra is then routed with the default route
		// options.
		if (resultCode == -1 && i == 4369) {
			RouteNavigator.navigateBasic(this, intent.getStringExtra("jumpUrl"), DefaultJumpNavigator.getRouteOptions());
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Cleared on every creation, including after a recreation, so isKillBySystem only sees
		// finish() calls made by this instance.
		this.finishByManual = false;
		if (bundle != null) {
			// Restores the photo Uri saved in onSaveInstanceState.
			this.mPhotoPath = (Uri) bundle.getParcelable(EXTRA_PHOTO_PATH);
		}
		this.gson = GsonHolder.getGson();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends subscriptions first; then each provider gets dispatchLifecycle once before the map
		// is cleared and dropped.
		this.mCompositeSubscription.unsubscribe();
		this.visualNotificationHandler = null;
		if (this.providerMap != null) {
			for (Map.Entry<Class<? extends ILifecycleProvider>, ILifecycleProvider> entry : this.providerMap
					.entrySet()) {
				entry.getValue().dispatchLifecycle();
			}
			this.providerMap.clear();
			this.providerMap = null;
		}
	}

	@Override
	public void onPause() {
		// Stops HTTP error callbacks before super.onPause. An IllegalArgumentException from
		// unregistering a handler that is not registered is ignored.
		ServiceContainer.getInstance().unregister(this);
		if (this.visualNotificationHandler != null) {
			try {
				RxBus.get().unregister(this.visualNotificationHandler);
			} catch (IllegalArgumentException unused) {
			}
		}
		super.onPause();
		if (UserSession.isLoggedIn()) {
			ClickAgentHelper.trackClickStart(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (UserSession.isLoggedIn()) {
			ClickAgentHelper.trackClickEnd(this);
		}
		// Error callbacks are received only while the activity is resumed; a failed RxBus
		// registration is printed and not rethrown.
		ServiceContainer.getInstance().register(this);
		try {
			RxBus.get().register(this.visualNotificationHandler);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Saved under EXTRA_PHOTO_PATH so onCreate can read it back after recreation.
		bundle.putParcelable(EXTRA_PHOTO_PATH, this.mPhotoPath);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with the unregister in onStop; both are skipped when mRxBusAutoRegister is false.
		if (this.mRxBusAutoRegister) {
			try {
				RxBus.get().register(this);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		this.isStopped = false;
	}

	@Override
	public void onStop() {
		super.onStop();
		if (this.mRxBusAutoRegister) {
			try {
				RxBus.get().unregister(this);
			} catch (IllegalArgumentException unused) {
			}
		}
		// Lets subclasses tell whether the activity is between onStop and the next onStart.
		this.isStopped = true;
	}

	/**
	 * Builds the provider from the ARouter path with this activity as context, stores it under cls
	 * for release in onDestroy, and returns it.
	 */
	public <T extends ILifecycleProvider> T registerAndGetProvider(Class<T> cls, String path) {
		if (this.providerMap == null) {
			this.providerMap = new ArrayMap<>();
		}
		T t = (T) ARouter.getInstance().build(path).navigation(this);
		this.providerMap.put(cls, t);
		return t;
	}

	/**
	 * A null array gives an empty option list, but the sheet is still shown. Each string becomes
	 * one OptionItem at 16dp text size, and a null listener makes clicks do nothing.
	 */
	public void showCommentOptionBottomSheet(@Nullable String[] strArr,
											 @Nullable BottomSheetLayout.OnItemClickListener customOptionsItemClickListener) {
		List<String> arrayList = new ArrayList<>();
		if (strArr != null) {
			arrayList.addAll(Arrays.asList(strArr));
		}
		ArrayList optionItems = new ArrayList();
		for (int i = 0; i < arrayList.size(); i++) {
			optionItems.add(new OptionItem(arrayList.get(i)));
		}
		BaseOptionDialogFragment.newInstance()
				.setOptionItemData(optionItems)
				.setOptionTextSizeDp(16).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
					@Override
					public void onClick(View view, Object data, int position) {
						// A click on any option reaches the caller's listener with that option's
						// index.
						if (position >= 0) {
							BottomSheetLayout.OnItemClickListener listener = customOptionsItemClickListener;
							if (listener != null) {
								listener.onItemClick(position);
							}
						}
					}
				}).show(getSupportFragmentManager());
	}
}
