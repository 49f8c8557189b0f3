/*
 * Carries a name and a timestamp, both set by the single constructor.
 */
package unnamed;

public class PlatformInviteClickEvent {
    public String name;
    public long timestamp;

    public PlatformInviteClickEvent(String name,long timestamp){
        this.name = name;
        this.timestamp = timestamp;
    }
}
