/*
 * Copies the route extras of a RecordAlbumActivity's launch Intent into its @Autowired fields. The
 * Intent and its extras are fetched again for each field, and a missing Intent or Bundle just
 * skips that field. A String field is overwritten only when its key is present and its value is
 * non-null, so otherwise it keeps its current value. An int field uses the field's current value
 * as the default, so a missing key never resets it.
 */
package com.zalvotec.who.voiceroom.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(parameters = 0)
public final class RecordAlbumActivity$$ARouter$$Autowired implements ISyringe {
    public static final int $stable = 8;
    @Nullable
    private SerializationService serializationService;

    @Override
    public void inject(@Nullable Object instance) {
        RecordAlbumActivity target;
        // The ARouter service lookup runs on every call, before the instance type is checked.
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        if (instance instanceof RecordAlbumActivity) {
            target = (RecordAlbumActivity) instance;
        } else {
            target = null;
        }
        if (target != null) {
            BaseBundle extras;
            Intent intent = target.getIntent();
            // With the containsKey and null checks, an absent key or an explicit null extra leaves
            // roomUid as it was.
            if (!(intent == null || (extras = intent.getExtras()) == null || !extras.containsKey("roomUid"))) {
                String roomUid = extras.getString("roomUid");
                if (roomUid != null) {
                    target.roomUid = roomUid;
                }
            }
            intent = target.getIntent();
            if (!(intent == null || (extras = intent.getExtras()) == null)) {
                // Using the field as the default keeps recordId at its initializer of -1 when the
                // extra is absent. RecordAlbumActivity reads -1 as "no pending record".
                target.recordId = extras.getInt("recordId", target.recordId);
            }
            intent = target.getIntent();
            if (!(intent == null || (extras = intent.getExtras()) == null)) {
                target.recordLikeState = extras.getInt("recordLikeState", target.recordLikeState);
            }
            intent = target.getIntent();
            if (!(intent == null || (extras = intent.getExtras()) == null)) {
                target.recordAudioLength = extras.getInt("recordAudioLength", target.recordAudioLength);
            }
            intent = target.getIntent();
            // This has the same rule as roomUid. A null recordAudioUrl also fails hasPendingRecord
            // in the activity.
            if (!(intent == null || (extras = intent.getExtras()) == null || !extras.containsKey("recordAudioUrl"))) {
                String audioUrl = extras.getString("recordAudioUrl");
                if (audioUrl != null) {
                    target.recordAudioUrl = audioUrl;
                }
            }
            intent = target.getIntent();
            if (!(intent == null || (extras = intent.getExtras()) == null || !extras.containsKey("recordCoverUrl"))) {
                String coverUrl = extras.getString("recordCoverUrl");
                if (coverUrl != null) {
                    target.recordCoverUrl = coverUrl;
                }
            }
            intent = target.getIntent();
            if (!(intent == null || (extras = intent.getExtras()) == null || !extras.containsKey("commentJumpUrl"))) {
                String commentJumpUrl = extras.getString("commentJumpUrl");
                if (commentJumpUrl != null) {
                    target.commentJumpUrl = commentJumpUrl;
                }
            }
            intent = target.getIntent();
            if (!(intent == null || (extras = intent.getExtras()) == null)) {
                target.secondaryClassificationId = extras.getInt("secondaryClassificationId", target.secondaryClassificationId);
                // Both branches return once the target is known, so the throw below only runs when
                // the cast did not apply.
                return;
            }
            return;
        }
        // Reached only when instance is not a RecordAlbumActivity, including null.
        throw new IllegalStateException("The target that needs to be injected must be RecordAlbumActivity, please check your code!");
    }
}
