/*
 * Callback receiving new on-screen width and height, plus a separate dismissal notice.
 */
package unnamed;

public interface ResizeListener {

    void onResize(int widthInScreen, int heightInScreen);

    void onDismiss();
}
