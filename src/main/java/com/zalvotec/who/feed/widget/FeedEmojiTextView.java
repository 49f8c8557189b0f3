/*
 * Turns tagged message text into styled, clickable rich text before it reaches the emoji text
 * view. setText first runs the text through insertImageComment, which appends a colored, clickable
 * label after each image tag. It then runs it through replaceImageTags, which covers each audio
 * tag and each image tag with a vertically centered icon span and a click span. Every click span
 * wraps an ImageLinkInfo that passes the tapped span's offset and tag text to the listener set
 * with setOnImageLinkClickListener. Adding those spans also switches the view to the shared
 * SingleLinkMovementMethod, which sets linkClicked on a link tap so that performClick skips the
 * view's own click handling.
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
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiTextView;
import com.zalvotec.who.feed.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.SkinManager;

/**
 * 处理消息中的图片、语音标签，改变SpannableStringBuilder
 * <p>
 * • 通过setText设置文字
 * • 使用setOnImageLinkClickListener设置点击回调
 * <p>
 * • 可设置图片大小方式
 * MODE_INTRINSIC  图片原始宽高
 * MODE_LINE_HEIGHT 图片宽度 =  行高/图片原始高度 * 图片原始宽度
 * MODE_CUSTOM      自定义宽高
 * <p>
 * • 点击回调参数为：被点击的span的位置和匹配到的文字
 */


public class FeedEmojiTextView extends BracketEmojiTextView {

    /**
     * Click spans keyed by the matched tag text; two identical tags share one key, so the later
     * span replaces the earlier entry.
     */
    public Map<String, ClickableSpan> linkSpans = new HashMap<>();
    public static final int MODE_INTRINSIC = 100;
    public static final int MODE_LINE_HEIGHT = 101;
    public static final int MODE_CUSTOM = 102;
    /**
     * Cleared at the start of every touch event and set by SingleLinkMovementMethod only when that
     * event lands on a link; performClick reads it.
     */
    public boolean linkClicked;
    public OnImageLinkClickListener imageLinkClickListener;

