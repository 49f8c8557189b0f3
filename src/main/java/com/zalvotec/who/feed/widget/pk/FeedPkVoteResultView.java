/*
 * Draws a two-option vote result as a rounded bar split at a slanted divider, each side filled
 * with its option's background color and showing its percentage above its option text. setOptions
 * copies text and colors from the first two options into the strings and paints. setLeftPercentage
 * sets the split and both percent labels, then invalidates. onDraw rebuilds both side paths from
 * those fields on every pass, or fills the whole bar with one side at 0% or 100%. drawPercentRow
 * lays out each side's two text lines and uses ellipsize to cut the option text to the room left.
 */
package com.zalvotec.who.feed.widget.pk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.who.feed.bean.FeedPkVote;

import java.util.Collection;
import java.util.List;

import unnamed.ServerColorParser;
import unnamed.DensityUtils;
import kotlin.ranges.RangesKt;

@StabilityInferred(parameters = 0)
public final class FeedPkVoteResultView extends View {
    /**
     * Stored exactly as passed to setOptions; drawing reads only the strings and paints copied
     * from it.
     */
    public List<FeedPkVote.Option> options;
    public final Paint leftBackgroundPaint;
    public final Paint rightBackgroundPaint;
    public final Paint leftTextPaint;
    public final Paint rightTextPaint;
    public final Path leftPath;
    public final Path rightPath;
    /**
     * Scratch rectangle shared by the full-bar rectangle and every corner arc in onDraw, so each
     * use sets it first.
     */
    public final RectF rectF;
    public float cornerRadius;
    public float gapWidth;
    /**
     * Fraction of the width given to the left side; setLeftPercentage stores 0, 1, or a value from
     * 0.15 to 0.85, and onDraw tests 0 and 1 exactly.
     */
    public float leftPercentage;
    public String leftPercentText;
    public String rightPercentText;
    public String leftContent;
    public String rightContent;
    public final Rect textBounds;

    public FeedPkVoteResultView(Context context) {
        this(context, null, 0);
    }

