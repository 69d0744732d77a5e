package pool;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Util class for creating and managing {@link androidx.core.util.Pools.Pool Pool} instances.
 */
public final class Pools {

    /**
     * For Poolable objects that need no field reset. The verifier flag is still flipped on acquire
     * and release.
     */
    @NonNull
    private static <T extends Poolable> androidx.core.util.Pools.Pool<T> withDefaultResetter(@NonNull androidx.core.util.Pools.Pool<T> pool,
                                                                                      @NonNull Factory<T> factory) {
        return Pools.wrapPool(pool, factory, Pools.<T>defaultResetter());
    }

    @NonNull
    private static <T> androidx.core.util.Pools.Pool<T> wrapPool(@NonNull androidx.core.util.Pools.Pool<T> pool,
                                                          @NonNull Factory<T> factory,
                                                          @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * One instance is shared across all types, since it never touches the object.
     */
    private static final Resetter<Object> noopResetter = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    @SuppressWarnings("unchecked")
    @NonNull
    /**
     * A generic implementation for {@link Resetter} that does nothing.
     */
    
    private static <T> Resetter<T> defaultResetter() {
        // The unchecked cast holds because the no-op reset never uses T.
        return (Resetter<T>) noopResetter;
    }

    /**
     * A factory class used to create new objects that can be managed with
     * {@link androidx.core.util.Pools.Pool}.
     *
     * @param <T> The type of object
     */
    public interface Factory<T> {
        /**
         * Creates a new instance.
         */
        T create();
    }

    /**
     * Allows clearing defined member variables of a class before it is returned in
     * the pool again.
     *
     * @param <T> The type of object coming into the pool.
     */
    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    /**
     * Interface for objects that manages its own pooled instance state.
     */
    public interface Poolable {
        /**
         * Returns the {@link StateVerifier} for this object.
         */
        @NonNull
        
        StateVerifier getStateVerifier();
    }

    /**
     * Returns a non-thread safe pool of the given capacity.
     *
     * @param factory The factory to create the objects.
     * @param <T>     The type of objects returned by the factory and contained in the pool.
     */
    @NonNull
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(int size,
                                                                            @NonNull Factory<T> factory) {
        // SimplePool rejects a size below 1 with IllegalArgumentException. It is not synchronized,
        // so callers must stay on one thread or lock.
        return withDefaultResetter(new androidx.core.util.Pools.SimplePool<T>(size), factory);
    }

    /**
     * Returns a non-thread safe pool of pre-defined capacity.
     */
    
    @NonNull
    public static <T> androidx.core.util.Pools.Pool<List<T>> createDefaultListPool() {
        // Holds at most 20 lists. Any release beyond that is dropped.
        return createListPool(20);
    }

    /**
     * Returns a non-thread safe pool of the given capacity.
     */
    
    @NonNull
    public static <T> androidx.core.util.Pools.Pool<List<T>> createListPool(int size) {
        return wrapPool(new androidx.core.util.Pools.SimplePool<List<T>>(size),
                new Factory<List<T>>() {
                    @NonNull
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                }, new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> object) {
                        // Lists are cleared on release, so acquire always hands out an empty list.
                        object.clear();
                    }
                });
    }

    /**
     * Wraps a pool so that an empty pool still yields an object from the factory, and released
     * objects are reset before they are stored.
     */
    private static final class FactoryPool<T> implements androidx.core.util.Pools.Pool<T> {
        private final androidx.core.util.Pools.Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        FactoryPool(@NonNull androidx.core.util.Pools.Pool<T> pool, @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        
        public T acquire() {
            T result = pool.acquire();
            // Null means the underlying pool is empty.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Marks the object live, so throwIfRecycled passes while the caller holds it.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setRecycled(false /*isRecycled*/);
            }
            return result;
        }

        @Override
        
        public boolean release(@NonNull T instance) {
            // The object is marked recycled and reset even when the pool is full and drops it.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setRecycled(true /*isRecycled*/);
            }
            resetter.reset(instance);
            // Returns false when the pool is full. SimplePool throws IllegalStateException if the
            // same instance is released twice while still pooled.
            return pool.release(instance);
        }
    }
}
