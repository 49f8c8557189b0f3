/*
 * Prepares per-frame sprite data for an SVGA animation entity. For one frame index, buildSprites
 * makes a Sprite for each sprite entity that should appear, taking instances from a synchronized
 * pool sized to the entity's sprite count. recycleSprites returns a finished list to that pool.
 * draw only recalculates the ScaleHelper from the canvas size, the video size and the scale type.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.ImageView;

import com.zalvotec.sdk.svga.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SGVADrawer {

    @NonNull
    public final SVGAVideoEntity videoItem;
    @NonNull
    public final ScaleHelper displayHelper;
    @NonNull
    public final ObjectPools.SynchronizedPool<Sprite> spritePool;

    public SGVADrawer(@NonNull SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        displayHelper = new ScaleHelper();
        // Capacity is at least 1, so an entity with no sprites still gets a pool of size 1.
        spritePool = new ObjectPools.SynchronizedPool<>(Math.max(1, videoItem.getSprites().size()));
    }

    /**
     * Updates the scale for the current canvas size; the frame index is not used here.
     */
    public void draw(@NonNull Canvas canvas, int frameIndex, @NonNull ImageView.ScaleType scaleType) {
        displayHelper.calculate(canvas.getWidth(), canvas.getHeight(),
                (float) videoItem.getVideoSize().getWidth(),
                (float) videoItem.getVideoSize().getHeight(), scaleType);
    }

    @NonNull
    public final ScaleHelper getDisplayHelper() {
        return displayHelper;
    }

    @NonNull
    public final SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public final void recycleSprites(@NonNull List<Sprite> sprites) {
        // Released sprites keep their name, key and frame; buildSprites overwrites all three when
        // it reuses one.
        for (Sprite sprite : sprites) {
            spritePool.release(sprite);
        }
    }

    @NonNull
    public final List<Sprite> buildSprites(int frameIndex) {
        ArrayList<Sprite> list = new ArrayList<>();
        for (SpriteEntity spriteEntity : videoItem.getSprites()) {
            Sprite sprite = null;
            // An index outside a sprite's frame list skips that sprite: frame 30 of a sprite with
            // 20 frames adds nothing for it.
            if (frameIndex >= 0 && frameIndex < spriteEntity.getFrames().size()) {
                // A null image key skips the sprite; otherwise a non-matte sprite needs a frame at
                // this index with alpha above 0.
                String imageKey = spriteEntity.getImageKey();
                // matte sprites are kept even when their frame is missing or not visible
                if (imageKey != null && (imageKey.endsWith(".matte")
                        || (spriteEntity.getFrames().get(frameIndex) != null
                        && spriteEntity.getFrames().get(frameIndex).getAlpha() > 0.0))) {
                    sprite = spritePool.acquire();
                    // A new Sprite is made when the pool hands back none.
                    if (sprite == null) {
                        sprite = new Sprite(null, null, null);
                    }
                    sprite.setName(spriteEntity.getName());
                    sprite.setImageKey(spriteEntity.getImageKey());
                    // A matte sprite can store a null frame here, which requireFrame later
                    // rejects.
                    sprite.setFrame(spriteEntity.getFrames().get(frameIndex));
                }
            }
            if (sprite != null) {
                list.add(sprite);
            }
        }
        return list;
    }

    /**
     * An inner class, so each Sprite holds a reference to its drawer; the name()/getName() and
     * imageKey()/getImageKey() pairs return the same fields.
     */
    public final class Sprite {
        @Nullable
        public String name;
        @Nullable
        public String imageKey;
        @Nullable
        public SpriteFrame frame;

        public Sprite(@Nullable String name, @Nullable String imageKey, @Nullable SpriteFrame frame) {
            this.name = name;
            this.imageKey = imageKey;
            this.frame = frame;
        }

        @NonNull
        public final SpriteFrame requireFrame() {
            // Throws NullPointerException when no frame is set, as with a freshly made Sprite.
            return Objects.requireNonNull(frame);
        }

        @Nullable
        public final String imageKey() {
            return imageKey;
        }

        @Nullable
        public final String name() {
            return name;
        }

        @Nullable
        public final SpriteFrame getFrame() {
            return frame;
        }

        @Nullable
        public final String getImageKey() {
            return imageKey;
        }

        @Nullable
        public final String getName() {
            return name;
        }

        public final void setFrame(@Nullable SpriteFrame frame) {
            this.frame = frame;
        }

        public final void setImageKey(@Nullable String imageKey) {
            this.imageKey = imageKey;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }
    }
}
