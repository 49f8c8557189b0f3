// Stand-in for de.duenndns.ssl.MemorizingTrustManager (MemorizingTrustManager, not served here).
package de.duenndns.ssl;

public class MemorizingTrustManager {
}
