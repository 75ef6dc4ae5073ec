/*
 * Decides whether a caller may go on, based on session flags. checkAccess answers each
 * AccessCallback at once from forcedLogout, tempLogin or the login state, or holds it in
 * pendingCallbacks until handleResponse gets a result. A response with code 200 is stored and its
 * unusable flag persisted. Its logout and queueable flags go through applyFlags into SessionState,
 * it may start the unusable-notice or logout-tip activity, and notifyPending then releases the
 * held callbacks. Callbacks in deferredCallbacks, and any activity stored by attachActivity, wait
 * for dismissTip to continue them or drop them.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SessionGuard {
    public static final String logTag = StringDecoder.decode("", "");
    public static SessionGuard instance = null;
    public Activity activity;
    public ActionCallback callback;
    /**
     * Callbacks that arrived before any response; both lists are synchronized wrappers.
     */
    public List<AccessCallback> pendingCallbacks;
    /**
     * Callbacks kept while the logout tip is up and queueing is allowed; dismissTip either calls
     * onContinue on each or just discards them.
     */
    public List<AccessCallback> deferredCallbacks;
    /**
     * Mirrors the unusable flag of the last successful response and is written to KeyValueStore;
     * while true, checkAccess always answers true and attachActivity ignores its arguments.
     */
    public boolean forcedLogout;
    public boolean tempLogin;
    /**
     * Stays null until a code-200 response arrives; while null, checkAccess may hold callbacks
     * instead of answering.
     */
    public AdInfo3 lastResponse;
    public boolean noticeShown;
    public boolean canQueue;

    /**
     * Creates the singleton on the first call, checking instance again inside the class lock so
     * that two racing first calls build only one object.
     */
    public static SessionGuard getInstance() {
        long var0 = System.currentTimeMillis();
        if (instance == null) {
            synchronized(SessionGuard.class) {
                if (instance == null) {
                    instance = new SessionGuard();
                }
            }
        }

        SessionGuard var5 = instance;
        long var3 = System.currentTimeMillis() - var0;
        if (var3 > 1715682195662L) {
            System.out.println("" + var3);
        }

        return var5;
    }

    /**
     * Each persisted flag is read with false as its default, so with nothing stored the guard
     * starts with no block and no queueing.
     */
    public SessionGuard() {
        this.forcedLogout = false;
        this.noticeShown = false;
        this.forcedLogout = (new KeyValueStore(AppBootstrap.getApplication(), StringDecoder.decode("", ""))).getBoolean(StringDecoder.decode("", ""), false);
        KeyValueStore var1 = new KeyValueStore(AppBootstrap.getApplication(), StringDecoder.decode("", ""));
        this.tempLogin = var1.getBoolean(StringDecoder.decode("", ""), false);
        this.canQueue = var1.getBoolean(StringDecoder.decode("", ""), false);
        this.pendingCallbacks = Collections.synchronizedList(new ArrayList());
        this.deferredCallbacks = Collections.synchronizedList(new ArrayList());
    }

    /**
     * True when either flag is set. For example, forcedLogout false and tempLogin true gives true.
     */
    public boolean isBlocked() {
        long var1 = System.currentTimeMillis();
        boolean var3 = this.forcedLogout || this.tempLogin;
        long var4 = System.currentTimeMillis() - var1;
        if (var4 > 1715682195662L) {
            System.out.println("" + var4);
        }

        return var3;
    }

    public boolean isNoticeShown() {
        long var1 = System.currentTimeMillis();
        boolean var3 = this.noticeShown;
        long var4 = System.currentTimeMillis() - var1;
        if (var4 > 1715682195662L) {
            System.out.println("" + var4);
        }

        return var3;
    }

    public void setNoticeShown(boolean var1) {
        long var2 = System.currentTimeMillis();
        this.noticeShown = var1;
        long var4 = System.currentTimeMillis() - var2;
        if (var4 > 1715682195662L) {
            System.out.println("" + var4);
        }

    }

    /**
     * Entry point for the server result; pending callbacks are answered on every path that reaches
     * notifyPending.
     */
    public void handleResponse(AdInfo3 var1) {
        long var2 = System.currentTimeMillis();
        Logger2.log(logTag, StringDecoder.decode("", ""));
        // A null response, or any code other than 200, answers every held callback with false and
        // leaves all flags and lastResponse unchanged.
        if (var1 == null || var1.code != 200) {
            this.notifyPending(false);
            Logger2.log(logTag, StringDecoder.decode("", "") + (var1 != null ? var1.code : null));
            long var10 = System.currentTimeMillis() - var2;
            if (var10 > 1715682195662L) {
                System.out.println("" + var10);
            }

        } else {
            // Must come before persistForcedLogout, which reads detail and extra from lastResponse
            // and would fail on the first response if it were still null.
            this.lastResponse = var1;
            this.persistForcedLogout(var1.unusable);
            this.applyResponse(var1);
            // Notices are shown only when callbacks are waiting; with none, the response only
            // updates state.
            if (this.pendingCallbacks != null && this.pendingCallbacks.size() > 0) {
                // Unusable wins over logout, so a response with both set shows only the unusable
                // notice and defers nothing.
                if (var1.unusable) {
                    this.showUnusableNotice();
                } else if (var1.logout) {
                    // canQueue was just set from this response by applyResponse, so the copy
                    // follows the current response's queueable flag.
                    if (this.canQueue) {
                        Iterator var5 = this.pendingCallbacks.iterator();

                        while(var5.hasNext()) {
                            AccessCallback var6 = (AccessCallback)var5.next();
                            this.deferredCallbacks.add(var6);
                        }
                    }

                    this.showLogoutTip();
                }

                // Example: unusable false and logout true gives true; both false gives false, so
                // waiting callers go on.
                boolean var4 = var1.unusable || var1.logout;
                this.notifyPending(var4);
            }

            long var8 = System.currentTimeMillis() - var2;
            if (var8 > 1715682195662L) {
                System.out.println("" + var8);
            }

        }
    }

    public void checkAccess(AccessCallback var1) {
        long var3 = System.currentTimeMillis();
        Logger2.log(logTag, StringDecoder.decode("", "") + this.forcedLogout);
        // Checks run in a fixed order: forced logout, temporary login, logged-in user, then
        // waiting for a response or answering false.
        if (this.forcedLogout) {
            this.showUnusableNotice();
            var1.onResult(true);
            long var13 = System.currentTimeMillis() - var3;
            if (var13 > 1715682195662L) {
                System.out.println("" + var13);
            }

        } else if (this.tempLogin) {
            // A queued callback is answered true now and may also get onContinue later from
            // dismissTip.
            if (this.canQueue) {
                this.deferredCallbacks.add(var1);
            }

            this.showLogoutTip();
            var1.onResult(true);
            long var11 = System.currentTimeMillis() - var3;
            if (var11 > 1715682195662L) {
                System.out.println("" + var11);
            }

        } else if (LoginManager.getInstance().isLoggedIn()) {
            Logger2.log(logTag, StringDecoder.decode("", ""));
            var1.onResult(false);
            long var9 = System.currentTimeMillis() - var3;
            if (var9 > 1715682195662L) {
                System.out.println("" + var9);
            }

        } else {
            // The callback is held only when the network is up, no successful response has arrived
            // and the config is not cache-only; otherwise it is answered false at once.
            if (DeviceInfo.isNetworkConnected(AppBootstrap.getApplication().getApplicationContext()) && this.lastResponse == null && !ConfigHolder.getInstance().isCacheOnly()) {
                // No response yet: hold the callback until handleResponse decides
                this.pendingCallbacks.add(var1);
                Logger2.log(logTag, StringDecoder.decode("", ""));
                long var7 = System.currentTimeMillis() - var3;
                if (var7 > 1715682195662L) {
                    System.out.println("" + var7);
                }

            } else {
                Logger2.log(logTag, StringDecoder.decode("", ""));
                var1.onResult(false);
                long var5 = System.currentTimeMillis() - var3;
                if (var5 > 1715682195662L) {
                    System.out.println("" + var5);
                }

            }
        }
    }

    /**
     * A null period becomes 0. For example, period null passes 0L to applyFlags, and period 30
     * passes 30.
     */
    public final void applyResponse(AdInfo3 var1) {
        long var3 = System.currentTimeMillis();
        boolean var5 = var1.logout;
        boolean var6 = var1.queueable;
        Long var7 = var1.period;
        long var8 = var7 != null ? var7.longValue() : 0L;
        this.applyFlags(var5, var6, var8);
        long var10 = System.currentTimeMillis() - var3;
        if (var10 > 1715682195662L) {
            System.out.println("" + var10);
        }

    }

    /**
     * Needs lastResponse to be set; stores the flag together with that response's detail and
     * extra.
     */
    public final void persistForcedLogout(boolean var1) {
        long var3 = System.currentTimeMillis();
        this.forcedLogout = var1;
        KeyValueStore var5 = new KeyValueStore(AppBootstrap.getApplication(), StringDecoder.decode("", ""));
        var5.putBoolean(StringDecoder.decode("", ""), var1);
        var5.putValue(StringDecoder.decode("", ""), this.lastResponse.detail);
        var5.putValue(StringDecoder.decode("", ""), this.lastResponse.extra);
        long var6 = System.currentTimeMillis() - var3;
        if (var6 > 1715682195662L) {
            System.out.println("" + var6);
        }

    }

    /**
     * Updates the in-memory flags read by checkAccess and attachActivity, then forwards them with
     * the period to SessionState.
     */
    public void applyFlags(boolean var1, boolean var2, long var3) {
        long var6 = System.currentTimeMillis();
        this.tempLogin = var1;
        this.canQueue = var2;
        SessionState.getInstance(AppBootstrap.getApplication()).update(var1, var2, var3);
        long var8 = System.currentTimeMillis() - var6;
        if (var8 > 1715682195662L) {
            System.out.println("" + var8);
        }

    }

    /**
     * Stores the activity and callback only when there is no forced logout and queueing is
     * allowed; otherwise any earlier pair stays in place.
     */
    public void attachActivity(Activity var1, ActionCallback var2) {
        long var4 = System.currentTimeMillis();
        if (this.forcedLogout) {
            long var11 = System.currentTimeMillis() - var4;
            if (var11 > 1715682195662L) {
                System.out.println("" + var11);
            }

        } else if (!this.canQueue) {
            long var10 = System.currentTimeMillis() - var4;
            if (var10 > 1715682195662L) {
                System.out.println("" + var10);
            }

        } else {
            this.activity = var1;
            this.callback = var2;
            long var9 = System.currentTimeMillis() - var4;
            if (var9 > 1715682195662L) {
                System.out.println("" + var9);
            }

        }
    }

    /**
     * When true and an activity was stored, ConfigHolder.resume handles it and no deferred
     * callback gets onContinue; without an activity, each deferred callback does.
     */
    public void dismissTip(boolean var1) {
        long var3 = System.currentTimeMillis();
        if (var1) {
            if (this.activity != null) {
                ConfigHolder.getInstance().resume(this.activity, this.callback);
            } else {
                Iterator var5 = this.deferredCallbacks.iterator();

                while(var5.hasNext()) {
                    AccessCallback var6 = (AccessCallback)var5.next();
                    var6.onContinue();
                }
            }
        }

        // Runs on both outcomes, so each dismissal starts the next tip with nothing deferred and
        // nothing attached.
        this.deferredCallbacks.clear();
        this.activity = null;
        this.callback = null;
        long var9 = System.currentTimeMillis() - var3;
        if (var9 > 1715682195662L) {
            System.out.println("" + var9);
        }

    }

    /**
     * Every held callback gets the same result, then the list is emptied so no callback is
     * answered twice.
     */
    public final void notifyPending(boolean var1) {
        long var3 = System.currentTimeMillis();
        Iterator var5 = this.pendingCallbacks.iterator();

        while(var5.hasNext()) {
            AccessCallback var6 = (AccessCallback)var5.next();
            var6.onResult(var1);
        }

        this.pendingCallbacks.clear();
        long var7 = System.currentTimeMillis() - var3;
        if (var7 > 1715682195662L) {
            System.out.println("" + var7);
        }

    }

    public final void showLogoutTip() {
        long var1 = System.currentTimeMillis();
        Logger2.log(logTag, StringDecoder.decode("", ""));
        // Set before the activity starts, so isNoticeShown reports true as soon as this method is
        // called.
        this.noticeShown = true;
        LogoutTipActivity.start(AppBootstrap.getApplication());
        long var3 = System.currentTimeMillis() - var1;
        if (var3 > 1715682195662L) {
            System.out.println("" + var3);
        }

    }

    public final void showUnusableNotice() {
        long var1 = System.currentTimeMillis();
        Logger2.log(logTag, StringDecoder.decode("", ""));
        this.noticeShown = true;
        // Started from the application object rather than from an activity.
        AppUnusableNoticeActivity.start(AppBootstrap.getApplication());
        long var3 = System.currentTimeMillis() - var1;
        if (var3 > 1715682195662L) {
            System.out.println("" + var3);
        }

    }
}
