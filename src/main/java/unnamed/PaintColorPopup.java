/*
 * Shows a bottom popup for choosing a paint colour. It holds an outer list of group names, and
 * each row holds an eight-column grid of colour or icon cells from a DrawToolConfig. Opening and
 * closing slide the content vertically through two ValueAnimators, and both feed
 * onAnimationUpdate. dismiss only starts the hide animation; the window really closes when that
 * animation ends, which also scrolls the list back to the top. Tapping an unlocked cell reports
 * its paint type, colour and icon to the listener and then dismisses the popup; tapping a locked
 * cell shows a hint instead.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.DrawToolConfig;

import java.util.List;

public class PaintColorPopup extends PopupWindow implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator showAnimator;
    public final ValueAnimator hideAnimator; 
    public final OnColorSelectedListener listener;
    public LinearLayoutManager layoutManager;

    @Override // android.widget.PopupWindow
    public void dismiss() {
        // Closing is deferred: a repeated call while the hide animation runs does nothing, and the
        // window is closed later in the hide animator's end listener.
        if (!this.hideAnimator.isRunning()) {
            this.hideAnimator.start();
        }
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        // Both animators are built with ofInt, so the animated value is an Integer; it moves the
        // content inside the window, not the window itself.
        getContentView().setTranslationY((float) ((Integer) animation.getAnimatedValue()).intValue());
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The window is shown first so the slide-in plays on content that is already attached.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        this.showAnimator.start();
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int paintType, int color, String colorValue, String icon);
    }

    @SuppressLint({"InflateParams"})
    public PaintColorPopup(Context context, int width, int bottom, DrawToolConfig.PaintbrushColorList colorList, @NonNull OnColorSelectedListener listener) {
        this.listener = listener;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_draw_tool_paint_color, null);
        // Adds bottom pixels of extra padding on top of the layout's own bottom padding.
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), contentView.getPaddingBottom() + bottom);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rv);
        this.layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(this.layoutManager);
        rv.setAdapter(new SceneGroupAdapter(context, colorList));
        setContentView(contentView);
        setOutsideTouchable(true);
        // A zero-colour ColorDrawable gives the window a transparent background.
        setBackgroundDrawable(new ColorDrawable(0));
        // Width spec 0 is UNSPECIFIED and mode Integer.MIN_VALUE is AT_MOST, so the height is
        // capped at bottom plus 191 dp; for example, bottom 100 at density 2 gives a cap of 100 +
        // 382 = 482 px.
        contentView.measure(0, View.MeasureSpec.makeMeasureSpec(bottom + DensityUtils.dpToPx(context, 191.0f), Integer.MIN_VALUE));
        setWidth(width);
        setHeight(contentView.getMeasuredHeight());
        // With a measured height of 482 and bottom 100, the content starts 382 px down and slides
        // to 0 in 300 ms; hideAnimator runs the same range backwards, so the content is left in
        // the start position for the next show.
        this.showAnimator = ValueAnimator.ofInt(getHeight() - bottom, 0).setDuration(300L);
        this.showAnimator.addUpdateListener(this);
        this.hideAnimator = ValueAnimator.ofInt(0, getHeight() - bottom).setDuration(300L);
        this.hideAnimator.addUpdateListener(this);
        this.hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Calls PopupWindow's own dismiss, because the overridden one would only start the
                // hide animation again.
                PaintColorPopup.super.dismiss();
                // Resets the outer list to its first group so the next opening starts at the top.
                PaintColorPopup.this.layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
    }

    public class SceneGroupAdapter extends BaseAdapter<String> {
        public DrawToolConfig.PaintbrushColorList colors;

        public SceneGroupAdapter(Context context, DrawToolConfig.PaintbrushColorList colors) {
            // The outer rows are the group names, and each name is later the key for its colours.
            super(context, colors.getSceneGroupNameList());
            this.colors = colors;
        }

        @Override
        public int getItemViewLayoutId(int position, String item) {
            return R.layout.layout_draw_tool_color;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, String item, int position) {
            ((TextView) holder.getView(R.id.tv_title)).setText(item);
            RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_base_color);
            // Each bind creates a fresh grid manager and adapter, with eight cells per row, for
            // the colours mapped to this group name.
            rv.setLayoutManager(new GridLayoutManager(this.mContext, 8));
            rv.setAdapter(new PaintColorAdapter(this.mContext, this.colors.getPaintbrushConfig().get(item)));
        }
    }

    public class PaintColorAdapter extends BaseAdapter<DrawToolConfig.PaintbrushColorList.PaintbrushConfig> {
        public PaintColorAdapter(Context context, List<DrawToolConfig.PaintbrushColorList.PaintbrushConfig> colorList) {
            super(context, colorList);
        }

        @Override
        public int getItemViewLayoutId(int position, DrawToolConfig.PaintbrushColorList.PaintbrushConfig item) {
            return R.layout.layout_draw_tool_color_item;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, final DrawToolConfig.PaintbrushColorList.PaintbrushConfig item, int position) {
            final FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.view_inner);
            // Stays 0, which is transparent, unless the type is 1; it is also the colour passed to
            // the listener, so icon types report 0.
            int color = 0;
            GradientDrawable gd = (GradientDrawable) frameLayout.getBackground();
            // mutate gives this cell its own drawable state, so setColor does not recolour other
            // cells that share the same background resource.
            gd.mutate();
            // A recycled cell may still wait for an earlier icon; that load is cancelled first and its
            // icon cleared.
            Object previous = frameLayout.getTag(R.id.view_inner);
            if (previous instanceof Target) {
                Glide.with(this.mContext).clear((Target<?>) previous);
            }
            switch (item.getPaintType()) {
                case 1:
                    // Clears any icon that a recycled cell still shows from an earlier icon type.
                    frameLayout.setForeground(null);
                    // Color.parseColor reads strings such as "#FF0000", giving 0xFFFF0000, and
                    // throws IllegalArgumentException on text it cannot parse.
                    color = Color.parseColor(item.getColor());
                    gd.setColor(color);
                    break;
                // Types 2 to 4 get a transparent fill with an icon loaded into the foreground.
                // Other types leave the recycled background untouched.
                case 2:
                case 3:
                case 4:
                    gd.setColor(color);
                    // The Target returned by into is kept in the view tag so the next bind of this
                    // cell can find it.
                    frameLayout.setTag(R.id.view_inner, Glide.with(this.mContext).load(item.getIcon()).into(new BitmapTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                            frameLayout.setForeground(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            frameLayout.setForeground(null);
                        }
                    }));
                    break;
            }
            // A final copy is needed because the click listener below captures it, and color is
            // reassigned in the switch.
            final int finalColor = color;
            if (item.isLock()) {
                holder.setInVisible(R.id.iv_lock, true);
                holder.setInVisible(R.id.tv_desc, true);
                holder.setText(R.id.tv_desc, item.getDesc());
            } else {
                holder.setInVisible(R.id.iv_lock, false);
                holder.setInVisible(R.id.tv_desc, false);
                holder.setText(R.id.tv_desc, (String) null);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lock is checked again at tap time: a locked cell only shows its hint and
                    // neither reports a choice nor closes the popup.
                    if (item.isLock()) {
                        AppToastUtil.showToast(item.getTipHint());
                        return;
                    }
                    PaintColorPopup.this.listener.onColorSelected(item.getPaintType(), finalColor, item.getColor(), item.getIcon());
                    // Goes through the overridden dismiss, so the popup slides out before it
                    // closes.
                    PaintColorPopup.this.dismiss();
                }
            });
        }
    }
}
