/*
 * Plain event object holding a refresh flag, an enabled flag and a label and value pair.
 */
package unnamed;

public class NeedRefreshEvent {
    public boolean needRefresh;
    public boolean enabled;
    public String label;
    public String value;
}
