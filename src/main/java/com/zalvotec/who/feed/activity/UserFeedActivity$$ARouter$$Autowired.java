/*
 * Copies routing extras from the target activity's intent into its public fields when ARouter
 * injection runs. The target must be a UserFeedActivity. Each key is read on its own from the
 * intent extras: user name and id as strings, friend flag and feed type as ints, and the top-feed
 * list as a JSON string parsed into a List. The parsing uses the serialization service looked up
 * at the start of inject. A field keeps its current value when the intent, the extras or its key
 * is absent.
 */
package com.zalvotec.who.feed.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.List;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

@StabilityInferred(parameters = 0)
public final class UserFeedActivity$$ARouter$$Autowired implements ISyringe {
   public static final int $stable = 8;
   @Nullable
   private SerializationService serializationService;

   @Override
   public void inject(@Nullable Object target) {
      // Looked up again on every call. When no service is registered, the topFeeds step logs an
      // error and skips parsing, while the other fields are still filled.
      this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
      String topFeedsJson = null;
      // A null target or one of another class fails here, before any field is touched.
      UserFeedActivity substitute = target instanceof UserFeedActivity ? (UserFeedActivity) target : null;
      if (substitute == null) {
         throw new IllegalStateException("The target that needs to be injected must be UserFeedActivity, please check your code!");
      }
      Intent intent = substitute.getIntent();
      if (intent != null) {
         BaseBundle extras = intent.getExtras();
         // The string is applied only when the key exists and holds a non-null value, so a stale
         // userName survives a missing key.
         if (extras != null && extras.containsKey("user_name")) {
            String value = extras.getString("user_name");
            if (value != null) {
               substitute.userName = value;
            }
         }
      }

      intent = substitute.getIntent();
      if (intent != null) {
         BaseBundle extras = intent.getExtras();
         if (extras != null && extras.containsKey("user_id")) {
            String value = extras.getString("user_id");
            if (value != null) {
               substitute.userId = value;
            }
         }
      }

      intent = substitute.getIntent();
      if (intent != null) {
         BaseBundle extras = intent.getExtras();
         if (extras != null) {
            // The field's own value is the default, so a missing is_friend key keeps what the
            // activity already had, e.g. 0 on a fresh instance.
            substitute.isFriend = extras.getInt("is_friend", substitute.isFriend);
         }
      }

      if (this.serializationService != null) {
         intent = substitute.getIntent();
         if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
               topFeedsJson = extras.getString("temp_top_feeds");
            }
         }
         // An absent or empty JSON string skips parsing and leaves topFeeds as it was, possibly
         // null.
         if (topFeedsJson != null && topFeedsJson.length() != 0) {
            // The wrapper carries the full List<String> type to the parser, which a plain
            // List.class could not express.
            TypeWrapper type = new TopFeedsTypeWrapper();
            SerializationService service = this.serializationService;
            if (service != null) {
               List deserialized = (List) service.parseObject(topFeedsJson, type.getType());
               if (deserialized != null) {
                  substitute.topFeeds = deserialized;
               }
            }
         }
      } else {
         Log.e("ARouter::", "You want automatic inject the field 'topFeeds' in class 'UserFeedActivity', then you should implement 'SerializationService' to support object auto inject!");
      }

      intent = substitute.getIntent();
      if (intent != null) {
         BaseBundle extras = intent.getExtras();
         if (extras != null) {
            // As with is_friend, a missing type key keeps the field's initializer value of 0.
            substitute.feedType = extras.getInt("type", substitute.feedType);
         }
      }
   }
}
