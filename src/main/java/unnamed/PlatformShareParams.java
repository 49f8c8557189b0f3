/*
 * Mutable holder for one share request: title, link, image link, body text and target platform.
 * Each string starts as empty and the platform as NONE, so a fresh instance never returns null
 * from its getters. The public fields and the getters and setters read and write the same storage,
 * so callers can use either.
 */
package unnamed;

import com.zalvotec.who.core.share.lib.utils.ThirdNewPlatform;
import androidx.annotation.NonNull;

public final class PlatformShareParams {
    @NonNull
    public String title = "";
    @NonNull
    public String url = "";
    @NonNull
    public String imageUrl = "";

    /**
     * Stays NONE until setPlatform is called or the field is assigned directly.
     */
    @NonNull
    public ThirdNewPlatform platform = ThirdNewPlatform.NONE;
    @NonNull
    public String content = "";

    public final @NonNull String getTitle() {
        return this.title;
    }

    public final @NonNull String getUrl() {
        return this.url;
    }

    public final @NonNull String getContent() {
        return this.content;
    }

    public final @NonNull ThirdNewPlatform getPlatform() {
        return this.platform;
    }

    public final @NonNull String getImageUrl() {
        return this.imageUrl;
    }

    public final void setTitle(@NonNull String title) {
        this.title = title;
    }

    public final void setUrl(@NonNull String url) {
        this.url = url;
    }

    public final void setContent(@NonNull String content) {
        this.content = content;
    }

    public final void setPlatform(@NonNull ThirdNewPlatform platform) {
        this.platform = platform;
    }

    public final void setImageUrl(@NonNull String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
