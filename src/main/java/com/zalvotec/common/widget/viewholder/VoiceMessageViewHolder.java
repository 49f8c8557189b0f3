/*
 * Binds a voice message. It shows the body's voiceLength followed by a double quote mark as the
 * seconds label, and a tap on that label plays the body's voiceUrl through the shared AMR player.
 */
package com.zalvotec.common.widget.viewholder;

import android.view.View;
import android.widget.TextView;

import com.zalvotec.who.sound.AMRSoundUtils;

import com.zalvotec.common.widget.MessageViewHolder;
import com.zalvotec.protocol.db.dao.MqttChatMessage;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.MessageListAdapter;

import org.json.JSONException;

/**
 * A group chat voice message: its length in seconds; a tap plays it.
 */
public class VoiceMessageViewHolder extends MessageViewHolder {

    private final TextView voiceTime;


    public VoiceMessageViewHolder(MessageListAdapter adapter, View itemView) {
        super(adapter, itemView);
        voiceTime = (TextView) itemView.findViewById(R.id.voice_time);
    }

    @Override
    public void bindMessage(final MqttChatMessage message) throws JSONException {
        super.bindMessage(message);
        final String voiceUrl = body.optString("voiceUrl");
        // A length of 5 shows as 5"; a missing field shows only the mark.
        voiceTime.setText(body.optString("voiceLength") + "\"");
        voiceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No completion callback is passed.
                AMRSoundUtils.getInstance().startPlaying(voiceUrl, null);
            }
        });
    }
}
