/*
 * Builds one circular image view per avatar URL and lays the views out in rows where each avatar
 * overlaps the one before it by spWidth pixels, optionally reversing the order within each row.
 * setUrls or loadAvatars rebuilds the children from urls, using whatever hasStroke and borderColor
 * hold at that moment. onMeasure sizes the group with the same overlap rule, and onLayout regroups
 * the children into rows and positions them. Every child must carry MarginLayoutParams, because
 * both passes cast to it; loadAvatars supplies them with zero margins.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DensityUtils;

/**
 * FlowLayout自适应头像流式布局
 */
public class FlowAvatarLayout extends ViewGroup {

    /**
     * 是否反转每行头像的排列顺序
     */
    public boolean reversed = true;
    /**
     * 头像链接
     */
    public List<String> urls = new ArrayList<>();
    /**
     * Rows of children and their heights, rebuilt from scratch at the start of each onLayout and
     * only read within that pass.
     */
    public List<List<View>> rows = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();
    public Context context;
    public boolean hasStroke = true;
    /**
     * Pixels by which each avatar overlaps the previous one; onMeasure and onLayout both read it,
     * so a change shows only on the next measure and layout pass.
     */
    public int spWidth = 20;
    /**
     * Read only when loadAvatars builds the views, so setBorderColor must be called before setUrls
     * or loadAvatars to affect the strokes.
     */
    public int borderColor = getResources().getColor(R.color.sdk_widget_white);


    public FlowAvatarLayout(Context context) {
        super(context);
        this.context = context;
    }

    public FlowAvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FlowAvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * 清空头像数据
     */
    public void clearAvatars() {
        // Empties the list held in urls, which is the caller's own list when one was passed to
        // setUrls, then drops all avatar views.
        this.urls.clear();
        this.removeAllViews();
    }

    /**
     * 加载头像
     *
     * @param avatarSize 头像尺寸(dp)
     * @param icon       占位图
     */
    public final void loadAvatars(int avatarSize, Drawable icon) {
        int avatarSizePx = DensityUtils.dpToPx(context, avatarSize * 1f);
        // Drops the previous avatars so that each call rebuilds the children from the whole urls
        // list; an empty list leaves the layout with no children.
        this.removeAllViews();
        for (String url : this.urls) {
            RCImageView imageView = new RCImageView(context);
            imageView.setRoundAsCircle(true);
            if (hasStroke) {
                imageView.setStrokeWidth(DensityUtils.dpToPx(context, 1f));
                imageView.setStrokeColor(borderColor);
            }
            // Square params at the pixel size with zero margins, which the MarginLayoutParams
            // casts in onMeasure and onLayout rely on.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(avatarSizePx, avatarSizePx);
            addView(imageView, params);
            ImageLoader.loadUrlWithPlaceholder(context, url, icon, imageView);
        }

    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // The wrap check below compares this child's full width plus the overlapped row so far
            // against the padded width. For example, with 40px avatars, spWidth 20 and 100px
            // available, lineWidth grows 20, 40, 60, 80, so four avatars fit (the fourth reaches
            // exactly 100) and the fifth (120) starts a new row.
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            // 如果换行了
            if (cWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingRight() - getPaddingLeft()) {
                // 对当前行的信息进行存储
                rowHeights.add(lineHeight);
                rows.add(lineViews);
                // 重置行的宽高
                lineWidth = 0;
                // The new row starts with this child's height, and lineWidth 0 puts the child at
                // the left edge.
                lineHeight = cHeight + lp.topMargin + lp.bottomMargin;
                lineViews = new ArrayList<>();
            }
            // Each child advances the row by its width minus spWidth, so the next avatar starts
            // spWidth pixels before this one ends.
            lineWidth += cWidth + lp.leftMargin + lp.rightMargin - spWidth;
            lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        //处理最后一行
        rowHeights.add(lineHeight);
        // The row still open after the loop is stored as well; with no children this adds one
        // empty row of height 0, and the placement loop then has nothing to lay out.
        rows.add(lineViews);
        //设置子View位置
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowCnt = rows.size();
        for (int i = 0; i < rowCnt; i++) {
            lineViews = rows.get(i);
            lineHeight = rowHeights.get(i);
            if (reversed) {
                // The reversal is applied to the freshly built row lists, so the last child of
                // each row is placed leftmost; it does not change the order of the children in the
                // group.
                Collections.reverse(lineViews);
            }
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // GONE children are skipped here but were still counted into the rows and the wrap
                // widths above.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tC = top + lp.topMargin;
                int rC = lc + child.getMeasuredWidth();
                int bC = tC + child.getMeasuredHeight();
                child.layout(lc, tC, rC, bC);
                // Uses the same advance as row building, so positions match the wrap decisions:
                // with 40px avatars and spWidth 20, the lefts are padding plus 0, 20, 40 and 60.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin - spWidth;
            }
            left = getPaddingLeft();
            // Rows stack without vertical overlap, and each row is as tall as its tallest child
            // plus margins.
            top += lineHeight;
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        int height = 0;
        //记录每一行的宽度，高度
        int lineWidth = 0;
        int lineHeight = 0;
        //累加时需要减去的重叠宽度，第一个子View为0
        int overlap = 0;
        //获得控件子类的个数
        int cCount = getChildCount();
        //遍历每个子元素
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            //测量每一个childView
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //得到childView的LayoutParams
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;
            //换行
            if (lineWidth - overlap + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                //对比得到最大宽度
                width = Math.max(width, lineWidth);
                //重置lineWidth
                lineWidth = childWidth;
                //记录行高
                height += lineHeight;
                // The finished row's width and height are folded into the totals, and this child
                // opens the next row.
                lineHeight = childHeight;
                overlap = spWidth;

            } else {
                //否则，累加
                lineWidth += childWidth - overlap;
                // With 40px children, spWidth 20 and 100px available, the row width runs 40, 60,
                // 80, 100; the fifth child (100-20+40=120) wraps, which matches the four per row
                // that onLayout produces.
                lineHeight = Math.max(lineHeight, childHeight);
                overlap = spWidth;
            }
            //处理最后一个view
            if (i == cCount - 1) {
                // The last child closes its row here; with no children the loop never runs and
                // both sizes stay 0.
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        // An EXACTLY spec uses the given size. AT_MOST and UNSPECIFIED both take the computed
        // content size, which is not clamped to an AT_MOST limit.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width, heightMode == MeasureSpec.EXACTLY ? heightSize : height);
    }

    public void setBorderColor(int rgb) {
        this.borderColor = rgb;
    }

    /**
     * Sets reversed, which takes effect on the next layout pass.
     */
    public void setFlag(boolean flag) {
        this.reversed = flag;
    }

    public void setHasStroke(boolean hasStroke) {
        this.hasStroke = hasStroke;
    }

    public void setSpWidth(int spWidth) {
        this.spWidth = spWidth;
    }

    /**
     * 设置头像列表
     *
     * @param urls       头像链接
     * @param avatarSize 头像尺寸(dp)
     * @param icon       占位图
     */
    public void setUrls(List<String> urls, int avatarSize, Drawable icon) {
        // A null list is replaced with an empty one so loadAvatars can iterate; a non-null list is
        // stored as is, not copied.
        this.urls = urls == null ? new ArrayList<>() : urls;
        loadAvatars(avatarSize, icon);
    }
}
