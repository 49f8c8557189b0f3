/*
 * Static helpers for an Android window's status and navigation bars: colors, transparency, system
 * UI flags, padding that makes room for the bars, and detection of navigation bars and notches.
 * Many setters act only when the inherited versionConfig is HIGH. Nav-bar height queries chain
 * through hasNavBar, needNavBarPadding and hasNavBarMargin to findFitWindowsLayout, so their
 * answers depend on the activity's current view tree and flags. Several setters overwrite the
 * whole system UI flag set, so whichever runs last decides the flags. Notch checks try vendor APIs
 * through reflection and read any failure as no notch.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.R;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.utils.view.BaseThemeUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SystemBarUtil extends BaseThemeUtil {


	public final static String TAG = "vx2";
	/**
	 * Id given to every view made by createStatusBarView, so inserted bars can be found by id
	 * later.
	 */
	public static final int statusBarViewId = R.id.theme_statusbar_view;

	/**
	 * make status bar transparent in activity context
	 *
	 * @param activity
	 */
	public static void setStatusBarTransparent(Activity activity,boolean lightIcons) {
		// Color 0x00000000 is fully transparent ARGB, so content shows through while
		// applyStatusBar sets the layout and icon flags.
		setBarStyle(activity, 0x00000000,lightIcons);
	}

	public static void setStatusBarTransparentLight(Activity activity) {
		setStatusBarTransparent(activity, true);
	}

	/**
	 * make status bar in activity context
	 *
	 * @param activity
	 */
	@SuppressLint("NewApi")
	public static void setStatusBarColorSimple(Activity activity, int color, float alpha) {
		// Does nothing unless versionConfig is HIGH, and changes only the color, leaving icon and
		// layout flags alone.
		if (versionConfig == VersionConfig.HIGH) {
			activity.getWindow().setStatusBarColor(color);
		}
	}

	/**
	 * add padding for a view
	 */
	/**
	 * Sets the view's top margin (the game screen's status bar offset); views without margin
	 * params are left as they are.
	 */
	public static void setViewMargin(View view, int topMargin) {
		if (view != null && view.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
			android.view.ViewGroup.MarginLayoutParams lp = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
			lp.topMargin = topMargin;
			// Setting the params back is what requests a new layout; changing topMargin alone
			// would not relayout the view.
			view.setLayoutParams(lp);
		}
	}

	public static void applyPadding(View tempView,int left,int top,int right, int buttom) {
		if (versionConfig == VersionConfig.HIGH) {
			tempView.setPadding(left,top,right, buttom);
		}
	}

	/**
	 * pad the fragment's RelativeLayout root by the navigation bar height
	 * @param activity
	 */
	public static void setFragmentNavPadding(Activity activity,Fragment fragment) {
		if (versionConfig == VersionConfig.HIGH) {
			View rootView = fragment.getView();
			// Only RelativeLayout roots are padded; other roots, or a fragment whose getView is
			// null, are left unchanged.
			if (rootView instanceof RelativeLayout) {
				// Bottom padding is getNavBarHeight, which is 0 whenever no padding is needed; the
				// other three paddings are reset to 0.
				rootView.setPadding(0, 0, 0, getNavBarHeight(activity));
			}
		}
	}

	/**
	 * add padding for a view
	 */
	public static void applyListPadding(int buttom,View... views) {
		if (versionConfig == VersionConfig.HIGH) {
			for (int i = 0; i < views.length; i++) {
				View tempView = views[i];
				if (tempView instanceof RecyclerView) {
					// Lists get status-bar top padding and the caller's bottom padding; turning
					// clipping off lets items scroll through the padded area instead of being cut
					// at its edge.
					tempView.setPadding(0, getStatusBarHeight(), 0, buttom);
					RecyclerView recyclerView = (RecyclerView) tempView;
					recyclerView.setClipToPadding(false);
					recyclerView.setClipChildren(false);
				} else if (tempView instanceof Toolbar) {
					// Toolbars get 20 px less than the status bar: a 72 px bar gives 52; a result
					// of 0 or less, e.g. for a 20 px bar, falls back to the full height.
					int padding = getStatusBarHeight() - 20;
					if (padding > 0) {
						tempView.setPadding(0, padding, 0, 0);
					} else {
						tempView.setPadding(0, getStatusBarHeight(), 0, 0);
					}
				} else {
					// Any other view gets the full status bar height on top, with its other
					// paddings reset to 0.
					tempView.setPadding(0, getStatusBarHeight(), 0, 0);
				}
			}
		}
	}

	/**
	 * add padding for a view
	 */
	public static void applyToolbarPadding(Activity activity,Toolbar toolbar) {
		if (versionConfig == VersionConfig.HIGH && toolbar != null) {
			// Same 20 px reduction as applyListPadding; a null toolbar or a config other than HIGH
			// makes this a no-op.
			int padding = getStatusBarHeight() - 20;
			if (padding > 0) {
				toolbar.setPadding(0, padding, 0, 0);
			} else {
				toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
			}
		}
	}

	/**
	 * add padding for a view
	 */
	public static void applyFragmentTopPadding(Activity activity,Fragment fragment) {
		if (versionConfig == VersionConfig.HIGH) {
			View rootView = fragment.getView();
			// A LinearLayout root pads its first child, which must exist; a RelativeLayout root
			// pads itself; other roots are skipped.
			if (rootView instanceof LinearLayout) {
				((LinearLayout) rootView).getChildAt(0).setPadding(0, getStatusBarHeight(), 0, 0);
			} else if (rootView instanceof RelativeLayout) {
				rootView.setPadding(0, getStatusBarHeight(), 0, 0);
			}
		}
	}

	public static void applyListPaddingDefault(Activity activity,View... views) {//your default padding
		// Resolves width_8dp to pixels for the current density and uses it as the lists' bottom
		// padding.
		applyListPadding(activity.getResources().getDimensionPixelSize(R.dimen.width_8dp),views);
	}


	public static void setStatusBarColorDefault(Activity activity, int color) {
		setStatusBarColorSimple(activity, color, 0f);
	}

	/**
	 * change status bar color in activity context
	 *
	 * @param activity
	 */
	@SuppressLint("NewApi")
	public static void setBarStyle(Activity activity, int color,boolean lightIcons) {
		Window window = activity.getWindow();
		// A null window makes applyStatusBar return with no change.
		applyStatusBar(window,color,lightIcons);
	}

	/**
	 * change status bar icons in activity context
	 *
	 * @param activity
	 * @param shouldTurnDark false to turn icons white, true to turn icons dark
	 */
	static public void setStatusBarLightIcons(Activity activity, boolean shouldTurnDark) {
		if (null == activity) {
			return;
		}
		Window window = activity.getWindow(); // 获取Window实例
		if (null != window) { // 检查Window是否为null
			if (shouldTurnDark) {
				// Passing one flag replaces every other system UI flag; light-status mode draws
				// dark icons.
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			} else {
				// Clearing to 0 drops all system UI flags, including any layout-fullscreen flags
				// set earlier.
				window.getDecorView().setSystemUiVisibility(0);
			}
		}
	}

	@SuppressLint("NewApi")
	public static void applyStatusBar(@Nullable Window window, final int color, boolean lightIcons) {
		if (window == null) {
			return;
		}
		// Only HIGH has a case; any other versionConfig leaves the window untouched.
		switch (versionConfig){
			case HIGH:
				// setStatusBarColor takes effect only with the translucent flags off and
				// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on; clearing before adding gives the same end
				// state whatever was set before.
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(color);

				// LAYOUT_FULLSCREEN lets content draw behind the status bar; LAYOUT_STABLE keeps
				// the reported insets the same when bars show or hide.
				int uiFlag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
				if (lightIcons) {
					// set bar char color to black
					uiFlag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
				}
				// Overwrites any earlier system UI flags with just these.
				window.getDecorView().setSystemUiVisibility(uiFlag);
				break;
		}
	}

	@SuppressLint("NewApi")
	public static void setStatusAndNavBarTransparent(Activity activity) {
		if (versionConfig == VersionConfig.HIGH) {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			// Both bars get color 0 (transparent), LAYOUT_HIDE_NAVIGATION lets content draw behind
			// the navigation bar as well, and the status icons are always set dark.
			activity.getWindow().setNavigationBarColor(0);
			activity.getWindow().setStatusBarColor(0);
			activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}

	public static void setWindowStatusBarTransparent(@Nullable Window window, boolean lightIcons) {
		// Color 0 is fully transparent.
		applyStatusBar(window, 0, lightIcons);
	}

	/**
	 * full: the window fills the screen and lays out under the status bar; false undoes it.
	 */
	public static void setFullscreenFlags(@Nullable Window window, boolean full) {
		if (window == null) {
			return;
		}
		if (full) {
			// The false path clears only the flag; the MATCH_PARENT layout set here stays.
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		} else {
			window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		}
	}


	/**
	 * navigation bar height when the content needs padding for it
	 */
	static public int getNavBarHeight( Activity activity) {
		Resources resources = activity.getResources();
		// This is a resource id, not the bool itself: it is 0 only when the platform defines no
		// config_showNavigationBar, and the value is read inside hasNavBar.
		int hasNav = resources.getIdentifier("config_showNavigationBar", "bool", "android");
		if(hasNav != 0) {
			// A height is returned only when a bar exists and needNavBarPadding agrees; with
			// gesture navigation on, for example, the result is 0 even on a device that has a bar.
			if (hasNavBar(activity) && needNavBarPadding(activity)) {
				int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
				//获取NavigationBar的高度
				if (resourceId > 0) {
					// The size is the platform's configured dimension, not a measured inset.
					int height = activity.getResources().getDimensionPixelSize(resourceId);
					return height;
				} else {
					return 0;
				}
			} else {
				return 0;
			}
		}else{
			return 0;
		}
	}

	/**
	 * Check mandatory navigation bar
	 */
	@TargetApi(17)
	static public boolean isForceNavBar(Context context){
		// Absent settings default to 0 and give false.
		int savedValue = Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0);
		return savedValue != 0;
	}

	/**
	 * navigation bar height while it is shown and not hidden
	 */
	static public int getNavBarHeightIfVisible( Activity activity) {
		Resources resources = activity.getResources();
		int hasNav = resources.getIdentifier("config_showNavigationBar", "bool", "android");
		if(hasNav != 0) {
			int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
			//获取NavigationBar的高度
			if (resourceId > 0) {
				int height = activity.getResources().getDimensionPixelSize(resourceId);
				// Unlike getNavBarHeight this uses needNavBarPaddingInverse, which skips the
				// gesture setting and checks only the hidden flag and the margin.
				if (hasNavBar(activity) && needNavBarPaddingInverse(activity)) {
					return height;
				} else {
					return 0;
				}
			} else {
				return 0;
			}
		}else{
			return 0;
		}
	}

	static public int getNavBarHeightIfActivity( Context context) {
		// Only FragmentActivity contexts are measured; a plain Activity or a wrapping context
		// returns 0.
		if (context instanceof FragmentActivity) {
			return SystemBarUtil.getNavBarHeight((Activity) context);
		}
		return 0;
	}


	static public int getNavBarSpace( Context context) {
		// Does not look at whether the bar is shown: 0 with gestures on, otherwise the platform's
		// configured height.
		if(isNavBarGestureOn(context)){
			return 0;
		}else{
			return getNavBarDefaultHeight(context);
		}
	}

	static public int getStatusBarHeightFor(Context context) {
		final int resid = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// getDimensionPixelOffset truncates to whole pixels, while getDimensionPixelSize in
		// getDimenByName rounds.
		return context.getResources().getDimensionPixelOffset(resid);
	}

	static public int getStatusBarHeight() {
		// Uses the system-wide Resources, so no context is needed.
		int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
		return Resources.getSystem().getDimensionPixelOffset(resourceId);
	}

	static public int getNavBarDefaultHeight(Context context) {
		return getDimenByName(context, "navigation_bar_height");
	}

	static public int getDimenByName(Context context, String name) {
		Resources res = context.getResources();
		int resId = res.getIdentifier(name, "dimen", "android");
		// A missing resource gives 0 instead of an exception.
		return resId > 0 ? res.getDimensionPixelSize(resId) : 0;
	}

	public static void listenFragmentUiVisibility(final Fragment fragment) {
		if (versionConfig == VersionConfig.HIGH) {
			View decorView = fragment.getView();
			// The listener goes on the fragment's root view, which must already exist.
			decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
				@Override
				public void onSystemUiVisibilityChange(int visibility) {
					// Reapplies setFragmentFullscreen's flags when the system reports a visibility
					// change.
					if(visibility != View.INVISIBLE || visibility != View.GONE) setFragmentFullscreen(fragment);
				}
			});
		}
	}

	public static void setFragmentFullscreen(Fragment fragment){
		if (versionConfig == VersionConfig.HIGH) {
			// Replaces the root view's flags: hides both bars, lays out behind the status bar, and
			// with IMMERSIVE_STICKY a swipe shows the bars only briefly.
			fragment.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	public static boolean isNavBarHidden(Activity activity) {
		Window window = activity.getWindow();
		if(window == null) return false;
		// Reads the live decor flags, so the answer follows the last setSystemUiVisibility call.
		boolean hidden = (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0;
		return hidden;
	}

	public static boolean needNavBarPadding(Activity activity){
		// True only when gesture navigation is off, the bar is not hidden, and either the fit
		// layout has a bottom margin or DeviceChecker asks for padding.
		boolean	needPadding = (!isNavBarGestureOn(activity) && !isNavBarHidden(activity)) && (hasNavBarMargin(activity) || DeviceChecker.isNavBarPaddingNeeded());
		return needPadding;
	}

	public static boolean needNavBarPaddingInverse(Activity activity){
		boolean gestureOn = isNavBarHidden(activity);
		// The local gestureOn holds the hidden state; the gesture setting is not read here.
		boolean needPadding = !gestureOn && (hasNavBarMargin(activity) || DeviceChecker.isNavBarPaddingNeeded());
		return needPadding;
	}

	/**
	 * Whether the activity's window is in full-screen mode (FLAG_FULLSCREEN set).
	 */
	public static boolean isFullScreen(Activity activity) {
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}

	public static boolean hasSoftNavBar(Activity activity) {
		// Needs a bar and a bottom margin, and is false under either RomUtils check; the first of
		// these counts only while FLAG_FULLSCREEN is set.
		return hasNavBar(activity) && hasNavBarMargin(activity) && !(RomUtils.isMiui() && isFullScreen(activity)) && !RomUtils.isFlyme();
	}

	static public int getScreenHeight(Context context) {
		int height = getRealScreenSize(context).y;
		// A real height of 0 falls back to DensityUtils.getDisplayHeight.
		if (height == 0) {
			return DensityUtils.getDisplayHeight(context);
		}
		return height;
	}

	static public Point getRealScreenSize(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		// getRealSize includes the areas taken by system decorations such as the navigation bar.
		wm.getDefaultDisplay().getRealSize(point);
		return point;
	}

	/**
	 * pad the content view by the navigation bar height while the navigation bar takes layout space
	 */
	public static void applyNavBarPaddingListener(final Activity activity) {
		if (versionConfig == VersionConfig.HIGH) {
			// android.R.id.content is the FrameLayout holding the setContentView layout; its child
			// 0 must already exist, so call this after setContentView.
			FrameLayout content = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
			final View contentView = content.getChildAt(0);
			activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {
						// Records whether padding is applied, so padding changes only on a
						// transition and not on every layout pass, which padding changes would
						// themselves trigger.
						public boolean padded;

						@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
						@Override
						public void onGlobalLayout() {
							// A bottom margin on the fit layout is taken to mean the navigation
							// bar occupies space: a margin going from 0 to 126 pads by
							// getNavBarHeight, and a margin back at 0 removes the padding.
							if (hasNavBarMargin(activity)) {
								if (!padded) {
									padded = true;
									contentView.setPadding(0, 0, 0, getNavBarHeight(activity));
								}
							} else {
								if (padded) {
									padded = false;
									contentView.setPadding(0, 0, 0, 0);
								}
							}
						}
					});
		}
	}

	static public void setNavTranslucentFlag(Activity activity) {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
	}

	public static boolean hasNavBar(Context context) {
		Resources res = context.getResources();
		boolean hasNav = false;
		int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
		if (resourceId > 0) {
			// The platform value comes first; the system property is read only when this is false.
			hasNav = res.getBoolean(resourceId);
		}
		if (!hasNav) {
			try {
				// Any reflection failure is swallowed and leaves hasNav as read from resources.
				Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
				Method m = systemPropertiesClass.getMethod("get", String.class);
				// Calls the hidden SystemProperties.get reflectively; "0" turns the result on,
				// while "1" leaves it false.
				String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
				if ("1".equals(navBarOverride)) {
					hasNav = false;
				} else if ("0".equals(navBarOverride)) {
					hasNav = true;
				}
			} catch (Exception e) {

			}
		}
		if(DeviceChecker.isNavBarFallbackEnabled()){
			// With the fallback enabled, a false result is replaced by whether the fit layout
			// currently has a bottom margin.
			return hasNav ? hasNav : hasNavBarMargin(context);
		}else {
			return hasNav;
		}
	}

	static public boolean isNavBarGestureOn(Context context) {
		// A nonzero value under the brand-dependent key means gestures are on; a missing setting
		// counts as 0.
		return Settings.Global.getInt(context.getContentResolver(), getNavBarKey(), 0) != 0;
	}

	static public String getNavBarKey() {
		String NAVIGATION_STATUS_KEY = "navigation_gesture_on";
		String FORCE_KEY = "force_fsg_nav_bar";
		String MENU_AND_BACK_KEY = "navigationbar_is_min";
		String brand = Build.BRAND;
		// Build.BRAND, compared case-insensitively, picks the key; an empty or unlisted brand uses
		// navigationbar_is_min.
		if (TextUtils.isEmpty(brand)) return MENU_AND_BACK_KEY;
		if (brand.equalsIgnoreCase("HUAWEI")) {
			return MENU_AND_BACK_KEY;
		} else if (brand.equalsIgnoreCase("XIAOMI")) {
			return FORCE_KEY;
		} else if (brand.equalsIgnoreCase("VIVO")) {
			return NAVIGATION_STATUS_KEY;
		} else if (brand.equalsIgnoreCase("OPPO")) {
			return NAVIGATION_STATUS_KEY;
		} else {
			return MENU_AND_BACK_KEY;
		}
	}

	public static void setImmersiveFlags(View decorView) {
		// Replaces all flags, dropping layout flags such as LAYOUT_FULLSCREEN set by other
		// helpers.
		decorView.setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	/**
	 * Result of the last successful lookup in hasFtNotch; false until one succeeds.
	 */
	private static boolean isFtFeatureSupported;

	public static boolean hasFtNotch(Context context) {
		Class FtFeature = null;
		try {
			// Uses WBContext's class loader, not the context passed in.
			FtFeature = WBContext.getContext().getClassLoader().loadClass("android.util.FtFeature");
			// The feature constant is fixed; a failure at any step keeps the value cached before.
			isFtFeatureSupported = (Boolean) FtFeature.getMethod("isFeatureSupport", int.class).invoke(FtFeature, 0x00000020);
		} catch (Exception e) {
		}
		return isFtFeatureSupported;
	}



	public static boolean hasMiuiNotch(Context context) {
		// From API 28 the platform cutout API decides; earlier versions read a vendor system
		// property through reflection.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			return hasDisplayCutout(context);
		}else {
			try {
				Class SystemProperties = Class.forName("android.os.SystemProperties");
				int notch = (Integer) SystemProperties.getMethod("getInt", String.class, int.class).invoke(SystemProperties, "ro.miui.notch", 0);
				// A property value of 1 counts only while the global force_black setting is 0; any
				// other value, or a reflection error, gives false.
				if (notch == 1) {
					boolean blackNotch = Settings.Global.getInt(context.getContentResolver(), "force_black", 0) != 0;
					return !blackNotch ? true : false;
				}
			} catch (Exception e) {
			}
			return false;
		}
	}

	public static boolean hasDisplayCutout(Context context) {
		boolean ret = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			// Only Activity contexts on API 28 or later can give true; anything else gives false.
			if (context instanceof Activity) {
				Activity activity = (Activity) context;
				View rootView = activity.getWindow().getDecorView();
				if (rootView != null) {
					// Root insets are null until the view is attached, so a call made before
					// attach gives false.
					WindowInsets windowInsets = rootView.getRootWindowInsets();
					if (windowInsets != null) {

						try {
							// Looked up reflectively; a non-null DisplayCutout means the screen
							// has a cutout.
							Method getDisplayCutout = (windowInsets.getClass()).getMethod("getDisplayCutout");
							if (getDisplayCutout != null && getDisplayCutout.invoke(windowInsets) != null)
								ret = true;
						}catch (Exception e){}
					}
				}
			}
		}
		return ret;
	}

	static public boolean hasHuaweiNotch(Context context) {
		boolean ret = false;
		try {
			ClassLoader cl = context.getClassLoader();
			// Loaded through the context's class loader; a missing vendor class or method is
			// swallowed and gives false.
			Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
			Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
			ret = (boolean) get.invoke(HwNotchSizeUtil);
		} catch (Exception e) {
		}
		return ret;

	}

	/**
	 * 获取华为刘海屏宽高
	 * @param context
	 * @return
	 */
	static public int[] getHuaweiNotchSize(Context context) {
		// Stays {0, 0} if the vendor class or method is missing.
		int[] ret = new int[]{0, 0};
		try {
			ClassLoader cl = context.getClassLoader();
			Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
			Method get = HwNotchSizeUtil.getMethod("getNotchSize");
			ret = (int[]) get.invoke(HwNotchSizeUtil);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	static public boolean hasOppoNotch(Context context) {
		// A vendor system feature; devices that do not declare it give false.
		return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
	}

	static public boolean hasNotch(Context context) {
		// Checks run in this order and stop at the first true; hasFtNotch also updates its cached
		// field.
		boolean ret = hasFtNotch(context)
				|| hasHuaweiNotch(context)
				|| hasMiuiNotch(context)
				|| hasOppoNotch(context)
				|| hasDisplayCutout(context);
		return ret;
	}

	static public void setCutoutMode(Window win, int notchMode) {

		if (win == null) {
			return;
		}
		// Out-of-range modes fall back to 0: -1 or 3 become 0, while 0, 1 and 2 pass through.
		int mode = notchMode < 0 || notchMode > 2 ? 0 : notchMode;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			try {
				WindowManager.LayoutParams lp = win.getAttributes();
				// The field is set reflectively, then setAttributes pushes the changed params to
				// the window, without which the new mode is not applied.
				Field layoutInDisplayCutoutModeField = WindowManager.LayoutParams.class
						.getDeclaredField("layoutInDisplayCutoutMode");
				layoutInDisplayCutoutModeField.setAccessible(true);
				layoutInDisplayCutoutModeField.set(lp, mode);
				win.setAttributes(lp);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	static public void addExtraFlags(Window win,int flags) {

		if (win == null) {
			return;
		}

		// Acts only on API 26 and 27 and only when the RomUtils check passes; Window.addExtraFlags
		// is resolved reflectively.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
			if (RomUtils.isMiui()) {
				try {
					Method addExtraFlags = Window.class.getMethod("addExtraFlags", int.class);
					addExtraFlags.invoke(win,flags);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void addDefaultExtraFlags(Window window) {
		// Passes a fixed flag value, so it acts only under the same API and ROM check.
		addExtraFlags(window, 768);
	}

	/**
	 * 遍历 Window 的 DecorView 的子 View
	 * 找出那个导航栏的 View
	 * @param window
	 * @param enable true 显示 false 隐藏
	 */
	public static void setNavBarBackgroundVisible(@NonNull Window window, boolean enable) {
		ViewGroup decerView = (ViewGroup) window.getDecorView();
		int count = decerView.getChildCount();
		// Only direct children of the decor view are scanned, and the background view is matched
		// by its resource entry name.
		for (int i = 0; i < count; i++) {
			View v = decerView.getChildAt(i);
			int id = v.getId();
			if (id != View.NO_ID) {
				String resourceEntryName = WBContext.getContext().getResources().getResourceEntryName(id);
				if ("navigationBarBackground".equals(resourceEntryName)) {
					// INVISIBLE hides the view but keeps its layout space.
					v.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
				}
			}
		}

		if(enable){
			// Removes only the three navigation-hiding flags and keeps every other current flag,
			// unlike helpers that overwrite the whole set.
			window.getDecorView().setSystemUiVisibility(
					window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							& ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							& ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}else {
			// Adds the three flags on top of the current ones.
			window.getDecorView().setSystemUiVisibility(
					window.getDecorView().getSystemUiVisibility()
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}

	}

	static public boolean hasNavBarMargin(Context context) {
		View fitLayout = findFitWindowsLayout(context);
		int bottomHeight = 0;
		if (fitLayout != null) {
			// The cast assumes MarginLayoutParams; a nonzero bottom margin such as 126 px gives
			// true, while 0 or no layout found gives false.
			bottomHeight = ((ViewGroup.MarginLayoutParams) fitLayout.getLayoutParams()).bottomMargin;
		}
		return bottomHeight != 0;
	}

	static public ViewGroup findFitWindowsLayout(Context context) {
		Activity activity = ActivityUtils.findActivity(context);
		if (activity == null) {
			return null;
		}
		Window window = activity.getWindow();
		if (window == null) {
			return null;
		}
		ViewGroup decorView = (ViewGroup) window.getDecorView();
		View androidContentView = activity.findViewById(android.R.id.content);
		if (androidContentView == null) {
			return null;
		}
		// The walk starts at the content view's parent and stops before the decor view; a null
		// parent means the view is detached and gives null.
		ViewGroup parent = (ViewGroup) androidContentView.getParent();
		while (parent != decorView) {
			if (parent == null) {
				return null;
			} else {
				try {
					// AppCompat's FitWindowsLinearLayout is passed over when that class loads; if
					// it cannot be loaded, any LinearLayout ancestor qualifies.
					Class<?> clazzFitWindowsLinearLayout = Class.forName("androidx.appcompat.widget.FitWindowsLinearLayout");
					if (parent instanceof LinearLayout && !clazzFitWindowsLinearLayout.isInstance(parent)) {
						return parent;
					}
				} catch (ClassNotFoundException e) {
					if (parent instanceof LinearLayout) {
						return parent;
					}
				}
			}
			parent = (ViewGroup) parent.getParent();
		}
		return null;
	}

	public static boolean isLightColor(@ColorInt int color) {
		// Luminance runs from 0 to 1: white gives 1.0 and counts as light, black gives 0.
		return ColorUtils.calculateLuminance(color) >= 0.5;
	}

	public static View createStatusBarView(Activity activity, int color) {
		// 绘制一个和状态栏一样高的矩形

		View statusBarView = new View(activity);
		// Full width and exactly the status bar height, so at the top of a LinearLayout it fills
		// the area behind the bar.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				getStatusBarHeight()
		);
		statusBarView.setLayoutParams(layoutParams);
		statusBarView.setBackgroundColor(color);
		statusBarView.setId(statusBarViewId);
		return statusBarView;
	}

	/**
	 * 应用状态栏颜色
	 *
	 * @param activity
	 * @param color
	 */
	public static void setStatusBarColorFor(int color, Activity activity) {
		if (activity == null) {
			return;
		}
		Window window = activity.getWindow();
		if (window == null) {
			return;
		}
		// setStatusBarColor needs draws-backgrounds on and translucent status off.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setStatusBarColor(color);
		//若状态栏亮色，则状态栏字体和图标为暗色
		if (isLightColor(color)) {
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		} else {
			window.getDecorView().setSystemUiVisibility(0);
		}
	}

	/**
	 * 显示或隐藏状态栏
	 *
	 * @param window
	 * @param visible true 显示 false 隐藏
	 */
	public static void setStatusBarVisible(@NonNull Window window, boolean visible) {
		if (visible) {
			// FLAG_FULLSCREEN hides the status bar; the tagged view follows and is set GONE when
			// hidden, which frees its space.
			window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setStatusBarTagVisibility(window, View.VISIBLE);
		} else {
			window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setStatusBarTagVisibility(window, View.GONE);
		}
	}

	public static void setStatusBarVisible(@NonNull Activity activity, boolean visible) {
		setStatusBarVisible(activity.getWindow(), visible);
	}

	public static void setStatusBarTagVisibility(Window window, int visibility) {
		ViewGroup decor = (ViewGroup) window.getDecorView();
		// Searches the whole decor tree for a view tagged TAG_STATUS_BAR; if there is none,
		// nothing happens.
		View tagView = decor.findViewWithTag("TAG_STATUS_BAR");
		if (tagView == null) {
			return;
		}
		tagView.setVisibility(visibility);
	}

	public static void enableViewFitWindows(View view) {
		if (versionConfig == VersionConfig.HIGH) {
			view.setFitsSystemWindows(true);
		}
	}

	public static void disableViewFitWindows(View view) {
		if (versionConfig == VersionConfig.HIGH) {
			view.setFitsSystemWindows(false);
		}
	}

	public static void disableFragmentFitWindows(Fragment fragment) {
		if (versionConfig == VersionConfig.HIGH) {
			// Requires the fragment's view to exist.
			fragment.getView().setFitsSystemWindows(false);
		}
	}

	@SuppressLint("NewApi")
	public static void setStatusBarTransparent(Activity activity) {
		if (versionConfig == VersionConfig.HIGH) {
			Window window = activity.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			window.setStatusBarColor(0);
			// Always asks for dark status icons; the window setup matches applyStatusBar with
			// color 0 and lightIcons true.
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}

	public static void addStatusBarPadding(View view) {
		if (versionConfig == VersionConfig.HIGH && view != null) {
			// Adds to the existing top padding, so a second call adds the height again; left,
			// right and bottom are reset to 0.
			view.setPadding(0, view.getPaddingTop() + getStatusBarHeight(), 0, 0);
		}

	}

	public static void setBottomPadding(View view, int paddingBottom){
		// Resets the other three paddings to 0.
		view.setPadding(0, 0, 0, paddingBottom);
	}

	public static void insertStatusBarView(Activity activity, int color) {
		if (versionConfig == VersionConfig.HIGH) {
			ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
			FrameLayout fitWindowsView = (FrameLayout) decorView.findViewById(android.R.id.content);
			// Child 0 of the content frame is the setContentView layout; the bar view goes in only
			// when that layout is a LinearLayout.
			View view = fitWindowsView.getChildAt(0);
			if (view instanceof LinearLayout) {
				LinearLayout layout = (LinearLayout) view;
				// Index 0 puts the bar above all existing children, and each call adds another
				// bar.
				layout.addView(createStatusBarView(activity, color), 0);
			}
		}
	}

	public static void insertStatusBarViewInFragment(Activity activity, Fragment fragment, int color) {
		if (versionConfig == VersionConfig.HIGH) {
			View view = fragment.getView();
			// Only a LinearLayout fragment root receives the bar.
			if (view instanceof LinearLayout) {
				LinearLayout layout = (LinearLayout) view;
				layout.addView(SystemBarUtil.createStatusBarView(activity, color), 0);
			}
		}
	}

	public static void disableFitsSystemWindows(Activity activity) {
		if (versionConfig == VersionConfig.HIGH) {
			ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
			FrameLayout fitWindowsView = (FrameLayout) decorView.findViewById(android.R.id.content);
			View view = fitWindowsView.getChildAt(0);
			// Needs a content view to be set; only that root's flag changes, not its children's.
			view.setFitsSystemWindows(false);
		}
	}

	public static void disableDialogFitWindows(Dialog dialog) {
		if (versionConfig == VersionConfig.HIGH) {
			dialog.getWindow().getDecorView().setFitsSystemWindows(false);
		}
	}

	/**
	 * 显示或隐藏导航栏
	 *
	 * @param activity
	 * @param visible  true 显示 false 隐藏
	 */
	public static void setNavBarVisible(@NonNull Activity activity, boolean visible) {
		setNavBarBackgroundVisible(activity.getWindow(), visible);
	}

	/**
	 * 设置窗口状态栏是否半透明
	 *
	 * @param activity
	 * @param translucent  true 半透明 false 不透明
	 */
	public static void setWindowTranslucent(@NonNull Activity activity, boolean translucent) {
		if (translucent) {
			// While FLAG_TRANSLUCENT_STATUS is on, it overrides any color set with
			// setStatusBarColor.
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}
}
