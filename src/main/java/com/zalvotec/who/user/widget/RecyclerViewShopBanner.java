/*
 * Horizontal image banner built on BannerLayout. setData installs a fresh SpeedLinearLayoutManger
 * and BannerAdapter on the inherited recyclerView, then starts autoplay from a far-out position
 * when there is more than one item. The adapter reports a near-infinite count and wraps positions
 * with modulo, so the banner can loop in both directions, and each image opens its jump target
 * when tapped. An item decoration and a computed card width leave a 14dp gap before each card, and
 * the layout manager sets smooth-scroll speed per pixel.
 */
package com.zalvotec.who.user.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.banner.BannerLayout;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ShopHomeModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DefaultJumpNavigator;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.RouteNavigator;
import unnamed.UrlConstants;
import com.jakewharton.rxbinding.view.RxView;

public class RecyclerViewShopBanner extends BannerLayout {

    public RecyclerViewShopBanner(Context context) {
        this(context, null);
    }

    public RecyclerViewShopBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewShopBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDecoration();
    }

    /**
     * Adds a 14dp start offset and no end offset to every item. Together with the card width set
     * in onBindViewHolder (screen width minus 28dp), one slot spans screen width minus 14dp, e.g.
     * 346dp on a 360dp-wide screen.
     */
    private void initDecoration() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(DensityUtils.dpToPx(getContext(), 14.0F),0,DensityUtils.dpToPx(getContext(), 0.0F),0);
            }
        });
    }

    @Override
    public RecyclerView.Adapter createAdapter(final Context context, List data) {
        return new BannerAdapter(data, context);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context, int orientation) {
        return new SpeedLinearLayoutManger(context, orientation);
    }

    /**
     * Rebuilds the layout manager and adapter on every call, so it can be called again with new
     * data. Autoplay is stopped first and restarted only for more than one item. A null list
     * throws at data.size(), while an empty list gives an adapter count of 0 and hides the
     * indicator.
     */
    public void setData(List<ShopHomeModel.ShopBanner> data) {
        setVisibility(VISIBLE);
        setPlaying(false);
        itemCount = data.size();
        SpeedLinearLayoutManger layoutManager = (SpeedLinearLayoutManger) createLayoutManager(getContext(), orientation);
        recyclerView.setLayoutManager(layoutManager);
        adapter = createAdapter(getContext(), data);
        recyclerView.setAdapter(adapter);
        if (itemCount > 1) {
            indicatorView.setVisibility(VISIBLE);
            // Starts far from position 0 so the user can swipe backwards. The start is a multiple
            // of itemCount, so it maps to the first banner, e.g. 3 items give 30000 and 30000 % 3
            // = 0.
            currentPosition = itemCount * 10000;
            recyclerView.scrollToPosition(currentPosition);
            updateIndicator();
            setPlaying(true);
        } else {
            indicatorView.setVisibility(GONE);
            currentPosition = 0;
        }
        // Runs last so a disabled showIndicator overrides the visibility chosen above.
        if (!showIndicator) {
            indicatorView.setVisibility(GONE);
        }
    }

    /**
     * Keeps the list passed to setData and the context used for inflation, sizing, image loading
     * and navigation.
     */
    public static class BannerAdapter extends RecyclerView.Adapter<ViewHolder> {
        public List<ShopHomeModel.ShopBanner> items;
        public Context context;

        public BannerAdapter(List<ShopHomeModel.ShopBanner> items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Zero or one item returns the real count, so a single banner cannot scroll. Two or
            // more return Integer.MAX_VALUE virtual positions, which onBindViewHolder wraps back
            // into the list.
            if (items.size() <= 1) {
                return items.size();
            } else {
                return Integer.MAX_VALUE;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Maps the virtual position onto the list, e.g. with 3 items position 30001 becomes 1.
            // This is only reached for a non-empty list, since an empty list reports 0 items and
            // nothing is bound.
            position = position % items.size();
            ShopHomeModel.ShopBanner item = items.get(position);
            if (holder != null) {
                RecyclerView.LayoutParams mLayoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                // Card width is screen width minus 28dp, e.g. 332dp on a 360dp screen, leaving
                // room for the 14dp decoration offset.
                mLayoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 28.0F);
                ImageLoader.loadUrlRoundedDownsampled(context, item.imageUrl, holder.imageView,DensityUtils.dpToPx(context, 12.0F));
                // Only the first tap in each 500 ms window is handled, so a double tap does not
                // open the target twice. A new subscription is made every time the holder is
                // bound.
                RxView.clicks(holder.imageView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            public void call(Void $) {
                                // Nothing happens when jumpUrl is empty or jumpType is neither 1
                                // nor 2.
                                if (!TextUtils.isEmpty(item.jumpUrl)) {
                                    switch (item.jumpType) {
                                        case 1:
                                            // For type 1, URLs starting with http open in the
                                            // in-app web view route, with the URL appended as the
                                            // url query parameter. Anything else is passed to
                                            // RouteNavigator as a route, with the default jump
                                            // navigator.
                                            if (item.jumpUrl.startsWith("http")) {
                                                RouteNavigator.navigate(context, UrlConstants.WEB_VIEW_URL + "?url=" + item.jumpUrl);
                                            } else {
                                                RouteNavigator.navigateBasic(context, item.jumpUrl, DefaultJumpNavigator.getDefault());
                                            }
                                            break;
                                        case 2:
                                            // Type 2 hands the URL to an external app through an
                                            // ACTION_VIEW chooser. It is launched only when some
                                            // activity resolves the intent, so an unhandled scheme
                                            // is ignored rather than throwing
                                            // ActivityNotFoundException.
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            intent.setData(Uri.parse(item.jumpUrl));
                                            if(intent.resolveActivity(context.getPackageManager()) != null){
                                                intent.resolveActivity(context.getPackageManager());
                                                context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                                            }
                                            break;
                                    }
                                }
                            }
                        });
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(context).inflate(R.layout.shopping_banner_item, parent, false);
            return new ViewHolder(convertView);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.banner_image);
        }
    }


    /**
     * Non-reversed LinearLayoutManager, horizontal by default, whose smooth scrolls take speed /
     * density milliseconds per pixel.
     */
    public static class SpeedLinearLayoutManger extends LinearLayoutManager {

        public Context context;

        /**
         * Stored already scaled by density, because calculateSpeedPerPixel divides by density
         * again: 0.06 * density yields 0.06 ms per pixel. The default 10 stays when the context is
         * not an Activity, giving 10 / density ms per pixel, about 3.3 on a density-3 screen.
         */
        public float speed = 10;

        public SpeedLinearLayoutManger(Context context) {
            this(context, LinearLayoutManager.HORIZONTAL);
        }

        public SpeedLinearLayoutManger(Context context, int orientation) {
            super(context, orientation, false);
            this.context = context;
            initSpeed();
        }

        /**
         * Sets 0.06 * density, so a 1000 px smooth scroll takes about 60 ms, since
         * LinearSmoothScroller time is pixels times ms per pixel. Only an Activity context changes
         * the value; any other context keeps the current speed.
         */
        public void initSpeed() {
            if (context instanceof Activity) {
                float density = ((Activity) context).getResources().getDisplayMetrics().density;
                speed = 0.06f * density;
            }
        }

        /**
         * Gives 0.1 ms per pixel after the density division, so a 1000 px scroll takes about 100
         * ms. Like initSpeed, it leaves speed unchanged for a non-Activity context.
         */
        public void boostSpeed() {
            if (context instanceof Activity) {
                float density = ((Activity) context).getResources().getDisplayMetrics().density;
                speed = 0.1f * density;
            }
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                           int position) {
            // A new scroller is built per call, so it reads the current speed. The scroll vector
            // comes from this layout manager, which tells the scroller which direction the target
            // lies in.
            LinearSmoothScroller linearSmoothScroller =
                    new LinearSmoothScroller(recyclerView.getContext()) {
                        @Override
                        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            return speed / displayMetrics.density;
                        }

                        @Override
                        public PointF computeScrollVectorForPosition(int targetPosition) {
                            return SpeedLinearLayoutManger.this
                                    .computeScrollVectorForPosition(targetPosition);
                        }
                    };
            // The target passes through unchanged; with the adapter's Integer.MAX_VALUE count, any
            // forward target stays in range.
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }
}
