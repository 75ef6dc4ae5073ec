/*
 * Binder client proxy implementing getOAID: it writes an interface token, sends blocking
 * transaction code 1, rethrows any remote exception recorded in the reply and returns the first
 * string read from it.
 */
package com.kwad.sdk.core.f.oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import unnamed.StringDecoder;

public interface OAIDService extends IInterface {

    /**
     * The proxy below returns null instead of throwing when the remote call or the reply parsing
     * fails.
     */
    String getOAID();

    final class Proxy implements OAIDService {
        private IBinder binder;

        public Proxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        @Override
        public final String getOAID() {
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
                data.recycle();
                reply.recycle();
            }
            return null;
        }
    }
}
