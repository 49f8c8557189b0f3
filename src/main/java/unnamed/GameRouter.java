/*
 * Static entry points that open screens in the app, each building its arguments and then handing
 * off in one of three ways. Some use an ARouter path with typed extras, some build a URL from a
 * query map with UrlBuilder and pass it to RouteNavigator, and some build or start a plain Android
 * Intent. The class holds no state of its own. Its only outside reads are the stored shop URL from
 * UserInfoSPManager and the isNsp flag from AppInfoSpManager, which decide where the shop and
 * browser openers go.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zalvotec.common.activity.CommonSelectUserActivity;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.imagepreview.PhotoShareCallBackImp;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.hybrid.view.activity.BrowserNSPActivity;
import com.zalvotec.core.hybrid.view.activity.BrowserSPActivity;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.bean.ImageBean;

import java.util.HashMap;
import java.util.Map;

public class GameRouter {

    /**
     * Passes fromOldPage as false, so the target depends only on whether a shop URL is stored.
     */
    public static void openShopCenter(Context context, int currentPosition) {
        openShopCenterWithFlag(context, currentPosition, false);
    }

    public static void openShopCenterWithFlag(Context context, int currentPosition, boolean fromOldPage) {
        // The native "/shopcenter/enter" route is taken when the caller forces it or the stored
        // shop URL is empty; TextUtils.isEmpty counts null as empty, so a missing URL also falls
        // back to the native page.
        if (fromOldPage || TextUtils.isEmpty(UserInfoSPManager.getInstance().getShopUrl())){
            ARouter.getInstance().build("/shopcenter/enter").withInt("current_position", currentPosition).navigation();
        }else {
            // The position is not put into the URL. It is stored in WebViewArgumentsManager before
            // navigate is called, so it must be set first or the navigation starts without it.
            Map<String, Object> map = new HashMap<>();
            map.put("current_position", currentPosition);
            WebViewArgumentsManager.getInstance().setWebViewArgs(map);
            RouteNavigator.navigate(context, UserInfoSPManager.getInstance().getShopUrl());
        }
    }

    /**
     * Returns, without starting, an implicit ACTION_VIEW intent whose data is the parsed url, so
     * Android picks the handling app by the URI's scheme.
     */
    public static Intent buildViewIntent(Context context, String title, String url) {
        Intent webIntent = new Intent();
        webIntent.setAction(Intent.ACTION_VIEW);
        // Uri.parse does not check the string's form, but a null url throws NullPointerException
        // here.
        Uri uri = Uri.parse(url);
        webIntent.setData(uri);
        return webIntent;
    }

    /**
     * Returns, without starting, an explicit intent to one of two browser activities chosen by
     * AppInfoSpManager.isNsp(), with the page title and address in the "title" and "jmpUrl"
     * extras.
     */
    public static Intent buildBrowserIntent(Context context, String title, String url) {
        final Intent intent = new Intent(context,
                AppInfoSpManager.getInstance().isNsp() ? BrowserNSPActivity.class : BrowserSPActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("jmpUrl", url);
        return intent;
    }

    /**
     * TextUtils.equals treats two nulls as equal. When both URLs match, the viewer gets the bare
     * URL; otherwise it gets an ImageBean holding both. Both branches set the same share, bar,
     * indicator and process options.
     */
    public static void showImagePreview(Activity activity, ImageView imageView, String url, String originUrl) {
        if (TextUtils.equals(url, originUrl)) {
            PhotoBrowserBuilder.create(activity)
                    .addImageUrlWithView(url, imageView)
                    .showShare(true)
                    .hideBar(true)
                    .showIndicator(false)
                    .setShareCallback(new PhotoShareCallBackImp())
                    .processName(AppProcessUtils.getCurrentProcessName(activity))
                    .show();
        } else {
            // The bean pairs originImageUrl with targetImageUrl so the two addresses travel
            // together into the viewer.
            ImageBean imageBean = new ImageBean();
            imageBean.originImageUrl = originUrl;
            imageBean.targetImageUrl = url;
            PhotoBrowserBuilder.create(activity)
                    .addImageWithView(imageBean, imageView)
                    .showShare(true)
                    .hideBar(true)
                    .showIndicator(false)
                    .setShareCallback(new PhotoShareCallBackImp())
                    .processName(AppProcessUtils.getCurrentProcessName(activity))
                    .show();
        }


    }

    /**
     * uid goes into the query as fromUid and from goes in as toUid, and the built PARTNER_CHAT URL
     * is opened with RouteNavigator.navigate.
     */
    public static void openPartnerPage(Context context, String uid, String from) {
        HashMap<String, String> param = new HashMap<>();
        param.put("fromUid", uid);
        param.put("toUid", from);
        RouteNavigator.navigate(context, UrlBuilder.build(ProfilePageUrls.PARTNER_CHAT, param));
    }

    /**
     * The USER_PROFILE openers below differ only in which query keys they add. Each one builds the
     * URL with UrlBuilder and opens it through navigateBasic with DefaultJumpNavigator. Here user
     * is dereferenced, so it must not be null.
     */
    public static void openUserProfile(Activity activity, UserInfo user, String entry) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", user.uid);
        param.put("url", user.imgUrlSmall);
        param.put("entry", entry);
        RouteNavigator.navigateBasic(activity, UrlBuilder.build(RealNameUrls.USER_PROFILE, param), DefaultJumpNavigator.get());
    }

    public static void openUserProfileWithFriendContext(Activity activity, UserInfo user, boolean isFriend, String entry) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", user.uid);
        param.put("url", user.imgUrlSmall);
        param.put("entry", entry);
        // A true isFriend is sent as "feeds" and a false one as "square".
        param.put("friendContext", isFriend ? "feeds" : "square");
        RouteNavigator.navigateBasic(activity, UrlBuilder.build(RealNameUrls.USER_PROFILE, param), DefaultJumpNavigator.get());
    }

    public static void openUserProfileFromEntry(Activity activity, String uid, String entry) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("entry", entry);
        RouteNavigator.navigateBasic(activity, UrlBuilder.build(RealNameUrls.USER_PROFILE, param), DefaultJumpNavigator.get());
    }

    public static void openUserProfileWithDetail(Activity activity, String uid, String entry, String detail) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("detail", detail);
        param.put("entry", entry);
        RouteNavigator.navigateBasic(activity, UrlBuilder.build(RealNameUrls.USER_PROFILE, param), DefaultJumpNavigator.get());
    }

    /**
     * protoType is fixed at 1, and the showAt argument fills both the showKick and showAt extras.
     * navigation(activity, 1000) starts the screen for a result under request code 1000.
     */
    public static void showUserDetailPage(Activity activity, String uid, String firendContext, String entry, boolean showAt) {
        ARouter.getInstance().build("/user/showUserDetail")
                .withString("uid", uid)
                .withString("firendContext", firendContext)
                .withString("entry", entry)
                .withInt("protoType", 1)
                .withBoolean("showKick", showAt)
                .withBoolean("showAt", showAt)
                .navigation(activity, 1000);
    }

    public static void openUserProfileForUid(Context context, String uid) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        RouteNavigator.navigateBasic(context, UrlBuilder.build(RealNameUrls.USER_PROFILE, param), DefaultJumpNavigator.get());

    }

    public static void openUserProfileWithButton(Context context, String uid, String entry, String page_name, String module_name, String button_name) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("entry", entry);
        param.put("page_name", page_name);
        param.put("module_name", module_name);
        param.put("button_name", button_name);
        RouteNavigator.navigateBasic(context, UrlBuilder.build(RealNameUrls.USER_PROFILE, param), DefaultJumpNavigator.get());
    }

    public static void openUserFeedPage(Context context, String uid, String entry, String page_name, String module_name, String button_name, int selectedIndex, boolean needAnchorFirstImageFeed) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("entry", entry);
        param.put("page_name", page_name);
        param.put("module_name", module_name);
        param.put("button_name", button_name);
        // The query map holds strings only: selectedIndex becomes its decimal text (3 gives "3")
        // and the flag becomes "1" or "0".
        param.put("selectedIndex", selectedIndex + "");
        param.put("needAnchorFirstImageFeed", needAnchorFirstImageFeed ? "1" : "0");
        RouteNavigator.navigateBasic(context, UrlBuilder.build(RealNameUrls.USER_PROFILE, param), DefaultJumpNavigator.get());
    }

    public static void openUserProfileWithUrl(Activity activity, String uid, String firendContext, String entry, String url) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("firendContext", firendContext);
        param.put("entry", entry);
        param.put("url", url);
        RouteNavigator.navigateBasic(activity, UrlBuilder.build(RealNameUrls.USER_PROFILE, param), DefaultJumpNavigator.get());
    }

    /**
     * This is the only USER_PROFILE opener here that uses navigateActivity with a request code
     * (1000), so the calling activity can receive a result.
     */
    public static void openUserProfileForResult(Activity activity, UserInfo user) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", user.uid);
        param.put("url", user.imgUrlSmall);
        RouteNavigator.navigateActivity(activity, UrlBuilder.build(RealNameUrls.USER_PROFILE, param), 1000, DefaultJumpNavigator.get());
    }

    public static void openUserProfileWithEntry(Activity activity, UserInfo user, String entry) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", user.uid);
        param.put("entry", entry);
        RouteNavigator.navigateBasic(activity, UrlBuilder.build(RealNameUrls.USER_PROFILE, param), DefaultJumpNavigator.get());
    }

    /**
     * Turns on both showKick and showAt.
     */
    public static void showUserDetail(Activity activity, String uid, int protoType) {
        showUserDetailWithType(activity, uid, protoType, true, true);
    }

    /**
     * showRose is set to true for every call, unlike showGameUserDetail, where the caller chooses
     * it.
     */
    public static void showUserDetailWithType(Activity activity, String uid, int protoType, boolean showKick, boolean showAt) {
        ARouter.getInstance().build("/user/showUserDetail")
                .withString("uid", uid)
                .withInt("protoType", protoType)
                .withBoolean("showKick", showKick)
                .withBoolean("showAt", showAt)
                .withBoolean("showRose", true)
                .navigation(activity, 1000);
    }

    public static void showGameUserDetail(Activity activity, String uid, String gameType, boolean isGame, int protoType, boolean showKick, boolean showAt, boolean showRose) {
        ARouter.getInstance().build("/user/showUserDetail")
                .withString("uid", uid)
                .withInt("protoType", protoType)
                .withString("gameType", gameType)
                .withBoolean("isGame", isGame)
                .withBoolean("showKick", showKick)
                .withBoolean("showAt", showAt)
                .withBoolean("showRose", showRose)
                .navigation(activity, 1000);
    }

    /**
     * Uses navigation(context) with no request code, so nothing comes back as an activity result.
     * The uid is read from dataBean, which must therefore not be null.
     */
    public static void showUserDetailWithReport(Context context, ReportDataBean dataBean, String entry) {
        ARouter.getInstance().build("/user/showUserDetail")
                .withString("uid", dataBean.getUid())
                .withString("entry", entry)
                .withParcelable("key_report_info", dataBean)
                .navigation(context);
    }

    public static void showGameUserDetailWithReport(Activity activity, String uid, String gameType, boolean isGame, int protoType, boolean showKick, boolean showAt, boolean showRose, @Nullable ReportDataBean reportDataBean) {
        ARouter.getInstance().build("/user/showUserDetail")
                .withString("uid", uid)
                .withInt("protoType", protoType)
                .withString("gameType", gameType)
                .withBoolean("isGame", isGame)
                .withBoolean("showKick", showKick)
                .withBoolean("showAt", showAt)
                .withBoolean("showRose", showRose)
                .withParcelable("key_report_info", reportDataBean)
                .navigation(activity, 1000);
    }

    public static void openAppStoreListing(Context context) {
        // The market URI carries this app's own package name. startActivity is called with no
        // check for a handler, so a device with nothing registered for market: URIs throws
        // ActivityNotFoundException.
        String marketUri = "market://details?id=" + context.getPackageName();
        Intent marketIntent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(marketUri));

        context.startActivity(marketIntent);
    }

    public static void openRoomUserSelector(Context context, String roomId) {
        // Explicit intent carrying the room id in the "roomId" extra. It is started right away
        // from the given context.
        Intent intent = new Intent(context, CommonSelectUserActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }
}
