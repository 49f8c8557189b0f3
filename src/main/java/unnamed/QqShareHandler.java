/*
 * Drives login and sharing through the Tencent SDK for ThirdChannel.QQ and ThirdChannel.Q_ZONE,
 * and serves as the SDK's IUiListener for both. The constructor builds the Tencent instance and
 * registers the handler under ThirdPlatform.QQ in ShareManager's platform map; finish removes that
 * entry. share saves the action, listener, channel and content in fields, then takes a web path or
 * an image path by content type. Both paths may first fetch a file with Glide and resume
 * asynchronously through the static invoke helpers. onActivityResult sets the authorized flag from
 * the request code, and each SDK callback reads it to pick the auth listener or the share
 * listener.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.share.util.ErrorCode;
import com.zalvotec.core.share.util.ThirdChannel;
import com.zalvotec.core.share.util.ThirdPlatform;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * qq，空间，分享处理器
 */
public final class QqShareHandler extends ShareChannelBase implements IUiListener {

    @NonNull
    public Context appContext;

    /**
     * Held weakly, so the handler does not keep the Activity alive. Every SDK call is skipped
     * without any callback once the reference is cleared.
     */
    @Nullable
    public WeakReference<Activity> activityRef;
    @Nullable
    public ShareAuthListener authListener;

    /**
     * shareModel, shareContent and contentType are refreshed on each share call and read later by
     * the Glide callbacks and the share helpers.
     */
    @Nullable
    public WBShareModel shareModel;

    /**
     * Set to true after a result with request code 11101 and to false after 10103 or 10104; other
     * codes leave it unchanged. It decides whether SDK callbacks go to authListener or
     * shareListener.
     */
    public boolean authorized;

    @Nullable
    public ShareAction shareAction;

    @Nullable
    public ThirdChannelListener shareListener;

    @Nullable
    public ThirdChannel channel;

    @Nullable
    public WBShareModel.ShareContent shareContent;

    /**
     * 0 when the model is null. The values 1 and 13 select the image path in share; any other
     * value selects the web path.
     */
    public int contentType;

    @NonNull
    public final AppIdProvider appIdProvider;

    @NonNull
    public Tencent tencent;

    public QqShareHandler(@NonNull Activity activity) {
        super();

        // The SDK and Glide get the application context, so only the weak reference points at the
        // Activity.
        appContext = activity.getApplicationContext();
        activityRef = new WeakReference<>(activity);

        appIdProvider = ShareManager.INSTANCE
                .getQqConfig();


        // The SDK instance uses the app id from ShareManager's QQ config and a file provider
        // authority made of the package name plus .ShareFileProvider. The put below replaces any
        // handler already registered under ThirdPlatform.QQ.
        tencent = Tencent.createInstance(appIdProvider.getAppId(),
                appContext,
                appContext.getPackageName()
                        + ".ShareFileProvider");

        // 放入映射
        ShareManager.INSTANCE
                .getPlatformInfos()
                .put(ThirdPlatform.QQ, this);
    }

