package unnamed;

/**
 * The telestrations paint page's tool choices (TelesPaintFragment listens): a brush colour from the colour panel, and a
 * pen/eraser width or the clear action (widthType 1, 2, 3) from the width panel.
 */
public interface OnPaintToolListener {
    void onPaintColorSelected(int colorId, int paintColorType, int position, int paintType, String originColor);

    void onToolWidthChanged(float width, int widthType, int value);
}
