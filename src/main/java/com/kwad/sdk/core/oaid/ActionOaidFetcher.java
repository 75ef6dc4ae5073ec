/*
 * Binds to a service whose package, class and action come from decoded strings, waits for its
 * binder and reads an identifier through the OaidService proxy. The connection callback and
 * getOAID share binderQueue: the callback puts the binder, and getOAID blocks on take until it
 * arrives, calls getOaid, then unbinds. Any failure yields an empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.f.oaid.OaidService;

import java.util.concurrent.LinkedBlockingQueue;

import unnamed.StringDecoder;

public final class ActionOaidFetcher {
    /**
     * Capacity 1 holds the single binder passed from the callback to the waiting caller; a second
     * put before a take would block.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // Hands the binder to getOAID, which is waiting in take.
                binderQueue.put(service);
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };
    public Context mContext;

    public ActionOaidFetcher(Context mContext) {
        this.mContext = mContext;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decrypt("",
                            ""),
                    StringDecoder.decrypt("",
                            ""));
            intent.setAction(StringDecoder.decrypt("",
                    ""));
            // Sends the calling app's package name as an extra with the bind request.
            intent.putExtra(StringDecoder.decrypt("", ""),
                    mContext.getPackageName());
            boolean gotService = mContext.bindService(intent, connection,
                    Context.BIND_AUTO_CREATE);
            new StringBuilder(StringDecoder.decrypt("", ""));
            // When bindService returns false, no callback is awaited and the empty default is
            // returned.
            if (gotService) {
                try {
                    IBinder binder = binderQueue.take();
                    oaid = new OaidService.Proxy(binder).getOaid();
                    new StringBuilder(StringDecoder.decrypt("", ""));
                } catch (Exception ignored) {
                } finally {
                    mContext.unbindService(connection);
                }
            }
        } catch (Exception ignored) {
        }
        return oaid;
    }
}
