/*
 * Wraps a Glide Resource in a pooled, lockable shell so that recycling the wrapped resource can be
 * held back until the holder unlocks it. obtain takes a shell from a thread-safe pool sized 20 and
 * starts it locked. recycle marks the shell as recycled, and once it is unlocked it recycles the
 * wrapped resource and returns the shell to the pool. recycle and unlock both synchronize on the
 * shell, and unlock calls recycle itself when a recycle arrived while the shell was locked.
 */
package unnamed;

import com.bumptech.glide.util.pool.StateVerifier;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.Preconditions;
import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import com.bumptech.glide.load.engine.Resource;

public final class PooledLockableResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    
    public static final Pools.Pool<PooledLockableResource<?>> POOL =
            FactoryPools.threadSafe(20, new FactoryPools.Factory<PooledLockableResource<?>>() {

                @Override
                public PooledLockableResource<?> create() {
                    return new PooledLockableResource<>();
                }
            });
    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public Resource<Z> wrapped;
    public boolean isRecycled;
    public boolean isLocked;
    
    @NonNull
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <Z> PooledLockableResource<Z> obtain(Resource<Z> resource) {
        // acquire does not yield null here because the factory builds a fresh shell when the pool
        // is empty; the unchecked cast is needed because the pool holds wildcard-typed shells.
        PooledLockableResource<Z> result = (PooledLockableResource<Z>) Preconditions.checkNotNull(POOL.acquire());
        result.init(resource);
        return result;
    }
    
    public final void init(Resource<Z> resource) {
        isRecycled = false;
        isLocked = true;
        wrapped = resource;
    }
    
    private void resetAndRelease() {
        // Dropping the reference before release keeps a pooled shell from holding the old resource
        // alive.
        wrapped = null;
        POOL.release(this);
    }
    
    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return wrapped.getResourceClass();
    }
    
    @NonNull
    @Override
    public Z get() {
        return wrapped.get();
    }
    
    @Override
    public int getSize() {
        return wrapped.getSize();
    }
    
    @Override
    public synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        isRecycled = true;
        
        // While locked, recycling is deferred until unlock()
        if (!isLocked) {
            wrapped.recycle();
            resetAndRelease();
        }
    }
    
    public synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        if (isRecycled) {
            recycle();
        }
    }
    
    @NonNull
    @Override
    public StateVerifier getVerifier() {
        return stateVerifier;
    }
}
