/*
 * View contract that takes an indexed span array, a text and a visibility flag.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface SpanRenderer extends BaseView {
    void setSpans(@Nullable AudioVolumeInfo[] spans, int index);

    void setText(@Nullable String text);

    void setVisible(boolean visible);
}
