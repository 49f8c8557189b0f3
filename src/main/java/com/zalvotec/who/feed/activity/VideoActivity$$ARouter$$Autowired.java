/*
 * Copies the launch intent's string extras "videoUrl", "videoImg", "feedId", "source" and "misc"
 * into the matching public fields of a VideoActivity, after fetching a SerializationService from
 * ARouter. inject accepts only a VideoActivity, and any other target, or null, fails with an
 * IllegalStateException. A field is set only when the intent exists, its extras contain the key
 * and the stored string is non-null. When a key is absent, that field keeps whatever value it
 * already had.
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
public final class VideoActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;

    @Nullable
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(@Nullable Object target) {
        // The service is looked up again on every inject call and stored in the field, but none of
        // the five extras is read through it because they are all plain strings.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // A null target and any object that is not a VideoActivity both become null here, so both
        // reach the exception below.
        VideoActivity substitute = target instanceof VideoActivity ? (VideoActivity) target : null;
        if (substitute == null) {
            throw new IllegalStateException("The target that needs to be injected must be VideoActivity, please check your code!");
        }
        Intent intent = substitute.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("videoUrl")) {
                String videoUrl = extras.getString("videoUrl");
                if (videoUrl != null) {
                    substitute.videoUrl = videoUrl;
                }
            }
        }
        // The intent is read once per key and each block stands alone, so one missing extra does
        // not stop the others. The key "videoImg" fills the field named videoImage.
        Intent videoImageIntent = substitute.getIntent();
        if (videoImageIntent != null) {
            BaseBundle extras = videoImageIntent.getExtras();
            if (extras != null && extras.containsKey("videoImg")) {
                String videoImage = extras.getString("videoImg");
                if (videoImage != null) {
                    substitute.videoImage = videoImage;
                }
            }
        }
        Intent feedIdIntent = substitute.getIntent();
        if (feedIdIntent != null) {
            BaseBundle extras = feedIdIntent.getExtras();
            if (extras != null && extras.containsKey("feedId")) {
                String feedId = extras.getString("feedId");
                if (feedId != null) {
                    substitute.feedId = feedId;
                }
            }
        }
        Intent sourceIntent = substitute.getIntent();
        if (sourceIntent != null) {
            BaseBundle extras = sourceIntent.getExtras();
            if (extras != null && extras.containsKey("source")) {
                String source = extras.getString("source");
                if (source != null) {
                    substitute.source = source;
                }
            }
        }
        Intent miscIntent = substitute.getIntent();
        if (miscIntent != null) {
            BaseBundle extras = miscIntent.getExtras();
            if (extras != null && extras.containsKey("misc")) {
                String misc = extras.getString("misc");
                if (misc != null) {
                    substitute.misc = misc;
                }
            }
        }
    }
}
