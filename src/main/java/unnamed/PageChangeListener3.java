package unnamed;

/**
 * Callbacks for when a page is selected and when the scroll state changes.
 */
public interface PageChangeListener3 {
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
}
