/*
 * Binds a recommended-user card. After the base binding it loads the avatar and the name from the
 * body, and sets a tap on the whole row that starts an activity built from the card's rcmUid.
 */
package com.zalvotec.common.widget.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.who.IntentManager;

import com.zalvotec.common.widget.MessageViewHolder;
import com.zalvotec.protocol.db.dao.MqttChatMessage;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.MessageListAdapter;

import org.json.JSONException;

/**
 * A recommended user's card: the user's icon and name; a tap opens the user's page.
 */
public class RcmdMessageViewHolder extends MessageViewHolder {

    private final ImageView rcmIcon;

    private final TextView rcmName;


    public RcmdMessageViewHolder(MessageListAdapter adapter, View itemView) {
        super(adapter, itemView);
        rcmIcon = (ImageView) itemView.findViewById(R.id.image);
        rcmName = (TextView) itemView.findViewById(R.id.card_name);
    }

    @Override
    public void bindMessage(final MqttChatMessage message) throws JSONException {
        super.bindMessage(message);
        // Captured as a final local, so the click listener uses the uid of this bind; the next
        // bind sets a new listener with the new uid.
        final String rcmUid = body.optString("rcmUid");
        loadAvatar(body.optString("rcmIcon"), rcmIcon);
        rcmName.setText(body.optString("rcmName"));
        // The listener is on itemView, so a tap anywhere on the row counts, and each bind replaces
        // the previous listener.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = IntentManager.a(context, rcmUid);
                context.startActivity(intent);
            }
        });
    }
}
