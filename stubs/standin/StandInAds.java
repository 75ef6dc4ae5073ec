// Stand-in helper for the ad SDK stand-ins (not served): a small fill registry a test can set, the plain ad view,
// and posting of SDK callbacks on the main Looper. Used by com.bytedance.sdk.openadsdk, com.qq.e.* and
// com.baidu.mobads.sdk.api in stubs/.
package standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class StandInAds {
    /** Price value meaning "no fill". Prices are ECPM in cents (fen). */
    public static final int NO_FILL = -1;
    /** How long a plain splash ad stays before it closes by itself. */
    public static final long SPLASH_MILLIS = 5000L;

    private static final Map<String, Integer> FILLS = new HashMap<>();
    private static int defaultFill = NO_FILL;
    private static Handler main;
    private static WeakReference<View> showing;

    private StandInAds() {
    }

    /** Sets what the slot with this code id gets: an ECPM price in cents, or NO_FILL. */
    public static synchronized void setFill(String codeId, int priceOrNoFill) {
        FILLS.put(codeId, priceOrNoFill);
    }

    /** What slots without their own setting get (NO_FILL unless set). */
    public static synchronized void setDefaultFill(int priceOrNoFill) {
        defaultFill = priceOrNoFill;
    }

    public static synchronized void reset() {
        FILLS.clear();
        defaultFill = NO_FILL;
        showing = null;
    }

    /** The price the slot asks for, or NO_FILL. */
    public static synchronized int fill(String codeId) {
        Integer price = codeId == null ? null : FILLS.get(codeId);
        return price != null ? price : defaultFill;
    }

    /** An opaque bidding token for a slot, as an SDK hands one to a bidding server. */
    public static String token(String sdk, String codeId) {
        return sdk + ":" + codeId + ":" + UUID.randomUUID();
    }

    public static synchronized Handler main() {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    /** Runs an SDK callback later on the main Looper, as the SDKs do. */
    public static void post(Runnable r) {
        main().post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        main().postDelayed(r, delayMillis);
    }

    public static String label(int price) {
        return "Ad " + String.format(Locale.US, "%.2f", price / 100.0);
    }

    /** The plain ad: a solid-coloured FrameLayout with a TextView saying "Ad" and the price. */
    public static FrameLayout plainView(Context context, int price) {
        FrameLayout frame = new FrameLayout(context);
        fill(frame, price);
        return frame;
    }

    /** Puts the plain ad content into an existing container view. */
    public static void fill(FrameLayout frame, int price) {
        frame.removeAllViews();
        frame.setBackgroundColor(Color.rgb(96, 125, 139));
        frame.setMinimumHeight(120);
        TextView text = new TextView(frame.getContext());
        text.setText(label(price));
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Adds a plain ad view to a container, filling it. */
    public static FrameLayout showIn(ViewGroup container, int price) {
        FrameLayout view = plainView(container.getContext(), price);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setShowing(view);
        return view;
    }

    /**
     * Shows a full-screen plain ad over the activity's content. A click on it closes it and runs onClose
     * (a test finds it through showing()).
     */
    public static FrameLayout showFullScreen(Activity activity, int price, final Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        final FrameLayout view = plainView(activity, price);
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(view);
                if (onClose != null) {
                    onClose.run();
                }
            }
        });
        if (content != null) {
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setShowing(view);
        return view;
    }

    public static synchronized void setShowing(View view) {
        showing = new WeakReference<>(view);
    }

    /** The plain ad view shown last, if any. */
    public static synchronized View showing() {
        return showing == null ? null : showing.get();
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Calls r once, when the view is first on screen. */
    public static void onFirstAttach(final View view, final Runnable r) {
        if (view.isAttachedToWindow()) {
            post(r);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(r);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
