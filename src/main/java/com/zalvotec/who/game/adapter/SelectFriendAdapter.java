/*
 * Shows a list of friends as rows with an avatar, a name and a checkbox, and reports each tick to
 * an optional listener. setFriendData stores a GameFriendModel and redraws every row. getItemCount
 * and onBindViewHolder both read that model's userList, so the row count and the bound rows come
 * from the same list. Each friend's isChecked flag in the model holds the checkbox state: bind
 * reads it and the checkbox listener writes it. Tapping an avatar passes that friend's uid to
 * GameRouter.openUserProfileForUid.
 */
package com.zalvotec.who.game.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.who.game.R;
import com.zalvotec.who.game.bean.GameFriendModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameRouter;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RoundBorderTransform;

public final class SelectFriendAdapter extends RecyclerView.Adapter<SelectFriendAdapter.SelectFriendHolder> {

   public final Context context;
   public final ArrayList<GameFriendModel> items;

   @Nullable public OnFriendCheckListener listener;
   /**
    * Source of all rows; when it is null, or its userList is null, there are zero rows.
    */
   @Nullable public GameFriendModel friendModel;

   /**
    * Called after the friend's isChecked has already been updated, with the new state, the
    * position captured at bind time and the friend itself.
    */
   public interface OnFriendCheckListener {
      void onFriendChecked(boolean checked, int position, @Nullable GameFriendModel.GameFriend friend);
   }

   public static final class SelectFriendHolder extends RecyclerView.ViewHolder {

      @NonNull public ImageView iconView;

      @NonNull public TextView nameView;

      @NonNull public CheckBox checkBox;

      public SelectFriendHolder(@NonNull View itemView) {
         super(itemView);
         View findViewById = itemView.findViewById(R.id.selected_friend);
         // Each lookup fails fast with an exception if the inflated layout lacks the id, instead
         // of failing later on first use.
         Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
         this.checkBox = (CheckBox) findViewById;
         View friendIcon = itemView.findViewById(R.id.friend_icon);
         Intrinsics.checkNotNullExpressionValue(friendIcon, "findViewById(...)");
         this.iconView = (ImageView) friendIcon;
         View friendName = itemView.findViewById(R.id.friend_name);
         Intrinsics.checkNotNullExpressionValue(friendName, "findViewById(...)");
         this.nameView = (TextView) friendName;
      }

      @NonNull
      public final ImageView getIconView() {
         return this.iconView;
      }

      @NonNull
      public final TextView getNameView() {
         return this.nameView;
      }

      @NonNull
      public final CheckBox getCheckBox() {
         return this.checkBox;
      }

      public final void setIconView(@NonNull ImageView imageView) {
         Intrinsics.checkNotNullParameter(imageView, "<set-?>");
         this.iconView = imageView;
      }

      public final void setNameView(@NonNull TextView textView) {
         Intrinsics.checkNotNullParameter(textView, "<set-?>");
         this.nameView = textView;
      }

      public final void setCheckBox(@NonNull CheckBox checkBox) {
         Intrinsics.checkNotNullParameter(checkBox, "<set-?>");
         this.checkBox = checkBox;
      }
   }

   public SelectFriendAdapter(@NonNull Context mContext) {
      Intrinsics.checkNotNullParameter(mContext, "mContext");
      this.context = mContext;
      this.items = new ArrayList<>();
   }

   public final void setListener(@Nullable OnFriendCheckListener onFriendCheckListener) {
      this.listener = onFriendCheckListener;
   }

   /**
    * Replaces the whole model and redraws every row; passing null empties the list.
    */
   public final void setFriendData(@Nullable GameFriendModel gameFriendModel) {
      this.friendModel = gameFriendModel;
      notifyDataSetChanged();
   }

   @Override // androidx.recyclerview.widget.RecyclerView.Adapter
   public int getItemCount() {
      if (this.friendModel == null) {
         return 0;
      }
      GameFriendModel gameFriendModel = this.friendModel;
      List<GameFriendModel.GameFriend> list = gameFriendModel.userList;
      if (list != null) {
         return list.size();
      }
      return 0;
   }

   @Override // androidx.recyclerview.widget.RecyclerView.Adapter
   public void onBindViewHolder(@NonNull SelectFriendHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      GameFriendModel gameFriendModel = this.friendModel;
      if (gameFriendModel != null) {
         List<GameFriendModel.GameFriend> list = gameFriendModel.userList;
         if (list != null) {
            // position is below the list size because getItemCount returns the size of this same
            // list; a null entry returns without touching the holder.
            GameFriendModel.GameFriend gameFriend = list.get(position);
            if (gameFriend != null) {
               holder.getNameView().setText(gameFriend.username);
               // While the image loads, the shared avatar placeholder is shown; the border colour
               // #1A000000 is black at alpha 0x1A, about 10% opaque.
               Glide.with(this.context).load(gameFriend.iconImg).placeholder(BaseApplication.sAvatarPlaceholder).transform(new RoundBorderTransform(1.0f, Color.parseColor("#1A000000"))).into(holder.getIconView());
               // A recycled holder still carries the previous row's listener, so it is cleared
               // before setChecked; otherwise it would fire and write into that other friend's
               // isChecked. The new listener is set afterwards, so bind reports no change.
               holder.getCheckBox().setOnCheckedChangeListener(null);
               holder.getCheckBox().setChecked(gameFriend.isChecked);
               holder.getCheckBox().setOnCheckedChangeListener((compoundButton,isChecked) -> {
                  Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
                  // Writing the flag into the model first means the tick is still there when the
                  // row scrolls away and is bound again.
                  gameFriend.isChecked = isChecked;
                  OnFriendCheckListener onFriendCheckListener = this.listener;
                  if (onFriendCheckListener != null) {
                     onFriendCheckListener.onFriendChecked(isChecked, position, gameFriend);
                  }
               });
               // Replaced on each bind, so a click opens the friend currently bound to this row.
               holder.getIconView().setOnClickListener(view -> GameRouter.openUserProfileForUid(this.context, gameFriend.uid));
            }
         }
      }
   }

   @Override // androidx.recyclerview.widget.RecyclerView.Adapter
   @NonNull
   public SelectFriendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Passing parent with attachToRoot false takes the row's layout params from the RecyclerView
      // but leaves attaching the row to it.
      View view = LayoutInflater.from(this.context).inflate(R.layout.select_friend_item_layout, parent, false);
      Intrinsics.checkNotNull(view);
      return new SelectFriendHolder(view);
   }
}
