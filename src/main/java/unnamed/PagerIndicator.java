package unnamed;

/**
 * The page dots of a RollPagerView: set up for a page count, then told the current page.
 */
public interface PagerIndicator {
    /**
     * count pages; gravity places the dots (Gravity constants, as RollPagerView passes them).
     */
    void setup(int count, int gravity);

    void setCurrent(int position);
}
