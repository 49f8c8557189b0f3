package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies intent extras into GroupChatActivity fields. A missing extra leaves the current field
 * value unchanged.
 */
@StabilityInferred(parameters = 0)
public final class GroupChatActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;

    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        // The serialization service is fetched but not used by any field here, because all fields
        // are primitives or strings.
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Any other target type is a programming error and fails fast.
        GroupChatActivity substitute = target instanceof GroupChatActivity ? (GroupChatActivity) target : null;
        if (substitute == null) {
            throw new IllegalStateException("The target that needs to be injected must be GroupChatActivity, please check your code!");
        }
        Intent intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // A primitive read uses the current value as its default, so an absent key keeps
                // that value.
                substitute.groupMemberSize = extras.getInt(GroupChatActivity.GROUP_MEMBER_SIZE, substitute.groupMemberSize);
            }
        }
        Intent intent2 = substitute.getIntent();
        if (intent2 != null) {
            BaseBundle extras2 = intent2.getExtras();
            if (extras2 != null) {
                // The key here is "groupId", not the GROUP_ID constant ("group_id"). handleIntent
                // covers the other key.
                substitute.groupId = extras2.getLong("groupId", substitute.groupId);
            }
        }
        Intent intent3 = substitute.getIntent();
        if (intent3 != null) {
            BaseBundle extras3 = intent3.getExtras();
            // For strings, both a missing key and a null value keep the field's existing value.
            // For example, groupName stays "" unless a non-null name is sent.
            if (extras3 != null && extras3.containsKey("groupName")) {
                String string = extras3.getString("groupName");
                if (string != null) {
                    substitute.groupName = string;
                }
            }
        }
        Intent intent4 = substitute.getIntent();
        if (intent4 != null) {
            BaseBundle extras4 = intent4.getExtras();
            if (extras4 != null && extras4.containsKey("ownerId")) {
                String string2 = extras4.getString("ownerId");
                if (string2 != null) {
                    substitute.ownerId = string2;
                }
            }
        }
        Intent intent5 = substitute.getIntent();
        if (intent5 != null) {
            BaseBundle extras5 = intent5.getExtras();
            if (extras5 != null) {
                // An absent key keeps the current value. onNewIntent sets this to 0 beforehand, so
                // it becomes 0 in that case.
                substitute.commandType = extras5.getInt("commandType", substitute.commandType);
            }
        }
        Intent intent6 = substitute.getIntent();
        if (intent6 != null) {
            BaseBundle extras6 = intent6.getExtras();
            if (extras6 != null && extras6.containsKey("groupDuelReason")) {
                String string3 = extras6.getString("groupDuelReason");
                if (string3 != null) {
                    substitute.groupDuelReason = string3;
                }
            }
        }
        Intent intent7 = substitute.getIntent();
        if (intent7 != null) {
            BaseBundle extras7 = intent7.getExtras();
            // onNewIntent checks this same "searchMsgSid" key directly on the intent.
            if (extras7 != null && extras7.containsKey("searchMsgSid")) {
                String string4 = extras7.getString("searchMsgSid");
                if (string4 != null) {
                    substitute.searchMsgSid = string4;
                }
            }
        }
        Intent intent8 = substitute.getIntent();
        if (intent8 != null) {
            BaseBundle extras8 = intent8.getExtras();
            if (extras8 != null && extras8.containsKey("searchContent")) {
                String string5 = extras8.getString("searchContent");
                if (string5 != null) {
                    substitute.searchContent = string5;
                }
            }
        }
        Intent intent9 = substitute.getIntent();
        if (intent9 != null) {
            BaseBundle extras9 = intent9.getExtras();
            if (extras9 != null && extras9.containsKey("openOpt")) {
                String string6 = extras9.getString("openOpt");
                if (string6 != null) {
                    substitute.openOpt = string6;
                }
            }
        }
    }
}
