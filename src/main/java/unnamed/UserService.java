package unnamed;

/**
 * The user service that ServiceLocator2 looks up in the ServiceContainer.
 */
public interface UserService {
}
