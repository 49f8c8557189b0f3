/*
 * Bitmap transition factory whose transform returns the very same Bitmap instance, passing the
 * given drawable factory on to its superclass.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class IdentityBitmapTransformation extends BitmapWrapperTransitionFactory<Bitmap> {

  public IdentityBitmapTransformation(@NonNull ResourceTransitionFactory<Drawable> transitionFactory) {
    super(transitionFactory);
  }

  @NonNull
  @Override
  public Bitmap transform(@NonNull Bitmap resource) {
    return resource;
  }
}
