/*
 * Copies intent extras into a TopicActivity's fields when ARouter injection runs. It maps opt to
 * topicOpt, tag to topicTag, tid to topicId, tagId to tagId and topicType to type, and topFeedId
 * and feedId go to fields of the same names. Each field is read in its own block from a fresh
 * getExtras() call. A missing intent, bundle or key leaves the field as it was. The two int fields
 * use their current value as the getInt default. The five string fields are assigned only when the
 * key exists and its value is non-null.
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
public final class TopicActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;

    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        // Fetched through ARouter at the start of every inject call and kept in the field.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TopicActivity substitute = (target instanceof TopicActivity) ? (TopicActivity)target : null;
        if (substitute == null) {
            // A null target, or one of another type, stops injection with an exception before any
            // extra is read.
            throw new IllegalStateException("The target that needs to be injected must be TopicActivity, please check your code!");
        }
        Intent intent;
        BaseBundle extras;
        intent = substitute.getIntent();
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null) {
                // The extra key opt fills topicOpt. Extra and field names also differ for tag, tid
                // and topicType, so callers must use the key names shown here.
                substitute.topicOpt = extras.getInt("opt", substitute.topicOpt);
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null && extras.containsKey("tag")) {
                String topicTag;
                topicTag = extras.getString("tag");
                if (topicTag != null) {
                    substitute.topicTag = topicTag;
                }
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            extras = intent.getExtras();
            // The topic id travels under the short key tid, not topicId.
            if (extras != null && extras.containsKey("tid")) {
                String topicId;
                topicId = extras.getString("tid");
                if (topicId != null) {
                    substitute.topicId = topicId;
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
                // topicType is stored in the field named type. A value under this key with a
                // non-int type is read as the current value.
                substitute.type = extras.getInt("topicType", substitute.type);
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null && extras.containsKey("topFeedId")) {
                String topFeedId;
                topFeedId = extras.getString("topFeedId");
                // A null topFeedId value is ignored rather than clearing the field.
                if (topFeedId != null) {
                    substitute.topFeedId = topFeedId;
                }
            }
        }
        intent = substitute.getIntent();
        if (intent != null) {
            extras = intent.getExtras();
            if (extras != null && extras.containsKey("feedId")) {
                String feedId;
                feedId = extras.getString("feedId");
                // As with topFeedId, a null feedId value leaves the existing field value in place.
                if (feedId != null) {
                    substitute.feedId = feedId;
                }
            }
        }
    }
}
