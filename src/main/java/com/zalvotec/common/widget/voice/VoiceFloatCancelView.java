/*
 * Floating delete target for a voice interaction: it slides in and out, plays SVGA clips on two
 * player views, and shows tip text over a skinnable background. Only the two-argument constructor
 * wires the view fields, so every public call checks them for null first. animateCancelArea moves
 * the whole view with an animator kept in animator. setVisible only swaps SVGA clips and records
 * shown; it does not change the view's own visibility. Entry points that start a clip on svgaView
 * also post a delayed stepToPercentage(100, false) on it.
 */
package com.zalvotec.common.widget.voice;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

import unnamed.DensityUtils;
import unnamed.SkinManager;
import unnamed.SvgaAnimationLoader;
import unnamed.ViewAnimator;

public class VoiceFloatCancelView extends LinearLayout {

    public TextView cancelTipsView;
    public View rootBgView;
    public View rootView;

    public Context context;

    public View delAnimView;//del动画

    /**
     * Latest slide animator. It is cancelled before a new one replaces it and when the view leaves
     * the window, so two slides started here never overlap.
     */
    @Nullable
    public ObjectAnimator animator;

    public RelativeLayout delArea; //删除按钮区域

    public SVGAPlayerImageView svgaView;

    public SVGAPlayerImageView svgaBgView;

    public ImageView delIcon;

    /**
     * Set by setVisible: true after a VISIBLE call and false after any other value.
     * animateCancelArea does not touch it.
     */
    public boolean shown = false;

    public VoiceFloatCancelView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only this constructor inflates the layout. Views built with the other two
     * constructors keep every view field null, so the null checks below turn their calls into
     * no-ops.
     */
    public VoiceFloatCancelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public VoiceFloatCancelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * attachToRoot is true, so rootView is this view itself and the lookups search its inflated
     * children. The background comes from the skin resource manager by name, not from the layout.
     */
    public final void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.m_feed_voice_float_cancel_view, this, true);
        cancelTipsView = rootView.findViewById(R.id.m_feed_float_cancel_tips);
        delAnimView = rootView.findViewById(R.id.m_feed_del_anim);
        delArea = (RelativeLayout) rootView.findViewById(R.id.feed_del_area);
        svgaView = (SVGAPlayerImageView) rootView.findViewById(R.id.svga);
        svgaBgView = (SVGAPlayerImageView) rootView.findViewById(R.id.svga_bg);
        delIcon = (ImageView) rootView.findViewById(R.id.del_icon);
        rootBgView = rootView.findViewById(R.id.root_bg);

        Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_float_del_bg");
        rootBgView.setBackground(drawable);
    }

    public void playDelete1Anim() {
        if (svgaView != null) {
            SvgaAnimationLoader.loadSvga("float_voice_delete1.svga", svgaView);
        }
    }

    public void playDelete2Anim() {
        if (svgaView != null) {
            SvgaAnimationLoader.loadSvga("float_voice_delete2.svga", svgaView);
        }
    }

    /**
     * The only clip played on svgaBgView; all the others use svgaView.
     */
    public void playDelete3Anim() {
        if (svgaBgView != null) {
            SvgaAnimationLoader.loadSvga("float_voice_delete3.svga", svgaBgView);
        }
    }

    public void playDelete4Anim() {
        if (svgaView != null) {
            SvgaAnimationLoader.loadSvga("float_voice_delete4.svga", svgaView);
        }
    }

    /**
     * Repeats the skin lookup from initView so that a changed skin is picked up, replacing any
     * resource set through setRootBg.
     */
    public void refreshBackground() {
        if (rootBgView != null) {
            Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_float_del_bg");
            rootBgView.setBackground(drawable);
        }
    }

    public View getDelArea() {
        return delArea;
    }

    public View getDelArea2() {
        return svgaView;
    }

    /**
     * Cancels any running slide first. Showing slides from 0 to 175 dp converted to pixels and
     * passes true; hiding slides back and passes false. Only showing plays clip 1.
     */
    public void animateCancelArea(boolean show) {

        if (animator != null) {
            animator.cancel();
        }

        if (show) {
            animator = ViewAnimator.slideWithVisibility(context,
                    this,
                    0,
                    DensityUtils.dip2px(context, 175),
                    true);
            if (svgaView != null) {
                playDelete1Anim();

                // The runnable reads svgaView when it runs, 900 ms after clip 1 was started.
                svgaView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        svgaView.stepToPercentage(100, false);
                    }
                }, 900);
            }
        } else {
            animator = ViewAnimator.slideWithVisibility(context,
                    this,
                    DensityUtils.dip2px(context, 175),
                    0,
                    false);
        }
    }


    /**
     * Stops only while a clip is playing, so an idle or absent player is left alone.
     */
    public void stopSvgaView() {
        if (svgaView != null) {
            if (svgaView.isAnimating()) {
                svgaView.stopAnimation();
            }
        }
    }

    public void stopSvgaBgView() {
        if (svgaBgView != null) {
            if (svgaBgView.isAnimating()) {
                svgaBgView.stopAnimation();
            }
        }
    }

    /**
     * Only the slide animator is cancelled here; the SVGA players and any posted runnables are
     * left as they are.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    public void setCancelTips(String text) {
        if (cancelTipsView != null) {
            cancelTipsView.setText(text);
        }
    }

    public void setRootBg(@DrawableRes int bgRes) {
        if (rootBgView != null) {
            rootBgView.setBackgroundResource(bgRes);
        }
    }

    /**
     * The argument is compared only with View.VISIBLE, so GONE, INVISIBLE or any other value takes
     * the hide branch.
     */
    public void setVisible(int visible) {
        if (visible == VISIBLE) {
            if (svgaView != null) {
                this.playDelete2Anim();
                // Background clip 3 starts together with foreground clip 2; the 430 ms step
                // applies only to the foreground player.
                this.playDelete3Anim();
                svgaView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        svgaView.stepToPercentage(100, false);
                    }
                }, 430);
            }
            shown = true;
        } else {
            if (svgaView != null) {
                // The background clip is stopped before clip 4 plays on the foreground player,
                // which is stepped to its end after 630 ms.
                this.stopSvgaBgView();
                this.playDelete4Anim();
                svgaView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        svgaView.stepToPercentage(100, false);
                    }
                }, 630);
            }
            shown = false;
        }
    }
}
