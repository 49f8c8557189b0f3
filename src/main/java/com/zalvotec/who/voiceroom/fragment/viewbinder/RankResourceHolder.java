/*
 * Binds a ranking banner card. It first runs the base background and click binding, then loads an
 * optional title image and paints an inner background from one or two parsed colors. It then fills
 * up to three user slots from extraInfo.userInfo. Each slot's views are looked up through parallel
 * id arrays, so the index passed to bindUser (0 to 2) picks the matching rank, avatar, name, tag
 * and info views, and group1 to group3 control whether each slot is shown.
 */
package com.zalvotec.who.voiceroom.fragment.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;

import java.util.List;

import unnamed.ImageUrlUtil;

@StabilityInferred(parameters = 0)
public final class RankResourceHolder extends ResourceHolder {
   /**
    * Loaded from assets once per holder and applied to every slot's rank text in bindUser, so
    * rebinding does not reload the font.
    */
   public final Typeface typeface;
   @NonNull
   public final int[] rankIds;
   @NonNull
   public final int[] avatarIds;
   @NonNull
   public final int[] nameIds;
   @NonNull
   public final int[] tagIds;
   @NonNull
   public final int[] infoIds;
   public static final int SPACING2 = 8;

   public RankResourceHolder(@NonNull View itemView, @NonNull String tabName) {
      // Mask 4 selects the default-argument path, so scene becomes an empty string and clicks use
      // the room-list tracking call.
      super(itemView, tabName, null, 4, null);
      this.typeface = Typeface.createFromAsset(WBContext.getContext().getAssets(), "fonts/BebasNeue.ttf");
      this.rankIds = new int[]{R.id.rank_user1, R.id.rank_user2, R.id.rank_user3};
      this.avatarIds = new int[]{R.id.avatar_user1, R.id.avatar_user2, R.id.avatar_user3};
      this.nameIds = new int[]{R.id.nick_user1, R.id.nick_user2, R.id.nick_user3};
      this.tagIds = new int[]{R.id.tag_user1, R.id.tag_user2, R.id.tag_user3};
      this.infoIds = new int[]{R.id.info_user1, R.id.info_user2, R.id.info_user3};
   }

