/*
 * A colour picker panel that slides up out of sight and back down by animating translationY. When
 * hidden it leaves a 21dp strip showing, and it fades its list to transparent while hidden.
 * setData fills a RecyclerView through the inner adapter, whose item clicks ask
 * OnCanvasColorSelectListener whether to accept a colour before moving the selection marker.
 * setPaintTheme recolours the panel's GradientDrawable background and the shader view from a
 * PaintTheme. The hide and show animators are created lazily and reused, and show cancels a
 * running hide.
 */
package com.zalvotec.who.nativegame.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.PaintTheme;

import java.util.List;

import unnamed.DensityUtils;

public class NativeGamePaintCanvasColorView extends FrameLayout {
    public ColorAdapter colorAdapter;
    public final RecyclerView recyclerView;
    public ValueAnimator hideAnimator, showAnimator;
    public OnCanvasColorSelectListener selectListener;

    public NativeGamePaintCanvasColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Software rendering is forced for this whole view and its children.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        inflate(context, R.layout.layout_native_game_paint_color, this);
        recyclerView = findViewById(R.id.rv);
    }

    /**
     * Does nothing if a hide is already running. It slides up to -(height - 21dp), so at density 3
     * a 300px tall panel ends at translationY -237. Once the panel is past -offset the list is
     * made fully transparent, and when the animation ends the view becomes INVISIBLE.
     */
    public void hide() {
        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }
        final int offset = DensityUtils.dp2px(getContext(), 21);
        if (hideAnimator == null) {
            // Only the first hide creates the animator and its listeners; later calls reuse it and
            // just restart it from the current translation.
            hideAnimator = ValueAnimator.ofFloat(getTranslationY(), -(getHeight() - offset)).setDuration(300);
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(INVISIBLE);
                }
            });
            hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    setTranslationY(value);
                    if (value < -offset) {
                        recyclerView.setAlpha(0);
                    }
                }
            });
        } else {
            hideAnimator.setFloatValues(getTranslationY(), -(getHeight() - offset));
        }
        hideAnimator.start();
    }

    /**
     * Visibility changes only at the end of a hide, so this still returns true while the hide
     * animation is running.
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }
        if (hideAnimator != null) {
            // Cancelling also runs the hide animator's end callback, which sets INVISIBLE; the
            // start callback of the show animator then sets VISIBLE again.
            hideAnimator.cancel();
        }
        if (showAnimator == null) {
            final int offset = DensityUtils.dp2px(getContext(), 21);
            // The first show always starts from the fully hidden offset; later shows start from
            // the current translation, so a show that interrupts a hide does not jump.
            showAnimator = ValueAnimator.ofFloat(-(getHeight() - offset), 0).setDuration(300);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setVisibility(VISIBLE);
                    recyclerView.scrollToPosition(0);
                }
            });
            showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    setTranslationY(value);
                    // The list becomes opaque again only once the panel is within 21dp of its
                    // shown position.
                    if (value > -offset) {
                        recyclerView.setAlpha(1);
                    }
                }
            });
        } else {
            showAnimator.setFloatValues(getTranslationY(), 0);
        }
        showAnimator.start();
    }

    /**
     * The first call creates the adapter and attaches it to the RecyclerView; later calls pass the
     * list to the existing adapter's addFirstDataSet.
     */
    public void setData(List<ColorConfigBean.ColorBean> colors) {
        if (colorAdapter == null) {
            recyclerView.setAdapter(colorAdapter = new ColorAdapter(getContext(), colors));
        } else {
            colorAdapter.addFirstDataSet(colors);
        }
    }

    public void setOnCanvasColorSelectListener(OnCanvasColorSelectListener listener) {
        this.selectListener = listener;
    }

    public void setPaintTheme(PaintTheme paintTheme) {
        // The view background must be a GradientDrawable, or this cast throws; the stroke is 1.5dp
        // in the theme's toolbar text colour.
        GradientDrawable drawable = (GradientDrawable) getBackground();
        drawable.setColor(paintTheme.getWhiteColor());
        drawable.setStroke(DensityUtils.dp2px(getContext(), 1.5f), paintTheme.getToolbarTextColor());
        findViewById(R.id.view_paint_color_shader).setBackgroundColor(paintTheme.getWhiteColor());
    }

    public class ColorAdapter extends BaseAdapter<ColorConfigBean.ColorBean> {
        /**
         * Marker view of the item currently selected; it is shared across all rows so that at most
         * one marker made visible here stays shown.
         */
        public View selectedView;

        public ColorAdapter(Context context, List<ColorConfigBean.ColorBean> datas) {
            super(context, datas);
        }

        @Override
        public void bindDataToItemView(final BaseViewHolder holder, final ColorConfigBean.ColorBean bean, int position) {
            // The colour is stored as a decimal integer string; a string that is not a valid int
            // throws NumberFormatException.
            int color = Integer.parseInt(bean.getColor());
            GradientDrawable drawable = (GradientDrawable) holder.getView(R.id.view_inner).getBackground();
            // mutate gives this row its own drawable state, so setting its colour does not change
            // other rows that share the same background resource.
            drawable.mutate();
            drawable.setColor(color);
            // The lock icon and description are switched together, and an unlocked row has its
            // description text cleared so a recycled row shows no old text.
            if (bean.isLock()) {
                holder.setInVisible(R.id.iv_lock, true);
                holder.setInVisible(R.id.tv_desc, true);
                holder.setText(R.id.tv_desc, bean.getDesc());
            } else {
                holder.setInVisible(R.id.iv_lock, false);
                holder.setInVisible(R.id.tv_desc, false);
                holder.setText(R.id.tv_desc, null);
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection moves only when the listener accepts the colour; the item
                    // chosen before is then hidden and the newly chosen item's marker is made
                    // visible.
                    if (selectListener != null && selectListener.onColorSelected(bean)) {
                        if (selectedView != null) {
                            selectedView.setVisibility(INVISIBLE);
                        }
                        selectedView = holder.getView(R.id.view_selected);
                        selectedView.setVisibility(VISIBLE);
                    }
                }
            });
        }

        @Override
        public int getItemViewLayoutId(int position, ColorConfigBean.ColorBean bean) {
            return R.layout.layout_item_native_game_paint_color;
        }
    }

    /**
     * Return true to accept the colour and move the selection marker to the clicked item;
     * returning false leaves the marker where it is.
     */
    public interface OnCanvasColorSelectListener {
        boolean onColorSelected(ColorConfigBean.ColorBean colorBean);
    }
}
