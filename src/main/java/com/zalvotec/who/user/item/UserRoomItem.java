/*
 * Profile item listing the user's game rooms. bindData parses a GameRoomVip from the element and
 * inflates one row per room into tagsLayout, collapsing the item when there are none. bindRoomView
 * fills a row's title, lock, colours, background and logo and installs its click routing. Room
 * backgrounds go through BackgroundTarget and BackgroundRunnable or through postDefaultBackground.
 * Both end in applyBackground, which widens the background image to its row's measured width.
 */
package com.zalvotec.who.user.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.user.bean.ModelOrder;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.GameRoomVip;
import com.zalvotec.who.user.databinding.RoomLayoutBinding;

import unnamed.BitmapTarget;
import unnamed.GameStatsReporter;
import unnamed.GsonHolder;
import unnamed.ImageTransition;
import unnamed.RoomEnterHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.StatisticsTracker;

public class UserRoomItem extends BaseItem<ModelOrder, RoomLayoutBinding> {
    public UserRoomItem(Context context, String uid, String label, boolean needsRefresh) {
        super(context, uid, label, needsRefresh);
    }

    /**
     * Static bridges used by BackgroundRunnable and BackgroundTarget to reach the instance methods
     * below.
     */
    public static void setRoomBackground(UserRoomItem userRoomItem, ImageView imageView, int i, Drawable drawable) {
        userRoomItem.applyBackground(imageView, i, drawable);
    }

    public static void showDefaultBackground(UserRoomItem userRoomItem, RelativeLayout relativeLayout, ImageView imageView) {
        userRoomItem.postDefaultBackground(relativeLayout, imageView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_layout;
    }

    @Override
    public void initView() {
    }

    @Override
    public String getDataType() {
        return "room";
    }

    @Override
    public void bindData(MvvmViewHolder<ModelOrder> mvvmViewHolder, ModelOrder modelOrder, int i) {
        super.bindData(mvvmViewHolder, modelOrder, i);
        GameRoomVip gameRoomVip = GsonHolder.getGson().fromJson(modelOrder.element, GameRoomVip.class);
        // Rows from a previous bind are removed first, so rebinding a reused view does not stack
        // duplicates.
        this.binding.tagsLayout.removeAllViews();
        // Null data, null rooms or an empty list collapse the item to zero height; -2
        // (WRAP_CONTENT) below restores it.
        if (gameRoomVip == null || gameRoomVip.rooms == null || gameRoomVip.rooms.size() <= 0) {
            this.binding.getRoot().getLayoutParams().height = 0;
            return;
        }
        for (int index = 0; index < gameRoomVip.rooms.size(); index++) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.game_room_vip_item, this.binding.tagsLayout, false);
            // The index travels to the click handler, which reports it 1-based: the first room
            // logs position 1.
            bindRoomView(inflate, gameRoomVip.rooms.get(index), gameRoomVip, index);
            this.binding.tagsLayout.addView(inflate);
        }
        this.binding.getRoot().getLayoutParams().height = -2;
    }

    public final void applyBackground(ImageView imageView, int i, Drawable drawable) {
        if (imageView != null && imageView.getLayoutParams() != null) {
            // The cast requires RelativeLayout params on the image. Only the width changes; the
            // height stays as laid out.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = i;
            imageView.setLayoutParams(layoutParams);
            imageView.setImageDrawable(drawable);
        }
    }

    public final void bindRoomView(View view, final GameRoomVip.Rooms rooms, final GameRoomVip roomVip, final int i) {
        final TextView textView = (TextView) view.findViewById(R.id.room_vip_title);
        final RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
        SkinManager.getInstance().applySkin(relativeLayout);
        final ImageView imageView = (ImageView) view.findViewById(R.id.iv_bg);
        ImageView lockView = (ImageView) view.findViewById(R.id.room_vip_lock);
        final ImageView imageView3 = (ImageView) view.findViewById(R.id.room_vip_icon);
        textView.setText(rooms.roomId);
        // passwdEnable 1 marks a locked room; the same flag reports lock or open in the click
        // tracking.
        lockView.setVisibility(rooms.passwdEnable == 1 ? View.VISIBLE : View.GONE);
        textView.setTextColor(Color.parseColor(rooms.status == 1 ? "#6446E9" : "#332E6E"));
        // The skin's colours, picked by the same status test, replace the parsed hex colour set
        // just above.
        if (rooms.status == 1) {
            textView.setTextColor(SkinManager.getInstance().getSkinResources().getColor("m_user_color_6449E9"));
        } else {
            textView.setTextColor(SkinManager.getInstance().getSkinResources().getColor("m_user_color_332E6E"));
        }
        // Without both a background URL and a logo, the row shows a centred title (17 is
        // Gravity.CENTER) with no logo and the skin's default rounded shape as background.
        if (TextUtils.isEmpty(rooms.backgroudImgUrl) || TextUtils.isEmpty(rooms.logo)) {
            imageView3.setVisibility(View.GONE);
            textView.setBackgroundResource(0);
            textView.setGravity(17);
            postDefaultBackground(relativeLayout, imageView);
        } else if (rooms.isPrettyRoom == 1 || 2 == rooms.roomType) {
            textView.setGravity(GravityCompat.START | Gravity.CENTER);
            Glide.with(this.context).load(rooms.backgroudImgUrl).into(new BackgroundTarget(this, relativeLayout, imageView));
            Glide.with(this.context).load(rooms.logo).into(new BitmapTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, ImageTransition<? super Drawable> transition) {
                    imageView3.setVisibility(View.VISIBLE);
                    imageView3.setImageDrawable(drawable);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable drawable) {
                    imageView3.setImageDrawable(null);
                }

                @Override
                public void onLoadFailed(Drawable drawable) {
                    imageView3.setVisibility(View.INVISIBLE);
                    imageView3.setImageDrawable(null);
                }
            });
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsTracker.trackUserClickIndexed(UserRoomItem.this.context, "roomid_" + rooms.roomId, "profile", rooms.passwdEnable == 1 ? "lock" : "open", "profile_room", (i + 1) + "");
                GameStatsReporter.reportEnterRoom("profile_roomid", 0, rooms.roomId, 0);
                // An optionType other than "1" sends the room id to the /vipRoom/enter route. "1"
                // records the entrance as profile_roomid and then prefers the room's jumpUrl over
                // entering by id.
                if (roomVip == null || !roomVip.optionType.equals("1")) {
                    ARouter.getInstance().build("/vipRoom/enter").withString("roomId", rooms.roomId).navigation();
                    return;
                }
                UserInfoSPManager.getInstance().setRoomEntrance("profile_roomid");
                if (!TextUtils.isEmpty(rooms.jumpUrl)) {
                    // Both paths cast the context, so this branch requires the item to be built
                    // with a FragmentActivity.
                    RouteNavigator.navigate((FragmentActivity) UserRoomItem.this.context, rooms.jumpUrl);
                } else {
                    RoomEnterHelper.INSTANCE.enterRoom((FragmentActivity) UserRoomItem.this.context, rooms.roomId);
                }
            }
        });
    }

    public final void postDefaultBackground(final RelativeLayout relativeLayout, final ImageView imageView) {
        // Posted so the row's measured width is read when the UI thread's queue reaches it, not
        // during binding, when it may still be 0.
        relativeLayout.post(new Runnable() {
            @Override
            public void run() {
                int measuredWidth = relativeLayout.getMeasuredWidth();
                Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("shape_round_6dp_e6e9ff");
                UserRoomItem.setRoomBackground(UserRoomItem.this, imageView, measuredWidth, drawable);
            }
        });
    }
}
