/*
 * Three integer constants naming idle, active and done states, numbered 0 to 2.
 */
package unnamed;

public class ViewState2
{
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_DONE = 2;
}
