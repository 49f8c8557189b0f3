/*
 * Fills ChatRecordActivity's chatType and sessionId from its launch intent when ARouter injects
 * it, as ChatRecordActivity.initParam asks. chatType reads its extra with the current value as the
 * default, so a missing extra leaves 0 on first injection. sessionId changes only when its key
 * holds a non-null String. Any instance that is not a ChatRecordActivity, null included, raises
 * IllegalStateException.
 */
package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class ChatRecordActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;
    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object instance) {
        SerializationService service = ARouter.getInstance().navigation(SerializationService.class);
        this.serializationService = service;
        ChatRecordActivity target = null;
        if (instance instanceof ChatRecordActivity) {
            target = (ChatRecordActivity) instance;
        }
        if (target == null) {
            throw new IllegalStateException("The target that needs to be injected must be ChatRecordActivity, please check your code!");
        }
        Intent intent = target.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                target.chatType = extras.getInt("chatType", target.chatType);
            }
        }
        Intent intent2 = target.getIntent();
        if (intent2 != null) {
            BaseBundle extras = intent2.getExtras();
            // Without this key sessionId stays null, and later searches pass null to
            // searchMessages.
            if (extras != null && extras.containsKey("sessionId")) {
                String string = extras.getString("sessionId");
                if (string != null) {
                    target.sessionId = string;
                }
            }
        }
    }
}
