/*
 * Places children around a circle centred in the padded content area, or puts a lone child at the
 * centre when type is 0. Each child's angle is startAngle plus an equal share of 360 degrees, and
 * onLayout turns that angle into a position using sine and cosine scaled by radius. onMeasure
 * takes the full sizes offered by the parent. setRadius re-runs layout at once, while setType only
 * takes effect at the next layout pass.
 */
package com.beldavia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zalvotec.who.R;

public class CircleLayout extends ViewGroup {
    private float radius;
    private int angleStep;
    private int startAngle;
    private int type = 0;

    private int extraWidth,rightEdge;

    /**
     * startAngle is fixed at 310 degrees here. When the view's right edge lands exactly on
     * rightEdge, the content width is taken as extraWidth instead of the real width.
     */
    public CircleLayout(Context context,int radius,int extraWidth,int rightEdge){
        super(context);
        setWillNotDraw(false);
        this.radius = radius;
        startAngle = 300+ 10;
        this.extraWidth = extraWidth;
        this.rightEdge = rightEdge;
    }

    public CircleLayout(Context context,AttributeSet attrs){
        super(context, attrs);
        setWillNotDraw(false);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleLayout);
        // Indices 0 and 1 are the first two CircleLayout styleable attributes. Radius defaults to
        // 20 px and the start angle to 0.
        radius = typedArray.getDimension(0,20);
        startAngle = typedArray.getInteger(1,0);
        System.out.println("radius:"+radius);

        typedArray.recycle();
    }

    /**
     * Neither attribute is read here, so radius and startAngle stay 0 and every child in circle
     * mode lands on the centre.
     */
    public CircleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRadius(int radius){
        this.radius = radius;
        requestLayout();
    }
    public float getRadius(){
        return radius;
    }

    public void setType(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childrenNum = getChildCount();
        if(childrenNum<1){
            return;
        }
        // This is integer division, and GONE children still take a slot. For example, 7 children
        // give 51 degrees each, so the last sits at 306 and the gap back to the first is 54.
        angleStep = 360/childrenNum;
        // contentRight below is in local coordinates. For example, left 100, right 500, rightEdge
        // 500, extraWidth 600 and paddingRight 0 give 500 + (600 - 400) - 100 = 600.
        int paddingLeft = getPaddingLeft();
        // when the right edge equals rightEdge, the layout width becomes extraWidth
        int contentRight = (right == rightEdge ? right + (extraWidth - (right - left)) : right)
                - left - getPaddingRight();
        int paddingTop = getPaddingTop();
        int contentBottom = bottom - top - getPaddingBottom();
        System.out.println(Math.cos(0));

        for(int j = 0;j<childrenNum;j++){

            View child = getChildAt(j);
            if (child.getVisibility() == GONE) {
                continue;
            }

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            //由于childView的排序是顺时针,而不是三角函数正常的逆时针,所以要加负号
            if (type == 0&&childrenNum==1) {
                int childLeft = (contentRight-paddingLeft-childWidth)/2 + paddingLeft;
                int childTop = (contentBottom-paddingTop-childHeight)/2 + paddingTop;

                child.layout(childLeft ,
                        childTop ,
                        childLeft +
                                childWidth,
                        childTop +
                                childHeight);
            } else {
                // Subtracting the sine and cosine puts angle 0 straight above the centre, and
                // larger angles move toward the left. With radius 100, startAngle 0 and four
                // children, child 0 sits 100 px up and child 1 sits 100 px left.
                int childLeft = (int) ((contentRight-paddingLeft-childWidth)/2 + paddingLeft -
                        radius * Math.sin((angleStep * j + startAngle) * Math.PI / 180));
                int childTop = (int) ((contentBottom-paddingTop-childHeight)/2 + paddingTop -
                        radius * Math.cos((angleStep * j + startAngle) * Math.PI / 180));

                child.layout(childLeft ,
                        childTop ,
                        childLeft +
                                childWidth,
                        childTop +
                                childHeight);
            }


        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes are used whatever the measure mode, so under wrap_content this view fills the
        // space offered. Children are measured with the same specs.
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
