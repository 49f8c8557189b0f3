package unnamed;

/**
 * Told which skin of a custom gift was picked (its position in the skin list).
 */
public interface SkinSelectListener {
    void onSkinSelected(int position);
}
