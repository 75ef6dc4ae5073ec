package com.talratra.guang.adsource.baidusource;

import android.app.Activity;

public class BaiduAdSource {

    public void setActivity(Activity arg0) { }
}
