package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Tracks whether a fragment is shown to the user (its view and activity are created, its user-visible hint is set
 * and it is not hidden): calls {@link #onLazyLoad} the first time it is shown, and {@link #onFragmentVisible} /
 * {@link #onFragmentInvisible} whenever that changes.
 */
public abstract class FragmentVisibilityHelper {
    private final Fragment fragment;
    private boolean created;
    private boolean loaded;
    private boolean visible;

    public FragmentVisibilityHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The fragment's view and activity are both created. */
    public void onFragmentCreated() {
        created = true;
        update();
    }

    public void onFragmentResume() {
        update();
    }

    public void onUserVisibleHintChanged() {
        update();
    }

    @SuppressWarnings("deprecation")
    private void update() {
        boolean shown = created && fragment.getUserVisibleHint() && !fragment.isHidden();
        if (shown && !loaded) {
            loaded = true;
            onLazyLoad();
        }
        if (shown != visible) {
            visible = shown;
            if (shown) {
                onFragmentVisible();
            } else {
                onFragmentInvisible();
            }
        }
    }

    /** The fragment is shown for the first time: load its data. */
    public abstract void onLazyLoad();

    public abstract void onFragmentVisible();

    public abstract void onFragmentInvisible();
}
