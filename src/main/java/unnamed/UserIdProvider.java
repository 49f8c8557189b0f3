/*
 * Supplies a user id as a string through one getter.
 */
package unnamed;

public interface UserIdProvider {
	String getUserId();

}
