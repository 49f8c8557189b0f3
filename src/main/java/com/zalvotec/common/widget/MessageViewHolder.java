/*
 * Binds one chat message to a list row. bindMessage parses the message body as JSON and keeps it
 * in body for subclasses. It then shows or hides the sender name, depending on whether the sender
 * is the stored current user, and makes the avatar open a screen for the sender. The load helpers
 * wrap Glide with the app's placeholders, and subclasses that render specific message kinds share
 * isSelf and setMasterIcon.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import unnamed.CropCircleTransformation;
import com.zalvotec.common.widget.transformations.RoundedCornersTransformation;
import com.zalvotec.protocol.db.dao.MqttChatMessage;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.App;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.MessageListAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    PeerInfoLayout peerInfoLayout;
    protected MessageListAdapter adapter;
    protected Context context;

    RelativeLayout leftRegion;
    RelativeLayout rightRegion;
    TextView userName;
    ImageView userIcon;

    protected JSONObject body;

    /**
     * Views are looked up once per holder. Any of them can be null when the row layout lacks that
     * id, so bindMessage checks each one before use.
     */
    public MessageViewHolder(MessageListAdapter adapter, View itemView) {
        super(itemView);

        this.context = itemView.getContext();
        this.adapter = adapter;

        leftRegion = (RelativeLayout) itemView.findViewById(R.id.left_region);
        rightRegion = (RelativeLayout) itemView.findViewById(R.id.right_region);

        userName = (TextView) itemView.findViewById(R.id.user_name);

        // user_icon is a container, and the image itself is its child with id icon.
        View userIconLayout = itemView.findViewById(R.id.user_icon);
        if (userIconLayout != null) {
            userIcon = (ImageView) itemView.findViewById(R.id.user_icon).findViewById(R.id.icon);
        }
    }

    public void bindMessage(final MqttChatMessage message) throws JSONException {
        // Throws JSONException when the body is not a JSON object, before any view is touched.
        body = new JSONObject(message.getBody());
        if (isSelf(message.getFrom())) {
            if (userName != null) {
                // INVISIBLE rather than GONE keeps the space the name occupies.
                userName.setVisibility(View.INVISIBLE);
            }
        } else {
            if (userName != null) {
                userName.setVisibility(View.VISIBLE);
                // Holders are reused, so drawables set on an earlier bind (for example by
                // setMasterIcon) are cleared here. optString gives an empty string when username
                // is missing.
                userName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                userName.setText(body.optString("username"));
            }
        }

        if (userIcon != null) {
            // The listener is replaced on each bind so it captures this message's sender. On click
            // it starts the Intent that IntentManager.a builds from that id.
            userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = IntentManager.a(context, message.getFrom());
                    context.startActivity(intent);
                }
            });

            loadAvatar(body.optString("avatar"), userIcon);
        }
    }

    protected void loadAvatar(String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(App.sAvatarPlaceholder)
                .transform(new CropCircleTransformation(context))
                .into(imageView);
    }

    protected void loadImage(String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(App.sImagePlaceholder)
                .into(imageView);
    }

    protected void loadRoundedImage(ImageView imageView, String url, RoundedCornersTransformation.CornerType type) {
        Glide.with(context)
                .load(url)
                .placeholder(App.sImagePlaceholder)
                .transform(new RoundedCornersTransformation(context, 20, 0, type))
                .into(imageView);
    }

    /**
     * Returns false whenever no user id is stored, so an empty or null sender never counts as
     * self.
     */
    protected boolean isSelf(String uid) {
        String myUID = SettingManager.getInstance().getUserId();
        return !TextUtils.isEmpty(myUID) && TextUtils.equals(myUID, uid);
    }

    /**
     * Zero resource ids remove all compound drawables.
     */
    protected void setMasterIcon(TextView textView, boolean isMaster) {
        if (isMaster) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_group_master, 0, 0, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
