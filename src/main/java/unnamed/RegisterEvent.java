package unnamed;

/**
 * A new account finished registering.
 */
public class RegisterEvent {
}
