/*
 * Glide transition options for Bitmap loads, in which every cross-fade or Drawable transition is
 * adapted to Bitmaps. Each static with* factory creates a new instance and calls the matching
 * instance method. The crossFade overloads all end in drawableTransition, which wraps the Drawable
 * factory in IdentityBitmapTransformation and stores it with setTransition.
 */
package unnamed;

import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Transition options for loading Bitmaps.
 */
public final class BitmapTransitionOptions
    extends TransitionBuilder<BitmapTransitionOptions, Bitmap> {
  @NonNull
  public static BitmapTransitionOptions withBitmapTransition(
      @NonNull TransitionFactory<Bitmap> transitionFactory) {
    return new BitmapTransitionOptions().setTransition(transitionFactory);
  }

  @NonNull
  public static BitmapTransitionOptions withCrossFade() {
    return new BitmapTransitionOptions().crossFade();
  }

  @NonNull
  public static BitmapTransitionOptions withCrossFade(int durationMillis) {
    return new BitmapTransitionOptions().crossFade(durationMillis);
  }

  @NonNull
  public static BitmapTransitionOptions withCrossFade(
      @NonNull DrawableCrossFadeFactory.Builder builder) {
    return new BitmapTransitionOptions().crossFade(builder);
  }

  @NonNull
  public static BitmapTransitionOptions withCrossFade(
      @NonNull DrawableCrossFadeFactory drawableCrossFadeFactory) {
    return new BitmapTransitionOptions().crossFade(drawableCrossFadeFactory);
  }

  @NonNull
  public static BitmapTransitionOptions withDrawableTransition(
      @NonNull TransitionFactory<Drawable> transitionFactory) {
    return new BitmapTransitionOptions().drawableTransition(transitionFactory);
  }

  @Override
  public boolean equals(Object obj) {
    // Requires this exact class, so options for another resource type with equal base state
    // compare unequal.
    return obj instanceof BitmapTransitionOptions && super.equals(obj);
  }

  @Override
  public int hashCode() {
    // This class adds no state, so the base hash stays consistent with equals.
    return super.hashCode();
  }

  @NonNull
  public BitmapTransitionOptions crossFade() {
    // A default builder gives the library's default cross-fade settings.
    return crossFade(new DrawableCrossFadeFactory.Builder());
  }

  @NonNull
  public BitmapTransitionOptions crossFade(int durationMillis) {
    return crossFade(new DrawableCrossFadeFactory.Builder(durationMillis));
  }

  @NonNull
  public BitmapTransitionOptions crossFade(
      @NonNull DrawableCrossFadeFactory.Builder drawableCrossFadeFactory) {
    // The builder is turned into a factory here, once, before being wrapped.
    return drawableTransition(drawableCrossFadeFactory.build());
  }

  @NonNull
  public BitmapTransitionOptions crossFade(@NonNull DrawableCrossFadeFactory factory) {
    return drawableTransition(factory);
  }

  /**
   * Applies a Drawable transition to the loaded Bitmap by wrapping the given factory.
   */
  @NonNull
  public BitmapTransitionOptions drawableTransition(
      @NonNull TransitionFactory<Drawable> transitionFactory) {
    // The Drawable factory is wrapped so a Bitmap target can use it; the result replaces any
    // transition set before.
    return setTransition(new IdentityBitmapTransformation(transitionFactory));
  }

}
