package unnamed;

/**
 * What a BasePriorityModule belongs to.
 */
public interface ModuleHost {
}
