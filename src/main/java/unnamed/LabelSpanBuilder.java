package unnamed;

import android.text.SpannableStringBuilder;

/**
 * A group-list section label: its title followed by its count, as the group list shows
 * labels[0] + labels[1].
 */
public final class LabelSpanBuilder {
    private LabelSpanBuilder() {
    }

    public static SpannableStringBuilder build(String title, String count) {
        return new SpannableStringBuilder(title == null ? "" : title).append(count == null ? "" : count);
    }
}
