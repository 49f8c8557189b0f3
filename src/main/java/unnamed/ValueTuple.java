package unnamed;

/**
 * Up to four int values that ViewVisibilityUtils.matches compares in order.
 */
public class ValueTuple {
    public int first;
    public int second;
    public int third;
    public int fourth;
}
