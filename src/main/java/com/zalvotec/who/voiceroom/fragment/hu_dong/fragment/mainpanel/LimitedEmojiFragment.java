/*
 * Limited-emoji variant of BaseEmojiFragment. It pulls the limitEmojis list out of an
 * AudioEmojiBean and turns a given sub-list into a LimitedEmojiSubFragment. That fragment carries
 * the items as its arguments.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.mainpanel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.who.voiceroom.bean.AudioEmojiBean;
import com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.subpanel.BaseEmojiSubFragment;
import com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.subpanel.LimitedEmojiSubFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public final class LimitedEmojiFragment extends BaseEmojiFragment<AudioEmojiBean.LimitedEmoji> {
   public static final int $stable = 0;

   @Override
   @Nullable
   public List<AudioEmojiBean.LimitedEmoji> extractItems(@Nullable AudioEmojiBean content) {
      // A null bean gives null rather than an empty list. A bean whose limitEmojis field is null
      // also gives null.
      return content != null ? content.limitEmojis : null;
   }

   @Override
   @NonNull
   public BaseEmojiSubFragment<AudioEmojiBean.LimitedEmoji> createSubFragment(@NonNull ArrayList<AudioEmojiBean.LimitedEmoji> subList) {
      Intrinsics.checkNotNullParameter(subList, "subList");
      // The sub-list reaches the child through the companion factory, which stores it under the
      // emoji_list argument.
      return LimitedEmojiSubFragment.companion.newInstance(subList);
   }
}
