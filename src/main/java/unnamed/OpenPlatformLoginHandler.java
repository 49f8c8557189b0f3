/*
 * Answers an open-platform login request from a page. It checks the request's app key against the
 * current one, calls one of two login endpoints depending on whether a code response was asked
 * for, and turns the outcome into a login response for the callback. A successful body also runs a
 * native authorization step before replying, which updates a shared HTTP manager's app key and
 * access token. The request is held in one composite that is cancelled when a lifecycle-owning
 * context is destroyed.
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

import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.core.gamestart.openplatform.bean.OpenPlatformLogin;
import com.zalvotec.core.openplatform.bean.PBMessageOPPanda;
import com.zalvotec.proto.gateway.GatewayMessage;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public class OpenPlatformLoginHandler implements ActionHandler<PBMessageOPPanda.OpenPlatformLoginReq> {
    @Override
    public void handle(
            @Nullable Context context,
            @Nullable PBMessageOPPanda.OpenPlatformLoginReq request,
            @Nullable GatewayMessage.OPPageInfo pageInfo,
            @NonNull ResponseCallback2 callback
    ) {

        // A key mismatch answers at once with a missing-argument reply and sends no request;
        // TextUtils.equals treats two null keys as equal, so both keys being absent passes this
        // check.
        if (!TextUtils.equals(GameStartState.getAppKey(), request.getAppKey())) {
            ResponseHelper.sendMissingArgument("appkey 不匹配", callback);
            return;
        }

        // The composite owns the HTTP subscription so a destroyed screen stops it; a context that
        // is not a lifecycle owner gets no automatic cancellation, and the request runs to
        // completion.
        CompositeSubscription subscriptionHolder = new CompositeSubscription();
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    subscriptionHolder.unsubscribe();
                }
            });
        }

        // Only an explicit response type equal to "code" selects the auth-code flow and the
        // openPlatformLogin endpoint; an absent or different type uses openPlatformLoginNoServer
        // and replies with an access token and open id instead.
        final boolean isCodeResponse = request.hasResponseType() && TextUtils.equals("code", request.getResponseType());

        subscriptionHolder.add(
                (isCodeResponse
                    ? HttpBaseApiServiceProvider.apiService().openPlatformLogin(request.getAppKey(), request.getResponseType())
                    : HttpBaseApiServiceProvider.apiService().openPlatformLoginNoServer(request.getAppKey(), request.getResponseType())
                )
                        .compose(SchedulerProvider2.defaultScheduler())
                        .subscribe(new HttpResultCallback<OpenPlatformLogin>() {
                            @Override
                            public void onException(@NonNull Throwable throwable) {
                                // Transport failures are mapped to codes: an HTTP error keeps its
                                // status code and message, an unknown host gets -1004 and any
                                // other throwable gets -1001, both with the throwable's text, and
                                // no data is attached.
                                PBMessageOPPanda.OpenPlatformLoginResp.Builder builder = PBMessageOPPanda.OpenPlatformLoginResp.newBuilder();
                                if (throwable instanceof HttpException) {
                                    HttpException exception = (HttpException) throwable;
                                    builder.setCode(exception.code())
                                            .setMsg(exception.message());
                                } else if (throwable instanceof UnknownHostException) {
                                    builder.setCode(-1004)
                                            .setMsg(throwable.toString())
                                    ;
                                } else {
                                    builder.setCode(-1001)
                                            .setMsg(throwable.toString());
                                }

                                callback.onMessage(builder.build());
                            }

                            @Override
                            public void onFail(int status, @Nullable String msg, @Nullable OpenPlatformLogin err) {
                                // A server-side failure forwards its status and message; when the
                                // failure still carries a body, its auth code, or its token and
                                // open id, are attached in the same shape a success uses, with
                                // nulls turned into empty strings.
                                PBMessageOPPanda.OpenPlatformLoginResp.Builder builder = PBMessageOPPanda.OpenPlatformLoginResp.newBuilder();
                                builder.setCode(status)
                                        .setMsg(ResponseHelper.nullToEmpty(msg))
                                ;

                                if (err != null) {
                                    PBMessageOPPanda.OpenPlatformLoginData.Builder dataBuilder = PBMessageOPPanda.OpenPlatformLoginData.newBuilder();
                                    if (isCodeResponse) {
                                        dataBuilder.setAuthCode(ResponseHelper.nullToEmpty(err.authCode));
                                    } else {
                                        dataBuilder.setAccessToken(ResponseHelper.nullToEmpty(err.accessToken))
                                                .setOpenId(ResponseHelper.nullToEmpty(err.openId));
                                    }

                                    builder.setData(dataBuilder.build());
                                }

                                callback.onMessage(builder.build());
                            }

                            @Override
                            public void onSuccess(OpenPlatformLogin openPlatformLogin, String msg) {
                                // The authorization callbacks below reuse this builder, so their
                                // replies keep code 0 and this message unless they overwrite them.
                                PBMessageOPPanda.OpenPlatformLoginResp.Builder builder = PBMessageOPPanda.OpenPlatformLoginResp.newBuilder();
                                builder.setCode(0)
                                        .setMsg(ResponseHelper.nullToEmpty(msg));

                                // A success with a null body replies with code 0 and no data.
                                if (openPlatformLogin != null) {
                                    // The stored access token is cleared before the authorization
                                    // step, so if that step fails, no earlier token remains in the
                                    // manager.
                                    WbHttpManager.getInstance().clearAccessToken();

                                    // The "#tx" page extra defaults to "0"; a missing page info or
                                    // a value that is not an integer also gives 0.
                                    int tx = 0;
                                    if (pageInfo != null) {
                                        try {
                                            tx = Integer.parseInt(pageInfo.getExtOrDefault("#tx", "0"));
                                        } catch (NumberFormatException e) {
                                            tx = 0;
                                        }
                                    }
                                    // The reply waits for this native login; its result bytes are
                                    // not used, and only success or error decides the response.
                                    OpauthBridge.login(tx, new OpauthBridge.ResultCallback() {
                                        @Override
                                        public void onSuccess(byte[] bytes) {
                                            PBMessageOPPanda.OpenPlatformLoginData.Builder dataBuilder = PBMessageOPPanda.OpenPlatformLoginData.newBuilder();
                                            // On success the app key is recorded before the data
                                            // is built; in the token flow the token is stored only
                                            // when non-empty, so an empty token leaves the manager
                                            // with none after the earlier clear.
                                            WbHttpManager.getInstance().setAppKey(request.getAppKey());
                                            if (isCodeResponse) {
                                                dataBuilder.setAuthCode(ResponseHelper.nullToEmpty(openPlatformLogin.authCode));
                                            } else {
                                                dataBuilder.setAccessToken(ResponseHelper.nullToEmpty(openPlatformLogin.accessToken))
                                                        .setOpenId(ResponseHelper.nullToEmpty(openPlatformLogin.openId));
                                                if (!TextUtils.isEmpty(openPlatformLogin.accessToken)) {
                                                    WbHttpManager.getInstance().setAccessToken(openPlatformLogin.accessToken);
                                                }
                                            }

                                            builder.setData(dataBuilder.build());

                                            callback.onMessage(builder.build());
                                        }

                                        @Override
                                        public void onError(String msg) {
                                            // Failure sends no data and replaces code 0 with 1002
                                            // and a fixed message saying that setting the
                                            // authorized login state failed.
                                            builder.setCode(1002).setMsg("授权登录状态设置失败");
                                            callback.onMessage(builder.build());
                                        }
                                    });

                                } else {
                                    callback.onMessage(builder.build());
                                }
                            }
                        })
        );


    }
}
