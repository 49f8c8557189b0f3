/*
 * Normal-emoji variant of BaseEmojiFragment. It pulls the emojis list out of an AudioEmojiBean and
 * turns a given sub-list into a NormalEmojiSubFragment. That fragment carries the items as its
 * arguments.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.mainpanel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.who.voiceroom.bean.AudioEmojiBean;
import com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.subpanel.BaseEmojiSubFragment;
import com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.subpanel.NormalEmojiSubFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 普通表情片段：显示基础表情
 */
@StabilityInferred(parameters = 1)
public final class NormalEmojiFragment extends BaseEmojiFragment<AudioEmojiBean.NormalEmojiItem> {
   public static final int $stable = 0;

   @Override
   @Nullable
   public List<AudioEmojiBean.NormalEmojiItem> extractItems(@Nullable AudioEmojiBean content) {
      // A null bean gives null rather than an empty list. A bean whose emojis field is null also
      // gives null.
      return content != null ? content.emojis : null;
   }

   @Override
   @NonNull
   public BaseEmojiSubFragment<AudioEmojiBean.NormalEmojiItem> createSubFragment(@NonNull ArrayList<AudioEmojiBean.NormalEmojiItem> subList) {
      Intrinsics.checkNotNullParameter(subList, "subList");
      // The sub-list reaches the child through the companion factory, which stores it under the
      // emoji_list argument.
      return NormalEmojiSubFragment.companion.newInstance(subList);
   }
}
