/*
 * Shows a debug text label naming a class on a view when debugEnabled is set, and lets later calls
 * add text after it. attachDebugLabel sets the shared size and color fields. It then adds a
 * TextDecoration that paints over a RecyclerView, or adds a LabelView child to any other
 * ViewGroup. updateLabel finds that label again: the first decoration of a RecyclerView, the first
 * child of a LinearLayout, or the last child of other groups. These static fields are shared by
 * all labels, so each attach call overwrites them for every label.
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

public class TextOverlayUtil {

    // 用于列表row 的item 头部额外添加显示label 一个表示模块名称的文本
    //decorTextSize 配置列表模块名装饰文本字体大
    public static float decorTextSize;
    // 是否启用日志 label
    public static boolean debugEnabled;

    //default 14sp
    public static float textSize;
    /**
     * Read at draw time through the getters, so a later attach also recolors decorations added
     * earlier.
     */
    public static int textColor;
    public static int backgroundColor;


    public static int getBackgroundColor() {
        return backgroundColor;
    }

    public static int getTextColor() {
        return textColor;
    }


    /**
     * The TextPaint is created once per decoration with the decorTextSize current at this call;
     * colors are read again on each draw.
     */
    public static void addRecyclerDecoration(RecyclerView recyclerView, final String text) {
        final TextPaint paint = new TextPaint();
        paint.setTextSize(decorTextSize);
        recyclerView.addItemDecoration(new TextDecoration() {
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // The decoration's own text follows the fixed label text, so updateDecorationText
                // changes only the suffix.
                String contentText = text + getText();
                StaticLayout staticLayout = new StaticLayout(contentText,
                                                             paint,
                                                             parent.getWidth(),
                                                             Layout.Alignment.ALIGN_NORMAL,
                                                             1f,
                                                             0f,
                                                             false);
                int width = parent.getWidth();
                int lineCount = staticLayout.getLineCount();
                // A one-line label gets a background only as wide as its text; for example, 120px
                // of text in a 1080px list draws a 120px rect. Wrapped text gets a rect across the
                // whole width.
                if (lineCount <= 1) {
                    width = (int) staticLayout.getLineWidth(0);
                }
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                /* 以文本宽度作为背景宽度 */
                paint.setColor(getBackgroundColor());
                // The background is one line tall, descent minus ascent, even when the text wraps
                // onto more lines.
                c.drawRect(new Rect(0, 0, width, (int)(fontMetrics.descent - fontMetrics.ascent)), paint);
                // The same paint fills the background first, so its color must be switched to the
                // text color before the layout is drawn.
                paint.setColor(getTextColor());
                staticLayout.draw(c);
            }
        });
    }

    /**
     * The tag keeps the original text, so appendToLabel can rebuild the label as tag plus new text
     * and not pile suffixes on each other.
     */
    public static void addLabelToGroup(ViewGroup viewGroup, String text) {

        LabelView labelView = new LabelView(viewGroup.getContext());
        labelView.setTextSize(textSize);
        labelView.setTextColor(textColor);
        labelView.setBackgroundColor(backgroundColor);
        labelView.setText(text);
        labelView.setTag(text);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                         ViewGroup.LayoutParams.WRAP_CONTENT);
        // In a LinearLayout the label goes in at index 0, and in a horizontal one it fills the
        // height and is 7 ems wide. Other groups get it last, which is where appendToLabel looks
        // for it.
        if (viewGroup instanceof LinearLayout) {
            if (((LinearLayout)viewGroup).getOrientation() == LinearLayout.HORIZONTAL) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                labelView.setEms(7);
            }
            viewGroup.addView(labelView, 0, layoutParams);
        } else {
            viewGroup.addView(labelView, layoutParams);
        }
    }

    /**
     * Does nothing unless debugEnabled is set, and only acts on ViewGroups. Any exception is
     * swallowed, so a failure just leaves the view without a label.
     */
    public static void attachDebugLabel(Object label, View view) {
        try {
            if (!debugEnabled) {
                return;
            }
            if (view instanceof ViewGroup) {
                // The label is the simple class name of the label object; for example, an instance
                // of a class named HomeFragment gives HomeFragment.
                String text = label.getClass()
                        .getSimpleName();
                // sp 单位
                textSize = 14;
                // 转 px 单位
                decorTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                          14,
                                                          view.getContext()
                                                                  .getResources()
                                                                  .getDisplayMetrics());
                // textSize stays at 14 because TextView.setTextSize takes sp, while decorTextSize
                // was converted from 14 dip to pixels for the TextPaint, such as 42px at density
                // 3.0.
                textColor = Color.BLACK;
                backgroundColor = Color.GRAY;
                if (view instanceof RecyclerView) {
                    addRecyclerDecoration((RecyclerView)view, text);
                } else {
                    addLabelToGroup((ViewGroup)view, text);
                }
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * @param view 将要显示的view
     * @param text 列表显示文本
     */
    public static void updateLabel(View view, String text) {
        // Views that are not ViewGroups are ignored, as in attachDebugLabel.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        if (view instanceof RecyclerView) {
            updateDecorationText((RecyclerView)view, text);
        } else {
            appendToLabel((ViewGroup)view, text);
        }
    }


    /**
     * 追加日志
     */
    public static void updateDecorationText(RecyclerView recyclerView, String text) {
        // Only the first decoration is checked, so the text changes only when the TextDecoration
        // sits at index 0.
        if (recyclerView.getItemDecorationCount() == 0) {
            return;
        }
        RecyclerView.ItemDecoration itemDecoration = recyclerView.getItemDecorationAt(0);
        if (itemDecoration instanceof TextDecoration) {
            ((TextDecoration)itemDecoration).setText(text);
            // Invalidating makes onDrawOver run again with the new suffix.
            recyclerView.invalidateItemDecorations();
        }
    }

    /**
     * 追加日志到 label
     */
    public static void appendToLabel(ViewGroup viewGroup, String text) {
        // Looks where addLabelToGroup placed the label. If another kind of child sits there,
        // nothing changes.
        LabelView labelView = null;
        if (viewGroup instanceof LinearLayout) {
            if (viewGroup.getChildCount() > 0) {
                View childAt = viewGroup.getChildAt(0);
                if (childAt instanceof LabelView) {
                    labelView = (LabelView)childAt;
                }
            }
        } else {
            if (viewGroup.getChildCount() > 0) {
                int index = viewGroup.getChildCount() - 1;
                View childAt = viewGroup.getChildAt(index);
                if (childAt instanceof LabelView) {
                    labelView = (LabelView)childAt;
                }
            }
        }
        if (labelView != null) {
            // Built from the tag, so each call replaces the previous suffix; for example, tag Home
            // plus " 3 items" shows "Home 3 items".
            labelView.setText(labelView.getTag() + text);
        }
    }


    /**
     * A plain TextView subclass whose type lets appendToLabel tell the label apart from other
     * children.
     */
    @SuppressLint("AppCompatCustomView")
    public static class LabelView extends TextView {

        public LabelView(Context context) {
            super(context);
        }

        public LabelView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public LabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }
    }

    /**
     * Holds the suffix drawn after the fixed label. It starts empty, so the first draw shows the
     * label alone.
     */
    public static class TextDecoration extends RecyclerView.ItemDecoration {

        public String text = "";

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }


    }


}
