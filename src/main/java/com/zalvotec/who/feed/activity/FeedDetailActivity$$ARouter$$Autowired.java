package com.zalvotec.who.feed.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills FeedDetailActivity's fields from the launching intent's extras; each key is optional and a
 * missing or null value leaves the field's current value as its default.
 */
@StabilityInferred(parameters = 0)
public final class FeedDetailActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;

    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        // Looked up before the target check, though no field here needs it because every extra
        // read is a plain string or int.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FeedDetailActivity activity = target instanceof FeedDetailActivity ? (FeedDetailActivity) target : null;
        if (activity == null) {
            // Injecting into any other type fails fast rather than silently skipping all fields.
            throw new IllegalStateException("The target that needs to be injected must be FeedDetailActivity, please check your code!");
        }
        Intent intent = activity.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            // Note the key names differ from some field names: "sourceType" feeds feedRawType,
            // "misc" feeds from, "feedOwnerId" feeds uid.
            if (extras != null && extras.containsKey("fid")) {
                String string = extras.getString("fid");
                // A key present with a null or non-string value is ignored, so the field keeps its
                // prior value.
                if (string != null) {
                    activity.feedId = string;
                }
            }
        }
        Intent intent2 = activity.getIntent();
        if (intent2 != null) {
            BaseBundle extras2 = intent2.getExtras();
            if (extras2 != null && extras2.containsKey("sourceId")) {
                String string2 = extras2.getString("sourceId");
                if (string2 != null) {
                    activity.sourceId = string2;
                }
            }
        }
        Intent intent3 = activity.getIntent();
        if (intent3 != null) {
            BaseBundle extras3 = intent3.getExtras();
            if (extras3 != null && extras3.containsKey("sourceType")) {
                String string3 = extras3.getString("sourceType");
                if (string3 != null) {
                    activity.feedRawType = string3;
                }
            }
        }
        Intent intent4 = activity.getIntent();
        if (intent4 != null) {
            BaseBundle extras4 = intent4.getExtras();
            if (extras4 != null && extras4.containsKey("source")) {
                String string4 = extras4.getString("source");
                if (string4 != null) {
                    activity.source = string4;
                }
            }
        }
        Intent intent5 = activity.getIntent();
        if (intent5 != null) {
            BaseBundle extras5 = intent5.getExtras();
            if (extras5 != null && extras5.containsKey("misc")) {
                String string5 = extras5.getString("misc");
                if (string5 != null) {
                    activity.from = string5;
                }
            }
        }
        Intent intent6 = activity.getIntent();
        if (intent6 != null) {
            BaseBundle extras6 = intent6.getExtras();
            if (extras6 != null && extras6.containsKey("feedOwnerId")) {
                String string6 = extras6.getString("feedOwnerId");
                if (string6 != null) {
                    activity.uid = string6;
                }
            }
        }
        Intent intent7 = activity.getIntent();
        if (intent7 != null) {
            BaseBundle extras7 = intent7.getExtras();
            if (extras7 != null && extras7.containsKey("commentAnchor")) {
                String string7 = extras7.getString("commentAnchor");
                if (string7 != null) {
                    activity.commentAnchor = string7;
                }
            }
        }
        Intent intent8 = activity.getIntent();
        if (intent8 != null) {
            BaseBundle extras8 = intent8.getExtras();
            if (extras8 != null) {
                // The current field value is the fallback, so an absent or non-int "feedLocation"
                // keeps the activity's own default.
                activity.feedLocation = extras8.getInt("feedLocation", activity.feedLocation);
            }
        }
    }
}
