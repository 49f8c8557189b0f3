/*
 * Handles a share-jump action: it parses a JSON payload into request fields, asks the HTTP API for
 * a jump URL, and when that URL is non-empty reports success to the callback and navigates to it.
 * A null context, null payload, malformed JSON, API failure, network exception, null content or
 * empty URL each end in an error sent to the callback. The request subscription lives in a
 * per-call CompositeSubscription, which is unsubscribed when a LifecycleOwner context is
 * destroyed.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.proto.gateway.GatewayMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareJumpHandler implements ActionHandler<GatewayMessage.PBJson> {

    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBJson payload, @Nullable GatewayMessage.OPPageInfo opPageInfo, @NonNull ResponseCallback2 callback) {
        // When this helper returns true, the handler returns without sending a request.
        if (ResponseHelper.rejectNullContextBusiness(context, callback)) {
            return;
        }
        if (payload == null) {
            ResponseHelper.sendBusinessError("请求失败", callback);
            return;
        }

        // Defaults that are only used if parsing stops early; on success the parsed values replace
        // them all.
        String scene = "";
        String uniqueId = "";
        String appKey = "";
        int unifiedJumpType =0 ;
        String jumpContent = "";
        String shareParam = "";
        // A new holder is made for each call, so each handled payload has its own subscription
        // set.
        CompositeSubscription holder = new CompositeSubscription();

        // Only lifecycle-aware contexts get unsubscription on destroy; for any other context
        // nothing here unsubscribes the holder.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    holder.unsubscribe();
                }
            });
        }

        // On malformed JSON the caller gets a business error and no request is sent.
        try {
            JSONObject object = new JSONObject(payload.getVal());
            // optString and optInt return an empty string or 0 for missing keys instead of
            // throwing, so only an unparsable payload reaches the catch.
            scene = object.optString("scene");
            uniqueId = object.optString("uniqueId");
            appKey = object.optString("appKey");
            // An empty or missing appKey falls back to the one held by WbHttpManager.
            if (TextUtils.isEmpty(appKey)) {
                appKey = WbHttpManager.getInstance().getAppKey();
            }
            unifiedJumpType = object.optInt("unifiedJumpType");
            jumpContent = object.optString("jumpContent");
            shareParam = object.optString("shareParam");
        } catch (JSONException e) {
            e.printStackTrace();
            ResponseHelper.sendBusinessError("请求失败", callback);
            return;
        }
        requestShareJumpUrl(holder, scene, uniqueId, appKey, shareParam, unifiedJumpType, jumpContent, context, callback);
    }

    public final void requestShareJumpUrl(CompositeSubscription holder, String scene, String uniqueId, String appKey, String shareParam, int unifiedJumpType, String jumpContent,Context context,ResponseCallback2 callback) {
        // The API call is composed with the shared schedulers, and its subscription is added to
        // the holder so that a destroy can cancel it.
        holder.add(HttpBaseApiServiceProvider.apiService().getNewShareJumpUrl(unifiedJumpType,jumpContent,scene, uniqueId, shareParam).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {

            @Override
            public void onFail(int code, String errMsg, JsonElement content) {
                // Server failures pass the server's own code and message to the callback.
                ResponseHelper.sendCodedError(code,errMsg, callback);
            }

            @Override
            public void onSuccess(JsonElement content, String msg) {
                // A successful response without a body is still reported as a business error.
                if (content == null) {
                    ResponseHelper.sendBusinessError("请求失败", callback);
                    return;
                }
                String jump_url = content.getAsJsonObject().get("jumpUrl").getAsString();
                // Success is sent to the callback before navigating to the returned URL.
                if (!TextUtils.isEmpty(jump_url)) {
                    ResponseHelper.sendEmptySuccess(callback);
                    RouteNavigator.navigate(context, jump_url);
                } else {
                    ResponseHelper.sendBusinessError("请求失败", callback);
                }
            }

            @Override
            public void onException(@NonNull Throwable t) {
                // Any thrown error in the request becomes a default network error with a fixed
                // message.
                ResponseHelper.sendDefaultNetworkError("请求失败", callback);
            }
        }));
    }

}