    @IntDef(value = {MODE_INTRINSIC, MODE_LINE_HEIGHT, MODE_CUSTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SizeMode {
    }

    public FeedEmojiTextView(Context context) {
        super(context);
    }

    public FeedEmojiTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 将图片span以及点击span加入SpannableStringBuilder
     *
     * @param span  需要加入的span
     * @param start span的开始位置
     * @param end   span的结束位置
     * @param sb    span加入的SpannableStringBuilder
     * @return 位置或span无效时返回null
     */
    public SpannableStringBuilder attachSpan(Object span, int start, int end, SpannableStringBuilder sb) {
        // A negative start, a non-positive end or a null span returns null and leaves sb
        // untouched. Otherwise the span is inclusive at both ends, so text inserted later at
        // either edge becomes part of it.
        if (start < 0 || end <= 0 || span == null) return null;
        sb.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return sb;
    }

    /**
     * Returns {width, height} for the chosen mode; a mode outside the three cases leaves both
     * values at 0.
     */
    public final int[] computeImageSize(Drawable drawable, @SizeMode int mode, int[]... size) {
        int[] drawableSize = new int[2];
        switch (mode) {
            case MODE_INTRINSIC:
                drawableSize[0] = drawable.getIntrinsicWidth();
                drawableSize[1] = drawable.getIntrinsicHeight();
                break;
            case MODE_LINE_HEIGHT:
                // Multiplies before dividing so integer rounding loses less: a line height of 40
                // with a 24x32 drawable gives 40*24/32 = 30 wide and 40 high. An intrinsic height
                // of 0 throws ArithmeticException here.
                drawableSize[0] = getLineHeight() * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                drawableSize[1] = getLineHeight();
                break;
            // This branch checks the arguments, then takes the width and height from size[0].
            case MODE_CUSTOM:
                //当{link_x}的图片较大时可以采用这种方式缩小大小
                if (size == null || size.length <= 0 || size[0].length <= 1)
                    throw new IllegalStateException("指定宽高状态下，需要添加参数设置宽高");
                // Only the first array of the varargs is read, and a width or height of exactly 0
                // passes this check.
                if (size[0][0] < 0 || size[0][1] < 0) {
                    throw new IllegalStateException("指定宽高状态下，宽或高不能为小于0");
                }
                drawableSize[0] = size[0][0];
                drawableSize[1] = size[0][1];
        }
        return drawableSize;
    }

    /**
     * 将带有文字描述的连接标签，比如 ....
     * 替换成资源图片
     *
     * @param sb       需要处理富文本
     * @param regEx    正则： .....
     * @param imageRes 再消息中是所需要的资源ID
     */
    public SpannableStringBuilder replaceImageTags(SpannableStringBuilder sb, String regEx, @DrawableRes int imageRes) {
        // MODE_INTRINSIC never reads the size array passed here.
        return replaceImageTagsWithSize(sb, regEx, imageRes, MODE_INTRINSIC, new int[2]);
    }

    /**
     * 将带有文字描述的连接标签，比如 ....
     * 替换成资源图片
     *
     * @param sb       需要处理富文本
     * @param regEx    正则： .....
     * @param imageRes 再消息中是所需要的资源ID
     */
    public SpannableStringBuilder replaceImageTagsWithSize(SpannableStringBuilder sb, String regEx, @DrawableRes int imageRes, @SizeMode int sizeMode, int[] size, String... spanService) {
        // Resources.getDrawable returns a new Drawable for each call, so the bounds set downstream
        // apply only to the spans made by this call.
        Drawable drawable = getResources().getDrawable(imageRes);
        return replaceWithDrawable(sb, regEx, drawable, sizeMode, size, spanService);
    }

    /**
     * 将带有文字描述的连接标签，比如 ....
     * 替换成drawable
     *
     * @param sb         需要处理富文本
     * @param regEx      正则： .....
     * @param drawable   替换图片
     */
    public SpannableStringBuilder replaceWithDrawable(SpannableStringBuilder sb, String regEx, Drawable drawable, @SizeMode int mode, int[] size, String... spanService) {
        List<CenteredImageSpan> imageSpanList = new ArrayList<>();
        // An empty pattern or a null drawable returns sb unchanged.
        if (TextUtils.isEmpty(regEx) || drawable == null) return sb;

        Pattern pattern = Pattern.compile(regEx);
        // Matching runs on a string snapshot, but adding spans doesn't change the text length, so
        // the match offsets stay valid for sb.
        Matcher matcher = pattern.matcher(sb.toString());

        int[] computeSize = computeImageSize(drawable, mode, size);
        // Every match in this call shares this one drawable and its bounds, so all of its icons
        // are the same size.
        drawable.setBounds(0, 0, computeSize[0], computeSize[1]);

        // Each match gets its own CenteredImageSpan over the whole tag, which draws the icon in
        // place of the tag characters, plus a click span at the tag's start.
        while (matcher.find()) {
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            attachSpan(imageSpan, matcher.start(), matcher.end(), sb);
            applyClickSpan(sb, matcher.start(), regEx, matcher.group());
            imageSpanList.add(imageSpan);
        }

        return sb;
    }

    public SpannableStringBuilder insertImageComment(SpannableStringBuilder sb, String regEx) {
        if (TextUtils.isEmpty(regEx)) return sb;
        Pattern pattern = Pattern.compile(regEx);
        // Matches come from the text as it was before any insertion, so each later offset has to
        // be shifted by the labels already inserted.
        Matcher matcher = pattern.matcher(sb.toString());
        int number = 0;
        while (matcher.find()) {
            // A pattern whose source lacks the word "image" still scans, but every match is
            // skipped and sb stays unchanged.
            if (!regEx.contains("image")) {
                continue;
            }
            // 匹配基于插入前的文本，需按已插入的字数偏移
            sb.insert(matcher.end() + number * 5, " 图片评论");
            // number is incremented before the span offsets are computed, so (number - 1) * 5
            // marks the start of the label just inserted and number * 5 marks its end.
            number++;
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF21DB9E"));
            // The inserted label is five characters long, a space plus four, hence the 5. For tags
            // ending at 10 and 25, the first label covers 10..15 and the second, shifted by 5,
            // covers 30..35.
            attachSpan(colorSpan, matcher.end() + (number - 1) * 5, matcher.end() + number* 5, sb);
            // The label also gets a ThemedClickSpan whose ImageLinkInfo holds the label's start
            // offset and the matched tag text.
            applyThemedSpan(sb, matcher.end() + (number - 1)* 5, matcher.end() + number * 5, regEx, matcher.group());
        }

        return sb;
    }

    /**
     * 对带有点击事件的文字进行处理
     */
    public final void applyClickSpan(SpannableStringBuilder sb, int start, String regEx, String content) {
        if (TextUtils.isEmpty(content)) return;
        if (start != -1) {
            TextClickSpan clickSpan = new TextClickSpan(new ImageLinkInfo(start, regEx, content));
            sb = attachSpan(clickSpan, start, start == 0 ? 1 : start, sb);
            // Every call sets the shared singleton again, so taps on the spans are routed through
            // SingleLinkMovementMethod.
            setMovementMethod(SingleLinkMovementMethod.getInstance());
            linkSpans.put(content, clickSpan);
        }
    }

    /**
     * Works like applyClickSpan, but attaches a ThemedClickSpan over the full start..end range.
     */
    public final void applyThemedSpan(SpannableStringBuilder sb, int start, int end, String regEx, String content) {
        if (TextUtils.isEmpty(content)) return;
        if (start != -1) {
            ThemedClickSpan clickSpan = new ThemedClickSpan(new ImageLinkInfo(start, regEx, content));
            sb = attachSpan(clickSpan, start, end, sb);
            setMovementMethod(SingleLinkMovementMethod.getInstance());
            linkSpans.put(content, clickSpan);
        }
    }

    /**
     * Click target held by each span: position is the span's start offset and matchedText is the
     * tag text. The listener field is read at click time, so a listener set after the text still
     * receives clicks, and with none set a click does nothing.
     */
    public class ImageLinkInfo implements OnClickListener {
        public String matchedText = "";
        public String pattern = "";
        public int position;

        public ImageLinkInfo(int position) {
            this.position = position;
        }

        public ImageLinkInfo(int position, String matchedText) {
            this.matchedText = matchedText;
            this.position = position;
        }

        public ImageLinkInfo(int position, String pattern, String matchedText) {
            this.matchedText = matchedText;
            this.position = position;
            this.pattern = pattern;
        }

        public String getMatchedText() {
            return matchedText;
        }

        public void setMatchedText(String matchedText) {
            this.matchedText = matchedText;
        }

        @Override
        public void onClick(View widget) {
            if (imageLinkClickListener != null)
                imageLinkClickListener.onLinkClick(widget, position, matchedText);
        }
    }

    /**
     * An ArrayIndexOutOfBoundsException thrown by the superclass during measuring is printed and
     * swallowed, so it doesn't propagate out of layout.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Reset before super runs the movement method, which sets the flag again only if this
        // event hits a link.
        linkClicked = false;
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // After a tap on a link, reports the click as handled without running the view's own click
        // listener.
        if (linkClicked) {
            return true;
        }
        return super.performClick();
    }

    /**
     * One lazily created instance serves every view; it keeps no per-view state and reads layout
     * and spans from its arguments.
     */
    public static class SingleLinkMovementMethod extends LinkMovementMethod {
        public static SingleLinkMovementMethod instance;

        public static SingleLinkMovementMethod getInstance() {
            if (instance == null) {
                instance = new SingleLinkMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Only down and up are checked against spans; every other action goes straight to
            // Touch for scrolling.
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates to layout coordinates by removing padding and adding
                // scroll. For example, a tap at y 50 with top padding 10 and scroll 100 probes
                // layout y 140.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // When several clickable spans cover the offset, only the first one returned is
                // used.
                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

                if (links.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // Up fires the click; down only selects the span's range.
                        links[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(links[0]),
                                buffer.getSpanEnd(links[0]));
                    }
                    // Marks the view so that its performClick skips the view-level click for this
                    // gesture.
                    if (widget instanceof EmojiTextView) {
                        ((FeedEmojiTextView) widget).linkClicked = true;
                    }

                    return true;
                } else {
                    // Away from any link, this clears the selection, lets Touch handle the event
                    // and returns false, so the view processes the event normally.
                    Selection.removeSelection(buffer);
                    Touch.onTouchEvent(widget, buffer, event);
                    return false;
                }
            }
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }

    public class TextClickSpan extends ClickableSpan {
        public ImageLinkInfo target;

        /**
         * The listener must be an ImageLinkInfo; any other type throws ClassCastException here.
         */
        public TextClickSpan(OnClickListener target) {
            this.target = (ImageLinkInfo) target;
        }

        @Override
        public void onClick(View widget) {
            if (target != null) {
                target.onClick(widget);
            }
        }
    }

    public class ThemedClickSpan extends ClickableSpan {
        public ImageLinkInfo target;

        public ThemedClickSpan(OnClickListener target) {
            this.target = (ImageLinkInfo) target;
        }

        @Override
        public void onClick(View widget) {
            if (target != null) {
                target.onClick(widget);
            }
        }

        /**
         * Replaces the default link style with the themed text color from resources, no underline
         * and no shadow.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(WBContext.getContext().getResources().getColor(R.color.m_feed_text_color));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    public interface OnImageLinkClickListener {
        void onLinkClick(View view, int position, String linkInfo);
    }

    public void setOnImageLinkClickListener(OnImageLinkClickListener imageLinkClickListener) {
        this.imageLinkClickListener = imageLinkClickListener;
    }

    /**
     * 与文字竖直居中的ImageSpan
     * 实现方式：重写 getSize() 和draw()方法
     */
    public class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Context context, int resourceId) {
            super(context, resourceId);
        }

        /**
         * Bounds must be set before use, because draw and getSize both read them.
         */
        public CenteredImageSpan(Drawable b) {
            super(b);
        }

        /**
         * y is the baseline, so the image is centered between baseline+ascent and
         * baseline+descent. For example, y 100, ascent -30, descent 10 and bounds bottom 40 give
         * (110 + 70) / 2 - 20 = 70, so the image is drawn from 70 to 110.
         */
        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            float transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - (drawable.getBounds().bottom / 2);
            // save and restore keep the translation from affecting anything drawn after this span.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }

        /**
         * When fm is given, the line metrics are stretched to the image height and shifted up by a
         * quarter of the font height: font height 48 and image height 40 give ascent -32 and
         * descent 8. The returned width is bounds.right, which is the image width when bounds
         * start at 0.
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                int centerY = drHeight / 2 - fontHeight / 4;
                fm.ascent = -drHeight / 2 - fontHeight / 4;
                fm.top = fm.ascent;
                fm.bottom = centerY;
                fm.descent = centerY;
            }
            return rect.right;
        }
    }

    /**
     * Labels are inserted before any icon spans exist. Because the spans are inclusive at both
     * ends, a label inserted at the end of an already-spanned tag would be absorbed into the image
     * span.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        try {
            SpannableStringBuilder finalText = null;
            if (!TextUtils.isEmpty(text)) {
                finalText = new SpannableStringBuilder(text);
                finalText = insertImageComment(finalText, "\\[\\{\\#((image)\\_(\\d+))\\}\\]");
                // The audio icon drawable follows the current skin mode.
                if (SkinManager.getInstance().isDarkMode()) {
                    finalText = replaceImageTags(finalText, "\\[\\{\\#((audio)\\_(\\d+))\\}\\]", R.drawable.m_feed_forward_play_dark);
                } else {
                    finalText = replaceImageTags(finalText, "\\[\\{\\#((audio)\\_(\\d+))\\}\\]", R.drawable.m_feed_forward_play_light);
                }
                finalText = replaceImageTags(finalText, "\\[\\{\\#((image)\\_(\\d+))\\}\\]", R.drawable.m_feed_image_comment_icon);
            }
            // Empty or null text is passed on unchanged.
            super.setText(finalText != null ? finalText : text, type);
        } catch (ArrayIndexOutOfBoundsException e) {
            // If building the spans throws ArrayIndexOutOfBoundsException, the raw text is shown
            // without icons or labels.
            super.setText(text, type);
        }
    }

    @Override
    public void setGravity(int gravity) {
        // An ArrayIndexOutOfBoundsException from the superclass is printed and swallowed.
        try {
            super.setGravity(gravity);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
