/*
 * Copies launch extras from a GroupChatActivity's current intent into its annotated fields. inject
 * rejects any other target with an IllegalStateException. It then handles each field in its own
 * block that calls getIntent again, so after setIntent the new intent's extras are read. Numeric
 * fields use the existing field value as their default. Text fields are replaced only when the key
 * is present with a non-null value, so a missing extra never clears what the activity already
 * holds.
 */
package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(parameters = 0)
public final class GroupChatActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;

    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // A null target also fails the instanceof test, so null ends in the exception below as
        // well.
        GroupChatActivity substitute = target instanceof GroupChatActivity ? (GroupChatActivity) target : null;
        if (substitute == null) {
            throw new IllegalStateException("The target that needs to be injected must be GroupChatActivity, please check your code!");
        }
        Intent intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // Keyed by the GROUP_MEMBER_SIZE constant ("group_member_size") rather than by the
                // field name; when the extra is absent the current value, initially 0, is kept.
                substitute.groupMemberSize = extras.getInt(GroupChatActivity.GROUP_MEMBER_SIZE, substitute.groupMemberSize);
            }
        }
        Intent groupIdIntent = substitute.getIntent();
        if (groupIdIntent != null) {
            BaseBundle extras = groupIdIntent.getExtras();
            if (extras != null) {
                // Reads the key "groupId", not GroupChatActivity.GROUP_ID ("group_id"); the
                // activity's handleIntent falls back to the latter while groupId is still 0.
                // Example: extras {groupId=42} give 42, and no key keeps the previous value.
                substitute.groupId = extras.getLong("groupId", substitute.groupId);
            }
        }
        Intent groupNameIntent = substitute.getIntent();
        if (groupNameIntent != null) {
            BaseBundle extras = groupNameIntent.getExtras();
            // containsKey together with the null check keeps the field's default "" when the extra
            // is missing or explicitly null.
            if (extras != null && extras.containsKey("groupName")) {
                String string = extras.getString("groupName");
                if (string != null) {
                    substitute.groupName = string;
                }
            }
        }
        Intent ownerIdIntent = substitute.getIntent();
        if (ownerIdIntent != null) {
            BaseBundle extras = ownerIdIntent.getExtras();
            if (extras != null && extras.containsKey("ownerId")) {
                String string = extras.getString("ownerId");
                if (string != null) {
                    substitute.ownerId = string;
                }
            }
        }
        Intent commandTypeIntent = substitute.getIntent();
        if (commandTypeIntent != null) {
            BaseBundle extras = commandTypeIntent.getExtras();
            if (extras != null) {
                // Defaults to the current value, which is why onNewIntent zeroes commandType
                // before injecting, so an earlier command does not carry over.
                substitute.commandType = extras.getInt("commandType", substitute.commandType);
            }
        }
        Intent groupDuelReasonIntent = substitute.getIntent();
        if (groupDuelReasonIntent != null) {
            BaseBundle extras = groupDuelReasonIntent.getExtras();
            if (extras != null && extras.containsKey("groupDuelReason")) {
                String string = extras.getString("groupDuelReason");
                if (string != null) {
                    substitute.groupDuelReason = string;
                }
            }
        }
        Intent searchMsgSidIntent = substitute.getIntent();
        if (searchMsgSidIntent != null) {
            BaseBundle extras = searchMsgSidIntent.getExtras();
            if (extras != null && extras.containsKey("searchMsgSid")) {
                String string = extras.getString("searchMsgSid");
                if (string != null) {
                    substitute.searchMsgSid = string;
                }
            }
        }
        Intent searchContentIntent = substitute.getIntent();
        if (searchContentIntent != null) {
            BaseBundle extras = searchContentIntent.getExtras();
            if (extras != null && extras.containsKey("searchContent")) {
                String string = extras.getString("searchContent");
                if (string != null) {
                    substitute.searchContent = string;
                }
            }
        }
        Intent openOptIntent = substitute.getIntent();
        if (openOptIntent != null) {
            BaseBundle extras = openOptIntent.getExtras();
            if (extras != null && extras.containsKey("openOpt")) {
                String string = extras.getString("openOpt");
                if (string != null) {
                    substitute.openOpt = string;
                }
            }
        }
    }
}
