/*
 * Lays out a line-wrapping strip of circular user avatars that overlap horizontally by spWidth
 * pixels. setUrls stores the user list, and setViews rebuilds one child per user: a FrameLayout
 * holding a circular image loaded with Glide, plus a gender badge on only the first female user
 * and the first user of any other gender. onMeasure and onLayout then walk the children with the
 * same overlap rule. Each avatar after the first on a line starts spWidth pixels before the
 * previous one ends, and a child that would pass the padded width starts a new line. rows and
 * rowHeights are working state rebuilt on every layout pass.
 */
package com.zalvotec.core.internalpush.snack.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvotec.core.internalpush.snack.strategy.gameinvite.GameInviteSnackBarData.User;
import com.zalvotec.core.widget.R;
import com.zalvotec.core.widget.roundview.RCImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DensityUtils;

public class FlowAvatarLayout extends ViewGroup {
    public Context context;
    /**
     * Users to show. setUrls keeps the caller's list itself rather than a copy, so clear() also
     * empties the list the caller passed in.
     */
    public List<User> urls = new ArrayList<>();
    /**
     * Children grouped by line during onLayout, parallel to rowHeights by index. Both are cleared
     * at the start of each layout pass, so the in-place reversal there always works on freshly
     * built lists.
     */
    public List<List<View>> rows = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();
    /**
     * When true, each line's children are placed in reverse child order, which puts the first user
     * leftmost. Because setViews adds that user last, it is also drawn above its neighbours where
     * they overlap.
     */
    public boolean flag = true;
    //重叠的宽度，px为单位，越大重叠越多
    public int spWidth = 40;
    //重叠边框颜色默认white
    public int borderColor;

    /**
     * Each constructor keeps the Context for building child views and for Glide loads in setViews.
     */
    public FlowAvatarLayout(Context context) {
        super(context);
        this.context = context;
        borderColor = getResources().getColor(R.color.sdk_widget_white);
    }

