/*
 * Connects the app's share and authorization flows to the WeChat Open SDK. The constructor
 * registers the app with the SDK and puts this handler into the manager's share-config map under
 * WEI_XIN, and release removes it. share stores the action, listener and content in fields, builds
 * one WXMediaMessage and one SendMessageToWX.Req, then picks a text, image, webpage or
 * mini-program path by share type. The image paths load bitmaps with Glide and send from the load
 * callbacks. SDK responses go to the event handler, which passes auth results to the auth listener
 * and share results to the share listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareContentInfo;
import com.zalvotec.core.share.util.ErrorCode;
import com.zalvotec.who.core.share.lib.utils.ThirdNewChannel;
import com.zalvotec.who.core.share.lib.utils.ThirdNewPlatform;

import java.util.HashMap;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WeixinSharePlatform extends BaseShareHandler
{
    /**
     * Built fresh by each share call and sent by every send path; its message field points at msg.
     */
    public SendMessageToWX.Req req;

    @Nullable
    public ThirdNewChannel channel;
    @Nullable
    public PlatformShareAction shareAction;
    /**
     * Created by share with title and description, then completed by the chosen path with a media
     * object and thumbnail before sending.
     */
    public WXMediaMessage msg;
    @Nullable
    public ShareContentInfo contentInfo;
    @Nullable
    public ShareChannelInfo channelInfo;
    @Nullable
    public PlatformShareListener shareListener;
    @Nullable
    public AuthListener authListener;
    /**
     * Copied from channelInfo in share, and 0 when channelInfo is null; only 1, 2, 4 and 5 lead to
     * a send.
     */
    public int shareType;
    @NonNull
    public Context context;
    @NonNull
    public IWXAPI api;
    /**
     * Weixin settings from the manager; its title is passed as the app id to both createWXAPI and
     * registerApp.
     */
    @NonNull
    public final PlatformShareParams shareParams;
    /**
     * Set in the constructor; setEventHandler can replace or clear it, and getEventHandler then
     * falls back to a handler that only logs.
     */
    @Nullable
    public IWXAPIEventHandler eventHandler;

    public WeixinSharePlatform(@NonNull Context context)
    {
        // The application context is stored rather than the one passed in, so later Glide loads
        // use a context not bound to one screen.
        Context content = context.getApplicationContext();
        this.context = content;
        NewShareManager manager = NewShareManager.INSTANCE;
        this.shareParams = manager.getWeixinSettings();
        api = WXAPIFactory.createWXAPI(this.context, shareParams.getTitle());
        api.registerApp(shareParams.getTitle());
        // This entry stays in the shared map until release removes it.
        manager.getShareConfigs().put(ThirdNewPlatform.WEI_XIN, this);
        // Receives the SDK responses and routes them by type to the auth or share handler; any
        // other type is ignored, and requests are ignored.
        eventHandler = new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req)
            {
            }

            @Override
            public void onResp(BaseResp resp)
            {
                // 1: authorization response, 2: share message response
                switch(resp.getType())
                {
                    case 1:
                        handleAuthResp((SendAuth.Resp)resp);
                        return;
                    case 2:
                        handleShareResp((SendMessageToWX.Resp)resp);
                        return;
                    default:
                }
            }
        };
    }

    /**
     * Appends the current time in milliseconds to the prefix, so "WEI_XIN" yields WEI_XIN followed
     * by the digits of the time; a null prefix yields only the time.
     */
    public final String buildTransaction(String prefix)
    {
      return prefix == null ? String.valueOf(System.currentTimeMillis()) : prefix + System.currentTimeMillis();
    }

    @Nullable
    public final IWXAPIEventHandler getEventHandler()
    {
        IWXAPIEventHandler handler = this.eventHandler;
        if (handler != null)
        {
            return handler;
        }
        // Fallback that only logs the callbacks
        return new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req)
            {
                BitmapUtils.logDebug("default  onReq " + req);
            }

            @Override
            public void onResp(BaseResp resp)
            {
                BitmapUtils.logDebug("default  onResp " + resp);
            }
        };
    }

    public final void setEventHandler(@Nullable IWXAPIEventHandler eventHandler)
    {
        this.eventHandler = eventHandler;
    }

    // Chat session for WEI_XIN, timeline for WEI_XIN_CIRCLE
    public final int getScene(ThirdNewChannel channel)
    {
      // Any channel other than the two listed also gets scene 0, the same as a chat session.
      switch (channel){
        case WEI_XIN:
          return 0;

        case WEI_XIN_CIRCLE:
          return 1;
      }
      return 0;
    }

    @NonNull
    public final String truncate(@Nullable String text, int maxLength)
    {
        // Null and empty input both return an empty string; longer text keeps only its first
        // maxLength characters, e.g. a 1500-character content with limit 1024 keeps 1024.
        if (text != null && text.length() != 0)
        {
            if (text.length() > maxLength)
            {
                text = text.substring(0, maxLength);
            }
            return text;
        } else
        {
            return "";
        }
    }

    /**
     * Maps the SDK error code: -4 and -2 report a cancel that carries that code, 0 completes with
     * a map holding the returned code under "code", and any other code reports an error. Each
     * branch gets its listener through getAuthListener, which receives the field even when it is
     * null.
     */
    public final void handleAuthResp(SendAuth.Resp resp)
    {
        switch(resp.errCode)
        {
            case -4:
                getAuthListener(authListener).onCancel(ThirdNewPlatform.WEI_XIN, -4);
                return;
            case -2:
                getAuthListener(authListener).onCancel(ThirdNewPlatform.WEI_XIN, -2);
                return;
            case 0:
                HashMap<String, String> result = new HashMap<>();
                result.put("code", resp.code);
                getAuthListener(authListener).onComplete(ThirdNewPlatform.WEI_XIN, 0, result);
                return;
            default:
                String error = "weixin auth error (" + resp.errCode + "):" + resp.errStr;
                // The error call passes 0 as its code argument; the real errCode appears only in
                // the message text.
                getAuthListener(authListener).onError(ThirdNewPlatform.WEI_XIN, 0, new Throwable(ErrorCode.AuthorizeFailed.getMessage() + error));
        }
    }

    /**
     * Only 0 counts as success and -2 as a cancel. Every other code, unknown ones included,
     * reaches onError with ShareFailed's message plus detail that depends on the code: nothing, a
     * fixed note, the error string, or both code and string.
     */
    public final void handleShareResp(@NonNull SendMessageToWX.Resp resp)
    {
        switch(resp.errCode)
        {
            case -6:
                getShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareFailed.getMessage()));
                return;
            case -5:
                getShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareFailed.getMessage() + "分享内容有误"));
                return;
            case -4:
                getShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareFailed.getMessage() + "code:" + resp.errCode + "msg:" + resp.errStr));
                return;
            case -3:
            case -1:
                getShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareFailed.getMessage() + resp.errStr));
                return;
            case -2:
                getShareListener(shareListener).onCancel(channel);
                return;
            case 0:
                getShareListener(shareListener).onSuccess(channel);
                return;
            default:
                getShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareFailed.getMessage() + "code:" + resp.errCode + "msg:" + resp.errStr));
        }
    }

    /**
     * The thumbnail is compressed toward a 32768-byte target, while the full image bytes arrive
     * already compressed. Both are placed on msg before req is sent, and req already references
     * msg.
     */
    public final void sendImageMessage(Bitmap bitmap, byte[] imageData)
    {
        byte[] thumbData = BitmapUtils.compressToSize(bitmap, 32768);
        this.msg.thumbData = thumbData;
        WXImageObject imageObject = new WXImageObject(imageData);
        this.msg.mediaObject = imageObject;
        IWXAPI wxApi = this.api;
        SendMessageToWX.Req request = this.req;
        wxApi.sendReq(request);
    }

    /**
     * A missing URL fails before anything loads. For the thumbnail, a thumbnailUrl loaded with
     * Glide comes first, then contentInfo.bitmap, then an empty array. A failed load also sends
     * with an empty thumbnail, so the share still goes out.
     */
    public final void shareWebpage()
    {
        ShareContentInfo info = this.contentInfo;
        CharSequence text = info.webpageUrl;
        if (text == null || text.length() == 0){
          PlatformShareListener listener = getShareListener(shareListener);
          listener.onError(channel, new Throwable(ErrorCode.ShareDataTypeIllegal.getMessage()));
          return;
        }

        info = this.contentInfo;
        text = info.thumbnailUrl;
        if (text != null && text.length() != 0) {
            RequestBuilder<Bitmap> bitmap = Glide.with(context).asBitmap();
            info = this.contentInfo;
            bitmap.load(info.thumbnailUrl).into(new ImageTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap thumbResource, ImageTransition<? super Bitmap> transition) {
                    WeixinSharePlatform platform = WeixinSharePlatform.this;
                    byte[] thumbData = BitmapUtils.compressToSize(thumbResource, 32768);
                    platform.sendWebpageMessage(thumbData);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable)
                {
                    super.onLoadFailed(errorDrawable);
                    WeixinSharePlatform.this.sendWebpageMessage(new byte[0]);
                }
            });
        } else {
            ShareContentInfo content = this.contentInfo;
            if (content.bitmap != null) {
                byte[] thumbData = BitmapUtils.compressToSize(content.bitmap, 32768);
                sendWebpageMessage(thumbData);
            } else {
                sendWebpageMessage(new byte[0]);
            }
        }
    }

    /**
     * Fields are overwritten on each call, so a later share replaces the listener and content the
     * pending callbacks of an earlier one would read.
     */
    @Override
    public void share(@NonNull PlatformShareAction shareAction, @NonNull PlatformShareListener shareListener)
    {
        this.shareListener = shareListener;
        this.shareAction = shareAction;
        this.channel = shareAction.getChannel();
        this.channelInfo = shareAction.getChannelInfo();
        this.contentInfo = shareAction.getContentInfo();
        // Without channel info, shareType stays 0, which matches no case below, so nothing is sent
        // and no listener is called.
        int type = 0;
        if (channelInfo != null) {
            ShareChannelInfo info = this.channelInfo;
            type = info.shareType;
        }

        shareType = type;
        // A null content reports ShareDataNil and sends nothing, and msg and req stay as the
        // previous call left them.
        if (contentInfo == null) {
            getShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareDataNil.getMessage()));
        } else {
            msg = new WXMediaMessage();
            WXMediaMessage message = msg;
            ShareContentInfo info = this.contentInfo;
            message.title = info.title;
            message = msg;
            info = this.contentInfo;
            message.description = info.content;
            req = new SendMessageToWX.Req();
            SendMessageToWX.Req request = req;
            // The transaction tag is the channel's enum name plus the current millis, e.g.
            // WEI_XIN_CIRCLE followed by the time digits.
            String channelName = buildTransaction(shareAction.getChannel().name());
            request.transaction = channelName;
            request = req;
            request.scene = getScene(shareAction.getChannel());
            request = req;
            // The request holds msg by reference, so the fields the path methods set on msg later
            // still go out with it.
            request.message = msg;
            // Type 3 and any other unlisted value fall through without sending or calling the
            // listener.
            switch(shareType) {
                case 1:
                    shareText();
                    break;
                case 2:
                    shareImage();
                    break;
                case 4:
                    shareWebpage();
                    break;
                case 5:
                    shareMiniProgram();
            }

        }
    }

    /**
     * The text body is capped at 10240 characters and the description at 1024, which replaces the
     * uncut description set in share.
     */
    public final void shareText()
    {
        WXTextObject textObject = new WXTextObject();
        ShareContentInfo info = this.contentInfo;
        textObject.text = truncate(info != null ? info.content : null, 10240);
        this.msg.mediaObject = textObject;
        WXMediaMessage message = this.msg;
        info = this.contentInfo;
        message.description = truncate(info != null ? info.content : null, 1024);
        IWXAPI wxApi = this.api;
        SendMessageToWX.Req request = this.req;
        wxApi.sendReq(request);
    }

    /**
     * An empty img fails at once. Otherwise the full image is loaded and compressed toward 491520
     * bytes, and then thumbnailUrl is loaded. If the thumbnail fails, the full bitmap itself is
     * passed on and compressed as the thumbnail. Only a failed full-image load reports an error,
     * and it names the img value.
     */
    public final void shareImage()
    {
        ShareContentInfo info = this.contentInfo;
        CharSequence img = info.img;
        if (TextUtils.isEmpty(img)) {
            PlatformShareListener listener = getShareListener(shareListener);
            listener.onError(channel, new Throwable(ErrorCode.ShareDataTypeIllegal.getMessage()));
        } else {
            RequestBuilder<Bitmap> bitmap = Glide.with(context).asBitmap();
            info = this.contentInfo;
            bitmap.load(info.img).into(new ImageTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, ImageTransition<? super Bitmap> transition)
                {
                    // Full image capped at 480 KB, the thumbnail is loaded separately
                    byte[] imageData = BitmapUtils.compressToSize(resource, 491520);
                    RequestBuilder<Bitmap> thumbRequest = Glide.with(WeixinSharePlatform.this.context).asBitmap();
                    ShareContentInfo content = WeixinSharePlatform.this.contentInfo;
                    // thumbnailUrl is loaded here without an emptiness check, unlike the webpage
                    // and mini-program paths; any load failure falls back to the full bitmap.
                    thumbRequest.load(content.thumbnailUrl).into(new ImageTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap thumbResource, ImageTransition<? super Bitmap> transition)
                        {
                            WeixinSharePlatform.this.sendImageMessage(thumbResource, imageData);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable)
                        {
                            super.onLoadFailed(errorDrawable);
                            WeixinSharePlatform.this.sendImageMessage(resource, imageData);
                        }
                    });
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable)
                {
                    super.onLoadFailed(errorDrawable);
                    WeixinSharePlatform platform = WeixinSharePlatform.this;
                    PlatformShareListener listener = platform.getShareListener(platform.shareListener);
                    listener.onError(platform.channel, new Throwable(ErrorCode.ShareDataTypeIllegal.getMessage() + " , img: " + platform.contentInfo.img));
                }
            });
        }
    }

    /**
     * Needs both path and webpageUrl to be non-empty, otherwise it reports ShareDataTypeIllegal.
     * The thumbnail is then chosen in the same order as in shareWebpage: URL, then bitmap, then an
     * empty array.
     */
    public final void shareMiniProgram()
    {
        ShareContentInfo info = this.contentInfo;
        CharSequence text = info.path;
        if (text != null && text.length() != 0) {
            info = this.contentInfo;
            text = info.webpageUrl;
            if (text != null && text.length() != 0) {
                info = this.contentInfo;
                text = info.thumbnailUrl;
                if (text != null && text.length() != 0) {
                    RequestBuilder<Bitmap> bitmap = Glide.with(context).asBitmap();
                    info = this.contentInfo;
                    bitmap.load(info.thumbnailUrl).into(new ImageTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap thumbResource, ImageTransition<? super Bitmap> transition)
                        {
                            byte[] thumbData = BitmapUtils.compressToSize(thumbResource, 32768);
                            WeixinSharePlatform.this.sendMiniProgramMessage(thumbData);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable)
                        {
                            super.onLoadFailed(errorDrawable);
                            WeixinSharePlatform.this.sendMiniProgramMessage(new byte[0]);
                        }
                    });
                    // Returning here keeps the bitmap fallback below from also sending while the
                    // Glide load is still pending.
                    return;
                }

                ShareContentInfo content = this.contentInfo;
                if (content.bitmap != null) {
                    byte[] thumbData = BitmapUtils.compressToSize(content.bitmap, 32768);
                    sendMiniProgramMessage(thumbData);
                } else {
                    sendMiniProgramMessage(new byte[0]);
                }

                // Without this return, the error report at the end would follow a send that
                // already happened.
                return;
            }
        }

        PlatformShareListener listener = getShareListener(shareListener);
        listener.onError(channel, new Throwable(ErrorCode.ShareDataTypeIllegal.getMessage()));
    }

    /**
     * Copies URL, mini-program name and path from contentInfo, cuts the title to 512 and the
     * description to 1024 characters, then attaches the thumbnail and sends req.
     */
    public final void sendMiniProgramMessage(byte[] thumbData)
    {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        ShareContentInfo info = this.contentInfo;
        miniProgramObject.webpageUrl = info.webpageUrl;
        miniProgramObject.userName = info.miniProgramName;
        miniProgramObject.path = info.path;
        // Always set to 0 here, with no field in contentInfo to change it.
        miniProgramObject.miniprogramType = 0;

        WXMediaMessage content = this.msg;
        info = this.contentInfo;
        content.title = truncate(info.title, 512);
        content = this.msg;
        info = this.contentInfo;
        content.description = truncate(info.content, 1024);
        content = this.msg;
        content.thumbData = thumbData;
        content = this.msg;
        content.mediaObject = miniProgramObject;
        IWXAPI wxApi = this.api;
        SendMessageToWX.Req request = this.req;
        wxApi.sendReq(request);
    }

    /**
     * Unlike the mini-program sender, it reads contentInfo with null checks, so a null content
     * sends a null URL with an empty title and description.
     */
    public final void sendWebpageMessage(byte[] thumbData)
    {
        WXWebpageObject webpageObject = new WXWebpageObject();
        ShareContentInfo info = this.contentInfo;
        webpageObject.webpageUrl = info != null ? info.webpageUrl : null;
        WXMediaMessage content = this.msg;
        content.thumbData = thumbData;
        content = this.msg;
        info = this.contentInfo;
        content.title = truncate(info != null ? info.title : null, 512);
        content = this.msg;
        info = this.contentInfo;
        content.description = truncate(info != null ? info.content : null, 1024);
        content = this.msg;
        content.mediaObject = webpageObject;
        IWXAPI wxApi = this.api;
        SendMessageToWX.Req request = this.req;
        wxApi.sendReq(request);
    }

    /**
     * Stores the listener for handleAuthResp, then sends an auth request with the listed scopes
     * and a fixed state string. The outcome arrives later through the event handler's onResp,
     * which calls handleAuthResp.
     */
    @Override
    public void authorize(@NonNull AuthListener authListener)
    {
        this.authListener = authListener;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message";
        req.state = "none";
        IWXAPI api = this.api;
        api.sendReq(req);
    }

    /**
     * Does nothing; in the shown code, results arrive only through the event handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
    }

    @Override
    public void release()
    {
        // Removes the WEI_XIN entry that the constructor added; the SDK registration made there is
        // not undone.
        NewShareManager.INSTANCE.getShareConfigs().remove(ThirdNewPlatform.WEI_XIN);
    }
}
