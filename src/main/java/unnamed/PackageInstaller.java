package unnamed;

import com.zalvotec.sdk.offline.core.PackageInfo;

/**
 * One decision per package. Implementations also see whether a replace was requested.
 */
public interface PackageInstaller {
    /**
     * Decides whether the given native package is accepted.
     *
     * @param packageInfo         package info of the native plugin
     * @param doReplaceOperations whether a replace operation is requested
     * @return whether to accept this native package.
     */
    boolean installPackage(PackageInfo packageInfo, boolean doReplaceOperations);
}
