/*
 * Builds an ImageTransition for a resource from its Glide DataSource and whether it is the first
 * resource.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface ResourceTransitionFactory<R> {
  ImageTransition<R> build(DataSource dataSource, boolean isFirstResource);
}
