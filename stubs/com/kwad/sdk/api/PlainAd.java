// Part of the ad SDK stand-in (see KsAdSDK): what every plain ad has: its template (one empty ad info carrying
// the price), its price and its extra info; and the full-screen page the video-type ads show.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

abstract class PlainAd {
    /** How long the "video" of a full-screen ad runs. */
    static final long PLAY_MILLIS = 5000L;

    final KsScene scene;
    final int ecpm;
    final AdTemplate mAdTemplate;

    PlainAd(KsScene scene, int ecpm) {
        this.scene = scene;
        this.ecpm = ecpm;
        AdInfo adInfo = new AdInfo();
        adInfo.adBaseInfo.ecpm = ecpm;
        mAdTemplate = new AdTemplate();
        mAdTemplate.posId = scene.getPosId();
        mAdTemplate.adInfoList = new ArrayList<>();
        mAdTemplate.adInfoList.add(adInfo);
    }

    public int getECPM() {
        return ecpm;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    /** Callbacks of the full-screen page. */
    interface PageEvents {
        void onShow();

        void onClick();

        void onPlayEnd();

        /** @param completed whether the "video" ran to its end before the page closed */
        void onDismiss(boolean completed);
    }

    /** Shows the plain ad over the whole activity; back or the close mark closes it. */
    static void showPage(Activity activity, PageEvents events) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final boolean[] completed = {false};
        FrameLayout root = new FrameLayout(activity);
        root.addView(KsAdSDK.plainAdView(activity, v -> events.onClick()),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("\u00d7");
        close.setTextSize(24);
        close.setTextColor(Color.DKGRAY);
        close.setPadding(32, 16, 32, 16);
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> events.onDismiss(completed[0]));
        dialog.show();
        events.onShow();
        KsAdSDK.postDelayed(() -> {
            if (dialog.isShowing() && !completed[0]) {
                completed[0] = true;
                events.onPlayEnd();
            }
        }, PLAY_MILLIS);
    }

    /** A plain view that reports its first showing once it is attached to a window. */
    static View attachReporting(View view, Runnable onShown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean shown;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    onShown.run();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
