// Stand-in for Fragmentation (me.yokeyword.fragmentation, not served in this version/package): a fragment that knows when the user can see it. It becomes visible when resumed, not hidden, with the user
// visible hint and a visible parent; then onSupportVisible() and RqhWP() run, and the first time also PQV(saved
// state) for the lazy first load. onSupportInvisible() runs when it stops being visible.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {

    private boolean supportVisible;
    private boolean firstVisible = true;
    private Bundle savedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    /** The first time the fragment becomes visible (lazy init), with its saved state. */
    public void PQV(@Nullable Bundle savedInstanceState) {
    }

    /** Each time the fragment becomes visible, after onSupportVisible(). */
    public void RqhWP() {
    }

    /** Each time the fragment becomes visible. */
    public void onSupportVisible() {
    }

    /** Each time the fragment stops being visible. */
    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return supportVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!supportVisible && canBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (supportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden && canBeVisible());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser && canBeVisible());
        }
    }

    @SuppressWarnings("deprecation")
    private boolean canBeVisible() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).isSupportVisible();
        }
        return parent.isResumed() && !parent.isHidden();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
            RqhWP();
            if (firstVisible) {
                firstVisible = false;
                PQV(savedState);
            }
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    SupportFragment support = (SupportFragment) child;
                    if (!visible) {
                        support.dispatchSupportVisible(false);
                    } else if (support.isResumed() && support.canBeVisible()) {
                        support.dispatchSupportVisible(true);
                    }
                }
            }
        }
    }
}
