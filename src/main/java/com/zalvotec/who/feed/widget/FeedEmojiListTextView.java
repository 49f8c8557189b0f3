/*
 * Renders feed item text in which tokens like [{#image_12}] and [{#audio_3}] become inline icons.
 * Image tokens also get an appended clickable comment label, and taps on those ranges are routed
 * to a per-item listener. parseText builds the spans in a fixed order and sets
 * shouldSetLocalLinkMovementMethod on the ContentText whenever a link span is added.
 * LocalLinkMovementMethod resolves the tapped span and marks the click consumed, which
 * performClick checks so a link tap does not also fire the view's own click. Measuring and gravity
 * changes swallow ArrayIndexOutOfBoundsException.
 */
package com.zalvotec.who.feed.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiTextView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel.ContentText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.SkinManager;

/** * Description :动态列表 item 文本控件 */

public class FeedEmojiListTextView extends BracketEmojiTextView {

    public FeedEmojiListTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reset to false at the start of every touch and set to true by LocalLinkMovementMethod when a
     * link handles that touch.
     */
    public boolean clickConsumed;

    public static void setClickConsumed(FeedEmojiListTextView textView, boolean consumed) {
        textView.clickConsumed = consumed;
    }

    public static int[] getDrawableSize(Drawable drawable) {
        return new int[]{drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()};
    }

    public static void setSpanSafely(Object what, int start, int end, SpannableStringBuilder builder) {
        // Skips spans with a negative start, a non-positive end or a null object.
        if (start >= 0 && end > 0 && what != null) {
            builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static CharSequence parseText(ContentText contentText) {
        try {
            // Empty text, or an ArrayIndexOutOfBoundsException while building spans, returns the
            // plain text unchanged.
            if (!TextUtils.isEmpty(contentText.text)) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(contentText.text);
                // Comment labels are inserted first because they change the text. The icon passes
                // run their regex afterwards on the updated builder, so their offsets already
                // include the inserted labels.
                applyImageCommentSpans(stringBuilder, "\\[\\{\\#((image)\\_(\\d+))\\}\\]", contentText);
                if (SkinManager.getInstance().isDarkMode()) {
                    applyDrawableSpans(stringBuilder, "\\[\\{\\#((audio)\\_(\\d+))\\}\\]", R.drawable.m_feed_forward_play_dark, contentText);
                } else {
                    applyDrawableSpans(stringBuilder, "\\[\\{\\#((audio)\\_(\\d+))\\}\\]", R.drawable.m_feed_forward_play_light, contentText);
                }
                // Each image token is then covered by a comment icon; the audio icon depends on
                // the dark-mode setting.
                applyDrawableSpans(stringBuilder, "\\[\\{\\#((image)\\_(\\d+))\\}\\]", R.drawable.m_feed_image_comment_icon, contentText);
                return stringBuilder;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return contentText.text;
    }

    public static void applyDrawableSpans(SpannableStringBuilder stringBuilder, String regex, @DrawableRes int drawableId, ContentText contentText) {
        applyDrawableSpan(stringBuilder, regex, WBContext.getContext().getResources().getDrawable(drawableId), contentText);
    }

    public static void applyDrawableSpan(SpannableStringBuilder stringBuilder, String regex, Drawable drawable, ContentText contentText) {
        if (!TextUtils.isEmpty(regex) && drawable != null) {
            // The match runs on a snapshot string. This pass inserts nothing, so the snapshot
            // offsets stay valid in the builder.
            Matcher localMatcher = Pattern.compile(regex).matcher(stringBuilder.toString());
            int[] drawableSize = getDrawableSize(drawable);
            // One drawable instance, bounded to its intrinsic size, is shared by every span made
            // in this pass.
            drawable.setBounds(0, 0, drawableSize[0], drawableSize[1]);
            CenteredImageSpan localCenteredImageSpan;
            while (localMatcher.find()) {
                localCenteredImageSpan = new CenteredImageSpan(drawable);
                // Each token gets two spans over the same range: the centered icon, and a
                // clickable ImageLinkSpan carrying the token text and its start offset.
                setSpanSafely(localCenteredImageSpan, localMatcher.start(), localMatcher.end(), stringBuilder);
                applyImageLinkSpan(stringBuilder, localMatcher.start(), localMatcher.group(), contentText);
            }
        }
    }

    public static void applyImageCommentSpans(SpannableStringBuilder stringBuilder, String regex, ContentText contentText) {
        if (!TextUtils.isEmpty(regex)) {
            // Matches come from a snapshot taken before any insert, so each later match sits
            // shifted right by the labels already inserted.
            Matcher localMatcher = Pattern.compile(regex).matcher(stringBuilder.toString());
            int index = 0;
            String commentStr = " 图片评论";
            while (localMatcher.find()) {
                if (regex.contains("image")) {
                    ForegroundColorSpan localForegroundColorSpan;
                    // Example: with tokens ending at 13 and 30 and a 5-character label, the first
                    // label is inserted at 13 and the second at 30 + 1 × 5 = 35.
                    int start = localMatcher.end() + index * commentStr.length();
                    stringBuilder.insert(start, commentStr);
                    index++;
                    localForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF21DB9E"));
                    setSpanSafely(localForegroundColorSpan, start, start + commentStr.length(), stringBuilder);
                    // The inserted label becomes a TextLinkSpan whose listener carries the label's
                    // start offset and the token text.
                    applyTextLinkSpan(stringBuilder, start, start + commentStr.length(), localMatcher.group(), contentText);
                }
            }
        }
    }

    public static void applyImageLinkSpan(SpannableStringBuilder stringBuilder, int start, String url, ContentText contentText) {
        if (!TextUtils.isEmpty(url) && start != -1) {
            setSpanSafely(new ImageLinkSpan(new ImageLinkClickListener
                    (start, url, contentText)), start, start + url.length(), stringBuilder);
            contentText.shouldSetLocalLinkMovementMethod = true;
        }
    }

    public static void applyTextLinkSpan(SpannableStringBuilder stringBuilder, int start, int end, String link, ContentText contentText) {
        if (!TextUtils.isEmpty(link) && start != -1) {
            setSpanSafely(new TextLinkSpan(new ImageLinkClickListener(start, link, contentText)), start, end, stringBuilder);
            contentText.shouldSetLocalLinkMovementMethod = true;
        }
    }


    public static class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Context context, int resourceId) {
            super(context, resourceId);
        }

        public CenteredImageSpan(Drawable d) {
            super(d);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centers the drawable on the text's vertical middle. For example, with baseline 100,
            // ascent -30 and descent 8, the middle is (108 + 70) / 2 = 89, so a 40px-tall drawable
            // is drawn from 69 to 109.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                int centerY = drHeight / 2;
                // Example: a 40px drawable with font bottom minus top of 48 gives centerY 20 and
                // fontRadius 12. Ascent and top become -32 and descent and bottom become 8, so the
                // line reserves exactly 40px, raised 12px from a box centered on the baseline.
                int fontRadius = fontHeight / 4;

                int top = centerY - fontRadius;
                int bottom = centerY - fontRadius;
                int ascent = -centerY - fontRadius;

                fm.top = ascent;
                fm.bottom = top;
                fm.descent = bottom;
                fm.ascent = ascent;

            }
            // Width is the drawable's right bound, which equals its intrinsic width when
            // applyDrawableSpan has set bounds from 0.
            return rect.right;
        }
    }