    /**
     * Stores the listener before the SDK call so onComplete can report to it. Nothing more happens
     * when the Activity is gone. The authorized flag is set only by onActivityResult, not here.
     */
    @Override
    public void login(@NonNull ShareAuthListener authListener) {
        this.authListener = authListener;

        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null) {
                tencent.login(activity,
                        "all",
                        this);
            }
        }
    }

    /**
     * The flag is set before the result is handed to the SDK, because the SDK then calls
     * onComplete, onError or onCancel, which read it.
     */
    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 @Nullable Intent data) {

        // 区分分享回调与登录回调
        if (requestCode == 10103 ||
                requestCode == 10104) {
            authorized = false;
        } else if (requestCode == 11101) {
            authorized = true;
        }
        Tencent.onActivityResultData(requestCode,
                resultCode,
                data,
                this);
    }

    /**
     * Only unregisters from the platform map; the listeners and the Activity reference stay set.
     */
    @Override
    public void finish() {
        ShareManager.INSTANCE
                .getPlatformInfos()
                .remove(ThirdPlatform.QQ);
    }

    /**
     * Fields are overwritten on each call, so callbacks that arrive for an earlier share report to
     * the newer listener and channel.
     */
    @Override
    public void share(@NonNull ShareAction shareAction,
                      @NonNull ThirdChannelListener listener) {
        this.shareListener = listener;
        this.shareAction = shareAction;

        this.channel = shareAction.getChannel();
        this.shareModel = shareAction.getShareModel();
        this.shareContent = shareModel != null ? shareModel.getContent() : null;
        // Both values fall back when the model is null, so the null check below also covers a
        // missing model.
        this.contentType = shareModel != null ? shareModel.getContentType() : 0;

        // Missing content is reported as ShareDataNil through the wrapped listener before any
        // Bundle is built.
        if (shareContent == null) {
            wrapShareListener(listener)
                    .onError(channel,
                            new Throwable(ErrorCode.ShareDataNil.getMessage()));
            return;
        }

        try {
            String appName = appContext.getApplicationInfo()
                    .loadLabel(appContext.getPackageManager())
                    .toString();

            // The same Bundle is filled here and later by the web or image helper, possibly after
            // an asynchronous Glide load.
            final Bundle bundle = new Bundle();

            // QQ 分享的附加标志
            if (this.channel == ThirdChannel.QQ) {
                // cflag is added only for the QQ channel, never for Q_ZONE.
                bundle.putInt("cflag",
                        2);
            }

            // 分享的来源名称
            if (!TextUtils.isEmpty(appName)) {
                bundle.putString("appName",
                        appName);
            }
            // 文字内容、网络文档
            if (this.contentType != 1 &&
                    this.contentType != 13) {

                // For example, contentType 2 takes this web path, while 1 or 13 calls
                // shareImageFromUrl.
                shareWebWithThumb(bundle);
            }
            // 分享网络图片
            else {

                shareImageFromUrl(bundle);
            }
        } catch (Exception e) {
            // Exceptions here, such as from loading the app label, are only printed; no listener
            // is told.
            e.printStackTrace();
        }
    }

    /**
     * 网络图片分享
     */
    private void shareImageFromUrl(Bundle bundle) {

        // An empty image URL is reported as ShareDataTypeIllegal; there is no fallback to the web
        // path.
        if (TextUtils.isEmpty(shareContent.getImageUrl())) {
            wrapShareListener(shareListener)
                    .onError(channel,
                            new Throwable(ErrorCode.ShareDataTypeIllegal.getMessage()));
            return;
        }

        // Glide downloads the image to a file asynchronously, and the share continues in
        // onResourceReady with the fields as they are at that moment.
        Glide.with(appContext)
                .asFile()
                .load(shareContent.getImageUrl())
                .into(new ImageTarget<File>() {
                    @Override
                    public void onResourceReady(File resource,
                                                ImageTransition<? super File> transition) {
                        String path = resource.getAbsolutePath();
                        // lastIndexOf('/') keeps the slash, so a file at /a/b/xyz.0 gives /xyz.0
                        // and a target of imageDir + /xyz.0.jpg.
                        String fileName = path.substring(path.lastIndexOf('/'));

                        String shareImgPath = BitmapUtils.imageDir
                                + fileName
                                + ".jpg";

                        // The SDK is then given the copied .jpg path under BitmapUtils.imageDir,
                        // not Glide's own file.
                        ThirdPartyShareUtils.copyFile(resource,
                                new File(shareImgPath));

                        invokeImageShare(QqShareHandler.this,
                                bundle,
                                shareImgPath);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // The failure message appends the image URL that could not be loaded, read
                        // through the static accessors.
                        wrapShareListener(getShareListener(QqShareHandler.this))
                                .onError(getChannel(QqShareHandler.this),
                                        new Throwable(ErrorCode.ShareDataTypeIllegal.getMessage() +
                                                " , img: " +
                                                getShareContent(QqShareHandler.this).getImageUrl()));
                    }
                });
    }


    private void shareWebWithThumb(Bundle bundle) {

        // A failed thumbnail load does not stop the share. The web share still runs with an empty
        // thumb, which shareWebContent then leaves out.
        if (!TextUtils.isEmpty(shareContent.getThumbImage())) {

            Glide.with(appContext)
                    .asFile()
                    .load(shareContent.getThumbImage())
                    .into(new ImageTarget<File>() {
                        @Override
                        public void onResourceReady(File resource,
                                                    ImageTransition<? super File> transition) {
                            // The local path of the downloaded thumbnail is sent as imageUrl.
                            invokeWebShare(QqShareHandler.this,
                                    bundle,
                                    resource.getAbsolutePath());
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            invokeWebShare(QqShareHandler.this,
                                    bundle,
                                    "");
                        }
                    });
        } else {
            // Without a thumbnail the share runs at once, with no Glide load.
            shareWebContent(bundle,
                    "");
        }
    }

    /**
     * 文字、网络文档
     */
    private void shareWebContent(Bundle bundle, String thumbImgUrl) {

        try {
            if (channel == ThirdChannel.QQ) {
                bundle.putInt("req_type",
                        1);

                bundle.putString("targetUrl",
                        shareContent.getUrl());
                // For QQ, title and summary are always set and cut to 128 and 512 characters; an
                // empty value becomes the default text from truncateText.
                bundle.putString("title",
                        truncateText(shareContent.getTitle(), 128));
                bundle.putString("summary",
                        truncateText(shareContent.getUrlText(), 512));

                if (!TextUtils.isEmpty(thumbImgUrl)) {
                    bundle.putString("imageUrl",
                            thumbImgUrl);
                }

                if (activityRef != null) {
                    Activity activity = activityRef.get();
                    if (activity != null) {
                        tencent.shareToQQ(activity,
                                bundle,
                                this);
                    }
                }
            } else if (channel == ThirdChannel.Q_ZONE) {
                bundle.putInt("req_type",
                        1);

                // For Q_ZONE, title and summary are added only when non-empty and are cut to 200
                // and 600 characters, so the default text never appears here.
                if (!TextUtils.isEmpty(shareContent.getTitle())) {
                    bundle.putString("title",
                            truncateText(shareContent.getTitle(), 200));
                }
                if (!TextUtils.isEmpty(shareContent.getUrlText())) {
                    bundle.putString("summary",
                            truncateText(shareContent.getUrlText(), 600));
                }

                bundle.putString("targetUrl",
                        shareContent.getUrl());

                if (activityRef != null) {
                    Activity activity = activityRef.get();
                    if (activity != null) {
                        tencent.shareToQzone(activity,
                                bundle,
                                this);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions while building the Bundle or calling the SDK are reported to the wrapped
            // share listener with the current channel.
            wrapShareListener(shareListener)
                    .onError(channel,
                            e);
        }
    }


    /**
     * The anonymous Glide targets call back through these static helpers, passing the handler that
     * created them.
     */
    public static final void invokeWebShare(QqShareHandler handler, Bundle bundle, String imgUrl) {
        handler.shareWebContent(bundle, imgUrl);
    }

    public static final ThirdChannelListener getShareListener(QqShareHandler handler) {
        return handler.shareListener;
    }

    public static final ThirdChannel getChannel(QqShareHandler handler) {
        return handler.channel;
    }

    public static final WBShareModel.ShareContent getShareContent(QqShareHandler handler) {
        return handler.shareContent;
    }

    public static final void invokeImageShare(QqShareHandler handler, Bundle bundle, String imgUrl) {
        handler.shareImageContent(bundle, imgUrl);
    }

    /**
     * 本地图片分享
     */
    private void shareImageContent(Bundle bundle, String imgUrl) {
        try {
            if (channel == ThirdChannel.QQ) {
                bundle.putInt("req_type",
                        5);
                bundle.putString("imageLocalUrl",
                        imgUrl);

                if (activityRef != null) {
                    Activity activity = activityRef.get();
                    if (activity != null) {
                        tencent.shareToQQ(activity,
                                bundle,
                                this);
                    }
                }
            } else if (channel == ThirdChannel.Q_ZONE) {
                bundle.putInt("req_type",
                        3);
                bundle.putStringArrayList("imageLocalUrl",
                        CollectionsKt.arrayListOf(new String[]{imgUrl}));
                bundle.putStringArrayList("imageUrl",
                        CollectionsKt.arrayListOf(new String[]{imgUrl}));


                if (activityRef != null) {
                    Activity activity = activityRef.get();
                    if (activity != null) {
                        tencent.publishToQzone(activity,
                                bundle,
                                this);
                    }
                }
            }
        } catch (Exception e) {
            // Failures go to the wrapped share listener, as in shareWebContent.
            wrapShareListener(shareListener)
                    .onError(channel,
                            e);
        }
    }


    /**
     * Returns a fixed default text for null or empty input, and otherwise keeps at most targetSize
     * chars. For example, a 300-char title with targetSize 128 keeps its first 128 chars, and a
     * 50-char one is returned unchanged.
     */
    @NonNull
    public final String truncateText(@Nullable String text, int targetSize) {
        if (TextUtils.isEmpty(text))
            return "这里是默认文案";
        if (text.length() > targetSize) {
            text = text.substring(0, targetSize);
        }
        return text;
    }

    /**
     * With authorized true, the cancel goes to the auth listener under ThirdPlatform.QQ; otherwise
     * it goes to the share listener with the current channel.
     */
    @Override
    public void onCancel() {
        ThirdPartyShareUtils.logDebug("QQHandler --- onCancel  ");
        if (authorized) {
            wrapAuthListener(authListener)
                    .onShareCancel(ThirdPlatform.QQ);
        } else {
            wrapShareListener(shareListener)
                    .onCancel(channel);
        }
    }

    @Override
    public void onComplete(@Nullable Object o) {
        ThirdPartyShareUtils.logDebug("QQHandler --- onComplete  " + o);
        if (authorized) {
            // In auth mode, a null result, a blank string and text that is not a JSON object are
            // all reported as UnKnowCode.
            if (o == null) {
                wrapAuthListener(authListener)
                        .onShareError(ThirdPlatform.QQ,
                                ErrorCode.UnKnowCode.getCode(),
                                new Throwable(ErrorCode.UnKnowCode.getMessage()));
                return;
            }
            String response = o.toString();
            String openID;
            String accessToken;

            // Surrounding whitespace is trimmed first, so a response of only spaces counts as
            // empty.
            String jsonString = response.trim();

            if (TextUtils.isEmpty(jsonString)) {
                wrapAuthListener(authListener)
                        .onShareError(ThirdPlatform.QQ,
                                ErrorCode.UnKnowCode.getCode(),
                                new Throwable(ErrorCode.UnKnowCode.getMessage()));
                return;
            }

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonString);
            } catch (Exception e) {
                // A parse failure is only printed here; the null check below turns it into an
                // error callback.
                e.printStackTrace();
            }


            if (jsonObject == null) {
                wrapAuthListener(authListener)
                        .onShareError(ThirdPlatform.QQ,
                                ErrorCode.UnKnowCode.getCode(),
                                new Throwable(ErrorCode.UnKnowCode.getMessage()));
            } else {
                // optString gives an empty string for a missing key, so the map always holds both
                // keys even when the response lacks them.
                openID = jsonObject.optString("openid");
                accessToken = jsonObject.optString("access_token");
                HashMap<String, String> info = new HashMap<>(2);
                info.put("openid",
                        openID);
                info.put("access_token",
                        accessToken);

                // Success is reported with code 0 and the two-entry map.
                wrapAuthListener(authListener)
                        .onShareResult(ThirdPlatform.QQ,
                                0,
                                info);
            }
        } else {
            // Outside auth mode the result object is ignored, and the share counts as a success
            // for the current channel.
            wrapShareListener(shareListener)
                    .onSuccess(channel);
        }


    }

    @Override
    public void onError(@Nullable UiError uiError) {
        ThirdPartyShareUtils.logDebug("QQHandler --- onError  " + uiError);
        // A null UiError calls no listener in either mode.
        if (authorized) {
            if (uiError != null) {
                // In auth mode the SDK error code is passed through; the share listener gets only
                // the message.
                wrapAuthListener(authListener)
                        .onShareError(ThirdPlatform.QQ,
                                uiError.errorCode,
                                new Throwable(uiError.errorMessage));
            }
        } else {
            if (uiError != null) {
                wrapShareListener(shareListener)
                        .onError(channel,
                                new Throwable(uiError.errorMessage));
            }
        }
    }

    @Override
    public void onWarning(int i) {
        // Warnings are only logged.
        ThirdPartyShareUtils.logDebug("QQHandler --- onWarning  " + i);
    }
}
