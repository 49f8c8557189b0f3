/*
 * Shows a popup listing color groups, each rendered as an eight-column grid of colors from the
 * canvas config. Tapping an unlocked color reports it to the listener and closes the popup; a
 * locked color only toasts its hint. The constructor inflates and measures the content, fixes the
 * popup size and builds two 300 ms animators that move the content through onAnimationUpdate.
 * showAsDropDown starts the slide-in, while dismiss starts the slide-out, and only the end of that
 * animation really closes the window and scrolls the list back to the top.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.DrawToolConfig;

import java.util.List;

public class ColorPickerPopup extends PopupWindow implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Kept as a field so the slide-out end handler can reset the scroll position.
     */
    public LinearLayoutManager layoutManager;
    public final ValueAnimator dismissAnimator;
    public final ValueAnimator showAnimator;

    public final ColorListener colorListener;

    public interface ColorListener {
        void onColorSelected(int color);
    }

    @SuppressLint("InflateParams")
    public ColorPickerPopup(Context context, int width, int bottomPadding, DrawToolConfig.CanvasColorConfig canvasConfig, @NonNull ColorListener colorListener) {
        this.colorListener = colorListener;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_draw_tool_paint_color, null);
        // The extra bottom space is left out of the slide distance of both animators.
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                contentView.getPaddingRight(), contentView.getPaddingBottom() + bottomPadding);
        RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rv);
        layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(new ColorGroupAdapter(context, canvasConfig));
        setContentView(contentView);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // 计算
        contentView.measure(0, View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(context, 159 + 32) + bottomPadding, View.MeasureSpec.AT_MOST));
        setWidth(width);
        // The popup is exactly as tall as the measured content, not the full cap.
        setHeight(contentView.getMeasuredHeight());
        // 添加动画
        showAnimator = ValueAnimator.ofInt(getHeight() - bottomPadding, 0).setDuration(300);
        showAnimator.addUpdateListener(this);
        // The reverse path runs from rest down to the same offset.
        dismissAnimator = ValueAnimator.ofInt(0, getHeight() - bottomPadding).setDuration(300);
        dismissAnimator.addUpdateListener(this);
        dismissAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // reset to initial position and hide panel
                // 恢复唯一位置
                ColorPickerPopup.super.dismiss();
                // Makes the next show start at the first color group.
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
    }

    @Override
    public void dismiss() {
        // Repeated dismiss calls, such as an outside touch during a tap, do not restart the
        // slide-out midway.
        if (!dismissAnimator.isRunning()) {
            dismissAnimator.start();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Both animators are built with ofInt, so the animated value is an Integer.
        int translation = (int) animation.getAnimatedValue();
        getContentView().setTranslationY(translation);
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        // The window is shown first so the animator moves content that is already attached.
        super.showAsDropDown(anchor, xOff, yOff, gravity);
        showAnimator.start();
    }

    /**
     * 颜色分组列表
     */
    public class ColorGroupAdapter extends BaseAdapter<String> {

        public DrawToolConfig.CanvasColorConfig colorConfig;

        /**
         * The list items are group names, and each name is also the key used to look up that
         * group's colors in getCanvasConfig.
         */
        public ColorGroupAdapter(Context context, DrawToolConfig.CanvasColorConfig colorConfig) {
            super(context, colorConfig.getSceneGroupNameList());
            this.colorConfig = colorConfig;
        }

        @Override
        public int getItemViewLayoutId(int position, String item) {
            return R.layout.layout_draw_tool_color;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, String item, int position) {
            ((TextView) holder.getView(R.id.tv_title)).setText(item);
            RecyclerView rvBaseColor = (RecyclerView) holder.getView(R.id.rv_base_color);
            // A new grid layout manager and item adapter are created on every bind of a group row.
            rvBaseColor.setLayoutManager(new GridLayoutManager(mContext, 8));
            rvBaseColor.setAdapter(new ColorItemAdapter(mContext, colorConfig.getCanvasConfig().get(item)));
        }
    }

    /**
     * 颜色选择item
     */
    public class ColorItemAdapter extends BaseAdapter<DrawToolConfig.CanvasColorConfig.CanvasConfig> {

        public ColorItemAdapter(Context context, List<DrawToolConfig.CanvasColorConfig.CanvasConfig> dataList) {
            super(context, dataList);
        }

        @Override
        public int getItemViewLayoutId(int position, final DrawToolConfig.CanvasColorConfig.CanvasConfig item) {
            return R.layout.layout_draw_tool_color_item;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, final DrawToolConfig.CanvasColorConfig.CanvasConfig item, final int position) {
            // 计算发送的颜色
            final int color = Color.parseColor(item.getColor());
            // mutate keeps the color change from spreading to other views that share this
            // background's drawable state.
            GradientDrawable gradientDrawable = (GradientDrawable) holder.getView(R.id.view_inner).getBackground();
            gradientDrawable.mutate();
            gradientDrawable.setColor(color);
            // Both branches set visibility and text so that a recycled holder never keeps the lock
            // state of its previous item.
            if (item.isLock()) {
                holder.setInVisible(R.id.iv_lock, true);
                holder.setInVisible(R.id.tv_desc, true);
                holder.setText(R.id.tv_desc, item.getDesc());
            } else {
                holder.setInVisible(R.id.iv_lock, false);
                holder.setInVisible(R.id.tv_desc, false);
                holder.setText(R.id.tv_desc, null);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lock is checked again when the tap happens; the tap either shows a hint
                    // or selects the color, never both.
                    if (item.isLock()) {
                        ToastUtil.showToast(item.getTipHint());
                    } else {
                        colorListener.onColorSelected(color);
                        // This calls the animated dismiss, so the popup slides out after the color
                        // is reported.
                        ColorPickerPopup.this.dismiss();
                    }
                }
            });
        }
    }

}
