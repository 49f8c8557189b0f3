/*
 * Fetches the UserService registered in the shared ServiceContainer, on every call.
 */
package unnamed;

public class UserServiceLocator {

  public static UserService getService() {
    ServiceContainer container = ServiceContainer.getInstance();
    return container.get(UserService.class);
  }
}
