/*
 * Wraps a Glide bitmap resource so that each get call builds a new NinePatchDrawable from the
 * stored context and the current bitmap. The drawable is built through
 * NinePatchChunk.create9PatchDrawable with null as its third argument.
 */
package unnamed;

import com.bumptech.glide.load.engine.Initializable;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.ui.widget.ninepatch.NinePatchChunk;
import com.bumptech.glide.load.engine.Resource;

/**
 * Exposes a bitmap resource as a {@link NinePatchDrawable} resource, delegating size,
 * initialization and recycling to the wrapped bitmap resource.
 */
public final class ContextBitmapResource implements Resource<NinePatchDrawable>, Initializable {

  public final Context context;
  public final Resource<Bitmap> bitmapResource;

  public ContextBitmapResource(@NonNull Context context,
                               @NonNull Resource<Bitmap> bitmapResource) {
    this.context = context;
    this.bitmapResource = bitmapResource;
  }

  @NonNull
  @Override
  public Class<NinePatchDrawable> getResourceClass() {
    return NinePatchDrawable.class;
  }

  @NonNull
  @Override
  public NinePatchDrawable get() {
    return NinePatchChunk.create9PatchDrawable(context, bitmapResource.get(), null);
  }

  @Override
  public int getSize() {
    return bitmapResource.getSize();
  }

  @Override
  public void initialize() {
    // Setup is forwarded only when the wrapped resource supports it; otherwise initialize does
    // nothing.
    if (bitmapResource instanceof Initializable) {
      ((Initializable) bitmapResource).initialize();
    }
  }

  @Override
  public void recycle() {
    // Only the bitmap resource is recycled; drawables returned by get are not tracked here.
    bitmapResource.recycle();
  }
}
