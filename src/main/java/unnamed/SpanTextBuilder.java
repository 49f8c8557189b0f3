/*
 * Styles parts of one fixed text. Each add method finds the first occurrence of a substring in the
 * original text and attaches a span to that range of a SpannableStringBuilder: clickable,
 * foreground or background color, absolute size, or typeface style. Each add method returns this,
 * so calls can be chained. Colors can come from a resource id, from a string parsed with black as
 * the fallback, or from a raw ARGB int. build returns the builder itself, so spans added after
 * build still show in the object it returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 文本构造-带颜色,点击,指定大小
 */
public class SpanTextBuilder {

    /**
     * The styled copy of the text; every add method mutates it through setSpan.
     */
    @NonNull
    public SpannableStringBuilder spannable;

    /**
     * The unstyled original, used only for indexOf lookups; it holds the same characters as
     * spannable, so the indices it gives line up.
     */
    @NonNull
    public String text;

    /**
     * 文本构造
     *
     * @param text 文本内容
     */
    public SpanTextBuilder(@NonNull String text) {
        this.text = text;
        this.spannable = new SpannableStringBuilder(text);
    }

    public CharSequence build() {
        return spannable;
    }

    @NonNull
    public SpanTextBuilder addClickable(@NonNull String part, @Nullable ClickCallback clickCallback) {
        // A null color and a null underline keep ClickableSpan's default drawing.
        return addClickableSpan(part, null, null, clickCallback);
    }

    @NonNull
    public SpanTextBuilder addClickableWithColorRes(@NonNull String part, @NonNull Context context,
                                                    @ColorRes int color,
                                                    @Nullable Boolean underline,
                                                    @Nullable ClickCallback clickCallback) {
        // Resolves the resource id to an ARGB int before delegating.
        return addClickableSpan(part, context.getResources().getColor(color), underline, clickCallback);
    }

    @NonNull
    public SpanTextBuilder addClickableWithColorString(@NonNull String part,
                                                       @NonNull String color,
                                                       @Nullable Boolean underline,
                                                       @Nullable ClickCallback clickCallback) {
        // A string that cannot be parsed gives black instead of failing.
        return addClickableSpan(part, parseColorOrDefault(color), underline, clickCallback);
    }

    @NonNull
    public SpanTextBuilder addClickableSpan(@NonNull String part,
                                            @ColorInt @Nullable Integer color,
                                            @Nullable Boolean underline,
                                            @Nullable ClickCallback clickCallback) {
        // Each call creates its own span, which captures this call's color, underline and
        // callback.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The parent draws first, so a non-null color or underline given here overrides
                // the parent's defaults.
                super.updateDrawState(ds);
                if (color != null) {
                    ds.setColor(color);
                }
                if (underline != null) {
                    ds.setUnderlineText(underline);
                }
            }

            @Override
            public void onClick(@NonNull View widget) {
                // With a null callback a click does nothing.
                if (clickCallback != null) clickCallback.onClicked();
            }
        };

        // Only the first occurrence of part is styled; if part is absent, indexOf gives -1 and
        // setSpan throws IndexOutOfBoundsException. Example: in "terms and terms", part "terms"
        // spans 0 to 5.
        int spanStart = text.indexOf(part);
        int spanEnd = spanStart + part.length();
        spannable.setSpan(clickableSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    @NonNull
    public SpanTextBuilder addColorRes(@NonNull String part,
                                       @NonNull Context context,
                                       @ColorRes int color,
                                       boolean isForegroundColor) {
        return addColorSpan(part, context.getResources().getColor(color), isForegroundColor);
    }

    @NonNull
    public SpanTextBuilder addColorString(@NonNull String part,
                                          @NonNull String color,
                                          boolean isForegroundColor) {
        return addColorSpan(part, parseColorOrDefault(color), isForegroundColor);
    }

    @NonNull
    public SpanTextBuilder addColorSpan(@NonNull String part,
                                        @ColorInt int color,
                                        boolean isForegroundColor) {
        // true colors the glyphs; false fills the background behind the range.
        CharacterStyle characterStyle = isForegroundColor
                ? new ForegroundColorSpan(color) : new BackgroundColorSpan(color);
        int spanStart = text.indexOf(part);
        int spanEnd = spanStart + part.length();
        spannable.setSpan(characterStyle, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }


    @NonNull
    public SpanTextBuilder addAbsoluteSize(@NonNull String part, int size, boolean dip) {
        // When dip is true, size is in density-independent pixels; otherwise it is in raw pixels.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size, dip);
        int spanStart = text.indexOf(part);
        int spanEnd = spanStart + part.length();
        spannable.setSpan(absoluteSizeSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanTextBuilder addStyle(@NonNull String part, int style) {
        // style is a Typeface style constant such as Typeface.BOLD.
        StyleSpan styleSpan = new StyleSpan(style);
        int spanStart = text.indexOf(part);
        int spanEnd = spanStart + part.length();
        spannable.setSpan(styleSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    @ColorInt
    public static int parseColorOrDefault(@NonNull String color) {
        try {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
            // "notacolor"; that is caught here as a RuntimeException and black is returned.
            return Color.parseColor(color);
        } catch (RuntimeException ignored) {
            return Color.BLACK;
        }
    }

    /**
     * Called from the span's onClick when the styled text is tapped.
     */
    public interface ClickCallback {
        void onClicked();
    }


}
