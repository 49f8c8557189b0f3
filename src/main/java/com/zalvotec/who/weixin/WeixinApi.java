/*
 * Wraps this app's WeChat SDK handle, which the constructor creates and registers. The share
 * methods build a WXMediaMessage with an optional JPEG thumbnail and send it to a chat or to the
 * timeline. sendAuthRequest starts the login that WeixinAuthManager later completes. Every share
 * method and openApp first checks that WeChat is installed and reports the outcome as an int code
 * or a boolean.
 */
package com.zalvotec.who.weixin;

import android.content.Context;
import android.graphics.Bitmap;

import com.beldavia.Tool;
import com.michael.corelib.config.CoreConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeixinApi {

    private static final String TAG = "WeixinApi";
    
    /**
     * Returned by the share methods once the request has been handed to the SDK; they do not say
     * whether the user finished sharing.
     */
    public static final int RESULT_SENT_SESSION  = 4001;
    public static final int RESULT_SENT_TIMELINE = 4002;
    
    public static final int RESULT_NOT_INSTALLED = 4702;
    public static final int RESULT_NOT_SUPPORTED = 4703;
    
    /**
     * Maximum JPEG quality, so only the scaling done before compression limits the thumbnail's
     * size.
     */
    private static final int JPEG_QUALITY        = 100;
    
    private static final int THUMB_MAX_WIDTH     = 80;
    private static final int THUMB_MAX_HEIGHT    = 80;
    
    /**
     * isTimelineSupported compares the installed WeChat's supported API level against this value.
     */
    private static final int WX_TIMELINE_API_VERSION    = 0x21020001;
    
    /**
     * Created per WeixinApi instance, and each new instance registers the app again.
     */
    IWXAPI wxApi;
    
    public WeixinApi(Context ctx) {
        wxApi = WXAPIFactory.createWXAPI(ctx, "YOUR_WEIXIN_APP_ID", false);

        wxApi.registerApp("YOUR_WEIXIN_APP_ID");
    }
    
    /**
     * The Context argument is unused; the answer comes from the SDK handle.
     */
    public boolean isWxInstalled(Context ctx) {

        return wxApi.isWXAppInstalled();
    }
    
    public boolean isTimelineSupported(Context ctx) {

        return wxApi.getWXAppSupportAPI() >= WX_TIMELINE_API_VERSION;
    }
    
    // compress to make thumbnail
    public static byte[] bitmapToBytes(Context ctx, Bitmap bitmap) {

        byte[] ret = null;
        // A null bitmap yields null rather than an empty array, so callers skip thumbData in that
        // case.
        if (bitmap == null) return null;
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); // 结果  
        
        int density = ctx.getResources().getDisplayMetrics().densityDpi;
        // Setting the density changes only the bitmap's density tag, not the pixels that compress
        // writes.
        if (density != 0)  bitmap.setDensity(density);
        
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, baos);
        ret = baos.toByteArray();
        
        return ret;
    }
    
    public int shareToSession(Context ctx, String title, String desc, Bitmap bitmap, WXMediaMessage.IMediaObject media) {

        if (!isWxInstalled(ctx)) {
            
            return RESULT_NOT_INSTALLED;
        }
        
        WXMediaMessage msg = new WXMediaMessage();

        msg.title        = title;
        msg.description  = desc;
        msg.mediaObject  = media;
        if (bitmap != null) {
            
            // Scales so that the longer side becomes 80 while keeping the aspect ratio: 400x200
            // gives ratio 0.2 and an 80x40 thumbnail. A bitmap already within 80x80 is used as it
            // is.
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            if ((w > THUMB_MAX_WIDTH) || (h > THUMB_MAX_HEIGHT)) {
                
                float ratio = ((float)THUMB_MAX_WIDTH) / Math.max(w, h);
                w = (int)(ratio * w);
                h = (int)(ratio * h);
                
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
            
            byte[] buf = bitmapToBytes(ctx, bitmap);
            msg.thumbData = buf;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so two sends in the same
        // millisecond share an id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
        
        return RESULT_SENT_SESSION;
    }

    public int shareToTimelineWithSize(Context ctx, String title, String desc, Bitmap bitmap, long length, WXMediaMessage.IMediaObject media) {

        if (!isWxInstalled(ctx)) {

            return RESULT_NOT_INSTALLED;
        }

        WXMediaMessage msg = new WXMediaMessage();

        msg.title        = title;
        msg.description  = desc;
        msg.mediaObject  = media;
        if (bitmap != null) {

            int w = bitmap.getWidth(), h = bitmap.getHeight();

            // When length is above 32, both sides are scaled by 32/length: length 64 on a 200x100
            // bitmap gives 100x50. At 32 or less, including 0 and negative values, the else branch
            // re-creates the bitmap at its own size, so it is not shrunk.
            if ( ( 0 != length) && (32 < length)) {

                float ratio = ((float)32) / length;
                w = (int)(ratio * w);
                h = (int)(ratio * h);

                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            } else if ( 32 >= length){

                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }

            byte[] buf = bitmapToBytes(ctx, bitmap);
            msg.thumbData = buf;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);

        return RESULT_SENT_TIMELINE;
    }
    
    public int shareToTimeline(Context ctx, String title, String desc, Bitmap bitmap, WXMediaMessage.IMediaObject media) {

        if (!isWxInstalled(ctx)) {

            return RESULT_NOT_INSTALLED;
        }

        WXMediaMessage msg = new WXMediaMessage();

        msg.title        = title;
        msg.description  = desc;
        msg.mediaObject  = media;
        if (bitmap != null) {

            int w = bitmap.getWidth(), h = bitmap.getHeight();
            // Same thumbnail rule as shareToSession, but the request targets the timeline scene.
            if ((w > THUMB_MAX_WIDTH) || (h > THUMB_MAX_HEIGHT)) {

                float ratio = ((float)THUMB_MAX_WIDTH) / Math.max(w, h);
                w = (int)(ratio * w);
                h = (int)(ratio * h);

                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }

            byte[] buf = bitmapToBytes(ctx, bitmap);
            msg.thumbData = buf;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);

        return RESULT_SENT_TIMELINE;
    }

    /**
     * Returns false when WeChat is missing; otherwise returns what the SDK reports for launching
     * it.
     */
    public boolean openApp(Context ctx) {

        boolean ret =  false;
        
        if (!isWxInstalled(ctx)) {
            
            return ret;
        }
        
        ret = wxApi.openWXApp();
        return ret;
    }

    /**
     * Unlike the share methods, this method sends without checking that WeChat is installed.
     */
    public void sendAuthRequest() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // Appending the current milliseconds gives requests made at different times different
        // state strings.
        req.state = WeiXinConfig.AUTH_STATE + System.currentTimeMillis();
        wxApi.sendReq(req);
        CoreConfig.LOGD("launch weixin to auth");
        Tool.log("启动微信登录");
    }
}
