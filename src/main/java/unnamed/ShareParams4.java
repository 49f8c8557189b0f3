package unnamed;

import com.zalvotec.who.core.share.lib.utils.ThirdNewPlatform;

/**
 * Share request data. Every field starts non-null: empty strings, and platform NONE until one is
 * chosen.
 */
public final class ShareParams4 {
    @NonNull2
    public String title = "";
    @NonNull2
    public String url = "";
    @NonNull2
    public String imageUrl = "";

    @NonNull2
    public ThirdNewPlatform platform = ThirdNewPlatform.NONE;
    @NonNull2
    public String content = "";

    public final @NonNull2 String getTitle() {
        return this.title;
    }

    public final @NonNull2 String getUrl() {
        return this.url;
    }

    public final @NonNull2 String getContent() {
        return this.content;
    }

    public final @NonNull2 ThirdNewPlatform getPlatform() {
        return this.platform;
    }

    public final @NonNull2 String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * The setters store whatever they are given, so callers must keep to the non-null contract
     * that the getters promise.
     */
    public final void setTitle(@NonNull2 String title) {
        this.title = title;
    }

    public final void setUrl(@NonNull2 String url) {
        this.url = url;
    }

    public final void setContent(@NonNull2 String content) {
        this.content = content;
    }

    public final void setPlatform(@NonNull2 ThirdNewPlatform platform) {
        this.platform = platform;
    }

    public final void setImageUrl(@NonNull2 String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
