package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import java.security.MessageDigest;

/**
 * App signature helpers: the SHA-1 of the signing certificate (sent with the safety check) and
 * the bitmap transition ImageLoader.loadUrlWithSignature uses.
 */
public final class SignatureUtils {

    private SignatureUtils() {
    }

    /** Cross-fade for bitmaps loaded through loadUrlWithSignature. */
    public static BitmapTransitionOptions createSignature() {
        return BitmapTransitionOptions.withCrossFade();
    }

    /**
     * SHA-1 of the app's first signing certificate as upper-case hex pairs joined by ':' (the form
     * keytool prints), or "" when it cannot be read.
     */
    public static String getSignatureSha(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = info.signatures;
            }
            if (signatures == null || signatures.length == 0) return "";
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) sb.append(':');
                sb.append(String.format("%02X", digest[i] & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
