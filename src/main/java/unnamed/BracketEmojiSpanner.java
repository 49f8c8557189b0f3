package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.zalvotec.core.widget.emoji.data.EmojiBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces bracket emoji names such as "[smile]" in a text by their images.
 */
public final class BracketEmojiSpanner {
    public static final Pattern BRACKET = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");

    /**
     * Spans the text in place when it is already Spannable, otherwise on a copy; the images are
     * emojiSize square and aligned to the baseline. Texts without a known name come back as they
     * are.
     */
    public static CharSequence spanEmojis(Context context, CharSequence text, int emojiSize, int lineHeight) {
        if (context == null || text == null || text.length() == 0) {
            return text;
        }
        Matcher matcher = BRACKET.matcher(text);
        Spannable spannable = null;
        while (matcher.find()) {
            EmojiBean bean = find(matcher.group());
            if (bean == null) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, bean.icon);
            if (drawable == null) {
                continue;
            }
            if (spannable == null) {
                spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
            }
            int size = emojiSize > 0 ? emojiSize : lineHeight;
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable != null ? spannable : text;
    }

    public static EmojiBean find(String name) {
        for (EmojiBean bean : EmojiRegistry.v3Emojis) {
            if (name.equals(bean.emoji)) {
                return bean;
            }
        }
        return null;
    }
}
