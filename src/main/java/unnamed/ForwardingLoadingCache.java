package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutionException;
import com.google.common.annotations.Beta;
import com.google.common.cache.ForwardingCache;
import com.google.common.cache.LoadingCache;

/**
 * A loading cache which forwards all its method calls to another loading cache.
 */
@NonnullByDefault
@Beta
public abstract class ForwardingLoadingCache<K, V>
		extends ForwardingCache<K, V>
		implements LoadingCache<K, V> {

	/**
	 * Subclasses supply the target cache here. Every method below passes its call straight to it,
	 * with no extra behavior, so exceptions and results are whatever the delegate produces.
	 */
	@Override
	public abstract LoadingCache<K, V> delegate();

	@Override
	public V apply(K key) {
		return delegate().apply(key);
	}

	@Override
	@TraceMarker
	public V get(K key) throws ExecutionException {
		return delegate().get(key);
	}

	@Override
	@TraceMarker
	public ImmutableMap<K, V> getAll(Iterable<? extends K> keys)
			throws ExecutionException {
		return delegate().getAll(keys);
	}

	@Override
	@TraceMarker
	public V getUnchecked(K key) {
		return delegate().getUnchecked(key);
	}

	@Override
	public void refresh(K key) {
		delegate().refresh(key);
	}

	/**
	 * A simplified version of {@link ForwardingLoadingCache} where subclasses can pass in an already
	 * constructed {@link LoadingCache} as the delegate.
	 */
	public abstract static class SimpleForwardingLoadingCache<K, V>
			extends ForwardingLoadingCache<K, V> {

		/**
		 * Constructor for use by subclasses.
		 */
		public SimpleForwardingLoadingCache(LoadingCache<K, V> delegate) {
			// A null delegate is rejected at construction, so delegate() never returns null.
			this.delegate = Preconditions3.checkNotNull(delegate);
		}

		/**
		 * Final, so the target cannot be swapped after construction.
		 */
		public final LoadingCache<K, V> delegate;

		@Override
		public final LoadingCache<K, V> delegate() {
			return delegate;
		}
	}
}
