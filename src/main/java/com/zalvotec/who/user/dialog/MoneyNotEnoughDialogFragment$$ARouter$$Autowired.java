/*
 * Copies the routing arguments of a MoneyNotEnoughDialogFragment into its six autowired string
 * fields. inject() checks the target's type, then for each key reads the fragment's arguments
 * bundle and assigns the field only when the key exists and its value is non-null. Because of
 * this, field initializers such as isJoinClubParam's "false" and source's "" survive a missing or
 * null entry. The fragment calls this from onCreate through ARouter.getInstance().inject(this),
 * before applyArguments reads the fields in onViewCreated.
 */
package com.zalvotec.who.user.dialog;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(parameters = 0)
public final class MoneyNotEnoughDialogFragment$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;

    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        // Fetched on each inject call; the six fields below are read with getString and do not go
        // through it.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Any other type, or a null target, ends in the IllegalStateException below.
        MoneyNotEnoughDialogFragment substitute = target instanceof MoneyNotEnoughDialogFragment ? (MoneyNotEnoughDialogFragment) target : null;
        if (substitute == null) {
            throw new IllegalStateException("The target that needs to be injected must be MoneyNotEnoughDialogFragment, please check your code!");
        }

        // A fragment with no arguments bundle leaves every field at its initial value.
        Bundle extras$iv$iv = substitute.getArguments();
        if (extras$iv$iv != null && extras$iv$iv.containsKey("title")) {
            String fieldContain = extras$iv$iv.getString("title");
            if (fieldContain != null) {
                substitute.titleParam = fieldContain;
            }
        }
        Bundle extras$iv$iv2 = substitute.getArguments();
        if (extras$iv$iv2 != null && extras$iv$iv2.containsKey("msg")) {
            String fieldContain2 = extras$iv$iv2.getString("msg");
            if (fieldContain2 != null) {
                substitute.msgParam = fieldContain2;
            }
        }
        Bundle extras$iv$iv3 = substitute.getArguments();
        if (extras$iv$iv3 != null && extras$iv$iv3.containsKey("code")) {
            String fieldContain3 = extras$iv$iv3.getString("code");
            if (fieldContain3 != null) {
                substitute.codeParam = fieldContain3;
            }
        }
        Bundle extras$iv$iv4 = substitute.getArguments();
        // The value is read as a string; a boolean stored under this key makes getString return
        // null, so the field stays unchanged. The same holds for "isJoinClub".
        if (extras$iv$iv4 != null && extras$iv$iv4.containsKey("isCreate")) {
            String fieldContain4 = extras$iv$iv4.getString("isCreate");
            if (fieldContain4 != null) {
                substitute.isCreateParam = fieldContain4;
            }
        }
        Bundle extras$iv$iv5 = substitute.getArguments();
        if (extras$iv$iv5 != null && extras$iv$iv5.containsKey("isJoinClub")) {
            String fieldContain5 = extras$iv$iv5.getString("isJoinClub");
            if (fieldContain5 != null) {
                substitute.isJoinClubParam = fieldContain5;
            }
        }
        Bundle extras$iv$iv6 = substitute.getArguments();
        if (extras$iv$iv6 != null && extras$iv$iv6.containsKey("source")) {
            String fieldContain6 = extras$iv$iv6.getString("source");
            if (fieldContain6 != null) {
                substitute.source = fieldContain6;
            }
        }
    }
}
