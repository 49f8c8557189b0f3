/*
 * ARouter ISyringe that copies launch extras from the intent into FeedDetailActivity fields.
 * inject must be given the activity itself. It reads each key in its own block and writes a field
 * only when the key is present with a non-null value. Otherwise the field keeps whatever value it
 * already held.
 */
package com.zalvotec.who.feed.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(parameters = 0)
public final class FeedDetailActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;

    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Any other target, including null, stops injection with IllegalStateException before any
        // field is touched.
        FeedDetailActivity activity = target instanceof FeedDetailActivity ? (FeedDetailActivity) target : null;
        if (activity == null) {
            throw new IllegalStateException("The target that needs to be injected must be FeedDetailActivity, please check your code!");
        }
        Intent intent = activity.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            // Bundle.getString returns null for a value that is not a String, so a wrongly typed
            // extra also leaves feedId unchanged.
            if (extras != null && extras.containsKey("fid")) {
                String string = extras.getString("fid");
                if (string != null) {
                    activity.feedId = string;
                }
            }
        }
        Intent intent2 = activity.getIntent();
        if (intent2 != null) {
            BaseBundle extras = intent2.getExtras();
            if (extras != null && extras.containsKey("sourceId")) {
                String string = extras.getString("sourceId");
                if (string != null) {
                    activity.sourceId = string;
                }
            }
        }
        Intent intent3 = activity.getIntent();
        if (intent3 != null) {
            BaseBundle extras = intent3.getExtras();
            if (extras != null && extras.containsKey("sourceType")) {
                String string = extras.getString("sourceType");
                if (string != null) {
                    // The extra key "sourceType" is stored in the field feedRawType.
                    activity.feedRawType = string;
                }
            }
        }
        Intent intent4 = activity.getIntent();
        if (intent4 != null) {
            BaseBundle extras = intent4.getExtras();
            if (extras != null && extras.containsKey("source")) {
                String string = extras.getString("source");
                if (string != null) {
                    activity.source = string;
                }
            }
        }
        Intent intent5 = activity.getIntent();
        if (intent5 != null) {
            BaseBundle extras = intent5.getExtras();
            if (extras != null && extras.containsKey("misc")) {
                String string = extras.getString("misc");
                if (string != null) {
                    // The extra key "misc" is stored in the field from.
                    activity.from = string;
                }
            }
        }
        Intent intent6 = activity.getIntent();
        if (intent6 != null) {
            BaseBundle extras = intent6.getExtras();
            if (extras != null && extras.containsKey("feedOwnerId")) {
                String string = extras.getString("feedOwnerId");
                if (string != null) {
                    // The extra key "feedOwnerId" is stored in the field uid.
                    activity.uid = string;
                }
            }
        }
        Intent intent7 = activity.getIntent();
        if (intent7 != null) {
            BaseBundle extras = intent7.getExtras();
            if (extras != null && extras.containsKey("commentAnchor")) {
                String string = extras.getString("commentAnchor");
                if (string != null) {
                    // commentAnchor is only copied here. Its use is up to the activity.
                    activity.commentAnchor = string;
                }
            }
        }
        Intent intent8 = activity.getIntent();
        if (intent8 != null) {
            BaseBundle extras = intent8.getExtras();
            if (extras != null) {
                // getInt uses the current feedLocation as its default, so a missing or non-int
                // extra keeps the existing value without a containsKey check.
                activity.feedLocation = extras.getInt("feedLocation", activity.feedLocation);
            }
        }
    }
}
