/*
 * Plain holder of five public fields with no behaviour of its own.
 */
package unnamed;

public class EmptyStateInfo {
    public int level;
    public int code;
    public String message;
    public int type;
    public int iconRes;
}
