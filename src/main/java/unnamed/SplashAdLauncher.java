/*
 * Moves a splash ad stored in the SplashClickEyeManager singleton into its click-eye view on the
 * given activity. showSplashAd checks support, has createSplashView start the manager's click-eye
 * animation over the activity's content view, and then registers a SplashClickEyeHolder as the
 * ad's click-eye listener. When the animation ends, the ad's click-eye view is shown in the
 * content view and the manager's splash data is cleared. When the click-eye view closes, the
 * holder hides and detaches the splash view and clears that data again. All ad state is shared
 * through the manager; this class holds only the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdLauncher {
    public final Activity activity;

    public SplashAdLauncher(Activity activity) {
        this.activity = activity;
    }

    public void showSplashAd() {
        long methodEnterTimestamp = System.currentTimeMillis();
        
        SplashClickEyeManager splashAdManager = SplashClickEyeManager.getInstance();
        // When click-eye is unsupported, the stored splash data is cleared at once and no view is
        // created.
        if (!splashAdManager.isClickEyeSupported()) {
            splashAdManager.clearSplashData();
            long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
            if (methodDuration > 1715682202103L) {
                System.out.println(methodDuration + "ms)");
            }
            return;
        }

        View splashView = createSplashView();
        // A null view means the manager held no ad or its animation returned no view. In that case
        // no listener is registered and the splash data is left as it is.
        if (splashView == null) {
            long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
            if (methodDuration > 1715682202103L) {
                System.out.println(methodDuration + "ms)");
            }
            return;
        }

        // Passing 0 for both enter and exit disables the pending activity transition animation.
        activity.overridePendingTransition(0, 0);
        // The ad is read from the manager again. If it is null at this point, the holder is still
        // created but never registered.
        final CSJSplashAd splashAd = splashAdManager.getSplashAd();
        
        SplashClickEyeHolder listener = new SplashClickEyeHolder(splashView, splashAd);
        if (splashAd != null) {
            splashAd.setSplashClickEyeListener(listener);
        }
        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
        if (methodDuration > 1715682202103L) {
            System.out.println(methodDuration + "ms)");
        }
    }

    public final View createSplashView() {
        long methodEnterTimestamp = System.currentTimeMillis();
        
        final SplashClickEyeManager splashAdManager = SplashClickEyeManager.getInstance();
        final CSJSplashAd splashAdData = splashAdManager.getSplashAd();
        if (splashAdData == null) {
            long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
            if (methodDuration > 1715682202103L) {
                System.out.println(methodDuration + "ms)");
            }
            return null;
        }
        // The animation runs over the activity's root content view. Its return value is the view
        // that the holder later hides and removes when the click-eye view closes.
        View splashView = splashAdManager.startClickEyeAnimation(
                (ViewGroup) activity.findViewById(android.R.id.content),
                new SplashClickEyeManager.AnimationCallback() {
                    @Override
                    public void onAnimationEnd() {
                        long methodEnterTimestamp = System.currentTimeMillis();
                        // The captured splashAdData is used here rather than a fresh lookup. Its
                        // click-eye view is attached to the same content container the animation
                        // ran in, and the manager's data is cleared only afterwards.
                        splashAdData.showSplashClickEyeView((ViewGroup) getActivity(SplashAdLauncher.this).findViewById(android.R.id.content));
                        splashAdManager.clearSplashData();
                        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
                        if (methodDuration > 1715682202102L) {
                            System.out.println(methodDuration + "ms)");
                        }
                    }

                    @Override
                    public void onAnimationStart(int duration) {
                        long methodEnterTimestamp = System.currentTimeMillis();
                        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
                        if (methodDuration > 1715682202102L) {
                            System.out.println(methodDuration + "ms)");
                        }
                    }
                }
        );

        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
        if (methodDuration > 1715682202103L) {
            System.out.println(methodDuration + "ms)");
        }
        return splashView;
    }

    /**
     * Soft references let the view and the ad be reclaimed under memory pressure. If the view is
     * already gone when the close callback runs, removal is skipped and only the manager data is
     * cleared.
     */
    public static class SplashClickEyeHolder implements CSJSplashAd.SplashClickEyeListener {
        public SoftReference<View> viewRef;
        public SoftReference<CSJSplashAd> adRef;

        public SplashClickEyeHolder(View view, CSJSplashAd ad) {
            viewRef = new SoftReference<>(view);
            adRef = new SoftReference<>(ad);
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd clickEyeAd) {
            long methodEnterTimestamp = System.currentTimeMillis();
            
            long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
            if (methodDuration > 1715682202102L) {
                System.out.println(methodDuration + "ms)");
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long methodEnterTimestamp = System.currentTimeMillis();
            
            long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
            if (methodDuration > 1715682202102L) {
                System.out.println(methodDuration + "ms)");
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long methodEnterTimestamp = System.currentTimeMillis();
            
            // Both references are dropped after the first successful close, so a repeated close
            // only clears the manager data again.
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().setVisibility(View.GONE);
                ScreenHelper.removeFromParent(viewRef.get());
                viewRef = null;
                adRef = null;
            }
            SplashClickEyeManager.getInstance().clearSplashData();
            long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
            if (methodDuration > 1715682202102L) {
                System.out.println(methodDuration + "ms)");
            }
        }
    }

    /**
     * This static accessor lets the anonymous animation callback reach the launcher's activity
     * field.
     */
    public static Activity getActivity(SplashAdLauncher launcher) {
        long methodEnterTimestamp = System.currentTimeMillis();
        
        Activity result = launcher.activity;
        long methodDuration = System.currentTimeMillis() - methodEnterTimestamp;
        if (methodDuration > 1715682202103L) {
            System.out.println(methodDuration + "ms)");
        }
        return result;
    }
}
