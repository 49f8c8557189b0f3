package unnamed;

/**
 * Adds nothing to SheetComponent.
 */
public class BaseSheet extends SheetComponent {
}
