/*
 * A loading overlay that plays an SVGA animation decoded from a bundled asset and shows loading
 * tips below it. show makes the view visible and calls initView with the stored context, which
 * inflates the layout, sizes the animation view, starts the asynchronous decode and sets the
 * default tip text. tipsRunnable cycles through loadingInfo.tips on tipsHandler, reposting itself
 * every tipsIntervalSeconds. hide stops that loop, stops a running animation, drops view
 * references and removes every child, so the next show rebuilds the layout from scratch. After
 * releaseContext, show passes null to initView, which then builds nothing.
 */
package com.zalvotec.who.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.SVGAParser;
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder;
import com.zalvotec.who.game.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zalvotec.common.util.WeakHandler;

public final class NewCocosLoadingLayout extends FrameLayout {
    @Nullable
    public Context context;
    @Nullable
    public SVGAImageView svgaImageView;
    @Nullable
    public TextView tipsView;
    @Nullable
    public WeakHandler tipsHandler;
    /**
     * The runnable advances this index before showing a tip, so starting at 0 the first tip shown
     * is at index 1.
     */
    public int tipsIndex;
    public final int imageSize;
    @Nullable
    public V2GameConfig.LoadingInfo loadingInfo;
    /**
     * Seconds between tips; the runnable multiplies by 1000 for the millisecond delay.
     */
    public int tipsIntervalSeconds = 2;
    // Shows the next loading tip and schedules itself again
    @NonNull
    public final Runnable tipsRunnable = new Runnable() {
        public void run() {
            if (NewCocosLoadingLayout.this.loadingInfo != null) {
                V2GameConfig.LoadingInfo loadingInfo = NewCocosLoadingLayout.this.loadingInfo;
                List<String> tipsList;
                if (loadingInfo != null) {
                    tipsList = loadingInfo.tips;
                } else {
                    tipsList = null;
                }

                // A null tips list, or an empty one, ends the loop because nothing is reposted.
                if (tipsList != null) {
                    List<String> tips = tipsList;
                    if (!tips.isEmpty()) {
                        ++NewCocosLoadingLayout.this.tipsIndex;
                        // Wraps the index: with 3 tips it goes 1, 2, 0, 1, and with a single tip 1
                        // wraps straight to 0.
                        if (NewCocosLoadingLayout.this.tipsIndex >= tips.size()) {
                            NewCocosLoadingLayout.this.tipsIndex = 0;
                        }

                        if (NewCocosLoadingLayout.this.tipsView != null) {
                            TextView textView = NewCocosLoadingLayout.this.tipsView;
                            if (textView != null) {
                                textView.setText(tips.get(NewCocosLoadingLayout.this.tipsIndex));
                            }
                        }

                        // The handler is re-read on each run, so once hide has nulled it the
                        // runnable stops rescheduling itself.
                        WeakHandler handler = NewCocosLoadingLayout.this.tipsHandler;
                        if (handler != null) {
                            // With the default of 2 seconds the delay is 2000 ms.
                            handler.postDelayed(this, (long) (1000 * NewCocosLoadingLayout.this.tipsIntervalSeconds));
                        }

                    }
                }
            }
        }
    };

    public void initView(Context context) {
        if (context != null) {
            // A new handler is made on each build, so posts made before hide are not carried over.
            this.tipsHandler = new WeakHandler();
            // Inflating into this view attaches the layout as its child.
            View view = LayoutInflater.from(context).inflate(R.layout.view_cocos_loading, this, true);
            this.setBackgroundColor(this.getResources().getColor(R.color.color_f3f3f3));
            this.svgaImageView = view.findViewById(R.id.svga_img);
            if (this.svgaImageView != null) {
                SVGAImageView imageView = this.svgaImageView;
                if (imageView != null) {
                    imageView.setClearsAfterDetached(false);
                }
            }

            SVGAImageView sizedView = this.svgaImageView;
            ViewGroup.LayoutParams layoutParams;
            if (sizedView != null) {
                layoutParams = sizedView.getLayoutParams();
            } else {
                layoutParams = null;
            }

            // Sets the animation view to a square of imageSize pixels on each side.
            if (layoutParams != null) {
                layoutParams.width = this.imageSize;
            }

            if (layoutParams != null) {
                layoutParams.height = this.imageSize;
            }

            this.tipsView = view.findViewById(R.id.tips);
            // The decode starts before the default tip is set; its result arrives later through
            // the callback.
            this.loadSvga(context);
            TextView textView = this.tipsView;
            if (textView != null) {
                textView.setText(context.getString(R.string.loading_default_tips));
            }

        }
    }

    public void loadSvga(Context context) {
        // The asset is decoded asynchronously; the callback reads svgaImageView when it fires, so
        // if hide has already nulled the field nothing is started.
        SVGAParser.shared().decode((new SVGARequestBuilder()).setAssetName("loading2019.svga").callback(new SVGAParser.ParseCompletion.Adapter() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                Intrinsics.checkNotNullParameter(videoItem, "videoItem");
                if (NewCocosLoadingLayout.this.svgaImageView != null) {
                    SVGAImageView imageView = NewCocosLoadingLayout.this.svgaImageView;
                    if (imageView != null) {
                        imageView.setVideoItem(videoItem);
                    }

                    SVGAImageView animatedView = NewCocosLoadingLayout.this.svgaImageView;
                    if (animatedView != null) {
                        animatedView.startAnimation();
                    }

                }
            }
        }).target(this.svgaImageView).build());
    }

    public void releaseContext() {
        this.context = null;
    }

    public void show() {
        this.setVisibility(View.VISIBLE);
        this.initView(this.context);
    }

    /**
     * hide is synchronized on this view.
     */
    public synchronized void hide() {
        this.setVisibility(View.GONE);
        if (this.svgaImageView != null) {
            SVGAImageView imageView = this.svgaImageView;
            // The animation view reference is dropped only when an animation was running at the
            // time of the call.
            if (imageView != null && imageView.isAnimating()) {
                SVGAImageView stoppedView = this.svgaImageView;
                if (stoppedView != null) {
                    stoppedView.stopAnimation(true);
                }

                this.svgaImageView = null;
            }
        }

        if (this.tipsHandler != null) {
            WeakHandler handler = this.tipsHandler;
            if (handler != null) {
                // Passing null removes every pending callback and message, including queued runs
                // of tipsRunnable.
                handler.removeCallbacksAndMessages(null);
            }

            this.tipsHandler = null;
        }

        if (this.tipsView != null) {
            this.tipsView = null;
        }

        // Removing the children discards the inflated layout, so a later show inflates it again.
        this.removeAllViews();
    }

    // Applies the default values for the arguments flagged in the mask
    public NewCocosLoadingLayout(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask substitutes null for attrs and bit 4 substitutes 0 for defStyle.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    @JvmOverloads
    public NewCocosLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is kept so show can rebuild the layout until releaseContext clears it.
        this.context = context;
        // The animation is set to a 300 dp square, as in CocosLoadingLayout.
        this.imageSize = DensityUtils.dpToPx(context, 300f);
    }

    @JvmOverloads
    public NewCocosLoadingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 sets defStyle to 0 and keeps the given attrs.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public NewCocosLoadingLayout(@NonNull Context context) {
        // Mask 6 sets attrs to null and defStyle to 0.
        this(context, null, 0, 6, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