    public FlowAvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        borderColor = getResources().getColor(R.color.sdk_widget_white);
    }

    public FlowAvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        borderColor = getResources().getColor(R.color.sdk_widget_white);
    }

    /**
     * size is a dp value passed through DensityUtils.dp2px and becomes the square side of every
     * avatar frame. Existing children are removed first, so calling this again replaces the
     * avatars rather than appending to them.
     */
    private void setViews(int size) {
        RCImageView imageViewTemp;
        ViewGroup viewGroup;
        ImageView genderIconView;
        int sizeFinal = DensityUtils.dp2px(context, 1.0f * size);
        removeAllViews();
        // 只在第一个女性和第一个男性头像上显示性别图标
        int firstMaleIndex = -1;
        int firstFeMaleIndex = -1;
        // One forward pass finds the first index whose gender equals "f" and the first index of
        // any other gender, null included. An index left at -1 means that badge is never added.
        for (int i = 0; i < urls.size(); i++) {
            if (TextUtils.equals("f", urls.get(i).getGender())) {
                if (firstFeMaleIndex == -1) {
                    firstFeMaleIndex = i;
                }
            } else if (firstMaleIndex == -1) {
                firstMaleIndex = i;
            }
        }
        // Users are added from last to first, so child 0 is the last user and the first user is
        // the last child, drawn on top where frames overlap.
        for (int i = urls.size() - 1; i >= 0; i--) {
            User temp = urls.get(i);
            // -1 is MATCH_PARENT in both directions, so the circular image fills its frame and the
            // badge sits over its bottom-right corner.
            ViewGroup.LayoutParams imageLayoutParams = new ViewGroup.LayoutParams(-1, -1);
            viewGroup = new FrameLayout(context);
            imageViewTemp = new RCImageView(context);
            imageViewTemp.setRoundAsCircle(true);
            viewGroup.addView(imageViewTemp, imageLayoutParams);
            // The 3 dp stroke gets a fixed colour chosen by the same "f" gender test that decides
            // the badge.
            imageViewTemp.setStrokeWidth(DensityUtils.dp2px(context, 3.0f));
            if (TextUtils.equals("f", temp.getGender())) {
                imageViewTemp.setStrokeColor(Color.parseColor("#FFFFD1E5"));
                if (firstFeMaleIndex == i) {
                    genderIconView = new ImageView(context);
                    genderIconView.setImageResource(com.zalvotec.core.internalpush.R.drawable.icon_female);
                    FrameLayout.LayoutParams genderIconParams = new FrameLayout.LayoutParams(-2, -2);
                    genderIconParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                    viewGroup.addView(genderIconView,genderIconParams);
                }
            } else {
                imageViewTemp.setStrokeColor(Color.parseColor("#FFC4FFFC"));
                if (firstMaleIndex == i) {
                    genderIconView = new ImageView(context);
                    genderIconView.setImageResource(com.zalvotec.core.internalpush.R.drawable.icon_male);
                    FrameLayout.LayoutParams genderIconParams = new FrameLayout.LayoutParams(-2, -2);
                    genderIconParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                    viewGroup.addView(genderIconView,genderIconParams);
                }
            }

            // Every frame gets square MarginLayoutParams with zero margins. onMeasure and onLayout
            // cast each child's params to MarginLayoutParams, so any child added another way must
            // carry that type.
            MarginLayoutParams params = new MarginLayoutParams(sizeFinal, sizeFinal);
            this.addView(viewGroup, params);

            // The image loads asynchronously; the frame is already placed and shows the picture
            // once Glide delivers it.
            Glide.with(this.context).load(temp.getIconImg()).into(imageViewTemp);
        }
    }

    /**
     * Empties the user list and the children together, so a wrap_content measure afterwards gives
     * 0 by 0.
     */
    public void clear() {
        urls.clear();
        removeAllViews();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        // getWidth is the final width set by the parent, so line breaks here follow the actual
        // size rather than the spec onMeasure received.
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        /** 存储每一行的所有的childView **/
        List<View> lineViews = new ArrayList<View>();
        int cCount = getChildCount();
        // 遍历所有childView根据其宽和高，以及margin进行布局
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Row-break test mirrors onMeasure; lineWidth here already has spWidth subtracted
            // for every child, so it is where the next avatar would start; e.g. width
            // 300, child 120, spWidth 40: 0+120 fits, 80+120 fits, 160+120 fits, so three per row.
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingRight() - getPaddingLeft()) {
                // 记录行高
                rowHeights.add(lineHeight);
                // 记录每一行的Views
                rows.add(lineViews);
                // 重置行的宽高
                lineWidth = 0;
                // The child that breaks the line opens the new one, so its height seeds
                // lineHeight, and the max on the following line keeps it.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                // 重置view的集合
                lineViews = new ArrayList<View>();
            }
            // If spWidth exceeds a child's width plus margins, lineWidth shrinks with each such
            // child instead of growing.
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin - spWidth;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        // 记录最后一行
        rowHeights.add(lineHeight);
        // The last line is always recorded, so with no children rows holds one empty list and the
        // placement loop sets nothing.
        rows.add(lineViews);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = rows.size();
        for (int i = 0; i < lineNum; i++) {
            // 每一行的所有的views
            lineViews = rows.get(i);
            // 当前行的最大高度
            lineHeight = rowHeights.get(i);
            // The reversal is in place on the list built in the first loop. With flag false,
            // children are placed in child order, putting the last user leftmost.
            if (flag) {
                Collections.reverse(lineViews);
            }
            // 遍历当前行所有的View
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // A GONE child gets no position and does not advance left, though its measured
                // size still counted toward the line splits above.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                // Advancing by width plus margins minus spWidth makes the next avatar overlap this
                // one by spWidth px.
                left += child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin - spWidth;
            }
            // Each new line restarts at the left padding and moves down by the tallest child of
            // the line just placed.
            left = getPaddingLeft();
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 父容器测量模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        /**
         * 记录如果是wrap_content是设置的宽和高
         */
        int width = 0;
        int height = 0;
        int cCount = getChildCount();
        int cWidth = 0;
        int cHeight = 0;
        MarginLayoutParams cParams = null;
        // 记录每一行的宽度，width不断取最大宽度
        int lineWidth = 0;
        // 每一行的高度，累加至height
        int lineHeight = 0;
        // 下一个childView需要扣除的重叠宽度
        int overlap = 0;
        // Example: three 120 px children, no margins, spWidth 40 and enough room give lineWidth
        // 120, 200, then 280, so wrap_content measures 280 by 120.
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            // 计算childView的宽和高
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            cWidth = childView.getMeasuredWidth();
            cHeight = childView.getMeasuredHeight();
            cParams = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = cWidth + cParams.leftMargin + cParams.rightMargin;
            int childHeight = cHeight + cParams.topMargin + cParams.bottomMargin;
            // 如果需要换行
            if (lineWidth - overlap + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                // 记录行高
                height += lineHeight;
                // 对比得到最大宽度
                width = Math.max(width, lineWidth);
                // 新的一行从当前childView开始
                lineWidth = childWidth;
                // The breaking child already counts at full width on its new line, and the next
                // child will again be pulled back by spWidth.
                overlap = spWidth;
            } else
                // 不换行
            {
                // overlap is 0 only for the very first child, so the first avatar counts at full
                // width.
                lineWidth += childWidth - overlap;
                childHeight = Math.max(lineHeight, childHeight);
                overlap = spWidth;
            }
            // On a new line lineHeight restarts at the breaking child's height; otherwise
            // childHeight already holds the line's running maximum.
            lineHeight = childHeight;
            // 如果是最后一个，则将当前记录的最大宽度和当前lineWidth做比较
            if (i == cCount - 1) {
                // The last line joins width and height only here. With no children the loop never
                // runs and both stay 0.
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        // An EXACTLY spec keeps the parent's size; AT_MOST and UNSPECIFIED both report the
        // computed content size as is.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize
                        : width, heightMode == MeasureSpec.EXACTLY ? heightSize
                        : height

        );
    }

    /**
     * 设置重叠边框颜色
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * flag is read on the next onLayout; this setter does not request a new layout.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * 设置重叠的宽度
     *
     * @param spWidth px
     */
    public void setSpWidth(int spWidth) {
        // The value is in px and is read by both onMeasure and onLayout, so it applies from the
        // next measure and layout pass.
        this.spWidth = spWidth;
    }

    /**
     * A null list becomes a new empty list, which leaves no avatars. size is the avatar side in dp
     * and is forwarded to setViews.
     */
    public void setUrls(List<User> urls, final int size) {
        if (urls == null) {
            this.urls = new ArrayList<>();
        } else {
            this.urls = urls;
        }
        setViews(size);
    }
}