    public FeedPkVoteResultView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FeedPkVoteResultView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the slanted edges, arcs and text.
        Paint paint = new Paint(1);
        paint.setColor(Color.parseColor("#40FF4848"));
        this.leftBackgroundPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(Color.parseColor("#404588FC"));
        this.rightBackgroundPaint = paint2;
        Paint paint3 = new Paint(1);
        paint3.setColor(Color.parseColor("#FF4848"));
        paint3.setTextSize(DensityUtils.spToPx(12.0f));
        this.leftTextPaint = paint3;
        Paint paint4 = new Paint(1);
        paint4.setColor(Color.parseColor("#4588FC"));
        paint4.setTextSize(DensityUtils.spToPx(12.0f));
        this.rightTextPaint = paint4;
        this.leftPath = new Path();
        this.rightPath = new Path();
        this.rectF = new RectF();
        this.cornerRadius = DensityUtils.dpToPx(20.0f);
        // Raw pixels, not dp-scaled like cornerRadius: the divider's top sits this far right of
        // its bottom.
        this.gapWidth = 30.0f;
        this.leftPercentage = 0.5f;
        this.leftPercentText = "50%";
        this.rightPercentText = "50%";
        this.leftContent = "选项1选项1选项1选项1选项1";
        this.rightContent = "选项2选项2选项2选项2选项2";
        this.textBounds = new Rect();
    }

    // Draws the percentage above and the (ellipsized) option text below, between start and end.
    public final void drawPercentRow(Canvas canvas, String percentText, String content, boolean isLeft, boolean fullWidth, float start, float end) {
        Paint paint;
        if (isLeft) {
            paint = this.leftTextPaint;
        } else {
            paint = this.rightTextPaint;
        }
        // Both lines are placed around the vertical center: the percent line a fifth of the height
        // above it, the content line a fifth below.
        float centerY = getHeight() / 2.0f;
        float padding = DensityUtils.dpToPx(10.0f);
        float halfGap = this.gapWidth / 2;
        float rightInset = DensityUtils.dpToPx(5.0f) + this.gapWidth / 2;
        float maxWidth;
        // In full width both ends get 10dp padding. Otherwise the left side also subtracts half
        // the slant, because the divider's bottom lies halfGap left of end.
        if (fullWidth) {
            paint.setTextAlign(Paint.Align.LEFT);
            maxWidth = (end - start) - (2 * padding);
        } else {
            paint.setTextAlign(isLeft ? Paint.Align.LEFT : Paint.Align.RIGHT);
            if (isLeft) {
                maxWidth = (end - start) - (halfGap + padding);
            } else {
                maxWidth = (end - start) - rightInset;
            }
        }
        float x;
        // For LEFT alignment x is the text's left edge; for RIGHT alignment it is the right edge,
        // so right-side text grows leftward from end minus rightInset.
        if (fullWidth || isLeft) {
            x = start + padding;
        } else {
            x = end - rightInset;
        }
        // Subtracting exactCenterY of the measured bounds turns a y into a baseline that centers
        // those glyphs on it; each string is measured on its own.
        paint.getTextBounds(percentText, 0, percentText.length(), textBounds);
        float percentY = centerY - textBounds.exactCenterY() - getHeight() / 5;
        // Only the option content is cut to maxWidth; the percent text is drawn in full.
        String shown = ellipsize(content, paint, maxWidth);
        paint.getTextBounds(shown, 0, shown.length(), textBounds);
        float contentY = centerY - textBounds.exactCenterY() + getHeight() / 5;
        canvas.drawText(percentText, x, percentY, paint);
        canvas.drawText(shown, x, contentY, paint);
    }

    // Binary search for the longest prefix that fits together with "...".
    public final String ellipsize(String text, Paint paint, float f) {
        // f is the widest the result may be. Example with 10px per character and a 15px "...":
        // "abcdef" with f 50 leaves available 35. Mid 3 fits; mids 5 and 4 are too wide. That
        // leaves "abc", and the method returns "abc..." at 45px.
        int i = 0;
        String fitted = "";
        if (f <= 0.0f) {
            return "";
        }
        if (paint.measureText(text) <= f) {
            return text;
        }
        // The suffix width is reserved first, so the kept prefix plus "..." never exceeds f.
        float available = f - paint.measureText("...");
        if (available <= 0.0f) {
            return "...";
        }
        int length = text.length();
        // Searches prefix lengths from 0 to text.length(). fitted always holds the longest prefix
        // measured so far that fits in available.
        while (i <= length) {
            // The search assumes a longer prefix never measures narrower than a shorter one.
            int mid = (i + length) / 2;
            String substring = text.substring(0, mid);
            if (paint.measureText(substring) <= available) {
                fitted = substring;
                i = mid + 1;
            } else {
                length = mid - 1;
            }
        }
        if (fitted.length() == 0) {
            return "...";
        }
        return fitted + "...";
    }

    public final void setOptions(List<FeedPkVote.Option> list) {
        this.options = list;
        Collection<FeedPkVote.Option> collection = list;
        // With null or fewer than two entries only the list is stored; text and colors stay
        // unchanged, and entries past index 1 are ignored.
        if (collection != null && !collection.isEmpty() && list.size() >= 2) {
            FeedPkVote.Option option = list.get(0);
            if (option != null) {
                String content = option.getContent();
                // A null content keeps the current text. Each color goes through ServerColorParser
                // with the paint's current color passed in as well.
                this.leftContent = content == null ? this.leftContent : content;
                this.leftBackgroundPaint.setColor(ServerColorParser.parseColor(option.getBackgroundColor(), this.leftBackgroundPaint.getColor()));
                this.leftTextPaint.setColor(ServerColorParser.parseColor(option.getFontColor(), this.leftTextPaint.getColor()));
            }
            FeedPkVote.Option rightOption = list.get(1);
            if (rightOption != null) {
                String content = rightOption.getContent();
                this.rightContent = content == null ? this.rightContent : content;
                this.rightBackgroundPaint.setColor(ServerColorParser.parseColor(rightOption.getBackgroundColor(), this.rightBackgroundPaint.getColor()));
                this.rightTextPaint.setColor(ServerColorParser.parseColor(rightOption.getFontColor(), this.rightTextPaint.getColor()));
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // A zero-sized view draws nothing and builds no path.
        if (width == 0.0f) {
            return;
        }
        if (height == 0.0f) {
            return;
        }
        // Exact float comparison works because setLeftPercentage writes these as literal 0 and 1.
        boolean allLeft = this.leftPercentage == 1.0f;
        boolean allRight = this.leftPercentage == 0.0f;
        if (allLeft) {
            this.leftPath.reset();
            this.rectF.set(0.0f, 0.0f, width, height);
            this.leftPath.addRoundRect(this.rectF, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            canvas.drawPath(this.leftPath, this.leftBackgroundPaint);
            drawPercentRow(canvas, this.leftPercentText, this.leftContent, true, true, 0.0f, width);
            return;
        }
        if (allRight) {
            this.rightPath.reset();
            this.rectF.set(0.0f, 0.0f, width, height);
            this.rightPath.addRoundRect(this.rectF, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            canvas.drawPath(this.rightPath, this.rightBackgroundPaint);
            drawPercentRow(canvas, this.rightPercentText, this.rightContent, false, true, 0.0f, width);
            return;
        }
        // a3 is half of a 10dp empty band between the two sides, f8 the split x and f9 half the
        // slant. Example: width 300, leftPercentage 0.6, gapWidth 30, a3 10 put the left edge at
        // 185 on top and 155 at the bottom, and the right edge at 205 and 175.
        float a3 = DensityUtils.dpToPx(10.0f) / 2;
        float f8 = width * this.leftPercentage;
        float f9 = this.gapWidth / 2;
        this.leftPath.reset();
        // The left shape runs from the end of the top-left corner along the top, down the slant,
        // back along the bottom, then through the bottom-left and top-left quarter arcs.
        this.leftPath.moveTo(this.cornerRadius, 0.0f);
        this.leftPath.lineTo((f8 + f9) - a3, 0.0f);
        this.leftPath.lineTo((f8 - f9) - a3, height);
        this.leftPath.lineTo(this.cornerRadius, height);
        // Each rectF bounds that corner's circle as a 2*cornerRadius square; start 90 sweeps from
        // its bottom point to its left point, start 180 from left to top.
        this.rectF.set(0.0f, height - (2 * this.cornerRadius), this.cornerRadius * 2, height);
        this.leftPath.arcTo(this.rectF, 90.0f, 90.0f, false);
        this.leftPath.lineTo(0.0f, this.cornerRadius);
        this.rectF.set(0.0f, 0.0f, 2 * this.cornerRadius, this.cornerRadius * 2);
        this.leftPath.arcTo(this.rectF, 180.0f, 90.0f, false);
        this.leftPath.close();
        canvas.drawPath(this.leftPath, this.leftBackgroundPaint);
        this.rightPath.reset();
        // The right shape starts at the top of its divider edge, rounds the top-right (270 to 360)
        // and bottom-right (0 to 90) corners, then returns along the bottom to the divider's lower
        // end.
        this.rightPath.moveTo((f8 + f9) + a3, 0.0f);
        this.rightPath.lineTo(width - this.cornerRadius, 0.0f);
        this.rectF.set(width - (2 * this.cornerRadius), 0.0f, width, this.cornerRadius * 2);
        this.rightPath.arcTo(this.rectF, 270.0f, 90.0f, false);
        this.rightPath.lineTo(width, height - this.cornerRadius);
        this.rectF.set(width - (2 * this.cornerRadius), height - (2 * this.cornerRadius), width, height);
        this.rightPath.arcTo(this.rectF, 0.0f, 90.0f, false);
        this.rightPath.lineTo((f8 - f9) + a3, height);
        this.rightPath.close();
        canvas.drawPath(this.rightPath, this.rightBackgroundPaint);
        // Text areas are bounded at the split minus or plus a3, not at the slanted edge;
        // drawPercentRow subtracts the slant itself.
        drawPercentRow(canvas, this.leftPercentText, this.leftContent, true, false, 0.0f, f8 - a3);
        drawPercentRow(canvas, this.rightPercentText, this.rightContent, false, false, f8 + a3, width);
    }

    public final void setLeftPercentage(int i) {
        // Only values at or below 0 or at or above 100 give a one-sided bar; others are clamped to
        // 15..85 for drawing, so each side keeps at least 15% of the width. Example: 5 draws a
        // 0.15 split, but the labels read "5%" and "95%".
        this.leftPercentage = i <= 0 ? 0.0f : i >= 100 ? 1.0f : RangesKt.coerceIn(i, 15, 85) / 100.0f;
        this.leftPercentText = i + "%";
        this.rightPercentText = (100 - i) + "%";
        invalidate();
    }
}
