package unnamed;

import java.security.Principal;

/**
 * A set of credentials that can be used to authenticate a user with a server.
 */
public interface HttpCredentials {

    /**
     * Returns the password of the credentials.
     *
     * @return the user's password
     */
    String getPassword();

    /**
     * Returns the principal of the credentials.
     *
     * @return the user principal
     */
    Principal getUserPrincipal();

}
