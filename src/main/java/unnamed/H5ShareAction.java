/*
 * Handles a gateway action whose payload is a JSON string. handle parses the share fields, then
 * requestShareJumpUrl posts them to the share jump-URL API. A non-empty jumpUrl in the reply sends
 * success to the callback and then navigates to that URL; other outcomes send an error. When the
 * context is a LifecycleOwner, its destroy event cancels the pending request through a
 * CompositeSubscription created per call.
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class H5ShareAction implements ActionHandler<GatewayMessage.PBJson> {

    /**
     * Builds the request body and starts the call; the subscription joins the holder so an
     * ON_DESTROY hook registered in handle can cancel it.
     */
    private void requestShareJumpUrl(
            CompositeSubscription subscriptionHolder,
            String shareType,
            String gameSubType,
            String resCode ,
            String shopPhoto,
            String ext,
            Context context,
            ResponseCallback2 callback
    ) {
        Map<String, Object> body = new HashMap<>();
        // The key appKey carries the value handle passes as resCode, not a field read from the
        // payload.
        body.put("appKey", resCode);
        body.put("gameSubType", gameSubType);
        body.put("shareType", shareType);
        body.put("imageUrl", shopPhoto);
        // Orientation is read from the context when the request is sent.
        body.put("screenType", AppUtils.getOrientationString(context));
        body.put("ext", ext);

        // compose applies the shared scheduler setup before subscribing, and add keeps the
        // subscription for cancellation.
        subscriptionHolder.add(
                HttpBaseApiServiceProvider.apiService().getH5ShareJumpUrl(body)
                        .compose(SchedulerProvider2.scheduler())
                        .subscribe(new HttpResultCallback<JsonElement>() {

                            @Override
                            public void onSuccess(JsonElement responseData, String apiUrl) {
                                if (responseData != null) {
                                    // Reads jumpUrl as a string from the top-level object of the
                                    // reply.
                                    String jumpUrl = responseData.getAsJsonObject().get("jumpUrl").getAsString();
                                    if (!TextUtils.isEmpty(jumpUrl)) {
                                        // Success goes to the callback before navigation starts,
                                        // so the caller is answered first.
                                        ResponseHelper.sendEmptySuccess(callback);

                                        RouteNavigator.navigate(
                                                context,
                                                jumpUrl);
                                    } else {
                                        // A present but empty jumpUrl is reported as a business
                                        // error, the same as a null reply.
                                        ResponseHelper.sendBusinessError("请求失败", callback);
                                    }
                                } else {
                                    ResponseHelper.sendBusinessError("请求失败", callback);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg, JsonElement responseData) {
                                // Server-side failures pass their code and message through
                                // unchanged.
                                ResponseHelper.sendCodedError(
                                        code,
                                        msg,
                                        callback
                                );
                            }

                            @Override
                            public void onException(@NonNull Throwable e) {
                                // Transport exceptions become the default network error; the
                                // throwable itself is not forwarded.
                                ResponseHelper.sendDefaultNetworkError("请求失败", callback);
                            }
                        })
        );
    }

    @Override
    public void handle(
            @Nullable Context context,
            @Nullable GatewayMessage.PBJson input,
            @Nullable GatewayMessage.OPPageInfo opPageInfo,
            @NonNull ResponseCallback2 callback
    ) {
        // A true result from the helper ends handling here with no request.
        if (ResponseHelper.rejectNullContextBusiness(context, callback)) {
            return;
        }
        if (input == null) {
            ResponseHelper.sendBusinessError("请求失败", callback);
            return;
        }

        // Each handle call gets its own holder, so destroying one page cancels only the requests
        // it started.
        CompositeSubscription subscriptionHolder = new CompositeSubscription();

        // Contexts that are not LifecycleOwners get no automatic cancellation, so their request
        // runs until it completes.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    subscriptionHolder.unsubscribe();
                }
            });
        }

        // On malformed JSON the caller gets a business error and no request is sent.
        String shareType = "";
        String gameSubType = "";
        String resCode = "";
        String shopPhoto = "";
        String ext = "";

        try {
            // The payload string must parse as a JSON object, or a JSONException is thrown.
            JSONObject jsonObject = new JSONObject(input.getVal());
            // optString yields an empty string for missing keys, so an absent shareType or
            // gameSubType is sent as "" rather than failing.
            shareType = jsonObject.optString("shareType");
            gameSubType = jsonObject.optString("gameSubType");
            // The app key comes from the HTTP manager singleton, not from the payload.
            resCode = WbHttpManager.getInstance().getAppKey();
            JSONObject param = jsonObject.optJSONObject("param");
            if (param != null) {
                // The screenshot image under param.shotImage is what requestShareJumpUrl sends as
                // imageUrl.
                shopPhoto = param.optString("shotImage");
            }
            JSONObject extJsonObject = jsonObject.optJSONObject("ext");
            if (extJsonObject != null) {
                // ext is sent as serialized JSON text; an ext that is not an object makes
                // optJSONObject return null, so "" is sent.
                ext = extJsonObject.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ResponseHelper.sendBusinessError("请求失败", callback);
            return;
        }

        requestShareJumpUrl(
                subscriptionHolder,
                shareType,
                gameSubType,
                resCode,
                shopPhoto,
                ext,
                context,
                callback
        );
    }
}
