/*
 * Extends SpannableStringBuilder with chained calls that append text and attach spans over the
 * appended range. Spans use a flag value that defaults to exclusive-exclusive and can be changed
 * with setSpanFlags. Constructors can span the whole starting text, and appendSpamToMatches spans
 * every occurrence of a phrase. The static helpers build standalone SpannableStrings with fixed
 * flags that ignore this field.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

@SuppressWarnings("unused")
public class TextFormatter extends SpannableStringBuilder {
    public int spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public TextFormatter(CharSequence startingText, Object span) {
        super(startingText);
        applySpan(span, 0, startingText.length());
    }

    @SuppressWarnings("SameParameterValue")
    public TextFormatter(CharSequence startingText, Object... spans) {
        super(startingText);
        for (Object span :
                spans) {
            applySpan(span, 0, this.length());
        }
    }

    public TextFormatter(CharSequence startingText) {
        super(startingText);
    }

    public TextFormatter() {
        super("");
    }

    @SuppressWarnings("UnusedReturnValue")
    public TextFormatter appendSpamToMatches(CharSequence spanText, SpanProvider spanProvider) {
        // An empty text would match at the same place forever
        if (spanText.length() == 0) {
            return this;
        }
        int matchLocation = 0;
        while (matchLocation != -1) {
            String text = this.toString();
            String span = spanText.toString();
            // Each search resumes after the previous match, so matches never overlap: "aa" in
            // "aaaa" is spanned at 0..2 and 2..4, not at 1..3.
            matchLocation = text.indexOf(span, matchLocation);
            if (matchLocation != -1) {
                // A new span is requested for each match, because one span object can cover only
                // one range.
                applySpan(spanProvider.getSpan(), matchLocation, matchLocation + spanText.length());
                matchLocation+= spanText.length();
            }
            else{
                return this;
            }
        }
        return this;
    }

    public TextFormatter appendSpan(CharSequence text, Object span) {
        append(text);
        // The range is computed from the length after appending, so appending "abc" to "xy" spans
        // 2..5.
        applySpan(span, this.length() - text.length(), this.length());
        return this;
    }

    public TextFormatter appendSpans(CharSequence text, Object... spans) {
        append(text);
        for (Object span :
                spans) {
            applySpan(span, this.length() - text.length(), this.length());
        }
        return this;
    }

    public TextFormatter appendImage(CharSequence imageSpacePlaceholder, ImageSpan span) {
        // A dot is prepended and only the dot carries the image span, so the placeholder after it
        // stays plain; for example, the placeholder " " adds ". " and spans just the dot.
        CharSequence text = "." + imageSpacePlaceholder;
        append(text);
        applySpan(span, this.length() - text.length(), (this.length() - text.length()) + 1);

        return this;
    }

    @Deprecated
    public TextFormatter appendText(CharSequence text) {
        this.append(text);
        return this;
    }

    public static SpannableString createSpannable(CharSequence text, Object span) {
        SpannableString builder = new SpannableString(text);
        builder.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableString createSpannableAll(CharSequence text, Object... spans) {
        SpannableString builder = new SpannableString(text);
        for (Object span :
                spans) {
            builder.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public final void applySpan(Object wrapper, int start, int end) {
        // All span-setting calls except the static helpers route through here, so the current
        // spanFlags apply to them.
        this.setSpan(wrapper, start, end, spanFlags);
    }

    @Override
    public TextFormatter append(CharSequence text) {
        // Overridden to return TextFormatter so that appends chain with the span methods.
        super.append(text);
        return this;
    }

    public void setSpanFlags(int flags) {
        spanFlags = flags;
    }

    public interface SpanProvider {
        Object getSpan();
    }
}
