/*
 * Static helpers for sizing Android views: measuring a view or a block of text, reading a view's
 * screen bounds, and rewriting its layout params. The measuring helpers call view.measure with one
 * spec for both axes and read back the measured size. The setters change the view's LayoutParams
 * and pass them back through setLayoutParams so the change gets laid out. Several setters need the
 * view to already have params; setHeight, setViewSize, setDialogSize and setFixedSize do not.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ViewSizeUtils {

    /**
     * Old's game-surface touch hook asks whether a touch is consumed before anything else;
     * nothing in the tree says which touches, so none is (the touch goes on to the panel/popup checks).
     */
    public static boolean shouldInterceptTouch(MotionEvent event) {
        return false;
    }
    public static final int LONG_DELAY = 2000;
    public static final int LONGER_DELAY = 2500;
    public static final int MEDIUM_DELAY = 1000;
    public static final int SHORT_DELAY = 500;

    /**
     * Screen rectangle built from the view's on-screen top-left corner plus its current size; a
     * view at (100, 200) sized 50 x 30 gives (100, 200, 150, 230).
     */
    public static RectF getScreenBounds(View view) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        return new RectF(iArr[0], iArr[1], iArr[0] + view.getWidth(), iArr[1] + view.getHeight());
    }

    /**
     * Each call loads a new Typeface from the asset file; nothing is cached.
     */
    public static Typeface loadBoldItalicFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/DINNextW1G-BoldItalic.ttf");
    }

    /**
     * Returns the height of text laid out at width i2, capped at i lines. When there are more
     * lines, it lays out again the text before the start of line i, less one character. For
     * example, with i = 2 and the third line starting at index 40, it measures text[0, 39). i must
     * be at least 1, because 0 would make the substring end at -1 and throw.
     */
    public static int measureTextHeightWithLines(TextView textView, String text, int i, int i2) {
        TextPaint paint = textView.getPaint();
        StaticLayout staticLayout = new StaticLayout(text, paint, i2, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        if (staticLayout.getLineCount() > i) {
            return new StaticLayout(text.substring(0, staticLayout.getLineStart(i) - 1), paint, i2, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false).getHeight();
        }
        return staticLayout.getHeight();
    }

    public static int measureUnspecifiedHeight(View view) {
        // Mode 0 is UNSPECIFIED, so the view reports its natural height with no limit on either
        // axis.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    /**
     * Sets the view's layout height in px; a view without layout params is left as it is.
     */
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Caps the view's height at maxHeight px: a view whose content is taller gets that height.
     */
    public static void setMaxHeight(View view, int maxHeight) {
        if (measureUnspecifiedHeight(view) > maxHeight) {
            setHeight(view, maxHeight);
        }
    }

    /**
     * The same size and mode are used for both axes, so the height is measured with i as the width
     * too.
     */
    public static int measureHeight(View view, int i, int i2) {
        view.measure(View.MeasureSpec.makeMeasureSpec(i, i2), View.MeasureSpec.makeMeasureSpec(i, i2));
        return view.getMeasuredHeight();
    }

    /**
     * Sets the view's layout width and height in px; -2 keeps WRAP_CONTENT.
     */
    public static void setViewSize(View view, Context context, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static int measureUnspecifiedWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredWidth();
    }

    public static int measureWidth(View view, int i, int mode) {
        view.measure(View.MeasureSpec.makeMeasureSpec(i, mode), View.MeasureSpec.makeMeasureSpec(i, mode));
        return view.getMeasuredWidth();
    }

    /**
     * Tool type 0 is TOOL_TYPE_UNKNOWN; returns true as soon as any pointer reports it.
     */
    public static boolean hasUnknownToolType(MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            if (motionEvent.getToolType(i) == 0) {
                return true;
            }
        }
        return false;
    }

    public static void setUniformScale(View view, float f) {
        view.setScaleX(f);
        view.setScaleY(f);
    }

    /**
     * Rule 14 with -1 is CENTER_HORIZONTAL set to true. The params must be RelativeLayout params
     * or the cast throws, and since setLayoutParams is not called, the rule applies at the next
     * layout pass.
     */
    public static void centerHorizontally(View view) {
        ((RelativeLayout.LayoutParams) view.getLayoutParams()).addRule(14, -1);
    }

    /**
     * Always writes the height: a natural height of 120 with a cap of 200 gives 120, and a natural
     * height of 300 gives 200. Unlike setMaxHeight, a view below the cap is also set to its
     * natural height.
     */
    public static void clampHeight(View view, int i) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = Math.min(measureUnspecifiedHeight(view), i);
        view.setLayoutParams(layoutParams);
    }

    public static void clampWidth(View view, int i) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = Math.min(measureUnspecifiedWidth(view), i);
        view.setLayoutParams(layoutParams);
    }

    /**
     * New ViewGroup.LayoutParams replace the old ones, dropping margins and any rules from
     * subclass params.
     */
    public static void setFixedSize(View view, int i, int height) {
        view.setLayoutParams(new ViewGroup.LayoutParams(i, height));
    }

    public static void setSquareSize(View view, Context context) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Both sides take the one value returned by DensityUtils.getSquareSize.
        int h = DensityUtils.getSquareSize(context);
        layoutParams.width = h;
        layoutParams.height = h;
        view.setLayoutParams(layoutParams);
    }

    public static void setSize(View view, Context context, int i, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = i;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    public static void setSizeAll(View[] viewArr, Context context, int i, int height) {
        // Every view gets the same size; a view without params throws partway through, leaving the
        // earlier views already resized.
        for (int index = 0; index < viewArr.length; index++) {
            ViewGroup.LayoutParams layoutParams = viewArr[index].getLayoutParams();
            layoutParams.width = i;
            layoutParams.height = height;
            viewArr[index].setLayoutParams(layoutParams);
        }
    }

    /**
     * Adds the spine animation's view to parent at width x height (GiftChannelView.showSpine). No
     * spine renderer is in the tree: the view added is a plain, empty one of that size.
     */
    public static View attachSpineView(ViewGroup parent, Context context, int width, int height) {
        View spineView = new View(context);
        parent.addView(spineView, new ViewGroup.LayoutParams(width, height));
        return spineView;
    }

    // ---- PreviewVideoFragmentDialog ----
    /** Sizes a dialog's content view to width x height (px or MATCH_PARENT / WRAP_CONTENT). */
    public static void setDialogSize(View rootView, Context context, int width, int height) {
        // A null root is ignored.
        if (rootView == null) return;
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        if (params == null) {
            rootView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            rootView.setLayoutParams(params);
        }
    }
}
