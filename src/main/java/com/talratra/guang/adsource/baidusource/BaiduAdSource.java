package com.talratra.guang.adsource.baidusource;

import android.app.Activity;

import com.baidu.mobads.sdk.api.NativeResponse;

import unnamed.AdListener;
import unnamed.BaseAdView;

/**
 * 需要 Activity 才能展示的百度原生广告
 */
public abstract class BaiduAdSource extends BaseAdView<NativeResponse> {

    public Activity activity;

    public BaiduAdSource(NativeResponse target, AdListener listener) {
        super(target, listener);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
