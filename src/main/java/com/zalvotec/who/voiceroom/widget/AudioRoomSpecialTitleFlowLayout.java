/*
 * Arranges child views in wrapping rows with set gaps, row alignment and a cap on the number of
 * rows. onMeasure measures each visible child and packs it into Line rows until the next child
 * would overflow the available width, storing the rows in lines. onLayout then walks those same
 * rows to place each child, so it relies on the preceding measure pass. Line objects are recycled
 * through a small pool between measures. Spacing, alignment and the row cap come from XML
 * attributes or the setters, and each setter requests a new layout when its value changes.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.util.Pools;

import com.zalvotec.who.voiceroom.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nAudioRoomSpecialTitleFlowLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AudioRoomSpecialTitleFlowLayout.kt\ncom/wodi/who/voiceroom/widget/AudioRoomSpecialTitleFlowLayout\n+ 2 Context.kt\nandroidx/core/content/ContextKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,240:1\n52#2,9:241\n1869#3,2:250\n296#4:252\n*S KotlinDebug\n*F\n+ 1 AudioRoomSpecialTitleFlowLayout.kt\ncom/wodi/who/voiceroom/widget/AudioRoomSpecialTitleFlowLayout\n*L\n35#1:241,9\n77#1:250,2\n98#1:252\n*E\n")
@StabilityInferred(
        parameters = 0
)
public final class AudioRoomSpecialTitleFlowLayout extends ViewGroup {
    /**
     * Gap in pixels added between neighbouring children inside one row, counted in both measuring
     * and placing.
     */
    public int horizontalSpacing;
    /**
     * Gap in pixels added between consecutive rows.
     */
    public int verticalSpacing;
    /**
     * Row alignment: 0 start, 1 center, 2 end; any other value is treated as start in onLayout.
     */
    public int align;
    /**
     * Most rows that onMeasure will build; children that would start a row past this cap are left
     * out of every row.
     */
    public int maxLines;
    @NotNull
    public final Pools.SimplePool<AudioRoomSpecialTitleFlowLayout.Line> linePool;
    @NotNull
    public final List<AudioRoomSpecialTitleFlowLayout.Line> lines;
    public static final int ALIGN_START = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_END = 2;
    public static final int DEFAULT_SPACING = 8;
    @NotNull
    public static final AudioRoomSpecialTitleFlowLayout.Companion Companion = new AudioRoomSpecialTitleFlowLayout.Companion(null);

    @Override
    @NotNull
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Both dimensions are WRAP_CONTENT; margin params are used so the margin getters can read
        // real margins.
        return new ViewGroup.MarginLayoutParams(-2, -2);
    }

    @Override
    @NotNull
    public ViewGroup.LayoutParams generateLayoutParams(@Nullable AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(this.getContext(), attrs);
    }

    @Override
    @NotNull
    public ViewGroup.LayoutParams generateLayoutParams(@NotNull ViewGroup.LayoutParams p) {
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentTop = this.getPaddingTop();
        // Uses the final laid-out width rather than the measured spec, so alignment offsets match
        // the actual bounds.
        int usableWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();

        Line line;
        for(Iterator<Line> lineIterator = this.lines.iterator(); lineIterator.hasNext(); currentTop += line.getHeight() + this.verticalSpacing) {
            line = lineIterator.next();
            int currentLeft = 0;
            switch(this.align) {
                case 0:
                default:
                    currentLeft = this.getPaddingLeft();
                    break;
                case 1:
                    // Centers the row in the free space, e.g. usable width 300 and row content 200
                    // give an offset of 50 past the left padding; a row wider than the space gets
                    // a negative offset.
                    currentLeft = this.getPaddingLeft() + (usableWidth - line.getContentWidth()) / 2;
                    break;
                case 2:
                    currentLeft = this.getPaddingLeft() + (usableWidth - line.getContentWidth());
            }

            Iterator<View> viewIterator = line.getViews().iterator();

            while(viewIterator.hasNext()) {
                View item = viewIterator.next();
                int childWidth = item.getMeasuredWidth();
                int childHeight = item.getMeasuredHeight();
                int leftMargin = this.getLeftMargin(item);
                int topMargin = this.getTopMargin(item);
                int bottomMargin = this.getBottomMargin(item);
                int rightMargin = this.getRightMargin(item);
                // Center the child vertically within its line
                int itemTop = currentTop + (line.getHeight() - (childHeight + topMargin + bottomMargin)) / 2 + topMargin;
                item.layout(currentLeft + leftMargin, itemTop, currentLeft + leftMargin + childWidth, itemTop + childHeight);
                // Advances by the child's full margin box plus the gap, mirroring how onMeasure
                // summed widths, so rows fit as measured.
                currentLeft += leftMargin + childWidth + rightMargin + this.horizontalSpacing;
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AudioRoomSpecialTitleFlowLayout.Line line1;
        // Each old row is cleared before release, so a row taken from the pool starts empty with
        // height 0; rows beyond the pool's capacity are not kept.
        for(Iterator<Line> lineIterator = this.lines.iterator(); lineIterator.hasNext(); this.linePool.release(line1)) {
            line1 = lineIterator.next();
            line1.clear();
        }

        this.lines.clear();
        // Available row width excludes padding; wrapping decisions compare against this value.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int contentHeight = 0;
        int contentWidth = 0;
        AudioRoomSpecialTitleFlowLayout.Line line = this.linePool.acquire();
        if (line == null) {
            line = new AudioRoomSpecialTitleFlowLayout.Line();
        }

        // A first row always exists, even with no visible children, so the height and width totals
        // below have a row to read.
        this.lines.add(line);
        int usedWidth = 0;
        int childCount = this.getChildCount();

        for(int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            // Skips GONE children, so they take no space and are never laid out.
            if (child.getVisibility() != 8) {
                // Measured against the full spec with no width used, so each child may size itself
                // as if alone in the row.
                this.measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                int childWidth = child.getMeasuredWidth() + this.getLeftMargin(child) + this.getRightMargin(child);
                int childHeight = child.getMeasuredHeight() + this.getTopMargin(child) + this.getBottomMargin(child);
                // Wraps only when the row already holds a child, so a child wider than the row
                // still gets a row of its own. Example with width 100 and gap 8: children of 40
                // make usedWidth 48 then 96; a third 40 gives 136 > 100 and starts a new row.
                if (!line.getViews().isEmpty() && usedWidth + childWidth > widthSize) {
                    // Once the cap is reached, this child and all later ones are left out of the
                    // rows and are not positioned by onLayout.
                    if (this.lines.size() >= this.maxLines) {
                        break;
                    }

                    // usedWidth carries one trailing gap, which is removed here; in the example
                    // above the finished row counts as 88.
                    contentWidth = Math.max(contentWidth, usedWidth - this.horizontalSpacing);
                    // The finished row's height plus one vertical gap is added; the last row gets
                    // no trailing gap.
                    contentHeight += line.getHeight() + this.verticalSpacing;
                    line = this.linePool.acquire();
                    if (line == null) {
                        line = new AudioRoomSpecialTitleFlowLayout.Line();
                    }

                    this.lines.add(line);
                    line.addView(child);
                    usedWidth = childWidth;
                    // Repeats the height that addView already derived from the child's margin box.
                    line.setHeight(childHeight);
                    usedWidth += this.horizontalSpacing;
                    continue;
                }

                line.addView(child);
                usedWidth += childWidth + this.horizontalSpacing;
                line.setHeight(Math.max(line.getHeight(), childHeight));
            }
        }

        // Folds in the last row, which the loop never closes.
        contentWidth = Math.max(contentWidth, usedWidth - this.horizontalSpacing);
        contentHeight += line.getHeight();
        int resolvedWidth;
        switch(widthMode) {
            // MeasureSpec.EXACTLY: takes the given width, padding included.
            case 1073741824:
                resolvedWidth = widthSize + this.getPaddingLeft() + this.getPaddingRight();
                break;
            // MeasureSpec.AT_MOST: the content width plus padding, no larger than the limit.
            case -2147483648:
                resolvedWidth = Math.min(widthSize + this.getPaddingLeft() + this.getPaddingRight(), contentWidth + this.getPaddingLeft() + this.getPaddingRight());
                break;
            default:
                resolvedWidth = contentWidth + this.getPaddingLeft() + this.getPaddingRight();
        }

        int resolvedHeight;
        switch(heightMode) {
            // MeasureSpec.EXACTLY: the spec height is used as is, with padding already inside it.
            case 1073741824:
                resolvedHeight = heightSize;
                break;
            case -2147483648:
                resolvedHeight = Math.min(heightSize, contentHeight + this.getPaddingTop() + this.getPaddingBottom());
                break;
            default:
                resolvedHeight = contentHeight + this.getPaddingTop() + this.getPaddingBottom();
        }

        this.setMeasuredDimension(resolvedWidth, resolvedHeight);
    }

    /**
     * Only a changed value triggers requestLayout, which reruns onMeasure and onLayout.
     */
    public final void setAlign(int align) {
        if (this.align != align) {
            this.align = align;
            this.requestLayout();
        }

    }

    public final void setHorizontalSpacing(int space) {
        if (this.horizontalSpacing != space) {
            this.horizontalSpacing = space;
            this.requestLayout();
        }

    }

    public final void setVerticalSpacing(int space) {
        if (this.verticalSpacing != space) {
            this.verticalSpacing = space;
            this.requestLayout();
        }

    }

    public final void setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            this.requestLayout();
        }

    }

    /**
     * The four margin getters return 0 for any child whose params are not MarginLayoutParams.
     */
    public final int getLeftMargin(View view) {
        ViewGroup.MarginLayoutParams lp = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)view.getLayoutParams() : null;
        return lp != null ? lp.leftMargin : 0;
    }

    public final int getRightMargin(View view) {
        ViewGroup.MarginLayoutParams lp = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)view.getLayoutParams() : null;
        return lp != null ? lp.rightMargin : 0;
    }

    public final int getTopMargin(View view) {
        ViewGroup.MarginLayoutParams lp = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)view.getLayoutParams() : null;
        return lp != null ? lp.topMargin : 0;
    }

    public final int getBottomMargin(View view) {
        ViewGroup.MarginLayoutParams lp = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)view.getLayoutParams() : null;
        return lp != null ? lp.bottomMargin : 0;
    }

    @JvmOverloads
    public AudioRoomSpecialTitleFlowLayout(@NotNull Context context) {
        // Mask 6 marks both attrs and defStyleAttr as defaults, so null and 0 are passed on.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public AudioRoomSpecialTitleFlowLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 marks only defStyleAttr as defaulted, so it becomes 0.
        this(context, attrs, 0, 4, null);
    }

    @JvmOverloads
    public AudioRoomSpecialTitleFlowLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.align = 0;
        this.maxLines = Integer.MAX_VALUE;
        this.linePool = new Pools.SimplePool<>(4);
        this.lines = new ArrayList<>();
        int[] styleable = R.styleable.AudioRoomSpecialTitleFlowLayout;
        // Reads from the given attrs only, with no default style attribute or resource, so unset
        // attributes fall back to the defaults below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable, 0, 0);
        this.align = typedArray.getInt(R.styleable.AudioRoomSpecialTitleFlowLayout_align, 0);
        this.maxLines = typedArray.getInt(R.styleable.AudioRoomSpecialTitleFlowLayout_maxLines, Integer.MAX_VALUE);
        this.horizontalSpacing = typedArray.getDimensionPixelSize(R.styleable.AudioRoomSpecialTitleFlowLayout_horizontalSpacing, 0);
        this.verticalSpacing = typedArray.getDimensionPixelSize(R.styleable.AudioRoomSpecialTitleFlowLayout_verticalSpacing, 0);
        // Returns the TypedArray after all four values have been read.
        typedArray.recycle();
    }

    public AudioRoomSpecialTitleFlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit replaces the matching argument with its default: bit 2 gives null
        // attrs, bit 4 gives a 0 style.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /** A single row of children and its height. */
    public final class Line {
        @NotNull
        public final List<View> views = new ArrayList<>();
        public int height;

        @NotNull
        public final List<View> getViews() {
            return this.views;
        }

        public final void addView(@NotNull View view) {
            this.views.add(view);
            int totalHeight = view.getMeasuredHeight() + AudioRoomSpecialTitleFlowLayout.this.getTopMargin(view) + AudioRoomSpecialTitleFlowLayout.this.getBottomMargin(view);
            this.height = Math.max(this.height, totalHeight);
        }

        public final int getHeight() {
            return this.height;
        }

        /**
         * Sum of each child's margin-box width plus one gap between each pair; two children of 40
         * with gap 8 give 88, an empty row gives 0. This equals the width onMeasure counted for
         * the row.
         */
        public final int getContentWidth() {
            int width = 0;
            Iterator<View> viewIterator = this.views.iterator();

            while(viewIterator.hasNext()) {
                View item = viewIterator.next();
                int previousWidth = width;
                int itemWidth = item.getMeasuredWidth() + AudioRoomSpecialTitleFlowLayout.this.getLeftMargin(item) + AudioRoomSpecialTitleFlowLayout.this.getRightMargin(item);
                width = previousWidth + itemWidth;
            }

            if (!this.views.isEmpty()) {
                width += (this.views.size() - 1) * AudioRoomSpecialTitleFlowLayout.this.horizontalSpacing;
            }

            return width;
        }

        public final void setHeight(int height) {
            this.height = height;
        }

        /**
         * Resets the row before it goes back to the pool.
         */
        public final void clear() {
            this.views.clear();
            this.height = 0;
        }
    }
}
