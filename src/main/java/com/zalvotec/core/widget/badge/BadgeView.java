/*
 * Paints a small badge, a filled shape with text centred on it, and can place it over another
 * view. attachTo first takes the badge out of any current parent. It then either joins a
 * FrameLayout wrapper it built earlier, or puts the target and the badge into a new FrameLayout
 * tagged with BadgeView.class at the target's old index. Margins from setMargins are read only
 * while a wrapper is being built, so they must be set before attachTo. Colour, text and shape
 * setters redraw; size and gravity setters rewrite the FrameLayout.LayoutParams that init
 * installs.
 */
package com.zalvotec.core.widget.badge;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.zalvotec.core.widget.R;

public class BadgeView extends View {

    // Badge ID's
    public static final int SHAPE_CIRCLE = 1;
    public static final int SHAPE_RECTANGLE = 2;
    public static final int SHAPE_OVAL = 3;
    public static final int SHAPE_ROUNDED_RECTANGLE = 4;
    public static final int SHAPE_SQUARE = 5;

    public Paint textPaint;
    public Paint backgroundPaint;

    /**
     * Pixels: init sets the equivalent of 1dp, and setTextSize replaces it with a value converted
     * from sp.
     */
    public int textSize;
    public int backgroundColor;
    /**
     * Read by onDraw's switch; a value other than the five SHAPE_ constants draws neither
     * background nor text.
     */
    public int shape = SHAPE_CIRCLE;
    public int textColor = Color.WHITE;

    /**
     * Drawn exactly as stored; the default empty string shows only the background shape.
     */
    public String badgeCount = "";

    /**
     * Copied into the badge's FrameLayout.LayoutParams, so inside a wrapper the badge sits in the
     * top-right corner by default.
     */
    public int gravity = Gravity.RIGHT | Gravity.TOP;
    /**
     * Pixel values already converted by setMargins; they only take effect when attachTo builds a
     * new wrapper.
     */
    public int marginLeft = 0;
    public int marginTop = 0;
    public int marginBottom = 0;
    public int marginRight = 0;
    /**
     * Set once attachTo builds a wrapper and cleared by detach; reuse of a parent FrameLayout also
     * needs the BadgeView.class tag.
     */
    public boolean wrapped = false;


    public BadgeView(Context context) {
        super(context);
        init(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    public BadgeView attachTo(View target) {

        // remove badge if it's already attached to another view
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }

        // With a null target the badge is only removed from its parent and returned.
        if (target != null) {
            // Reuses the existing FrameLayout only when it is a wrapper built by attachTo; any
            // other FrameLayout parent still gets its own wrapper.
            if (target.getParent() instanceof FrameLayout && wrapped
                    && ((View) target.getParent()).getTag() == BadgeView.class) {
                ((FrameLayout) target.getParent()).addView(this);
            } else if (target.getParent() instanceof ViewGroup) {

                // otherwise use a wrapper
                ViewGroup parentContainer = (ViewGroup) target.getParent();
                // The index is read before the target is removed, so the wrapper takes the same
                // slot and sibling order is kept.
                int groupIndex = ((ViewGroup) target.getParent()).indexOfChild(target);
                ((ViewGroup) target.getParent()).removeView(target);

                FrameLayout badgeContainer = new FrameLayout(getContext());
                badgeContainer.setTag(BadgeView.class);

                // The wrapper takes over the target's own LayoutParams object, so any
                // parent-specific settings carry over to it; the original width and height are
                // saved first for the target's new params.
                ViewGroup.LayoutParams parentLp = target.getLayoutParams();
                int width = parentLp.width;
                int height = parentLp.height;
                // Adds the margins to the target's own size. WRAP_CONTENT or MATCH_PARENT
                // (negative constants) are kept as they are; for fixed sizes, e.g. 100px wide
                // with 8px left and right margins gives a 116px wrapper.
                parentLp.width = width < 0 ? width : width + marginLeft + marginRight;
                parentLp.height = height < 0 ? height : height + marginTop + marginBottom;
                badgeContainer.setLayoutParams(parentLp);
                // Both the wrapper and the target now carry the same id.
                badgeContainer.setId(target.getId());

                // The target keeps its original size and gets the margins as FrameLayout margins,
                // which leaves room around it for the badge.
                FrameLayout.LayoutParams targetLp = new FrameLayout.LayoutParams(width, height);
                targetLp.leftMargin = marginLeft;
                targetLp.topMargin = marginTop;
                targetLp.rightMargin = marginRight;
                targetLp.bottomMargin = marginBottom;
                target.setLayoutParams(targetLp);

                // The target is added before the badge because later children draw on top, so the
                // badge overlays the target.
                badgeContainer.addView(target);
                badgeContainer.addView(this);
                parentContainer.addView(badgeContainer, groupIndex);
                wrapped = true;

            }
        }

        return this;
    }

    /**
     * Rounds to the nearest pixel using the view's own context; for example, 10dp at density 2.75
     * gives 27.5 + 0.5, truncated to 28.
     */
    public final int dpToPx(Context context, int dipValue) {
        return (int) (dipValue * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Runs from every constructor. The FrameLayout.LayoutParams set here are what setGravity,
     * setHeight, setWidth and setSize cast back to.
     */
    public final void init(Context context) {
        backgroundColor = ContextCompat.getColor(context, R.color.sdk_widget_color_FF1B58);
        // A 1dp default, e.g. 3px at density 3, so the text is barely visible until setTextSize is
        // called.
        textSize = dpToPx(context, 1);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        ViewGroup.LayoutParams defaultParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams) defaultParams).gravity = gravity;
        setLayoutParams(defaultParams);
    }

    public boolean isWrapped() {
        return wrapped;
    }

    public BadgeView setBadgeBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        backgroundPaint.setColor(backgroundColor);
        invalidate();
        return this;
    }

