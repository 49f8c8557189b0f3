/*
 * Limited-emoji page of the emoji panel. It gives the base class a LimitedEmojiItemAdapter to
 * render the list. Instances are built through the companion's newInstance, which stores the items
 * as the emoji_list argument that the base class reads when its view is created.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.subpanel;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.who.voiceroom.bean.AudioEmojiBean;
import com.zalvotec.who.voiceroom.fragment.hu_dong.adapter.BaseEmojiItemAdapter;
import com.zalvotec.who.voiceroom.fragment.hu_dong.adapter.LimitedEmojiItemAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * 限定表情子片段：显示限定表情
 */
@StabilityInferred(
   parameters = 1
)
public final class LimitedEmojiSubFragment extends BaseEmojiSubFragment<AudioEmojiBean.LimitedEmoji> {
   @NonNull
   public static final String EXTRA_EMOJI_LIST = "emoji_list";
   public static final int $stable = 0;
   @NonNull
   public static final LimitedEmojiSubFragment.Companion companion = new LimitedEmojiSubFragment.Companion((DefaultConstructorMarker)null);

   @Override
   @NonNull
   public BaseEmojiItemAdapter<AudioEmojiBean.LimitedEmoji> createAdapter() {
      // requireContext throws if the fragment is not attached. The base class calls createAdapter
      // only after it has checked that an activity is present.
      Context ctx = this.requireContext();
      return new LimitedEmojiItemAdapter(ctx);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @NonNull
      public final LimitedEmojiSubFragment newInstance(@NonNull ArrayList<AudioEmojiBean.LimitedEmoji> emojiItems) {
         Intrinsics.checkNotNullParameter(emojiItems, "emojiItems");
         LimitedEmojiSubFragment fragment = new LimitedEmojiSubFragment();
         Bundle args = new Bundle();
         // The list is stored as a Serializable, so its elements must be serializable for the
         // arguments to be saved.
         args.putSerializable("emoji_list", emojiItems);
         fragment.setArguments(args);
         return fragment;
      }
   }
}
