/*
 * Base class for emoji grid pages. onCreateView inflates the layout binding, and onViewCreated
 * then calls loadEmojis. loadEmojis reads the ArrayList stored under emoji_list in the arguments,
 * fills the adapter the subclass returns from createAdapter, and shows it in a four-column grid.
 * Subclasses supply only the adapter, and their companion factories write the list argument. Each
 * item tap goes to onEmojiClicked, which hands the emoji to the action module that
 * AudioRoomModulePool returns for the name AudioRoomActionModule.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.subpanel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.bean.AudioEmojiBean;
import com.zalvotec.who.voiceroom.databinding.AudioEmojiLayoutBinding;
import com.zalvotec.who.voiceroom.fragment.hu_dong.adapter.BaseEmojiItemAdapter;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.ActionModule;
import unnamed.AudioRoomModulePool;
import unnamed.BaseView;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 基础表情子类：每一种表情都必须要继承它<br>
 *    显示表情，并且处理触发点击事件
 */
@StabilityInferred(parameters = 0)
public abstract class BaseEmojiSubFragment<T extends AudioEmojiBean.BaseEmojiItem> extends BaseFragment {
   public static final int $stable = 8;
   /**
    * Set in onCreateView. While it is null, loadEmojis does nothing.
    */
   @Nullable
   public AudioEmojiLayoutBinding binding;
   /**
    * If the pool returns no module under that name, or one that is not an ActionModule, the tap is
    * dropped. A null item fails the not-null check before the module sees it.
    */
   public static final void onEmojiClicked(View view, AudioEmojiBean.BaseEmojiItem item, int position) {
      BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomActionModule");
      if (module instanceof ActionModule) {
         ActionModule actionModule = (ActionModule)module;
         Intrinsics.checkNotNull(item);
         actionModule.onEmojiSelected(item);
      }
   }

   @Override
   @Nullable
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      this.binding = AudioEmojiLayoutBinding.inflate(inflater, container, false);
      AudioEmojiLayoutBinding layoutBinding = this.binding;
      return layoutBinding != null ? layoutBinding.getRoot() : null;
   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Loading happens here because loadEmojis needs the binding created in onCreateView and an
      // attached activity.
      this.loadEmojis();
   }

   @NonNull
   public abstract BaseEmojiItemAdapter<T> createAdapter();

   public final void loadEmojis() {
      Bundle arguments = this.getArguments();
      Serializable serializable = arguments != null ? arguments.getSerializable("emoji_list") : null;
      // With no arguments, or with something other than an ArrayList under the key, list stays
      // null and no adapter is set.
      ArrayList list = serializable instanceof ArrayList ? (ArrayList)serializable : null;
      // All three must be present. If any one is missing, the grid stays empty with no error.
      if (list != null && this.binding != null && this.getActivity() != null) {
         BaseAdapter mAdapter = this.createAdapter();
         mAdapter.addFirstDataSet(list);
         // Four items per row. For example, 10 emojis fill rows of 4, 4 and 2.
         GridLayoutManager mLayoutManager = new GridLayoutManager(this.getActivity(), 4);
         AudioEmojiLayoutBinding layoutBinding = this.binding;
         Intrinsics.checkNotNull(layoutBinding);
         layoutBinding.emojiRecycler.setLayoutManager(mLayoutManager);
         layoutBinding = this.binding;
         Intrinsics.checkNotNull(layoutBinding);
         layoutBinding.emojiRecycler.setAdapter(mAdapter);
         // Each tap on an item, whatever its type, is routed to the static onEmojiClicked.
         mAdapter.setOnItemClickListener((BaseAdapter.OnItemClickListener<AudioEmojiBean.BaseEmojiItem>) (view, item, index) -> {
            BaseEmojiSubFragment.onEmojiClicked(view, item, index);
         });
      }
   }
}
