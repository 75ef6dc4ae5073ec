/*
 * Binder client proxy that fetches one identifier string from a remote service: getID sends
 * transaction code 3 with only an interface token and reads a single string from the reply.
 */
package com.kwad.sdk.core.f.oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import unnamed.StringDecoder;

public interface IdProvider extends IInterface {
    final class Proxy implements IdProvider {
        private final IBinder binder;

        public Proxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        public final String getID() {
            Parcel data = Parcel.obtain();
            Parcel result = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode("",
                        ""));
                binder.transact(3, data, result, 0);
                // Rethrows an exception the remote side wrote into the reply; the catch below
                // turns it, or a transport failure, into a null result.
                result.readException();
                return result.readString();
            } catch (Exception ignore) {
            } finally {
                data.recycle();
                result.recycle();
            }
            return null;
        }
    }
}
