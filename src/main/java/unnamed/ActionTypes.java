/*
 * Integer codes 0 to 3 for action kinds: normal, highlight, secondary, danger.
 */
package unnamed;

public class ActionTypes {

    public final static int TYPE_NORMAL = 0;

    public final static int TYPE_HIGHLIGHT = 1;

    public final static int TYPE_SECONDARY = 2;

    public final static int TYPE_DANGER = 3;

}
