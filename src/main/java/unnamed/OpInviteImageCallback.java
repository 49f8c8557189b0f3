/*
 * Handles the game UI response for an image invite. A non-empty result is loaded as a bitmap by
 * Glide into an InviteBitmapTarget, which reads this object's fields back; failure, exception or
 * empty text instead decodes the bundled img_invite resource. Either way the bitmap is watermarked
 * with the crop ratios and room id and handed to the handler's shareWithBitmap.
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

public class OpInviteImageCallback extends HttpResultCallback<JsonElement> {
    /**
     * Public so InviteBitmapTarget can reach the share context after the image load completes.
     */
    public final WBShareModel model;
    public final String roomId;
    public final String gameType;
    public final FragmentActivity activity;
    public final OpInviteFriendHandler handler;

    public OpInviteImageCallback(OpInviteFriendHandler handler, FragmentActivity activity, WBShareModel model, String roomId, String gameType) {
        this.handler = handler;
        this.activity = activity;
        this.model = model;
        this.roomId = roomId;
        this.gameType = gameType;
    }

    @Override
    public void onFail(int errorCode, String msg, JsonElement jsonElement) {
        // A failed response still produces an invite, with the bundled image in place of the
        // server one.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.img_invite);
        OpInviteFriendHandler.callShareBitmap(handler, activity, model, BitmapEditUtils.addTextWatermark(activity, bitmap, OpInviteFriendHandler.CROP_X_RATIO, OpInviteFriendHandler.CROP_Y_RATIO, roomId), gameType);
    }

    @Override
    public void onSuccess(JsonElement jsonElement, String msg) {
        // The element's text is used as the image source. A JSON string is read without its
        // quotes, so an empty string falls back to the bundled image.
        String url = jsonElement.isJsonPrimitive() ? jsonElement.getAsString() : jsonElement.toString();
        if (TextUtils.isEmpty(url)) {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.img_invite);
            OpInviteFriendHandler.callShareBitmap(handler, activity, model, BitmapEditUtils.addTextWatermark(activity, bitmap, OpInviteFriendHandler.CROP_X_RATIO, OpInviteFriendHandler.CROP_Y_RATIO, roomId), gameType);
            return;
        }
        // Glide.with(activity) ties the load to the activity's lifecycle.
        Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(new InviteBitmapTarget(this));
    }

    @Override
    public void onException(Throwable throwable) {
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.img_invite);
        OpInviteFriendHandler.callShareBitmap(handler, activity, model, BitmapEditUtils.addTextWatermark(activity, bitmap, OpInviteFriendHandler.CROP_X_RATIO, OpInviteFriendHandler.CROP_Y_RATIO, roomId), gameType);
    }
}
