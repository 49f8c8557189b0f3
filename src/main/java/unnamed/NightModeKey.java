/*
 * Glide cache key that joins an app-version signature with the night-mode bits of uiMode, so day
 * and night themes get separate cache entries. Both parts feed the disk-cache digest, equals and
 * hashCode.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Key;
import android.content.Context;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class NightModeKey implements Key {
    public final Key delegate;
    public final int uiMode;

    public NightModeKey(int uiMode, Key delegate) {
        this.uiMode = uiMode;
        this.delegate = delegate;
    }

    @NonNull
    public static Key create(@NonNull Context context) {
        Key delegate = AppVersionSignature.obtainSignature(context);
        int originalUiMode = context.getResources().getConfiguration().uiMode;
        // Masking with 48 (0x30) keeps only the night-mode bits and drops the UI mode type, so a
        // type change such as entering a car dock leaves the key unchanged.
        int uiMode = originalUiMode & 48;
        return new NightModeKey(uiMode, delegate);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
        // The mode goes in as four big-endian bytes after the delegate's bytes, so the digest
        // changes when only the night mode does.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NightModeKey)) {
            return false;
        } else {
            NightModeKey other = (NightModeKey)o;
            return this.uiMode == other.uiMode && this.delegate.equals(other.delegate);
        }
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.delegate, this.uiMode);
    }
}
