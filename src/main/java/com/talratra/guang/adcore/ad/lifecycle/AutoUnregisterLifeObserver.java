/*
 * Its single method accepts a Lifecycle and keeps nothing.
 */
package com.talratra.guang.adcore.ad.lifecycle;

import androidx.lifecycle.Lifecycle;

public class AutoUnregisterLifeObserver {

    public void setLifecycle(Lifecycle arg0) { }
}
