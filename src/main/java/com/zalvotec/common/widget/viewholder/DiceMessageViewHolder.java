/*
 * Shows a dice message as one of six face pictures, chosen by the body's diceNumber after the base
 * holder has done its binding.
 */
package com.zalvotec.common.widget.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.zalvotec.common.widget.MessageViewHolder;
import com.zalvotec.protocol.db.dao.MqttChatMessage;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.MessageListAdapter;

import org.json.JSONException;

/**
 * A thrown dice: the face of the body's diceNumber (1..6).
 */
public class DiceMessageViewHolder extends MessageViewHolder {

    private static final int[] FACES = {R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3,
            R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6};

    private final ImageView dice;


    public DiceMessageViewHolder(MessageListAdapter adapter, View itemView) {
        super(adapter, itemView);
        dice = (ImageView) itemView.findViewById(R.id.image);
    }

    @Override
    public void bindMessage(final MqttChatMessage message) throws JSONException {
        super.bindMessage(message);
        // optInt gives 0 for a missing or non-numeric field, which falls outside 1..6, so no image
        // is set.
        int number = body.optInt("diceNumber");
        if (number >= 1 && number <= FACES.length) {
            // Faces are zero-based: a throw of 4 shows FACES[3].
            dice.setImageResource(FACES[number - 1]);
        }
    }
}
