package unnamed;

/**
 * Common supertype of the room modules and the MVP view interfaces, so a module pool or presenter
 * can hold any of them and cast to the one it needs.
 */
public interface BaseView {
}
