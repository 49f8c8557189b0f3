/*
 * Builds and caches one Glide cache key per package name from the app's version code.
 * obtainSignature checks the shared signatureCache and only on a miss calls createSignature, which
 * reads PackageInfo through getPackageInfo and turns it into text with getVersionString. When the
 * package info cannot be read, a random UUID stands in for the version.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionSignature {
  public static final String LOG_TAG = "AppVersionSignature";
  /**
   * Keyed by package name; entries stay for the life of the process unless clearCache empties the
   * map.
   */
  public static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

  @Nullable
  public static PackageInfo getPackageInfo(@NonNull Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(LOG_TAG, "Cannot resolve info for" + context.getPackageName(), e);
    }
    return null;
  }

  @NonNull
  public static String getVersionString(@Nullable PackageInfo packageInfo) {
    // Example: versionCode 42 gives "42". With null info each call returns a fresh UUID, so only
    // the caching in obtainSignature keeps one value per process.
    return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
  }

  @NonNull
  public static Key obtainSignature(@NonNull Context context) {
    String packageName = context.getPackageName();
    Key signature = signatureCache.get(packageName);
    if (signature == null) {
      Key newSignature = createSignature(context);
      // putIfAbsent settles a race: if another thread stored a key first, that key is returned and
      // newSignature is dropped, so every caller sees the same instance.
      signature = signatureCache.putIfAbsent(packageName, newSignature);
      if (signature == null) {
        signature = newSignature;
      }
    }
    return signature;
  }

  @VisibleForTesting
  public static void clearCache() {
    signatureCache.clear();
  }

  @NonNull
  public static Key createSignature(@NonNull Context context) {
    PackageInfo packageInfo = getPackageInfo(context);
    String versionCode = getVersionString(packageInfo);
    return new ObjectKey(versionCode);
  }
}
