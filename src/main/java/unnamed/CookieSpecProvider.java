package unnamed;

public interface CookieSpecProvider {

    /**
     * Picks the cookie handler to use for the given HTTP context.
     */
    CookieSpecHandler2 intercept(HttpContext2 context);

}