   @Override
   public void bind(@NonNull LiveRoomListBean.RoomListBean.ShowMap.Banner item, int position, int type) {
      super.bind(item, position, type);
      ImageView rankTitle = (ImageView)this.getView(R.id.rank_title);
      ImageView rankInnerBg = (ImageView)this.getView(R.id.rank_inner_bg);
      Group group1 = (Group)this.getView(R.id.group1);
      Group group2 = (Group)this.getView(R.id.group2);
      Group group3 = (Group)this.getView(R.id.group3);
      LiveRoomListBean.RoomListBean.ShowMap.ExtraInfo extraInfo = item.extraInfo;
      if (extraInfo != null) {
         // The title stays hidden until its image has loaded
         rankTitle.setVisibility(8);
         if (!TextUtils.isEmpty(extraInfo.titleImg)) {
            // TitleImageTarget makes the title visible and sizes it only when the drawable is
            // ready; with an empty titleImg the title stays hidden.
            Glide.with(WBContext.getContext()).load(extraInfo.titleImg).into(new TitleImageTarget(rankTitle, extraInfo));
         }

         // When backColor is empty, no new drawable is set and whatever rankInnerBg already shows
         // is kept.
         if (!TextUtils.isEmpty(extraInfo.backColor)) {
            try {
               GradientDrawable drawable = new GradientDrawable();
               drawable.setCornerRadius(this.getCornerRadius());
               if (!TextUtils.isEmpty(extraInfo.backShadeColor)) {
                  // Two colors give a linear gradient (type 0) running from the top-left to the
                  // bottom-right corner, with the same corner radius as the card background.
                  drawable.setColors(new int[]{Color.parseColor(extraInfo.backColor), Color.parseColor(extraInfo.backShadeColor)});
                  drawable.setGradientType(0);
                  drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
               } else {
                  drawable.setColor(Color.parseColor(extraInfo.backColor));
               }

               rankInnerBg.setImageDrawable(drawable);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // All slots are hidden first, so a list shorter than three, or a null or empty list,
         // leaves unused slots hidden even after an earlier bind showed them.
         group1.setVisibility(8);
         group2.setVisibility(8);
         group3.setVisibility(8);
         List<LiveRoomListBean.RoomListBean.ShowMap.RankUserInfo> userInfo = extraInfo.userInfo;
         // Slots are filled in order: a list of two shows group1 and group2 and binds indexes 0
         // and 1; items past the third are ignored.
         if (userInfo != null && userInfo.size() != 0) {
            group1.setVisibility(0);
            Object user = extraInfo.userInfo.get(0);
            this.bindUser(0, (LiveRoomListBean.RoomListBean.ShowMap.RankUserInfo)user);
            if (extraInfo.userInfo.size() > 1) {
               group2.setVisibility(0);
               user = extraInfo.userInfo.get(1);
               this.bindUser(1, (LiveRoomListBean.RoomListBean.ShowMap.RankUserInfo)user);
            }

            if (extraInfo.userInfo.size() > 2) {
               group3.setVisibility(0);
               user = extraInfo.userInfo.get(2);
               this.bindUser(2, (LiveRoomListBean.RoomListBean.ShowMap.RankUserInfo)user);
            }
         }
      }

   }

   /**
    * Fills slot index from info. The index must be 0, 1 or 2, since the id arrays hold three
    * entries; bind only passes those values.
    */
   public final void bindUser(int index, LiveRoomListBean.RoomListBean.ShowMap.RankUserInfo info) {
      TextView tvRank = (TextView)this.getView(this.rankIds[index]);
      MaskImageView ivAvatar = (MaskImageView)this.getView(this.avatarIds[index]);
      TextView tvNickName = (TextView)this.getView(this.nameIds[index]);
      ImageView ivTagImg = (ImageView)this.getView(this.tagIds[index]);
      TextView tvInfo = (TextView)this.getView(this.infoIds[index]);
      tvRank.setTypeface(this.typeface);
      // A null or empty nickname writes an empty string, so a reused slot does not keep an earlier
      // user's name.
      if (!TextUtils.isEmpty(info.nickName)) {
         tvNickName.setText(info.nickName);
      } else {
         tvNickName.setText("");
      }

      // The member tag shows only when the level is positive and the manager returns a non-empty
      // image for it; every other case hides the tag.
      if (info.memberLevel > 0) {
         String vipPngShort = VipMemberManager.getInstance().getPngShort(info.memberLevel);
         if (!TextUtils.isEmpty(vipPngShort)) {
            ivTagImg.setVisibility(0);
            Context tagContext = ivTagImg.getContext();
            ImageLoader.loadImage(tagContext, vipPngShort, ivTagImg);
         } else {
            ivTagImg.setVisibility(8);
         }
      } else {
         ivTagImg.setVisibility(8);
      }

      // The per-slot tag "head_" plus the index keeps each avatar's head dress separate within
      // this holder.
      HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(this.getContext()).setTargetAt(ivAvatar, 0).setClipCount(2).setDressType(1).setTag("head_" + index), info.headDressList, this);
      // The avatar is requested at 105 by 105 through ImageUrlUtil.resize and loaded as a circle
      // with a placeholder.
      ImageLoader.loadUrlCircleWithPlaceholder(this.getContext(), ImageUrlUtil.resize(info.iconImg, 105, 105), ivAvatar);
      // As with the nickname, a missing score clears the text rather than leaving a stale value.
      if (!TextUtils.isEmpty(info.scoreContent)) {
         tvInfo.setText(info.scoreContent);
      } else {
         tvInfo.setText("");
      }

   }
}
