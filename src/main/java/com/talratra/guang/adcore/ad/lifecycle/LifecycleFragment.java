package com.talratra.guang.adcore.ad.lifecycle;

public class LifecycleFragment {
}
