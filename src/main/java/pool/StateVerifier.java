package pool;

import androidx.annotation.NonNull;

/**
 * Runtime checks for some pooled objects.
 */
public abstract class StateVerifier {

    
    @NonNull
    public static StateVerifier newInstance() {
        return new DefaultStateVerifier();
    }

    /**
     * Private, so only nested classes can extend this class.
     */
    private StateVerifier() {
        // Ensures the default constructor is not public.
    }

    /**
     * Throws an {@link IllegalStateException} if this resource has already been recycled.
     */
    public abstract void throwIfRecycled();

    /**
     * Marks whether the resource is currently held in the pool.
     */
    abstract void setRecycled(boolean isRecycled);

    private static class DefaultStateVerifier extends StateVerifier {
        /**
         * Volatile, so a release on one thread is seen by throwIfRecycled on another.
         */
        private volatile boolean isReleased;

        DefaultStateVerifier() {
            super();
        }

        @Override
        public void throwIfRecycled() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setRecycled(boolean isRecycled) {
            isReleased = isRecycled;
        }
    }
}
