/*
 * Copies launch extras from ChatActivity's intent into its public fields when ARouter injects it,
 * which ChatActivity asks for at the start of initParam and again in onNewIntent. Each field is
 * read through its own getIntent call, so after setIntent the values come from the latest intent.
 * String fields change only when their key is present with a non-null value. Int and boolean
 * fields use the current field value as their default. A missing extra therefore never clears what
 * an earlier injection or assignment set.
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
public final class ChatActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;
    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object instance) {
        SerializationService service = ARouter.getInstance().navigation(SerializationService.class);
        this.serializationService = service;
        ChatActivity target = null;
        // A null instance also fails the instanceof test, so null and any other type both end in
        // the IllegalStateException below.
        if (instance instanceof ChatActivity) {
            target = (ChatActivity) instance;
        }
        if (target == null) {
            throw new IllegalStateException("The target that needs to be injected must be ChatActivity, please check your code!");
        }
        Intent intent = target.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            // Thanks to containsKey and the null check, an absent key or a non-String value leaves
            // uid as it was. For example, extras holding only uname leave a uid that was set
            // earlier untouched.
            if (extras != null && extras.containsKey("uid")) {
                String string = extras.getString("uid");
                if (string != null) {
                    target.uid = string;
                }
            }
        }
        Intent intent2 = target.getIntent();
        if (intent2 != null) {
            BaseBundle extras = intent2.getExtras();
            if (extras != null && extras.containsKey("uname")) {
                String string = extras.getString("uname");
                if (string != null) {
                    target.uname = string;
                }
            }
        }
        Intent intent3 = target.getIntent();
        if (intent3 != null) {
            BaseBundle extras = intent3.getExtras();
            if (extras != null && extras.containsKey("privateDuelReason")) {
                String string = extras.getString("privateDuelReason");
                if (string != null) {
                    target.privateDuelReason = string;
                }
            }
        }
        Intent intent4 = target.getIntent();
        if (intent4 != null) {
            BaseBundle extras = intent4.getExtras();
            if (extras != null && extras.containsKey("draft")) {
                String string = extras.getString("draft");
                if (string != null) {
                    target.draft = string;
                }
            }
        }
        Intent intent5 = target.getIntent();
        if (intent5 != null) {
            BaseBundle extras = intent5.getExtras();
            if (extras != null) {
                // The key is spelled isOpenPlaySround, not the field name, and senders must use
                // that exact key. getBoolean falls back to the current value, so without the extra
                // a fresh instance keeps false.
                target.playSoundEnabled = extras.getBoolean("isOpenPlaySround", target.playSoundEnabled);
            }
        }
        Intent intent6 = target.getIntent();
        if (intent6 != null) {
            BaseBundle extras = intent6.getExtras();
            if (extras != null) {
                // Read from the isFrom key. ChatActivity.onBackPressed gives the value 2 its own
                // handling.
                target.fromType = extras.getInt("isFrom", target.fromType);
            }
        }
        Intent intent7 = target.getIntent();
        if (intent7 != null) {
            BaseBundle extras = intent7.getExtras();
            // The gameType key is read as a String into gameTypeName here, while
            // ChatActivity.initParam reads the same key with getInt into gameType. Which of the
            // two fields gets a value depends on the type the sender stored.
            if (extras != null && extras.containsKey("gameType")) {
                String string = extras.getString("gameType");
                if (string != null) {
                    target.gameTypeName = string;
                }
            }
        }
        Intent intent8 = target.getIntent();
        if (intent8 != null) {
            BaseBundle extras = intent8.getExtras();
            if (extras != null) {
                target.tabType = extras.getInt("tabType", target.tabType);
            }
        }
        Intent intent9 = target.getIntent();
        if (intent9 != null) {
            BaseBundle extras = intent9.getExtras();
            if (extras != null && extras.containsKey("subType")) {
                String string = extras.getString("subType");
                if (string != null) {
                    target.subType = string;
                }
            }
        }
        Intent intent10 = target.getIntent();
        if (intent10 != null) {
            BaseBundle extras = intent10.getExtras();
            // searchMsgSid is also read straight from the intent in ChatActivity.onNewIntent to
            // decide whether to relaunch the screen.
            if (extras != null && extras.containsKey("searchMsgSid")) {
                String string = extras.getString("searchMsgSid");
                if (string != null) {
                    target.searchMsgSid = string;
                }
            }
        }
        Intent intent11 = target.getIntent();
        if (intent11 != null) {
            BaseBundle extras = intent11.getExtras();
            if (extras != null && extras.containsKey("searchContent")) {
                String string = extras.getString("searchContent");
                if (string != null) {
                    target.searchContent = string;
                }
            }
        }
        Intent intent12 = target.getIntent();
        if (intent12 != null) {
            BaseBundle extras = intent12.getExtras();
            if (extras != null) {
                // Together with friendship, this picks the temporary or normal chat in
                // ChatActivity.onCreate. When the key is missing on a fresh instance it stays 0,
                // which leads to the normal ChatFragment.
                target.messageValidType = extras.getInt("messageValidType", target.messageValidType);
            }
        }
    }
}
