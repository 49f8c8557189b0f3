/*
 * Receives the game UI reply requested by InviteFriendHandler.joinGameByShare and turns it into an
 * invite image to share. A usable URL is loaded with Glide into an ImageLoadTarget that reads this
 * object's fields. An empty reply, a server failure or an exception each fall back to the bundled
 * img_invite image. Each path watermarks the bitmap with the room id using the handler's crop
 * ratios before calling shareWithBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.core.share.WBShareModel;

public class InviteImageCallback extends HttpResultCallback<JsonElement> {

    /**
     * These fields are package-private so ImageLoadTarget can read them when the Glide load
     * completes.
     */
    final FragmentActivity activity;
    final WBShareModel wbShareModel;
    final String roomId;
    final String gameType;
    final InviteFriendHandler handler;

    public InviteImageCallback(final InviteFriendHandler handler, FragmentActivity activity, WBShareModel wbShareModel, String roomId, String gameType) {
        this.handler = handler;
        this.activity = activity;
        this.wbShareModel = wbShareModel;
        this.roomId = roomId;
        this.gameType = gameType;
    }

    @Override
    public void onSuccess(JsonElement data, String msg) {
        // The string value of the response is used directly as the image URL.
        String url = (data == null || data.isJsonNull()) ? "" : (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        // A null reply, a JSON null or an empty string uses the bundled image. An object or array
        // reply would reach Glide as its JSON text.
        if (TextUtils.isEmpty(url)) {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.img_invite);
            handler.shareWithBitmap(activity, wbShareModel, BitmapEditUtils.addTextWatermark(activity, bitmap, InviteFriendHandler.cropWidthRatio, InviteFriendHandler.cropHeightRatio, roomId), gameType);
        } else {
            // Sharing continues in ImageLoadTarget.onResourceReady once Glide delivers the bitmap.
            Glide.with(activity).asBitmap().load(url).into(new ImageLoadTarget(this));
        }
    }

    @Override
    public void onFail(int errorCode, String errorMsg, JsonElement data) {
        // Same bundled-image fallback as an empty URL in onSuccess.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.img_invite);
        handler.shareWithBitmap(activity, wbShareModel, BitmapEditUtils.addTextWatermark(activity, bitmap, InviteFriendHandler.cropWidthRatio, InviteFriendHandler.cropHeightRatio, roomId), gameType);
    }

    @Override
    public void onException(Throwable throwable) {
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.img_invite);
        handler.shareWithBitmap(activity, wbShareModel, BitmapEditUtils.addTextWatermark(activity, bitmap, InviteFriendHandler.cropWidthRatio, InviteFriendHandler.cropHeightRatio, roomId), gameType);
    }
}
