/*
 * Shares web links and images to the QQ and Q_ZONE channels through the Tencent SDK and runs QQ
 * login, reporting results to the share or auth listener. share stores the action's channel and
 * content and builds a base Bundle. When shareType is 2 it downloads the content image with Glide
 * and copies it into BitmapUtils.imageDir; otherwise it may download a thumbnail. shareToQq or
 * shareImageToQq then add the channel-specific keys and call the SDK. The handler itself is the
 * IUiListener for every SDK call, and onActivityResult sets the loggingIn flag that decides
 * whether onComplete, onCancel and onError answer the auth listener or the share listener. The
 * constructor registers the handler with NewShareManager under ThirdNewPlatform.QQ, and release
 * removes it.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;
import com.zalvotec.core.share.util.ErrorCode;
import com.zalvotec.who.core.share.lib.utils.ThirdNewChannel;
import com.zalvotec.who.core.share.lib.utils.ThirdNewPlatform;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class QqShareHandler2 extends BaseShareHandler implements IUiListener {

    @NotNull
    public Tencent tencent;

    /**
     * Held weakly, so the handler does not keep the activity from being collected; login and each
     * SDK share call return with no callback at all once the reference is cleared.
     */
    @Nullable
    public WeakReference<Activity> activityRef;
    @NotNull
    public Context appContext;
    @NotNull
    public final PlatformShareParams appInfo;
    @Nullable
    public PlatformShareAction shareAction;
    @Nullable
    public ShareChannelInfo shareChannelInfo;
    @Nullable
    public ShareContentInfo shareContentInfo;
    @Nullable
    public ThirdNewChannel channel;
    @Nullable
    public PlatformShareListener shareListener;
    @Nullable
    public AuthListener authListener;
    /**
     * Taken from the channel info in share, and 0 when that info is null; only the value 2 selects
     * the image path, and any other value selects the link path.
     */
    public int shareType;
    /**
     * Chooses where SDK callbacks go: true sends them to authListener, false to shareListener.
     * Only onActivityResult changes it; login leaves it as it is.
     */
    public boolean loggingIn;

    public QqShareHandler2(@NotNull Activity activity) {
        super();
        // Glide loads and the app-label lookup use the application context, which stays usable
        // after the activity is gone.
        appContext = activity.getApplicationContext();
        activityRef = new WeakReference<Activity>(activity);
        NewShareManager manager = NewShareManager.INSTANCE;
        appInfo = manager.getQqSettings();
        // The title from the QQ settings is passed as the SDK's app identifier argument, and the
        // file provider authority is the package name plus ".ShareFileNewProvider".
        tencent = Tencent.createInstance(appInfo.getTitle(), appContext, appContext.getPackageName() + ".ShareFileNewProvider");
        // Registers this handler as the QQ entry in the manager's share configs; release removes
        // that entry again.
        manager.getShareConfigs().put(ThirdNewPlatform.QQ, this);
    }

    @Override
    public void login(@NotNull AuthListener authListener) {
        this.authListener = authListener;
        // With no activity the login request is dropped silently, although authListener has
        // already been stored.
        if (activityRef == null) {
            return;
        }
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        tencent.login(activity, "all", this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // share results clear the login flag, the login result sets it
        if (requestCode == 10103 || requestCode == 10104) {
            loggingIn = false;
        } else if (requestCode == 11101) {
            loggingIn = true;
        }
        // The flag is updated before forwarding because the SDK delivers the result to this
        // object's onComplete, onCancel or onError, which branch on loggingIn; any other request
        // code leaves the flag unchanged.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void release() {
        // Only the manager's QQ entry is removed; the stored listeners and the activity reference
        // stay as they are.
        NewShareManager manager = NewShareManager.INSTANCE;
        manager.getShareConfigs().remove(ThirdNewPlatform.QQ);
    }

    @Override
    public void share(@NotNull PlatformShareAction shareAction, @NotNull PlatformShareListener shareListener) {
        this.shareListener = shareListener;
        this.shareAction = shareAction;
        channel = shareAction.getChannel();
        shareChannelInfo = shareAction.getChannelInfo();
        shareContentInfo = shareAction.getContentInfo();
        shareType = shareChannelInfo == null ? 0 : shareChannelInfo.shareType;
        // Without content nothing can be shared, so the error is reported at once and no SDK call
        // is made.
        if (shareContentInfo == null) {
            PlatformShareListener delegate = getShareListener(shareListener);
            delegate.onError(channel, new Throwable(ErrorCode.ShareDataNil.getMessage()));
            return;
        }
        try {
            // The app's display label is added as appName only when it is not empty; an exception
            // while building the bundle or starting a load is only printed, and no listener is
            // called.
            String appName = appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()).toString();
            // Both later steps add their channel-specific keys to this one Bundle.
            final Bundle bundle = new Bundle();
            if (channel == ThirdNewChannel.QQ) {
                bundle.putInt("cflag", 2);
            }
            if (!TextUtils.isEmpty(appName)) {
                bundle.putString("appName", appName);
            }
            if (shareType == 2) {
                loadImageAndShare(bundle);
            } else {
                loadThumbnailAndShare(bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string for null or empty text, otherwise at most the first limit
     * characters, e.g. truncate("abcdef", 4) gives "abcd" and truncate("abc", 4) gives "abc".
     */
    @NotNull
    public final String truncate(@Nullable String text, int limit) {
        if (text == null || text.length() == 0) {
            return "";
        }
        return text.length() > limit ? text.substring(0, limit) : text;
    }

    /**
     * Sends a link share. The QQ channel always gets targetUrl, a title clipped to 128 characters
     * and a summary clipped to 512. Q_ZONE clips to 200 and 600 and leaves out an empty title or
     * summary. Any other channel does nothing, and SDK exceptions go to the share listener.
     */
    public final void shareToQq(final Bundle bundle, final String thumbnailPath) {
        try {
            if (channel == ThirdNewChannel.QQ) {
                bundle.putInt("req_type", 1);
                bundle.putString("targetUrl", shareContentInfo.webpageUrl);
                bundle.putString("title", truncate(shareContentInfo.title, 128));
                bundle.putString("summary", truncate(shareContentInfo.content, 512));
                // An empty path, from a failed or skipped thumbnail load, shares the link without
                // an image.
                if (thumbnailPath != null && thumbnailPath.length() != 0) {
                    bundle.putString("imageUrl", thumbnailPath);
                }
                if (activityRef == null) {
                    return;
                }
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                tencent.shareToQQ(activity, bundle, this);
            } else if (channel == ThirdNewChannel.Q_ZONE) {
                bundle.putInt("req_type", 1);
                if (!TextUtils.isEmpty(shareContentInfo.title)) {
                    bundle.putString("title", truncate(shareContentInfo.title, 200));
                }
                if (!TextUtils.isEmpty(shareContentInfo.content)) {
                    bundle.putString("summary", truncate(shareContentInfo.content, 600));
                }
                bundle.putString("targetUrl", shareContentInfo.webpageUrl);
                if (thumbnailPath != null && thumbnailPath.length() != 0) {
                    // Q_ZONE takes the image as a one-element list, where QQ takes a single
                    // string.
                    bundle.putStringArrayList("imageUrl",
                            new ArrayList<>(Arrays.asList(thumbnailPath)));
                }
                if (activityRef == null) {
                    return;
                }
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                tencent.shareToQzone(activity, bundle, this);
            }
        } catch (Exception e) {
            PlatformShareListener delegate = getShareListener(shareListener);
            delegate.onError(channel, e);
        }
    }

    /**
     * Sends a local image file. QQ uses request type 5 with the path as a single imageLocalUrl
     * string and calls shareToQQ. Q_ZONE uses type 3, puts the path in one-element lists under
     * both imageLocalUrl and imageUrl, and calls publishToQzone.
     */
    public final void shareImageToQq(final Bundle bundle, final String savePath) {
        try {
            if (channel == ThirdNewChannel.QQ) {
                bundle.putInt("req_type", 5);
                bundle.putString("imageLocalUrl", savePath);
                if (activityRef == null) {
                    return;
                }
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                tencent.shareToQQ(activity, bundle, this);
            } else if (channel == ThirdNewChannel.Q_ZONE) {
                bundle.putInt("req_type", 3);
                bundle.putStringArrayList("imageLocalUrl",
                        new ArrayList<>(Arrays.asList(savePath)));
                bundle.putStringArrayList("imageUrl",
                        new ArrayList<>(Arrays.asList(savePath)));
                if (activityRef == null) {
                    return;
                }
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                tencent.publishToQzone(activity, bundle, this);
            }
        }catch (Exception e){
            PlatformShareListener delegate = getShareListener(shareListener);
            delegate.onError(channel, e);
        }
    }

    /**
     * Downloads the thumbnail URL to a local file with Glide before sharing. A failed download
     * still shares without an image, and an empty URL shares at once.
     */
    public final void loadThumbnailAndShare(final Bundle bundle) {
        if (!TextUtils.isEmpty(shareContentInfo.thumbnailUrl)) {
            RequestBuilder<File> loadRequest = Glide.with(appContext).asFile();
            loadRequest.load(shareContentInfo.thumbnailUrl).into(new ImageTarget<File>() {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    shareToQq(bundle, "");
                }

                @Override
                public void onResourceReady(File resource, ImageTransition<? super File> transition) {
                    shareToQq(bundle, resource.getAbsolutePath());
                }
            });
        } else {
            shareToQq(bundle, "");
        }
    }

    /**
     * Image shares need content.img. An empty value or a failed download is reported as
     * ShareDataTypeIllegal, and the failure message also carries the img value.
     */
    public final void loadImageAndShare(final Bundle bundle) {
        if (TextUtils.isEmpty(shareContentInfo.img)) {
            PlatformShareListener delegate = getShareListener(shareListener);
            delegate.onError(channel, new Throwable(ErrorCode.ShareDataTypeIllegal.getMessage()));
        } else {
            RequestBuilder<File> loadRequest = Glide.with(appContext).asFile();
            loadRequest.load(shareContentInfo.img).into(new ImageTarget<File>() {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    PlatformShareListener delegate = getShareListener(shareListener);
                    delegate.onError(channel, new Throwable((ErrorCode.ShareDataTypeIllegal.getMessage() + " , img: " + shareContentInfo.img)));
                }

                @Override
                public void onResourceReady(File resource, ImageTransition<? super File> transition) {
                    String filePath = resource.getAbsolutePath();
                    // fileName keeps the leading slash, so a download at /cache/abc becomes
                    // imageDir + "/abc.jpg"; that copy, not Glide's file, is what gets shared.
                    String fileName = filePath.substring(filePath.lastIndexOf('/'));
                    String saveFilePath = BitmapUtils.imageDir + fileName + ".jpg";
                    BitmapUtils.copyFile(resource, new File(saveFilePath));
                    shareImageToQq(bundle, saveFilePath);
                }
            });
        }
    }

    @Override
    public void onCancel() {
        // During login the auth listener gets onCancel with the fixed code 1000001; otherwise the
        // share listener gets onCancel for the current channel.
        BitmapUtils.logDebug("QQHandler --- "+"onCancel  ");

        if (loggingIn) {
            getAuthListener(authListener).onCancel(ThirdNewPlatform.QQ, 1000001);
        } else {
            PlatformShareListener delegate = getShareListener(shareListener);
            delegate.onCancel(channel);
        }
    }

    /**
     * In login mode the response must be non-null, non-blank and parse as JSON, and any failure
     * gives an UnKnowCode auth error. openid and access_token are read with optString, so a
     * missing key becomes an empty string, and both go in a two-entry map with code 0. Outside
     * login, completion is reported as share success.
     */
    @Override
    public void onComplete(@Nullable Object response) {
        BitmapUtils.logDebug("QQHandler --- "+"onComplete  ");
        if (loggingIn) {
            if (response == null) {
                AuthListener delegate = getAuthListener(authListener);
                delegate.onError(ThirdNewPlatform.QQ, ErrorCode.UnKnowCode.getCode(),
                        new Throwable(ErrorCode.UnKnowCode.getMessage()));
            } else {
                String jsonString = response.toString().trim();
                if (TextUtils.isEmpty(jsonString)) {
                    AuthListener delegate = getAuthListener(authListener);
                    delegate.onError(ThirdNewPlatform.QQ, ErrorCode.UnKnowCode.getCode(),
                            new Throwable(ErrorCode.UnKnowCode.getMessage()));
                } else {
                    JSONObject jsonObj = null;
                    try {
                        jsonObj = new JSONObject(jsonString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (jsonObj == null) {
                        AuthListener delegate = getAuthListener(authListener);
                        delegate.onError(ThirdNewPlatform.QQ, ErrorCode.UnKnowCode.getCode(),
                                new Throwable(ErrorCode.UnKnowCode.getMessage()));
                    } else {
                        String openid = jsonObj.optString("openid");
                        String accessToken = jsonObj.optString("access_token");
                        HashMap<String, String> dataMap = new HashMap<String, String>(2);
                        dataMap.put("openid", openid);
                        dataMap.put("access_token", accessToken);
                        AuthListener delegate = getAuthListener(authListener);
                        delegate.onComplete(ThirdNewPlatform.QQ, 0, dataMap);
                    }
                }
            }
        } else {
            PlatformShareListener delegate = getShareListener(shareListener);
            delegate.onSuccess(channel);
        }
    }

    /**
     * A null uiError produces no callback in either mode; otherwise the message is forwarded, and
     * in login mode the error code as well.
     */
    @Override
    public void onError(@Nullable UiError uiError) {
        BitmapUtils.logDebug("QQHandler --- "+"onError  "+uiError);
        if (loggingIn) {
            if (uiError != null) {
                AuthListener delegate = getAuthListener(authListener);
                delegate.onError(ThirdNewPlatform.QQ, uiError.errorCode,
                        new Throwable(uiError.errorMessage));
            }
        } else {
            if (uiError != null) {
                PlatformShareListener delegate = getShareListener(shareListener);
                delegate.onError(channel, new Throwable(uiError.errorMessage));
            }
        }
    }

    /**
     * Warnings are only logged and reach no listener.
     */
    @Override
    public void onWarning(int i) {
        BitmapUtils.logDebug("QQHandler --- "+"onWarning  "+i);
    }
}
