/*
 * Receives the bitmap that Glide loads for an invite image. It watermarks the bitmap with the room
 * id using InviteFriendHandler's crop ratios, then passes it to shareWithBitmap. The activity,
 * share model, room id and game type are all read from the originating InviteImageCallback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageLoadTarget extends BitmapTarget<Bitmap> {
    private final InviteImageCallback callback;

    public ImageLoadTarget(InviteImageCallback callback) {
        super();
        this.callback = callback;
    }

    /**
     * Nothing is released here because this target holds no view or bitmap of its own.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
        InviteImageCallback c = callback;
        c.handler.shareWithBitmap(c.activity, c.wbShareModel,
                BitmapEditUtils.addTextWatermark(c.activity, resource, InviteFriendHandler.cropWidthRatio, InviteFriendHandler.cropHeightRatio, c.roomId), c.gameType);
    }
}
