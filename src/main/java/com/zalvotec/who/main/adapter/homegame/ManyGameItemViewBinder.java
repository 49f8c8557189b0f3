/*
 * Binds one game card in the home list: a background image, an optional effect animation, an
 * optional help button, an info area and a game icon. The info area is rebuilt on every bind in
 * one of three forms, chosen in order: a row of player avatars, a quick-action image, or just the
 * title and subtitle. Type 7 cards use a narrower background, fewer avatars, the default info
 * layout and no right margin on the icon. The inherited positions collection gains the bound
 * position when avatars are shown and loses it in the other two cases.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.databinding.LayoutManyGameBinding;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean.GameListBean.ListBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DefaultJumpNavigator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import rx.functions.Action1;
import unnamed.CropCircleTransformation;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import unnamed.RouteNavigator;
import com.jakewharton.rxbinding.view.RxView;

public class ManyGameItemViewBinder extends BaseHomeItemViewBinder<LayoutManyGameBinding> {

    public ManyGameItemViewBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_many_game;
    }

    @Override
    public void onBindingCreated() {
        // Exposes this binder to the generated binding as its itemViewBinder variable.
        binding.setItemViewBinder(this);
    }

    @Override
    public void bindData(MvvmViewHolder<ListBean> holder, final ListBean item, int position) {
        super.bindData(holder, item, position);

        // Posted so the image loads after bindData returns. Type 7 cards request a 338x160
        // background and all other cards 694x160, both with 6dp rounded corners.
        binding.smallGameOne.post(new Runnable() {
            @Override
            public void run() {
                if (item.getType() == 7) {
                    ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.resizeUrl(item.getBgUrl(), 338, 160), binding.smallGameOne, DensityUtils.dp2px(context, 6f));
                } else {
                    ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.resizeUrl(item.getBgUrl(), 694, 160), binding.smallGameOne, DensityUtils.dp2px(context, 6f));
                }
            }
        });

        //动画有值就显示
        if (TextUtils.isEmpty(item.getEffectBgUrl())) {
            // Without an effect URL, the animation view is hidden.
            binding.animation.setVisibility(View.GONE);
        } else {
            binding.animation.setVisibility(View.VISIBLE);
            // An animation already loaded from the same URL is not restarted when the item is rebound.
            if (binding.animation.getVideoItem() == null
                    || !item.getEffectBgUrl().equals(binding.animation.getTag(R.id.animation))) {
                // The tag stored under R.id.animation records the URL that was last loaded, which
                // the check above compares against.
                binding.animation.setTag(R.id.animation, item.getEffectBgUrl());
                binding.animation.load(item.getEffectBgUrl()).start();
            }
        }

        //判断帮助按钮
        if (item.getHelp() != null) {
            binding.help.setVisibility(View.VISIBLE);
            // The help icon is loaded from its own URL, and tapping it navigates with the help
            // entry's opt and the current session info.
            ImageLoader.loadUrl(context, item.getHelp().getImageUrl(), binding.help);
            binding.help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteNavigator.navigateBasic(context,
                            item.getHelp().getOpt(), DefaultJumpNavigator.getSessionInfo());
                }
            });
        } else {
            binding.help.setVisibility(View.GONE);
        }


        //判断显示样式
        final List<String> userIcons = item.getUserIcons();
        // Cleared on every bind, so only the layout chosen below is present.
        binding.gameInfo.removeAllViews();
        //多人头像
        if (userIcons != null && userIcons.size() > 0) {
            View infoView = inflateGameInfo(item, binding.gameInfo);
            FrameLayout contentLayout = infoView.findViewById(R.id.content);
            LinearLayout liveUserContainer = new LinearLayout(context);
            liveUserContainer.setOrientation(LinearLayout.HORIZONTAL);
            contentLayout.addView(liveUserContainer);
            int userCount = userIcons.size();
            // Type 7 cards show at most 3 avatars and other cards at most 5. For example, 7 icons
            // on a non-7 card show the first 5.
            int defaultItemCount = item.getType() == 7 ? 3 : 5;
            userCount = userCount > defaultItemCount ? defaultItemCount : userCount;
            for (int i = 0; i < userCount; i++) {
                // Each avatar is inflated without being attached, cropped to a circle with a
                // placeholder, and then added at 18dp square with a 2dp gap on its right.
                ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_home_game_title_live_item, liveUserContainer, false);
                Glide.with(context)
                        .load(userIcons.get(i))
                        .transform(new CropCircleTransformation())
                        .placeholder(BaseApplication.sAvatarPlaceholder)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imageView);
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                        DensityUtils.dp2px(context, 18),
                        DensityUtils.dp2px(context, 18));
                llp.setMargins(0, 0, DensityUtils.dp2px(context, 2), 0);
                liveUserContainer.addView(imageView, llp);
            }
            // Recorded only in the avatar case; both other branches remove this position again.
            this.positions.add(position);
            //快捷跳转
        } else if (item.getQuickActionBean() != null) {
            View infoView = inflateGameInfo(item, binding.gameInfo);
            FrameLayout contentLayout = infoView.findViewById(R.id.content);
            final ListBean.QuickActionBean quickActionBean = item.getQuickActionBean();
            // The quick-action image is fixed at 60x19dp inside the info area's content frame.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtils.dp2px(context, 60f), DensityUtils.dp2px(context, 19f));
            ImageView ivQuickAction = new ImageView(context);
            contentLayout.addView(ivQuickAction, params);
            if (item.getQuickActionBean() != null) {
                ImageLoader.loadUrl(context, quickActionBean.getImageUrl(), ivQuickAction);
            }
            RxView.clicks(ivQuickAction).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // A tap navigates with the quick action's opt and then reports the click on
                    // the "home" page under the quick action's button name.
                    RouteNavigator.navigateBasic(context, quickActionBean.getOpt(), DefaultJumpNavigator.getSessionInfo());
                    TrackEventReporter.reportPageClick("home", quickActionBean.getButtonName());
                }
            });
            this.positions.remove(position);

            //只显示标题
        } else {
            // The title-only case always uses the default info layout, whatever the card type. It
            // sets each text only when that view exists.
            View infoView = LayoutInflater.from(context).inflate(R.layout.item_many_game_info_default, binding.gameInfo, true);
            TextView titleTv = (TextView) infoView.findViewById(R.id.title);
            TextView titleDescTv = (TextView) infoView.findViewById(R.id.title_desc);
            if (titleTv != null) {
                titleTv.setText(item.getTitle());
            }

            if (titleDescTv != null) {
                titleDescTv.setText(item.getSubtitle());
            }
            this.positions.remove(position);
        }

        // The game icon is bound last, in all three cases.
        bindGameIcon(item, binding.gameIcon);
    }


    public final void bindGameIcon(@NonNull ListBean item, ImageView iconIv) {
        // The cast requires the icon to sit in a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iconIv.getLayoutParams();
        if (item.getType() == 7) {
            // Type 7 cards put the icon flush right; other cards leave a 50dp right margin.
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(0, 0, DensityUtils.dp2px(context, 50f), 0);
        }

        if (!TextUtils.isEmpty(item.getGameIcon())) {
            iconIv.setVisibility(View.VISIBLE);
            // The icon is requested at 330x240. An empty icon URL hides the view instead.
            ImageLoader.loadUrlWithStrategy(context, ImageUrlUtil.resizeUrl(item.getGameIcon(), 330, 240), iconIv);
        } else {
            iconIv.setVisibility(View.GONE);
        }

        // The margin set above is applied whether the icon is shown or hidden.
        iconIv.setLayoutParams(params);
    }

    public final View inflateGameInfo(@NonNull ListBean item, FrameLayout layout) {
        // Type 7 uses the default info layout and other types use the custom one, attached
        // straight into the container. Because attachToRoot is true, inflate returns the container
        // itself, so this lookup and the callers' lookups search its whole subtree.
        View infoView;
        if (item.getType() == 7) {
            infoView = LayoutInflater.from(context).inflate(R.layout.item_many_game_info_default, layout, true);
        } else {
            infoView = LayoutInflater.from(context).inflate(R.layout.item_many_game_info_custom, layout, true);
        }

        TextView titleTv = (TextView) infoView.findViewById(R.id.title);
        TextView titleDescTv = (TextView) infoView.findViewById(R.id.title_desc);
        // Unlike the title-only branch, these lines require both title views to exist in the
        // inflated layout.
        titleTv.setText(item.getTitle());
        titleDescTv.setText(item.getSubtitle());
        return infoView;
    }

}
