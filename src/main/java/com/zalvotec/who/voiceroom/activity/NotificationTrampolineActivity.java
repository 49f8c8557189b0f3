package com.zalvotec.who.voiceroom.activity;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.who.voiceroom.service.AudioMessageService;

import unnamed.ServiceRegistry;

/**
 * Opened by a tap on the voice-room service's notification: it hands the tap to the running service,
 * which opens the room (enterAudioRoom with the click type the intent carries), and closes itself.
 */
public class NotificationTrampolineActivity extends Activity {
    public static final String EXTRA_CLICK_TYPE = "clickType";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(int clickType) {
            Intent intent = new Intent(WBContext.getContext(), NotificationTrampolineActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_CLICK_TYPE, clickType);
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int clickType = getIntent().getIntExtra(EXTRA_CLICK_TYPE, 1);
        Service service = ServiceRegistry.get();
        // With no room service running there is no room to open.
        if (service instanceof AudioMessageService) {
            ((AudioMessageService) service).enterAudioRoom(clickType, -1, -1);
        }
        finish();
    }
}
