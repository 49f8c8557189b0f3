/*
 * Handles the invite-image response for AbsGameNativeFragment.share. A non-empty URL is loaded as
 * a bitmap through Glide into ShareBitmapTarget. An empty URL, a failure or an exception falls
 * back to the bundled img_invite image, which is watermarked with the room id (arguments 0.5 and
 * 0.7) and shared through the fragment's static bridge.
 */
package com.zalvotec.who.nativegame.nativegame.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.core.share.WBShareModel;

import unnamed.BitmapEditUtils;
import unnamed.HttpResultCallback;

public class InviteImageCallback extends HttpResultCallback<JsonElement> {

    /**
     * The fields are public so that ShareBitmapTarget can reach the fragment, model and room id.
     */
    public final AbsGameNativeFragment f;
    public final WBShareModel model;
    public final String roomId;

    public InviteImageCallback(AbsGameNativeFragment fragment, WBShareModel model, String roomId) {
        this.f = fragment;
        this.model = model;
        this.roomId = roomId;
    }

    @Override
    public void onSuccess(JsonElement jsonElement, String msg) {
        // A primitive body is taken as the URL. Any other element becomes its JSON text, which is
        // never empty, so only an empty primitive string reaches the fallback.
        String url = jsonElement.isJsonPrimitive() ? jsonElement.getAsString() : jsonElement.toString();
        if ( TextUtils.isEmpty(url) ) {
            Bitmap bitmap = BitmapFactory.decodeResource(f.getResources(), R.mipmap.img_invite);
            AbsGameNativeFragment.callCreateShareContentWithBitmap(f, model, BitmapEditUtils.addTextWatermark(f.getContext(), bitmap,
                    0.5F, 0.7F, roomId));
        } else {
            Glide.with(f.getContext()).asBitmap().load(url).into(new ShareBitmapTarget(this));
        }
    }

    @Override
    public void onFail(int errCode, String msg, JsonElement jsonElement) {
        Bitmap bitmap = BitmapFactory.decodeResource(f.getResources(), R.mipmap.img_invite);
        AbsGameNativeFragment.callCreateShareContentWithBitmap(f, model, BitmapEditUtils.addTextWatermark(f.getContext(), bitmap,
                0.5F, 0.7F, roomId));
    }

    @Override
    public void onException(Throwable e) {
        Bitmap bitmap = BitmapFactory.decodeResource(f.getResources(), R.mipmap.img_invite);
        AbsGameNativeFragment.callCreateShareContentWithBitmap(f, model, BitmapEditUtils.addTextWatermark(f.getContext(), bitmap,
                0.5F, 0.7F, roomId));
    }
}
