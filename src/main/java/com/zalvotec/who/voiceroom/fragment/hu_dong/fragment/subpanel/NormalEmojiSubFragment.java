/*
 * Normal-emoji page of the emoji panel. It gives the base class a NormalEmojiItemAdapter to render
 * the list. Instances are built through the companion's newInstance, which stores the items as the
 * emoji_list argument that the base class reads when its view is created.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.subpanel;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.who.voiceroom.bean.AudioEmojiBean;
import com.zalvotec.who.voiceroom.fragment.hu_dong.adapter.BaseEmojiItemAdapter;
import com.zalvotec.who.voiceroom.fragment.hu_dong.adapter.NormalEmojiItemAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * 普通表情子片段：显示普通表情
 */
@StabilityInferred(parameters = 1)
public final class NormalEmojiSubFragment extends BaseEmojiSubFragment<AudioEmojiBean.NormalEmojiItem> {
   @NonNull
   public static final String EXTRA_EMOJI_LIST = "emoji_list";
   public static final int $stable = 0;
   @NonNull
   public static final NormalEmojiSubFragment.Companion companion = new NormalEmojiSubFragment.Companion((DefaultConstructorMarker)null);

   @Override
   @NonNull
   public BaseEmojiItemAdapter<AudioEmojiBean.NormalEmojiItem> createAdapter() {
      // requireContext throws if the fragment is not attached. The base class calls createAdapter
      // only after it has checked that an activity is present.
      Context ctx = this.requireContext();
      return new NormalEmojiItemAdapter(ctx);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @NonNull
      public final NormalEmojiSubFragment newInstance(@NonNull ArrayList<AudioEmojiBean.NormalEmojiItem> emojiItems) {
         Intrinsics.checkNotNullParameter(emojiItems, "emojiItems");
         NormalEmojiSubFragment fragment = new NormalEmojiSubFragment();
         Bundle args = new Bundle();
         // The list is stored as a Serializable, so its elements must be serializable for the
         // arguments to be saved.
         args.putSerializable("emoji_list", emojiItems);
         fragment.setArguments(args);
         return fragment;
      }
   }
}
