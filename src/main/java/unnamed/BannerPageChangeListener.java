/*
 * Listener contract with two callbacks: a selected page position and a scroll state.
 */
package unnamed;

public interface BannerPageChangeListener {
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
}
