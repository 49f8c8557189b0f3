/*
 * Copies intent extras into a TextCardActivity's fields when ARouter injection runs. The int
 * extras opt and topicType go to fields of the same name, and the string extras tag, text_card_id
 * and tagId go into tag, textCardId and tagId. Each field is read in its own block from a fresh
 * getExtras() call, and a missing intent or bundle leaves the field untouched.
 */
package com.zalvotec.who.feed.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(parameters = 0)
public final class TextCardActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;

    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TextCardActivity substitute = (target instanceof TextCardActivity) ? (TextCardActivity)target : null;
        if (substitute == null) {
            // A null target, or one of another type, stops injection with an exception before any
            // extra is read.
            throw new IllegalStateException("The target that needs to be injected must be TextCardActivity, please check your code!");
        }
        Intent intent;
        BaseBundle extras;
        intent = substitute.getIntent();
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null) {
                // The current field value is the default, so an absent opt key keeps the field at
                // its initializer of 0.
                substitute.opt = extras.getInt("opt", substitute.opt);
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            extras = intent.getExtras();
            // String extras are applied only when the key exists and its value is non-null, so a
            // missing or null tag never clears a value already set.
            if (extras != null && extras.containsKey("tag")) {
                String textCardTag;
                textCardTag = extras.getString("tag");
                if (textCardTag != null) {
                    substitute.tag = textCardTag;
                }
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null && extras.containsKey("text_card_id")) {
                String textCardId;
                textCardId = extras.getString("text_card_id");
                if (textCardId != null) {
                    // When text_card_id is absent, textCardId keeps its empty-string initializer,
                    // which lets loadTextCard fall back to tagId.
                    substitute.textCardId = textCardId;
                }
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null && extras.containsKey("tagId")) {
                String tagId;
                tagId = extras.getString("tagId");
                if (tagId != null) {
                    substitute.tagId = tagId;
                }
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null) {
                // topicType keeps its previous value when the key is missing. A value stored under
                // this key with a non-int type is also read as that default.
                substitute.topicType = extras.getInt("topicType", substitute.topicType);
            }
        }
    }
}
