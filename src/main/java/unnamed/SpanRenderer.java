package unnamed;

public interface SpanRenderer extends BaseView {
    /**
     * setSpans takes a nullable span array together with an int index.
     */
    void setSpans(@Nullable2 AudioVolumeInfo[] spans, int index);

    void setText(@Nullable2 String text);

    void setVisible(boolean visible);
}
