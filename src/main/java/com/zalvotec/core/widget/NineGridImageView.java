/*
 * Shows up to maxCount images (nine by default) as a grid inside a round view. setImagesData trims
 * the list and works out rows and columns with computeGridSize. It then adds or removes child
 * ImageViews to match the count, reusing views cached in imageViews, sets layoutPending and
 * requests layout. onMeasure stores measuredWidth, and the next onLayout runs layoutChildren once,
 * which places each child by hand and asks the adapter to bind its item. The view is clipped to an
 * oval outline, and dispatchDraw paints a filled circle in bgColor behind the children.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.NineGridAdapter;

/**
 * 九宫格图片控件
 */
public class NineGridImageView<T> extends ViewGroup {

    // 默认网格间距
    private static final int DEFAULT_SPACING = 3;

    //默认头像最大数量
    public int maxCount = 9;

    // 照片的Url列表的数据
    public List<T> images;
    //行数
    public int rowCount;
    //列数
    public int columnCount;
    //List<ImageView> 列表每一项存储一个ImageView 利于复用
    public List<ImageView> imageViews = new ArrayList<>();

    //每张图片的间距
    public int gap;
    //背景颜色
    public int bgColor;

    // ImageView创建、数据绑定器
    public NineGridAdapter<T> adapter;

    /**
     * Written in onMeasure and read by layoutChildren; the vertical positions there are also
     * derived from this width, so the layout assumes a square view.
     */
    public int measuredWidth;   //控件宽度
    public int measuredHeight;  //控件高度

