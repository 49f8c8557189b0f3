/*
 * Binds a full-width game card: title, subtitle, a 694 by 160 background with 6 dp rounded
 * corners, and a right-hand container. User avatars take precedence in that container. With two or
 * more avatar URLs, two indices are picked at random and loaded into the two header image views.
 * With exactly one, only the first header is filled. When there are no avatars, a quick-action
 * image opens the quick action's route when tapped. With neither, the container is hidden.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.databinding.ItemDoubleSmallGameBinding;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean.GameListBean.ListBean;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DefaultJumpNavigator;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import unnamed.IoScheduler;
import unnamed.RxMapper;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider;
import com.jakewharton.rxbinding.view.RxView;

public class SmallGameItemViewBinder extends BaseHomeItemViewBinder<ItemDoubleSmallGameBinding> {

    public SmallGameItemViewBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_double_small_game;
    }

    @Override
    public void onBindingCreated() {
        binding.setViewBinder(this);
    }


    /**
     * The branch order decides the right-hand content: a non-empty avatar list wins, then a
     * quick-action bean, and only when both are absent is the container hidden.
     */
    @Override
    public void bindData(MvvmViewHolder<ListBean> holder, final ListBean bean, int position) {
        super.bindData(holder, bean, position);
        binding.titleText.setText(bean.getTitle());
        binding.titleDescText.setText(bean.getSubtitle());
        ImageLoader.loadUrlRoundedDownsampled(context, ImageUrlUtil.resizeUrl(bean.getBgUrl(), 694, 160), binding.smallGameOne, DensityUtils.dpToPx(context, 6));
        LinearLayout rightContent = binding.rightContent;
        final List<String> userIcons = bean.getUserIcons();
        final ListBean.QuickActionBean quickActionBean = bean.getQuickActionBean();
        if (userIcons != null && userIcons.size() > 0) {
            rightContent.setVisibility(View.VISIBLE);
            // Clearing first stops a recycled card from stacking a new header on top of an older
            // header or a quick-action image. The header is inflated with a null parent and then
            // added.
            rightContent.removeAllViews();
            View rootView = LayoutInflater.from(context).inflate(R.layout.small_game_quick_double_header, null, false);
            rightContent.addView(rootView);
            // The lookups run on the container, so they find the two image views inside the header
            // just added.
            final ImageView headerOne = rightContent.findViewById(R.id.header_one);
            final ImageView headerTwo = rightContent.findViewById(R.id.header_two);
            // With at least two URLs, pickRandomIndices is asked for 2 indices between 0 and size
            // minus 1. For example, 5 URLs give the range 0 to 4. The filter lets through only
            // arrays of length 2, so reading pair[0] and pair[1] cannot go out of the array.
            if (userIcons.size() > 1) {
                rx.Observable.from(Arrays.asList(pickRandomIndices(0, userIcons.size() - 1, 2)))
                        .filter(new RxMapper<int[], Boolean>() {
                            @Override
                            public Boolean call(int[] pair) {
                                if (pair.length == 2) {
                                    return true;
                                }
                                return false;
                            }
                        })
                        .subscribeOn(IoScheduler.io())
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new Action1<int[]>() {

                            @Override
                            public void call(int[] pair) {
                                ImageLoader.loadUrlWithFallback(context, userIcons.get(pair[0]), headerOne);
                                ImageLoader.loadUrlWithFallback(context, userIcons.get(pair[1]), headerTwo);
                            }
                        });
                // The position goes into the inherited positions collection only on this random
                // two-avatar branch; the single-avatar and quick-action cases do not record it.
                positions.add(position);
            } else {
                // Exactly one URL: only the first header gets an image, and the second keeps
                // whatever the inflated layout shows.
                ImageLoader.loadUrlWithFallback(context, userIcons.get(0), headerOne);
            }
        } else {
            // The quick action is reached only when the avatar list is null or empty, so a bean
            // with both shows avatars.
            if (quickActionBean != null) {
                rightContent.setVisibility(View.VISIBLE);
                final ImageView imageView;
                // An empty container, or one holding the avatar header, gets a new 84 by 34 dp
                // image view; otherwise its first child is reused as the image view.
                if (rightContent.getChildCount() == 0 || !(rightContent.getChildAt(0) instanceof ImageView)) {
                    rightContent.removeAllViews();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 84), DensityUtils.dpToPx(context, 34));
                    imageView = new ImageView(context);
                    imageView.setLayoutParams(params);
                    rightContent.addView(imageView);
                } else {
                    imageView = (ImageView) rightContent.getChildAt(0);
                }
                ImageLoader.loadUrl(context, quickActionBean.getImageUrl(), imageView);
                // Taps are throttled to one per 500 ms. Here navigation runs before the click is
                // reported.
                RxView.clicks(
                        imageView
                ).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        RouteNavigator.navigateBasic(context, quickActionBean.getOpt(), DefaultJumpNavigator.getInstance());
                        TrackEventReporter.reportPageClick("home", quickActionBean.getButtonName());
                    }
                });
            } else {
                rightContent.setVisibility(View.GONE);
            }
        }
    }

}
