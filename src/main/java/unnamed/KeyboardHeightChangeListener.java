package unnamed;

/**
 * 软键盘高度变化（KeyboardPopupWindow 测得），height 为键盘高度，isShow 为键盘是否弹出
 */
public interface KeyboardHeightChangeListener {

    void onKeyboardHeightChanged(int height, boolean isShow);
}
