/*
 * Wraps an AbstractHomeClient and uses its activity and subscription list. It acts on a pending
 * link held in the application's runtime shared data. handleLinkmeDispatch reads that link and
 * either reports a share record to the server, or stores the share type and routes to the link. It
 * then clears the stored link so the link is handled only once. updateCrashReportUser copies the
 * session user id into Bugly's crash report data when a user is logged in.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.homecomponent.AbstractHomeClient;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.WBLogger;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThirdPartySdkComponent<T extends AbstractHomeClient> extends HomeClient<AbstractHomeClient> {
    public ThirdPartySdkComponent(T client) {
        super(client);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Synchronized so that two calls on this instance cannot both read the same stored link before
     * it is cleared.
     */
    public synchronized void handleLinkmeDispatch() {
        String uri = BaseApplication.getApplication().getRuntimeShareData().getLinkmeDispatchUri();
        if (!TextUtils.isEmpty(uri)) {
            WBLogger.Local.tag("DefaultThirdpartySDKComponent").d("TEST====uri:" + uri);
            // Share-record links are only reported to the server and are never navigated to; every
            // other link is routed.
            if (uri.contains(WebPageUrls.SHARE_RECORD_LINK)) {
                String query = UrlBuilder.queryToJson(Uri.parse(uri));
                try {
                    JSONObject queryJson = new JSONObject(query);
                    // getString throws JSONException when shareUid or shareId is absent, so the
                    // record is skipped but the stored link is still cleared below.
                    String fromUid = queryJson.getString("shareUid");
                    String fromShareId = queryJson.getString("shareId");
                    sendShareRecord(UserSession.getUserId(), fromUid, fromShareId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // For share links, a non-empty shareType query value is saved before routing; if
                // parsing fails, the stack trace is printed and routing still happens.
                if (uri.contains(WebPageUrls.SHARE_LINK)) {//分享
                    try {
                        String query1 = UrlBuilder.queryToJson(Uri.parse(uri));
                        JSONObject queryJson1 = new JSONObject(query1);
                        String shareType = queryJson1.getString("shareType");
                        if (!TextUtils.isEmpty(shareType)) {
                            UserInfoSPManager.getInstance().setShareType(shareType);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
                RouteNavigator.navigateBasic(client.activity, uri, DefaultJumpNavigator.getNavigateOptions());
            }
            // Runs after either branch, even when JSON parsing failed, so a malformed link is not
            // picked up again on the next call.
            BaseApplication.getApplication().getRuntimeShareData().clearLinkmeDispatchUri();
        }

    }

    public void sendShareRecord(String currentUid, String fromUid, String fromShareId) {
        // The request runs on the io scheduler and delivers its result on the main thread; both
        // callbacks are empty, so neither success nor failure has any effect here.
        client.subscriptions.add(ServiceAccess2.getService().sendShareAward(currentUid, fromUid, fromShareId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpCallback<HttpResult>() {
                    @Override
                    public void onSuccess(HttpResult model) {
                    }

                    @Override
                    public void onFailure(ApiException e) {
                    }
                }));
    }

    public void updateCrashReportUser() {
        // Nothing is sent to the crash reporter when no user is logged in.
        if (UserSession.isLoggedIn()) {
            CrashReport.putUserData(client.activity.getApplicationContext(), "userId", UserSession.getUserId());
            CrashReport.setUserId(UserSession.getUserId());
        }
    }
}
