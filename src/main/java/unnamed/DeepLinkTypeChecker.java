/*
 * Stateless predicates that classify an event request by its concrete type. Others test whether a
 * query string contains a key, each key taken from a.a() call on a constant of the imported
 * one-letter class. The query checks treat null as no match, and isRegisterEvent combines the
 * primary and secondary register checks.
 */
package unnamed;

import com.microquation.linkedme.android.util.i;

public final class DeepLinkTypeChecker {

    /**
     * instanceof is false for null, so each request check returns false on null instead of
     * throwing.
     */
    public static boolean isRegisterOpenRequest(EventRequest eventRequest) {
        return eventRequest instanceof RegisterOpenRequest;
    }

    public static boolean isAppListRequest(EventRequest eventRequest) {
        return eventRequest instanceof AppListRequest;
    }

    public static boolean isPrimaryRegisterRequest(EventRequest eventRequest) {
        return eventRequest instanceof PrimaryRegisterRequest;
    }

    public static boolean isSecondaryRegisterRequest(EventRequest eventRequest) {
        return eventRequest instanceof SecondaryRegisterRequest;
    }


    public static boolean isBasicEventRequest(EventRequest eventRequest) {
        return eventRequest instanceof BasicEventRequest;
    }

    public static boolean isRegisterCloseRequest(EventRequest eventRequest) {
        return eventRequest instanceof RegisterCloseRequest;
    }

    public static boolean isLcRequest(EventRequest eventRequest) {
        return eventRequest instanceof LcRequest;
    }

    public static boolean containsRegisterInstallKey(String queryString) {
        // contains is a plain substring test, so the key also matches inside a longer parameter
        // name or value.
        return queryString != null
                && queryString.contains(i.RegisterInstall.a());
    }

    public static boolean containsRegisterOpenKey(String queryString) {
        return queryString != null
                && queryString.contains(i.RegisterOpen.a());
    }

    public static boolean containsRegisterCloseKey(String queryString) {
        return queryString != null
                && queryString.contains(i.RegisterClose.a());
    }
    
    public static boolean containsAppListKey(String queryString) {
        return queryString != null
                && queryString.contains(i.APPList.a());
    }

    public static boolean containsLcKey(String queryString) {
        return queryString != null
                && queryString.contains(i.LC.a());
    }

    public static boolean isRegisterEvent(EventRequest eventRequest) {
        // True for either of the two register request types; it does not test RegisterOpenRequest
        // or RegisterCloseRequest directly.
        return isPrimaryRegisterRequest(eventRequest) || isSecondaryRegisterRequest(eventRequest);
    }

}
