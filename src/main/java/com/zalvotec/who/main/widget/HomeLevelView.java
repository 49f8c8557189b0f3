/*
 * Animates the second-floor effect of a pull-to-refresh layout. While the layout is dragged, a
 * loading image and an arc background slide down with the offset, and a logo follows it; the logo
 * is a bitmap or an SVGA animation, chosen by imageType. The refresh layout drives this view
 * through the listener callbacks. onMoving tracks the drag, onFinish drops the logo to rest and
 * fades the arc out, and onStateChanged fades the arc back in on leaving TwoLevel. Nothing moves
 * until setTwoLevelEnabled(true) is called, and the setters return this for chaining.
 */
package com.zalvotec.who.main.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.R;

import unnamed.DensityUtils;
import unnamed.OnSecondLevelListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkinManager;
import unnamed.SVGADynamicEntity;

/**
 * 二楼特效
 */
public class HomeLevelView extends FrameLayout implements OnSecondLevelListener {

    public ImageView loadingImage;
    public ImageView logoImage;
    public SVGAPlayerImageView svgaLogo;
    public ImageView arcBgImage;

    /**
     * 49% of the screen width, the same ratio used for the height of the logo views.
     */
    public int logoHeight;
    public int screenHeight;
    /**
     * 5% of the screen height, added to the logo lift so the parked logos sit that much further
     * up.
     */
    public float translationStep;
    public boolean twoLevelEnabled;
    /**
     * Once true, the logo stops following drags deeper than 60% of the screen height.
     */
    public boolean secondLevelDone;
    /**
     * The offset at which the logo last followed the drag; onFinish starts its drop from here.
     */
    public float lastOffset;
    public int imageType;//logo图片类型,0 bitmap,非0 svga

    public HomeLevelView(Context context) {
        this(context, null);
    }

    public HomeLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.activity_main_level_view, this);
        SkinManager.getInstance().applySkin(this);

        screenHeight = DensityUtils.getScreenHeight(context);
        loadingImage = findViewById(R.id.iv_loading);
        logoImage = findViewById(R.id.iv_logo);
        svgaLogo = findViewById(R.id.svga_logo);
        arcBgImage = findViewById(R.id.iv_arc_bg);
        // Needs arcBgImage to be looked up first; otherwise setArgBg returns without setting
        // anything.
        setArgBg();
        loadingImage.setTranslationY(-screenHeight);

        logoHeight = (int) (0.49f * DensityUtils.getScreenWidth(context));

        translationStep = DensityUtils.getScreenHeight(context) * 0.05f;

        ViewGroup.LayoutParams widgetLogoLayoutParams = logoImage.getLayoutParams();
        if (null != widgetLogoLayoutParams) {
            // Both logo views span the screen width with a height of 0.49 of it, so 1080px gives
            // 529px.
            widgetLogoLayoutParams.width = DensityUtils.getScreenWidth(context);
            widgetLogoLayoutParams.height = (int) (0.49f * widgetLogoLayoutParams.width);
            logoImage.setLayoutParams(widgetLogoLayoutParams);
        }
        ViewGroup.LayoutParams svgaLayoutParams = svgaLogo.getLayoutParams();
        if (null != svgaLayoutParams) {
            svgaLayoutParams.width = DensityUtils.getScreenWidth(context);
            svgaLayoutParams.height = (int) (0.49f * svgaLayoutParams.width);
            svgaLogo.setLayoutParams(svgaLayoutParams);
        }

        translationStep = DensityUtils.getScreenHeight(context) * 0.05f;

        //移动至顶部
        logoImage.setTranslationY(-logoHeight - translationStep);
        svgaLogo.setTranslationY(-logoHeight - translationStep);
        arcBgImage.setTranslationY(-screenHeight);
    }

    public void setArgBg() {
        if (null == arcBgImage) return;
        Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("icon_refresh_bottom_bg");
        arcBgImage.setImageDrawable(drawable);
    }


    @Override
    public void onEnableChanged(boolean enabled) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only leaving TwoLevel restores the arc opacity that onFinish faded to zero.
        if (oldState == RefreshState.TwoLevel) {
            ViewPropertyAnimator animator = arcBgImage.animate();
            animator.alpha(1).setDuration(500);
        }
    }

    @Override
    public void onReleased(int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(int height, int maxDragHeight) {

    }

    @Override
    public void onFinish(boolean success) {
        // Set at once rather than when the animation ends, so during the drop, drags past 60% of
        // the screen already stop moving the logo.
        secondLevelDone = true;
        ViewPropertyAnimator animator = arcBgImage.animate();
        animator.alpha(0).setDuration(500);

        AppEventObserveManager.getInstance().notifyIsSecondLevel(success);
        // Only the logo matching imageType is animated, from where the last drag left it down to
        // 19% of the screen height over 500ms.
        ObjectAnimator translation = ObjectAnimator.ofFloat(imageType == 0 ? logoImage : svgaLogo, "translationY", lastOffset + (-logoHeight - translationStep), DensityUtils.getScreenHeight(getContext()) * 0.19f);
        translation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                secondLevelDone = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translation.setDuration(500);
        translation.start();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int refreshHeight, int height, int maxDragHeight) {
        if (twoLevelEnabled) {

            // Both views move by the offset minus the loading image height, capped at
            // maxDragHeight minus that height. With a 300px image, an offset of 800 and a max of
            // 1000, they move to 500.
            int offsetToUse = Math.min(offset - loadingImage.getHeight(), maxDragHeight - loadingImage.getHeight());

            loadingImage.setTranslationY(offsetToUse);
            arcBgImage.setTranslationY(offsetToUse);

            // Before onFinish every offset moves the logo. After it, only offsets up to 60% of the
            // screen height do, which is 1152px on a 1920px screen.
            if (offset <= (screenHeight * 0.6f) || !secondLevelDone) {
                lastOffset = offset;
                if (imageType == 0) {
                    // The parked position shifted by the offset, so the translation reaches zero
                    // when the offset equals logoHeight plus translationStep.
                    logoImage.setTranslationY(offset + (-logoHeight - translationStep));
                } else {
                    svgaLogo.setTranslationY(offset + (-logoHeight - translationStep));
                }
            }
        }
    }

    public HomeLevelView setTwoLevelEnabled(boolean twoLevelEnabled) {
        this.twoLevelEnabled = twoLevelEnabled;
        return this;
    }

    public HomeLevelView setLoadingBitmap(Bitmap bitmap) {
        loadingImage.setImageBitmap(bitmap);
        return this;
    }

    /**
     * Shows this view and hides the SVGA one; setLogoSvga does the reverse. imageType is set
     * separately and decides which of the two views the drag moves.
     */
    public HomeLevelView setLogoBitmap(Bitmap bitmap) {
        logoImage.setVisibility(View.VISIBLE);
        logoImage.setImageBitmap(bitmap);
        svgaLogo.setVisibility(View.GONE);
        return this;
    }

    public HomeLevelView setLogoSvga(String path) {
        svgaLogo.setVisibility(View.VISIBLE);
        SVGADynamicEntity entity = new SVGADynamicEntity();
        svgaLogo.setDynamicEntity(entity);
        svgaLogo.load(path).start();
        logoImage.setVisibility(View.GONE);
        return this;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }
}
