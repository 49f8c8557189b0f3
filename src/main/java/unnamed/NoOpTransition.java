/*
 * Image transition that never applies. matches always returns false, and both get() and the
 * factory's build hand back the same shared instance. The unchecked casts hold because the class
 * keeps no state of type R.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public class NoOpTransition<R> implements ImageTransition<R> {
  public static final NoOpTransition<?> INSTANCE = new NoOpTransition<Object>();
  public static final ResourceTransitionFactory<?> FACTORY = new NoOpTransitionFactory<Object>();

  @SuppressWarnings("unchecked")
  public static <R> ImageTransition<R> get() {
    return (ImageTransition<R>) INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public static <R> ResourceTransitionFactory<R> getFactory() {
    return (ResourceTransitionFactory<R>) FACTORY;
  }

  @Override
  public boolean matches(R current, ImageTransition.DrawableHolder view) {
    return false;
  }

  /**
   * The factory ignores both the data source and whether this is the first resource.
   */
  public static class NoOpTransitionFactory<R> implements ResourceTransitionFactory<R> {
    @SuppressWarnings("unchecked")
    @Override
    public ImageTransition<R> build(DataSource dataSource, boolean isFirstResource) {
      return (ImageTransition<R>) INSTANCE;
    }
  }
}
