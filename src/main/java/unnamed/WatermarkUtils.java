/*
 * Labels a view with the simple class name of an owner object and lets callers append a suffix to
 * that label later. attach stores shared styling in static fields. For a RecyclerView it then adds
 * a WatermarkDecoration that draws the label at the top-left over the items; for any other
 * ViewGroup it adds a WatermarkTextView. update only works after attach on the same view. It finds
 * the marker by position (first decoration, first child of a LinearLayout, last child otherwise)
 * and sets the text to the label plus the suffix.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class WatermarkUtils {
    /**
     * Static styling shared by every watermark, overwritten by each attach; decorations read the
     * colors through the getters at draw time, so a later attach also recolors earlier
     * decorations.
     */
    public static float textSize;
    /**
     * textSize is used in sp by TextView.setTextSize; textSizePx is the same 14 converted as dp to
     * pixels for the decoration paint.
     */
    public static float textSizePx;
    public static int textColor;
    public static int backgroundColor;

    public static int getBackgroundColor() {
        return backgroundColor;
    }

    public static int getTextColor() {
        return textColor;
    }

    public static void addDecoration(RecyclerView recyclerView, final String label) {
        // The paint's text size is fixed when the decoration is added, unlike the colors, which
        // are read on every draw.
        final TextPaint paint = new TextPaint();
        paint.setTextSize(textSizePx);
        recyclerView.addItemDecoration(new WatermarkDecoration() {
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // The layout is rebuilt on each draw from the label plus the decoration's current
                // suffix, so setText shows at the next redraw; text wraps at the RecyclerView's
                // width.
                StaticLayout layout = new StaticLayout(label + getText(), paint, parent.getWidth(),
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                int width = parent.getWidth();
                // A single line shrinks the background to that line's width; wrapped text keeps
                // the full width.
                if (layout.getLineCount() <= 1) {
                    width = (int) layout.getLineWidth(0);
                }
                Paint.FontMetrics fm = paint.getFontMetrics();
                // One paint serves both passes: it is switched to the background color for the
                // rectangle, then to the text color for the layout, which draws from the canvas
                // origin.
                paint.setColor(getBackgroundColor());
                // The background is one line tall, descent minus ascent, e.g. an ascent of -30 and
                // a descent of 8 give 38 px, so any wrapped lines below the first have no
                // background.
                c.drawRect(new Rect(0, 0, width, (int) (fm.descent - fm.ascent)), paint);
                paint.setColor(getTextColor());
                layout.draw(c);
            }
        });
    }

    /**
     * The text and the tag are both the label; updateTextView rebuilds the text from the tag, so
     * each suffix replaces the last one instead of piling up.
     */
    public static void addTextView(ViewGroup rootView, String tag) {
        WatermarkTextView textView = new WatermarkTextView(rootView.getContext());
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setBackgroundColor(backgroundColor);
        textView.setText(tag);
        textView.setTag(tag);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // In a LinearLayout the marker goes in at index 0, where updateTextView looks for it, and
        // a horizontal one gets full height and a width of seven ems. Other containers get it as
        // the last child, which matches the last-child lookup.
        if (rootView instanceof LinearLayout) {
            if (((LinearLayout) rootView).getOrientation() == LinearLayout.HORIZONTAL) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                textView.setEms(7);
            }
            rootView.addView(textView, 0, layoutParams);
        } else {
            rootView.addView(textView, layoutParams);
        }
    }

    public static void attach(Object parentView, View view) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        // The label is the runtime simple class name of parentView, e.g. an instance of a class
        // named HomeFragment gives "HomeFragment".
        String tag = parentView.getClass().getSimpleName();

        textSize = 14;
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize,
            view.getContext().getResources().getDisplayMetrics());
        textColor = Color.BLACK;
        backgroundColor = Color.GRAY;
        if (view instanceof RecyclerView) {
            addDecoration((RecyclerView) view, tag);
        } else {
            addTextView((ViewGroup) view, tag);
        }
    }

    public static void update(View view, String suffix) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        if (view instanceof RecyclerView) {
            updateDecoration((RecyclerView) view, suffix);
        } else {
            updateTextView((ViewGroup) view, suffix);
        }
    }

    public static void updateDecoration(RecyclerView recyclerView, String suffix) {
        int position = 0;
        // Only the decoration at index 0 is checked, so the update takes effect only when the
        // watermark is the first decoration; invalidateItemDecorations then causes the redraw that
        // shows the new text.
        RecyclerView.ItemDecoration item = recyclerView.getItemDecorationAt(position);
        if (item instanceof WatermarkDecoration) {
            ((WatermarkDecoration) item).setText(suffix);
            recyclerView.invalidateItemDecorations();
        }
    }

    public static void updateTextView(ViewGroup rootView, String str) {
        WatermarkTextView textView = null;
        if (rootView instanceof LinearLayout) {
            if (rootView.getChildCount() > 0) {
                int position = 0;
                View child = rootView.getChildAt(position);
                if (child instanceof WatermarkTextView) {
                    textView = (WatermarkTextView) child;
                }
            }
        } else {
            if (rootView.getChildCount() > 0) {
                int position = rootView.getChildCount() - 1;
                View child = rootView.getChildAt(position);
                if (child instanceof WatermarkTextView) {
                    textView = (WatermarkTextView) child;
                }
            }
        }
        if (textView != null) {
            // The text becomes tag plus suffix, so each update replaces the previous suffix.
            textView.setText(textView.getTag() + str);
        }
    }

    @SuppressLint("AppCompatCustomView")
    public static class WatermarkTextView extends TextView {
        public WatermarkTextView(Context context) {
            super(context);
        }

        public WatermarkTextView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public WatermarkTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }
    }

    /**
     * Holds the suffix drawn after the label; it starts empty, so a new decoration shows just the
     * label.
     */
    public static class WatermarkDecoration extends RecyclerView.ItemDecoration {
        public String text;

        public WatermarkDecoration() {
            this.text = "";
        }

        public String getText() {
            return this.text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
