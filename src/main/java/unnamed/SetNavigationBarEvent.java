package unnamed;

/**
 * Bus event from the page setting the title bar color (#RRGGBB).
 */
public class SetNavigationBarEvent {
    public String color;

    public SetNavigationBarEvent(String color) {
        this.color = color;
    }
}
