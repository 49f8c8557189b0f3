/*
 * Shows a drop-down color palette as a RecyclerView that slides in and out and lets a listener
 * accept or reject each color tap. setData creates the inner ColorAdapter on its first call and
 * passes later data to that same adapter. Each bound row paints either a plain color or a
 * Glide-loaded icon, and also shows its lock state. A tap calls
 * PaintColorSelectListener.onColorSelected, and only a true result moves the selection marker;
 * selectedPosition is shared between binding and click handling. Every show scrolls the list back
 * to the first item.
 */
package com.zalvotec.who.nativegame.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;
import com.zalvotec.who.nativegame.bean.PaintTheme;

import java.util.List;

import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.ImageTransition;

public class NativeGamePaintPaintColorView extends FrameLayout {
    public final RecyclerView recyclerView;

    /**
     * Null until the first setData call. Later calls reuse this instance.
     */
    public ColorAdapter adapter;
    public PaintColorSelectListener selectListener;
    public ValueAnimator hideAnimator;
    public ValueAnimator showAnimator;

    public NativeGamePaintPaintColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        inflate(context, R.layout.layout_native_game_paint_color, this);
        recyclerView = findViewById(R.id.rv);
    }

    /**
     * Slides up until offset pixels remain, then sets the view INVISIBLE. The list turns
     * transparent once the panel has moved past offset. A call made during a running hide does
     * nothing.
     */
    public void hide() {
        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }
        final int offset = DensityUtils.dp2px(getContext(), 21f);
        if (hideAnimator == null) {
            hideAnimator = ValueAnimator.ofFloat(getTranslationY(), -(getHeight() - offset)).setDuration(300);
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(View.INVISIBLE);
                }
            });
            hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final float value = (float) animation.getAnimatedValue();
                    setTranslationY(value);
                    if (value < -offset) {
                        recyclerView.setAlpha(0f);
                    }
                }
            });
        } else {
            hideAnimator.setFloatValues(getTranslationY(), -(getHeight() - offset));
        }
        hideAnimator.start();
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Ignored while a show is already running.
     */
    public void show() {
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }
        if (showAnimator == null) {
            final int offset = DensityUtils.dp2px(getContext(), 21f);
            // The first show starts from the fully hidden position derived from the current
            // height. Later shows start from the current translationY.
            showAnimator = ValueAnimator.ofFloat(-(getHeight() - offset), 0).setDuration(300);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setVisibility(View.VISIBLE);
                    // The start listener runs on every start, so each show resets the list to the
                    // first color.
                    recyclerView.scrollToPosition(0);
                }
            });

            showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final float value = (float) animation.getAnimatedValue();
                    setTranslationY(value);
                    if (value > -offset) {
                        recyclerView.setAlpha(1f);
                    }
                }
            });
        } else {
            showAnimator.setFloatValues(getTranslationY(), 0);
        }
        showAnimator.start();
    }

    public void setPaintTheme(PaintTheme theme) {
        final GradientDrawable drawable = (GradientDrawable) getBackground();
        drawable.setColor(theme.getWhiteColor());
        drawable.setStroke(DensityUtils.dp2px(getContext(), 1.5f), theme.getToolbarTextColor());
        findViewById(R.id.view_paint_color_shader).setBackgroundColor(theme.getWhiteColor());
    }

    /**
     * The first call fixes which adapter instance is used. Later calls go through addFirstDataSet
     * rather than replacing the adapter.
     */
    public void setData(List<ColorConfigBean.ColorBean> data) {
        if (adapter == null) {
            adapter = new ColorAdapter(getContext(), data);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.addFirstDataSet(data);
        }
    }

    public void setOnPaintColorSelectListener(PaintColorSelectListener listener) {
        this.selectListener = listener;
    }

    public class ColorAdapter extends BaseAdapter<ColorConfigBean.ColorBean> {
        /**
         * Adapter position of the highlighted row, or -1 when no row is highlighted. It is set
         * only by a tap that the listener accepts.
         */
        public int selectedPosition = -1;

        public ColorAdapter(Context context, List<ColorConfigBean.ColorBean> datas) {
            super(context, datas);
        }

        @Override
        public int getItemViewLayoutId(int viewType, ColorConfigBean.ColorBean item) {
            return R.layout.layout_item_native_game_paint_color;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder viewHolder, final ColorConfigBean.ColorBean item, final int position) {
            final View selectedView = viewHolder.getView(R.id.view_selected);
            // Every rebind re-reads selectedPosition, which is how the old row loses its marker
            // after notifyItemChanged.
            if (selectedPosition == position) {
                selectedView.setVisibility(View.VISIBLE);
            } else {
                selectedView.setVisibility(View.INVISIBLE);
            }
            final FrameLayout innerView = (FrameLayout) viewHolder.getView(R.id.view_inner);
            final GradientDrawable drawable = (GradientDrawable) innerView.getBackground();
            // mutate gives this row its own drawable state, so the setColor calls below do not
            // recolor other rows that share the same background resource.
            drawable.mutate();
            int color = 0;
            // Type 1 is a solid color parsed from a decimal string with Integer.parseInt, which
            // throws NumberFormatException on a non-numeric string. Types 2, 3 and 4 load an icon.
            // Any other type keeps the previous fill and foreground and leaves color at 0.
            switch (item.getPaintType()) {
                case 1:
                    // Removes any icon left over from a recycled row.
                    innerView.setForeground(null);
                    color = Integer.parseInt(item.getColor());
                    drawable.setColor(color);
                    break;
                case 2:
                case 3:
                case 4:
                    // A fill of 0 is fully transparent, so only the icon loaded into the
                    // foreground shows.
                    drawable.setColor(0);
                    Glide.with(mContext)
                            .load(item.getIcon())
                            .into(new BitmapTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                    innerView.setForeground(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    innerView.setForeground(null);
                                }
                            });
                    break;
            }
            // Locked rows show the item's description text. Unlocked rows have the text cleared.
            if (item.isLock()) {
                viewHolder.setInVisible(R.id.iv_lock, true);
                viewHolder.setInVisible(R.id.tv_desc, true);
                viewHolder.setText(R.id.tv_desc, item.getDesc());
            } else {
                viewHolder.setInVisible(R.id.iv_lock, false);
                viewHolder.setInVisible(R.id.tv_desc, false);
                viewHolder.setText(R.id.tv_desc, null);
            }
            // Captured for the click handler. Its value is 0 for every type except 1.
            final int finalColor = color;
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener has the final say. With no listener, or with a false result,
                    // nothing changes.
                    if (selectListener != null
                            && selectListener.onColorSelected(finalColor, item)) {
                        // Example: with row 2 selected, tapping row 5 requests a rebind of row 2
                        // and then sets selectedPosition to 5 before that rebind runs. Row 2
                        // therefore binds with its marker hidden, and row 5's marker is shown
                        // directly.
                        if (selectedPosition != -1) {
                            notifyItemChanged(selectedPosition);
                        }
                        // Tapping the already selected row only rebinds it, and it stays marked.
                        if (selectedPosition != position) {
                            selectedPosition = position;
                            selectedView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Callback for palette taps. color is the parsed value for type 1 and 0 for every other type.
     */
    public interface PaintColorSelectListener {
        /**
         * @return true：成功选中
         */
        boolean onColorSelected(int color, ColorConfigBean.ColorBean data);
    }
}
