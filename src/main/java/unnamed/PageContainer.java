package unnamed;

/**
 * A page registered in ContainerRegistry; what it can receive is given by the listener interfaces
 * that extend this one.
 */
public interface PageContainer {
}
