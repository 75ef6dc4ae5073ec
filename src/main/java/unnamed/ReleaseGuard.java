package unnamed;

import androidx.annotation.NonNull;

/**
 * track lifecycle errors of resource owners.
 *
 * <pre>
 * 注意
 *
 * 这里是抛出异常
 * </pre>
 */
public abstract class ReleaseGuard {

    public static final boolean ENABLED = false;


    @NonNull
    public static ReleaseGuard create() {
        return new FlagReleaseGuard();
    }


    /**
     * Marks the resource as released or not released.
     */
    public abstract void setReleased(boolean released);

    /**
     * Checks that the resource is not released. Throws if resource has been released.
     */
    public abstract void assertNotReleased();


    /***
     *
     * A version of release guard set to throw from
     * {@link #assertNotReleased} with the stack of the release.
     *
     */
    public static class ThrowingReleaseGuard extends ReleaseGuard {

        public volatile RuntimeException mReleaser;

        @Override
        public void setReleased(boolean released) {
            if (released) {
                mReleaser = new RuntimeException("Released");
            } else {
                mReleaser = null;
            }
        }

        @Override
        public void assertNotReleased() {
            if (mReleaser != null) {
                throw new IllegalStateException("Already released", mReleaser);
            }
        }
    }


    /**
     * A version of release guard that keeps only a flag and throws from {@link #assertNotReleased}.
     */
    public static class FlagReleaseGuard extends ReleaseGuard {

        public volatile boolean mReleased;

        @Override
        public void setReleased(boolean released) {
            mReleased = released;
        }

        @Override
        public void assertNotReleased() {
            if (mReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
