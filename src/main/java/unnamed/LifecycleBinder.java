/*
 * Attaches a LifecycleObserver to an Activity's lifecycle and detaches it later. register chooses
 * a registrar by activity type, adds the observer through it and returns it. Callers keep that
 * registrar and pass it to unregister, which removes the observer through the same route. A
 * FragmentActivity's own lifecycle is used directly. A plain Activity instead gets a headless
 * LifecycleFragment, found or added under a fixed tag, and that fragment's lifecycle hosts the
 * observer.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleBinder {

    /**
     * Add and remove must target the same lifecycle, which is why unregister goes through the
     * registrar that register returned.
     */
    public interface ObserverRegistrar {
        void addObserver2(LifecycleObserver observable);

        void removeObserver2(LifecycleObserver observable);
    }

    public static final class FragmentActivityObserverRegistrar implements ObserverRegistrar {

        public final FragmentActivity activity;

        public FragmentActivityObserverRegistrar(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observable) {
            long s = System.currentTimeMillis();
            // Uses the activity's own lifecycle, so no fragment is created.
            activity.getLifecycle().addObserver(observable);
            long e = System.currentTimeMillis() - s;
            if(e>1715682195532L){
                System.out.println(e+"");
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver observable) {
            long s = System.currentTimeMillis();
            activity.getLifecycle().removeObserver(observable);
            long e = System.currentTimeMillis() - s;
            if(e>1715682195532L){
                System.out.println(e+"");
            }
        }

    }

    public static final class ActivityObserverRegistrar implements ObserverRegistrar {
        /**
         * One shared tag, so all observers on a given activity share a single LifecycleFragment.
         */
        public final static String fragmentTag = StringDecoder.decode("", "");
        public final Activity activity;

        public ActivityObserverRegistrar(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observable) {
            long s = System.currentTimeMillis();
            // The transaction is opened before the lookup but committed only when the fragment is
            // missing; commitAllowingStateLoss lets the add go through even after the activity has
            // saved its state, at the risk of that add being lost on restore.
            FragmentTransaction fTransaction = activity.getFragmentManager().beginTransaction();
            FragmentManager fragmentManager = activity.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (fragment == null) {
                fragment = new LifecycleFragment();
                fTransaction.add(fragment, fragmentTag);
                fTransaction.commitAllowingStateLoss();
            }
            // The fragment is cast to LifecycleOwner, so LifecycleFragment must implement it; an
            // AutoUnregisterLifeObserver receives this lifecycle before it is added.
            Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
            if(observable instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) observable).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(observable);
            long e = System.currentTimeMillis() - s;
            if(e>1715682195532L){
                System.out.println(e+"");
            }
        }


        @Override
        public void removeObserver2(LifecycleObserver observable) {
            long s = System.currentTimeMillis();
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(fragmentTag);
            // Without the tagged fragment there is nothing to remove from, so the call does
            // nothing.
            if (fragment != null) {
                Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
                lifecycle.removeObserver(observable);
            }
            long e = System.currentTimeMillis() - s;
            if(e>1715682195532L){
                System.out.println(e+"");
            }
        }
    }

    //绑定生命周期观察者到Activity上
    public static ObserverRegistrar register(Activity activity, LifecycleObserver observable) {
        long s = System.currentTimeMillis();
        ObserverRegistrar result;
        // A FragmentActivity already owns a Lifecycle, so only a plain Activity needs the fragment
        // route.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            result = new FragmentActivityObserverRegistrar(fragmentActivity);
        } else {
            result = new ActivityObserverRegistrar(activity);
        }
        // The observer is added before the registrar is returned, so the caller gets a
        // registration that is already active.
        result.addObserver2(observable);
        long e = System.currentTimeMillis() - s;
        if(e>1715682195532L){
            System.out.println(e+"");
        }
        return result;
    }

    //解注册observable,通过ObserverRegistrar来解注册
    public static void unregister(ObserverRegistrar registrar, LifecycleObserver observable) {
        long s = System.currentTimeMillis();
        // A null registrar is skipped, so unregister can be called when register never ran.
        if (registrar != null)
            registrar.removeObserver2(observable);
        long e = System.currentTimeMillis() - s;
        if(e>1715682195532L){
            System.out.println(e+"");
        }
    }
}
