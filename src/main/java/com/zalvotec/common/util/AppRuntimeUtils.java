/*
 * Collects static helpers used across the app: screen metrics, time formatting, network and
 * keyboard checks, cache deletion, event posting, and launchers for the user detail, image viewer,
 * gallery, badge, group chat, browser and shop screens. Launchers that expect a reply use
 * startActivityForResult with the shared REQUEST_CODE; the rest use startActivity. The keyboard
 * and navigation-bar checks compare window and display sizes and need API 17. The class also holds
 * public static mutable fields that any code may read or write.
 */
package com.zalvotec.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zalvotec.model.UserInfo;
import com.zalvotec.who.activity.GalleryActivity;
import com.zalvotec.who.activity.GroupChatActivity;
import com.zalvotec.who.activity.GroupSettingActivity;
import com.zalvotec.who.activity.ViewBigHeaderActivity;
import com.zalvotec.who.R;
import com.zalvotec.common.psm.hybrid.BackYardBrowserActivity;
import com.zalvotec.who.user.activity.BadgeActivity;
import com.zalvotec.who.user.activity.ShoppingActivity;
import com.zalvotec.who.user.activity.UserDetailActivity;
import com.zalvotec.who.Event.ActivityControllEvent;
import com.zalvotec.who.fragment.dialog.MoneyNotEnoughDialogFragment;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppRuntimeUtils {

    /**
     * Request code used by every startActivityForResult call in this class.
     */
    public static final int REQUEST_CODE = 1000;
    public static boolean isDebugMode = false;
    private static final String DATE_FORMAT_PATTERN = "MM-dd HH:mm:ss:SSS";
    public static HashMap<String, Object> cacheMap = new HashMap<>();
    public static String lastUrl = "";
    public static boolean user_has_login = false;
    public static String sChattingUserId = "";

    /**
     * Returns width and height in pixels as "WIDTHxHEIGHT", for example "1080x1920", taken from
     * the context's display metrics.
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return width + "x" + height;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * A new SimpleDateFormat is created on each call with the default locale and time zone; the
     * pattern gives month-day hour:minute:second:millisecond with no year, and the milliseconds
     * are padded to three digits.
     */
    public static String formatTime(long time) {
        DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN);
        return dateFormat.format(time);
    }

    /**
     * Posts an ActivityControllEvent with shouldFinish set on the default EventBus; what happens
     * next is up to its subscribers.
     */
    public static void postActivityControlEvent() {
        ActivityControllEvent event = new ActivityControllEvent();
        event.shouldFinish = true;
        EventBus.getDefault().post(event);
    }

    /**
     * Started for result, so the caller's onActivityResult sees REQUEST_CODE when the detail
     * screen closes.
     */
    public static void openUserDetail(Activity activity, UserInfo userInfo) {
        Intent intent = new Intent();
        intent.putExtra("uid", userInfo.uid);
        intent.setClass(activity, UserDetailActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Started for result with REQUEST_CODE, so the calling activity can tell this return from
     * others.
     */
    public static void viewLargeHeader(Activity activity, UserInfo info) {
        Intent intent = new Intent();
        intent.putExtra("thumbnail_url", info.imgUrlSmall);
        // The stored user (SettingManager.getUserInfo) fills username, a parsed user fills name.
        intent.putExtra("username", info.getUsername());
        intent.putExtra("userid", info.uid);
        intent.putExtra("view_type", "header");
        intent.setClass(activity.getApplicationContext(),
                ViewBigHeaderActivity.class);
        activity.startActivityForResult(intent,
                REQUEST_CODE);
        // Applied right after the launch, so the viewer enters with push_up_in and the current
        // screen leaves with push_down_out.
        activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
    }

    /**
     * Unlike viewLargeHeader, this uses startActivity, so no result comes back; view_type
     * "view_large" carries both the thumbnail url and the raw url.
     */
    public static void viewLargeImage(Activity activity,
            String thumbnail, String raw) {
        Intent intent = new Intent();
        intent.putExtra("thumbnail_url", thumbnail);
        intent.putExtra("raw_url", raw);
        intent.putExtra("view_type", "view_large");
        intent.setClass(activity.getApplicationContext(),
                ViewBigHeaderActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
    }

    /**
     * Returns true at the first network info entry that is CONNECTED, whatever its type; a null
     * context, manager or list, or no connected entry, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Same launch as openUserDetail plus friendContext "searchid", which marks the search entry
     * point to the detail screen.
     */
    public static void openUserDetailBySearch(Activity activity, UserInfo userInfo) {
        Intent intent = new Intent();
        intent.putExtra("uid", userInfo.uid);
        intent.putExtra("friendContext", "searchid");
        intent.setClass(activity, UserDetailActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * A plain startActivity, so the detail screen's result is not delivered, unlike
     * openUserDetailByIdForResult.
     */
    public static void openUserDetailById(Activity activity, String uid) {
        Intent intent = new Intent(activity, UserDetailActivity.class);
        intent.putExtra("uid", uid);
        activity.startActivity(intent);
    }

    public static void openUserDetailByIdForResult(Activity activity, String uid) {
        Intent intent = new Intent(activity, UserDetailActivity.class);
        intent.putExtra("uid", uid);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void openUserDetailWithProtoType(Activity activity, String uid, int protoType) {
        Intent intent = new Intent(activity, UserDetailActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("protoType", protoType);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Adds showKick on top of the protoType launch.
     */
    public static void openUserDetailWithKick(Activity activity, String uid, int protoType, boolean isShow) {
        Intent intent = new Intent(activity, UserDetailActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("protoType", protoType);
        intent.putExtra("showKick", isShow);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * open gallery
     *
     * @param activity
     * @param orignUrl
     * @param url
     */
    public static void openGallerySingle(Activity activity, String orignUrl, String url) {
        // orignUrl becomes the thumbnail and url the full image; the call chain wraps the item in
        // a one-item list opened at index 0.
        GalleryActivity.GalleryItem item = new GalleryActivity.GalleryItem();
        item.imageUrl = url;
        item.thumbUrl = orignUrl;
        openGallery(activity, item);
    }

    public static void openGallery(Activity activity, GalleryActivity.GalleryItem item) {
        List<GalleryActivity.GalleryItem> list = new ArrayList<GalleryActivity.GalleryItem>();
        list.add(item);
        openGalleryList(activity, list, 0);
    }

    public static void openGalleryList(Activity activity, List<GalleryActivity.GalleryItem> list, int currentIndex) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        // The list is sent as a Serializable extra, so the passed List must be serializable at
        // runtime, as the ArrayList built by openGallery is.
        intent.putExtra("gallery_item_list", (Serializable) list);
        intent.putExtra("current_index", currentIndex);
        activity.startActivity(intent);
    }

    /**
     * Only builds the intent, with user_id in its extras bundle; the caller starts it.
     */
    public static Intent createBadgeIntent(Context context, String uid){
        Intent intent = new Intent(context, BadgeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("user_id", uid);
        intent.putExtras(bundle);

        return intent;
    }

    /**
     * 打开群聊页面
     *
     * @param context
     * @param chId
     * @param gid
     */
    public static void openGroupChat(Context context, long chId, long gid, String groupName) {
        Intent intent = new Intent();
        intent.setClass(context, GroupChatActivity.class);
        intent.putExtra("ch_id", chId);
        intent.putExtra("group_id", gid);
        intent.putExtra("group_name", groupName);
        context.startActivity(intent);
    }

    /**
     * 打开群聊设置页面
     *
     * @param context
     * @param gid
     */
    public static void openGroupSetting(Context context, long gid) {
        Intent intent = new Intent(context, GroupSettingActivity.class);
        intent.putExtra("group_id", gid);
        context.startActivity(intent);
    }

    /**
     * The url travels as jmpUrl, the key BannerJumper also uses for the same browser screen.
     */
    public static void openBrowser(Context context, String url, String title) {
        Intent intent = new Intent(context,
                BackYardBrowserActivity.class);
        intent.putExtra("jmpUrl", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void openShopping(Context context, int position){
        Intent intent = new Intent(context, ShoppingActivity.class);
        intent.putExtra(ShoppingActivity.KEY_CURRENT_POSITION, position);
        context.startActivity(intent);
    }

    /**
     * HIDE_NOT_ALWAYS lets the hide be ignored when the keyboard was shown with SHOW_FORCED.
     */
    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * SHOW_IMPLICIT marks this as an implicit request, which a later HIDE_IMPLICIT_ONLY hide may
     * close.
     */
    public static void showKeyboard(Context context, EditText editText) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Requires context to be an Activity, since the window comes from it. Keyboard height is the
     * decor height minus the visible frame's bottom minus the navigation bar. For example, decor
     * 1920, visible bottom 1794 and bar 126 give 0, so false; with a keyboard lifting the bottom
     * to 1080, the result is 714, so true.
     */
    @RequiresApi(api = 17)
    public static boolean isKeyboardShowing(Context context) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        Window window = activity.getWindow();
        Rect r = new Rect();
        int heightDiff = window.getDecorView().getHeight();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        heightDiff = heightDiff - r.bottom;
        heightDiff -= getNavigationBarHeight(activity);
        return heightDiff != 0;
    }

    /**
     * Real display height minus the height from getScreenHeight, or 0 when the real size is not
     * larger; for example, 1920 real and 1794 usable gives 126. getRealMetrics is what needs API
     * 17.
     */
    @RequiresApi(api = 17)
    public static int getNavigationBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        int contentSize = getScreenHeight(activity);
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int navigationBarSize = 0;
        int realSize = metrics.heightPixels;
        if (realSize > contentSize) {
            navigationBarSize = realSize - contentSize;
        }
        return navigationBarSize;
    }

    public static void hideCurrentKeyboard(Activity activity) {
        // There is no window to hide the keyboard from when no view has focus or the focused view
        // is not attached to a window.
        if (activity.getCurrentFocus() == null || activity.getCurrentFocus().getWindowToken() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Deletes the cache directory's contents and then the directory itself; any exception is
     * swallowed and the boolean result is dropped, so a partial delete goes unreported.
     */
    public static void clearCache(Context context) {
        try {
            File baseCacheDir = context.getCacheDir();
            deleteRecursively(baseCacheDir);
        } catch (Exception ex) {
        }
    }

    /**
     * Deletes depth-first, so children go before their directory. The first child that fails stops
     * the walk and returns false, leaving later siblings in place; a null file, or one that is
     * neither a directory nor a file, also gives false.
     */
    public static boolean deleteRecursively(File f) {
        if (f != null) {
            if (f.isDirectory()) {
                String[] children = f.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteRecursively(new File(f, children[i]));
                    if (!success) {
                        return false;
                    }
                }
                return f.delete();
            } else if (f.isFile()) {
                return f.delete();
            }
        }
        return false;
    }

    /**
     * 余额不足弹窗
     *
     * @param fragmentManager
     */
    public static void showMoneyNotEnoughDialog(FragmentManager fragmentManager) {
        // A null manager shows nothing. The dialog is added with no container and an empty tag,
        // and commitAllowingStateLoss lets the commit go through even after the activity saved its
        // state, at the cost of losing the add if that state is restored.
        if (fragmentManager != null) {
            MoneyNotEnoughDialogFragment moneyNotEnoughDialogFragment = new MoneyNotEnoughDialogFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(moneyNotEnoughDialogFragment, "");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public static void showMoneyNotEnoughDialogWithMessage(FragmentManager fragmentManager, String message) {
        if (fragmentManager != null) {
            MoneyNotEnoughDialogFragment moneyNotEnoughDialogFragment = new MoneyNotEnoughDialogFragment();
            Bundle bundle = new Bundle();
            // create_house set to true, together with create_house_msg, carries the custom message
            // into the dialog's arguments.
            bundle.putString("create_house_msg", message);
            bundle.putBoolean("create_house", true);
            moneyNotEnoughDialogFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(moneyNotEnoughDialogFragment, "");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
