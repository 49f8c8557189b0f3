/*
 * Copies launch-Intent extras into the matching fields of a ChatGroupPublishActivity when ARouter
 * injects into it. Each field is read from its own key. A field keeps its current value when the
 * Intent, its extras or its key are absent. Long and int fields pass the current field value as
 * the default. String fields are assigned only when the key is present and the value is non-null.
 * Serializable fields are assigned only when the extra is an instance of the expected class.
 */
package com.zalvotec.who.feed.activity;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.zalvotec.sdk.core.storage.db.dao.GroupTag;
import com.zalvotec.who.feed.bean.FeedModel;

import java.io.Serializable;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(
    parameters = 0
)
public final class ChatGroupPublishActivity$$ARouter$$Autowired implements ISyringe {
  public static final int $stable = 8;

  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatGroupPublishActivity substitute = null;
    if (target instanceof ChatGroupPublishActivity) {
      substitute = (ChatGroupPublishActivity)target;
    }
    // A null target, or a target of any other type, fails here instead of silently injecting
    // nothing.
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be ChatGroupPublishActivity, please check your code!");
    }
    if (null != substitute.getIntent()) {
      BaseBundle extras = substitute.getIntent().getExtras();
      if (null != extras) {
        // Because the field is passed as the default, a missing "groupId" key leaves groupId
        // unchanged; for example, 0 stays 0.
        substitute.groupId = extras.getLong("groupId", substitute.groupId);
      }
    }
    if (null != substitute.getIntent()) {
      BaseBundle extras = substitute.getIntent().getExtras();
      // Both containsKey and the null check must pass, so an explicit null string never clears a
      // groupName that is already set.
      if (null != extras && extras.containsKey("groupName")) {
        String value = extras.getString("groupName");
        if (null != value) {
          substitute.groupName = value;
        }
      }
    }
    // Serializable extras are read from the Intent directly, not from the bundle. A value of any
    // other class fails the instanceof check below and is treated as absent.
    Serializable groupTagExtra = substitute.getIntent()==null?null:substitute.getIntent().getSerializableExtra("groupTag");
    GroupTag tag = groupTagExtra instanceof GroupTag ? (GroupTag)groupTagExtra : null;
    if (null != tag) {
      substitute.groupTag = tag;
    }
    if (null != substitute.getIntent()) {
      BaseBundle extras = substitute.getIntent().getExtras();
      if (null != extras && extras.containsKey("images")) {
        String value = extras.getString("images");
        if (null != value) {
          substitute.imagesJson = value;
        }
      }
    }
    if (null != substitute.getIntent()) {
      BaseBundle extras = substitute.getIntent().getExtras();
      if (null != extras) {
        // The key "forward" feeds forwardMode, so the key name differs from the field name.
        substitute.forwardMode = extras.getInt("forward", substitute.forwardMode);
      }
    }
    Serializable feedModelExtra = substitute.getIntent()==null?null:substitute.getIntent().getSerializableExtra("feedModel");
    FeedModel model = feedModelExtra instanceof FeedModel ? (FeedModel)feedModelExtra : null;
    if (null != model) {
      substitute.feedModel = model;
    }
    if (null != substitute.getIntent()) {
      BaseBundle extras = substitute.getIntent().getExtras();
      // The key "share_feed_model" feeds shareFeedModelJson; the activity parses this JSON after
      // injection.
      if (null != extras && extras.containsKey("share_feed_model")) {
        String value = extras.getString("share_feed_model");
        if (null != value) {
          substitute.shareFeedModelJson = value;
        }
      }
    }
    if (null != substitute.getIntent()) {
      BaseBundle extras = substitute.getIntent().getExtras();
      if (null != extras) {
        // The key "newShareSource" feeds shareSource, which later decides whether the share event
        // is posted.
        substitute.shareSource = extras.getInt("newShareSource", substitute.shareSource);
      }
    }
    if (null != substitute.getIntent()) {
      BaseBundle extras = substitute.getIntent().getExtras();
      if (null != extras && extras.containsKey("share_feed_text")) {
        String value = extras.getString("share_feed_text");
        if (null != value) {
          substitute.shareFeedText = value;
        }
      }
    }
  }
}
