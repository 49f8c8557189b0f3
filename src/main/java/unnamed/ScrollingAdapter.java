package unnamed;

/**
 * A list adapter that knows whether its list is scrolling, so dresses can hold their animations.
 */
public interface ScrollingAdapter {
    boolean isScrolling();
}
