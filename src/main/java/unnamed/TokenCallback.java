package unnamed;

/**
 * Receives a temporary access token: key id, key secret and security token.
 */
public interface TokenCallback<A, B, C> {
    void onTokenReceived(A accessKeyId, B accessKeySecret, C securityToken);
}
