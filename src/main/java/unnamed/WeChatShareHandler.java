/*
 * Sends WeChat login and share requests through the WeChat open SDK and turns the SDK's responses
 * into listener callbacks. The constructor creates and registers the IWXAPI with the app ID from
 * ShareManager and registers this handler under WEI_XIN until finish removes it. share stores the
 * action, listener, a new WXMediaMessage and a new SendMessageToWX.Req in fields, then a
 * content-type branch fills the message, sometimes after Glide loads images, and calls
 * api.sendReq. Responses passed to eventHandler's onResp are routed to the listeners saved by the
 * latest share or login call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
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
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.share.util.ErrorCode;
import com.zalvotec.core.share.util.ThirdChannel;
import com.zalvotec.core.share.util.ThirdPlatform;

import java.util.HashMap;

public final class WeChatShareHandler extends ShareChannelBase {
    @NonNull
    public final AppIdProvider appConfig;
    public @NonNull IWXAPI api;
    public @NonNull Context context;
    public @Nullable IWXAPIEventHandler eventHandler;
    public @Nullable WBShareModel.ShareContent shareContent;
    public @Nullable ThirdChannelListener shareListener;
    public @Nullable ShareAuthListener authListener;
    public @Nullable ThirdChannel channel;
    public @Nullable WBShareModel shareModel;
    public @Nullable ShareAction shareAction;
    public int contentType;
    /**
     * message and req are shared between share and the send methods; the send methods, including
     * those run from Glide callbacks, fill and send whichever pair the latest share call created.
     */
    public WXMediaMessage message;
    public SendMessageToWX.Req req;

    public WeChatShareHandler(@NonNull Context context) {
        // The application context is stored and later serves as the Glide context for every image
        // load.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        ShareManager shareManager = ShareManager.INSTANCE;
        this.appConfig = shareManager.getWeixinConfig();
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this.context, appConfig.getAppId());
        this.api = wxApi;
        // The app is registered right after the API is created, before any sendReq call made
        // through it.
        wxApi.registerApp(appConfig.getAppId());
        shareManager.getPlatformInfos().put(ThirdPlatform.WEI_XIN, this);
        eventHandler = new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                // Type 2 responses are handled as share results and type 1 as auth results; other
                // types are ignored. The casts rely on the SDK delivering the matching Resp
                // subclass for each type.
                switch (resp.getType()) {
                    case 2:
                        //分享回调
                        handleShareResp((SendMessageToWX.Resp) resp);
                        break;
                    case 1:
                        //授权登陆回调
                        handleAuthResp((SendAuth.Resp) resp);
                        break;
                }
            }
        };

    }

    /**
     * Maps the auth result onto the listener stored by the latest login call. Success passes
     * status 0 and a map whose single key "code" holds the SDK's code; user cancel and auth denied
     * both become onShareCancel; any other code becomes onShareError, e.g. errCode -4 with errStr
     * "x" gives ErrorCode.AuthorizeFailed's message followed by "weixin auth error (-4):x".
     */
    private void handleAuthResp(SendAuth.Resp resp) {
        //授权登陆
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                HashMap<String, String> authInfo = new HashMap<>();
                authInfo.put("code", resp.code);
                wrapAuthListener(authListener).onShareResult(ThirdPlatform.WEI_XIN, 0, authInfo);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                wrapAuthListener(authListener).onShareCancel(ThirdPlatform.WEI_XIN);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                wrapAuthListener(authListener).onShareCancel(ThirdPlatform.WEI_XIN);
                break;
            default:
                String msg = "weixin auth error (" + resp.errCode + "):" + resp.errStr;
                wrapAuthListener(authListener).onShareError(ThirdPlatform.WEI_XIN, 0, new Throwable(ErrorCode.AuthorizeFailed.getMessage() + msg));
                break;
        }
    }

    /**
     * Turns the share errCode into a call on the listener stored by share, always passing that
     * share's channel. Code 0 calls onStart and -2 calls onCancel; every other code calls onError
     * with a message starting with ErrorCode.ShareFailed's text. -5 appends a fixed note, -1 and
     * -3 append errStr, and -4 and unlisted codes append code and errStr, e.g. -4 with errStr
     * "denied" ends in "code:-4msg:denied".
     */
    public final void handleShareResp(@NonNull SendMessageToWX.Resp resp) {
        switch (resp.errCode) {
            case -2:
                //分享终止
                wrapShareListener(shareListener).onCancel(channel);
                break;
            case -6:
                wrapShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareFailed.getMessage()));
                break;
            case -5:
                wrapShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareFailed.getMessage() + "分享内容有误"));
                break;
            case -4:
                wrapShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareFailed.getMessage() + "code:" + resp.errCode + "msg:" + resp.errStr));
                break;
            case 0:
                wrapShareListener(shareListener).onStart(channel);
                break;
            //通用错误码
            case -3:
            case -1:
                wrapShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareFailed.getMessage() + resp.errStr));
                break;
            default:
                wrapShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareFailed.getMessage() + "code:" + resp.errCode + "msg:" + resp.errStr));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    @Override
    public void login(@NonNull ShareAuthListener authListener) {
        // Stored before sending so handleAuthResp can reach this listener when the response
        // arrives.
        this.authListener = authListener;
        SendAuth.Req req = new SendAuth.Req();
        //auth——weixin这里传的是一个字符串
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message";
        // Scope and state are fixed strings; the returned state is not checked in handleAuthResp.
        req.state = "none";
        api.sendReq(req);
    }

    @Override
    public void share(@NonNull ShareAction shareAction, @NonNull ThirdChannelListener shareListener) {

        // All request state goes into fields first, so the send methods and later responses read
        // the values from this call.
        this.shareListener = shareListener;
        this.shareAction = shareAction;
        this.channel = shareAction.getChannel();
        this.shareModel = shareAction.getShareModel();
        // A missing model leaves shareContent null and contentType 0, so the call stops at the
        // null check below with ShareDataNil.
        this.shareContent = (shareModel != null) ? shareModel.getContent() : null;
        this.contentType = (shareModel != null) ? shareModel.getContentType() : 0;
        if (this.shareContent == null) {
            wrapShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareDataNil.getMessage()));
            return;
        }
        // Title and description set here are defaults: the text, webpage and mini-program paths
        // overwrite the description with truncated values (the last two also the title), while the
        // image path keeps both as set here.
        this.message = new WXMediaMessage();
        message.title = shareContent.getTitle();
        message.description = shareContent.getText();

        this.req = new SendMessageToWX.Req();
        // The stored channel is read again from shareAction for the transaction tag and scene.
        req.transaction = buildTransaction(shareAction.getChannel().name());
        req.scene = toScene(shareAction.getChannel());
        req.message = message;
        // Types 1 and 13 share an image, 6 text, 4 a webpage and 8 a mini program; any other value
        // returns without sending and without calling the listener.
        switch (contentType) {
            case 13:
            case 1:
                sendImageShare();
                break;
            case 6:
                sendText();
                break;
            case 4:
                sendWebpageShare();
                break;
            case 8:
                sendMiniProgramShare();
                break;
            default:
                break;
        }
    }

    private void sendText() {
        WXTextObject textObject = new WXTextObject();
        // The text object takes up to 10240 characters while the description is capped at 1024; a
        // null or empty text becomes truncate's default string in both.
        textObject.text = truncate(shareContent.getText(), 10240);
        message.mediaObject = textObject;
        message.description = truncate(shareContent.getText(), 1024);
        api.sendReq(req);
    }

    private void sendMiniProgramShare() {
        // Path and default URL are both needed; without either, ShareDataTypeIllegal is reported
        // and nothing is sent.
        if (TextUtils.isEmpty(shareContent.getPath()) || TextUtils.isEmpty(shareContent.getDefaultUrl())) {
            wrapShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareDataTypeIllegal.getMessage()));
            return;
        }
        // The thumbnail comes from thumbImage when set, else from the supplied bitmap, else is an
        // empty array; bitmaps go through BitmapUtils.compressToSize with 32768.
        if (TextUtils.isEmpty(shareContent.getThumbImage())) {
            if (shareContent.getBitmap() != null) {
                byte[] thumbData = BitmapUtils.compressToSize(shareContent.getBitmap(), 32768);
                sendMiniProgram(thumbData);
            } else {
                sendMiniProgram(new byte[0]);
            }
            return;
        }
        // The load is asynchronous, so sendMiniProgram runs from the callback; a failed load still
        // sends, with an empty thumbnail.
        Glide.with(context).asBitmap().load(shareContent.getThumbImage()).into(new ImageTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                byte[] thumbData = BitmapUtils.compressToSize(resource, 32768);
                sendMiniProgram(thumbData);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                sendMiniProgram(new byte[0]);
            }

        });
    }

    private void sendMiniProgram(byte[] bmp) {
        //1. 初始化一个WXMiniProgramObject，填充小程序参数
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = shareContent.getDefaultUrl();
        miniProgramObject.userName = shareContent.getUserName();
        miniProgramObject.path = shareContent.getPath();
        //正式版:0，测试版:1，体验版:2
        miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        //2. 将第一步初始化的object 设置为msg的对象
        message.title = truncate(shareContent.getTitle(), 512);
        message.description = truncate(shareContent.getText(), 1024);
        message.thumbData = bmp;
        message.mediaObject = miniProgramObject;
        api.sendReq(req);
    }

    private void sendWebpageShare() {
        // Only the URL is required here; the thumbnail follows the same order as the mini-program
        // path.
        if (TextUtils.isEmpty(shareContent.getUrl())) {
            wrapShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareDataTypeIllegal.getMessage()));
            return;
        }
        if (TextUtils.isEmpty(shareContent.getThumbImage())) {
            if (shareContent.getBitmap() != null) {
                byte[] thumbData = BitmapUtils.compressToSize(shareContent.getBitmap(), 32768);
                sendWebpage(thumbData);
            } else {
                sendWebpage(new byte[0]);
            }
            return;
        }


        // sendWebpage runs from these callbacks, with a compressed thumbnail on success or an
        // empty one on failure.
        Glide.with(context)
                .asBitmap()
                .load(shareContent.getThumbImage())
                .into(new ImageTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap thumbResource, @Nullable ImageTransition<? super Bitmap> transition) {
                        byte[] thumbData = BitmapUtils.compressToSize(thumbResource, 32768);
                        sendWebpage( thumbData);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        sendWebpage( new byte[0]);
                    }
                });
    }

    private void sendWebpage(byte[] thumbData) {
        //共享地址
        //1. 初始化一个WXWebpageObject，填写url
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareContent.getUrl();
        //2. 将第一步初始化的object 设置为msg的对象
        message.thumbData = thumbData;
        message.title = truncate(shareContent.getTitle(), 512);
        // The description comes from urlText, not text, so the text set in share is replaced.
        message.description = truncate(shareContent.getUrlText(), 1024);
        message.mediaObject = webPage;

        api.sendReq(req);
    }

    /**
     * Two Glide loads run in sequence: the full image from imageUrl, compressed with 491520, then
     * thumbImage through ShareImageTarget, which sends using the thumbnail bitmap or, if that load
     * fails, the full bitmap. A failed full-image load reports ShareDataTypeIllegal with the image
     * URL appended and sends nothing.
     */
    private void sendImageShare() {
        if (TextUtils.isEmpty(shareContent.getImageUrl())) {
            wrapShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareDataTypeIllegal.getMessage()));
            return;
        }

        Glide.with(context).asBitmap().load(shareContent.getImageUrl()).into(new ImageTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {
                byte[] bytes = BitmapUtils.compressToSize(bitmap, 491520);
                Glide.with(context).asBitmap().load(shareContent.getThumbImage()).into(new ShareImageTarget(WeChatShareHandler.this, bytes, bitmap));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                wrapShareListener(shareListener).onError(channel, new Throwable(ErrorCode.ShareDataTypeIllegal.getMessage() + " , img: " + shareContent.getImageUrl()));
            }
        });
    }

    private void sendImage(Bitmap resource, byte[] bytes) {
        // The thumbnail is compressed from the given bitmap with 32768, while bytes carry the full
        // image; title and description stay as share set them.
        byte[] thumbData = BitmapUtils.compressToSize(resource, 32768);
        message.thumbData = thumbData;
        WXImageObject imageObject = new WXImageObject(bytes);
        message.mediaObject = imageObject;
        api.sendReq(req);
    }

    // Lets ShareImageTarget send the loaded image through the handler.
    public static final void onImageBytes(WeChatShareHandler handler, Bitmap bitmap, byte[] bytes) {
        handler.sendImage(bitmap, bytes);
    }

    /**
     * WEI_XIN_CIRCLE posts to the timeline; WEI_XIN and every other channel go to a chat session.
     */
    public final int toScene(@NonNull ThirdChannel channel) {
        switch (channel) {
            case WEI_XIN:
                return SendMessageToWX.Req.WXSceneSession;
            case WEI_XIN_CIRCLE:
                return SendMessageToWX.Req.WXSceneTimeline;
            default:
                return SendMessageToWX.Req.WXSceneSession;
        }
    }

    @NonNull
    private String buildTransaction(@Nullable String type) {
        long currentTimeMillis = System.currentTimeMillis();
        if (type == null) {
            return String.valueOf(currentTimeMillis);
        } else {
            return type + currentTimeMillis;
        }
    }

    @Override
    public void finish() {
        // Only the WEI_XIN registration is removed; api and the stored listeners are left as they
        // are.
        ShareManager.INSTANCE.getPlatformInfos().remove(ThirdPlatform.WEI_XIN);
    }

    @Nullable
    public final IWXAPIEventHandler getEventHandler() {
        // A null handler, e.g. after setEventHandler(null), is replaced by a new
        // DefaultEventHandler on each call, which only logs.
        IWXAPIEventHandler iWXAPIEventHandler = eventHandler;
        return iWXAPIEventHandler == null ? new DefaultEventHandler() : iWXAPIEventHandler;
    }

    public final void setEventHandler(@Nullable IWXAPIEventHandler iWXAPIEventHandler) {
        this.eventHandler = iWXAPIEventHandler;
    }

    @NonNull
    public final String truncate(@Nullable String text, int maxLength) {
        if (text == null || text.length() == 0) {
            return "这里是默认文案";
        }
        if (text.length() > maxLength) {
            String substring = text.substring(0, maxLength);
            text = substring;

        }
        return text;
    }
}
