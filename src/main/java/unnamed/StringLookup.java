package unnamed;

import javax.annotation.concurrent.Immutable;
@Deprecated
@Immutable
public class StringLookup {
    /**
     * The resolver is picked once at class load and is shared by every later resolve call.
     */
    public static final TextResolver resolver = getTextResolver();

    /**
     * Picks the default resolver, or the fallback one if the default cannot be created.
     */
    private static TextResolver getTextResolver() {
        try {
            return new DefaultTextResolver();
        } catch (Exception e) {
            return new FallbackTextResolver();
        }
    }

    /**
     * Resolves a key through the resolver chosen at class load.
     */
    public static String resolve(String keyName) {
        return resolver.resolve(keyName);
    }

}
