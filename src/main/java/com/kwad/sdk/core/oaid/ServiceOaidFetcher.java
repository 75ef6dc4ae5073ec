/*
 * Binds to a service given by a decoded action and an explicit component, waits for its binder and
 * reads the identifier with the IdProvider proxy's getID. The anonymous ServiceConnection and
 * getOAID share binderQueue: the callback puts the binder, and getOAID takes it and then unbinds.
 * Any failure returns an empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.f.oaid.IdProvider;

import java.util.concurrent.LinkedBlockingQueue;

import unnamed.StringDecoder;

public final class ServiceOaidFetcher {
    /**
     * One slot is enough because each getOAID call binds once and consumes one binder.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<IBinder>(1);
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };
    private Context mContext;

    public ServiceOaidFetcher(Context mContext) {
        this.mContext = mContext;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decrypt("", ""));
            // Setting a ComponentName makes the intent explicit, which bindService requires for
            // services.
            intent.setComponent(new ComponentName(StringDecoder.decrypt("",
                            ""),
                    StringDecoder.decrypt("",
                            "")));
            boolean gotService = mContext.bindService(intent, connection,
                    Context.BIND_AUTO_CREATE);
            if (gotService) {
                try {
                    // take has no timeout, so this thread waits until onServiceConnected runs.
                    IBinder binder = binderQueue.take();
                    oaid = new IdProvider.Proxy(binder).getID();
                    new StringBuilder(StringDecoder.decrypt("",
                            ""));
                } catch (Exception ex) {
                } finally {
                    mContext.unbindService(connection);
                }
            }
        } catch (Exception ignored) {
        }
        return oaid;
    }
}