    public boolean clipEnabled = true;
    public Path outlinePath = new Path();
    public Paint paint = new Paint();

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.sdk_widget_NineGridImageView);
        // getDimension returns the default exactly as given, so an unset gap is 3 pixels, not 3
        // dp.
        gap = (int) typedArray.getDimension(R.styleable.sdk_widget_NineGridImageView_sdk_widget_imgGap, DEFAULT_SPACING);
        bgColor = typedArray.getColor(R.styleable.sdk_widget_NineGridImageView_sdk_widget_backgroundColor, Color.WHITE);
        // The TypedArray goes back to its pool here, so no attribute may be read from it after
        // this line.
        typedArray.recycle();
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is an oval filling the view's bounds, so a non-square view is
                // clipped to an ellipse, not a circle.
                outline.setOval(0, 0, getWidth(), getHeight());
            }
        });
        // Clipping to that outline trims the children at the oval edge as well as the background.
        setClipToOutline(true);
    }

    // 根据图片的数量获取其行数和列数
    // 如果是1张图，则返回1,1 说明1行1列
    // 2张图返回1,2
    // 3\4张图返回 2,2 说明2行2列(3张图返回2 2 主要与宫格显示模型有关)
    // 5张+ 按照3列来排列 计算行数
    public static int[] computeGridSize(int count) {

        // Index 0 holds the row count and index 1 the column count.
        int[] gridSize = new int[2];

        //多于4张图的时候 每行显示3张图
        if (count < 3) {
            // With 0, 1 or 2 images a single row holds them all, e.g. 2 gives {1, 2}; 0 would give
            // {1, 0}, but setImagesData never passes 0 because it hides the view on an empty list.
            gridSize[0] = 1;
            gridSize[1] = count;
        } else if (count <= 4) {
            // 3 and 4 both use a 2 by 2 grid; layoutChildren centres the lone first image of 3 on
            // the top row.
            gridSize[0] = 2;
            gridSize[1] = 2;
        } else {
            // Rows are count divided by 3, rounded up: 5 gives 1 + 1 = 2, 7 gives 2 + 1 = 3, 9
            // gives 3 + 0 = 3.
            gridSize[0] = (count / 3) + (count % 3 == 0 ? 0 : 1);
            gridSize[1] = 3;
        }

        return gridSize;
    }

    // 获取或者添加一个ImageView
    public final ImageView getOrCreateImageView(int index) {

        // Views already created are reused by position, so views that setImagesData removed from
        // the layout come back unchanged when the count grows again.
        if (index < imageViews.size()) {
            return imageViews.get(index);
        } else {
            // A new view is only ever appended; setImagesData asks for indexes in increasing
            // order, so the cache stays indexed by position.
            if (adapter != null) {
                ImageView iv = adapter.createImageView(getContext());
                imageViews.add(iv);
                return iv;
            } else {
                // Without an adapter no view can be made, and setImagesData stops adding views
                // when it sees null.
                return null;
            }
        }
    }

    /**
     * Set by setImagesData and cleared by onLayout, so children are positioned and bound once per
     * data change rather than on every layout pass.
     */
    public boolean layoutPending = false;

    public void setClipEnabled(boolean clipEnabled) {
        this.clipEnabled = clipEnabled;
    }

    // 设置每张ImageView的布局
    public final void layoutChildren() {

        // Nothing to place before setImagesData has stored a list.
        if (images == null) {
            return;
        }
        int childrenCount = images.size();

        for (int i = 0; i < childrenCount; i++) {
            // Child i is treated as the image for item i, which holds only while every child is
            // one of the ImageViews added by setImagesData, in item order. singleSize is one
            // cell's side: the width minus the gaps between columns, divided by the column count,
            // plus one. For width 200, gap 3 and 3 columns that is 194 / 3 = 64, plus 1 = 65.
            ImageView iv = (ImageView) getChildAt(i);

            //每张图片的大小
            int singleSize = (measuredWidth - (columnCount - 1) * gap) / columnCount + 1;
            //左上右下
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;

            // Two images sit side by side in one row, centred vertically; width 200 and gap 3 give
            // side (197 / 2) + 1 = 99 and top (200 - 99) / 2 = 50.
            if (childrenCount == 2) {
                //2张照片
                left = i * (singleSize + gap);
                top = (measuredWidth - singleSize) / 2;
                right = left + singleSize;
                bottom = top + singleSize;
            } else if (childrenCount == 3) {
                // Three images use the 2 by 2 cell size: one is centred on the top row, then two
                // fill the second row from the left.
                if (i == 0) {
                    //第一张
                    left = (measuredWidth - singleSize) / 2;
                    top = 0;
                    right = left + singleSize;
                    bottom = top + singleSize;
                } else {
                    // 第二张 第三张
                    left = (i - 1) * (singleSize + gap);
                    top = singleSize + gap;
                    right = left + singleSize;
                    bottom = top + singleSize;
                }
            } else if (childrenCount == 4) {
                //4 张 第几行
                left = (i % 2) * (singleSize + gap);
                top = (i < 2) ? 0 : (singleSize + gap);
                right = left + singleSize;
                bottom = top + singleSize;
            } else if (childrenCount == 5) {
                // Five images: two are centred on an upper row and three sit on a lower row, with
                // both rows centred vertically. For width 200, gap 3 and side 65, the first row
                // starts at (200 - 130 - 3) / 2 = 33 and the second at 203 / 2 = 101, which is 33
                // + 65 + 3.
                if (i == 0) {
                    // 第一张
                    left = (measuredWidth - 2 * singleSize - gap) / 2;
                    top = (measuredWidth - 2 * singleSize - gap) / 2;
                    right = left + singleSize;
                    bottom = top + singleSize;
                } else if (i == 1) {
                    // 第2张
                    left = (measuredWidth + gap) / 2;
                    top = (measuredWidth - 2 * singleSize - gap) / 2;
                    right = left + singleSize;
                    bottom = top + singleSize;
                } else {
                    left = (i - 2) * (singleSize + gap);
                    top = (measuredWidth + gap) / 2;
                    right = left + singleSize;
                    bottom = top + singleSize;
                }
            } else if (childrenCount == 6) {
                // Six images form two full rows of three, using the same vertically centred row
                // offsets as five.
                left = (i % 3) * (singleSize + gap);
                top = (i < 3) ? (measuredWidth - 2 * singleSize - gap) / 2 : (measuredWidth + gap) / 2;
                right = left + singleSize;
                bottom = top + singleSize;
            } else if (childrenCount == 7) {
                // Seven images: one is centred on top, then two full rows of three follow.
                if (i == 0) {
                    // 第一张
                    left = (measuredWidth - singleSize) / 2;
                    top = 0;
                    right = left + singleSize;
                    bottom = top + singleSize;
                } else if (i < 4) {
                    left = (i - 1) * (singleSize + gap);
                    top = singleSize + gap;
                    right = left + singleSize;
                    bottom = top + singleSize;
                } else {
                    left = (i - 4) * (singleSize + gap);
                    top = 2 * (singleSize + gap);
                    right = left + singleSize;
                    bottom = top + singleSize;
                }
            } else if (childrenCount == 8) {
                // Eight images: two are centred on the top row, then two full rows of three
                // follow.
                if (i == 0) {
                    // 第一张
                    left = (measuredWidth - 2 * singleSize - gap) / 2;
                    top = 0;
                    right = left + singleSize;
                    bottom = top + singleSize;
                } else if (i == 1) {
                    // 第2张
                    left = (measuredWidth + gap) / 2;
                    top = 0;
                    right = left + singleSize;
                    bottom = top + singleSize;
                } else if (i < 5) {
                    left = (i - 2) * (singleSize + gap);
                    top = singleSize + gap;
                    right = left + singleSize;
                    bottom = top + singleSize;
                } else {
                    left = (i - 5) * (singleSize + gap);
                    top = 2 * (singleSize + gap);
                    right = left + singleSize;
                    bottom = top + singleSize;
                }
            } else if (childrenCount == 9) {
                // 三行三列
                left = (i % 3) * (singleSize + gap);
                // Nine images fill three rows of three, with the row chosen by index: 0 to 2, 3 to
                // 5, 6 to 8.
                top = (i < 3) ? 0 : ((i >= 6) ? (2 * (singleSize + gap)) : (singleSize + gap));
                right = left + singleSize;
                bottom = top + singleSize;
            } else {
                // Any other count puts every child in a singleSize square at the top-left corner.
                // That is one image, which then fills the width, or more than nine when maxCount
                // allows it.
                right = left + singleSize;
                bottom = top + singleSize;
            }
            //设置图片位置
            iv.layout(left, top, right, bottom);
            // Binding happens here, during layout, so each item is bound again after every data
            // change; without an adapter the views keep whatever they showed.
            if (adapter != null) {
                adapter.onBindImageView(getContext(), iv, images.get(i));
            }
        }

    }

    /**
     * The circle is drawn before super.dispatchDraw so the children paint over it. Its radius is
     * half the smaller side and its centre is (radius, radius), so on a non-square view it sits
     * against the top-left.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        //画圆图逻辑
        int widthRadius = Math.min(getMeasuredHeight(), getMeasuredWidth()) /2;
        paint.setColor(bgColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        //画圆形背景
        canvas.drawCircle(widthRadius,widthRadius,widthRadius, paint);

        super.dispatchDraw(canvas);
    }

    //测量宽高

    //宽度
    public final int measureWidth(int widthMeasureSpec) {
        int specSize = MeasureSpec.getSize(widthMeasureSpec); // size  设置的宽度
        int specMode = MeasureSpec.getMode(widthMeasureSpec); // EXACTLY\AT_MOST\UNSPECIFIED

        //重新计算空间 逻辑
        int defaultSize = 200;
        // UNSPECIFIED gives 200, AT_MOST gives the smaller of 200 and the limit, and EXACTLY gives
        // the given size; e.g. wrap_content under a 500 px parent yields 200.
        int resultWidth = specSize;
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:  // 测量模式是UNSPECIFIED（未指定）的时候,父控件没有给的大小,使用默认大小
                resultWidth = defaultSize;
                break;
            case MeasureSpec.AT_MOST:  // 测量模式是最大值模式,子控件最多只能是指定的值,不能超过这个值
                resultWidth = Math.min(defaultSize, specSize);
                break;
            case MeasureSpec.EXACTLY: // 测量的模式是精确模式时,父控件已经确切的指定子控件的大小
                resultWidth = specSize;
                break;

        }
        return resultWidth;
    }

    //高度 逻辑同宽度 所以重写时代码一样
    public final int measureHeight(int heightMeasureSpec) {

        // Same rules as measureWidth, applied to the height spec.
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        int specMode = MeasureSpec.getMode(heightMeasureSpec);

        //重新计算空间
        int defaultSize = 200;
        int resultHeight = specSize;
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                resultHeight = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
                resultHeight = Math.min(defaultSize, specSize);
                break;
            case MeasureSpec.EXACTLY:
                resultHeight = specSize;
                break;

        }
        return resultHeight;
    }

    /**
     * 测量　该控件的尺寸
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only this view's own size is set; the children are not measured and get explicit bounds
        // in layoutChildren.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // widthMeasureSpec 高32位 31-30Mode 29-0size
        measuredWidth = measureWidth(widthMeasureSpec);
        measuredHeight = measureHeight(heightMeasureSpec);
        // 设置控件宽、高
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * 布局子控件
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout passes not triggered by new data leave the children where they were.
        if (layoutPending) {
            layoutPending = false;
            layoutChildren();
        }
    }

    // 设置数据适配器
    public void setAdapter(NineGridAdapter adapter) {
        // A new adapter is used by the next setImagesData and layout pass; views already cached in
        // imageViews are kept.
        this.adapter = adapter;
    }

    // 设置照片间的间隙
    public void setGap(int gap) {
        // A new gap takes effect only at the next setImagesData, which is what requests a layout.
        this.gap = gap;
    }

    public NineGridAdapter<T> getAdapter() {
        return adapter;
    }

    //设置背景色
    public void setBgColor(int color) {
        this.bgColor = color;
        // postInvalidate queues a redraw from any thread, and dispatchDraw reads bgColor again.
        postInvalidate();
    }

    //设置数据显示
    public void setImagesData(List list) {
        // An empty or null list hides the view and keeps the previous images and children.
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        // A maxCount of 0 or less turns the cap off; otherwise, e.g., 12 items with the default 9
        // keep items 0 to 8.
        if (maxCount > 0 && list.size() > maxCount) {
            //超过最大数量的情况
            list = list.subList(0, maxCount);
        }

        //更新格式行数
        int[] gridSize = computeGridSize(list.size());
        // rowCount is stored here, but layoutChildren sizes cells from columnCount alone.
        rowCount = gridSize[0];
        columnCount = gridSize[1];
        // 初始化添加每张图片至容器
        // 添加多余布局
        if (this.images == null) {
            // For the first data, one child is added per item, each taken from the cache or made
            // by the adapter.
            for (int i = 0; i < list.size(); i++) {
                ImageView iv = getOrCreateImageView(i);
                // Without an adapter adding stops here, before images is stored and before layout
                // is requested.
                if (iv == null) {
                    return;
                }
                addView(iv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        } else {
            //布局不为空 修改显示数量
            int oldViewCount = this.images.size();

            // For later data, the child count is matched to the new size by removing trailing
            // children or adding the missing ones. A drop from 6 to 4 removes children 4 and 5,
            // which stay cached in imageViews.
            int newViewCount = list.size();

            if (oldViewCount > newViewCount) {
                removeViews(newViewCount, oldViewCount - newViewCount);
            } else if (oldViewCount < newViewCount) {
                for (int i = oldViewCount; i < newViewCount; i++) {
                    ImageView iv = getOrCreateImageView(i);
                    if (iv == null) {
                        return;
                    }
                    addView(iv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                }
            }
        }
        // Stored before layout so that layoutChildren reads the trimmed list.
        this.images = list;

        //实际布局逻辑
        layoutPending = true;
        // The flag must be set before requestLayout so that the coming onLayout runs
        // layoutChildren.
        requestLayout();
    }
}
