/*
 * Base for a share platform: subclasses implement login, share, finish and activity-result
 * handling. The two final wrap methods return wrappers that forward to a listener, which may be
 * null, and call this channel's finish after most of their callbacks.
 */
package unnamed;

import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ShareChannelBase {
    public abstract void login(@NonNull ShareAuthListener listener);

    public abstract void share(@NonNull ShareAction action, @NonNull ThirdChannelListener listener);

    public abstract void finish();

    public abstract void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    @NonNull
    public final ThirdChannelListener wrapShareListener(@Nullable ThirdChannelListener shareListener) {
        return new ShareCallbackWrapper(shareListener, this);
    }

    @NonNull
    public final ShareAuthListener wrapAuthListener(@Nullable ShareAuthListener authListener) {
        return new AuthCallbackWrapper(authListener, this);
    }
}
