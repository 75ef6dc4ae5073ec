/*
 * Binder client proxy implementing getOaid with the same sequence as the other proxies in this
 * package: interface token, blocking transaction code 1, remote-exception check, then one string
 * read from the reply.
 */
package com.kwad.sdk.core.f.oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import unnamed.StringDecoder;

public interface OaidService extends IInterface {

    /**
     * The proxy implementation returns null rather than throwing when the remote call fails.
     */
    String getOaid();

    final class Proxy implements OaidService {
        private IBinder binder;

        public Proxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        @Override
        public final String getOaid() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode("",
                        ""));
                binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } catch (Exception e) {
            } finally {
                reply.recycle();
                data.recycle();
            }
            return null;
        }
    }
}
