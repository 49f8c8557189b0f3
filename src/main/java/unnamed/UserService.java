package unnamed;

/**
 * The user service that UserServiceLocator looks up in the ServiceContainer.
 */
public interface UserService {
}
