/*
 * Hosts an EmojiPanelView in a fragment. onCreate reads the dark flag from the arguments and keeps
 * the whole bundle. onCreateView builds a fresh panel and hands it those values together with the
 * edit text and host handler stored through the setters. The setters therefore take effect only if
 * called before the view is created, since setup receives whatever the fields hold at that moment.
 * releasePanel asks the current panel to refresh its recent list and does nothing before a view
 * exists.
 */
package com.zalvotec.common.psm.msgpanel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.BaseFragment;

import unnamed.ChatPanelHost;

public final class EmojiV2Fragment extends BaseFragment {
   public boolean useDark = false;
   public ChatPanelHost inputHandler;
   public EditText inputEdit;
   public EmojiPanelView emojiPanel;
   public Bundle args;

   public final void initParam() {
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // A missing key reads as false, so the light theme is the default.
         this.useDark = arguments.getBoolean("useDark");
         // With no arguments, args stays null and the panel receives null.
         this.args = arguments;
      }

   }

   @Nullable
   public final EditText getInputEdit() {
      return this.inputEdit;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initParam();
   }

   @Override
   @Nullable
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Context ctx = this.requireContext();
      // Each view creation builds a new panel and replaces the reference that releasePanel uses.
      this.emojiPanel = new EmojiPanelView(ctx);
      EmojiPanelView panel = this.emojiPanel;
      panel.setup(this.useDark, this.inputEdit, 1, this.inputHandler, this.args);
      return this.emojiPanel;
   }

   @Nullable
   public final ChatPanelHost getInputHandler() {
      return this.inputHandler;
   }

   public final void releasePanel() {
      EmojiPanelView panel = this.emojiPanel;
      if (panel != null) {
         panel.updateRecent();
      }

   }

   public final void setInputEdit(@Nullable EditText inputEdit) {
      this.inputEdit = inputEdit;
   }

   public final void setInputHandler(@Nullable ChatPanelHost inputHandler) {
      this.inputHandler = inputHandler;
   }
}
