package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * Matches a host only against the certificate's subject alternative names; the subject common name
 * is never consulted.
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {

    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] certificates = session.getPeerCertificates();
            // Only the first peer certificate, the peer's own certificate, is checked.
            X509Certificate x509Certificate = (X509Certificate) certificates[0];
            return verifyHostname(host, x509Certificate);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verifyHostname(String hostName, X509Certificate certificate) {
        // IP literals are compared only with IP address entries, and names only with DNS entries.
        return TimeoutResolver.isIpAddress(hostName)
                ? verifyIpAddress(hostName, certificate)
                : verifyDnsName(hostName, certificate);
    }

    /**
     * These are the X.509 general name tags for dNSName and iPAddress.
     */
    public static final int TYPE_DNS = 2;
    public static final int TYPE_IP_ADDRESS = 7;

    /**
     * IP entries come first, then DNS entries, each group in certificate order.
     */
    public static List<String> getAllSubjectAltNames(X509Certificate certificate) {
        List<String> ipSanList = getSubjectAltNames(certificate, TYPE_IP_ADDRESS);
        List<String> dnsSanList = getSubjectAltNames(certificate, TYPE_DNS);
        List<String> mergeDeptList = new ArrayList<>(ipSanList.size() + dnsSanList.size());
        mergeDeptList.addAll(ipSanList);
        mergeDeptList.addAll(dnsSanList);
        return mergeDeptList;
    }

    /**
     * Returns an empty list when the certificate has no SANs or they cannot be parsed. Entries
     * that are short or null, or whose tag or value is null, are skipped.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<>();
        try {
            Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (Object subjectAltName : subjectAltNames) {
                List<?> entry = (List<?>) subjectAltName;
                if (entry == null || entry.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) entry.get(0);
                if (altNameType == null) {
                    continue;
                }
                // The Integer is unboxed here, so this compares values, not references.
                if (altNameType != type) {
                    continue;
                }
                String san = (String) entry.get(1);
                if (san != null) {
                    result.add(san);
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    /**
     * Returns true if one of the DNS names of {@code certificate} matches {@code host}.
     */
    public final boolean verifyDnsName(String host, X509Certificate certificate) {
        // The host is lower-cased here and the pattern in matchesHostname, which makes the match
        // case-insensitive. Locale.US avoids locale-specific case mappings.
        host = host.toLowerCase(Locale.US);
        List<String> subjectAltNames = getSubjectAltNames(certificate, TYPE_DNS);
        for (String subjectAltName : subjectAltNames) {
            if (matchesHostname(host, subjectAltName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if {@code hostname} matches the domain name {@code pattern}.
     */
    public boolean matchesHostname(String hostname, String pattern) {
        // Basic sanity checks
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".")
                || hostname.endsWith("..")) {
            // Invalid domain name
            return false;
        }
        if (pattern == null || pattern.length() == 0 || pattern.startsWith(".")
                || pattern.endsWith("..")) {
            // Invalid pattern/domain name
            return false;
        }

        // Normalize hostname and pattern by turning them into absolute domain names if they are not
        // yet absolute.
        hostname = hostname.endsWith(".") ? hostname : hostname + '.';
        // Appending the dot makes "a.example.com" and "a.example.com." compare equal.
        pattern = pattern.endsWith(".") ? pattern : pattern + '.';

        // hostname and pattern are now absolute domain names.

        pattern = pattern.toLowerCase(Locale.US);
        // pattern is now in lower case.

        if (!pattern.contains("*")) {
            // Not a wildcard pattern -- hostname and pattern must match exactly.
            return hostname.equals(pattern);
        }
        // Wildcard pattern

        // WILDCARD PATTERN RULES:
        // 1. Asterisk (*) is only permitted in the left-most domain name label and must be the
        //    only character in that label (i.e., must match the whole left-most label).
        //    For example, *.example.com is permitted, while *a.example.com, a*.example.com,
        //    a*b.example.com, a.*.example.com are not permitted.
        // 2. Asterisk (*) cannot match across domain name labels.
        //    For example, *.example.com matches test.example.com but does not match
        //    sub.test.example.com.
        // 3. Wildcard patterns for single-label domain names are not permitted.

        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
            // Asterisk (*) is only permitted in the left-most domain name label and must be the only
            // character in that label
            return false;
        }

        // hostName must be at least as long as the pattern because asterisk must match the whole
        // left-most label and hostname starts with a non-empty label.
        if (hostname.length() < pattern.length()) {
            // hostname too short
            return false;
        }

        if ("*.".equals(pattern)) {
            // Wildcard pattern for single-label domain name -- not permitted.
            return false;
        }

        // hostname must end with the region of pattern following the asterisk.
        String suffix = pattern.substring(1);
        // Example: the pattern "*.example.com." gives the suffix ".example.com.", and
        // "test.example.com." ends with it.
        if (!hostname.endsWith(suffix)) {
            // hostname does not end with the suffix
            return false;
        }

        // Check that asterisk did not match across domain name labels.
        int suffixStartIndexInHostname = hostname.length() - suffix.length();
        // Example: "sub.test.example.com." leaves "sub.test" before the suffix. The dot in that
        // prefix means the asterisk would span two labels.
        if (suffixStartIndexInHostname > 0
                && hostname.lastIndexOf('.', suffixStartIndexInHostname - 1) != -1) {
            // Asterisk matched across domain name labels -- not permitted.
            return false;
        }

        // hostname matches pattern
        return true;
    }

    public final boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
        List<String> subjectAltNames = getSubjectAltNames(certificate, TYPE_IP_ADDRESS);
        for (int i = 0, size = subjectAltNames.size(); i < size; i++) {
            String subjectAltName = subjectAltNames.get(i);
            // Addresses are compared as text, so two different spellings of the same address do
            // not match.
            if (ipAddress.equalsIgnoreCase(subjectAltName)) {
                return true;
            }
        }
        return false;
    }
}
