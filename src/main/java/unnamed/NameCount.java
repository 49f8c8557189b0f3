package unnamed;

/**
 * Bus event naming a web view id (name) and whether its chat bubble shows (count 1) or not.
 */
public class NameCount {
    public String name;
    public int count;

    public NameCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
