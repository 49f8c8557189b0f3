/*
 * Glide target for the server invite image: once the bitmap is ready it is watermarked with the
 * crop ratios and room id and shared through the parent callback's handler, model and game type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InviteBitmapTarget extends BitmapTarget<Bitmap> {
    public final OpInviteImageCallback parent;

    public InviteBitmapTarget(OpInviteImageCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
        OpInviteFriendHandler.callShareBitmap(parent.handler, parent.activity, parent.model, BitmapEditUtils.addTextWatermark(parent.activity, resource, OpInviteFriendHandler.CROP_X_RATIO, OpInviteFriendHandler.CROP_Y_RATIO, parent.roomId), parent.gameType);
    }

    /**
     * Nothing to release here, since no reference to the bitmap is kept.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
