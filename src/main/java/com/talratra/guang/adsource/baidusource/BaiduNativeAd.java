/*
 * Wraps a Baidu `NativeResponse` (held in `target`) as a `BaseAdView`. The getters read fields of
 * that response, and `onBind`/`onRender` register the caller's views with the SDK so that its
 * exposure and click callbacks reach `postExposure` and `postClick`. `onBind` uses reflection to
 * look for a method on `BaseAdView` that takes `(ViewGroup, List)`; only when that lookup fails
 * does it call `onRender` itself. `getAdView` returns null, so this wrapper supplies no view of
 * its own.
 */
package com.talratra.guang.adsource.baidusource;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener;
import unnamed.AppBootstrap;
import unnamed.BaseAdView;
import unnamed.Logger3;
import unnamed.StringDecoder;

public class BaiduNativeAd extends BaseAdView<NativeResponse> {

    public BaiduNativeAd(NativeResponse nativeUnifiedADData, AdListener listener) {
        super(nativeUnifiedADData, listener);

    }

    @Override
    public View getAdView() {
        return null;
    }

    /**
     * 获取广告展示 logo 图片
     */
    @Override
    public int getLogoResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    /**
     * Chooses the label by `isVideo`: action type 2 gives `baidu_ad_btn_ad_download`, and any
     * other type gives `baidu_ad_btn_ad_detail`. The string is resolved through
     * `AppBootstrap.getApplication()`, so the application must already be set.
     */
    @Override
    public String getAdvertiser() {
        int strResId;
        if (isVideo()) {
            strResId = R.string.baidu_ad_btn_ad_download;
        } else {
            strResId = R.string.baidu_ad_btn_ad_detail;
        }
        return AppBootstrap.getApplication().getResources().getString(strResId);
    }

    @Override
    public String getAdSource() {
        return target.getBrandName();
    }

    @Override
    public void onBind(@NonNull ViewGroup adContainer, @NonNull View contentView) {
        boolean isOnRenderMethod = false;
        String targetName = StringDecoder.decode("", "");
        try {
            // `getDeclaredMethod` only sees methods declared directly on `BaseAdView`, not
            // inherited ones. When the method is found, `onBind` does nothing more; when it is not
            // found, the branch below renders using `contentView` alone.
            BaseAdView.class.getDeclaredMethod(targetName, ViewGroup.class, List.class);
            isOnRenderMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!isOnRenderMethod) {
            Logger3.debug(null, StringDecoder.decode("", ""));
            List<View> viewList = new ArrayList<>();
            viewList.add(contentView);
            onRender(adContainer, viewList);
        }
    }


    @Override
    public void onRender(@NonNull ViewGroup adContainer, @NonNull List<View> clickViews) {
        // With an empty or null click list nothing is registered with the SDK, so no exposure or
        // click is ever reported for this ad.
        if (target != null && clickViews != null && clickViews.size() > 0) {
            // Without a container, fall back to the first click view or its parent
            ViewGroup moveView = adContainer;
            // Example: `adContainer` is null and the first click view is a `TextView` inside a
            // `FrameLayout`, so the `FrameLayout` is registered. If that `TextView` had no parent,
            // `moveView` would stay null.
            if (clickViews.get(0) instanceof ViewGroup) {
                moveView = adContainer == null ? (ViewGroup) clickViews.get(0) : adContainer;
            } else {
                if (clickViews.get(0).getParent() != null) {
                    moveView = adContainer == null ? (ViewGroup) clickViews.get(0).getParent() : adContainer;
                }
            }

            // The anonymous listener can only capture an effectively final variable, hence this
            // copy.
            View finalMoveView = moveView;
            target.registerViewForInteraction(moveView, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    Logger3.debug(null, StringDecoder.decode("", ""));
                    // The impression is recorded against the same view that was registered, before
                    // the listener is told via `postExposure`.
                    target.recordImpression(finalMoveView);
                    postExposure();
                }

                @Override
                public void onADExposureFailed(int i) {

                }

                @Override
                public void onAdClick() {
                    Logger3.debug(null, StringDecoder.decode("", ""));
                    postClick();
                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onAdUnionClick() {

                }
            });
        }
    }

    @Override
    public String getTitle() {
        return target.getTitle();
    }

    @Override
    public String getIconUrl() {
        return target.getDesc();
    }

    @Override
    public String getImageUrl() {
        return target.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // Built only on the first call and then cached. A single image URL wins; the multi-picture
        // list is used only when that URL is empty. If both are absent, an empty list is cached
        // and later calls do not check again.
        if (trackingUrls == null) {
            trackingUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(target.getImageUrl())) {
                trackingUrls.add(target.getImageUrl());
            } else {
                if (target.getMultiPicUrls() != null && target.getMultiPicUrls().size() > 0) {
                    trackingUrls.addAll(target.getMultiPicUrls());
                }
            }
        }
        return trackingUrls;
    }

    @Override
    public String getAppName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public String getPackageName() {
        return target.getBaiduLogoUrl();
    }

    @Override
    public boolean isVideo() {
        // An action type of 2 is the only case treated as video, and this also decides the label
        // in `getAdvertiser`.
        return target.getAdActionType() == 2;
    }

    @Override
    public void release() {

    }
}
