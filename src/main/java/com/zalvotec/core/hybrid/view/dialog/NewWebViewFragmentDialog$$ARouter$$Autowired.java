/*
 * Copies route arguments from a NewWebViewFragmentDialog's arguments Bundle into the dialog's
 * matching String fields. ARouter calls inject with the dialog instance, and each key is looked up
 * separately. A field is overwritten only when its key is present and holds a non-null String, so
 * absent keys leave the dialog's own initial values in place. A target that is not a
 * NewWebViewFragmentDialog stops the injection with an IllegalStateException before any field is
 * touched.
 */
package com.zalvotec.core.hybrid.view.dialog;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

/**
 * Implements ARouter's ISyringe contract with a single inject method for this target class. No
 * state is kept between calls other than the looked-up service.
 */
public final class NewWebViewFragmentDialog$$ARouter$$Autowired implements ISyringe {
	/**
	 * Fetched again from ARouter on every inject call. It is nullable because navigation may find
	 * no provider. None of the String fields below go through it.
	 */
	@Nullable
	private SerializationService serializationService;
	
	@Override
	@SuppressWarnings("unchecked")
	public void inject(@Nullable Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		NewWebViewFragmentDialog substitute = null;
		// A null target also fails instanceof, so both null and a wrong type reach the exception
		// below.
		if (target instanceof NewWebViewFragmentDialog) {
		  substitute = (NewWebViewFragmentDialog) target;
		}
		if (substitute == null) {
		  throw new IllegalStateException("The target that needs to be injected must be NewWebViewFragmentDialog, please check your code!");
		}
		java.lang.String substituteUrl;
		// Each block calls getArguments again rather than sharing one reference. A dialog created
		// without arguments gets null here, and every field keeps its initializer.
		BaseBundle bundleUrl = substitute.getArguments();
		// The containsKey check runs first, so a missing key and a key mapped to null both end
		// with the field unchanged.
		if (null != bundleUrl && bundleUrl.containsKey("url")) {
			// Bundle.getString returns null when the stored value is not a String, for example an
			// int stored with putInt. Such extras are therefore skipped rather than converted.
			substituteUrl = bundleUrl.getString("url"); 
			if (null != substituteUrl) {
				substitute.url = substituteUrl;
			}
		}
		java.lang.String substituteTitle;
		BaseBundle bundleTitle = substitute.getArguments();
		if (null != bundleTitle && bundleTitle.containsKey("title")) {
			substituteTitle = bundleTitle.getString("title"); 
			if (null != substituteTitle) {
				substitute.title = substituteTitle;
			}
		}
		java.lang.String substituteWidth;
		BaseBundle bundleWidth = substitute.getArguments();
		if (null != bundleWidth && bundleWidth.containsKey("width")) {
			substituteWidth = bundleWidth.getString("width"); 
			if (null != substituteWidth) {
				substitute.width = substituteWidth;
			}
		}
		java.lang.String substituteHeight;
		BaseBundle bundleHeight = substitute.getArguments();
		if (null != bundleHeight && bundleHeight.containsKey("height")) {
			substituteHeight = bundleHeight.getString("height"); 
			if (null != substituteHeight) {
				substitute.height = substituteHeight;
			}
		}
		java.lang.String substituteNoNavi;
		BaseBundle bundleNoNavi = substitute.getArguments();
		// noNavi defaults to "1" in the dialog, so without this key the title toolbar stays
		// hidden.
		if (null != bundleNoNavi && bundleNoNavi.containsKey("noNavi")) {
			substituteNoNavi = bundleNoNavi.getString("noNavi"); 
			if (null != substituteNoNavi) {
				substitute.noNavi = substituteNoNavi;
			}
		}
		java.lang.String substituteHwRatio;
		BaseBundle bundleHwRatio = substitute.getArguments();
		if (null != bundleHwRatio && bundleHwRatio.containsKey("hwRatio")) {
			substituteHwRatio = bundleHwRatio.getString("hwRatio"); 
			if (null != substituteHwRatio) {
				substitute.hwRatio = substituteHwRatio;
			}
		}
		java.lang.String substituteModalClose;
		BaseBundle bundleModalClose = substitute.getArguments();
		// modalClose defaults to "1", so without this key outside taps close the dialog.
		if (null != bundleModalClose && bundleModalClose.containsKey("modalClose")) {
			substituteModalClose = bundleModalClose.getString("modalClose"); 
			if (null != substituteModalClose) {
				substitute.modalClose = substituteModalClose;
			}
		}
		java.lang.String substituteOpaque;
		BaseBundle bundleOpaque = substitute.getArguments();
		if (null != bundleOpaque && bundleOpaque.containsKey("opaque")) {
			substituteOpaque = bundleOpaque.getString("opaque"); 
			if (null != substituteOpaque) {
				substitute.opaque = substituteOpaque;
			}
		}
		java.lang.String substituteWindowAlpha;
		BaseBundle bundleWindowAlpha = substitute.getArguments();
		if (null != bundleWindowAlpha && bundleWindowAlpha.containsKey("windowAlpha")) {
			substituteWindowAlpha = bundleWindowAlpha.getString("windowAlpha"); 
			if (null != substituteWindowAlpha) {
				substitute.windowAlpha = substituteWindowAlpha;
			}
		}
		java.lang.String substituteFullScreen;
		BaseBundle bundleFullScreen = substitute.getArguments();
		// fullScreen can also be forced to "1" later in the dialog's onCreate when
		// layoutFullScreen is "1".
		if (null != bundleFullScreen && bundleFullScreen.containsKey("fullScreen")) {
			substituteFullScreen = bundleFullScreen.getString("fullScreen"); 
			if (null != substituteFullScreen) {
				substitute.fullScreen = substituteFullScreen;
			}
		}
		java.lang.String substituteH5Protection;
		BaseBundle bundleH5Protection = substitute.getArguments();
		// h5Protection is kept as text here; the dialog later parses it as a millisecond timeout.
		if (null != bundleH5Protection && bundleH5Protection.containsKey("h5Protection")) {
			substituteH5Protection = bundleH5Protection.getString("h5Protection"); 
			if (null != substituteH5Protection) {
				substitute.h5Protection = substituteH5Protection;
			}
		}
		java.lang.String substituteScreenOrientation;
		BaseBundle bundleScreenOrientation = substitute.getArguments();
		if (null != bundleScreenOrientation && bundleScreenOrientation.containsKey("screenOrientation")) {
			substituteScreenOrientation = bundleScreenOrientation.getString("screenOrientation"); 
			if (null != substituteScreenOrientation) {
				substitute.screenOrientation = substituteScreenOrientation;
			}
		}
		java.lang.String substituteLayoutFullScreen;
		BaseBundle bundleLayoutFullScreen = substitute.getArguments();
		if (null != bundleLayoutFullScreen && bundleLayoutFullScreen.containsKey("layoutFullScreen")) {
			substituteLayoutFullScreen = bundleLayoutFullScreen.getString("layoutFullScreen"); 
			if (null != substituteLayoutFullScreen) {
				substitute.layoutFullScreen = substituteLayoutFullScreen;
			}
		}
		java.lang.String substituteShowProgress;
		BaseBundle bundleShowProgress = substitute.getArguments();
		if (null != bundleShowProgress && bundleShowProgress.containsKey("showProgress")) {
			substituteShowProgress = bundleShowProgress.getString("showProgress"); 
			if (null != substituteShowProgress) {
				substitute.showProgress = substituteShowProgress;
			}
		}
		java.lang.String substitutePvpGameModule;
		BaseBundle bundlePvpGameModule = substitute.getArguments();
		if (null != bundlePvpGameModule && bundlePvpGameModule.containsKey("pvpGameModule")) {
			substitutePvpGameModule = bundlePvpGameModule.getString("pvpGameModule"); 
			if (null != substitutePvpGameModule) {
				substitute.pvpGameModule = substitutePvpGameModule;
			}
		}
		java.lang.String substituteWebFullScreen;
		BaseBundle bundleWebFullScreen = substitute.getArguments();
		// webFullScreen has no initializer. Without this key it stays null, and the dialog's
		// onCreate then stores 0.
		if (null != bundleWebFullScreen && bundleWebFullScreen.containsKey("webFullScreen")) {
			substituteWebFullScreen = bundleWebFullScreen.getString("webFullScreen"); 
			if (null != substituteWebFullScreen) {
				substitute.webFullScreen = substituteWebFullScreen;
			}
		}
		java.lang.String substituteIsStatusBarHidden;
		BaseBundle bundleIsStatusBarHidden = substitute.getArguments();
		if (null != bundleIsStatusBarHidden && bundleIsStatusBarHidden.containsKey("isStatusBarHidden")) {
			substituteIsStatusBarHidden = bundleIsStatusBarHidden.getString("isStatusBarHidden"); 
			if (null != substituteIsStatusBarHidden) {
				substitute.isStatusBarHidden = substituteIsStatusBarHidden;
			}
		}
		java.lang.String substituteBorderRadius;
		BaseBundle bundleBorderRadius = substitute.getArguments();
		if (null != bundleBorderRadius && bundleBorderRadius.containsKey("borderRadius")) {
			substituteBorderRadius = bundleBorderRadius.getString("borderRadius"); 
			if (null != substituteBorderRadius) {
				substitute.borderRadius = substituteBorderRadius;
			}
		}
		java.lang.String substituteAppearancePosition;
		BaseBundle bundleAppearancePosition = substitute.getArguments();
		// appearancePosition stays "0", which the dialog treats as centred, unless this key is
		// present.
		if (null != bundleAppearancePosition && bundleAppearancePosition.containsKey("appearancePosition")) {
			substituteAppearancePosition = bundleAppearancePosition.getString("appearancePosition"); 
			if (null != substituteAppearancePosition) {
				substitute.appearancePosition = substituteAppearancePosition;
			}
		}
		java.lang.String substituteShowCloseButton;
		BaseBundle bundleShowCloseButton = substitute.getArguments();
		// showCloseButton defaults to the empty string, which the dialog treats like any value
		// other than "1".
		if (null != bundleShowCloseButton && bundleShowCloseButton.containsKey("showCloseButton")) {
			substituteShowCloseButton = bundleShowCloseButton.getString("showCloseButton"); 
			if (null != substituteShowCloseButton) {
				substitute.showCloseButton = substituteShowCloseButton;
			}
		}
	}
}
