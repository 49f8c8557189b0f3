package unnamed;

/**
 * Result of fetching the domain config: onSuccess once the new api domain is in place, onError
 * when the request or its parsing failed.
 */
public interface DomainSwitchCallback {
    void onSuccess();

    void onError(Exception e);
}
