/*
 * Integer state codes: none is 0, active is 1, paused is 2.
 */
package unnamed;

public class StatusFlags2
{
    public final static int STATE_NONE = 0;
    public final static int STATE_ACTIVE = 1;
    public final static int STATE_PAUSED = 2;
}