    //图片链接点击事件
    public static class ImageLinkClickListener implements OnClickListener {
        /**
         * Start offset of the span in the built text, handed to the item listener as index.
         */
        public int index;
        public String url;
        public ContentText contentText;

        public ImageLinkClickListener(int index, String url, ContentText contentText) {
            this.url = url;
            this.index = index;
            this.contentText = contentText;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            // The listener is read from ContentText at click time, so it may be set after
            // parseText has run; when none is set, the tap does nothing.
            OnImageLinkClickListener listener = contentText.onImageLinkClickListener;
            if (listener != null) {
                listener.onImageLinkClick(widget, index, url);
            }
        }
    }


    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        public static LocalLinkMovementMethod sInstance;

        public static LocalLinkMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new LocalLinkMovementMethod();
            }
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                // Moves and cancels go to Touch so the text can still scroll.
                return Touch.onTouchEvent(widget, buffer, event);
            }

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing padding and adding the
            // current scroll.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                ClickableSpan clickableSpan;
                // When exactly two clickable spans cover the tapped offset, the second one
                // returned is used.
                if (link.length == 2) {
                    clickableSpan = link[1];
                } else {
                    clickableSpan = link[0];
                }
                if (action == MotionEvent.ACTION_UP) {
                    clickableSpan.onClick(widget);
                } else {
                    // ACTION_DOWN only highlights the span's range; the click fires on ACTION_UP.
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(clickableSpan),
                            buffer.getSpanEnd(clickableSpan));
                }
                if (widget instanceof EmojiTextView) {
                    // Flags the view so the performClick that follows from the same tap returns
                    // without running the view's own click handling.
                    setClickConsumed((FeedEmojiListTextView) widget, true);
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
                Touch.onTouchEvent(widget, buffer, event);
                // Returning false lets the touch fall through when no link is hit.
                return false;
            }

        }
    }

    public interface OnImageLinkClickListener {
        void onImageLinkClick(View widget, int index, String url);
    }


    public static class ImageLinkSpan extends ClickableSpan {

        public ImageLinkClickListener listener;

        public ImageLinkSpan(OnClickListener listener) {
            // The cast requires an ImageLinkClickListener; any other OnClickListener throws
            // ClassCastException.
            this.listener = (ImageLinkClickListener) listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }


    }

    public static class TextLinkSpan extends ClickableSpan {

        public ImageLinkClickListener listener;

        public TextLinkSpan(OnClickListener listener) {
            this.listener = (ImageLinkClickListener) listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the comment label in the feed text color without underline or shadow,
            // replacing ClickableSpan's default link styling.
            ds.setColor(WBContext.getContext().getResources().getColor(R.color.m_feed_text_color));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // An ArrayIndexOutOfBoundsException raised here is logged and swallowed rather than
            // propagated.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared before super handles the event, because the movement method may set it during
        // that call.
        clickConsumed = false;
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // A consumed link tap short-circuits, so super.performClick and the view's click listener
        // are skipped.
        return clickConsumed || super.performClick();
    }

    @Override
    public void setGravity(int gravity) {
        try {
            super.setGravity(gravity);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
