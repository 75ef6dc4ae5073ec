/*
 * Holds the application and options for a content module and runs its real setup lazily. init only
 * stores the two values. checkInit calls nativeInit the first time it is asked and keeps a true
 * result in mInit, so a failed attempt is tried again on the next check. Subclasses supply
 * nativeInit, whose default reports failure.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

import com.talratra.guang.content.base.module.ContentModule;

abstract public class BaseContentModule implements ContentModule {

    public SdkOptions mContentParams;
    public Application mApplication;
    public boolean mInit;

    @Override
    @CallSuper
    public void init(Application application, SdkOptions contentParams) {
        long currentTimeMillis = System.currentTimeMillis();
        mApplication = application;
        mContentParams = contentParams;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682202024L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public boolean checkInit() {
        long currentTimeMillis = System.currentTimeMillis();
        if (mInit) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1715682202024L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
            return true;
        }
        // If init has not run yet, both arguments here are still null.
        boolean nativeInit = nativeInit(mApplication, mContentParams);
        // Only the result is cached. A false result leaves mInit false, so the next call tries
        // again.
        mInit = nativeInit;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1715682202024L) {
            System.out.println(currentTimeMillis3 + "ms)");
        }
        return nativeInit;
    }

    public boolean nativeInit(Application application, SdkOptions contentParams) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682202024L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        // Reports failure, so checkInit keeps returning false unless a subclass overrides this.
        return false;
    }

    @Override
    public Context getApplicationContent() {
        long currentTimeMillis = System.currentTimeMillis();
        // Null until init has run.
        Application application = mApplication;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682202024L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return application;
    }
}