    /**
     * The number is shown as plain decimal text with no cap; 120 shows "120".
     */
    public BadgeView setBadgeNumber(int number) {
        this.badgeCount = String.valueOf(number);
        invalidate();
        return this;
    }

    public BadgeView setBadgeCount(String text) {
        this.badgeCount = text;
        invalidate();
        return this;
    }

    public String getBadgeCount(){
        return badgeCount;
    }

    /**
     * Updates both the stored field and the live layout params; setLayoutParams requests a new
     * layout.
     */
    public BadgeView setGravity(int gravity) {
        this.gravity = gravity;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.gravity = gravity;
        setLayoutParams(layoutParams);
        return this;
    }

    /**
     * The argument is in dp; for example, 20 at density 2 gives a height of 40px.
     */
    public BadgeView setHeight(int height) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.height = dpToPx(getContext(), height);
        setLayoutParams(layoutParams);
        return this;
    }

    /**
     * Stores pixel values only; a wrapper that already exists keeps the margins it was built with.
     */
    public BadgeView setMargins(int leftDip, int topDip, int rightDip, int bottomDip) {
        marginLeft = dpToPx(getContext(), leftDip);
        marginBottom = dpToPx(getContext(), bottomDip);
        marginTop = dpToPx(getContext(), topDip);
        marginRight = dpToPx(getContext(), rightDip);
        return this;
    }

    public BadgeView setShape(int shape) {
        this.shape = shape;
        invalidate();
        return this;
    }

    public BadgeView setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        invalidate();
        return this;
    }

    /**
     * Uses scaledDensity, so the user's font-scale setting is applied on top of the screen
     * density.
     */
    public BadgeView setTextSize(int sizeSp) {
        textSize = spToPx(getContext(), sizeSp);
        textPaint.setTextSize(spToPx(getContext(), sizeSp));
        invalidate();
        return this;
    }

    public BadgeView setWidth(int width) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.width = dpToPx(getContext(), width);
        setLayoutParams(layoutParams);
        return this;
    }

    /**
     * Both sides go through dpToPx; setSize(16, 16) at density 3 gives 48 by 48 pixels.
     */
    public BadgeView setSize(int width, int height) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.width = dpToPx(getContext(), width);
        layoutParams.height = dpToPx(getContext(), height);
        setLayoutParams(layoutParams);
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // offsetY is the full text height. Shifting the baseline by half of it minus the descent
        // centres the glyph box vertically; with ascent -30 and descent 8 the baseline sits 11px
        // below centre.
        float offsetY = fm.descent - fm.ascent;
        switch (shape) {
            case SHAPE_CIRCLE:
                // The radius is half the measured width whatever the height, so the circle spans
                // the badge's full width.
                canvas.drawCircle(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f, getMeasuredWidth() / 2, backgroundPaint);
                canvas.drawText(badgeCount, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f + (offsetY / 2 - fm.descent), textPaint);
                break;
            case SHAPE_RECTANGLE:
                canvas.drawRect(rect, backgroundPaint);
                canvas.drawText(badgeCount, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f + (offsetY / 2 - fm.descent), textPaint);
                break;
            case SHAPE_OVAL:
                canvas.drawOval(rect, backgroundPaint);
                canvas.drawText(badgeCount, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f + (offsetY / 2 - fm.descent), textPaint);
                break;
            case SHAPE_ROUNDED_RECTANGLE:
                // Corners use a fixed 5dp radius on both axes.
                canvas.drawRoundRect(rect, dpToPx(getContext(), 5), dpToPx(getContext(), 5), backgroundPaint);
                canvas.drawText(badgeCount, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f + (offsetY / 2 - fm.descent), textPaint);
                break;
            case SHAPE_SQUARE:
                // The square uses the smaller side and is anchored at the top-left; its text is
                // centred in the square, not in the whole view.
                int size = Math.min(getMeasuredHeight(), getMeasuredWidth());
                rect = new RectF(0, 0, size, size);
                canvas.drawRect(rect, backgroundPaint);
                canvas.drawText(badgeCount, size / 2f, size / 2f + (offsetY / 2 - fm.descent), textPaint);
                break;
        }
    }

    /**
     * Adds nothing to View's measuring, so the size comes from the layout params set by init and
     * the size setters.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Rounds to the nearest pixel; 12sp with a scaledDensity of 3.0 gives 36.
     */
    public final int spToPx(Context context, float spValue) {
        final float scale = context.getResources()
                .getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }



    /**
     * The wrapper and the target stay where they are. Clearing wrapped makes the next attachTo
     * build a fresh wrapper rather than reuse this one. Returns true only when the badge actually
     * had a parent to leave.
     */
    public boolean detach() {
        wrapped = false;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            return true;
        }
        return false;
    }
}
