/*
 * Binds a picture message. After the base binding it loads the body's thumbnail into the image,
 * and a tap opens the gallery with both the thumbnail URL and the large URL.
 */
package com.zalvotec.common.widget.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.zalvotec.common.util.AppRuntimeUtils;

import com.zalvotec.common.widget.MessageViewHolder;
import com.zalvotec.protocol.db.dao.MqttChatMessage;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.MessageListAdapter;

import org.json.JSONException;

/**
 * A group chat picture (or favourite emoji): the thumbnail; a tap opens the large picture.
 */
public class PictureMessageViewHolder extends MessageViewHolder {

    private final ImageView image;


    public PictureMessageViewHolder(MessageListAdapter adapter, View itemView) {
        super(adapter, itemView);
        image = (ImageView) itemView.findViewById(R.id.image);
    }

    @Override
    public void bindMessage(final MqttChatMessage message) throws JSONException {
        super.bindMessage(message);
        // optString gives an empty string for a missing field, and both URLs are captured at bind
        // time for the click listener.
        final String thumbnailUrl = body.optString("thumbnailUrl");
        final String urlLarge = body.optString("urlLarge");
        loadImage(thumbnailUrl, image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery call needs an Activity, so context must be one here or the cast
                // throws ClassCastException.
                AppRuntimeUtils.openGallerySingle((Activity) context, thumbnailUrl, urlLarge);
            }
        });
    }
}
