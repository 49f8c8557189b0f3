/*
 * Caps the text in an editable field at a fixed length, trimming or rejecting each insertion and
 * telling an optional listener when nothing more fits.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.Nullable;

public class MaxLengthInputFilter implements InputFilter {

    public final int maxLength;

    @Nullable
    public MaxLengthInputFilter.OnLengthExceededListener listener;

    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setListener(@Nullable OnLengthExceededListener listener) {
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left is the limit minus the dest length with the replaced range removed; e.g. limit
        // 10, dest length 8, replacing 2 chars gives 4.
        int keep = maxLength - (dest.length() - (dend - dstart));

        if (keep <= 0) {
            if (listener != null) {
                listener.onLengthExceeded();
            }
            return "";
        } else if (keep >= end - start) {
            // Null tells the framework to accept the source unchanged.
            return null;
        } else {
            int keepEnd = keep + start;
            // Cutting before a lone high surrogate avoids splitting a surrogate pair; if that
            // leaves nothing, the insertion is rejected as for a full field.
            if (Character.isHighSurrogate(source.charAt(keepEnd - 1))) {
                --keepEnd;
                if (keepEnd == start) {
                    if (listener != null)
                        listener.onLengthExceeded();
                    return "";
                }
            }

            return source.subSequence(start, keepEnd);
        }
    }

    public interface OnLengthExceededListener {
        public void onLengthExceeded();
    }
}
