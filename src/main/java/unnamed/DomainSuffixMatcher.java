package unnamed;

import cz.msebera.android.httpclient.util.Args;
import java.net.IDN;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Domain suffix matcher for determining whether an origin
 * server is eligible to set cookies for a particular domain.
 */
@ThreadSafe
public final class DomainSuffixMatcher{

    public final Map<String, String> domainRules;
    public final Map<String, String> exceptionRules;//命中例外规则的域名直接作为自身的根域名返回

    /**
     * Suffix rules must not be null. A null exceptionRules means there are no exceptions. Rules
     * are stored as map keys, so lookups are hash hits.
     */
    public DomainSuffixMatcher(final Collection<String> domainRules, final Collection<String> exceptionRules) {
        Args.notNull(domainRules, "Domain suffix rules");
        this.domainRules = new ConcurrentHashMap<String, String>(domainRules.size());
        for (final String domainRule : domainRules) {
            this.domainRules.put(domainRule, domainRule);
        }

        if (exceptionRules != null) {
            this.exceptionRules = new ConcurrentHashMap<String, String>(exceptionRules.size());
            for (final String exceptionRule : exceptionRules) {
                this.exceptionRules.put(exceptionRule, exceptionRule);
            }
        } else {
            this.exceptionRules = null;
        }
    }

    /**
     * Returns effective domain root for the given domain name. For example,
     * given a domain name of "www.somedomain.com" the method returns "somedomain.com".
     * The method may be used to determine whether an origin server is eligible to set cookies
     * for a particular domain.
     *
     * @param domain given origin server domain.
     *
     * @return effective domain root for the given origin server domain or
     *         {@code null} if domain belongs to the list of public suffixes
     */
    public String getDomainRoot(final String domain) {
        if (domain == null) {
            return null;
        }
        // A name starting with a dot has no root and returns null.
        if (domain.startsWith(".")) {
            return null;
        }
        String match = null;
        String key = domain.toLowerCase(Locale.ROOT);
        while (key != null) {
            if (this.exceptionRules != null &&
                    this.exceptionRules.containsKey(IDN.toUnicode(key))) {
                return key;
            }
            if (this.domainRules.containsKey(IDN.toUnicode(key))) {
                break;
            }
            final int i = key.indexOf('.');
            final String nextKey = i != -1 ? key.substring(i + 1) : null;

            if (nextKey != null) {
                // A "*.x" rule makes every label under x a suffix. The current key is then a
                // suffix, and match stays one label longer.
                final String wildcardKey = "*." + IDN.toUnicode(nextKey);
                if (this.domainRules.containsKey(wildcardKey)) {
                    break;
                }
            }
            if (i != -1) {
                match = key;
                key = key.substring(i + 1);
            } else {
                key = null;
            }

        }
        return match;
    }

    public boolean isPublicSuffix(final String domain) {
        if (domain == null) {
            return false;
        }
        // One leading dot is dropped, so ".com" is tested as "com".
        final String domainName = domain.startsWith(".") ? domain.substring(1) : domain;

        return getDomainRoot(domainName) == null;
    }

}
