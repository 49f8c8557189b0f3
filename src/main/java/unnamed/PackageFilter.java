package unnamed;

import android.content.pm.PackageInfo;

/**
 * Rules deciding whether a package is allowed, blocked, trusted or matching.
 */
public interface PackageFilter {
    Class[] getAllowedTypes();

    boolean isAllowed(PackageInfo packageInfo);

    boolean isBlocked(PackageInfo packageInfo);

    boolean isTrusted(PackageInfo packageInfo);

    boolean matches(PackageInfo info, String targetPackage, String emptyString);
}
