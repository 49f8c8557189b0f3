/*
 * Binds a gameplay config card: title, subtitle and background, an optional SVGA effect, an
 * optional help icon, an action area and a game icon sized by type. The action area shows user
 * avatars when the item has any, either one loaded directly or a random distinct pair picked
 * through pickRandomIndices and delivered on the main thread; otherwise it shows a tappable quick
 * action image, or hides. Click routing, exposure tracking and positions come from the base
 * binder, and loadedEffectUrl carries state between binds of the same binder.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.databinding.LayoutConfigItemBinding;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean.GameListBean.ListBean;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.RouteNavigator;
import unnamed.SchedulerProvider;
import unnamed.IoScheduler;
import unnamed.DefaultJumpNavigator;
import unnamed.RxMapper;
import rx.Subscriber;
import unnamed.DensityUtils;
import rx.functions.Action1;
import com.jakewharton.rxbinding.view.RxView;

//玩法配置item
public class ConfigItemViewBinder extends BaseHomeItemViewBinder<LayoutConfigItemBinding> {

    /**
     * URL most recently started on svgaImage; compared on each bind to decide whether to restart
     * the effect.
     */
    private String loadedEffectUrl;

    public ConfigItemViewBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_config_item;
    }

    @Override
    public void onBindingCreated() {
        // Hands this binder to the layout's data binding variable so the layout can reference it.
        binding.setViewBinder(this);
    }

    @Override
    public void bindData(MvvmViewHolder<ListBean> holder, final ListBean item, int position) {
        super.bindData(holder, item, position);
        binding.titleText.setText(item.getTitle());
        binding.descText.setText(item.getSubtitle());

        ImageLoader.loadUrlWithStrategy(context, item.getBgUrl(), binding.fourthImage);

        // A null or empty effect URL hides the effect view rather than loading nothing.
        if(TextUtils.isEmpty(item.getEffectBgUrl())){
            binding.svgaImage.setVisibility(View.GONE);
        }else{
            binding.svgaImage.setVisibility(View.VISIBLE);
            // Loading only when not already animating the same URL avoids restarting the effect on a rebind.
            if(!binding.svgaImage.isAnimating() || !item.getEffectBgUrl().equals(loadedEffectUrl)){
                loadedEffectUrl = item.getEffectBgUrl();
                binding.svgaImage.load(item.getEffectBgUrl()).start();
            }
        }


        if (item.getHelp() != null) {
            binding.secondImage.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl(context, item.getHelp().getImageUrl(), binding.secondImage);
            // Set on every bind, so a recycled view routes to the current item's help target.
            binding.secondImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteNavigator.navigateBasic(context, item.getHelp().getOpt(), DefaultJumpNavigator.getDefaultParams());
                }
            });
        } else {
            binding.secondImage.setVisibility(View.GONE);
        }


        LinearLayout action_container = binding.container;
        List<String> first_urls = item.getUserIcons();
        // Avatars take precedence: the quick action is considered only when the icon list is null
        // or empty.
        if (first_urls != null && first_urls.size() > 0) {
            action_container.setVisibility(View.VISIBLE);
            // Clearing first keeps a recycled container from stacking views from earlier binds.
            action_container.removeAllViews();
            View view = LayoutInflater.from(context).inflate(R.layout.small_game_quick_double_header, action_container, false);
            action_container.addView(view);

            final ImageView header_one = (ImageView) action_container.findViewById(R.id.header_one);
            final ImageView header_two = (ImageView) action_container.findViewById(R.id.header_two);
            // With a single icon only header_one is loaded; header_two stays as freshly inflated.
            if (first_urls.size() == 1) {
                ImageLoader.loadUrlWithFallback(context, first_urls.get(0), header_one);
            } else {
                // 随机挑选两个不同的头像
                rx.Observable.from(Arrays.asList(new int[][]{pickRandomIndices(0, first_urls.size() - 1, 2)})).filter(new RxMapper<int[], Boolean>() {
                    @Override
                    public Boolean call(int[] values) {
                        if (values.length == 2) {
                            return true;
                        }
                        return false;
                    }
                }).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.mainThread()).subscribe(new Subscriber<int[]>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Loads by picked index, so the two headers never show the same list entry.
                    @Override
                    public void onNext(int[] integers) {
                        ImageLoader.loadUrlWithFallback(context, first_urls.get(integers[0]), header_one);
                        ImageLoader.loadUrlWithFallback(context, first_urls.get(integers[1]), header_two);
                    }
                });

                // Recorded at bind time, before the async loads finish, and only for items that
                // took the random-pair branch.
                positions.add(position);
            }

        } else {
            if (item.getQuickActionBean() != null) {
                action_container.setVisibility(View.VISIBLE);
                final ListBean.QuickActionBean quickActionBean = item.getQuickActionBean();
                action_container.removeAllViews();
                // A fixed 98 by 34 dp image slot, converted to pixels for this screen density.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 98), DensityUtils.dp2px(context, 34));
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(params);
                action_container.addView(imageView);
                if (item.getQuickActionBean() != null) {
                    ImageLoader.loadUrl(context, quickActionBean.getImageUrl(), imageView);
                }
                // Throttled like the card click: taps within 500 ms of the first are dropped.
                RxView.clicks(imageView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                RouteNavigator.navigateBasic(context, quickActionBean.getOpt(), DefaultJumpNavigator.getDefaultParams());
                            }
                        });
            } else {
                action_container.setVisibility(View.GONE);
            }
        }

        // ALIGN_PARENT_BOTTOM is cleared for types other than 7 so a recycled view does not
        // keep it from an earlier type 7 item.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.firstImage.getLayoutParams();
        // Type 7 gets an 80 dp icon in the bottom right corner with a 5 dp right margin; other
        // types get 100 dp, right aligned, with a 10 dp margin.
        if (item.getType() == 7) {
            layoutParams.width = DensityUtils.dp2px(context, 80);
            layoutParams.height = DensityUtils.dp2px(context, 80);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(0, 0, DensityUtils.dp2px(context, 5), 0);

        } else {
            layoutParams.width = DensityUtils.dp2px(context, 100);
            layoutParams.height = DensityUtils.dp2px(context, 100);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            layoutParams.setMargins(0, 0, DensityUtils.dp2px(context, 10), 0);
        }

        ImageLoader.loadUrlWithStrategy(context, item.getGameIcon(), binding.firstImage);
        // Reapplying the mutated params requests a new layout, so the size, rules and margins take
        // effect.
        binding.firstImage.setLayoutParams(layoutParams);
    }

}
